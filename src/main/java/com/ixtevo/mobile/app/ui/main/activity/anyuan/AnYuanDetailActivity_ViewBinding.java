/*
 * Binds the detail activity's views and click handlers to its fields, and releases them again. The
 * constructor looks up each required view under a root view, casts it to its declared type, stores
 * it on the target activity, and attaches a debouncing click listener to ten of them. Every one of
 * those listeners forwards to the single onViewClicked(View), so that method must tell the sources
 * apart by the view it receives. unbind() reverses the work once: it clears the target's view
 * fields, detaches the ten listeners, and drops every reference this binder holds.
 */
package com.ixtevo.mobile.app.ui.main.activity.anyuan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.widget.view.IndentTextView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the bound activity plus the ten clickable views, because unbind() needs them to remove
 * listeners after the activity's fields are cleared.
 */
public class AnYuanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to mean the bindings are
   * already released.
   */
  private AnYuanDetailActivity target;

  /**
   * Kept separately from the activity's fields because three of these views (jihuiBtn,
   * resultDetailBtn, goCompanyDetail) have no field on the target, yet their listeners still need
   * detaching.
   */
  private View ivTitleLeftView;
  private View feedbackView;
  private View jingnangView;
  private View gongGaoDetailView;
  private View companyNameView;
  private View moreResultView;
  private View companyName3View;
  private View jihuiView;
  private View resultDetailView;
  private View goCompanyDetailView;

  @UiThread
  public AnYuanDetailActivity_ViewBinding(AnYuanDetailActivity target) {
    // Searches the whole window by using the decor view as root, so the activity's content view
    // must already be set or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnYuanDetailActivity_ViewBinding(final AnYuanDetailActivity target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a listener, so the looked-up
    // view can be cast, stored and wired without a second search.
    View view;
    // Throws IllegalStateException if the id is absent under source; the quoted text only builds
    // that error message and names the field and handler involved.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description on
    // mismatch, instead of a bare ClassCastException later.
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // A DebouncingOnClickListener drops a click that arrives before its posted re-enable runs, so
    // a fast double tap reaches the handler once. Its enabled flag is shared by all such
    // listeners, so taps on two different bound views in the same frame also collapse to one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The captured target is the final parameter, so each listener holds a strong reference to
        // the activity until unbind() removes it.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; used where no listener is
    // needed, so no local is kept.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // Feedback row: bound to a field and routed to the shared click handler, like the title button
    // above.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_jingnang, "field 'llJingnang' and method 'onViewClicked'");
    target.llJingnang = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_jingnang, "field 'llJingnang'", LinearLayout.class);
    jingnangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the next listener, views are only stored on the target for later population; a
    // missing id or wrong type fails the whole constructor partway, leaving earlier fields already
    // set.
    target.rl_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.ll_jingnang_pop = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_jingnang_pop, "field 'll_jingnang_pop'", LinearLayout.class);
    target.jingnangTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.jingnangTv, "field 'jingnangTv'", TextView.class);
    target.cl_1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cl_1, "field 'cl_1'", ConstraintLayout.class);
    target.cl_2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cl_2, "field 'cl_2'", ConstraintLayout.class);
    target.cl_3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cl_3, "field 'cl_3'", ConstraintLayout.class);
    target.cl_result = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cl_result, "field 'cl_result'", ConstraintLayout.class);
    // Bound as a ConstraintLayout but still clickable; the cast type must match the layout's
    // element or castView throws.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.gongGaoDetailBtn, "field 'gongGaoDetailBtn' and method 'onViewClicked'");
    target.gongGaoDetailBtn = Utils.castView(view, com.ixtevo.mobile.app.R.id.gongGaoDetailBtn, "field 'gongGaoDetailBtn'", ConstraintLayout.class);
    gongGaoDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cl_company_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cl_company_info, "field 'cl_company_info'", ConstraintLayout.class);
    target.ll_info_ = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_info_, "field 'll_info_'", LinearLayout.class);
    target.ll_contract_ = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_contract_, "field 'll_contract_'", LinearLayout.class);
    target.ll_phoneBtn_ = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_phoneBtn_, "field 'll_phoneBtn_'", LinearLayout.class);
    target.phoneTv1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.phoneTv1, "field 'phoneTv1'", TextView.class);
    target.phoneNull = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.phoneNull, "field 'phoneNull'", TextView.class);
    target.addressAndEmail_ = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.addressAndEmail_, "field 'addressAndEmail_'", TextView.class);
    target.fl_lihao = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.fl_lihao, "field 'fl_lihao'", FrameLayout.class);
    target.photo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.photo, "field 'photo'", ImageView.class);
    target.yuangao = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.yuangao, "field 'yuangao'", IndentTextView.class);
    target.beigao = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.beigao, "field 'beigao'", IndentTextView.class);
    target.tagFlow = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
    target.pochanQiye = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.pochanQiye, "field 'pochanQiye'", IndentTextView.class);
    target.date = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.date, "field 'date'", TextView.class);
    target.court = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.court, "field 'court'", IndentTextView.class);
    target.creditorCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.creditorCount, "field 'creditorCount'", TextView.class);
    // Only the recycler view itself is bound here; nothing in this binder sets its adapter or
    // layout.
    target.creditorRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.creditorRecycler, "field 'creditorRecycler'", EasyRecyclerView.class);
    target.llCreditor = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_creditor, "field 'llCreditor'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.img, "field 'img'", ImageView.class);
    // Company name text doubles as a click target and goes through the same onViewClicked entry as
    // the other nine clickable views.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.companyName, "field 'companyName' and method 'onViewClicked'");
    target.companyName = Utils.castView(view, com.ixtevo.mobile.app.R.id.companyName, "field 'companyName'", TextView.class);
    companyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tagFlow1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tagFlow1, "field 'tagFlow1'", TagFlowLayout.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.phoneTv, "field 'phoneTv'", TextView.class);
    target.llPhoneBtn = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_phoneBtn, "field 'llPhoneBtn'", LinearLayout.class);
    target.addressAndEmail = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.addressAndEmail, "field 'addressAndEmail'", TextView.class);
    target.llContract = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_contract, "field 'llContract'", LinearLayout.class);
    target.clInfo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
    target.yuangao1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.yuangao1, "field 'yuangao1'", IndentTextView.class);
    target.beigao1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.beigao1, "field 'beigao1'", IndentTextView.class);
    target.tagFlow2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tagFlow2, "field 'tagFlow2'", TagFlowLayout.class);
    target.amt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt, "field 'amt'", IndentTextView.class);
    target.date2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.date2, "field 'date2'", IndentTextView.class);
    target.caseNo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseNo, "field 'caseNo'", IndentTextView.class);
    target.courtName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.courtName, "field 'courtName'", IndentTextView.class);
    target.resultTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.resultTv, "field 'resultTv'", TextView.class);
    // The image button's listener goes to the same handler, so the handler must branch on
    // v.getId() to choose the action.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.moreResultBtn, "field 'moreResultBtn' and method 'onViewClicked'");
    target.moreResultBtn = Utils.castView(view, com.ixtevo.mobile.app.R.id.moreResultBtn, "field 'moreResultBtn'", ImageView.class);
    moreResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Second clickable company-name view, distinct id from companyName; both route to
    // onViewClicked.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.companyName3, "field 'companyName3' and method 'onViewClicked'");
    target.companyName3 = Utils.castView(view, com.ixtevo.mobile.app.R.id.companyName3, "field 'companyName3'", TextView.class);
    companyName3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tagFlow3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tagFlow3, "field 'tagFlow3'", TagFlowLayout.class);
    target.faren = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.faren, "field 'faren'", TextView.class);
    target.regStatus = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.regStatus, "field 'regStatus'", TextView.class);
    target.ziben = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ziben, "field 'ziben'", TextView.class);
    target.peopleCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.peopleCount, "field 'peopleCount'", TextView.class);
    target.companyType = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.companyType, "field 'companyType'", TextView.class);
    target.createDate = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.createDate, "field 'createDate'", TextView.class);
    target.realMoney = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.realMoney, "field 'realMoney'", TextView.class);
    target.canbaoCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.canbaoCount, "field 'canbaoCount'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv1, "field 'iv1'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.img3, "field 'img3'", ImageView.class);
    // Listener-only binding: the description mentions only the method, and no target field is
    // assigned, so jihuiView is the only reference kept to this view.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.jihuiBtn, "method 'onViewClicked'");
    jihuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same listener-only pattern; the view stays reachable for unbind() solely through
    // resultDetailView.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.resultDetailBtn, "method 'onViewClicked'");
    resultDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last listener-only binding; like the two above, the activity can reach it only through the
    // handler's View argument.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.goCompanyDetail, "method 'onViewClicked'");
    goCompanyDetailView = view;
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
    // Copied into a local before the field is cleared, so the rest of the method works on the
    // activity while this binder already reports itself unbound.
    AnYuanDetailActivity target = this.target;
    // A second unbind() call fails fast here instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, this binder no longer
    // references the activity.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected; code that reads them
    // after unbind() gets null.
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.llFeedback = null;
    target.llJingnang = null;
    target.rl_root = null;
    target.ll_bottom = null;
    target.nestedScrollView = null;
    target.ll_jingnang_pop = null;
    target.jingnangTv = null;
    target.cl_1 = null;
    target.cl_2 = null;
    target.cl_3 = null;
    target.cl_result = null;
    target.gongGaoDetailBtn = null;
    target.cl_company_info = null;
    target.ll_info_ = null;
    target.ll_contract_ = null;
    target.ll_phoneBtn_ = null;
    target.phoneTv1 = null;
    target.phoneNull = null;
    target.addressAndEmail_ = null;
    target.fl_lihao = null;
    target.photo = null;
    target.yuangao = null;
    target.beigao = null;
    target.tagFlow = null;
    target.pochanQiye = null;
    target.date = null;
    target.court = null;
    target.creditorCount = null;
    target.creditorRecycler = null;
    target.llCreditor = null;
    target.img = null;
    target.companyName = null;
    target.tagFlow1 = null;
    target.phoneTv = null;
    target.llPhoneBtn = null;
    target.addressAndEmail = null;
    target.llContract = null;
    target.clInfo = null;
    target.yuangao1 = null;
    target.beigao1 = null;
    target.tagFlow2 = null;
    target.amt = null;
    target.date2 = null;
    target.caseNo = null;
    target.courtName = null;
    target.resultTv = null;
    target.moreResultBtn = null;
    target.companyName3 = null;
    target.tagFlow3 = null;
    target.faren = null;
    target.regStatus = null;
    target.ziben = null;
    target.peopleCount = null;
    target.companyType = null;
    target.createDate = null;
    target.realMoney = null;
    target.canbaoCount = null;
    target.iv1 = null;
    target.img3 = null;

    // Removing each listener breaks the listener-to-activity reference held by the anonymous
    // classes; the views may outlive the activity, so merely dropping this binder would not
    // release it.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    jingnangView.setOnClickListener(null);
    jingnangView = null;
    gongGaoDetailView.setOnClickListener(null);
    gongGaoDetailView = null;
    companyNameView.setOnClickListener(null);
    companyNameView = null;
    moreResultView.setOnClickListener(null);
    moreResultView = null;
    companyName3View.setOnClickListener(null);
    companyName3View = null;
    // The three listener-only views are released the same way even though the target never had
    // fields for them.
    jihuiView.setOnClickListener(null);
    jihuiView = null;
    resultDetailView.setOnClickListener(null);
    resultDetailView = null;
    goCompanyDetailView.setOnClickListener(null);
    goCompanyDetailView = null;
  }
}
