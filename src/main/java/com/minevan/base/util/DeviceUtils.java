/*
 * Supplies the device's ANDROID_ID, read through the app-wide context held by AppConfig, and
 * random hex strings for unique names. Neither method returns null.
 */
package com.minevan.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.minevan.base.app.AppConfig;

import java.util.UUID;

/**
 * Device identity sent to the backend, and unique names.
 */
public class DeviceUtils {

    /**
     * The device's ANDROID_ID; empty before AppConfig has a context.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        Context context = AppConfig.getContext();
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings.Secure.getString returns null when the setting is absent; that case is mapped
        // to an empty string too.
        return id == null ? "" : id;
    }

    /**
     * A new random UUID without dashes.
     */
    public static String getUuid() {
        // The 36-character UUID text loses its four dashes, leaving 32 hex digits.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
