/*
 * Static Android helpers built around one application context captured at class load. They read
 * package and locale details, convert dp and sp to pixels, start another app's scanner screen,
 * read the device IMEI, check whether an alipays: link can be opened, hide the soft keyboard, test
 * text against XML character ranges and copy text to the clipboard. The package lookups catch
 * every exception and fall back to "" or 0 rather than throwing.
 */
package com.ixtevo.mobile.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;

import com.minevan.base.util.Logger2;

import java.lang.reflect.Method;
import java.util.Locale;

public class AndroidUtils {

    /**
     * Read once when the class loads and never reassigned here, so every method without a Context
     * parameter uses whatever AppConfig.getContext() returned at that moment.
     */
    private static Context appContext = com.minevan.base.app.AppConfig.getContext();


    public static int dipToPx(Context paramContext, float paramFloat) {

        // E.g. 10dp at density 2.5 gives 25px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paramFloat, paramContext.getResources().getDisplayMetrics()));
    }

    public static float spToPx(Context paramContext, float paramFloat) {

        // The result follows the user's font scale; unrounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, paramFloat, paramContext.getResources().getDisplayMetrics());
    }

    public static String getVersionName() {
        String versionName = "";
        try {
            // Appending "" turns a null versionName into the text "null"; a failed lookup leaves
            // the initial "" in place.
            versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getLanguage() {
        // Reads the locale of the app's current resource configuration, so the result follows any
        // locale the app applied to its resources, e.g. "en" or "zh".
        return appContext.getResources().getConfiguration().locale.getLanguage();
    }


    public static Locale getLocale() {
        return appContext.getResources().getConfiguration().locale;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getPackageName() {
        String name = "";
        try {
            // On success this equals appContext.getPackageName(); the lookup only adds the chance
            // of falling back to "".
            name = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).packageName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    public static int getVersionCode() {
        int code = 0;
        try {
            // Returns 0 when the lookup fails, so callers cannot tell a failure from a real code
            // of 0.
            code = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 扫描扫一扫
     */
    @SuppressLint("WrongConstant")
    public static void openWeChatScanner(final Context context) {
        try {
            Intent intent = new Intent();
            // An explicit component in another package: if that app is missing, startActivity
            // throws, and the catch below only logs the message.
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction("android.intent.action.VIEW");
            context.startActivity(intent);

        }     catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    @SuppressLint("MissingPermission")
    public static String getImei(Context context) {
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int version = Build.VERSION.SDK_INT;
            // Below API 21 getDeviceId() is called directly; otherwise getImei is looked up by
            // reflection, so a missing method or denied permission becomes a caught exception and
            // "" is returned.
            if (version < 21) {
                imei = tm.getDeviceId();
            }else {
                Method methodGetImei = tm.getClass().getMethod("getImei");
                imei = (String) methodGetImei.invoke(tm);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Logs the value, possibly "", on every call, at error level.
        Logger2.error( "获取硬件参数IMEI：" + imei);
        return imei;
    }


    public static int parseVersionNumber(String versionName) {
        if (TextUtils.isEmpty(versionName)) {
            return -1;
        } else {
            // Removes every dot before parsing: "1.2.10" gives "1210", which gives 1210. Letters
            // or a suffix such as "-beta" make Integer.parseInt throw NumberFormatException, which
            // this method does not catch.
            String spiltVversionName = versionName.replace(".", "");
            Logger2.info( "spiltVersionName: " + spiltVversionName);
            return Integer.parseInt(spiltVversionName);
        }
    }

    /**
     * 当前手机是否安装支付宝
     */
    public static boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // resolveActivity returns null when no installed activity handles this VIEW intent, so
        // true means at least one app accepts the alipays: link.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public static void hideKeyboard(Activity context) {
        InputMethodManager inputMgr = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMgr != null) {
            // Uses the decor view's window token, so no focused view is needed; HIDE_IMPLICIT_ONLY
            // leaves a keyboard the user opened explicitly on screen.
            inputMgr.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public static boolean hasInvalidChars(String text) {
        int i;
        char c;
        // Null text throws here; empty text skips the loop and returns false.
        int count = text.length();
        for (i = 0; i < count; ++i) {
            c = text.charAt(i);
            if (!isValidXmlChar(c)) {
                return true;
            }
        }

        return false;
    }

    private static boolean isValidXmlChar(char c) {
        // Each UTF-16 unit is tested alone, so surrogate units (0xD800 to 0xDFFF) match no range
        // and any character stored as a surrogate pair, such as many emoji, counts as invalid. 0x0
        // is accepted, while 0xFFFE and 0xFFFF are not.
        return (c == 0x0 ||
                c == 0x9 ||
                c == 0xA ||
                c == 0xD ||
                (c >= 0x20 && c <= 0xD7FF) ||
                (c >= 0xE000 && c <= 0xFFFD) ||
                (c >= 0x10000 && c <= 0x10FFFF));
    }

    public static boolean copyToClipboard(Context context, String msg) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", msg);
            clipboard.setPrimaryClip(clip);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }
}
