/*
 * Connects a FapiaoDialogAcy to its views. The constructor resolves ten activity fields by id and
 * attaches a debouncing click listener to five views, each forwarding to the activity's
 * onViewClicked, where a switch on the view id picks the action. iv_close and cl_vip are both
 * fields and click targets, so each is found once with findRequiredView and then cast. The five
 * clickable views are kept here so unbind can remove their listeners; unbind nulls the activity's
 * fields and throws if called a second time.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public class FapiaoDialogAcy_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; the null check there rejects a repeated call.
   */
  private FapiaoDialogAcy target;

  /**
   * Like the four fields below, this is kept only so unbind can remove the listener.
   */
  private View viewIvClose;

  private View viewClVip;

  private View viewIvCopyTax;

  private View viewBtnShareWechat;

  private View viewBtnCopyAll;

  @UiThread
  public FapiaoDialogAcy_ViewBinding(FapiaoDialogAcy target) {
    // Searches the whole window from its decor view, so any view in the activity can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FapiaoDialogAcy_ViewBinding(final FapiaoDialogAcy target, View source) {
    this.target = target;

    View view;
    // Throws at once if ll_dialog_root is missing or is not an RLinearLayout; the quoted text
    // names the field in that error.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_dialog_root, "field 'llRoot'", RLinearLayout.class);
    // The description names both the field and the method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
    // castView checks the already found view against ImageView, so the id is looked up only once.
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    viewIvClose = view;
    // Debouncing ignores a click that follows a handled one too closely, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_company_type = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tv_company_type'", RTextView.class);
    target.tv_tax_no = Utils.findRequiredViewAsType(source, R.id.tv_tax_no, "field 'tv_tax_no'", TextView.class);
    target.tv_addr_detail = Utils.findRequiredViewAsType(source, R.id.tv_addr_detail, "field 'tv_addr_detail'", TextView.class);
    target.tv_fp_tel = Utils.findRequiredViewAsType(source, R.id.tv_fp_tel, "field 'tv_fp_tel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_vip, "field 'cl_vip' and method 'onViewClicked'");
    target.cl_vip = Utils.castView(view, R.id.cl_vip, "field 'cl_vip'", ConstraintLayout.class);
    viewClVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_fp_bank = Utils.findRequiredViewAsType(source, R.id.tv_fp_bank, "field 'tv_fp_bank'", TextView.class);
    target.tv_fp_bank_no = Utils.findRequiredViewAsType(source, R.id.tv_fp_bank_no, "field 'tv_fp_bank_no'", TextView.class);
    // iv_copy_tax has no field in the activity, so only its listener and this reference are kept.
    view = Utils.findRequiredView(source, R.id.iv_copy_tax, "method 'onViewClicked'");
    viewIvCopyTax = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_all, "method 'onViewClicked'");
    viewBtnCopyAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_wechat, "method 'onViewClicked'");
    viewBtnShareWechat = view;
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
    FapiaoDialogAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.llRoot = null;
    target.iv_close = null;
    target.tv_company_name = null;
    target.tv_company_type = null;
    target.tv_tax_no = null;
    target.tv_addr_detail = null;
    target.tv_fp_tel = null;
    target.cl_vip = null;
    target.tv_fp_bank = null;
    target.tv_fp_bank_no = null;

    // Each anonymous listener captures target, so removing it stops these views from referring to
    // the activity after unbind.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewClVip.setOnClickListener(null);
    viewClVip = null;
    viewIvCopyTax.setOnClickListener(null);
    viewIvCopyTax = null;
    viewBtnCopyAll.setOnClickListener(null);
    viewBtnCopyAll = null;
    viewBtnShareWechat.setOnClickListener(null);
    viewBtnShareWechat = null;
  }
}
