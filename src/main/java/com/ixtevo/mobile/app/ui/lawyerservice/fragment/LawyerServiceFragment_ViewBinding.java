/*
 * Binds the fragment's two view fields by id from the inflated view and sets them back to null on
 * unbind. unbind works once; a second call finds target already null and throws
 * IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.zhouyou.recyclerview.XRecyclerView;

public class LawyerServiceFragment_ViewBinding implements Unbinder {
  private LawyerServiceFragment target;

  @UiThread
  public LawyerServiceFragment_ViewBinding(LawyerServiceFragment target, View source) {
    this.target = target;

    // tv_center's id comes from the imported cityselect R class, while the list's id comes from
    // the app's own R.
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.caseResourceRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseResourceRecycleView, "field 'caseResourceRecycleView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_center = null;
    target.caseResourceRecycleView = null;
  }
}
