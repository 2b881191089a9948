/*
 * Connects CaseSourcePublishActivity's fields and click handler to its layout. Each field is
 * looked up by id in the source view and cast, and a missing id or a wrong type throws. One
 * debouncing listener per clickable id forwards to onViewClicked. unbind clears the fields and can
 * run only once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.source;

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

/**
 * Binds the views of CaseSourcePublishActivity that its @BindView fields and @OnClick method name.
 */
public class CaseSourcePublishActivity_ViewBinding implements Unbinder {
  private CaseSourcePublishActivity target;

  @UiThread
  public CaseSourcePublishActivity_ViewBinding(CaseSourcePublishActivity target) {
    // Looks views up from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseSourcePublishActivity_ViewBinding(final CaseSourcePublishActivity target, View source) {
    this.target = target;
    // tv_left and tv_right are bound here and also appear in the click list below.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
    target.edAmt = Utils.findRequiredViewAsType(source, R.id.ed_amt, "field 'edAmt'", EditText.class);
    // edArea, edSecondArea, edDeadline, edStage and edReason are typed as TextView rather than
    // EditText, and each of them also gets the click listener.
    target.edArea = Utils.findRequiredViewAsType(source, R.id.ed_area, "field 'edArea'", TextView.class);
    target.edSecondArea = Utils.findRequiredViewAsType(source, R.id.ed_second_area, "field 'edSecondArea'", TextView.class);
    target.edDeadline = Utils.findRequiredViewAsType(source, R.id.ed_deadline, "field 'edDeadline'", TextView.class);
    target.edStage = Utils.findRequiredViewAsType(source, R.id.ed_stage, "field 'edStage'", TextView.class);
    target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", TextView.class);
    target.edDesc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'edDesc'", EditText.class);
    // ed_remark and ed_tittle only get a click listener and are not stored in any field.
    for (int id : new int[] {R.id.tv_left, R.id.tv_right, R.id.ed_reason, R.id.ed_remark, R.id.ed_area, R.id.ed_stage, R.id.ed_second_area, R.id.ed_tittle, R.id.ed_deadline}) {
      Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseSourcePublishActivity target = this.target;
    // A second unbind call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.ll_root = null;
    target.edName = null;
    target.edNum = null;
    target.edAmt = null;
    target.edArea = null;
    target.edSecondArea = null;
    target.edDeadline = null;
    target.edStage = null;
    target.edReason = null;
    target.edDesc = null;
  }
}

