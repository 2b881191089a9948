/*
 * Connects CaseExecuteDescActivity's view fields and click handler to views found in a source
 * view. The constructor looks up each required view and assigns it to the activity's field. For
 * the four clickable ids, it installs a DebouncingOnClickListener that forwards to onViewClicked.
 * Those four views are kept in this object's fields so unbind can later remove their listeners.
 * unbind first nulls the target, which makes a second call throw.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class CaseExecuteDescActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and unbind relies on its null value to detect
   * a repeated call.
   */
  private CaseExecuteDescActivity target;

  /**
   * The four clickable views are held here only so unbind can clear their listeners.
   */
  private View viewIvTitleLeft;

  private View viewApply;

  private View viewExecuteKnowledge;

  private View viewLlTitleRight;

  @UiThread
  public CaseExecuteDescActivity_ViewBinding(CaseExecuteDescActivity target) {
    // With no explicit source, the activity's window decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseExecuteDescActivity_ViewBinding(final CaseExecuteDescActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error. iv_title_left is both stored in a field and made clickable.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so they are only cast and stored on the target.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.apply1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.apply_1, "field 'apply1'", ImageView.class);
    target.apply2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.apply_2, "field 'apply2'", ImageView.class);
    target.zhishiTile = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.zhishi_tile, "field 'zhishiTile'", TextView.class);
    target.zhishiTile1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.zhishi_tile1, "field 'zhishiTile1'", TextView.class);
    target.textView44 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.textView44, "field 'textView44'", TextView.class);
    target.textView45 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.textView45, "field 'textView45'", TextView.class);
    // apply, executeKnowledge and ll_title_right are click targets only; no activity field holds
    // them.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.apply, "method 'onViewClicked'");
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.executeKnowledge, "method 'onViewClicked'");
    viewExecuteKnowledge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_title_right, "method 'onViewClicked'");
    viewLlTitleRight = view;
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
    CaseExecuteDescActivity target = this.target;
    // For example, a first unbind clears everything. A second call finds target null and throws
    // IllegalStateException before touching the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.apply1 = null;
    target.apply2 = null;
    target.zhishiTile = null;
    target.zhishiTile1 = null;
    target.textView44 = null;
    target.textView45 = null;

    // Clearing each listener removes the views' link to the target's onViewClicked.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewExecuteKnowledge.setOnClickListener(null);
    viewExecuteKnowledge = null;
    viewLlTitleRight.setOnClickListener(null);
    viewLlTitleRight = null;
  }
}
