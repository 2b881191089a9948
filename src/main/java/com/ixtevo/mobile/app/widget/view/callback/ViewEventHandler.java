/*
 * Callback base class with empty show and hide hooks and an interception check that returns true
 * unless it is overridden.
 */
package com.ixtevo.mobile.app.widget.view.callback;

import android.view.View;

public class ViewEventHandler {

    public Boolean shouldIntercept(View v) {
        return true;
    }

    public void onViewShown(View v) {

    }

    public void onViewHidden(View v) {

    }
}
