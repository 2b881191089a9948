/*
 * Binds the confirmation screen's summary, party, attachment and background views into
 * CaseSubmitSuccessActivity and sends taps on the supplement and other-case views to its
 * onViewClicked. tv_supple is both a field and a click target, while tv_other_case is only a click
 * target. Each clicked view is kept in this binding so unbind can detach its listener. unbind
 * clears all eighteen view fields and both listeners, and it may run only once.
 */
package com.ixtevo.mobile.app.ui.main.activity.newcase;

import android.view.View;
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
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class CaseSubmitSuccessActivity_ViewBinding implements Unbinder {
  private CaseSubmitSuccessActivity target;

  private View tvSupplView;

  private View tvOtherCaseView;

  @UiThread
  public CaseSubmitSuccessActivity_ViewBinding(CaseSubmitSuccessActivity target) {
    // The decor view is the search root when no view is given, so all ids below must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseSubmitSuccessActivity_ViewBinding(final CaseSubmitSuccessActivity target, View source
      ) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or if the view is of a different type than
    // the field expects.
    target.tvYuangao = Utils.findRequiredViewAsType(source, R.id.tvYuangao, "field 'tvYuangao'", TextView.class);
    target.tvBeigao = Utils.findRequiredViewAsType(source, R.id.tvBeigao, "field 'tvBeigao'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tvAmt, "field 'tvAmt'", TextView.class);
    target.tvCaseStage = Utils.findRequiredViewAsType(source, R.id.tvCaseStage, "field 'tvCaseStage'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // ivBg and topBar are looked up with ids from the uikit R class, while the rest use the app's
    // R class; both must resolve to views in this layout.
    target.ivBg = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.topBar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.topBar, "field 'topBar'", TopBar.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tvDec, "field 'tvDesc2'", TextView.class);
    // The tv_supple view is fetched once, cast into tvSupple and kept in tvSupplView. The
    // debounced listener lets a quick double tap reach onViewClicked only once.
    view = Utils.findRequiredView(source, R.id.tv_supple, "field 'tvSupple' and method 'onViewClicked'");
    target.tvSupple = Utils.castView(view, R.id.tv_supple, "field 'tvSupple'", TextView.class);
    tvSupplView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccuser = Utils.findRequiredViewAsType(source, R.id.tv_accuser, "field 'tvAccuser'", TextView.class);
    target.tv_defen = Utils.findRequiredViewAsType(source, R.id.tv_defen, "field 'tv_defen'", TextView.class);
    target.tvdoc = Utils.findRequiredViewAsType(source, R.id.tvdoc, "field 'tvdoc'", TextView.class);
    target.llDefen = Utils.findRequiredViewAsType(source, R.id.ll_defen, "field 'llDefen'", LinearLayout.class);
    target.llAccuser = Utils.findRequiredViewAsType(source, R.id.ll_accuser, "field 'llAccuser'", LinearLayout.class);
    target.ll_supple = Utils.findRequiredViewAsType(source, R.id.ll_supple, "field 'll_supple'", LinearLayout.class);
    target.caseAttachmentRecycler = Utils.findRequiredViewAsType(source, R.id.case_attachment_recycler, "field 'caseAttachmentRecycler'", EasyRecyclerView.class);
    // tv_other_case has no activity field, so tvOtherCaseView is the only reference through which
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_other_case, "method 'onViewClicked'");
    tvOtherCaseView = view;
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
    CaseSubmitSuccessActivity target = this.target;
    // A second call throws rather than reaching the nulled fields. The activity fields are cleared
    // first, then the two listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYuangao = null;
    target.tvBeigao = null;
    target.tvArea = null;
    target.tvAmt = null;
    target.tvCaseStage = null;
    target.tvDesc = null;
    target.ivBg = null;
    target.topBar = null;
    target.rl_root = null;
    target.tvDesc2 = null;
    target.tvSupple = null;
    target.tvAccuser = null;
    target.tv_defen = null;
    target.tvdoc = null;
    target.llDefen = null;
    target.llAccuser = null;
    target.ll_supple = null;
    target.caseAttachmentRecycler = null;

    tvSupplView.setOnClickListener(null);
    tvSupplView = null;
    tvOtherCaseView.setOnClickListener(null);
    tvOtherCaseView = null;
  }
}
