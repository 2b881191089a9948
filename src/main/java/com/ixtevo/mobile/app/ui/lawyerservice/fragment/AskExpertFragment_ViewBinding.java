/*
 * Wires AskExpertFragment to its layout. The constructor looks up the four required views by id
 * and assigns them to the fragment's fields, and unbind nulls those fields again.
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

public class AskExpertFragment_ViewBinding implements Unbinder {
  private AskExpertFragment target;

  @UiThread
  public AskExpertFragment_ViewBinding(AskExpertFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
    // emptyDesc uses the com.netease.nim.uikit resource id, matching the fragment's @BindView.
    target.emptyDesc = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.emptyDesc, "field 'emptyDesc'", TextView.class);
    target.checkAllData = Utils.findRequiredViewAsType(source, R.id.checkAllData, "field 'checkAllData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskExpertFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.emptyView = null;
    target.emptyDesc = null;
    target.checkAllData = null;
  }
}
