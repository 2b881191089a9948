/*
 * ButterKnife binding for PreviewAvatarActivity that looks up the pager, the auth bar, its button
 * and the counter into the activity's fields. No listeners are set here; unbind clears the four
 * fields.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.PhotoViewPager;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public class PreviewAvatarActivity_ViewBinding implements Unbinder {
  private PreviewAvatarActivity target;

  @UiThread
  public PreviewAvatarActivity_ViewBinding(PreviewAvatarActivity target) {
    // With no source given, lookups search the window's decor view, so setContentView must have
    // run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewAvatarActivity_ViewBinding(PreviewAvatarActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", PhotoViewPager.class);
    target.ll_auth = Utils.findRequiredViewAsType(source, R.id.ll_auth, "field 'll_auth'", RLinearLayout.class);
    target.goEditAuth = Utils.findRequiredViewAsType(source, R.id.goEditAuth, "field 'goEditAuth'", RTextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewAvatarActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.ll_auth = null;
    target.goEditAuth = null;
    target.count = null;
  }
}
