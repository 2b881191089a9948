/*
 * Connects MyDepositListActivity's bound view fields to views looked up under a root view, which
 * is the activity's decor view when only the activity is given. Clicks on the back icon and the
 * clear button are both routed to onViewClicked through DebouncingOnClickListener. unbind nulls
 * every bound field and detaches both click listeners. A second call to unbind throws
 * IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDepositListActivity_ViewBinding implements Unbinder {
  private MyDepositListActivity target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View titleLeftView;
  private View clearBtnView;

  @UiThread
  public MyDepositListActivity_ViewBinding(MyDepositListActivity target) {
    // With no root view given, lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDepositListActivity_ViewBinding(final MyDepositListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the view is absent, and the description text is used in its
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // clear_btn is looked up in the nim uikit R class, the same one the activity's annotation and
    // its click switch use, so the id matches in onViewClicked.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
    target.clear_btn = Utils.castView(view, com.netease.nim.uikit.R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_search_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.et_search_info, "field 'et_search_info'", EditText.class);
    target.rl_search = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.depositList = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.depositList, "field 'depositList'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDepositListActivity target = this.target;
    // Clearing target before the fields are nulled is what makes a repeated unbind fail instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.clear_btn = null;
    target.et_search_info = null;
    target.rl_search = null;
    target.mRefreshLayout = null;
    target.depositList = null;

    // Detaching the listeners drops their references to the activity held by these views.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
  }
}
