/*
 * Binds AllServiceProgramActivity's five views under a root view and wires iv_close, tvType2 and
 * null_view to target.onViewClicked through debounced listeners. unbind undoes this once: it sets
 * the fields to null and removes each listener.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawsuit.serviceprogram;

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

public class AllServiceProgramActivity_ViewBinding implements Unbinder {
  private AllServiceProgramActivity target;

  private View viewIvClose;

  private View viewTvType2;

  private View viewNullView;

  @UiThread
  public AllServiceProgramActivity_ViewBinding(AllServiceProgramActivity target) {
    // The decor view is the search root, so the content view must already be set, or the required
    // lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllServiceProgramActivity_ViewBinding(final AllServiceProgramActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is both stored in ivClose and kept in viewIvClose, because unbind needs a reference
    // to remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvType2, "field 'tvType2' and method 'onViewClicked'");
    target.tvType2 = Utils.castView(view, R.id.tvType2, "field 'tvType2'", TextView.class);
    viewTvType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.null_view, "field 'nullView' and method 'onViewClicked'");
    // null_view is stored as a plain View, so it has no castView check. Any view class with this
    // id is accepted.
    target.nullView = view;
    viewNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // recyclerview gets no listener. Its lookup and cast still throw if the id is missing or the
    // view is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllServiceProgramActivity target = this.target;
    // A second unbind call finds target already null and throws. The kept views are also used
    // without null checks, so this relies on the constructor having completed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvType = null;
    target.tvType2 = null;
    target.nullView = null;
    target.recyclerview = null;

    // Each listener captured target, so setting it to null stops these views from keeping the
    // finished activity reachable.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvType2.setOnClickListener(null);
    viewTvType2 = null;
    viewNullView.setOnClickListener(null);
    viewNullView = null;
  }
}
