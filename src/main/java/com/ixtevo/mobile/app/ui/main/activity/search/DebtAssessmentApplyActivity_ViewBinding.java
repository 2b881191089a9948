/*
 * Binds DebtAssessmentApplyActivity to its layout: eight required views are stored in the
 * activity's fields, and five views get debounced click listeners that all call the activity's
 * onViewClicked(View), which must tell them apart by the view passed in. Lookups use the given
 * root, or the window's decor view for the one-argument constructor, and throw when an id is
 * missing or of another type. unbind is the single teardown: it clears the target, the fields and
 * the five listeners, and a second call throws.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.CustomRelativeLayout;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public class DebtAssessmentApplyActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, which relies on that to reject a repeat call.
   */
  private DebtAssessmentApplyActivity target;

  /**
   * history is the one clickable view that also has an activity field; the other four are
   * reachable only through these references.
   */
  private View viewHistory;

  private View viewLlDesc;

  private View viewRtvAdd;

  private View viewRlYangli;

  /**
   * Holds the rll_submit view despite its name; unbind removes that view's listener through this
   * field.
   */
  private View viewBtnSub;

  @UiThread
  public DebtAssessmentApplyActivity_ViewBinding(DebtAssessmentApplyActivity target) {
    // Must be called after setContentView, since the decor view is searched for every required id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebtAssessmentApplyActivity_ViewBinding(final DebtAssessmentApplyActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtAmt = Utils.findRequiredViewAsType(source, R.id.edtAmt, "field 'edtAmt'", EditText.class);
    target.topBar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.topBar, "field 'topBar'", TopBar.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", CustomRelativeLayout.class);
    target.rll_bottom = Utils.findRequiredViewAsType(source, R.id.rll_bottom, "field 'rll_bottom'", RLinearLayout.class);
    target.ll_human_desc = Utils.findRequiredViewAsType(source, R.id.ll_human_desc, "field 'll_human_desc'", LinearLayout.class);
    // Found once, cast to RTextView for the field and reused for the listener, so both refer to
    // the same view.
    view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onViewClicked'");
    target.history = Utils.castView(view, R.id.history, "field 'history'", RTextView.class);
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'nestedScrollView'", NestedScrollView.class);
    // ll_desc, rtv_add and rl_yangli are bound only for clicks; the activity gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.ll_desc, "method 'onViewClicked'");
    viewLlDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_add, "method 'onViewClicked'");
    viewRtvAdd = view;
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
    // rll_submit is debounced like the others, so one quick double tap reaches onViewClicked only
    // once.
    view = Utils.findRequiredView(source, R.id.rll_submit, "method 'onViewClicked'");
    viewBtnSub = view;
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
    DebtAssessmentApplyActivity target = this.target;
    // Nulling target before anything else makes any later unbind fail here, not on views already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that runs later must not use them.
    target.recyclerView = null;
    target.edtAmt = null;
    target.topBar = null;
    target.rl_root = null;
    target.rll_bottom = null;
    target.ll_human_desc = null;
    target.history = null;
    target.nestedScrollView = null;

    // Each listener is removed before its reference is dropped; the listener captures target, so
    // leaving it would keep the activity reachable from the view.
    viewHistory.setOnClickListener(null);
    viewHistory = null;
    viewLlDesc.setOnClickListener(null);
    viewLlDesc = null;
    viewRtvAdd.setOnClickListener(null);
    viewRtvAdd = null;
    viewRlYangli.setOnClickListener(null);
    viewRlYangli = null;
    viewBtnSub.setOnClickListener(null);
    viewBtnSub = null;
  }
}
