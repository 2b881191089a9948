/*
 * Binds the empty-state holder's three views and sends taps on tv_go and iv_useless to the
 * holder's onViewClicked, which tells them apart by view id. The two clickable views are kept in
 * their own fields so unbind can remove their listeners as well as clear the holder's fields.
 * unbind throws if called twice.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

public class CoupoyAdapter$EmptyVHolder_ViewBinding implements Unbinder {
  private CoupoyAdapter.EmptyVHolder target;

  /**
   * Kept apart from target.tvGo so the listener can still be removed after the holder field is
   * nulled.
   */
  private View tvGoView;

  private View ivUselessView;

  @UiThread
  public CoupoyAdapter$EmptyVHolder_ViewBinding(final CoupoyAdapter.EmptyVHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", RTextView.class);
    tvGoView = view;
    // A debouncing listener, so repeated taps in quick succession reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_useless, "field 'ivUseless' and method 'onViewClicked'");
    target.ivUseless = Utils.castView(view, R.id.iv_useless, "field 'ivUseless'", ImageView.class);
    ivUselessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoupoyAdapter.EmptyVHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGo = null;
    target.tvDesc = null;
    target.ivUseless = null;

    // Removing the listeners drops the anonymous listener objects, which hold the final target, so
    // the holder is no longer reachable through its views.
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    ivUselessView.setOnClickListener(null);
    ivUselessView = null;
  }
}
