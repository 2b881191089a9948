/*
 * Controls how the status bar is drawn: whether content is laid out beneath it, its background,
 * and whether its icons and text are dark. setStatusBarDarkMode asks getRomType which vendor ROM
 * is running, judged by which system properties are set. Those are read by reflection on newer
 * releases and from build.prop on older ones. It then applies that ROM's approach: public
 * visibility flags, a vendor window call made by reflection, or a helper class.
 * setLightStatusBarFlags edits only the light-status bit, while the other flag setters overwrite
 * the decor view's whole visibility value.
 */
package com.minevan.base.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.minevan.base.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

/*
 * 状态栏字体黑白切换
 */

public class StatusBarUtil {

    /**
     * Values returned by getRomType, which returns an empty string when no ROM is recognised.
     */
    public final static String ROM_MIUI = "sys_miui";
    public final static String ROM_EMUI = "sys_emui";
    public final static String ROM_FLYME = "sys_flyme";

    /**
     * System property keys in two groups; a hit on any key in a group marks that ROM.
     */
    private final static String PROP_MIUI_CODE = "ro.miui.ui.version.code";
    private final static String PROP_MIUI_NAME = "ro.miui.ui.version.name";
    private final static String PROP_MIUI_STORAGE = "ro.miui.internal.storage";
    private final static String PROP_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
    private final static String PROP_EMUI_VERSION = "ro.build.version.emui";
    private final static String PROP_EMUI_SYSTEM_VERSION = "ro.confg.hw_systemversion";

    private static final int JELLY_BEAN = Build.VERSION_CODES.JELLY_BEAN;


