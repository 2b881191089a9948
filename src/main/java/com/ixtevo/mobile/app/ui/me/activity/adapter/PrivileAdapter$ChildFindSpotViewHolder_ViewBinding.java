/*
 * Binds the extra amt view of a ChildFindSpotViewHolder on top of the four views its parent
 * binding looks up, and clears it again on unbind. The superclass constructor runs first, so a
 * missing parent view fails before amt is looked up.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;

public class PrivileAdapter$ChildFindSpotViewHolder_ViewBinding extends PrivileAdapter$FindSpotViewHolder_ViewBinding {
  private PrivileAdapter.ChildFindSpotViewHolder target;

  @UiThread
  public PrivileAdapter$ChildFindSpotViewHolder_ViewBinding(PrivileAdapter.ChildFindSpotViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", RTextView.class);
  }

  @Override
  public void unbind() {
    PrivileAdapter.ChildFindSpotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind hit the check above; super.unbind then clears the
    // parent's four fields.
    this.target = null;

    target.amt = null;

    super.unbind();
  }
}
