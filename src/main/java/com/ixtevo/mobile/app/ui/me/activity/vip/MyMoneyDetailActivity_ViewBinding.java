/*
 * Binds MyMoneyDetailActivity's title, list and refresh views from the given root. Clicks on the
 * title-left row are forwarded to onViewClicked through a debouncing listener. unbind may be
 * called only once; it clears those four fields and detaches the stored click view's listener.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyMoneyDetailActivity_ViewBinding implements Unbinder {
  private MyMoneyDetailActivity target;

  private View titleLeftView;

  @UiThread
  public MyMoneyDetailActivity_ViewBinding(MyMoneyDetailActivity target) {
    // Defaults the lookup root to the window's decor view, which requires the content view to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMoneyDetailActivity_ViewBinding(final MyMoneyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.detailRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.detailRecycler, "field 'detailRecycler'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMoneyDetailActivity target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.detailRecycler = null;
    target.mRefreshLayout = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
