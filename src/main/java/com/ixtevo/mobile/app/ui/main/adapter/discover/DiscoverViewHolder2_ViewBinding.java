/*
 * Links DiscoverViewHolder2's six view fields to its item layout and releases them again. The
 * constructor finds each view by id, checks its class and assigns it to the holder; unbind drops
 * the holder reference, then nulls every field.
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

public class DiscoverViewHolder2_ViewBinding implements Unbinder {
  private DiscoverViewHolder2 target;

  @UiThread
  public DiscoverViewHolder2_ViewBinding(DiscoverViewHolder2 target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.title, "field 'title'", TextView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.videoTime, "field 'videoTime'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tag, "field 'tag'", TextView.class);
    target.counts = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.counts, "field 'counts'", TextView.class);
    target.rIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rIv, "field 'rIv'", RImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target before touching the fields lets a repeated unbind fail at once
    // with "Bindings already cleared.".
    DiscoverViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.title = null;
    target.videoTime = null;
    target.tag = null;
    target.counts = null;
    target.rIv = null;
  }
}
