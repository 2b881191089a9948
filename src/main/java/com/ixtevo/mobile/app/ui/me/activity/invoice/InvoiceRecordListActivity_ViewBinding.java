/*
 * Finds the activity's views in a source view, assigns them to its fields, and attaches debounced
 * click listeners that call onViewClicked. unbind reverses this by clearing the fields and
 * listeners. The one-argument constructor uses the window's decor view as the source. Both
 * clickable views are kept in fields so unbind can detach their listeners.
 */
package com.ixtevo.mobile.app.ui.me.activity.invoice;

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

public class InvoiceRecordListActivity_ViewBinding implements Unbinder {
  private InvoiceRecordListActivity target;

  private View closeAllView;

  private View leftBackView;

  @UiThread
  public InvoiceRecordListActivity_ViewBinding(InvoiceRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceRecordListActivity_ViewBinding(final InvoiceRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and is used in the error raised when the view is
    // missing or of the wrong type.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.orderRecyclerView, "field 'orderRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    // One lookup serves both the ivTitleCloseAll field and the click target, and the view is kept
    // in closeAllView for unbind.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_title_close_all, "field 'ivTitleCloseAll' and method 'onViewClicked'");
    target.ivTitleCloseAll = Utils.castView(view, com.ixtevo.mobile.app.R.id.iv_title_close_all, "field 'ivTitleCloseAll'", ImageView.class);
    closeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The activity has no field for this view, only the click handler, so the view is held just in
    // leftBackView.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRecordListActivity target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.orderRecyclerView = null;
    target.mRefreshLayout = null;
    target.tvTitleRight = null;
    target.ivTitleCloseAll = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    closeAllView.setOnClickListener(null);
    closeAllView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
