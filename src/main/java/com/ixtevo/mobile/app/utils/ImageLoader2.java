/*
 * Wraps Glide to load images into ImageViews with placeholders, error images, rounded corners or
 * blur. The loaders first check the URL. A non-empty URL is loaded with the configured options
 * and, where given, a RequestListener. In most loaders an empty or null URL loads the fallback
 * drawable directly, without those options, transformations or listener. loadBlurredImage instead
 * blurs a default company icon. Several overloads delegate to loadImageWithListener or
 * loadRoundedImage with fixed defaults. Corner radii are pixels in loadRoundedImage and
 * loadImageForObject but dp in the two dp-converting methods.
 */
package com.ixtevo.mobile.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.RoundedBitmapTransform;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageLoader2 {

    /**
     * This value goes straight to RoundedCorners, so it is 10 pixels, not dp.
     */
    private static int defaultRadius = 10;

    public static void loadImage(Context context, String url, ImageView imageView, int defaultId) {
        loadImageWithListener(context, url, imageView, defaultId, null);
    }

    public static void loadImageWithDefaultPlaceholder(Context context, String url, ImageView imageView) {
        loadImageWithListener(context, url, imageView, R.mipmap.ic_default, null);
    }

    /**
     * 加载圆角图片，默认圆角为 10
     */
    public static void loadRoundedImageWithDefaultRadius(Context context, String url, ImageView imageView) {
        loadRoundedImage(context, url, imageView, defaultRadius);
    }

    public static void loadBlurredImage(Context context, String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            // A URL image is blurred with radius 25 and the default icon with a lighter 15.
            Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation(25))).into(imageView);
        } else {
            Glide.with(context).load(R.drawable.icon_company_default).apply(RequestOptions.bitmapTransform(new BlurTransformation(15))).into(imageView);
        }
    }

    public static void loadRoundedImageWithListener(Context context, String url, ImageView imageView, int defaultId, RequestListener<Drawable> objectRequestListener) {
        // The same resource is the placeholder while loading and the error image when the load
        // fails.
        RequestOptions requestOptions = RequestOptions.placeholderOf(defaultId).error(defaultId);
        // The corner radius is fixed at 12 dp, converted to pixels for the current screen.
        requestOptions.transform(new RoundedCorners(ScreenUtil.dip2px(12)));
        if (!TextUtils.isEmpty(url)) {
            if (objectRequestListener != null) Glide.with(context).load(url).apply(requestOptions).listener(objectRequestListener).into(imageView);
            else Glide.with(context).load(url).apply(requestOptions).into(imageView);
        } else {
            // With no URL the fallback is shown without rounded corners, and the listener is never
            // attached.
            Glide.with(context).load(defaultId).into(imageView);
        }
    }

    public static void loadRoundedImage(Context context, String url, ImageView imageView, int cornerRadiusPx) {
        // No placeholder or error image is set here. The default mipmap is used only when the URL
        // is empty.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(cornerRadiusPx));
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).apply(options).into(imageView);
        } else {
            Glide.with(context).load(R.mipmap.ic_default).into(imageView);
        }
    }

    public static void loadImageWithListener(Context context, String url, ImageView imageView, int defaultId, RequestListener<Drawable> objectRequestListener) {
        RequestOptions requestOptions = RequestOptions.placeholderOf(defaultId).error(defaultId);
        if (!TextUtils.isEmpty(url)) {
            if (objectRequestListener != null) Glide.with(context).load(url).apply(requestOptions).listener(objectRequestListener).into(imageView);
            else Glide.with(context).load(url).apply(requestOptions).into(imageView);
        } else {
            Glide.with(context).load(defaultId).into(imageView);
        }
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int defaultId) {
        // Behaves like loadImageWithListener called without a listener.
        RequestOptions requestOptions = RequestOptions.placeholderOf(defaultId).error(defaultId);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).apply(requestOptions).into(imageView);
        } else {
            Glide.with(context).load(defaultId).into(imageView);
        }
    }

    public static void loadRoundedImageWithDip(Context context, String url, ImageView imageView, int defaultId,
                                               int cornerRadiusDp, RequestListener<Drawable> objectRequestListener) {
        // cornerRadiusDp is converted to pixels before rounding, unlike loadRoundedImage, which
        // takes pixels directly.
        RequestOptions requestOptions = RequestOptions.placeholderOf(defaultId).error(defaultId).transform(new RoundedCorners(ScreenUtil.dip2px(cornerRadiusDp)));
        if (!TextUtils.isEmpty(url)) {
            if (objectRequestListener != null) Glide.with(context).load(url).apply(requestOptions).listener(objectRequestListener).into(imageView);
            else Glide.with(context).load(url).apply(requestOptions).into(imageView);
        } else {
            Glide.with(context).load(defaultId).into(imageView);
        }
    }

    /**
     * These cache methods are instance methods, so callers need an ImageLoader2 object. This one
     * asks Glide to trim memory as for a moderate trim-memory signal.
     */
    public void trimCache(Context context) {
        Glide.get(context).trimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_MODERATE);
    }

    public void clearCache(Context context) {
        // Glide requires clearMemory to be called on the main thread.
        Glide.get(context).clearMemory();
    }

    public static RequestBuilder<Drawable> loadImageForObject(Context context, Object resId, int defaultImageId, int cornerRadiusPx) {
        // The request is returned without a target, so nothing loads until the caller calls into.
        // resId may be any model Glide accepts, such as a URL string or a resource id, and only an
        // error image is set.
        RequestOptions options = new RequestOptions().error(defaultImageId).centerCrop();
        return Glide.with(context).load(resId)
                .apply(options.transform(new RoundedBitmapTransform(cornerRadiusPx)));
    }

}
