/*
 * Connects the fields of CaseAttachmentActivity and its onViewClicked handler to the layout. The
 * constructors find the title image, the title text, the upload button and the attachment recycler
 * under the given root, which is the decor view by default. Clicks on the upload button and on the
 * left title container are routed to onViewClicked. unbind sets those fields to null, removes both
 * listeners, and throws if it is called twice.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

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

public class CaseAttachmentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, so that a repeated unbind can be detected.
   */
  private CaseAttachmentActivity target;

  /**
   * Both click targets are kept so that unbind can remove their listeners.
   */
  private View uploadAttachmentView;

  private View titleLeftView;

  @UiThread
  public CaseAttachmentActivity_ViewBinding(CaseAttachmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseAttachmentActivity_ViewBinding(final CaseAttachmentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text only
    // labels that error.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // The upload button is looked up once and used both as a field and as a click target.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.btn_upload_attachment, "field 'btn_upload_attachment' and method 'onViewClicked'");
    target.btn_upload_attachment = Utils.castView(view, com.ixtevo.mobile.app.R.id.btn_upload_attachment, "field 'btn_upload_attachment'", TextView.class);
    uploadAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recycler gets no listener here; the activity sets its layout manager and adapter.
    target.attachmentRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rcv_attachment, "field 'attachmentRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    // Clicks go through the library's debouncing listener and then through the activity's own
    // ClickThrottle check.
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
    CaseAttachmentActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.btn_upload_attachment = null;
    target.attachmentRecycler = null;

    // Removing the listeners drops the views' references to the activity.
    uploadAttachmentView.setOnClickListener(null);
    uploadAttachmentView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
