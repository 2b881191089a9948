// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a footer the layout shows below its
// content while it loads more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {

    View getView();
}
