/*
 * Manages two process-wide KProgressHUD slots, progressHud and loadingHud. showHud, showStyledHud,
 * showLoading and showDownloadProgress put their hud in progressHud, and showLoadingHud and
 * showLoadingMessage put theirs in loadingHud. Each show call dismisses the hud already in its
 * slot before creating a new one, so each slot holds at most one hud. dismissLoadingHud closes
 * progressHud and dismissProgressHud closes loadingHud, and dismiss and hideLoading both route to
 * dismissLoadingHud. showLoading and showLoadingMessage catch and log failures, while the other
 * show methods let WindowManager.BadTokenException reach the caller.
 */
package com.minevan.base.dialog2;

import android.content.Context;
import android.view.WindowManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.minevan.base.util.Logger2;

public class ProgressHelper {
    /**
     * Slot filled by showHud, showStyledHud, showLoading and showDownloadProgress, and cleared by
     * dismissLoadingHud, dismiss and hideLoading.
     */
    public static KProgressHUD progressHud;
    /**
     * Slot filled by showLoadingHud and showLoadingMessage, and cleared only by
     * dismissProgressHud.
     */
    public static KProgressHUD loadingHud;

    /**
     * 显示加载框
     */
    public static void showLoading(Context mContext) {
        // Any exception from showHud, such as BadTokenException when the context can no longer
        // host a window, is logged rather than thrown. The hud is not cancelable, so only a
        // dismiss call closes it.
        try {
            showHud(mContext, KProgressHUD.Style.SPIN_INDETERMINATE, "正在加载中...", null, false);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 显示加载框
     *
     * @param style        样式
     * @param label        标签
     * @param detailsLabel 提示信息
     * @param isCancelable 是否可取消
     */
    public static void showHud(Context mContext, KProgressHUD.Style style, String label,
                               String detailsLabel, boolean isCancelable) throws WindowManager.BadTokenException {
        // The field is assigned only after show() returns. If show() throws, the slot stays null
        // (in the else branch the old hud has already been dismissed and cleared), so the next
        // call starts from the create branch.
        if (progressHud == null) {
            progressHud = KProgressHUD
                    .create(mContext)
                    .setStyle(style)
                    .setLabel(label)
                    .setDetailsLabel(detailsLabel)
                    .setCancellable(isCancelable)
                    .show();
        } else {
            // The old hud is dismissed before its reference is overwritten; otherwise it would
            // stay on screen with nothing left able to close it.
            progressHud.dismiss();
            progressHud = null;
            progressHud = KProgressHUD
                    .create(mContext)
                    .setStyle(style)
                    .setLabel(label)
                    .setDetailsLabel(detailsLabel)
                    .setCancellable(isCancelable)
                    .show();
        }
    }

    /**
     * 显示加载框
     */
    public static void showLoadingMessage(Context mContext, String msg) {
        try {
            // Passes true for cancelable, so unlike showLoading the user can close this hud. It
            // goes to loadingHud, so only dismissProgressHud closes it from code.
            showLoadingHud(mContext, KProgressHUD.Style.SPIN_INDETERMINATE, msg, null, true);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 显示加载框
     *
     * @param style        样式
     * @param label        标签
     * @param detailsLabel 提示信息
     */
    public static void showStyledHud(Context mContext, KProgressHUD.Style style, String label,
                                     String detailsLabel) throws WindowManager.BadTokenException {
        // Fixes cancelable to true and shares the progressHud slot, so it replaces any hud opened
        // by showLoading or showDownloadProgress.
        showHud(mContext, style, label, detailsLabel, true);
    }

    /**
     * 显示加载框
     *
     * @param style        样式
     * @param label        标签
     * @param detailsLabel 提示信息
     * @param isCancelable 是否可取消
     */
    public static void showLoadingHud(Context mContext, KProgressHUD.Style style, String label,
                                      String detailsLabel, boolean isCancelable) throws WindowManager.BadTokenException {
        if (loadingHud == null) {
            loadingHud = KProgressHUD
                    .create(mContext)
                    .setStyle(style)
                    .setLabel(label)
                    .setDetailsLabel(detailsLabel)
                    .setCancellable(isCancelable)
                    .show();
        } else {
            loadingHud.dismiss();
            loadingHud = null;
            loadingHud = KProgressHUD
                    .create(mContext)
                    .setStyle(style)
                    .setLabel(label)
                    .setDetailsLabel(detailsLabel)
                    .setCancellable(isCancelable)
                    .show();
        }
    }

    /**
     * Clears progressHud only while it is showing. If the user cancelled the hud, the field stays
     * set, and the next show call into this slot dismisses and replaces it anyway.
     */
    public static void dismissLoadingHud() {
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
            progressHud = null;
        }
    }

    /**
     * Each progress update dismisses the current progressHud and builds a new pie-style,
     * non-cancelable hud instead of updating the existing one. Because it shares the slot with
     * showHud, a download update replaces a loading hud, and dismiss or hideLoading closes the
     * download hud.
     */
    public static void showDownloadProgress(Context mContext, long progress) throws WindowManager.BadTokenException {
        if (progressHud == null) {
            progressHud = KProgressHUD.create(mContext)
                    .setStyle(KProgressHUD.Style.PIE_DETERMINATE)
                    .setLabel("下载中")
                    .setSize(160, 160)
                    .setProgress(progress)
                    .setCancellable(false)
                    .show();
        } else {
            progressHud.dismiss();
            progressHud = null;
            progressHud = KProgressHUD.create(mContext)
                    .setStyle(KProgressHUD.Style.PIE_DETERMINATE)
                    .setLabel("下载中")
                    .setProgress(progress)
                    .setCancellable(false)
                    .show();
        }
    }

    /**
     * Acts on loadingHud, the slot filled by showLoadingHud and showLoadingMessage, and clears the
     * field only while that hud is showing.
     */
    public static void dismissProgressHud() {
        if (loadingHud != null && loadingHud.isShowing()) {
            loadingHud.dismiss();
            loadingHud = null;
        }
    }

    /**
     * show, showProgress and showProgressHud are identical aliases of showLoading, all writing the
     * progressHud slot.
     */
    public static void show(Context mContext) {
        showLoading(mContext);
    }

    public static void showProgress(Context mContext) {
        showLoading(mContext);
    }

    public static void showProgressHud(Context mContext) {
        showLoading(mContext);
    }

    /**
     * Closes the hud of show, showProgress and showProgressHud.
     */
    public static void dismiss() {
        dismissLoadingHud();
    }

    /**
     * Same as dismiss: closes progressHud, leaving any hud in loadingHud open.
     */
    public static void hideLoading() {
        dismissLoadingHud();
    }
}
