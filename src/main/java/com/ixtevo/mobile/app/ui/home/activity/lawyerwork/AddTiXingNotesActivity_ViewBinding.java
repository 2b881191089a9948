/*
 * Connects AddTiXingNotesActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It also routes clicks on seven views to the activity's
 * single onViewClicked. unbind undoes both steps and may run only once. The binding keeps its own
 * references to the clickable views, so it can still remove their listeners after the activity's
 * fields are cleared.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ixtevo.mobile.app.widget.view.ClearEditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

/**
 * Binds the views and click handlers declared by the annotations in AddTiXingNotesActivity.
 */
public class AddTiXingNotesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null is what marks the binding as already
   * cleared.
   */
  private AddTiXingNotesActivity target;

  /**
   * ll_address, ll_picture and rl_time_data have no field in the activity, so these references are
   * the only way unbind can reach them to drop their listeners.
   */
  private View viewLlAddress;

  private View viewLlPicture;

  private View viewRlTimeData;

  private View viewTvTitleLeft;

  private View viewTvTitleRight;

  private View viewPicCountTv;

  private View viewLlLocation;

  @UiThread
  public AddTiXingNotesActivity_ViewBinding(AddTiXingNotesActivity target) {
    // Searches the whole window's decor view. The activity's content view must therefore already
    // be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTiXingNotesActivity_ViewBinding(final AddTiXingNotesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is missing or the view
    // has another class. The quoted text names the field in that error.
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", ClearEditText.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'locationTv'", TextView.class);
    // ll_location is stored here and also gets a click listener further down. tv_title_left,
    // tv_title_right and picCountTv are likewise both fields and click targets.
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.picCountTv = Utils.findRequiredViewAsType(source, R.id.picCountTv, "field 'picCountTv'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The quoted text names the handler method in the error raised if the view is absent.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    viewLlAddress = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread runs,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method with the clicked view. That view is the only
        // thing the activity has to tell the seven clicks apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_picture, "method 'onViewClicked'");
    viewLlPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time_data, "method 'onViewClicked'");
    viewRlTimeData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onViewClicked'");
    viewTvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picCountTv, "method 'onViewClicked'");
    viewPicCountTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    viewLlLocation = view;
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
    AddTiXingNotesActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views.
    target.tvTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.editContent = null;
    target.locationTv = null;
    target.llLocation = null;
    target.timeTv = null;
    target.picCountTv = null;
    target.ll_root = null;
    target.ll_bottom = null;

    // Each anonymous listener captured the target, so removing it leaves the views with no path
    // back to the activity.
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewLlPicture.setOnClickListener(null);
    viewLlPicture = null;
    viewRlTimeData.setOnClickListener(null);
    viewRlTimeData = null;
    viewTvTitleLeft.setOnClickListener(null);
    viewTvTitleLeft = null;
    viewTvTitleRight.setOnClickListener(null);
    viewTvTitleRight = null;
    viewPicCountTv.setOnClickListener(null);
    viewPicCountTv = null;
    viewLlLocation.setOnClickListener(null);
    viewLlLocation = null;
  }
}
