/*
 * Links LegalRelateInfoFragment's recycler field to the inflated view when initView calls
 * ButterKnife.bind, and releases it when onDestroyView calls unbind.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

/**
 * Binds the single recycler field by its resource id and clears it on unbind.
 */
public class LegalRelateInfoFragment_ViewBinding implements Unbinder {
  private LegalRelateInfoFragment target;

  @UiThread
  public LegalRelateInfoFragment_ViewBinding(LegalRelateInfoFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not a RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalRelateInfoFragment target = this.target;
    // A second unbind throws, because target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
