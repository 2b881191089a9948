// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.common.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** Base screen of the kit: a title bar set from ToolBarOptions whose back arrow closes it. */
public abstract class UI extends AppCompatActivity {

    public void setToolBar(int toolBarId, ToolBarOptions options) {
        Toolbar toolbar = findViewById(toolBarId);
        if (toolbar == null) {
            return;
        }
        if (options.titleId != 0) {
            toolbar.setTitle(options.titleId);
        }
        if (options.titleString != null) {
            toolbar.setTitle(options.titleString);
        }
        if (options.isNeedNavigate) {
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }
}
