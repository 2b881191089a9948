/*
 * Copies views out of the fragment's inflated layout into the fragment's fields, hooks up click
 * handling, and undoes both on unbind. The constructor resolves every id with the required-view
 * helpers, which throw if a view is missing or has the wrong type, so the layout must contain all
 * of them. Nine views get a debouncing click listener, and each listener forwards to the same
 * target.onViewClicked(v), so the fragment tells them apart by the clicked view's id. Those nine
 * views are also kept in private fields, because unbind needs them to detach the listeners after
 * the target's fields are nulled.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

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

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class WizardIndexFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private WizardIndexFragment target;

  /**
   * Held only so unbind can remove the click listener. The same holds for each of the other View
   * holder fields below.
   */
  private View weiyuqiView;

  private View yiyuqiView;

  private View backView;

  private View commitView;

  private View rtv1View;

  private View rtv2View;

  private View rtv3View;

  private View rtv4View;

  /**
   * Unlike the other listener holders, this view has no matching field on the target; it is bound
   * for its click only.
   */
  private View checkDescView;

  @UiThread
  public WizardIndexFragment_ViewBinding(final WizardIndexFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the view is found once, cast
    // into the field, stored in its holder, then given the listener.
    View view;
    // The quoted description only shows up in the exception message when the lookup fails.
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", RTextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", RLinearLayout.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", RTextView.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", RTextView.class);
    target.t5 = Utils.findRequiredViewAsType(source, R.id.t5, "field 't5'", RTextView.class);
    target.compName = Utils.findRequiredViewAsType(source, R.id.compName, "field 'compName'", EditText.class);
    target.llCompName = Utils.findRequiredViewAsType(source, R.id.llCompName, "field 'llCompName'", RLinearLayout.class);
    // This id is taken from another package's R class rather than the app's, so the layout must
    // use that package's id for this view.
    target.tips = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.tips, "field 'tips'", TextView.class);
    target.t6 = Utils.findRequiredViewAsType(source, R.id.t6, "field 't6'", RTextView.class);
    target.t7 = Utils.findRequiredViewAsType(source, R.id.t7, "field 't7'", RTextView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", EditText.class);
    target.llAmt = Utils.findRequiredViewAsType(source, R.id.llAmt, "field 'llAmt'", RLinearLayout.class);
    target.t8 = Utils.findRequiredViewAsType(source, R.id.t8, "field 't8'", RTextView.class);
    target.t9 = Utils.findRequiredViewAsType(source, R.id.t9, "field 't9'", RTextView.class);
    // Looked up untyped first, so the same View can be cast into the field and also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_weiyuqi, "field 'llWeiyuqi' and method 'onViewClicked'");
    target.llWeiyuqi = Utils.castView(view, R.id.ll_weiyuqi, "field 'llWeiyuqi'", RLinearLayout.class);
    weiyuqiView = view;
    // The debouncing base class filters out rapid repeat clicks before doClick runs. Every
    // clickable view here ends in the same onViewClicked handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yiyuqi, "field 'llYiyuqi' and method 'onViewClicked'");
    target.llYiyuqi = Utils.castView(view, R.id.ll_yiyuqi, "field 'llYiyuqi'", RLinearLayout.class);
    yiyuqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.selectIsYuQi = Utils.findRequiredViewAsType(source, R.id.selectIsYuQi, "field 'selectIsYuQi'", TextView.class);
    target.llYiyuqi_ = Utils.findRequiredViewAsType(source, R.id.ll_yiyuqi_, "field 'llYiyuqi_'", RLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.llStage = Utils.findRequiredViewAsType(source, R.id.llStage, "field 'llStage'", LinearLayout.class);
    // Like tips, the commit id comes from the other package's R class.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, com.netease.nim.uikit.R.id.commit, "field 'commit'", RRelativeLayout.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.robot = Utils.findRequiredViewAsType(source, R.id.robot, "field 'robot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rtv1, "field 'rtv1' and method 'onViewClicked'");
    target.rtv1 = Utils.castView(view, R.id.rtv1, "field 'rtv1'", TextView.class);
    rtv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv2, "field 'rtv2' and method 'onViewClicked'");
    target.rtv2 = Utils.castView(view, R.id.rtv2, "field 'rtv2'", TextView.class);
    rtv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv3, "field 'rtv3' and method 'onViewClicked'");
    target.rtv3 = Utils.castView(view, R.id.rtv3, "field 'rtv3'", TextView.class);
    rtv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv4, "field 'rtv4' and method 'onViewClicked'");
    target.rtv4 = Utils.castView(view, R.id.rtv4, "field 'rtv4'", TextView.class);
    rtv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.surplusStep = Utils.findRequiredViewAsType(source, R.id.surplusStep, "field 'surplusStep'", RTextView.class);
    // No target field is set here; the view is only remembered so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.checkDesc, "method 'onViewClicked'");
    checkDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the fields first and then detaches the listeners. Each anonymous listener holds the
   * final target, so removing the listeners drops the views' references to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    WizardIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the guard above.
    this.target = null;

    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.t5 = null;
    target.compName = null;
    target.llCompName = null;
    target.tips = null;
    target.t6 = null;
    target.t7 = null;
    target.amt = null;
    target.llAmt = null;
    target.t8 = null;
    target.t9 = null;
    target.llWeiyuqi = null;
    target.llYiyuqi = null;
    target.selectIsYuQi = null;
    target.llYiyuqi_ = null;
    target.back = null;
    target.nestedScrollView = null;
    target.llStage = null;
    target.commit = null;
    target.robot = null;
    target.rtv1 = null;
    target.rtv2 = null;
    target.rtv3 = null;
    target.rtv4 = null;
    target.surplusStep = null;

    // The holders are fields of this binding rather than of the target, so they still reach the
    // views after the target fields above are nulled.
    weiyuqiView.setOnClickListener(null);
    weiyuqiView = null;
    yiyuqiView.setOnClickListener(null);
    yiyuqiView = null;
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    rtv1View.setOnClickListener(null);
    rtv1View = null;
    rtv2View.setOnClickListener(null);
    rtv2View = null;
    rtv3View.setOnClickListener(null);
    rtv3View = null;
    rtv4View.setOnClickListener(null);
    rtv4View = null;
    checkDescView.setOnClickListener(null);
    checkDescView = null;
  }
}
