// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.session.module.input;

import android.view.View;
import android.widget.EditText;

/** The open chat's input row: its text field and its more-actions row, reachable from other screens. */
public class InputPanel {
    public static EditText messageEditText;
    public static View textMessageLayout;
    public static View actionsLayout;

    public static void showETLayout() {
        if (textMessageLayout != null) {
            textMessageLayout.setVisibility(View.VISIBLE);
        }
    }

    public static void hideMoreFunctionBtn() {
        if (actionsLayout != null) {
            actionsLayout.setVisibility(View.GONE);
        }
    }
}
