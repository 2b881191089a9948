// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.transfer.nos;

import android.net.Uri;

/** The storage's URLs of a picture's thumbnail and a video's cover (its processing query added). */
public class NosUrlBuilder {

    public static String buildThumbnailUrl(String url, NosEndpoint endpoint, int width, int height) {
        return Uri.parse(url).buildUpon().appendQueryParameter("imageView", "")
                .appendQueryParameter("thumbnail", width + "x" + height).build().toString();
    }

    public static String buildVideoCoverUrl(String url, int width, int height) {
        return Uri.parse(url).buildUpon().appendQueryParameter("vframe", "1")
                .appendQueryParameter("size", width + "x" + height).build().toString();
    }
}
