/*
 * Binds the report-list screen's views into the activity's fields and wires its two title-bar
 * click areas, then undoes both on unbind. The one-argument constructor roots every lookup at the
 * window's decor view, so the content view must already be set. The two-argument constructor does
 * all the lookups and fails fast if a required id is missing or has the wrong type. The two
 * clickable views are kept in fields only so that unbind can detach their listeners. unbind may
 * run once, and a second call throws.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyReportListActivity_ViewBinding implements Unbinder {
  private MyReportListActivity target;

  private View viewTitleRight;

  private View viewTitleLeft;

  @UiThread
  public MyReportListActivity_ViewBinding(MyReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReportListActivity_ViewBinding(final MyReportListActivity target, View source) {
    this.target = target;

    View view;
    // tv_center and iv_title_left resolve through the imported library R class, while the other
    // ids use the app module's or base module's R; every one must exist in the inflated layout.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    viewTitleRight = view;
    // DebouncingOnClickListener drops clicks that follow one another in quick succession and
    // passes one on to onViewClicked, which tells the buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.reportRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.reportRecycler, "field 'reportRecycler'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    target.rl_title_bar = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    target.transBg = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.trans_bg, "field 'transBg'");
    // ll_title_left has no field of its own; it is looked up only to send its clicks to the same
    // onViewClicked handler.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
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
    MyReportListActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here, before it can touch fields that
    // were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.ivTitleRight = null;
    target.ivTitleLeft = null;
    target.reportRecycler = null;
    target.mRefreshLayout = null;
    target.ll_root = null;
    target.rl_title_bar = null;
    target.transBg = null;

    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
