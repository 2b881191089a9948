/*
 * Carries the settings for an image watermark on video: opacity, size, x/y offset, a list of image
 * paths, a frame rate and a loop flag. The accessors marked as called from native code return the
 * fields unchanged. The fields are also public, so Java code may change them after construction.
 */
package com.netease.lava.video.wateramrk;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

import java.util.ArrayList;

@Keep
public class RTCVideoWatermarkImageConfig {
    public float wmAlpha = 1.0f;
    public int wmWidth = 0;
    public int wmHeight = 0;
    public int offsetX = 0;
    public int offsetY = 0;
    public int fps = 0;
    public boolean loop = true;
    public ArrayList<String> imagePaths;
    
    /**
     * Sets every field, so the initial values on the declarations never survive construction. The
     * path list is kept by reference, not copied, so later changes by the caller show up in
     * imagePaths().
     */
    public RTCVideoWatermarkImageConfig(float alpha, int width, int height, int offset_x, int offset_y, ArrayList<String> image_paths, int fps, boolean loop) {
        this.wmAlpha = alpha;
        this.wmWidth = width;
        this.wmHeight = height;
        this.offsetX = offset_x;
        this.offsetY = offset_y;
        this.imagePaths = image_paths;
        this.fps = fps;
        this.loop = loop;
    }

    @Keep
    @CalledByNative
    public float wmAlpha() {
        return wmAlpha;
    }

    @Keep
    @CalledByNative
    public int wmWidth() {
        return wmWidth;
    }

    @Keep
    @CalledByNative
    public int wmHeight() {
        return wmHeight;
    }

    @Keep
    @CalledByNative
    public int offsetX() {
        return offsetX;
    }

    @Keep
    @CalledByNative
    public int offsetY() {
        return offsetY;
    }

    @Keep
    @CalledByNative
    public int fps() {
        return fps;
    }

    @Keep
    @CalledByNative
    public boolean loop() {
        return loop;
    }
    
    @Keep
    @CalledByNative
    public ArrayList<String> imagePaths() {
        // May return null when the constructor was given a null list.
        return imagePaths;
    }

    @Override
    public String toString() {
        return "RTCVideoWatermarkImageConfig{" +
                "wmAlpha=" + wmAlpha +
                ", wmWidth=" + wmWidth +
                ", wmHeight=" + wmHeight +
                ", offsetX=" + offsetX +
                ", offsetY=" + offsetY +
                ", imagePaths=" + imagePaths +
                ", fps=" + fps +
                ", loop=" + loop +
                '}';
    }
}
