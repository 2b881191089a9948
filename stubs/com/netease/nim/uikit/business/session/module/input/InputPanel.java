// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.session.module.input;

import android.view.View;
import android.widget.EditText;

/** The open chat's input row (its text field), reachable from other screens. */
public class InputPanel {
    public static EditText messageEditText;
    public static View textMessageLayout;

    public static void showETLayout() {
        if (textMessageLayout != null) {
            textMessageLayout.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the more-functions button; this input row has none (its actions stay in their own row). */
    public static void hideMoreFunctionBtn() {
    }
}