    public static void setStatusBarMode(Activity activity, boolean darkColorMode, boolean fullScreen) {
        // 沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the layout extend under the status bar. The bar is white when darkColorMode is
            // true and transparent otherwise.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (darkColorMode) {
                activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.white));
            } else {
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }

        //6.0以上修改StatusBar字色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!fullScreen) {
                // This call replaces the flags set above, dropping LAYOUT_STABLE and adding the
                // light-status flag that gives dark icons. With fullScreen true, the earlier flags
                // stay.
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    public static String getRomType() {
        // Starts as ROM_FLYME. When both property groups miss, the display-version check either
        // keeps this value or clears it to an empty string.
        String romType = ROM_FLYME;
        // From API 26 on, properties are read through getSystemProperty instead of the file. The
        // checks run in order, so a device matching both groups reports ROM_MIUI.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {    //8.0以上
            if (!TextUtils.isEmpty(getSystemProperty(PROP_MIUI_CODE, ""))
                    || !TextUtils.isEmpty(getSystemProperty(PROP_MIUI_NAME, ""))
                    || !TextUtils.isEmpty(getSystemProperty(PROP_MIUI_STORAGE, ""))) {
                romType = ROM_MIUI;
            } else if (!TextUtils.isEmpty(getSystemProperty(PROP_EMUI_API_LEVEL, ""))
                    || !TextUtils.isEmpty(getSystemProperty(PROP_EMUI_VERSION, ""))
                    || !TextUtils.isEmpty(getSystemProperty(PROP_EMUI_SYSTEM_VERSION, ""))) {
                romType = ROM_EMUI;
            } else if (!getDisplayVersion().toLowerCase().contains("flyme")) {
                romType = "";
            }
            return romType;
        }
        //8.0以下
        //读取build.prop中的ROM属性
        try {
            Properties properties = new Properties();
            // Loads build.prop from the system directory. Here only the presence of a key counts,
            // so even an empty value matches.
            properties.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
            if (properties.getProperty(PROP_MIUI_CODE, null) != null
                    || properties.getProperty(PROP_MIUI_NAME, null) != null
                    || properties.getProperty(PROP_MIUI_STORAGE, null) != null) {
                romType = ROM_MIUI;
            } else if (properties.getProperty(PROP_EMUI_API_LEVEL, null) != null
                    || properties.getProperty(PROP_EMUI_VERSION, null) != null
                    || properties.getProperty(PROP_EMUI_SYSTEM_VERSION, null) != null) {
                romType = ROM_EMUI;
            } else if (!getDisplayVersion().toLowerCase().contains("flyme")) {
                romType = "";
            }
        } catch (IOException e) {
            e.printStackTrace();
            romType = "";
        }
        return romType;
    }


    /**
     * 根据ROM类型设置状态栏字体颜色
     *
     * @param isDarkMode whether dark color
     * @param activity   activity
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void setStatusBarDarkMode(boolean isDarkMode, Activity activity) {
        // Each test calls getRomType again, rereading properties up to three times. When no ROM
        // matches, a case-insensitive manufacturer match picks setLightStatusBarFlags; every other
        // device gets the default flags.
        if (getRomType().equals(ROM_EMUI)) {
            setDefaultStatusBar(activity, isDarkMode);
        } else if (getRomType().equals(ROM_MIUI)) {
            setMiuiStatusBarMode(activity, isDarkMode);
        } else if (getRomType().equals(ROM_FLYME)) {
            FlymeStatusBar.setDarkMode(activity, isDarkMode);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
            setLightStatusBarFlags(isDarkMode, activity);
        } else {
            setDefaultStatusBar(activity, isDarkMode);
        }
    }

    /**
     * 获取系统显示版本号
     *
     * @return ro.build.display.id的值
     */
    public static String getDisplayVersion() {
        return getSystemProperty("ro.build.display.id", "");
    }

    /**
     * Calls the hidden SystemProperties.get(key, default) by reflection; passing the Class as the
     * receiver works because that method is static. Any failure, such as the class being absent,
     * returns defaultValue.
     */
    private static String getSystemProperty(String propName, String defaultValue) {
        String property;
        try {
            @SuppressLint("PrivateApi")
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            java.lang.reflect.Method method = clazz.getMethod("get", String.class, String.class);
            property = (String) method.invoke(clazz, propName, defaultValue);
        } catch (Exception e) {
            property = defaultValue;
        }
        return property;
    }

    /**
     * 设置Miui状态栏
     */
    private static void setMiuiStatusBarMode(Activity activity, boolean isDarkMode) {
        // From API 23, dark mode sets the public light-status flag, except on one device model,
        // which uses the vendor extra flag. Light mode sets the full-screen and stable layout
        // flags, which clears the light flag. Earlier releases get only the vendor call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDarkMode) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (android.os.Build.MODEL.contains("Redmi Note 4")) {
                        setMiuiExtraFlags(isDarkMode, activity);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                }
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        } else {
            // 6.0以下使用MIUI私有接口
            setMiuiExtraFlags(isDarkMode, activity);
        }


    }

    /**
     * Reads the current visibility and flips only the light-status bit, leaving the other bits as
     * they are. Below API 21 nothing changes, but the value is still written back.
     */
    private static void setLightStatusBarFlags(boolean darkMode, Activity activity) { // oppo
        Window window = activity.getWindow();
        // The light-status bit only takes effect when the window draws its own system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int oldVisibility = window.getDecorView().getSystemUiVisibility();
        int newVisibility = oldVisibility;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkMode) {
                newVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                newVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 6.0以下使用0x10标志切换字色
            if (darkMode) {
                newVisibility |= 0x00000010;
            } else {
                newVisibility &= ~0x00000010;
            }
        }

        window.getDecorView().setSystemUiVisibility(newVisibility);
    }

    private static void setMiuiExtraFlags(boolean darkMode, Activity activity) {
        Window window = activity.getWindow();
        // 通过MIUI私有接口修改状态栏字体颜色
        Class<? extends Window> clazz = window.getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask. Passing the bit as the mask, with either the
            // bit or 0 as the value, sets or clears only that bit.
            extraFlagField.invoke(activity.getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace(); // 非MIUI系统会抛出异常
        }
    }


    /**
     * 设置android系统状态栏
     */
    private static void setDefaultStatusBar(Activity activity, boolean isTrans) {
        // A true isTrans means dark text, which is set only from API 23; below that the visibility
        // is left alone. False sets the full-screen and stable layout flags, which also clears any
        // light-status bit.
        if (isTrans) {//字体是黑色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {//字体是白色
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

    }

    /**
     * Height of the status bar in pixels, 0 when the system does not say.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the framework has no such dimension, hence the > 0 test.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
