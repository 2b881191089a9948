/*
 * ButterKnife binding for MyLawyerCardAcy. It looks up nine card views into the activity's fields
 * and attaches one click listener to each of five controls, all of which forward to onViewClicked.
 * unbind reverses both steps, and it may run only once per binding.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.CircleImageView;

/**
 * Holds the activity and the five clickable views, so that unbind can detach exactly the listeners
 * it attached.
 */
public class MyLawyerCardAcy_ViewBinding implements Unbinder {
  private MyLawyerCardAcy target;

  private View viewTitleLeft;

  private View viewTitleRight;

  private View viewDownload;

  private View viewPyq;

  private View viewWx;

  @UiThread
  public MyLawyerCardAcy_ViewBinding(MyLawyerCardAcy target) {
    // With no source given, lookups search the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLawyerCardAcy_ViewBinding(final MyLawyerCardAcy target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if an id is missing or has the wrong type, rather
    // than leaving a null field.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.lawyerName = Utils.findRequiredViewAsType(source, R.id.lawyerName, "field 'lawyerName'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.idNo = Utils.findRequiredViewAsType(source, R.id.idNo, "field 'idNo'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.tv_center, "field 'tv_center'", TextView.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.ll_title_right = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'll_title_right'", RelativeLayout.class);
    // The back arrow and the avatar use ids from library R classes, so they must exist in this
    // layout under those libraries' ids.
    view = Utils.findRequiredView(source, com.cretin.tools.cityselect.R.id.iv_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    // DebouncingOnClickListener drops extra taps posted within the same frame. onViewClicked adds
    // its own ClickThrottle check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onViewClicked'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pyq, "method 'onViewClicked'");
    viewPyq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "method 'onViewClicked'");
    viewDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx, "method 'onViewClicked'");
    viewWx = view;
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
    MyLawyerCardAcy target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content = null;
    target.avatar = null;
    target.lawyerName = null;
    target.desc = null;
    target.idNo = null;
    target.tv1 = null;
    target.tv_center = null;
    target.ll_share = null;
    target.ll_title_right = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through them.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewPyq.setOnClickListener(null);
    viewPyq = null;
    viewDownload.setOnClickListener(null);
    viewDownload = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
  }
}
