/*
 * Binds NewsArticleListAcy's title bar, list and refresh layout fields to the views with those
 * ids, searching the window's decor view when no source is passed. The title bar id is taken from
 * the uikit R class, and the other two come from the app's own R. unbind nulls all three fields
 * and the stored target, and calling it a second time throws IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.main.activity.discover;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsArticleListAcy_ViewBinding implements Unbinder {
  private NewsArticleListAcy target;

  @UiThread
  public NewsArticleListAcy_ViewBinding(NewsArticleListAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsArticleListAcy_ViewBinding(NewsArticleListAcy target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is absent or is not of the requested type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleListAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recyclerview = null;
    target.mRefreshLayout = null;
  }
}
