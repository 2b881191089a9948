package com.ixtevo.mobile.app.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Help of the lawyer authentication screens: offers a call to the customer service line.
 */
public class AuthTipDialog extends MenuAlertDialog {

    static final String SERVICE_TEL = "4000-000-000";

    public AuthTipDialog(Context context) {
        super(context, "如有疑问，请拨打客服电话 " + SERVICE_TEL);
    }

    @Override
    protected void onItemClick(int index) {
        mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_TEL.replace("-", ""))));
    }
}
