/*
 * Finds LegalRelateFragment's views by resource id in an inflated layout, stores them in the
 * fragment's fields, and nulls those fields again on unbind. The constructor expects the layout to
 * be inflated already and to hold every id listed, since each lookup is required. Only one unbind
 * is allowed per binding.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class LegalRelateFragment_ViewBinding implements Unbinder {
  private LegalRelateFragment target;

  @UiThread
  public LegalRelateFragment_ViewBinding(LegalRelateFragment target, View source) {
    this.target = target;

    // The id is the same resource the fragment's own @BindView uses, so the two must
    // change together.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EasyRecyclerView.class);
    // null_view and ll_not_vip are bound as plain View with no type check, unlike the typed
    // lookups around them.
    target.null_view = Utils.findRequiredView(source, R.id.null_view, "field 'null_view'");
    target.tagRecy = Utils.findRequiredViewAsType(source, R.id.tagRecy, "field 'tagRecy'", RecyclerView.class);
    target.ll_not_vip = Utils.findRequiredView(source, R.id.ll_not_vip, "field 'll_not_vip'");
    // The layout id here is opensVip while the field is openVip, so a rename of either side must
    // keep this pairing.
    target.openVip = Utils.findRequiredViewAsType(source, R.id.opensVip, "field 'openVip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalRelateFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.null_view = null;
    target.tagRecy = null;
    target.ll_not_vip = null;
    target.openVip = null;
  }
}
