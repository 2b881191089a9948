/*
 * Wires the four views of LawsuitAdapter.ProgramRecordViewHolder from the source view by id and
 * releases them on unbind: two text views, the delete icon and the clickable content row.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RLinearLayout;

public class LawsuitAdapter$ProgramRecordViewHolder_ViewBinding implements Unbinder {
  private LawsuitAdapter.ProgramRecordViewHolder target;

  @UiThread
  public LawsuitAdapter$ProgramRecordViewHolder_ViewBinding(
      LawsuitAdapter.ProgramRecordViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // LawsuitAdapter later gives the delete icon and the content row found here their click
    // listeners, so item_program_record must contain both ids.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    // The cast fails if the layout declares a different view type for this id.
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", RLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawsuitAdapter.ProgramRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.ivDelete = null;
    target.content_layout = null;
  }
}
