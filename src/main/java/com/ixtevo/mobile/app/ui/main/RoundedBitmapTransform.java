/*
 * Center-crops each image to the requested size, then redraws it through a bitmap shader with
 * rounded corners. The constructors compute cornerRadius from dp using the system display density.
 */
package com.ixtevo.mobile.app.ui.main;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 圆角处理，纵坐标 100 以下的区域绘制为直角
 */
public class RoundedBitmapTransform extends BitmapTransformation {
    private static float cornerRadius;

    public RoundedBitmapTransform() {
        // With no argument the radius is 4 dp, for example 12 px at density 3.0.
        this(4);
    }

    public RoundedBitmapTransform(int cornerDp) {
        super();
        //转换dip
        cornerRadius = Resources.getSystem().getDisplayMetrics().density * cornerDp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, source);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    private static Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // A pooled ARGB_8888 bitmap of the same size is reused when available; a new one is
        // allocated only when the pool returns null.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), cornerRadius, cornerRadius, paint);
        // For a 300 by 200 px result with a 12 px radius, drawRoundRect rounds all four corners,
        // then this rect repaints rows 100 to 200 square, so only the top corners stay rounded; a
        // result 100 px tall or less keeps all four rounded.
        canvas.drawRect(new RectF(0f, 100f, source.getWidth(), source.getHeight()), paint);
        return result;
    }


}
