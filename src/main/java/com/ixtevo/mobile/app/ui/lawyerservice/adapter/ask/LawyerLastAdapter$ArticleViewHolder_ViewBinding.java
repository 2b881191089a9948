/*
 * Wires the views of LawyerLastAdapter.ArticleViewHolder in ButterKnife style. The constructor
 * looks up each required child in the source view and assigns it to the holder's package-private
 * fields, and unbind clears them again. unbind may run only once per binding.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter.ask;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RImageView;

public class LawyerLastAdapter$ArticleViewHolder_ViewBinding implements Unbinder {
  private LawyerLastAdapter.ArticleViewHolder target;

  @UiThread
  public LawyerLastAdapter$ArticleViewHolder_ViewBinding(LawyerLastAdapter.ArticleViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when a view is missing
    // or has a different type, so a layout lacking any of these ids fails at bind time.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.common.lib.R.id.content, "field 'content'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tag, "field 'tag'", TextView.class);
    target.counts = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.counts, "field 'counts'", TextView.class);
    target.rIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rIv, "field 'rIv'", RImageView.class);
    target.rPlayIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rPlayIv, "field 'rPlayIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerLastAdapter.ArticleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call hit the exception above.
    this.target = null;

    // Nulling the fields drops the holder's references to the item views.
    target.time = null;
    target.title = null;
    target.content = null;
    target.tag = null;
    target.counts = null;
    target.rIv = null;
    target.rPlayIv = null;
  }
}
