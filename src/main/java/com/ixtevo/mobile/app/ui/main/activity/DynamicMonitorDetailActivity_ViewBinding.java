package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.RefreshPageView;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;

/**
 * Binds the views of DynamicMonitorDetailActivity that its @BindView fields and @OnClick method name.
 */
public class DynamicMonitorDetailActivity_ViewBinding implements Unbinder {
  private DynamicMonitorDetailActivity target;

  @UiThread
  public DynamicMonitorDetailActivity_ViewBinding(DynamicMonitorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  @SuppressWarnings("unchecked")
  public DynamicMonitorDetailActivity_ViewBinding(final DynamicMonitorDetailActivity target, View source) {
    this.target = target;
    target.tv_bd_type = Utils.findRequiredViewAsType(source, R.id.tv_bd_type, "field 'tv_bd_type'", TextView.class);
    target.tv_bd_count = Utils.findRequiredViewAsType(source, R.id.tv_bd_count, "field 'tv_bd_count'", TextView.class);
    target.tv_bd_date = Utils.findRequiredViewAsType(source, R.id.tv_bd_date, "field 'tv_bd_date'", TextView.class);
    target.rl_bd_type = Utils.findRequiredViewAsType(source, R.id.rl_bd_type, "field 'rl_bd_type'", RelativeLayout.class);
    target.rl_bd_count = Utils.findRequiredViewAsType(source, R.id.rl_bd_count, "field 'rl_bd_count'", RelativeLayout.class);
    target.rl_bd_date = Utils.findRequiredViewAsType(source, R.id.rl_bd_date, "field 'rl_bd_date'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
    target.dynamic = Utils.findRequiredViewAsType(source, R.id.dynamic, "field 'dynamic'", RTextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", RefreshPageView.class);
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", TopBar.class);
    for (int id : new int[] {R.id.companyName, R.id.rl_bd_type, R.id.rl_bd_date, R.id.rl_bd_count}) {
      Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicMonitorDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tv_bd_type = null;
    target.tv_bd_count = null;
    target.tv_bd_date = null;
    target.rl_bd_type = null;
    target.rl_bd_count = null;
    target.rl_bd_date = null;
    target.img = null;
    target.dynamic = null;
    target.companyName = null;
    target.mRefreshLayout = null;
    target.top_bar = null;
  }
}
