/*
 * Binds the reward search screen's layout views into fields of RewardListSearchActivity, using
 * ButterKnife's lookup helpers. It also sends clicks on nine of those views to the activity's
 * single onViewClicked(View) handler. The two-argument constructor does all the work: for each ID
 * it finds the view under the source view, checks its type, writes it into the activity's field
 * and, for clickable views, keeps the view in a private field so the listener can be detached
 * later. unbind() reverses this exactly once, clearing every activity field, detaching each
 * listener and dropping the kept views.
 */
package com.ixtevo.mobile.app.ui.me.activity.reward;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.kyleduo.switchbutton.SwitchButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.recyclerview.XRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * target is non-null from construction until unbind(), and unbind() treats a null target as the
 * sign that the binding was already released.
 */
public class RewardListSearchActivity_ViewBinding implements Unbinder {
  private RewardListSearchActivity target;

  /**
   * The nine View fields keep each clickable view so unbind() can remove its listener. Only
   * clear_btn also has an activity field, so for the other eight these fields are the sole
   * reference the binding holds.
   */
  private View viewClearBtn;

  private View viewBtnSearch;

  private View viewTvSearch;

  private View viewClearHistory;

  private View viewRlOrder;

  private View viewRlAmt;

  private View viewRlFavor;

  private View viewBtnComplete;

  private View viewReset;

  @UiThread
  public RewardListSearchActivity_ViewBinding(RewardListSearchActivity target) {
    // Searches the whole window starting from its decor view, so the layout must already be set as
    // the content view; otherwise every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardListSearchActivity_ViewBinding(final RewardListSearchActivity target,
      View source) {
    // Stored before any lookup so unbind() can later tell a live binding from a released one.
    this.target = target;

    View view;
    // The clear button ID comes from a different module's R class, not the app's R, so the layout
    // must use that module's ID. findRequiredView throws IllegalStateException, naming the field
    // and method, if no view with it exists under source.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
    // castView throws with the given description if the found view is not an ImageView. The same
    // view object is then reused for the listener, so the lookup runs only once.
    target.clear_btn = Utils.castView(view, com.netease.nim.uikit.R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    viewClearBtn = view;
    // Each listener extends DebouncingOnClickListener, which drops a repeat click arriving before
    // the previous one has been dispatched. It forwards the clicked view to onViewClicked, so the
    // handler can tell the nine click sources apart only through that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines lookup and type check, so a missing ID or a wrong widget
    // class in the layout fails here at bind time rather than later as a NullPointerException.
    target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
    target.rl_condition = Utils.findRequiredViewAsType(source, R.id.rl_condition, "field 'rl_condition'", RelativeLayout.class);
    target.rewardRecycleView = Utils.findRequiredViewAsType(source, R.id.rewardRecycleView, "field 'rewardRecycleView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.historyContent = Utils.findRequiredViewAsType(source, R.id.historyContent, "field 'historyContent'", TagFlowLayout.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.ivProvince = Utils.findRequiredViewAsType(source, R.id.iv_province, "field 'ivProvince'", ImageView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.ivCondition = Utils.findRequiredViewAsType(source, R.id.iv_condition, "field 'ivCondition'", ImageView.class);
    // These three are bound as plain View with no cast, so any widget type in the layout is
    // accepted for them.
    target.layout_order = Utils.findRequiredView(source, R.id.layout_order, "field 'layout_order'");
    target.layout_province = Utils.findRequiredView(source, R.id.layout_province, "field 'layout_province'");
    target.layout_condition = Utils.findRequiredView(source, R.id.layout_condition, "field 'layout_condition'");
    target.provinceRecycleView = Utils.findRequiredViewAsType(source, R.id.provinceRecycleView, "field 'provinceRecycleView'", XRecyclerView.class);
    target.tv_order_right_arrow = Utils.findRequiredViewAsType(source, R.id.tv_order_right_arrow, "field 'tv_order_right_arrow'", TextView.class);
    target.iv_order_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_order_right_arrow, "field 'iv_order_right_arrow'", ImageView.class);
    target.tv_amt_right_arrow = Utils.findRequiredViewAsType(source, R.id.tv_amt_right_arrow, "field 'tv_amt_right_arrow'", TextView.class);
    target.iv_amt_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_amt_right_arrow, "field 'iv_amt_right_arrow'", ImageView.class);
    target.tv_favor_right_arrow = Utils.findRequiredViewAsType(source, R.id.tv_favor_right_arrow, "field 'tv_favor_right_arrow'", TextView.class);
    target.iv_favor_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_favor_right_arrow, "field 'iv_favor_right_arrow'", ImageView.class);
    target.swithEnginner = Utils.findRequiredViewAsType(source, R.id.swithEnginner, "field 'swithEnginner'", SwitchButton.class);
    target.amtTexts = Utils.findRequiredViewAsType(source, R.id.amtTexts, "field 'amtTexts'", TagFlowLayout.class);
    target.clueTypeTexts = Utils.findRequiredViewAsType(source, R.id.clueTypeTexts, "field 'clueTypeTexts'", TagFlowLayout.class);
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    target.ll_province = Utils.findRequiredViewAsType(source, R.id.ll_province, "field 'll_province'", LinearLayout.class);
    target.ll_condition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
    // From here on the views are bound for clicks only. The activity gets no field for them, so
    // the private view field is what unbind() uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_ibtn, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearHistory, "method 'onViewClicked'");
    viewClearHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order, "method 'onViewClicked'");
    viewRlOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_amt, "method 'onViewClicked'");
    viewRlAmt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_favor, "method 'onViewClicked'");
    viewRlFavor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    viewBtnComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    viewReset = view;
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
    RewardListSearchActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a repeated call always hits the check above.
    this.target = null;

    // Nulling the activity's fields lets the view hierarchy be collected even while the activity
    // object lives on. Any code that reads these fields after unbind() gets null.
    target.clear_btn = null;
    target.et_search_info = null;
    target.rl_condition = null;
    target.rewardRecycleView = null;
    target.mRefreshLayout = null;
    target.ll_history = null;
    target.historyContent = null;
    target.tvOrder = null;
    target.ivOrder = null;
    target.tvProvince = null;
    target.ivProvince = null;
    target.tvCondition = null;
    target.ivCondition = null;
    target.layout_order = null;
    target.layout_province = null;
    target.layout_condition = null;
    target.provinceRecycleView = null;
    target.tv_order_right_arrow = null;
    target.iv_order_right_arrow = null;
    target.tv_amt_right_arrow = null;
    target.iv_amt_right_arrow = null;
    target.tv_favor_right_arrow = null;
    target.iv_favor_right_arrow = null;
    target.swithEnginner = null;
    target.amtTexts = null;
    target.clueTypeTexts = null;
    target.ll_order = null;
    target.ll_province = null;
    target.ll_condition = null;

    // Each anonymous listener captured the final target parameter, so leaving it attached would
    // keep the activity reachable through its view. The listener is removed before the kept view
    // reference is dropped.
    viewClearBtn.setOnClickListener(null);
    viewClearBtn = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewClearHistory.setOnClickListener(null);
    viewClearHistory = null;
    viewRlOrder.setOnClickListener(null);
    viewRlOrder = null;
    viewRlAmt.setOnClickListener(null);
    viewRlAmt = null;
    viewRlFavor.setOnClickListener(null);
    viewRlFavor = null;
    viewBtnComplete.setOnClickListener(null);
    viewBtnComplete = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
  }
}
