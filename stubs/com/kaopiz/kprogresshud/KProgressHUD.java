// Stand-in for KProgressHUD (com.kaopiz:kprogresshud): a small dialog with a spinner or a progress
// bar and its labels.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {
    public enum Style {SPIN_INDETERMINATE, PIE_DETERMINATE}

    private final Context context;
    private Style style = Style.SPIN_INDETERMINATE;
    private String label, detailsLabel;
    private boolean cancellable;
    private int width, height;
    private long progress;
    private Dialog dialog;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        return this;
    }

    public KProgressHUD setDetailsLabel(String detailsLabel) {
        this.detailsLabel = detailsLabel;
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    /** Size in dp. */
    public KProgressHUD setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** Progress of a determinate style, out of 100. */
    public KProgressHUD setProgress(long progress) {
        this.progress = progress;
        return this;
    }

    public KProgressHUD show() {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(0xCC000000);
        int pad = (int) (16 * density);
        box.setPadding(pad, pad, pad, pad);
        if (width > 0 && height > 0) {
            box.setMinimumWidth((int) (width * density));
            box.setMinimumHeight((int) (height * density));
        }
        // PIE_DETERMINATE draws a horizontal bar in this stub, where KProgressHUD draws a pie.
        ProgressBar bar = style == Style.PIE_DETERMINATE
                ? new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                : new ProgressBar(context);
        if (style == Style.PIE_DETERMINATE) {
            bar.setMax(100);
            // Progress is read only here, when show() runs, so a later setProgress does not move
            // the shown bar in this stub; KProgressHUD updates the progress it shows.
            bar.setProgress((int) progress);
        }
        box.addView(bar);
        for (String text : new String[]{label, detailsLabel}) {
            if (TextUtils.isEmpty(text)) continue;
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setTextColor(Color.WHITE);
            box.addView(tv);
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCancelable(cancellable);
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
