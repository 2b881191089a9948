// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): a bottom dialog with a
// cancel / title / submit bar above a row of wheels (framework NumberPickers).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnDismissListener;

public abstract class BasePickerView {
    protected final Context context;
    protected final Dialog dialog;
    protected final LinearLayout wheels;
    protected final TextView btnCancel, tvTitle, btnSubmit;
    protected int textColorCenter = Color.BLACK;
    protected int contentTextSize = 18;
    private OnDismissListener onDismissListener;

    protected BasePickerView(Context context, Options o) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        btnCancel = button(o.cancelText, o.cancelColor);
        tvTitle = button(o.title, o.titleColor);
        tvTitle.setGravity(Gravity.CENTER);
        btnSubmit = button(o.submitText, o.submitColor);
        bar.addView(btnCancel);
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(btnSubmit);
        root.addView(bar);
        wheels = new LinearLayout(context);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textColorCenter = o.textColorCenter;
        contentTextSize = o.contentTextSize;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(o.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) onDismissListener.onDismiss(this);
        });
        btnCancel.setOnClickListener(v -> {
            if (o.cancelListener != null) o.cancelListener.onClick(v);
            dismiss();
        });
        btnSubmit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
    }

    private TextView button(String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Every entry of the wheel takes this color here, whereas the library paints only the
        // centre entry in it and the other entries in a separate outer color.
        wheel.setTextColor(textColorCenter);
        wheel.setTextSize(contentTextSize * context.getResources().getDisplayMetrics().scaledDensity);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Puts the texts on the wheel (hidden when empty) and selects index, kept within range. */
    protected static void fill(NumberPicker wheel, String[] texts, int index) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, texts.length - 1));
        wheel.setDisplayedValues(texts.length == 0 ? new String[]{""} : texts);
        wheel.setValue(Math.max(0, Math.min(index, texts.length - 1)));
        wheel.setVisibility(texts.length == 0 ? View.GONE : View.VISIBLE);
    }

    protected abstract void onSubmit(View v);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    /** What the builders collect. */
    public static class Options {
        public String title = "", cancelText = "取消", submitText = "确定";
        public int titleColor = Color.BLACK, cancelColor = 0xFF057DFF, submitColor = 0xFF057DFF;
        public int textColorCenter = Color.BLACK, dividerColor = 0xFFD5D5D5, contentTextSize = 18;
        public boolean outSideCancelable = true;
        public View.OnClickListener cancelListener;
    }
}
