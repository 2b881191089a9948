/*
 * Base handler for TopBar that adds an empty onRightClick. The superclass is written in full
 * because the nested ViewEventHandler shadows that simple name inside this file.
 */
package com.ixtevo.mobile.app.widget.view;

import android.view.View;

/**
 * Callbacks of {@link TopBar}: shouldIntercept(left button; true lets the bar close the screen),
 * onRightClick then onViewHidden(right action).
 */
public class TopBarCallbacks extends com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler {

    public void onRightClick(View v) {
    }

    /**
     * The same callbacks under the name the screens use with the top bar.
     */
    public static class ViewEventHandler extends TopBarCallbacks {
    }
}
