/*
 * Connects a DebtApplyViewHolder to the nine views of its row layout and later releases them. The
 * constructor looks up each view by id inside source, casts it to the field's type and assigns it,
 * and throws an exception naming the field when a view is missing. unbind nulls the same fields
 * and can run only once per binding.
 */
package com.ixtevo.mobile.app.ui.main.adapter.debt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.ClearEditText;

public class DebtApplyAdapter$DebtApplyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private DebtApplyAdapter.DebtApplyViewHolder target;

  @UiThread
  public DebtApplyAdapter$DebtApplyViewHolder_ViewBinding(
      DebtApplyAdapter.DebtApplyViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source; the quoted string is used only in the
    // error message.
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.companyTv, "field 'companyTv'", TextView.class);
    target.humanTv = Utils.findRequiredViewAsType(source, R.id.humanTv, "field 'humanTv'", TextView.class);
    target.companyNameEt = Utils.findRequiredViewAsType(source, R.id.companyNameEt, "field 'companyNameEt'", ClearEditText.class);
    target.personNameEt = Utils.findRequiredViewAsType(source, R.id.personNameEt, "field 'personNameEt'", ClearEditText.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // The view id ll_idCard is stored in the field llIdCard, so the id and the field name differ
    // here.
    target.llIdCard = Utils.findRequiredViewAsType(source, R.id.ll_idCard, "field 'llIdCard'", LinearLayout.class);
    target.idCardEt = Utils.findRequiredViewAsType(source, R.id.idCardEt, "field 'idCardEt'", ClearEditText.class);
    target.relateCompanyEt = Utils.findRequiredViewAsType(source, R.id.relateCompanyEt, "field 'relateCompanyEt'", ClearEditText.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebtApplyAdapter.DebtApplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails at the check above instead of
    // nulling fields again.
    this.target = null;

    target.companyTv = null;
    target.humanTv = null;
    target.companyNameEt = null;
    target.personNameEt = null;
    target.ll_root = null;
    target.llIdCard = null;
    target.idCardEt = null;
    target.relateCompanyEt = null;
    target.del = null;
  }
}
