/*
 * Connects DiscoverViewHolder1's view fields to the views in its item layout and disconnects them
 * again. The constructor looks up each view by id and expected class and stores it on the holder;
 * unbind clears the holder reference and every field, and can succeed only once.
 */
package com.ixtevo.mobile.app.ui.main.adapter.discover;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RImageView;

public class DiscoverViewHolder1_ViewBinding implements Unbinder {
  private DiscoverViewHolder1 target;

  @UiThread
  public DiscoverViewHolder1_ViewBinding(DiscoverViewHolder1 target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.common.lib.R.id.content, "field 'content'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tag, "field 'tag'", TextView.class);
    target.counts = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.counts, "field 'counts'", TextView.class);
    target.rIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rIv, "field 'rIv'", RImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking and clearing target first makes any later call throw rather than null the fields a
    // second time.
    DiscoverViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.title = null;
    target.content = null;
    target.tag = null;
    target.counts = null;
    target.rIv = null;
  }
}
