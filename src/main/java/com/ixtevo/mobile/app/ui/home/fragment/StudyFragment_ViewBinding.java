/*
 * Looks up the fragment's recycler and refresh layout in the given root view and writes them into
 * its fields, then clears them again on unbind.
 */
package com.ixtevo.mobile.app.ui.home.fragment;

import android.view.View;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

/**
 * Binds the views declared by the annotations in StudyFragment.
 */
public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  @UiThread
  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the root or the view has another
    // type, so the layout must contain both ids with these types.
    target.studyRecycler = Utils.findRequiredViewAsType(source, R.id.studyRecycler, "field 'studyRecycler'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studyRecycler = null;
    target.mRefreshLayout = null;
  }
}
