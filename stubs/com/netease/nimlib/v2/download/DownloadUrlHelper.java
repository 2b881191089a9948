// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.download;

import android.net.Uri;

/** Download URLs of the storage: signed ones carry their expiry ("expire", seconds). */
public class DownloadUrlHelper {

    public static boolean isExpired(String url) {
        try {
            String expire = Uri.parse(url).getQueryParameter("expire");
            return expire != null && Long.parseLong(expire) * 1000L < System.currentTimeMillis();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The URL to fetch: "http" links are fetched as they are, others get https. */
    public static String resolveUrl(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return "https://" + url;
    }
}
