/*
 * Connects CooperationMenuDialog to its view. The constructor stores llParent, ll_cancel and
 * ll_delete and forwards clicks on cancel, delete and kefu to onViewClicked through debounced
 * listeners, which ignore repeat taps until the main thread has reset them. unbind undoes this
 * once and throws if called again.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class CooperationMenuDialog_ViewBinding implements Unbinder {
  private CooperationMenuDialog target;

  private View cancelView;

  private View deleteView;

  private View kefuView;

  @UiThread
  public CooperationMenuDialog_ViewBinding(final CooperationMenuDialog target, View source) {
    this.target = target;

    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    View view;
    // Each required lookup throws, naming the field or method, if the id is absent; castView also
    // throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'll_cancel' and method 'onViewClicked'");
    target.ll_cancel = Utils.castView(view, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onViewClicked'");
    target.ll_delete = Utils.castView(view, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // kefu has no field, so its view is kept only so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'onViewClicked'");
    kefuView = view;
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
    // Clearing target first makes a second unbind fail at once. The fields are then nulled and all
    // three listeners removed, so the dialog no longer points at old views.
    CooperationMenuDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.ll_cancel = null;
    target.ll_delete = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
  }
}
