/*
 * Subclass of SmartRefreshLayout's ClassicsHeader that adds no behaviour. Each constructor passes
 * its context and attributes to the library class, so the header can be built in code or from XML.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh header: SmartRefreshLayout's classic header, created in code with or
 * without attributes.
 */
public class ClassicsHeader extends com.scwang.smartrefresh.layout.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
