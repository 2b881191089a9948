// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.LruCache;
import android.widget.ImageView;

import com.qiyukf.unicorn.ysfkit.unicorn.api.ImageLoaderListener;

/**
 * The kit's picture loader. The real one hands remote URLs to the host's loader; this one decodes
 * local files (paths and file:// URIs) and reports any other URL as failed (it reaches no server).
 */
public class ImageLoaderKit {

    /** The pictures decoded so far, by URL. */
    private static final LruCache<String, Bitmap> memory = new LruCache<>(16);

    /** Decoding local files needs no setup; the kit calls this when it starts. */
    public static void init(android.content.Context context) {
    }

    public static Bitmap loadBitmapSync(String uri, int width, int height) {
        if (uri == null) {
            return null;
        }
        String path = uri.startsWith("file://") ? Uri.parse(uri).getPath() : uri;
        if (!path.startsWith("/")) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, opts);
            int sample = 1;
            while (opts.outWidth / (sample * 2) >= width && opts.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap != null) {
            memory.put(uri, bitmap);
        }
        return bitmap;
    }

    public static Bitmap getBitmapFromMemory(String url) {
        return url == null ? null : memory.get(url);
    }

    /** The picture of a local file, decoded at about the given size; null for any other URL. */
    public static Bitmap getBitmapFromCache(String url, int width, int height) {
        return loadBitmapSync(url, width, height);
    }

    public static void loadImage(String url, ImageLoaderListener listener) {
        loadBitmap(url, 0, 0, listener);
    }

    public static void loadImage(String url, ImageView imageView) {
        loadImage(url, imageView, 0, 0);
    }

    public static void loadImage(String url, ImageView imageView, int width, int height) {
        Bitmap bitmap = loadBitmapSync(url, width, height);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public static void loadBitmap(String url, ImageLoaderListener listener) {
        loadImage(url, listener);
    }

    public static void loadBitmap(String url, int width, int height, ImageLoaderListener listener) {
        Bitmap bitmap = loadBitmapSync(url, width, height);
        if (listener != null) {
            if (bitmap != null) {
                listener.onLoadComplete(bitmap);
            } else {
                listener.onLoadFailed(new IllegalStateException("cannot load " + url));
            }
        }
    }

    public static void displayImage(String url, ImageView imageView, int width, int height) {
        loadImage(url, imageView, width, height);
    }
}
