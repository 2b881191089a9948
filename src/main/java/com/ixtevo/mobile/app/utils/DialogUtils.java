/*
 * Every show path funnels into one showConfirmDialog, which calls show() to create or reuse the
 * single static CommonDialog2. show() sets the dialog's texts and colours and shows it, and
 * showConfirmDialog then binds fresh click listeners. The other listener types and method names
 * are adapters onto ConfirmListener. The static field is the shared state: dismissDialog, a cancel
 * click and a back-key or outside-touch cancel each set it to null, so the next call builds a new
 * dialog.
 */
package com.ixtevo.mobile.app.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.minevan.base.dialog.CommonDialog2;

/**
 * The app's confirm dialog. Like DialogHelper, only one exists at a time: later show calls reuse it
 * and replace its texts and listeners. Cancel dismisses it (then calls onCancelListener of a
 * ConfirmCancelListener); confirm leaves dismissing to the listener.
 */
public class DialogUtils {

    /**
     * Holds the context of the screen that first built it until it is dismissed or cancelled; null
     * means the next show creates a new dialog.
     */
    private static CommonDialog2 dialog;

    public static void dismissDialog() {
        // Errors from dismiss, such as an owning window that is already gone, are swallowed.
        // finally clears the field either way, so the old dialog is not reused.
        try {
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {

        } finally {
            dialog = null;
        }
    }

    public static void dismiss() {
        dismissDialog();
    }

    public static void dismissConfirmDialog() {
        dismissDialog();
    }

    public static void dismissTipDialog() {
        dismissDialog();
    }

    public static void showConfirmDialog(Context context, String title, CharSequence message, String confirmText, String cancelText, boolean isCustom, boolean canTouchOutside, ConfirmListener listener) {
        // Colours 0 and 0 keep the layout's own colours.
        showConfirmDialog(context, title, message, confirmText, cancelText, 0, 0, isCustom, canTouchOutside, listener);
    }

    public static void showConfirmDialog(Context context, String title, CharSequence message, String confirmText, String cancelText, int messageColor, int confirmColor, boolean isCustom, boolean canTouchOutside, final ConfirmListener listener) {
        // show() runs first because it may create the dialog whose views get the listeners below.
        // The listeners are replaced on every call, so only the latest caller's listener fires.
        show(context, title, message, confirmText, cancelText, messageColor, confirmColor, isCustom, canTouchOutside);
        dialog.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback, so a callback that opens another
                // dialog gets a new one rather than the one being closed.
                dismissDialog();
                if (listener instanceof ConfirmCancelListener) {
                    ((ConfirmCancelListener) listener).onCancelListener();
                }
            }
        });
        dialog.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm does not dismiss; the listener must call dismissDialog, or the dialog
                // stays open.
                if (listener != null) {
                    listener.onConfirmListener();
                }
            }
        });
    }

    public static void showConfirmDialog(Context context, String title, CharSequence message, String confirmText, String cancelText, int messageColor, int confirmColor, boolean isCustom, boolean canTouchOutside, final OnOkButtonListener listener) {
        // Adapted onto ConfirmListener, so only confirm reaches onOkButton and cancel simply
        // dismisses.
        showConfirmDialog(context, title, message, confirmText, cancelText, messageColor, confirmColor, isCustom, canTouchOutside, new ConfirmListener() {
            @Override
            public void onConfirmListener() {
                listener.onOkButton();
            }
        });
    }

    /**
     * This method and the other show and dialog names below forward to showConfirmDialog
     * unchanged.
     */
    public static void dialog(Context context, String title, CharSequence message, String confirmText, String cancelText, boolean isCustom, boolean canTouchOutside, ConfirmListener listener) {
        showConfirmDialog(context, title, message, confirmText, cancelText, isCustom, canTouchOutside, listener);
    }

    public static void dialog(Context context, String title, CharSequence message, String confirmText, String cancelText, int messageColor, int confirmColor, boolean isCustom, boolean canTouchOutside, ConfirmListener listener) {
        showConfirmDialog(context, title, message, confirmText, cancelText, messageColor, confirmColor, isCustom, canTouchOutside, listener);
    }

    public static void showDialog(Context context, String title, CharSequence message, String confirmText, String cancelText, boolean isCustom, boolean canTouchOutside, ConfirmListener listener) {
        showConfirmDialog(context, title, message, confirmText, cancelText, isCustom, canTouchOutside, listener);
    }

    public static void showConfirm(Context context, String title, CharSequence message, String confirmText, String cancelText, boolean isCustom, boolean canTouchOutside, ConfirmListener listener) {
        showConfirmDialog(context, title, message, confirmText, cancelText, isCustom, canTouchOutside, listener);
    }

    public static void showSingleConfirmDialog(Context context, String title, CharSequence message, String confirmText, String cancelText, boolean isCustom, boolean canTouchOutside, ConfirmListener listener) {
        showConfirmDialog(context, title, message, confirmText, cancelText, isCustom, canTouchOutside, listener);
    }

    public static void showTipDialog(Context context, String title, CharSequence message, String confirmText, String cancelText, boolean isCustom, boolean canTouchOutside, ConfirmListener listener) {
        showConfirmDialog(context, title, message, confirmText, cancelText, isCustom, canTouchOutside, listener);
    }

    public static void showTransparentDialog(Context context, String title, CharSequence message, String confirmText, String cancelText, boolean isCustom, boolean canTouchOutside, final OnTransparentDialogButtonClickListener listener) {
        // Shows the same confirm dialog. Only the confirm click reaches the listener, because the
        // wrapper is not a ConfirmCancelListener.
        showConfirmDialog(context, title, message, confirmText, cancelText, isCustom, canTouchOutside, new ConfirmListener() {
            @Override
            public void onConfirmListener() {
                listener.onConfirmButtonClick();
            }
        });
    }

    public static void showTransparentColorDialog(Context context, String title, CharSequence message, String confirmText, String cancelText, int messageColor, int confirmColor, boolean isCustom, boolean canTouchOutside, final OnTransparentDialogButtonClickListener listener) {
        showConfirmDialog(context, title, message, confirmText, cancelText, messageColor, confirmColor, isCustom, canTouchOutside, new ConfirmListener() {
            @Override
            public void onConfirmListener() {
                listener.onConfirmButtonClick();
            }
        });
    }

    /**
     * isCustom and context count only when no dialog exists yet.
     */
    private static void show(Context context, String title, CharSequence message, String confirmText, String cancelText, int messageColor, int confirmColor, boolean isCustom, boolean canTouchOutside) {
        if (null == dialog) {
            dialog = isCustom ? new CommonDialog2(context, isCustom) : new CommonDialog2(context);
            // A cancel by back key or outside touch clears the field. The identity check stops a
            // cancelled older dialog from clearing a newer one.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    if (dialog == d) {
                        dialog = null;
                    }
                }
            });
        }
        // Colours, like the texts, take effect when the dialog is first shown; 0 keeps the layout's.
        dialog.setMessageColor(messageColor);
        dialog.setConfirmColor(confirmColor);
        dialog.setTitleText(title);
        dialog.setMessageText(message);
        dialog.setConfirmText(confirmText);
        dialog.setCancelText(cancelText);
        // With false, neither the back key nor an outside touch cancels the dialog, because Dialog
        // checks cancelable before it checks touch-outside.
        dialog.setCancelable(canTouchOutside);
        dialog.show();
    }

    public interface ConfirmListener {
        void onConfirmListener();
    }

    /**
     * Its confirm method defaults to empty, so a caller can override only onCancelListener;
     * showConfirmDialog detects it by instanceof.
     */
    public interface ConfirmCancelListener extends ConfirmListener {
        @Override
        default void onConfirmListener() {
        }

        default void onCancelListener() {
        }
    }

    public interface OnOkButtonListener {
        void onOkButton();
    }

    public interface OnTransparentDialogButtonClickListener {
        void onConfirmButtonClick();
    }
}
