/*
 * Connects AnswerExpertFragment to its inflated layout. The constructor finds the four required
 * views by id and writes them into the fragment's fields, and unbind sets those fields back to
 * null.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class AnswerExpertFragment_ViewBinding implements Unbinder {
  private AnswerExpertFragment target;

  @UiThread
  public AnswerExpertFragment_ViewBinding(AnswerExpertFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    // emptyDesc is found with the id from the com.netease.nim.uikit resources, the same id the
    // fragment's @BindView names.
    target.emptyDesc = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.emptyDesc, "field 'emptyDesc'", TextView.class);
    target.checkAllData = Utils.findRequiredViewAsType(source, R.id.checkAllData, "field 'checkAllData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerExpertFragment target = this.target;
    // A second unbind call throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.emptyView = null;
    target.emptyDesc = null;
    target.checkAllData = null;
  }
}
