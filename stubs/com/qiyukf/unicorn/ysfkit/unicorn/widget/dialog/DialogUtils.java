// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/** The kit's dialogs. */
public class DialogUtils {

    public interface OnSelectListener {
        void onSelect(int which);
    }

    /** A list of choices; the chosen index goes to the listener. */
    public static void showListDialog(Context context, CharSequence title, CharSequence subTitle, CharSequence[] items,
                                      boolean cancelable, final OnSelectListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(subTitle)) {
            builder.setTitle(TextUtils.isEmpty(subTitle) ? title : TextUtils.concat(title == null ? "" : title, "\n", subTitle));
        }
        builder.setCancelable(cancelable);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onSelect(which);
                }
            }
        });
        builder.show();
    }
}
