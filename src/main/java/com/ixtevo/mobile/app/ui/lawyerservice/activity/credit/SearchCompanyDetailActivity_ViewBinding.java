/*
 * Binds SearchCompanyDetailActivity's title views and recycler from its window and routes clicks
 * on the back area to onViewClicked. unbind undoes both and may run only once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class SearchCompanyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private SearchCompanyDetailActivity target;

  private View viewTitleLeft;

  @UiThread
  public SearchCompanyDetailActivity_ViewBinding(SearchCompanyDetailActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCompanyDetailActivity_ViewBinding(final SearchCompanyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes these lookups throw.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recycler, "field 'recycler'", EasyRecyclerView.class);
    // The back-click view comes from the com.minevan.base R class and is bound only for its click,
    // so there is no field on the activity for it.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    // The debounced listener is detached in unbind through the stored view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCompanyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.recycler = null;

    // Clearing the listener releases the activity captured by the anonymous listener.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
