/*
 * Connects ServiceProgramDialogFragment's view fields to the views of an inflated layout and later
 * clears them. The constructor looks up each id in the given root view and assigns the view to the
 * matching field. A missing view, or one of the wrong type, fails with an exception that names the
 * field. unbind nulls the same fields and may run only once.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

public class ServiceProgramDialogFragment_ViewBinding implements Unbinder {
  private ServiceProgramDialogFragment target;

  @UiThread
  public ServiceProgramDialogFragment_ViewBinding(ServiceProgramDialogFragment target,
      View source) {
    this.target = target;

    target.llBackgroundDialog = Utils.findRequiredViewAsType(source, R.id.ll_background_dialog, "field 'llBackgroundDialog'", LinearLayout.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", RTextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // The text field's id comes from the com.common.lib resource set, matching the fragment's
    // @BindView for content.
    target.content = Utils.findRequiredViewAsType(source, com.common.lib.R.id.content, "field 'content'", EditText.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.iv_clear_ed = Utils.findRequiredViewAsType(source, R.id.iv_clear_ed, "field 'iv_clear_ed'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", RTextView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProgramDialogFragment target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind reach the check above.
    this.target = null;

    target.llBackgroundDialog = null;
    target.send = null;
    target.rlTop = null;
    target.content = null;
    target.iv_close = null;
    target.ivClear = null;
    target.iv_clear_ed = null;
    target.tvEdit = null;
    target.tvTittle = null;
    target.tvNum = null;
  }
}
