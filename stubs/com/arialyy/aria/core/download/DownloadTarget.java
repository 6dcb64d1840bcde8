// Stand-in for the Aria download library's DownloadTarget: one URL to fetch to a file path.
package com.arialyy.aria.core.download;

/** A download to set up and start. */
public class DownloadTarget {
    private final Object mObj;
    private final String mUrl;
    private String mPath;

    DownloadTarget(Object obj, String url) {
        mObj = obj;
        mUrl = url;
    }

    /** Full path of the file to write. */
    public DownloadTarget setFilePath(String path) {
        mPath = path;
        return this;
    }

    /** Downloads in the background, reporting to the registered object's proxy. */
    public void start() {
        new DownloadTask(mUrl, mPath).start(DownloadReceiver.listener(mObj));
    }
}
