/*
 * Wires PhoneConsultAcy's @BindView fields to views found by id under a source view, which
 * defaults to the activity window's decor view. Clicks on tvEnd, rlCommit and rl_bottom are sent
 * to onViewClicked through debouncing listeners. unbind reverses this: it nulls every bound field
 * and detaches the listeners, and it may be called only once.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class PhoneConsultAcy_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private PhoneConsultAcy target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners. rl_bottom has no
   * field in the activity, so it is held only here.
   */
  private View tvEndView;

  private View rlCommitView;

  private View rlBottomView;

  @UiThread
  public PhoneConsultAcy_ViewBinding(PhoneConsultAcy target) {
    // Uses the decor view as the search root, so every id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneConsultAcy_ViewBinding(final PhoneConsultAcy target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    // Clickable views are looked up first and cast separately because the same view also gets a
    // listener. The description text names both the field and the method in the lookup's error
    // message.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvEnd, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, com.ixtevo.mobile.app.R.id.tvEnd, "field 'tvEnd'", RTextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
    target.iv_authen_flag = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_authen_flag, "field 'iv_authen_flag'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvName, "field 'tvName'", TextView.class);
    target.lawFirm = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawFirm, "field 'lawFirm'", TextView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rlCommit, "field 'rlCommit' and method 'onViewClicked'");
    target.rlCommit = Utils.castView(view, com.ixtevo.mobile.app.R.id.rlCommit, "field 'rlCommit'", RRelativeLayout.class);
    rlCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSecrectDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvSecrectDesc, "field 'tvSecrectDesc'", RTextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.phone_tv_label = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.phone_tv_label, "field 'phone_tv_label'", TextView.class);
    // rl_bottom is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_bottom, "method 'onViewClicked'");
    rlBottomView = view;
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
    PhoneConsultAcy target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvEnd = null;
    target.ivHead = null;
    target.iv_authen_flag = null;
    target.tvName = null;
    target.lawFirm = null;
    target.commit = null;
    target.rlCommit = null;
    target.tvSecrectDesc = null;
    target.recyclerview = null;
    target.phone_tv_label = null;

    // The listeners are removed so these views no longer call back into the unbound activity
    // through the captured target.
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    rlCommitView.setOnClickListener(null);
    rlCommitView = null;
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
  }
}
