/*
 * Looks up the progress list screen's refresh layout, recycler and mark-all-read text in a view
 * tree and stores them in the activity's fields. Taps on the mark-all-read text and on the back
 * view both go to the activity's single onViewClicked handler, which tells them apart by view. The
 * constructor does every lookup and wires every listener at once. unbind later clears the same
 * fields and listeners and may run only once per binding.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CaseProgressListActivity_ViewBinding implements Unbinder {
  private CaseProgressListActivity target;

  private View setAllReadView;

  private View clickView;

  @UiThread
  public CaseProgressListActivity_ViewBinding(CaseProgressListActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseProgressListActivity_ViewBinding(final CaseProgressListActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.caseProgressRecycler = Utils.findRequiredViewAsType(source, R.id.caseProgressRecycler, "field 'caseProgressRecycler'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.setAllRead, "field 'setAllRead' and method 'onViewClicked'");
    target.setAllRead = Utils.castView(view, R.id.setAllRead, "field 'setAllRead'", TextView.class);
    setAllReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view has no field on the activity, so clickView is the only reference unbind can
    // use to detach its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    clickView = view;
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
    CaseProgressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.caseProgressRecycler = null;
    target.setAllRead = null;

    setAllReadView.setOnClickListener(null);
    setAllReadView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
