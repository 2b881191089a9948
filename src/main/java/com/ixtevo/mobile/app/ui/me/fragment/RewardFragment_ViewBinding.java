/*
 * Looks up the two views that RewardFragment marks with @BindView and stores them in its fields,
 * then clears those fields on unbind. A required view missing from the layout makes the
 * constructor throw. Calling unbind a second time throws because the target reference was already
 * set to null.
 */
package com.ixtevo.mobile.app.ui.me.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RewardFragment_ViewBinding implements Unbinder {
  private RewardFragment target;

  @UiThread
  public RewardFragment_ViewBinding(RewardFragment target, View source) {
    this.target = target;
    target.rewardRecycleView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'rewardRecycleView'",
            EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'",
            SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardRecycleView = null;
    target.mRefreshLayout = null;
  }
}
