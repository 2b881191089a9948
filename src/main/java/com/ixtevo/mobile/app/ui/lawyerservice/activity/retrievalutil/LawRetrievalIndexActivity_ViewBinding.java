/*
 * Connects the @BindView fields of LawRetrievalIndexActivity to the views of its layout, and sends
 * taps on the back icon and on the search area to onViewClicked. The constructor looks up every
 * view at once and fails on the first missing one; unbind then clears those fields and listeners,
 * and can run only once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil;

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

public class LawRetrievalIndexActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private LawRetrievalIndexActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View ivTitleLeftView;

  private View searchView;

  @UiThread
  public LawRetrievalIndexActivity_ViewBinding(LawRetrievalIndexActivity target) {
    // With no root given, the whole decor view of the window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawRetrievalIndexActivity_ViewBinding(final LawRetrievalIndexActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, so a layout change
    // shows up here rather than as a later null.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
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
    target.tvNum = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvNum, "field 'tvNum'", TextView.class);
    target.historyRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.historyRecycler, "field 'historyRecycler'", EasyRecyclerView.class);
    // The search area has no field; it is looked up only to attach the click.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rrl_search, "method 'onViewClicked'");
    searchView = view;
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
    LawRetrievalIndexActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.topView = null;
    target.titleBar = null;
    target.tvCenter = null;
    target.nestedScrollView = null;
    target.tvNum = null;
    target.historyRecycler = null;

    // Listeners are detached so the views no longer call back into the activity.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
