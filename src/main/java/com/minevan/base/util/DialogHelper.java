/*
 * Shows confirm and cancel dialogs through one static CommonDialog2, so at most one dialog built
 * here is tracked at a time. Each show method builds the dialog when none is showing or reuses the
 * showing one, then overwrites its texts and cancelability, shows it, and replaces both click
 * handlers. Cancel clicks, a platform cancel and dismissDialog clear the field; a confirm click
 * only calls the listener, so the caller has to close the dialog, for example with dismissDialog.
 */
package com.minevan.base.util;

import android.content.Context;
import android.view.View;

import com.minevan.base.dialog.CommonDialog2;

public class DialogHelper {

    /**
     * Holds a Context-bound dialog statically until dismissDialog, a cancel click or a cancel by
     * back or outside touch clears it.
     */
    private static CommonDialog2 dialog;

    /**
     * 隐藏dialog
     */
    public static void dismissDialog() {
        // Any exception from isShowing or dismiss is swallowed, and the finally block clears the
        // field either way, so the next show builds a fresh dialog.
        try {
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {

        } finally {
            dialog = null;
        }
    }

    /**
     * Builds a new dialog unless one is showing; a showing one is reused as it is.
     */
    private static void createDialogIfNotShowing(Context context, boolean isCustom) {
        if (null == dialog || !dialog.isShowing()) {
            if (isCustom) {
                dialog = new CommonDialog2(context, isCustom);
            } else {
                dialog = new CommonDialog2(context);
            }
            // The identity check keeps a late cancel of an older dialog from clearing a newer one
            // stored since.
            dialog.setOnCancelListener(d -> { if (dialog == d) dialog = null; });
        }
    }

    /**
     * 显示dialog
     */
    public static void showConfirmDialog(Context context, String title, String message, String confirmText, String cancelText, boolean isCustom, boolean canTouchOutside, OnConfirmListener listener) {
        // The isCustom and context arguments are used only when no dialog is showing; a showing
        // one keeps its original ones.
        createDialogIfNotShowing(context, isCustom);
        dialog.setTitleText(title);
        dialog.setMessageText(message);
        dialog.setConfirmText(confirmText);
        dialog.setCancelText(cancelText);
        // canTouchOutside goes to setCancelable, so it decides whether the dialog may be cancelled
        // at all; such a cancel clears the field through the listener set when the dialog was
        // built.
        dialog.setCancelable(canTouchOutside);
        dialog.show();
        // Handlers are set after show and replace any from an earlier call on a reused dialog;
        // dismiss does not fire the cancel listener, so the field is cleared here by hand.
        dialog.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog = null;
            }
        });
        dialog.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open, and the listener must be non-null or the click throws
                // NullPointerException.
                listener.onConfirmListener();
            }
        });
    }

    /**
     * 显示dialog
     */
    public static void showStyledConfirmDialog(Context context, String title, String message, String confirmText, String cancelText, int textColor, int confirmColor, boolean isCustom, boolean canTouchOutside, OnConfirmListener listener) {
        createDialogIfNotShowing(context, isCustom);
        dialog.setTitleText(title);
        dialog.setMessageText(message);
        dialog.setConfirmText(confirmText);
        dialog.setCancelText(cancelText);
        // These colors stay on the dialog if a later plain show call reuses it while it is still
        // showing.
        dialog.setMessageColor(textColor);
        dialog.setConfirmColor(confirmColor);
        dialog.setCancelable(canTouchOutside);
        dialog.show();
        dialog.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog = null;
            }
        });
        dialog.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onConfirmListener();
            }
        });
    }

    /**
     * 显示dialog
     */
    public static void showCancelableDialog(Context context, String title, String message, String confirmText, String cancelText, boolean isCustom, boolean canTouchOutside, OnConfirmCancelListener listener) {
        createDialogIfNotShowing(context, isCustom);
        dialog.setTitleText(title);
        dialog.setMessageText(message);
        dialog.setConfirmText(confirmText);
        dialog.setCancelText(cancelText);
        dialog.setCancelable(canTouchOutside);
        dialog.show();
        dialog.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog = null;
                // onCancel runs after the field is cleared, so the listener may open a new dialog
                // from it.
                listener.onCancel();
            }
        });
        dialog.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onConfirmListener();
            }
        });
    }

    /**
     * 显示dialog
     */
    public static void showCancelableDialogWithMessage(Context context, String title, CharSequence message, String confirmText, String cancelText, boolean isCustom, boolean canTouchOutside, OnConfirmCancelListener listener) {
        // Same as showCancelableDialog, except the message is a CharSequence.
        createDialogIfNotShowing(context, isCustom);
        dialog.setTitleText(title);
        dialog.setMessageText(message);
        dialog.setConfirmText(confirmText);
        dialog.setCancelText(cancelText);
        dialog.setCancelable(canTouchOutside);
        dialog.show();
        dialog.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog = null;
                listener.onCancel();
            }
        });
        dialog.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onConfirmListener();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirmListener();
    }

    public interface OnConfirmCancelListener extends OnConfirmListener {
        void onCancel();
    }
}
