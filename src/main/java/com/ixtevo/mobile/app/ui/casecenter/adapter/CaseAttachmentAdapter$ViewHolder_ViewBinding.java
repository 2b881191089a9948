/*
 * Binds and releases the four views of CaseAttachmentAdapter.ViewHolder. The constructor looks
 * each one up by id in the row view and assigns it to the holder's field, and unbind sets those
 * fields back to null. unbind may run only once: the target reference is cleared on the first
 * call, so a second call throws IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.casecenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CaseAttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseAttachmentAdapter.ViewHolder target;

  @UiThread
  public CaseAttachmentAdapter$ViewHolder_ViewBinding(CaseAttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent from the layout or the view
    // has a different class.
    target.type = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.type, "field 'type'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.attachmentName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.attachmentName, "field 'attachmentName'", TextView.class);
    target.rl_attachment = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_attachment, "field 'rl_attachment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseAttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.time = null;
    target.attachmentName = null;
    target.rl_attachment = null;
  }
}
