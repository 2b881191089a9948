/*
 * Connects CaseSourceActivity's layout to the activity's fields: a case list, a refresh layout,
 * province and condition filter views, arrow text and images, and a top bar. It also sends four
 * clicks (close, rl_amt, rl_favor, iv_publish) to the activity's onViewClicked(View). The
 * constructor resolves every id under one source view and throws if any is missing or of the wrong
 * type. Click-only views are kept here so that unbind, which may run only once, can detach their
 * listeners after nulling the activity's fields.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.recyclerview.XRecyclerView;

public class CaseSourceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws.
   */
  private CaseSourceActivity target;

  /**
   * Click-only views; the activity has no fields for them, so these references are the only way
   * unbind can reach their listeners.
   */
  private View closeView;

  private View amtView;

  private View favorView;

  private View publishView;

  @UiThread
  public CaseSourceActivity_ViewBinding(CaseSourceActivity target) {
    // Uses the window's decor view as the search root, so call this after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseSourceActivity_ViewBinding(final CaseSourceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and type check, so a caseSourceRecycleView that is
    // not an EasyRecyclerView fails here rather than at first use.
    target.caseSourceRecycleView = Utils.findRequiredViewAsType(source, R.id.caseSourceRecycleView, "field 'caseSourceRecycleView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    // The three layout_ fields are plain View with no cast, so any view type under these ids is
    // accepted.
    target.layout_order = Utils.findRequiredView(source, R.id.layout_order, "field 'layout_order'");
    target.layout_province = Utils.findRequiredView(source, R.id.layout_province, "field 'layout_province'");
    target.layout_condition = Utils.findRequiredView(source, R.id.layout_condition, "field 'layout_condition'");
    target.provinceRecycleView = Utils.findRequiredViewAsType(source, R.id.provinceRecycleView, "field 'provinceRecycleView'", XRecyclerView.class);
    target.amtRecycleView = Utils.findRequiredViewAsType(source, R.id.amtRecycleView, "field 'amtRecycleView'", XRecyclerView.class);
    target.tv_amt_right_arrow = Utils.findRequiredViewAsType(source, R.id.tv_amt_right_arrow, "field 'tv_amt_right_arrow'", TextView.class);
    target.iv_amt_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_amt_right_arrow, "field 'iv_amt_right_arrow'", ImageView.class);
    target.tv_favor_right_arrow = Utils.findRequiredViewAsType(source, R.id.tv_favor_right_arrow, "field 'tv_favor_right_arrow'", TextView.class);
    target.iv_favor_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_favor_right_arrow, "field 'iv_favor_right_arrow'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'topView'", RelativeLayout.class);
    // The close id is taken from the com.netease.nim.uikit R class, not the app's own, so the
    // layout must use that id.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
    closeView = view;
    // Forwards to the same onViewClicked as the other three targets; the debounce drops repeat
    // taps until its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_amt and rl_favor carry only clicks; their arrow text and image views are bound as
    // separate fields above.
    view = Utils.findRequiredView(source, R.id.rl_amt, "method 'onViewClicked'");
    amtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_favor, "method 'onViewClicked'");
    favorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_publish, "method 'onViewClicked'");
    publishView = view;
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
    // Local copy first, then null the field, so misuse after clearing is reported once with
    // IllegalStateException.
    CaseSourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caseSourceRecycleView = null;
    target.mRefreshLayout = null;
    target.tvProvince = null;
    target.tvCondition = null;
    target.layout_order = null;
    target.layout_province = null;
    target.layout_condition = null;
    target.provinceRecycleView = null;
    target.amtRecycleView = null;
    target.tv_amt_right_arrow = null;
    target.iv_amt_right_arrow = null;
    target.tv_favor_right_arrow = null;
    target.iv_favor_right_arrow = null;
    target.img = null;
    target.topView = null;

    // Removing the listeners breaks the link from each view back to the activity captured by the
    // anonymous class.
    closeView.setOnClickListener(null);
    closeView = null;
    amtView.setOnClickListener(null);
    amtView = null;
    favorView.setOnClickListener(null);
    favorView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
