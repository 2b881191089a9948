/*
 * Connects JustizsacheListBySameCaseActivity's view fields to its layout and disconnects them
 * again. The one-argument constructor searches the activity's decor view, and each lookup requires
 * the id to exist with the expected type. unbind nulls every field and may run only once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JustizsacheListBySameCaseActivity_ViewBinding implements Unbinder {
  private JustizsacheListBySameCaseActivity target;

  @UiThread
  public JustizsacheListBySameCaseActivity_ViewBinding(JustizsacheListBySameCaseActivity target) {
    // Uses the window's decor view as the root, so binding must happen after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JustizsacheListBySameCaseActivity_ViewBinding(JustizsacheListBySameCaseActivity target,
      View source) {
    this.target = target;

    // topBar resolves through the imported UI kit R class, while the other ids come from the app's
    // R class.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.ll_condition = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
    target.resultCountTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.resultCountTv, "field 'resultCountTv'", TextView.class);
    target.justizsacheRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.justizsacheRecycleView, "field 'justizsacheRecycleView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.transBg = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.transBg, "field 'transBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JustizsacheListBySameCaseActivity target = this.target;
    // A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.ll_condition = null;
    target.resultCountTv = null;
    target.justizsacheRecycleView = null;
    target.mRefreshLayout = null;
    target.transBg = null;
  }
}
