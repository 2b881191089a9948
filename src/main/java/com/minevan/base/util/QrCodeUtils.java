/*
 * Builds square QR code bitmaps with ZXing, optionally in a custom module color and with a logo
 * drawn over the center. The public overloads only fill in defaults, black modules (0xff000000), a
 * logo one fifth of the code's width, and hints for UTF-8, error correction level H and a
 * one-module margin, and all end in createLogoQrCodeWithHintsAndColor. That method encodes the
 * content, paints every pixel and passes the bitmap to overlayLogo when a logo is given. A
 * WriterException from encoding, or a drawing error in overlayLogo, comes back as null.
 */
package com.minevan.base.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.FloatRange;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {

    /**
     * 创建二维码
     *
     * @param content        二维码内容
     * @param sizeInPixels   二维码图片大小
     * @return 二维码图片Bitmap
     */
    public static Bitmap createQrCode(String content, int sizeInPixels) {
        return createLogoQrCode(content, sizeInPixels, null);
    }

    /**
     * 创建二维码
     *
     * @param content       二维码内容
     * @param sizeInPixels  二维码图片大小
     * @param color         二维码颜色
     * @return 二维码图片Bitmap
     */
    public static Bitmap createColorQrCode(String content, int sizeInPixels, int color) {
        return createLogoColorQrCode(content, sizeInPixels, null, color);
    }

    /**
     * 创建带logo的二维码
     *
     * @param content        二维码内容
     * @param sizeInPixels   二维码图片大小
     * @param logoBitmap     二维码中间的Logo图片
     * @return 二维码图片Bitmap
     */
    public static Bitmap createLogoQrCode(String content, int sizeInPixels, Bitmap logoBitmap) {
        return createLogoColorQrCode(content, sizeInPixels, logoBitmap, 0xff000000);
    }

    /**
     * 创建带logo的二维码
     *
     * @param content       二维码内容
     * @param sizeInPixels  二维码图片大小
     * @param logoBitmap    二维码中间的Logo图片
     * @param color         二维码颜色
     * @return 二维码图片Bitmap
     */
    public static Bitmap createLogoColorQrCode(String content, int sizeInPixels, Bitmap logoBitmap, int color) {
        // 0.2f makes the logo's drawn width one fifth of the code's width.
        return createLogoScaledColorQrCode(content,
                sizeInPixels, logoBitmap, 0.2f, color);
    }

    /**
     * 创建带logo的二维码
     *
     * @param content       二维码内容
     * @param sizeInPixels  二维码图片大小
     * @param logoBitmap    二维码中间的Logo图片
     * @param relativeScale 缩放比例 值范围在0~1之间
     * @return 二维码图片Bitmap
     */
    public static Bitmap createLogoScaledQrCode(String content, int sizeInPixels, Bitmap logoBitmap,
                                                @FloatRange(from = 0, to = 1) float relativeScale) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Level H is ZXing's highest error correction level, which helps the code stay readable
        // with its center covered by a logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);

        return createLogoQrCodeWithHints(content, sizeInPixels, logoBitmap, relativeScale, hints);
    }

    /**
     * 创建带logo的二维码
     *
     * @param content       二维码内容
     * @param sizeInPixels  二维码图片大小
     * @param logoBitmap    二维码中间的Logo图片
     * @param relativeScale 缩放比例 值范围在0~1之间
     * @param color         二维码颜色
     * @return 二维码图片Bitmap
     */
    public static Bitmap createLogoScaledColorQrCode(String content, int sizeInPixels, Bitmap logoBitmap,
                                                     @FloatRange(from = 0, to = 1) float relativeScale,
                                                     int color) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // Same defaults as createLogoScaledQrCode, but the caller's color is passed on instead of
        // black.
        hints.put(EncodeHintType.MARGIN, 1);

        return createLogoQrCodeWithHintsAndColor(content, sizeInPixels, logoBitmap, relativeScale, hints, color);
    }

    /**
     * 创建带logo的二维码
     * <p>注意：相对缩放比例越大，二维码识别的准确度可能会下降</p>
     *
     * @param content       待转换内容
     * @param widthPixels   二维码尺寸
     * @param logoBitmap    logo的bitmap，如果是null，则返回普通二维码
     * @param relativeScale logo相对于二维码的缩放大小范围[0,1]
     * @param hints         二维码需要的配置信息
     * @return 二维码 bitmap
     */
    public static Bitmap createLogoQrCodeWithHints(String content, int widthPixels, Bitmap logoBitmap,
                                                   @FloatRange(from = 0, to = 1) float relativeScale,
                                                   Map<EncodeHintType, ?> hints) {
        return createLogoQrCodeWithHintsAndColor(content, widthPixels, logoBitmap, relativeScale, hints, 0xff000000);
    }

    /**
     * 创建带logo的二维码
     * <p>注意：相对缩放比例越大，二维码识别的准确度可能会下降</p>
     *
     * @param content       待转换内容
     * @param widthPixels   二维码尺寸
     * @param logoBitmap    logo的bitmap，如果是null，则返回普通二维码
     * @param relativeScale logo相对于二维码的缩放大小范围[0,1]
     * @param hints         二维码需要的配置信息
     * @param color         二维码颜色
     * @return 二维码 bitmap
     */
    public static Bitmap createLogoQrCodeWithHintsAndColor(String content, int widthPixels, Bitmap logoBitmap,
                                                           @FloatRange(from = 0, to = 1) float relativeScale,
                                                           Map<EncodeHintType, ?> hints, int color) {
        try {
            // The same widthPixels is used for both sides, so the bitmap is always square.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPixels, widthPixels,
                    hints);

            int[] colors = new int[widthPixels * widthPixels];
            int index;
            // Pixels are stored row-major: with width 200, pixel x 5, y 2 lands at 2*200+5 = 405,
            // matching the stride given to setPixels.
            for (int y = 0; y < widthPixels; ++y) {
                for (int x = 0; x < widthPixels; ++x) {
                    if (matrix.get(x, y)) {
                        index = y * widthPixels + x;
                        colors[index] = color;
                    } else {
                        // Unset modules become opaque white, so the background is never
                        // transparent even when color has alpha.
                        colors[y * widthPixels + x] = 0xffffffff;
                    }
                }
            }
            Bitmap qrCodeBitmap = Bitmap.createBitmap(widthPixels, widthPixels, Bitmap.Config.ARGB_8888);
            qrCodeBitmap.setPixels(colors, 0, widthPixels, 0, 0,
                    widthPixels, widthPixels);

            // A null logo returns the plain code; otherwise overlayLogo returns a new bitmap or
            // null.
            if (logoBitmap != null) {
                return overlayLogo(qrCodeBitmap, logoBitmap, relativeScale);
            } else {
                return qrCodeBitmap;
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 在二维码图片中填充图片
     *
     * @param qrCodeBitmap  待填充二维码图片
     * @param logoBitmap    待填充图片
     * @param relativeScale 填充图片缩放比例[0,1]
     * @return 填充后新图片
     */
    private static Bitmap overlayLogo(Bitmap qrCodeBitmap, Bitmap logoBitmap,
                                      @FloatRange(from = 0, to = 1) float relativeScale) {
        if (qrCodeBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrCodeBitmap;
        }
        int qrCodeWidth = qrCodeBitmap.getWidth();
        int qrCodeHeight = qrCodeBitmap.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        // An empty code yields null, while an empty logo leaves the code as it is.
        if (qrCodeWidth == 0 ||
                qrCodeHeight == 0) {
            return null;
        }
        if (logoWidth == 0 ||
                logoHeight == 0) {
            return qrCodeBitmap;
        }

        //缩放logo，使其宽度为二维码宽度的relativeScale倍
        float scaleMultiple = qrCodeWidth * relativeScale / logoWidth;
        // Drawing goes onto a new bitmap, leaving the input code bitmap unchanged; the code is
        // drawn first so the logo covers it.
        Bitmap newQrCodeBitmap = Bitmap.createBitmap(qrCodeWidth, qrCodeHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(newQrCodeBitmap);
            canvas.drawBitmap(qrCodeBitmap, 0, 0, null);
            // Example: a 400 px code, scale 0.2 and a 100 px wide logo give 400*0.2/100 = 0.8, so
            // the logo is drawn 80 px wide and its height shrinks by the same factor, keeping its
            // aspect ratio.
            canvas.scale(scaleMultiple, scaleMultiple, qrCodeWidth / 2, qrCodeHeight / 2);
            // Scaling pivots on the code's center, so a logo placed where it would sit centered at
            // full size stays centered after scaling; integer division in the pivot and offsets
            // can move it by a pixel.
            canvas.drawBitmap(logoBitmap, (qrCodeWidth - logoWidth) / 2, (qrCodeHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing error discards the partial bitmap and returns null.
            newQrCodeBitmap = null;
            e.printStackTrace();
        }
        return newQrCodeBitmap;
    }


}
