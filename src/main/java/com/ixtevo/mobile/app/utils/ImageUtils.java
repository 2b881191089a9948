/*
 * saveImage goes through MediaStore: it inserts a gallery row, opens its stream and writes a JPEG.
 * saveBitmap writes straight to a file path in the given format. Both return false on null input
 * or any failure, logging the exception, and the other methods forward to them.
 */
package com.ixtevo.mobile.app.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.minevan.base.util.Logger2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves pictures: to the phone's gallery (Pictures folder) or to a file.
 */
public class ImageUtils {

    /**
     * Stores the bitmap in the gallery as prefix + time + ".jpg"; true when it was written.
     */
    public static boolean saveImage(Context context, Bitmap bitmap, String prefix) {
        if (bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, prefix + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH is a MediaStore column added in Android 10; it places the file under
        // Pictures.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // A null uri means no gallery row was created, which is reported as false.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // Quality is 100. A null stream counts as a failure, and try-with-resources closes the
            // stream either way.
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            return false;
        }
    }

    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String prefix) {
        return saveImage(context, bitmap, prefix);
    }

    public static boolean saveImageToAlbum(Context context, Bitmap bitmap, String prefix) {
        return saveImage(context, bitmap, prefix);
    }

    /**
     * Writes the bitmap to the path (its folders are made first); true when it was written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        // Missing parent folders are created before the file is opened; a bare file name has no
        // parent, so nothing is created.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 100 matters only for lossy formats; PNG ignores it.
            return bitmap.compress(format, 100, out);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            return false;
        }
    }

    public static boolean saveBitmapToFile(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        return saveBitmap(bitmap, path, format);
    }

    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        return saveBitmap(bitmap, path, format);
    }
}
