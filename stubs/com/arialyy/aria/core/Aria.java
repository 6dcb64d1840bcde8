// Stand-in for the Aria download library's entry point: Aria.download(obj) gives obj's download receiver.
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

/** Entry point of the download stand-in. */
public class Aria {

    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }
}
