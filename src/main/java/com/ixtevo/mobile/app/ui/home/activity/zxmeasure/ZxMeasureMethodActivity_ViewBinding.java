/*
 * Connects ZxMeasureMethodActivity's view fields to its layout and sends four click targets to the
 * activity's onViewClicked. The constructor looks up each view under the source root, casting
 * where the field has a concrete type, and installs debouncing click listeners. unbind reverses
 * this by clearing every field and listener, and it may run only once. Ids come from three R
 * classes: the app's own, the city-select library's for the centre title and the left icon, and
 * the uikit's for tips and commit.
 */
package com.ixtevo.mobile.app.ui.home.activity.zxmeasure;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.ClearEditText;

public class ZxMeasureMethodActivity_ViewBinding implements Unbinder {
  private ZxMeasureMethodActivity activity;

  /**
   * Saved click targets. unbind uses them to remove the listeners, including the one on commit,
   * which has no activity field.
   */
  private View titleRightView;

  private View ivTitleLeftView;

  private View caseReasonView;

  private View commitView;

  @UiThread
  public ZxMeasureMethodActivity_ViewBinding(ZxMeasureMethodActivity activity) {
    // Starts the search at the decor view, so the whole window is covered.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ZxMeasureMethodActivity_ViewBinding(final ZxMeasureMethodActivity activity, View source) {
    this.activity = activity;

    // topView is looked up without a cast, so a view of any type satisfies it.
    activity.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    activity.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    activity.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    activity.titleBar2 = Utils.findRequiredViewAsType(source, R.id.titleBar2, "field 'titleBar2'", RelativeLayout.class);
    // tv_center and iv_title_left are resolved through the city-select library's R class, not the
    // app's.
    activity.tvCenter = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.tv_center, "field 'tvCenter'", TextView.class);
    View view;
    // The title-right text is both a field and a click target. The debounced listener passes on
    // the tapped view, and its id tells onViewClicked which control fired.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    activity.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    activity.ivTitleLeft = Utils.castView(view, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    activity.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // Field names differ from their ids here: applicantLabel reads R.id.yg and defendantLabel
    // reads R.id.bg.
    activity.applicantLabel = Utils.findRequiredViewAsType(source, R.id.yg, "field 'applicantLabel'", TextView.class);
    activity.defendantLabel = Utils.findRequiredViewAsType(source, R.id.bg, "field 'defendantLabel'", TextView.class);
    // The tips and commit ids come from the uikit's R class.
    activity.tips = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.tips, "field 'tips'", ImageView.class);
    activity.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    activity.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    activity.ll_pop_root = Utils.findRequiredViewAsType(source, R.id.ll_pop_root, "field 'll_pop_root'", LinearLayout.class);
    activity.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    activity.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    activity.amtEt = Utils.findRequiredViewAsType(source, R.id.amtEt, "field 'amtEt'", ClearEditText.class);
    activity.courtEt = Utils.findRequiredViewAsType(source, R.id.courtEt, "field 'courtEt'", ClearEditText.class);
    // caseReasonTv is both a field and a click target that goes to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.caseReasonTv, "field 'caseReasonTv' and method 'onViewClicked'");
    activity.caseReasonTv = Utils.castView(view, R.id.caseReasonTv, "field 'caseReasonTv'", TextView.class);
    caseReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.courtOrMechanism = Utils.findRequiredViewAsType(source, R.id.courtOrMechanism, "field 'courtOrMechanism'", TextView.class);
    // commit is bound only for its click, so no activity field holds it. commitView keeps the only
    // reference, and unbind needs it.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxMeasureMethodActivity activity = this.activity;
    // Throws on a second call, because the first call set activity to null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Clears every bound field so the activity no longer holds views from its layout.
    activity.topView = null;
    activity.nestedScrollView = null;
    activity.titleBar = null;
    activity.titleBar2 = null;
    activity.tvCenter = null;
    activity.tvTitleRight = null;
    activity.ivTitleLeft = null;
    activity.tv1 = null;
    activity.desc = null;
    activity.applicantLabel = null;
    activity.defendantLabel = null;
    activity.tips = null;
    activity.recyclerView1 = null;
    activity.recyclerView2 = null;
    activity.ll_pop_root = null;
    activity.rl_content = null;
    activity.ll_btn = null;
    activity.amtEt = null;
    activity.courtEt = null;
    activity.caseReasonTv = null;
    activity.courtOrMechanism = null;

    // Detaches all four listeners; each one captured the activity, so leaving them in place would
    // keep it reachable from the views.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    caseReasonView.setOnClickListener(null);
    caseReasonView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
