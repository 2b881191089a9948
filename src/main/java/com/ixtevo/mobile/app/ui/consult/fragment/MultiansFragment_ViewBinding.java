/*
 * Binds the fragment's refresh layout, filter labels, count label and list into its fields, and
 * routes clicks on the type and area labels to onViewClicked. The constructor keeps the two
 * clickable views so unbind() can remove their listeners and clear all the fields.
 */
package com.ixtevo.mobile.app.ui.consult.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MultiansFragment_ViewBinding implements Unbinder {
  private MultiansFragment target;

  private View tvTypeClickView;

  private View tvAreaClickView;

  @UiThread
  public MultiansFragment_ViewBinding(final MultiansFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view by id and casts it; the string names the field in the error
    // raised when the view is missing.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
    tvTypeClickView = view;
    // ButterKnife's debouncing listener forwards the click to onViewClicked, which then applies
    // its own ClickThrottle check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    tvAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiansFragment target = this.target;
    // A second unbind() fails here, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.tvType = null;
    target.tvArea = null;
    target.tvCount = null;
    target.recyclerview = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // click handlers.
    tvTypeClickView.setOnClickListener(null);
    tvTypeClickView = null;
    tvAreaClickView.setOnClickListener(null);
    tvAreaClickView = null;
  }
}
