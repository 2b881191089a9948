/*
 * Binds the one title TextView of a PhoneRecordAdapter.AiQaViewHolder from its item view and
 * clears it again. The constructor finds the view by id and fails if it is missing. unbind may run
 * only once, because a second call finds target already null and throws.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class PhoneRecordAdapter$AiQaViewHolder_ViewBinding implements Unbinder {
  private PhoneRecordAdapter.AiQaViewHolder target;

  @UiThread
  public PhoneRecordAdapter$AiQaViewHolder_ViewBinding(PhoneRecordAdapter.AiQaViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneRecordAdapter.AiQaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
