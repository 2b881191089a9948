// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a one-line "refreshing" header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends TextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Fixed text; the library's header changes text and icon with state.
        setText("正在刷新...");
    }

    @Override
    public View getView() {
        return this;
    }
}
