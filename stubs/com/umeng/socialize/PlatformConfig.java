// Stand-in for the Umeng share SDK (com.umeng.socialize): the app's WeChat keys and the file
// provider shared files go through.
package com.umeng.socialize;

public final class PlatformConfig {
    private static String weixinAppId, weixinSecret, fileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        // Only stored; Umeng's SDK applies them.
        weixinAppId = appId;
        weixinSecret = appSecret;
    }

    public static void setFileProvider(String authority) {
        fileProvider = authority;
    }
}
