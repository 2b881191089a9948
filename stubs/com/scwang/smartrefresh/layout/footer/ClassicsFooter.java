// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a one-line "loading" footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Fixed text; the library's footer changes text and icon with state.
        setText("正在加载...");
    }

    @Override
    public View getView() {
        return this;
    }
}
