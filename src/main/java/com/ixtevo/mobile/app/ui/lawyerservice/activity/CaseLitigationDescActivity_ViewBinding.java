/*
 * Connects CaseLitigationDescActivity's layout to the activity's view fields and its click
 * handler, and removes those links again in unbind. The constructor looks up each required id
 * under a source view. Where the activity keeps a field, it casts the view to the field's type.
 * Each clickable view gets a debouncing listener that forwards to the activity's single
 * onViewClicked(View), so that method must tell clicks apart by the view it receives. Click-only
 * views are held in this class's private fields so unbind can detach their listeners. After one
 * unbind call, the activity's bound fields are null.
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

public class CaseLitigationDescActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; it is set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private CaseLitigationDescActivity target;

  /**
   * Each of these holds a view that carries a click, kept here rather than on the activity so
   * unbind can clear its listener even when the activity has no field for it.
   */
  private View titleLeftView;

  private View imageView22View;

  private View imageView32View;

  private View applyView;

  private View litigationKnowledgeView;

  private View titleRightView;

  /**
   * Searches the window's decor view, so every id must exist somewhere in the activity's window;
   * build this only after setContentView, or the lookups find nothing.
   */
  @UiThread
  public CaseLitigationDescActivity_ViewBinding(CaseLitigationDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseLitigationDescActivity_ViewBinding(final CaseLitigationDescActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the quoted text names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    // castView fails with the same field name if the view found is not an ImageView.
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    // The debouncing base class ignores further clicks on any debounced view until a runnable it
    // posts to the main thread runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.imageView22, "field 'imageView22' and method 'onViewClicked'");
    target.imageView22 = Utils.castView(view, com.ixtevo.mobile.app.R.id.imageView22, "field 'imageView22'", ImageView.class);
    imageView22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.imageView32, "field 'imageView32' and method 'onViewClicked'");
    target.imageView32 = Utils.castView(view, com.ixtevo.mobile.app.R.id.imageView32, "field 'imageView32'", ImageView.class);
    imageView32View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zhishiTile = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.zhishi_tile, "field 'zhishiTile'", TextView.class);
    target.apply1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.apply_1, "field 'apply1'", TextView.class);
    target.zhishiTile1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.zhishi_tile1, "field 'zhishiTile1'", TextView.class);
    target.apply2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.apply_2, "field 'apply2'", TextView.class);
    // apply, litigationKnowledge and ll_title_right have no field on the activity; only their
    // click is bound, which is why the description names just the method.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.apply, "method 'onViewClicked'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.litigationKnowledge, "method 'onViewClicked'");
    litigationKnowledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_title_right, "method 'onViewClicked'");
    titleRightView = view;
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
    // Reads target into a local and nulls the field before clearing, so a repeated call throws
    // IllegalStateException instead of clearing twice.
    CaseLitigationDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views of this layout.
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.imageView22 = null;
    target.imageView32 = null;
    target.zhishiTile = null;
    target.apply1 = null;
    target.zhishiTile1 = null;
    target.apply2 = null;

    // Each anonymous listener captures the activity, so removing listeners cuts the path from the
    // views back to it.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    imageView22View.setOnClickListener(null);
    imageView22View = null;
    imageView32View.setOnClickListener(null);
    imageView32View = null;
    applyView.setOnClickListener(null);
    applyView = null;
    litigationKnowledgeView.setOnClickListener(null);
    litigationKnowledgeView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
