/*
 * Connects CaseSourceDetailActivity's layout to the activity's fields: a title bar, attention and
 * commit controls, a publisher section with image, name, phone and call icon, case detail text
 * views, a status image, and protocol and email rows. It also routes seven clicks to the single
 * onViewClicked(View). For views that are both a field and clickable, one lookup serves both: the
 * view is cast into the field and then gets a debouncing listener. The ids come from the app's R
 * class and from three library R classes, so the layout must contain each under the class used
 * here. unbind clears every field and listener once, then refuses further calls.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ruffian.library.widget.RRelativeLayout;

public class CaseSourceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second call sees null and throws IllegalStateException.
   */
  private CaseSourceDetailActivity target;

  /**
   * Views whose listeners unbind must remove, one per click target.
   */
  private View titleRightView;

  private View attentionView;

  private View commitView;

  private View callView;

  private View emailView;

  private View titleLeftView;

  private View protocolView;

  @UiThread
  public CaseSourceDetailActivity_ViewBinding(CaseSourceDetailActivity target) {
    // The decor view is the search root, so all ids must be in the window's content when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseSourceDetailActivity_ViewBinding(final CaseSourceDetailActivity target, View source) {
    this.target = target;

    View view;
    // ivTitleLeft is only a field; the back click is bound to ll_title_left below, not to this
    // image.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // A single lookup stores the view typed in ivTitleRight and also keeps it untyped in
    // titleRightView for unbind.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_attention, "field 'll_attention' and method 'onViewClicked'");
    // ll_attention is cast to RRelativeLayout, so the layout view must be that class or a
    // subclass.
    target.ll_attention = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_attention, "field 'll_attention'", RRelativeLayout.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_attention, "field 'tv_attention'", TextView.class);
    target.iv_attention = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_attention, "field 'iv_attention'", ImageView.class);
    // The field cooperationOrShutdown reads the id commit from the netease uikit R class; the
    // error text names the field, not the id.
    target.cooperationOrShutdown = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.commit, "field 'cooperationOrShutdown'", TextView.class);
    // rlCommit wraps the commit text and is the view that takes the click.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rlCommit, "field 'rlCommit' and method 'onViewClicked'");
    target.rlCommit = Utils.castView(view, com.ixtevo.mobile.app.R.id.rlCommit, "field 'rlCommit'", RRelativeLayout.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_protocol = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_protocol, "field 'rl_protocol'", RelativeLayout.class);
    target.ll_operate = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
    // checkBox is bound without a listener; any check handling must be added by the activity.
    target.checkBox = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.ivImage = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The field ivCall maps to the id iv_call_publisher; a missing id produces an error naming
    // ivCall.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_call_publisher, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = Utils.castView(view, com.ixtevo.mobile.app.R.id.iv_call_publisher, "field 'ivCall'", ImageView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvAmt, "field 'tvAmt'", TextView.class);
    target.tvCaseReason = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvCaseReason, "field 'tvCaseReason'", TextView.class);
    target.tvCaseStage = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvCaseStage, "field 'tvCaseStage'", TextView.class);
    target.tvDeadTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvDeadTime, "field 'tvDeadTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvModel, "field 'tvModel'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvServiceCharge, "field 'tvServiceCharge'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // rl_email is both a typed RelativeLayout field and a click target, like ll_attention and
    // rlCommit.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_email, "field 'rl_email' and method 'onViewClicked'");
    target.rl_email = Utils.castView(view, com.ixtevo.mobile.app.R.id.rl_email, "field 'rl_email'", RelativeLayout.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_root is taken from title_bar_container; field name and id differ.
    target.rl_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.title_bar_container, "field 'rl_root'", RelativeLayout.class);
    // ll_title_left comes from com.minevan.base's R class and is click-only.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_protocol carries only the click, while the enclosing-looking rl_protocol above is only a
    // field with no listener.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_protocol, "method 'onViewClicked'");
    protocolView = view;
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
    // Nulls the target before clearing, so the guard catches any repeated call.
    CaseSourceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there must be added here
    // too, or it keeps the old view.
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.ivTitleRight = null;
    target.ll_attention = null;
    target.ll_bottom = null;
    target.tv_attention = null;
    target.iv_attention = null;
    target.cooperationOrShutdown = null;
    target.rlCommit = null;
    target.rl_protocol = null;
    target.ll_operate = null;
    target.checkBox = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivCall = null;
    target.tvArea = null;
    target.tvAmt = null;
    target.tvCaseReason = null;
    target.tvCaseStage = null;
    target.tvDeadTime = null;
    target.tvDesc = null;
    target.tvModel = null;
    target.tvServiceCharge = null;
    target.tvRemark = null;
    target.ivStatus = null;
    target.rl_email = null;
    target.rl_root = null;

    // Each listener holds the captured activity, so detaching all seven ends the views' references
    // to it.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    callView.setOnClickListener(null);
    callView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}
