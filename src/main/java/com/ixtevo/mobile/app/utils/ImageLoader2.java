package com.ixtevo.mobile.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.b0;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.RoundedBitmapTransform;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import jp.wasabeef.glide.transformations.b;

public class ImageLoader2 {

    private static int defaultRadius = 10;

    public static void loadImage(Context context, String url, ImageView imageView, int defaultId) {
        loadImage(context, url, imageView, defaultId, null);
    }

    public static void loadImageWithDefaultPlaceholder(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, R.mipmap.ic_default, null);
    }

    /**
     * 加载圆角图片，默认圆角为 10
     */
    public static void loadRoundedImageWithDefaultRadius(Context context, String url, ImageView imageView) {
        loadRoundedImage(context, url, imageView, defaultRadius);
    }

    public static void loadBlurredImage(Context context, String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).a(RequestOptions.c(new b(25))).a(imageView);
        } else {
            Glide.with(context).a(R.drawable.icon_company_default).a(RequestOptions.c(new b(15))).a(imageView);
        }
    }

    public static void loadRoundedImageWithListener(Context context, String url, ImageView imageView, int defaultId, RequestListener<Drawable> objectRequestListener) {
        RequestOptions requestOptions = RequestOptions.h(defaultId).e(defaultId);
        requestOptions.b(new b0(ScreenUtil.dip2px(12)));
        if (!TextUtils.isEmpty(url)) {
            if (objectRequestListener != null) Glide.with(context).load(url).a(requestOptions).b(objectRequestListener).a(imageView);
            else Glide.with(context).load(url).a(requestOptions).a(imageView);
        } else {
            Glide.with(context).a(defaultId).a(imageView);
        }
    }

    public static void loadRoundedImage(Context context, String url, ImageView imageView, int cornerRadiusPx) {
        RequestOptions options = RequestOptions.c(new b0(cornerRadiusPx));
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).a(options).a(imageView);
        } else {
            Glide.with(context).a(R.mipmap.ic_default).a(imageView);
        }
    }

    public static void loadImageWithListener(Context context, String url, ImageView imageView, int defaultId, RequestListener<Drawable> objectRequestListener) {
        RequestOptions requestOptions = RequestOptions.h(defaultId).e(defaultId);
        if (!TextUtils.isEmpty(url)) {
            if (objectRequestListener != null) Glide.with(context).load(url).a(requestOptions).b(objectRequestListener).a(imageView);
            else Glide.with(context).load(url).a(requestOptions).a(imageView);
        } else {
            Glide.with(context).a(defaultId).a(imageView);
        }
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int defaultId) {
        RequestOptions requestOptions = RequestOptions.h(defaultId).e(defaultId);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).a(requestOptions).a(imageView);
        } else {
            Glide.with(context).a(defaultId).a(imageView);
        }
    }

    public static void loadRoundedImageWithDip(Context context, String url, ImageView imageView, int defaultId,
                                               int cornerRadiusDp, RequestListener<Drawable> objectRequestListener) {
        RequestOptions requestOptions = RequestOptions.h(defaultId).e(defaultId).d(ScreenUtil.dip2px(cornerRadiusDp));
        if (!TextUtils.isEmpty(url)) {
            if (objectRequestListener != null) Glide.with(context).load(url).a(requestOptions).b(objectRequestListener).a(imageView);
            else Glide.with(context).load(url).a(requestOptions).a(imageView);
        } else {
            Glide.with(context).a(defaultId).a(imageView);
        }
    }

    public void trimCache(Context context) {
        Glide.with(context).n();
    }

    public void clearCache(Context context) {
        Glide.with(context).l();
    }

    public static RequestBuilder<Drawable> loadImageForObject(Context context, Object resId, int defaultImageId, int cornerRadiusPx) {
        RequestOptions options = new RequestOptions().e(defaultImageId).f();
        RequestBuilder<Drawable> request = Glide.with(context).a(resId)
                .a(options.b(new RoundedBitmapTransform(cornerRadiusPx)));
        return request;
    }

}
