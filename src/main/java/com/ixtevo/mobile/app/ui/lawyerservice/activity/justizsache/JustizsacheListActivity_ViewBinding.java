/*
 * Wires JustizsacheListActivity's views to its fields and its clicks to onViewClicked, and undoes
 * this in unbind. The constructor fills each field by lookup in the root view. Each lookup throws
 * if a view is missing or of the wrong type. Seven views get a debouncing listener, all calling
 * the same onViewClicked, which must tell them apart by the view passed in. The binder keeps those
 * seven views in private fields, because unbind clears the activity's fields first and removes the
 * listeners afterwards. A second unbind throws.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list screen's header, filter bar, search box and button and result list, and routes
 * their clicks to one onViewClicked.
 */
public class JustizsacheListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared on the first unbind. Its null value is what marks the
   * bindings as already cleared.
   */
  private JustizsacheListActivity target;

  @UiThread
  public JustizsacheListActivity_ViewBinding(JustizsacheListActivity target) {
    // With no root given, lookups run over the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JustizsacheListActivity_ViewBinding(JustizsacheListActivity target, View source) {
    this.target = target;

    // topBar, clear_btn and the search button are resolved through the R class imported here. The
    // other ids use com.ixtevo.mobile.app.R written out in full.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    // Looked up without a type check, so fengeXian and transBg are kept as plain View.
    target.fengeXian = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.fengeXian, "field 'fengeXian'");
    View view;
    // Views that are both a field and a click target are found once with findRequiredView and then
    // cast. The field and the listener then refer to the same object.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.goHome, "field 'goHome' and method 'onViewClicked'");
    target.goHome = Utils.castView(view, com.ixtevo.mobile.app.R.id.goHome, "field 'goHome'", ImageView.class);
    // Kept by the binder so unbind can still reach this view after target.goHome is set to null.
    goHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order-by row's text and icon are bound as fields only. Clicks are taken on the enclosing
    // llConditionOrderBy row.
    target.orderByTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.orderByTv, "field 'orderByTv'", TextView.class);
    target.orderByIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.orderByIv, "field 'orderByIv'", ImageView.class);
    // ll_condition is bound without a click listener, unlike the four condition rows inside it.
    target.ll_condition = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
    // The first of four condition rows (order-by, authen, case reason, more). Each row is bound
    // the same way: a field, a stored click view and a listener that calls onViewClicked.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_condition_orderBy, "field 'llConditionOrderBy' and method 'onViewClicked'");
    target.llConditionOrderBy = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_condition_orderBy, "field 'llConditionOrderBy'", LinearLayout.class);
    orderByClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As with order-by, the text and icon are fields only, and the row bound next receives the
    // click.
    target.authenTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.authenTv, "field 'authenTv'", TextView.class);
    target.authenIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.authenIv, "field 'authenIv'", ImageView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_condition_authen, "field 'llConditionAuthen' and method 'onViewClicked'");
    target.llConditionAuthen = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_condition_authen, "field 'llConditionAuthen'", LinearLayout.class);
    authenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Case-reason text and icon, read and updated through the activity's fields. Clicks go to
    // llConditionCaseReason.
    target.caseReasonTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseReasonTv, "field 'caseReasonTv'", TextView.class);
    target.caseReasonIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseReasonIv, "field 'caseReasonIv'", ImageView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_condition_caseReason, "field 'llConditionCaseReason' and method 'onViewClicked'");
    target.llConditionCaseReason = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_condition_caseReason, "field 'llConditionCaseReason'", LinearLayout.class);
    caseReasonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the condition rows. Its text and icon follow the same pattern, with clicks on
    // llConditionMore.
    target.moreTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.moreTv, "field 'moreTv'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.moreIv, "field 'moreIv'", ImageView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_condition_more, "field 'llConditionMore' and method 'onViewClicked'");
    target.llConditionMore = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_condition_more, "field 'llConditionMore'", LinearLayout.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search text field has no listener here. Typing is not wired by this binder.
    target.et_search_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.et_search_info, "field 'et_search_info'", EditText.class);
    // clear_btn is bound both as a field and as a click target that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
    target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    clearBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The result count, list and refresh layout are fields only. Any behaviour they have is set up
    // by the activity, not here.
    target.resultCountTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.resultCountTv, "field 'resultCountTv'", TextView.class);
    target.justizsacheRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.justizsacheRecycleView, "field 'justizsacheRecycleView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // transBg is a plain View field with no click listener in this binder.
    target.transBg = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.trans_bg, "field 'transBg'");
    // The search button is bound for its click only and has no field on the activity, so it is
    // reachable only through overlayClickView.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_search, "method 'onViewClicked'");
    // The name overlayClickView refers to the tv_search view found on the line above.
    overlayClickView = view;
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
    JustizsacheListActivity target = this.target;
    // Throws on a second call, because the first call sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled by the constructor is set to null, 22 in all, so the activity holds no
    // view references after unbind.
    target.topBar = null;
    target.fengeXian = null;
    target.goHome = null;
    target.orderByTv = null;
    target.orderByIv = null;
    target.ll_condition = null;
    target.llConditionOrderBy = null;
    target.authenTv = null;
    target.authenIv = null;
    target.llConditionAuthen = null;
    target.caseReasonTv = null;
    target.caseReasonIv = null;
    target.llConditionCaseReason = null;
    target.moreTv = null;
    target.moreIv = null;
    target.llConditionMore = null;
    target.et_search_info = null;
    target.clear_btn = null;
    target.resultCountTv = null;
    target.justizsacheRecycleView = null;
    target.mRefreshLayout = null;
    target.transBg = null;

    // Listeners are removed only after the activity fields are cleared, so this works through the
    // binder's own seven references.
    goHomeClickView.setOnClickListener(null);
    goHomeClickView = null;
    orderByClickView.setOnClickListener(null);
    orderByClickView = null;
    authenClickView.setOnClickListener(null);
    authenClickView = null;
    caseReasonClickView.setOnClickListener(null);
    caseReasonClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    clearBtnClickView.setOnClickListener(null);
    clearBtnClickView = null;
    // Detaches the search button's listener, the last of the seven click views set in the
    // constructor.
    overlayClickView.setOnClickListener(null);
    overlayClickView = null;
  }

  /**
   * The seven fields below each hold one view that got a listener in the constructor. They exist
   * only so unbind can detach those listeners.
   */
  private View goHomeClickView;

  private View orderByClickView;

  private View authenClickView;

  private View caseReasonClickView;

  private View moreClickView;

  private View clearBtnClickView;

  private View overlayClickView;
}
