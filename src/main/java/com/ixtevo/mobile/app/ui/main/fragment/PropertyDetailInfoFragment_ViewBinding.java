/*
 * Generated binder that assigns five views of PropertyDetailInfoFragment to its fields. It
 * forwards clicks on the company name and on the close view to onViewClicked through debouncing
 * listeners. The constructor fails if a required id is missing or has the wrong type. unbind nulls
 * the fields, detaches both listeners, and can run only once.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RRelativeLayout;

public class PropertyDetailInfoFragment_ViewBinding implements Unbinder {
  private PropertyDetailInfoFragment target;

  private View companyNameView;

  private View closeView;

  @UiThread
  public PropertyDetailInfoFragment_ViewBinding(final PropertyDetailInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // companyName is both a field and a click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.companyName, "field 'companyName' and method 'onViewClicked'");
    target.companyName = Utils.castView(view, R.id.companyName, "field 'companyName'", TextView.class);
    companyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyLogo = Utils.findRequiredViewAsType(source, R.id.companyLogo, "field 'companyLogo'", ImageView.class);
    // ivBg and close are looked up with ids from the com.netease.nim.uikit R class.
    target.ivBg = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rrl_bottom = Utils.findRequiredViewAsType(source, R.id.rrl_bottom, "field 'rrl_bottom'", RRelativeLayout.class);
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
    closeView = view;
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
    PropertyDetailInfoFragment target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyName = null;
    target.companyLogo = null;
    target.ivBg = null;
    target.recycler = null;
    target.rrl_bottom = null;

    // Listeners are detached because each anonymous listener still holds target.
    companyNameView.setOnClickListener(null);
    companyNameView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
