/*
 * Puts SameCaseActivity's title views, scroll view, count text and list into its fields, and sends
 * clicks on the title-left, search and description views to its onViewClicked(View). unbind undoes
 * both steps once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.same;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class SameCaseActivity_ViewBinding implements Unbinder {
  private SameCaseActivity target;

  private View ivTitleLeftView;

  private View searchView;

  private View descView;

  /**
   * The single-argument form searches the activity's whole window, so the content view must
   * already be set.
   */
  @UiThread
  public SameCaseActivity_ViewBinding(SameCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SameCaseActivity_ViewBinding(final SameCaseActivity target, View source) {
    this.target = target;

    View view;
    // Unqualified R in this file is the imported library R class, so iv_title_left and tv_center
    // resolve there, while the app's own ids carry the full com.ixtevo.mobile.app.R prefix. The
    // inflated layout must contain both kinds.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // Tapping the title-left image, which is also stored as ivTitleLeft, reaches onViewClicked
    // with that view after DebouncingOnClickListener has filtered repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topView = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.topView, "field 'topView'");
    target.titleBar = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_num, "field 'tvNum'", TextView.class);
    target.historyRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.historyRecycler, "field 'historyRecycler'", EasyRecyclerView.class);
    // rrl_search and ll_desc only receive listeners. The activity has no fields for them, so they
    // are reachable only through searchView and descView.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rrl_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_desc, "method 'onViewClicked'");
    descView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SameCaseActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.topView = null;
    target.titleBar = null;
    target.tvCenter = null;
    target.nestedScrollView = null;
    target.tvNum = null;
    target.historyRecycler = null;

    // Detaching the three listeners releases the activity they capture from views that may outlive
    // it.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    descView.setOnClickListener(null);
    descView = null;
  }
}
