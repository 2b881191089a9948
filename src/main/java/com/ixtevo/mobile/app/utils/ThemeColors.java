/*
 * Holds two private color ints parsed once from hex strings at class load.
 */
package com.ixtevo.mobile.app.utils;

import android.graphics.Color;

public final class ThemeColors {

    private static final int TEXT_GRAY = Color.parseColor("#64696E");
    private static final int ALERT_RED = Color.parseColor("#ED4033");
}
