/*
 * Connects UploadDepositFileActivity to its layout. The constructor looks up the title text, back
 * icon and attachment list by id and writes them into the activity's fields. It then routes clicks
 * on the back, add-attachment and submit views to onViewClicked through debouncing listeners.
 * unbind reverses all of this, and only a single call is allowed.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class UploadDepositFileActivity_ViewBinding implements Unbinder {
  private UploadDepositFileActivity target;

  private View viewSubmit;

  private View viewAddAttachment;

  private View viewTitleLeft;

  @UiThread
  public UploadDepositFileActivity_ViewBinding(UploadDepositFileActivity uploadDepositFileActivity) {
    // With no root view given, lookups run against the window's decor view, so the content view
    // must be set before this constructor.
    this(uploadDepositFileActivity, uploadDepositFileActivity.getWindow().getDecorView());
  }

  @UiThread
  public UploadDepositFileActivity_ViewBinding(final UploadDepositFileActivity uploadDepositFileActivity,
      View view) {
    this.target = uploadDepositFileActivity;
    // tv_center and iv_title_left resolve through the imported library R. The list and click
    // targets use fully qualified app or base R ids. Each lookup throws if the view is missing or
    // of the wrong type.
    uploadDepositFileActivity.tvCenter = Utils.findRequiredViewAsType(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    uploadDepositFileActivity.ivTitleLeft = Utils.findRequiredViewAsType(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    uploadDepositFileActivity.attachmentRecycler = Utils.findRequiredViewAsType(view, com.ixtevo.mobile.app.R.id.attachmentRecycler, "field 'attachmentRecycler'", RecyclerView.class);
    viewTitleLeft = Utils.findRequiredView(view, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    // All three click targets share onViewClicked, which tells them apart by view id.
    viewTitleLeft.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        uploadDepositFileActivity.onViewClicked(v);
      }
    });
    viewAddAttachment = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.ll_add_attachment, "method 'onViewClicked'");
    viewAddAttachment.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        uploadDepositFileActivity.onViewClicked(v);
      }
    });
    viewSubmit = Utils.findRequiredView(view, com.ixtevo.mobile.app.R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        uploadDepositFileActivity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second unbind finds it null and throws. Removing each
    // listener drops its reference to the activity.
    UploadDepositFileActivity uploadDepositFileActivity = this.target;
    if (uploadDepositFileActivity != null) {
      this.target = null;
      uploadDepositFileActivity.tvCenter = null;
      uploadDepositFileActivity.ivTitleLeft = null;
      uploadDepositFileActivity.attachmentRecycler = null;
      this.viewTitleLeft.setOnClickListener(null);
      this.viewTitleLeft = null;
      this.viewAddAttachment.setOnClickListener(null);
      this.viewAddAttachment = null;
      this.viewSubmit.setOnClickListener(null);
      this.viewSubmit = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
