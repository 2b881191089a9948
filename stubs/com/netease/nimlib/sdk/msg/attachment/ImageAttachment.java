// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served) as the Qiyu kit uses it: local only, reaches no server: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.sdk.msg.attachment;

/** A picture attachment: the file and the picture's size in pixels. */
public class ImageAttachment extends FileAttachment {

    /**
     * Never set here, so width and height stay 0.
     */
    private int width;

    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
