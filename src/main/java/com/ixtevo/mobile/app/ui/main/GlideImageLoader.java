/*
 * Supplies banner images with 12 dp rounded corners. createImageView returns a RoundedImageView,
 * and displayImage either sets a Bitmap directly or loads any other path through Glide with a
 * RoundedCorners transform.
 */
package com.ixtevo.mobile.app.ui.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.youth.banner.loader.ImageLoader;

/**
 * 描述： glide 加载器
 */

public class GlideImageLoader extends ImageLoader {
    @Override
    public ImageView createImageView(Context context) {
        RoundedImageView riv = new RoundedImageView(context);
        // dip2px yields an integer pixel count; multiplying by 1f turns it into the float that
        // setCornerRadius takes.
        riv.setCornerRadius(1f * ScreenUtil.dip2px(12));
        return riv;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtil.dip2px(12)));


        // Without a view or a context there is nothing to load into, so the call returns silently.
        if (imageView != null && imageView.getContext() != null) {
            if (path instanceof Bitmap) {
                // Bitmaps bypass Glide and its RoundedCorners transform, so they are cropped by
                // CENTER_CROP and rounded only if the view itself rounds them.
                imageView.setImageBitmap((Bitmap) path);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                Glide.with(imageView.getContext()).load(path).apply(options).into(imageView);
            }
        }
    }
}
