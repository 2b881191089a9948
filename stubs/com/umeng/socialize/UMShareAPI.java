// Stand-in for the Umeng share SDK (com.umeng.socialize): platform logins. The stand-in has no platform app to log in with, so
// nothing is authorized and a login reports the platform as not installed.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        // Always false here; Umeng reports a saved login.
        return false;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, 2, new IllegalStateException(platform + " is not installed"));
        });
    }

    /**
     * Empty here; Umeng forwards results to its listeners.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
