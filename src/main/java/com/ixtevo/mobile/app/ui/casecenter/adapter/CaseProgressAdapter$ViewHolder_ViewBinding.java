/*
 * Connects the progress row holder to its time and description text, its attachment container and
 * its nested attachment list. The constructor fills each holder field from the inflated row, and
 * unbind clears those fields again.
 */
package com.ixtevo.mobile.app.ui.casecenter.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class CaseProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a repeated unbind is detected this way.
   */
  private CaseProgressAdapter.ViewHolder target;

  @UiThread
  public CaseProgressAdapter$ViewHolder_ViewBinding(CaseProgressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.info, "field 'info'", TextView.class);
    target.ll_attachment = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_attachment, "field 'll_attachment'", LinearLayout.class);
    // Each lookup throws IllegalStateException when the ID is absent or the view is not of the
    // requested class.
    target.attachmentRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.attachmentRecycleView, "field 'attachmentRecycleView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseProgressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.info = null;
    target.ll_attachment = null;
    target.attachmentRecycleView = null;
  }
}
