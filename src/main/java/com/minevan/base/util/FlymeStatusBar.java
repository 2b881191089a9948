/*
 * Toggles a vendor bit in the window's layout params by reflection. It reads the bit's value from
 * a static field, sets or clears that bit in an instance field of the window's params, then writes
 * the params back. It returns true only when every step succeeded and false when a field is
 * missing or cannot be accessed.
 */
package com.minevan.base.util;

import android.app.Activity;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * Dark status-bar icons on Meizu Flyme, which reads its own flag in the window attributes; on other
 * systems the fields are missing and nothing changes.
 */
public class FlymeStatusBar {

    public static boolean setDarkMode(Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag field is static, hence the null target.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Example: value 0b0100 with bit 0b1000 becomes 0b1100 when dark and stays 0b0100 when
            // not; the other bits are kept either way.
            meizuFlags.setInt(lp, dark ? value | bit : value & ~bit);
            // setAttributes is what makes the window apply the changed params.
            activity.getWindow().setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
