/*
 * Two configuration calls on the share SDK's platform config, run once per process start after
 * consent.
 */
package com.ixtevo.mobile.app;

import android.app.Application;

import com.ixtevo.mobile.app.config.AppCache;
import com.umeng.socialize.PlatformConfig;

/**
 * SDK set-up that needs the user's consent. InitHandler.initOther runs it in the main process
 * once NIM is up: after the consent dialog, or at every later start.
 */
public class AppInitializer {

    public static void initSdks(Application application) {
        // WeChat sign-in (UMShareAPI.getPlatformInfo) and file sharing through WXShareFileProvider.
        PlatformConfig.setWeixin(AppCache.WX_APP_ID, "YOUR_WX_APP_SECRET");
        // The authority is the package name plus ".enter.fileProvider", and it has to equal the
        // one the manifest's provider declares.
        PlatformConfig.setFileProvider(application.getPackageName() + ".enter.fileProvider");
    }
}
