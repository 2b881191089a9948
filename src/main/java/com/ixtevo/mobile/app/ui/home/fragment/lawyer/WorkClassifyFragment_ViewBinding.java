/*
 * Binds the six view fields of WorkClassifyFragment from the inflated layout and clears them
 * again. The constructor looks up each id with findRequiredViewAsType, which throws if the view is
 * missing or has another type. unbind nulls the fields and its own target, so a second call throws
 * IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.home.fragment.lawyer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class WorkClassifyFragment_ViewBinding implements Unbinder {
  private WorkClassifyFragment target;

  @UiThread
  public WorkClassifyFragment_ViewBinding(WorkClassifyFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message if this lookup fails.
    target.allDataRecycler = Utils.findRequiredViewAsType(source, R.id.allDataRecycler, "field 'allDataRecycler'", EasyRecyclerView.class);
    target.null_view = Utils.findRequiredViewAsType(source, R.id.null_view, "field 'null_view'", NestedScrollView.class);
    target.txt_btn = Utils.findRequiredViewAsType(source, R.id.txt_btn, "field 'txt_btn'", TextView.class);
    target.flagRecycler = Utils.findRequiredViewAsType(source, R.id.flagRecycler, "field 'flagRecycler'", EasyRecyclerView.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.searchIv, "field 'searchIv'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkClassifyFragment target = this.target;
    // target also acts as the bound flag: once it is null, the bindings have already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allDataRecycler = null;
    target.null_view = null;
    target.txt_btn = null;
    target.flagRecycler = null;
    target.searchIv = null;
    target.tv1 = null;
  }
}
