// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.session.helper;

/** Sending pictures from the chat. */
public class SendImageHelper {

    /** A picture chosen to be sent. */
    public static class ImageAttachment {
    }
}
