/*
 * A Glide bitmap transformation that first center-crops the image to the requested size and then
 * redraws it with rounded corners on the corners a CornerType selects. transform hands the cropped
 * bitmap to roundBitmap, which gets an ARGB_8888 target from the pool, and applyCorners picks the
 * eight-value radius array that drawRoundRect uses to fill a rounded-rectangle path with the
 * cropped pixels. equals, hashCode and updateDiskCacheKey all combine the same ID with radius and
 * corner type, so Glide's caches treat transforms with equal settings as the same.
 */
package com.ixtevo.mobile.app.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Util;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.security.MessageDigest;

public class GlideRoundedCornersTransform extends com.bumptech.glide.load.resource.bitmap.CenterCrop {

    /**
     * Corner radius in pixels, converted from the dp value given to the constructor.
     */
    private float radius;
    private CornerType cornerType;

    private static final int VERSION = 1;
    private static final String ID = "com.ixtevo.mobile.appGlideRoundedCornersTransform." + VERSION;
    /**
     * Encoded once with Glide's key charset and written first into each disk cache key.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    public enum CornerType {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        TOP_LEFT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_LEFT,
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT
    }

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        super();
        // Callers pass dp; the stored value is the pixel result of ScreenUtil.dip2px, and that
        // pixel value is what equals, hashCode and the cache key use.
        this.radius = ScreenUtil.dip2px(radius);
        this.cornerType = cornerType;
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        // A null bitmap is returned as null rather than drawn.
        if (bitmap == null) return null;
        Bitmap result = null;
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();

        // A pooled bitmap of the same size is reused when available; otherwise a new one is
        // allocated.
        result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        // The shader paints source pixels at their own coordinates, so filling the rounded path
        // copies the image only inside the path; the same-sized path never reaches past the source
        // bounds where CLAMP would apply.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        Path path = new Path();

        applyCorners(canvas, paint, path, width, height);
        return result;
    }

    /**
     * Instances compare equal when both radius and corner type match.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundedCornersTransform
                && ((GlideRoundedCornersTransform) o).radius == radius
                && ((GlideRoundedCornersTransform) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Chains the float radius hash and then the corner type onto the ID's hash, matching the
        // fields equals compares.
        return Util.hashCode(cornerType, Util.hashCode(radius, ID.hashCode()));
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The crop runs first so the corners are rounded at the final output size, not on the
        // original image.
        return roundBitmap(pool, super.transform(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Example: a pixel radius of 24.0 with TOP adds the text 24.0:TOP after the ID bytes.
        messageDigest.update((radius + ":" + cornerType).getBytes(Key.CHARSET));
    }

    private void applyCorners(Canvas canvas, Paint paint, Path path, int width, int height) {
        float[] radiusArray = null;
        // Each array holds x and y radii for the corners in the order top-left, top-right,
        // bottom-right, bottom-left, so a rounded corner sets its pair to radius and a square one
        // to 0.
        switch (cornerType) {
            case ALL:
                radiusArray = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
                drawRoundRect(radiusArray, canvas, paint, path, width, height);
                break;
            case TOP_LEFT:
                radiusArray = new float[]{radius, radius, 0, 0, 0, 0, 0, 0};
                drawRoundRect(radiusArray, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT:
                radiusArray = new float[]{0, 0, radius, radius, 0, 0, 0, 0};
                drawRoundRect(radiusArray, canvas, paint, path, width, height);
                break;
            case BOTTOM_LEFT:
                radiusArray = new float[]{0, 0, 0, 0, 0, 0, radius, radius};
                drawRoundRect(radiusArray, canvas, paint, path, width, height);
                break;
            case BOTTOM_RIGHT:
                radiusArray = new float[]{0, 0, 0, 0, radius, radius, 0, 0};
                drawRoundRect(radiusArray, canvas, paint, path, width, height);
                break;
            case TOP:
                radiusArray = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
                drawRoundRect(radiusArray, canvas, paint, path, width, height);
                break;
            case BOTTOM:
                radiusArray = new float[]{0, 0, 0, 0, radius, radius, radius, radius};
                drawRoundRect(radiusArray, canvas, paint, path, width, height);
                break;
            case LEFT:
                radiusArray = new float[]{radius, radius, 0, 0, 0, 0, radius, radius};
                drawRoundRect(radiusArray, canvas, paint, path, width, height);
                break;
            case RIGHT:
                radiusArray = new float[]{0, 0, radius, radius, radius, radius, 0, 0};
                drawRoundRect(radiusArray, canvas, paint, path, width, height);
                break;
            case TOP_LEFT_BOTTOM_RIGHT:
                // The first and third pairs, top-left and bottom-right, form the diagonal.
                radiusArray = new float[]{radius, radius, 0, 0, radius, radius, 0, 0};
                drawRoundRect(radiusArray, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT_BOTTOM_LEFT:
                radiusArray = new float[]{0, 0, radius, radius, 0, 0, radius, radius};
                drawRoundRect(radiusArray, canvas, paint, path, width, height);
                break;
            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT:
                radiusArray = new float[]{radius, radius, radius, radius, radius, radius, 0, 0};
                drawRoundRect(radiusArray, canvas, paint, path, width, height);
                break;
            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT:
                radiusArray = new float[]{0, 0, radius, radius, radius, radius, radius, radius};
                drawRoundRect(radiusArray, canvas, paint, path, width, height);
                break;
            default:
                // Reached only if the enum gains a constant that has no case here.
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }
    }

    private void drawRoundRect(float[] radiusArray, Canvas canvas, Paint paint, Path path, int width, int height) {
        // The rectangle spans the whole bitmap, so the path follows the bitmap edge with only the
        // chosen corners cut in.
        path.addRoundRect(new RectF(0, 0, width, height), radiusArray, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
