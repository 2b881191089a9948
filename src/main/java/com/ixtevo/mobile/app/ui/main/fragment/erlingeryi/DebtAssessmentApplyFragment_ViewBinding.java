/*
 * Connects DebtAssessmentApplyFragment to its layout. When built, it looks up five required views
 * into the fragment's fields and attaches click handlers to three more. unbind nulls those fields
 * and removes the handlers. It clears target first, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.main.fragment.erlingeryi;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.CustomRelativeLayout;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Wires the views and click handlers of DebtAssessmentApplyFragment; rtv_add, rl_yangli and rtvConfirm
 * all route to its onViewClicked.
 */
public class DebtAssessmentApplyFragment_ViewBinding implements Unbinder {
  private DebtAssessmentApplyFragment target;

  /**
   * The three click targets are not fields of the fragment; they are kept here only so unbind can
   * detach their listeners.
   */
  private View viewRtvAdd;

  private View viewRlYangli;

  /**
   * Holds the rtvConfirm view despite its name.
   */
  private View viewSubmit;

  @UiThread
  public DebtAssessmentApplyFragment_ViewBinding(final DebtAssessmentApplyFragment target,
      View source) {
    this.target = target;

    View view;
    // Each field lookup fails with an exception naming the field if the layout lacks the id, and
    // casts the view to the declared type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtAmt = Utils.findRequiredViewAsType(source, R.id.edtAmt, "field 'edtAmt'", EditText.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", CustomRelativeLayout.class);
    target.rll_bottom = Utils.findRequiredViewAsType(source, R.id.rll_bottom, "field 'rll_bottom'", RLinearLayout.class);
    target.ll_human_desc = Utils.findRequiredViewAsType(source, R.id.ll_human_desc, "field 'll_human_desc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_add, "method 'onViewClicked'");
    viewRtvAdd = view;
    // Debouncing drops rapid repeated clicks, so a quick double tap leads to one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yangli, "method 'onViewClicked'");
    viewRlYangli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm button, like the other two, has no field of its own and only reaches the
    // fragment through onViewClicked.
    view = Utils.findRequiredView(source, R.id.rtvConfirm, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DebtAssessmentApplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail the check above instead of clearing twice.
    this.target = null;

    target.recyclerView = null;
    target.edtAmt = null;
    target.rl_root = null;
    target.rll_bottom = null;
    target.ll_human_desc = null;

    // Detaching each listener drops the views' references to the listeners that call back into the
    // fragment.
    viewRtvAdd.setOnClickListener(null);
    viewRtvAdd = null;
    viewRlYangli.setOnClickListener(null);
    viewRlYangli = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
