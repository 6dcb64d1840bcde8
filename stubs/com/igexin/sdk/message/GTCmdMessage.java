// Stand-in for the Getui push SDK's GTCmdMessage: the result of a push command (never sent by this stand-in).
package com.igexin.sdk.message;

/** Result of a push command. */
public class GTCmdMessage {
}
