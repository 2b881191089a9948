/*
 * Looks up the download dialog's progress bar and progress text inside a source view and stores
 * them in the dialog's fields, then nulls both fields on unbind. The one-argument constructor uses
 * the dialog window's decor view as that source, so the dialog's content must already be in place
 * when it runs.
 */
package com.ixtevo.mobile.app.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class DownLoadDialog_ViewBinding implements Unbinder {
  private DownLoadDialog dialog;

  @UiThread
  public DownLoadDialog_ViewBinding(DownLoadDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public DownLoadDialog_ViewBinding(DownLoadDialog dialog, View source) {
     this.dialog = dialog;

    dialog.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'progressBar'", ProgressBar.class);
    dialog.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadDialog target = dialog;
    // A second unbind finds the dialog reference already cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    dialog = null;


    target.progressBar = null;
    target.progressText = null;
  }
}
