// Stand-in for RWidgetHelper (com.ruffian.library): a LinearLayout whose background its helper draws.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RLinearLayout extends LinearLayout {

    private final RBaseHelper<RLinearLayout> helper;

    public RLinearLayout(Context context) {
        this(context, null);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new RBaseHelper<>(context, this, attrs);
    }

    public RBaseHelper<RLinearLayout> getHelper() {
        return helper;
    }
}
