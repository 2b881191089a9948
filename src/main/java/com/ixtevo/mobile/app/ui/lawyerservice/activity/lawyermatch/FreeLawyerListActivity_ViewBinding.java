/*
 * Connects FreeLawyerListActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and routes clicks on four views to onViewClicked through
 * debouncing listeners. unbind undoes this by clearing those fields and detaching the listeners,
 * and it may be called only once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreeLawyerListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private FreeLawyerListActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener.
   */
  private View backIconView;

  private View searchView;

  private View conditionAddressView;

  private View conditionTypeView;

  @UiThread
  public FreeLawyerListActivity_ViewBinding(FreeLawyerListActivity target) {
    // Without an explicit root, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeLawyerListActivity_ViewBinding(final FreeLawyerListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when a required view is missing
    // or has the wrong type.
    target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.caseReason, "field 'tvCaseReason'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
    view = Utils.findRequiredView(source, R.id.transBg, "field 'transBg'");
    target.transBg = view;
    target.ll_condition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layerMatchList = Utils.findRequiredViewAsType(source, R.id.layerMatchList, "field 'layerMatchList'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'onViewClicked'");
    backIconView = view;
    // Debouncing drops a click that follows another too quickly, on top of the activity's own
    // ClickThrottle check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_condition_address, "method 'onViewClicked'");
    conditionAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_condition_type, "method 'onViewClicked'");
    conditionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null. Fields are nulled
   * before listeners are detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    FreeLawyerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCaseReason = null;
    target.area = null;
    target.et_search_info = null;
    target.transBg = null;
    target.ll_condition = null;
    target.mRefreshLayout = null;
    target.layerMatchList = null;

    backIconView.setOnClickListener(null);
    backIconView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    conditionAddressView.setOnClickListener(null);
    conditionAddressView = null;
    conditionTypeView.setOnClickListener(null);
    conditionTypeView = null;
  }
}
