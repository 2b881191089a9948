/*
 * Binds the activity's four view fields from a root view and routes taps on the title's back icon
 * to onViewClicked through a debouncing listener. unbind clears the fields and the listener, and
 * may run only once.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDiagnosisCaseActivity_ViewBinding implements Unbinder {
  private MyDiagnosisCaseActivity target;

  private View titleLeftView;

  @UiThread
  public MyDiagnosisCaseActivity_ViewBinding(MyDiagnosisCaseActivity target) {
    // Searches the window's decor view, which holds the activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiagnosisCaseActivity_ViewBinding(final MyDiagnosisCaseActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if the id is not found under source.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    // Kept so that unbind can detach its click listener.
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.diagnoseRecyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.diagnoseRecyclerView, "field 'diagnoseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiagnosisCaseActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views from the unbound hierarchy.
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.diagnoseRecyclerView = null;
    target.mRefreshLayout = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
