// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.util.image.size;

/** A picture's shown size in pixels. */
public class ImageSize {

    public int width;

    public int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
