/*
 * Keeps one progress Dialog per screen, built on first use and reused afterwards. hideLoadingView
 * does nothing when that dialog was never built or is already closed.
 */
package com.minevan.base.core.activity;

import android.app.Dialog;
import android.widget.ProgressBar;

import com.minevan.base.activity.listener.ActivityListener;

/**
 * A BaseActivity whose showLoadingView shows a progress dialog; a network error or the end of the
 * screen closes it.
 */
public abstract class BaseWithDialogActivity<P extends ActivityListener> extends BaseActivity<P> {

    private Dialog loadingDialog;

    @Override
    public void showLoadingView() {
        if (isFinishing()) {
            return;
        }
        // Built once, so repeated calls show the same dialog instead of stacking new ones.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
        }
        loadingDialog.show();
    }

    public void hideLoadingView() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        hideLoadingView();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is not left attached to a
        // destroyed activity.
        hideLoadingView();
        super.onDestroy();
    }
}
