package com.ixtevo.mobile.app.widget.dialog;

import android.content.Context;

import com.ixtevo.mobile.app.widget.IntroductionsDialog;

/**
 * The full company description, in the introductions sheet.
 */
public class CompanyDescDialog extends IntroductionsDialog {

    public CompanyDescDialog(Context context, String description) {
        super(context, "企业简介", description);
    }
}
