/*
 * Binds and releases the four views of a case-attachment row. The constructor looks up each view
 * by id in the source view and stores it in the holder's fields. unbind clears those fields again.
 * Each binding can be unbound once; a second call throws.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CaseAttachmentNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseAttachmentNewAdapter.ViewHolder target;

  @UiThread
  public CaseAttachmentNewAdapter$ViewHolder_ViewBinding(CaseAttachmentNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or the view has a
    // different class. The string names the field in that error.
    target.type = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.type, "field 'type'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.attachmentName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.attachmentName, "field 'attachmentName'", TextView.class);
    target.rl_attachment = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_attachment, "field 'rl_attachment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseAttachmentNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind hits the null check above
    // instead of clearing twice.
    this.target = null;

    target.type = null;
    target.time = null;
    target.attachmentName = null;
    target.rl_attachment = null;
  }
}
