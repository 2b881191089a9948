/*
 * Connects UploadedImgActivity to its layout. The constructor finds the image recycler and the
 * close view, stores the recycler in the activity's field, and routes debounced clicks on the
 * close view to onViewClicked. unbind clears these references and detaches the listener.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class UploadedImgActivity_ViewBinding implements Unbinder {
  private UploadedImgActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View closeView;

  @UiThread
  public UploadedImgActivity_ViewBinding(UploadedImgActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadedImgActivity_ViewBinding(final UploadedImgActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without this id fails here instead of leaving a null field.
    target.imgRecycler = Utils.findRequiredViewAsType(source, R.id.imgRecycler, "field 'imgRecycler'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadedImgActivity target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRecycler = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
