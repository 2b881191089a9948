/*
 * Connects a BankInfoActivity to its layout with Butter Knife. The constructor finds each required
 * view under source and stores it in the matching activity field. It also gives the bank type,
 * title-left and save views click listeners that forward to the activity's onViewClicked. unbind
 * nulls those fields and detaches the three listeners. It can run only once, because target is
 * null afterwards and a second call throws.
 */
package com.ixtevo.mobile.app.ui.me.activity.reward;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.widget.BankNoEditText;

public class BankInfoActivity_ViewBinding implements Unbinder {
  private BankInfoActivity target;

  /**
   * Kept only so unbind can remove their click listeners; the activity has no field for the
   * title-left or save views.
   */
  private View viewBankType;

  private View viewTitleLeft;

  private View viewSave;

  @UiThread
  public BankInfoActivity_ViewBinding(BankInfoActivity target) {
    // With no explicit root, the search covers the whole window through its decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankInfoActivity_ViewBinding(final BankInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, quoting the given description, when the id
    // is absent from source; the typed lookups also throw if the view has another class.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // Found once as a plain View, then cast for the field and reused for the listener, since
    // bankType is both a field and a click target.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.bankType, "field 'bankType' and method 'onViewClicked'");
    target.bankType = Utils.castView(view, com.ixtevo.mobile.app.R.id.bankType, "field 'bankType'", TextView.class);
    viewBankType = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass; onViewClicked tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.name, "field 'name'", EditText.class);
    target.mobileNo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mobileNo, "field 'mobileNo'", EditText.class);
    target.accountName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.accountName, "field 'accountName'", EditText.class);
    target.bankNo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.bankNo, "field 'bankNo'", BankNoEditText.class);
    target.openBankName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.openBankName, "field 'openBankName'", EditText.class);
    target.desc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.desc, "field 'desc'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_root, "field 'll_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.save, "method 'onViewClicked'");
    viewSave = view;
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
    BankInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.bankType = null;
    target.name = null;
    target.mobileNo = null;
    target.accountName = null;
    target.bankNo = null;
    target.openBankName = null;
    target.desc = null;
    target.ll_root = null;

    // Detaching first stops the views from holding anonymous classes that point back at the
    // activity.
    viewBankType.setOnClickListener(null);
    viewBankType = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
