// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.ui.evaluate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.widget.EditText;

/** Edits the remark of an evaluation (200 characters at most); confirming hands the text to the listener. */
public class EvaluationRemarkDialog {

    public interface OnRemarkConfirmListener {
        void onConfirm(String txt);
    }

    private final AlertDialog dialog;

    private OnRemarkConfirmListener listener;

    public EvaluationRemarkDialog(Context context, String remark) {
        final EditText input = new EditText(context);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        input.setText(remark);
        dialog = new AlertDialog.Builder(context)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onConfirm(input.getText().toString());
                        }
                    }
                })
                .create();
    }

    public void setOnRemarkConfirmListener(OnRemarkConfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
