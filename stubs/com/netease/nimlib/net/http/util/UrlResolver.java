// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.http.util;

/** The address a download goes to; without the SDK's DNS service the SDK's URL is used. */
public class UrlResolver {
    public static String resolve(String urlFromSdk, String fileUrl) {
        return urlFromSdk;
    }
}
