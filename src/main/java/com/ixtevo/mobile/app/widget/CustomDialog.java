/*
 * onCreate removes the title, sets dialog_custom_tip as content and makes tv_confirm dismiss the
 * dialog.
 */
package com.ixtevo.mobile.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;

/**
 * Explanation of the lawyer match results, closed with its "知道了" button.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_tip);
        TextView confirm = findViewById(R.id.tv_confirm);
        // The button only dismisses the dialog; no result is passed back.
        confirm.setOnClickListener(v -> dismiss());
    }
}
