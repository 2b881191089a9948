/*
 * Binds the view fields and click handlers of EntrustCompletedActivity in ButterKnife's binding
 * style. The constructor looks up each view by id and assigns it to the activity's field. It
 * forwards grid item clicks to onItemClick and the two back views' clicks to onViewClicked. It
 * keeps references to the three views that get listeners so that unbind can clear those listeners
 * along with every field.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.widget.WinhcGridView;

public class EntrustCompletedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that bindings were already cleared.
   */
  private EntrustCompletedActivity target;

  /**
   * Held only so unbind can remove the listener that was set on this view.
   */
  private View gridViewRef;

  private View titleLeftView;

  private View backView;

  @UiThread
  public EntrustCompletedActivity_ViewBinding(EntrustCompletedActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrustCompletedActivity_ViewBinding(final EntrustCompletedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view has a
    // different type, naming the field in the message.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.specDemand = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.specDemand, "field 'specDemand'", TextView.class);
    // The grid is looked up once and used both as a field and as a listener host, hence the
    // description naming both.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.gridView, "field 'gridView' and method 'onItemClick'");
    target.gridView = Utils.castView(view, com.ixtevo.mobile.app.R.id.gridView, "field 'gridView'", WinhcGridView.class);
    gridViewRef = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the item position is forwarded; the row view and row id are dropped.
        target.onItemClick(p2);
      }
    });
    target.desc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.desc, "field 'desc'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.userName, "field 'userName'", TextView.class);
    target.mobileNo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mobileNo, "field 'mobileNo'", TextView.class);
    target.accountName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.accountName, "field 'accountName'", TextView.class);
    target.accountNo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.accountNo, "field 'accountNo'", TextView.class);
    target.openBankName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.openBankName, "field 'openBankName'", TextView.class);
    target.openType = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.openType, "field 'openType'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the main thread has
    // handled the previous one, on top of the activity's own ClickThrottle check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back2 shares the same handler; the activity tells the two apart by view id.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.back2, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustCompletedActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips even if a later step fails.
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.specDemand = null;
    target.gridView = null;
    target.desc = null;
    target.userName = null;
    target.mobileNo = null;
    target.accountName = null;
    target.accountNo = null;
    target.openBankName = null;
    target.openType = null;
    target.scrollView = null;

    ((AdapterView<?>) gridViewRef).setOnItemClickListener(null);
    gridViewRef = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
