/*
 * Assigns ServiceKnowDialog's title, commit and content views from the inflated layout and clears
 * all three on unbind. Each lookup throws when its id is missing or its view is of another type,
 * and unbind may run only once.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class ServiceKnowDialog_ViewBinding implements Unbinder {
  private ServiceKnowDialog target;

  @UiThread
  public ServiceKnowDialog_ViewBinding(ServiceKnowDialog target, View source) {
    this.target = target;

    target.tvTittle = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    // The unqualified R here is the imported uikit one, so commit is looked up by that library's
    // id.
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", RTextView.class);
    // content is looked up through a third R class, matching the id named in the dialog's field
    // annotation.
    target.content = Utils.findRequiredViewAsType(source, com.common.lib.R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceKnowDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.commit = null;
    target.content = null;
  }
}
