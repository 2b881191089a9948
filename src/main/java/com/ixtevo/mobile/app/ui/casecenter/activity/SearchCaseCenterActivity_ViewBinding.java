/*
 * Connects a SearchCaseCenterActivity to the views of its layout: the constructor looks up each
 * required view by id, stores it in the activity's fields and attaches a debounced click listener
 * to ten of them, all of which forward to the activity's single onClick. Views that carry a
 * listener are also kept in this binding's own fields, which with the target reference are its
 * only state. unbind reverses this work by clearing the activity's fields and detaching every
 * listener, and it may run only once per binding.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;

/**
 * Binds views of SearchCaseCenterActivity to its fields and routes clicks to target.onClick. Ids
 * come from two R classes: the uikit R for clear_btn, et_search_info, recycler1, recycler2 and
 * nestedScrollView, and the app R for the rest, so moving a view between
 * layouts or modules means changing which R is referenced here.
 */
public class SearchCaseCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and non-null until unbind, which uses the null value to reject a second
   * call.
   */
  private SearchCaseCenterActivity target;

  /**
   * Views with click listeners are held here rather than looked up again, so unbind can clear
   * their listeners after the activity's fields are already nulled.
   */
  private View clearBtnView;

  private View llAllView;

  private View allDepositBtnView;

  private View allCaseBtnView;

  private View allDiagnoseBtnView;

  /**
   * Despite its name, this holds the backBtn view, and llCaseView below holds searchBtn.
   */
  private View llDiagnoseView;

  private View llCaseView;

  private View llMyCaseView;

  private View llMyDiagnoseView;

  private View llMyDepositView;

  @UiThread
  public SearchCaseCenterActivity_ViewBinding(SearchCaseCenterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCaseCenterActivity_ViewBinding(final SearchCaseCenterActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener; this local copy is what gets
    // the listener and is saved in the matching binding field.
    View view;
    // findRequiredView throws if the id is absent under source, and castView throws if the view
    // found is not the stated type; the quoted strings only label those errors.
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onClick'");
    target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    clearBtnView = view;
    // Each listener captures target, which is why it is final, and passes along the clicked view.
    // Because every source ends in the same onClick, the view (for example its id) is the only
    // thing that tells them apart. DebouncingOnClickListener ignores further clicks until a posted
    // reset runs on the main thread, so a quick double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
    target.tabText1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tab_text1, "field 'tabText1'", TextView.class);
    // Indicators are bound as plain View with no cast, so any view type at that id is accepted.
    target.indicator1 = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.indicator1, "field 'indicator1'");
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_all, "field 'llAll' and method 'onClick'");
    target.llAll = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabText2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tab_text2, "field 'tabText2'", TextView.class);
    target.indicator2 = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.indicator2, "field 'indicator2'");
    target.ll_tab = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.tabText3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tab_text3, "field 'tabText3'", TextView.class);
    target.indicator3 = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.indicator3, "field 'indicator3'");
    target.tabText4 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tab_text4, "field 'tabText4'", TextView.class);
    target.indicator4 = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.indicator4, "field 'indicator4'");
    // recycler1 and recycler2 use the uikit R while recycler3 uses the app R, so their ids resolve
    // through different generated classes.
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", EasyRecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", EasyRecyclerView.class);
    target.recycler3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recycler3, "field 'recycler3'", EasyRecyclerView.class);
    target.caseCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseCount, "field 'caseCount'", TextView.class);
    target.caseRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseRecycler, "field 'caseRecycler'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.allCaseBtn, "field 'allCaseBtn' and method 'onClick'");
    target.allCaseBtn = Utils.castView(view, com.ixtevo.mobile.app.R.id.allCaseBtn, "field 'allCaseBtn'", TextView.class);
    allCaseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.diagnoseCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.diagnoseCount, "field 'diagnoseCount'", TextView.class);
    target.diagnoseRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.diagnoseRecycler, "field 'diagnoseRecycler'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.allDiagnoseBtn, "field 'allDiagnoseBtn' and method 'onClick'");
    target.allDiagnoseBtn = Utils.castView(view, com.ixtevo.mobile.app.R.id.allDiagnoseBtn, "field 'allDiagnoseBtn'", TextView.class);
    allDiagnoseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.depositCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.depositCount, "field 'depositCount'", TextView.class);
    target.depositRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.depositRecycler, "field 'depositRecycler'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.allDepositBtn, "field 'allDepositBtn' and method 'onClick'");
    target.allDepositBtn = Utils.castView(view, com.ixtevo.mobile.app.R.id.allDepositBtn, "field 'allDepositBtn'", TextView.class);
    allDepositBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // backBtn, searchBtn and the three ll_my_* views get no field on target; they are found only
    // to attach the click handler, and this binding holds them so unbind can detach it.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.backBtn, "method 'onClick'");
    llDiagnoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.searchBtn, "method 'onClick'");
    llCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_my_case, "method 'onClick'");
    llMyCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_my_diagnose, "method 'onClick'");
    llMyDiagnoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_my_deposit, "method 'onClick'");
    llMyDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCaseCenterActivity target = this.target;
    // A second unbind on the same binding fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other step, so the guard above still rejects a retry even if a later step
    // throws.
    this.target = null;

    // Only fields that the constructor assigned on target are nulled; backBtn, searchBtn and the
    // ll_my_* views have no target field and are handled through this binding's own fields below.
    target.clear_btn = null;
    target.et_search_info = null;
    target.tabText1 = null;
    target.indicator1 = null;
    target.llAll = null;
    target.tabText2 = null;
    target.indicator2 = null;
    target.ll_tab = null;
    target.tabText3 = null;
    target.indicator3 = null;
    target.tabText4 = null;
    target.indicator4 = null;
    target.recycler1 = null;
    target.recycler2 = null;
    target.recycler3 = null;
    target.caseCount = null;
    target.caseRecycler = null;
    target.allCaseBtn = null;
    target.diagnoseCount = null;
    target.diagnoseRecycler = null;
    target.allDiagnoseBtn = null;
    target.depositCount = null;
    target.depositRecycler = null;
    target.allDepositBtn = null;
    target.nestedScrollView = null;

    // Removing a listener drops the anonymous class and with it its captured reference to target;
    // each view field is then nulled so this binding keeps no views either.
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    allCaseBtnView.setOnClickListener(null);
    allCaseBtnView = null;
    allDiagnoseBtnView.setOnClickListener(null);
    allDiagnoseBtnView = null;
    allDepositBtnView.setOnClickListener(null);
    allDepositBtnView = null;
    llDiagnoseView.setOnClickListener(null);
    // The view held here is backBtn, so this line detaches the back button's handler.
    llDiagnoseView = null;
    llCaseView.setOnClickListener(null);
    // The view held here is searchBtn.
    llCaseView = null;
    llMyCaseView.setOnClickListener(null);
    llMyCaseView = null;
    llMyDiagnoseView.setOnClickListener(null);
    llMyDiagnoseView = null;
    llMyDepositView.setOnClickListener(null);
    // After this line every field of the binding is null, and any further use of it is rejected by
    // the guard at the top.
    llMyDepositView = null;
  }
}
