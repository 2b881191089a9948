/*
 * Both the text of the single menu row and the switch chosen on a tap follow modeText, which
 * callers keep current through setModeText.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;

import com.ixtevo.mobile.app.widget.dialog.MenuAlertDialog;

/**
 * Menu of a lawyer's own detail page: its row names the current view mode ("访客模式" when the page
 * is opened, as visitors see it, or "主页模式") and a tap switches to the other mode.
 */
public class LawyerDetailDialog extends MenuAlertDialog {

    static final String VISITOR_MODE = "访客模式";
    static final String HOME_MODE = "主页模式";
    private final OnModeSwitchListener listener;
    private String modeText = VISITOR_MODE;

    public LawyerDetailDialog(Context context, OnModeSwitchListener listener) {
        super(context, VISITOR_MODE);
        this.listener = listener;
    }

    public void setModeText(String text) {
        modeText = text;
        // row(0) can be null; then only modeText changes, and a tap still follows it.
        if (row(0) != null) {
            row(0).setText(text);
        }
    }

    @Override
    protected void onItemClick(int index) {
        // The index is ignored: while VISITOR_MODE is the text, a tap asks for home mode, and any
        // other text asks for visitor mode.
        if (VISITOR_MODE.equals(modeText)) {
            listener.switchToHomeMode();
        } else {
            listener.switchToVisitorMode();
        }
    }

    public interface OnModeSwitchListener {
        void switchToVisitorMode();

        void switchToHomeMode();
    }
}
