/*
 * Connects MoreTelDialog's three view fields to views found by id in an inflated layout, and
 * clears them again on unbind. Construction fails if any id is missing or points to a view of
 * another type.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class MoreTelDialog_ViewBinding implements Unbinder {
  private MoreTelDialog target;

  @UiThread
  public MoreTelDialog_ViewBinding(MoreTelDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view cannot be cast, and names
    // the field in its message.
    target.allCounts = Utils.findRequiredViewAsType(source, R.id.allCounts, "field 'allCounts'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.close, "field 'close'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTelDialog target = this.target;
    // Calling unbind a second time throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allCounts = null;
    target.close = null;
    target.recycler = null;
  }
}
