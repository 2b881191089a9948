/*
 * Binds the measure-result screen's root layout, case list and refresh layout into the activity's
 * fields by id, and clears them again on unbind. The one-argument form roots the lookup at the
 * window's decor view, so the content view must already be set. A missing or mistyped view makes
 * the constructor throw, and a second unbind throws because the first call cleared target.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CaseRetrievaMeasurelResultActivity_ViewBinding implements Unbinder {
  private CaseRetrievaMeasurelResultActivity target;

  @UiThread
  public CaseRetrievaMeasurelResultActivity_ViewBinding(CaseRetrievaMeasurelResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseRetrievaMeasurelResultActivity_ViewBinding(CaseRetrievaMeasurelResultActivity target,
      View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseRetrievaMeasurelResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
