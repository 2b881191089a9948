// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.transfer.download;

import android.net.Uri;

/** Short URLs of the storage: a host with only a short key as path. */
public class ShortUrlChecker {

    public static boolean isShortUrl(String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        return uri.getHost() != null && path != null && path.matches("/[A-Za-z0-9]{4,12}");
    }
}
