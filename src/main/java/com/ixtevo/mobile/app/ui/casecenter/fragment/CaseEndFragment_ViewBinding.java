/*
 * Binds CaseEndFragment's three views and its search click, and clears them again on unbind. The
 * constructor looks up each required view by id and assigns it to the fragment's field; unbind
 * nulls those fields and the click listener and can run only once per binding.
 */
package com.ixtevo.mobile.app.ui.casecenter.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CaseEndFragment_ViewBinding implements Unbinder {
  private CaseEndFragment target;

  private View viewSearch;

  @UiThread
  public CaseEndFragment_ViewBinding(final CaseEndFragment target, View source) {
    this.target = target;

    View view;
    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    viewSearch = view;
    // Taps on the search row go through a debouncing listener to the fragment's onViewClicked.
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
    CaseEndFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
    target.ll_search = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
