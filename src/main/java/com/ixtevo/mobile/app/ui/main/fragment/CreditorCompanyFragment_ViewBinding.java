/*
 * Links the fields of CreditorCompanyFragment to views found in a root view, and sends clicks on
 * the address field, the add-company row and the confirm button to onViewClicked through
 * DebouncingOnClickListener. The constructor does all lookups and listener setup, and unbind
 * undoes them once. The three view fields keep references to the clicked views so unbind can
 * detach their listeners.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class CreditorCompanyFragment_ViewBinding implements Unbinder {
  private CreditorCompanyFragment target;

  private View addressView;

  private View addCompanyView;

  private View confirmView;

  /**
   * Every lookup is required, so a layout lacking any of these ids fails here rather than later
   * with a null field. The address and add-company views are both stored on the fragment and given
   * click listeners; confirm only gets a listener.
   */
  @UiThread
  public CreditorCompanyFragment_ViewBinding(final CreditorCompanyFragment target, View source) {
    this.target = target;

    View view;
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", RelativeLayout.class);
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
    target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestScrollView'", NestedScrollView.class);
    target.companyRecycleView = Utils.findRequiredViewAsType(source, R.id.companyRecycleView, "field 'companyRecycleView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_company, "field 'llAddCompany' and method 'onViewClicked'");
    target.llAddCompany = Utils.castView(view, R.id.ll_add_company, "field 'llAddCompany'", LinearLayout.class);
    addCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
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
    CreditorCompanyFragment target = this.target;
    // A second call throws. It nulls the fragment's view fields and removes the three click
    // listeners, so neither side keeps the other reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyName = null;
    target.address = null;
    target.llNull = null;
    target.line_view = null;
    target.nestScrollView = null;
    target.companyRecycleView = null;
    target.llAddCompany = null;

    addressView.setOnClickListener(null);
    addressView = null;
    addCompanyView.setOnClickListener(null);
    addCompanyView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
