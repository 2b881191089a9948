// Stand-in for RWidgetHelper (com.ruffian.library): the background helper of RTextView, plus its text colour.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;

public class RTextViewHelper extends RBaseHelper<TextView> {

    public RTextViewHelper(Context context, TextView view, AttributeSet attrs) {
        super(context, view, attrs);
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RWidget);
        if (a.hasValue(R.styleable.RWidget_text_color_normal)) {
            view.setTextColor(a.getColor(R.styleable.RWidget_text_color_normal, 0));
        }
        a.recycle();
    }

    public RTextViewHelper setTextColorNormal(int color) {
        mView.setTextColor(color);
        return this;
    }
}
