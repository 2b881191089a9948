// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a header the layout shows above its
// content while it refreshes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();
}
