/*
 * Binds LawyerMatchIndexActivity's seven view fields from its layout and routes clicks on five
 * views to target.onViewClicked. Those five views have no fields in the activity, so this class
 * keeps each one in a field of its own, which unbind uses to remove its listener. unbind nulls the
 * activity's fields and throws if it is called a second time.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LawyerMatchIndexActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; a null value marks the bindings as already cleared.
   */
  private LawyerMatchIndexActivity target;

  private View viewClearAllHistory;

  private View viewClose;

  private View viewMatch;

  private View viewQueryDf;

  private View viewSearch;

  @UiThread
  public LawyerMatchIndexActivity_ViewBinding(LawyerMatchIndexActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerMatchIndexActivity_ViewBinding(LawyerMatchIndexActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", ClearEditText.class);
    target.recentlyTagFlow = Utils.findRequiredViewAsType(source, R.id.recentlyTagFlow, "field 'recentlyTagFlow'", TagFlowLayout.class);
    target.llRecentlySearch = Utils.findRequiredViewAsType(source, R.id.ll_recently_search, "field 'llRecentlySearch'", LinearLayout.class);
    // Bound as a plain View with no cast. The activity uses it as the placeholder shown when there
    // is no history.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rl_lawyer_recommand = Utils.findRequiredViewAsType(source, R.id.rl_lawyer_recommand, "field 'rl_lawyer_recommand'", RelativeLayout.class);
    // The close button's id is taken from the com.netease.nim.uikit R class, not from the app's
    // own R class.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
    viewClose = view;
    // Clicks pass through this debouncing listener and then through the activity's own
    // ClickThrottle check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_query_df, "method 'onViewClicked'");
    viewQueryDf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_match, "method 'onViewClicked'");
    viewMatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The clear-history button is bound for clicks only; the activity decides in onViewClicked
    // whether to show the confirm dialog.
    view = Utils.findRequiredView(source, R.id.clear_all_history, "method 'onViewClicked'");
    viewClearAllHistory = view;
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
    LawyerMatchIndexActivity target = this.target;
    // A repeated unbind fails here instead of calling setOnClickListener on references already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabLayout = null;
    target.edSearch = null;
    target.recentlyTagFlow = null;
    target.llRecentlySearch = null;
    target.view = null;
    target.rl_lawyer_recommand = null;

    // Removing each listener drops the anonymous object that captures the activity, so the views
    // stop keeping it reachable.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewQueryDf.setOnClickListener(null);
    viewQueryDf = null;
    viewMatch.setOnClickListener(null);
    viewMatch = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewClearAllHistory.setOnClickListener(null);
    viewClearAllHistory = null;
  }
}
