/*
 * Base for dialogs whose subclass supplies a view through getView. show builds an AlertDialog on
 * first use and reuses it afterwards. Subclasses may override getGravity, getWindowAnimations and
 * CanceledOnTouchOutside to shape the window, and loadOtherData to run setup once the view exists.
 */
package com.minevan.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.minevan.base.R;

public abstract class BaseAlertDialog {
    public Context mContext;
    protected AlertDialog mDialog;


    public BaseAlertDialog(Context context) {
        this.mContext = context;
    }

    /**
     * 背景是否可点击取消
     */
    protected boolean CanceledOnTouchOutside() {
        return true;
    }

    /**
     * Custom the dialog View
     */
    public abstract View getView(Context context);


    /**
     * Called once after the dialog is first created and shown
     */
    protected void loadOtherData() {

    }

    /**
     * Dialog gravity,can be overridden
     */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Dialog windowsAnimations,can be overridden
     */
    protected int getWindowAnimations() {
        return R.style.base_PopAnimation_Magnify;
    }

    /**
     * Cancel dialog
     */
    public void cancel() {
        // Cancelling keeps mDialog, so a later show redisplays the same dialog and view without
        // calling getView again.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }
    }

    /**
     * Dialog is Showing
     */
    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

    public void show() {

        if (isShowing())
            return;
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(mContext).create();
            // Back-key cancellation is turned off here, while outside-touch behavior comes from
            // the overridable hook.
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(CanceledOnTouchOutside());
            // The dialog is shown before its content is replaced, because AlertDialog installs its
            // own layout on first show and would overwrite the view from getView. Window
            // attributes are then set on the live window.
            mDialog.show();
            setContentView(mDialog);
            setWindow();
            // Runs only on this first-creation path, so setup placed here happens once per
            // instance.
            loadOtherData();
        } else {
            mDialog.show();
        }
    }

    /**
     * Dialog in window
     */
    protected void setWindow() {
        Window window = mDialog.getWindow();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear for input fields in the
        // custom view.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = getGravity();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(getWindowAnimations());
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    public void setContentView(AlertDialog dialog) {
        dialog.setContentView(getView(mContext));

    }
}
