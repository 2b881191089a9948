/*
 * Connects AnyuanListActivity's annotated view fields to the views under a root view, and routes
 * clicks on the back icon and the right title text to onViewClicked. The constructor does the
 * wiring, which fails if a required view is missing. unbind clears every field and click listener
 * and may be called only once per binding.
 */
package com.ixtevo.mobile.app.ui.main.activity.anyuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class AnyuanListActivity_ViewBinding implements Unbinder {
  private AnyuanListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the right title view.
   */
  private View view2131301141;

  private View view2131298085;

  @UiThread
  public AnyuanListActivity_ViewBinding(AnyuanListActivity target) {
    // With no root given, the window's decor view is the search root, so every id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnyuanListActivity_ViewBinding(final AnyuanListActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.dataRecycler = Utils.findRequiredViewAsType(source, R.id.dataRecycler, "field 'dataRecycler'", EasyRecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // One lookup serves both the tvTitleRight field and the click handler, which is why the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view2131301141 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly on an earlier one before
    // passing them to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view2131298085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.isVipIv = Utils.findRequiredViewAsType(source, R.id.isVipIv, "field 'isVipIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnyuanListActivity target = this.target;
    // A second unbind throws, since target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.nestedScrollView = null;
    target.dataRecycler = null;
    target.titleBar = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.ivTitleLeft = null;
    target.desc = null;
    target.imageView3 = null;
    target.isVipIv = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view2131301141.setOnClickListener(null);
    view2131301141 = null;
    view2131298085.setOnClickListener(null);
    view2131298085 = null;
  }
}
