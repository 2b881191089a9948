/*
 * Connects CaseSuppleActivity's annotated fields to views found under a root view, and sends
 * clicks on close, commit, tv_add_next and tv_add to onViewClicked. The constructor does all
 * binding; unbind clears the fields and detaches the four click listeners. Ids must match the
 * activity's annotations, including which R class each comes from.
 */
package com.ixtevo.mobile.app.ui.main.activity.newcase;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class CaseSuppleActivity_ViewBinding implements Unbinder {
  private CaseSuppleActivity target;

  /**
   * The four clickable views are kept so unbind can detach their listeners.
   */
  private View closeView;

  private View commitView;

  private View tvAddNextView;

  private View tvAddView;

  @UiThread
  public CaseSuppleActivity_ViewBinding(CaseSuppleActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseSuppleActivity_ViewBinding(final CaseSuppleActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method in its message, if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // The debouncing listener filters out rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", RTextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two edit texts are bound without any listener.
    target.edAccuser = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ed_accuser, "field 'edAccuser'", EditText.class);
    target.edDefen = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ed_defen, "field 'edDefen'", EditText.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_add_next, "field 'tvAddNext' and method 'onViewClicked'");
    target.tvAddNext = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_add_next, "field 'tvAddNext'", RTextView.class);
    tvAddNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.caseAttachmentRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.case_attachment_recycler, "field 'caseAttachmentRecycler'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseSuppleActivity target = this.target;
    // Clearing target first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.commit = null;
    target.edAccuser = null;
    target.edDefen = null;
    target.tvAddNext = null;
    target.tvAdd = null;
    target.caseAttachmentRecycler = null;

    // Removing the listeners stops these views from holding the activity through the click
    // handlers.
    closeView.setOnClickListener(null);
    closeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    tvAddNextView.setOnClickListener(null);
    tvAddNextView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
