/*
 * Butter Knife binding for the dialog nested in CaseEntrustAcy. From the dialog's view it looks up
 * a title, close icon, two checkboxes, commit button, two selectable rows with their labels and
 * arrow images, a description block, a remark editor and a count label. Only the two rows get
 * click listeners, and both call the dialog's onViewClicked(View). The close and commit ids come
 * from the imported uikit R class; all other ids use the app's R. unbind nulls every field, then
 * detaches both listeners, and works only once.
 */
package com.ixtevo.mobile.app.ui.consult.activity.entrust;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class CaseEntrustAcy$AddApproveDialog_ViewBinding implements Unbinder {
  private CaseEntrustAcy.AddApproveDialog target;

  private View viewRl1;

  private View viewRl2;

  @UiThread
  public CaseEntrustAcy$AddApproveDialog_ViewBinding(CaseEntrustAcy.AddApproveDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, so a layout change surfaces at bind time.
    target.tvTittle = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", RTextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv1, "field 'tv1'", TextView.class);
    // The row is both a field and a click target. It is found once as a plain View, cast for the
    // field, and kept in viewRl1 so unbind can detach its listener.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, com.ixtevo.mobile.app.R.id.rl1, "field 'rl1'", RRelativeLayout.class);
    viewRl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the single handler can tell rl1 from rl2 by id.
        target.onViewClicked(v);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv2, "field 'tv2'", TextView.class);
    target.checkBox2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.checkBox2, "field 'checkBox2'", CheckBox.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, com.ixtevo.mobile.app.R.id.rl2, "field 'rl2'", RRelativeLayout.class);
    viewRl2 = view;
    // Same wiring as rl1; both rows share one handler, and the debouncing listener suppresses
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.angel1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.angel1, "field 'angel1'", ImageView.class);
    target.angel2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.angel2, "field 'angel2'", ImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.desc, "field 'desc'", RTextView.class);
    target.rlDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlDesc, "field 'rlDesc'", RelativeLayout.class);
    target.lawyerApproveRemark = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawyerApproveRemark, "field 'lawyerApproveRemark'", REditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseEntrustAcy.AddApproveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.close = null;
    target.checkBox = null;
    target.commit = null;
    target.tv1 = null;
    target.rl1 = null;
    target.tv2 = null;
    target.checkBox2 = null;
    target.rl2 = null;
    target.angel1 = null;
    target.angel2 = null;
    target.desc = null;
    target.rlDesc = null;
    target.lawyerApproveRemark = null;
    target.tvNum = null;

    // Listeners are cleared after the fields so the rows no longer hold a reference to the dialog.
    viewRl1.setOnClickListener(null);
    viewRl1 = null;
    viewRl2.setOnClickListener(null);
    viewRl2 = null;
  }
}
