/*
 * Contract for fetching an image named by an HTML source string: the result or failure is reported
 * through LoadCallback, and the loader also supplies a size limit, an animation flag and default
 * and error drawables.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util.html;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Loading HttpUri image .
 */

public interface HtmlImageLoader {
    /**
     * load image, Provide methods are asynchronous and synchronous.
     */
    void loadImage(String source, LoadCallback callback);
    void loadImageAsync(String source,LoadCallback callback);
    int getMaxSize();
    boolean isAnimated();
    Drawable getDefaultDrawable();
    Drawable getErrorDrawable();
    interface LoadCallback {
        void onLoadComplete(Bitmap response);
        void onLoadFailed() ;
    }
}
