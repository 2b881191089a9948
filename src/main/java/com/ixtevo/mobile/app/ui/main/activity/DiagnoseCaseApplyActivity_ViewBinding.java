/*
 * Looks up every view the case application form needs by id, stores each in the activity's field,
 * and routes taps on nine ids to one shared click method. The constructor fills the fields and
 * listeners in one pass, and unbind clears the fields again and may run only once. The assignments
 * here and the null list in unbind must stay in step: a field added to only one of them is either
 * never filled or left pointing at old views.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

/**
 * Binds the views of DiagnoseCaseApplyActivity that its @BindView fields and @OnClick method name
 * (0x7f090315 is the submit view 'confirm').
 */
public class DiagnoseCaseApplyActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound; it becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private DiagnoseCaseApplyActivity target;

  @UiThread
  public DiagnoseCaseApplyActivity_ViewBinding(DiagnoseCaseApplyActivity target) {
    // The window's decor view is the search root, so any view in the activity's window can be
    // found, but the content view must already be set or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiagnoseCaseApplyActivity_ViewBinding(final DiagnoseCaseApplyActivity target, View source) {
    this.target = target;
    // Each required lookup throws IllegalStateException, naming the field from the given
    // description, when the id is absent from source or the view is not of the stated class, so a
    // layout change shows up at bind time rather than as a null later.
    target.attachmentRecycler = Utils.findRequiredViewAsType(source, R.id.attachmentRecycler, "field 'attachmentRecycler'", RecyclerView.class);
    target.attachmentCount = Utils.findRequiredViewAsType(source, R.id.attachmentCount, "field 'attachmentCount'", TextView.class);
    // xian1 and xian2 are kept as plain View, so no type check is made for them.
    target.xian2 = Utils.findRequiredView(source, R.id.xian2, "field 'xian2'");
    target.xian1 = Utils.findRequiredView(source, R.id.xian1, "field 'xian1'");
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", TextView.class);
    target.rlRefeCaseNo = Utils.findRequiredViewAsType(source, R.id.rl_refeCaseNo, "field 'rlRefeCaseNo'", RelativeLayout.class);
    target.rlCaseNo = Utils.findRequiredViewAsType(source, R.id.rl_caseNo, "field 'rlCaseNo'", RelativeLayout.class);
    target.refeCaseNo = Utils.findRequiredViewAsType(source, R.id.refeCaseNo, "field 'refeCaseNo'", EditText.class);
    target.caseNo = Utils.findRequiredViewAsType(source, R.id.caseNo, "field 'caseNo'", EditText.class);
    target.ll_add_attachment = Utils.findRequiredViewAsType(source, R.id.ll_add_attachment, "field 'll_add_attachment'", LinearLayout.class);
    target.ll_attachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'll_attachment'", LinearLayout.class);
    target.ll_multi = Utils.findRequiredViewAsType(source, R.id.ll_multi, "field 'll_multi'", LinearLayout.class);
    target.multiTv = Utils.findRequiredViewAsType(source, R.id.multiTv, "field 'multiTv'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.edtAmt = Utils.findRequiredViewAsType(source, R.id.edtAmt, "field 'edtAmt'", EditText.class);
    target.creditorName = Utils.findRequiredViewAsType(source, R.id.creditorName, "field 'creditorName'", EditText.class);
    target.creditorArea = Utils.findRequiredViewAsType(source, R.id.creditorArea, "field 'creditorArea'", TextView.class);
    target.debtorName = Utils.findRequiredViewAsType(source, R.id.debtorName, "field 'debtorName'", EditText.class);
    target.caseDesc = Utils.findRequiredViewAsType(source, R.id.caseDesc, "field 'caseDesc'", EditText.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // All nine ids share one listener setup, and the activity tells them apart by the id of the
    // view it receives. Some, such as confirm and ll_title_right, are not bound fields, but they
    // must still exist in the layout.
    for (int id : new int[] {R.id.iv_title_left, R.id.progress, R.id.confirm, R.id.edtAmt, R.id.refeCaseNo,
        R.id.caseNo, R.id.ll_add_attachment, R.id.ll_title_right, R.id.creditorArea}) {
      // The debouncing listener drops a second tap that arrives before the main thread has moved
      // on from the first, so a double tap on submit reaches onViewClicked once.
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
    DiagnoseCaseApplyActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared first, so the guard above trips on any later call.
    this.target = null;
    // Only the fields are cleared; the click listeners set in the constructor stay on their views.
    target.attachmentRecycler = null;
    target.attachmentCount = null;
    target.xian2 = null;
    target.xian1 = null;
    target.progress = null;
    target.rlRefeCaseNo = null;
    target.rlCaseNo = null;
    target.refeCaseNo = null;
    target.caseNo = null;
    target.ll_add_attachment = null;
    target.ll_attachment = null;
    target.ll_multi = null;
    target.multiTv = null;
    target.tvTitleRight = null;
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.edtAmt = null;
    target.creditorName = null;
    target.creditorArea = null;
    target.debtorName = null;
    target.caseDesc = null;
    target.img = null;
  }
}
