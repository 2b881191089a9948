/*
 * Binds the views of the judicial sale push list screen from a root view into the activity's
 * fields. It also routes clicks on the four condition bars and the keyword row to the activity's
 * onViewClicked. The constructor looks up every view by id and fails at once if one is missing or
 * has the wrong type. It keeps each clickable view so that unbind can detach its listener later.
 * unbind must follow the constructor and may run once: it clears the activity's fields and the
 * listeners, and a second call throws.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.judicialsale;

import android.view.View;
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

public class JudicialSaleIntelligencePushListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  private JudicialSaleIntelligencePushListActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the other view
   * fields below.
   */
  private View conditionOrderByView;

  private View conditionTypeView;

  private View conditionAddressView;

  private View conditionMoreView;

  private View keywordsView;

  @UiThread
  public JudicialSaleIntelligencePushListActivity_ViewBinding(
      JudicialSaleIntelligencePushListActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialSaleIntelligencePushListActivity_ViewBinding(
      final JudicialSaleIntelligencePushListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into its field when one exists, stored,
    // then given a listener.
    View view;
    // topBar's id comes from the imported UI kit R, while every other id uses the app's R, so the
    // layout must contain a view carrying that library id.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.keyWordsTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.keyWordsTv, "field 'keyWordsTv'", TextView.class);
    target.orderByTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.orderByTv, "field 'orderByTv'", TextView.class);
    target.orderByIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.orderByIv, "field 'orderByIv'", ImageView.class);
    // findRequiredView then castView is used instead of findRequiredViewAsType because the same
    // view also needs a listener; the description names both field and method so a missing id
    // reports both.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_condition_orderBy, "field 'llConditionOrderBy' and method 'onViewClicked'");
    target.llConditionOrderBy = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_condition_orderBy, "field 'llConditionOrderBy'", LinearLayout.class);
    conditionOrderByView = view;
    // The debouncing listener collapses rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four condition bars and the keyword row call the same handler, which must tell them
        // apart by v.getId().
        target.onViewClicked(v);
      }
    });
    target.typeTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.typeTv, "field 'typeTv'", TextView.class);
    target.typeIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.typeIv, "field 'typeIv'", ImageView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_condition_type, "field 'llConditionType' and method 'onViewClicked'");
    target.llConditionType = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_condition_type, "field 'llConditionType'", LinearLayout.class);
    conditionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.address, "field 'address'", TextView.class);
    target.addressIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.addressIv, "field 'addressIv'", ImageView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_condition_address, "field 'llConditionAddress' and method 'onViewClicked'");
    target.llConditionAddress = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_condition_address, "field 'llConditionAddress'", LinearLayout.class);
    conditionAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moreTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.moreTv, "field 'moreTv'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.moreIv, "field 'moreIv'", ImageView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_condition_more, "field 'llConditionMore' and method 'onViewClicked'");
    target.llConditionMore = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_condition_more, "field 'llConditionMore'", LinearLayout.class);
    conditionMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCondition = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.ivTranslate = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivTranslate, "field 'ivTranslate'", ImageView.class);
    target.judicialSaleRecyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.judicialSaleRecyclerView, "field 'judicialSaleRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // transBg is kept as a plain View with no cast, so any view type with that id fits.
    target.transBg = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.trans_bg, "field 'transBg'");
    // rl_keywords gets a listener but no field, so the activity reaches this view only through the
    // click argument.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_keywords, "method 'onViewClicked'");
    keywordsView = view;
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
    JudicialSaleIntelligencePushListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail fast.
    this.target = null;

    target.topBar = null;
    target.keyWordsTv = null;
    target.orderByTv = null;
    target.orderByIv = null;
    target.llConditionOrderBy = null;
    target.typeTv = null;
    target.typeIv = null;
    target.llConditionType = null;
    target.address = null;
    target.addressIv = null;
    target.llConditionAddress = null;
    target.moreTv = null;
    target.moreIv = null;
    target.llConditionMore = null;
    target.llCondition = null;
    target.ivTranslate = null;
    target.judicialSaleRecyclerView = null;
    target.mRefreshLayout = null;
    target.transBg = null;

    // Removing the listeners matters because each anonymous listener holds the activity and stays
    // reachable through its view.
    conditionOrderByView.setOnClickListener(null);
    conditionOrderByView = null;
    conditionTypeView.setOnClickListener(null);
    conditionTypeView = null;
    conditionAddressView.setOnClickListener(null);
    conditionAddressView = null;
    conditionMoreView.setOnClickListener(null);
    conditionMoreView = null;
    keywordsView.setOnClickListener(null);
    keywordsView = null;
  }
}
