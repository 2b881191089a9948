/*
 * Loads each banner path into the view with Glide and no transform, and skips the call when the
 * view or its context is null.
 */
package com.ixtevo.mobile.app.ui.main;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 描述： glide 加载器
 */

public class GlideImageLoader1 extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (imageView != null && imageView.getContext() != null) {
            Glide.with(imageView.getContext()).load(path).into(imageView);
        }
    }
}
