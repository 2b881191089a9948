/*
 * Binds the case submission form's views into CaseSubmitActivity and routes clicks on the area,
 * stage, left and right views to its onViewClicked. The constructor looks up each view by id and
 * stores the ones the activity keeps in its fields. It also keeps each clicked view in a field of
 * its own, so unbind can detach the listener later. unbind may run only once, and after it the
 * activity's view fields are null.
 */
package com.ixtevo.mobile.app.ui.main.activity.newcase;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class CaseSubmitActivity_ViewBinding implements Unbinder {
  private CaseSubmitActivity target;

  private View edAreaView;

  private View edStageView;

  private View tvLeftView;

  private View tvRightView;

  @UiThread
  public CaseSubmitActivity_ViewBinding(CaseSubmitActivity target) {
    // With no explicit root, the window's decor view is searched, so every id below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseSubmitActivity_ViewBinding(final CaseSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    // ed_area is both a field and a click target, so the view is fetched once, cast for the field
    // and kept in edAreaView for unbind. findRequiredView throws if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ed_area, "field 'edArea' and method 'onViewClicked'");
    target.edArea = Utils.castView(view, R.id.ed_area, "field 'edArea'", TextView.class);
    edAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edAmt = Utils.findRequiredViewAsType(source, R.id.ed_amt, "field 'edAmt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_stage, "field 'edStage' and method 'onViewClicked'");
    target.edStage = Utils.castView(view, R.id.ed_stage, "field 'edStage'", TextView.class);
    edStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edDesc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'edDesc'", EditText.class);
    target.ed_yuangao = Utils.findRequiredViewAsType(source, R.id.ed_yuangao, "field 'ed_yuangao'", EditText.class);
    target.ed_beigao = Utils.findRequiredViewAsType(source, R.id.ed_beigao, "field 'ed_beigao'", EditText.class);
    // tv_left and tv_right are only click targets with no activity field, which is why their views
    // are held only in tvLeftView and tvRightView.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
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
    CaseSubmitActivity target = this.target;
    // A second unbind is refused here rather than failing later on the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.edArea = null;
    target.edAmt = null;
    target.edStage = null;
    target.edDesc = null;
    target.ed_yuangao = null;
    target.ed_beigao = null;

    edAreaView.setOnClickListener(null);
    edAreaView = null;
    edStageView.setOnClickListener(null);
    edStageView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
