/*
 * Looks up the activity's views in the layout, stores them in its fields and routes clicks on the
 * close icon and the empty-state view to onViewClicked. The constructor must run first and unbind
 * once afterwards; unbind clears the fields and listeners it set.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class AllMessureActivity_ViewBinding implements Unbinder {
  private AllMessureActivity target;

  private View ivCloseClickView;

  private View nullViewClickView;

  @UiThread
  public AllMessureActivity_ViewBinding(AllMessureActivity target) {
    // With no root view given, the lookup searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllMessureActivity_ViewBinding(final AllMessureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    // The debouncing listener ignores rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // nullView is stored as a plain View, so no cast check is needed.
    view = Utils.findRequiredView(source, R.id.null_view, "field 'nullView' and method 'onViewClicked'");
    target.nullView = view;
    nullViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMessureActivity target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvType = null;
    target.nullView = null;
    target.recyclerview = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    nullViewClickView.setOnClickListener(null);
    nullViewClickView = null;
  }
}
