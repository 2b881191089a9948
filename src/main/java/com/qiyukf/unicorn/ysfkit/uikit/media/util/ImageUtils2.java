/*
 * Static helpers for images: a readable file-size formatter, and a rotation that turns a bitmap by
 * the degree ExifUtil reads for its file.
 */
package com.qiyukf.unicorn.ysfkit.uikit.media.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.netease.nimlib.log.NimLog;
import com.qiyukf.unicorn.ysfkit.unicorn.util.image.ExifUtil;

import java.math.BigDecimal;

public class ImageUtils2 {

    // 格式化文件大小
    public static String formatFileSize(long size) {
        // Zero and negative sizes both read as 0B.
        if (size <= 0) {
            return "0B";
        }

        if (size < 1024) {
            return size + "B";
        } else if (size >= 1024 && size < (1024 * 1024)) {
            // Kilobytes round half up to a whole number: 1536 bytes is 1.5, which rounds to 2 and
            // gives 2K.
            double d = (double) size * 1.0 / 1024d;
            BigDecimal bd = new BigDecimal(d);
            bd = bd.setScale(0, BigDecimal.ROUND_HALF_UP);
            return (int) bd.doubleValue() + "K";
        } else if (size >= (1024 * 1024) && size < (1024 * 1024 * 1024)) {
            double d = (double) size * 1.0 / (1024d * 1024d);
            BigDecimal bd = new BigDecimal(d);
            // Megabytes keep one decimal: 2621440 bytes is exactly 2.5, which gives 2.5M;
            // gigabytes keep two.
            bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
            return bd.doubleValue() + "M";
        } else {
            double d = (double) size * 1.0 / (1024d * 1024d * 1024d);
            BigDecimal bd = new BigDecimal(d);
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bd.doubleValue() + "GB";
        }
    }

    /**
     * 根据图片旋转角度调整图片输出方向
     */
    public static Bitmap rotateBitmapIfNeeded(Bitmap originBitmap, String imagePath) {
        int degree = ExifUtil.readRotateDegree(imagePath);

        if (degree != 0) {
            try {
                Matrix matrix = new Matrix();

                int w = originBitmap.getWidth();
                int h = originBitmap.getHeight();
                // Rotates about the centre; createBitmap with this matrix returns a new bitmap
                // sized to fit the rotated image.
                matrix.setRotate(degree, w / 2, h / 2);

                originBitmap = Bitmap.createBitmap(originBitmap, 0, 0, w, h, matrix, true);
            } catch (Exception e) {
                NimLog.e("reviewPicRotate is error", "path:" + imagePath, e);
            } catch (OutOfMemoryError e) {
                NimLog.e("reviewPicRotate is outofmemory", "path:" + imagePath, e);
            }
        }

        return originBitmap;
    }

}
