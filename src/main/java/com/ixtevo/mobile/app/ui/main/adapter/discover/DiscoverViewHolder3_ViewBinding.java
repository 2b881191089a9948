/*
 * Wires the sixteen view fields of DiscoverViewHolder3 to its article card layout and clears them
 * again. The constructor resolves each field from the source view by id and expected class,
 * drawing ids from several resource classes, and assigns it directly into the holder's
 * package-visible fields. unbind reverses this: it takes the stored holder, forgets it so the
 * binding can be released only once, and nulls every field so the holder no longer refers to the
 * views.
 */
package com.ixtevo.mobile.app.ui.main.adapter.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.CircleImageView;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public class DiscoverViewHolder3_ViewBinding implements Unbinder {
  private DiscoverViewHolder3 target;

  @UiThread
  public DiscoverViewHolder3_ViewBinding(DiscoverViewHolder3 target, View source) {
    this.target = target;

    // avatar is looked up through the imported uikit resource class, the same id the holder's
    // annotation names.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.lawyerName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawyerName, "field 'lawyerName'", TextView.class);
    target.lawfirm = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawfirm, "field 'lawfirm'", TextView.class);
    target.authenIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.authenIv, "field 'authenIv'", ImageView.class);
    target.vipIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.vipIv, "field 'vipIv'", ImageView.class);
    target.ycIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ycIv, "field 'ycIv'", ImageView.class);
    target.hxjhIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.hxjhIv, "field 'hxjhIv'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.common.lib.R.id.content, "field 'content'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tag, "field 'tag'", TextView.class);
    target.counts = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.counts, "field 'counts'", TextView.class);
    target.attention = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.attention, "field 'attention'", RTextView.class);
    target.rIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rIv, "field 'rIv'", RImageView.class);
    target.rPlayIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rPlayIv, "field 'rPlayIv'", ImageView.class);
    // rl_info is requested as a RelativeLayout, so the header row in the layout has to be one for
    // the lookup to pass.
    target.rl_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws IllegalStateException instead of
    // quietly doing nothing.
    DiscoverViewHolder3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.lawyerName = null;
    target.lawfirm = null;
    target.authenIv = null;
    target.vipIv = null;
    target.ycIv = null;
    target.hxjhIv = null;
    target.time = null;
    target.title = null;
    target.content = null;
    target.tag = null;
    target.counts = null;
    target.attention = null;
    target.rIv = null;
    target.rPlayIv = null;
    target.rl_info = null;
  }
}
