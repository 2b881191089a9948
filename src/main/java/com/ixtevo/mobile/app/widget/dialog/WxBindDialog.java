/*
 * A bottom-anchored sheet that asks the user to bind a WeChat account. getView inflates the
 * layout, binds both text views and gives them their click actions. The bind button closes the
 * dialog held in the base class's mDialog and opens WXBindActivity from the context passed to
 * getView. The wait button only closes the dialog. The gravity and animation overrides let the
 * base class place the sheet at the bottom and slide it.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.activity.WXBindActivity;
import com.minevan.base.dialog.BaseAlertDialog;

public class WxBindDialog extends BaseAlertDialog {

    @BindView(R.id.layout_wx_tv_bind)
   TextView bind;
    @BindView(R.id.layout_wx_tv_bind_wait)
    TextView bindWait;

    public WxBindDialog(Context context) {
        super(context);
    }

    @Override
    public View getView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_wxbind_dialog, null);
        ButterKnife.bind(this, view);
        bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDialog belongs to BaseAlertDialog. The dialog is closed before the activity
                // starts.
                if (mDialog != null) mDialog.dismiss();
                // Starts the activity from the context given to getView, not from a stored one.
                Intent intent = new Intent(context, WXBindActivity.class);
                context.startActivity(intent);
            }
        });
        bindWait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) mDialog.dismiss();
            }
        });
        return view;
    }

    @Override
    protected int getGravity() {
        // Anchors the sheet to the bottom of the screen.
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        // The down-up pop animation that the base class applies to the window.
        return R.style.PopAnimation_Down_Up;
    }

}
