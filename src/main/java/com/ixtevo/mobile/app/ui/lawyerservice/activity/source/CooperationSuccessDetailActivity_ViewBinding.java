/*
 * Connects CooperationSuccessDetailActivity's view fields to views in a layout by id, and sends
 * taps on three views to the activity's onViewClicked. The constructor must run after the layout
 * exists; unbind later reverses everything. Lookups through ButterKnife's Utils fail right away
 * when a required view is missing or has the wrong type. Click listeners are debounced, so a quick
 * double tap reaches onViewClicked only once. The three clickable views are kept in fields so
 * unbind can detach their listeners.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.source;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.view.TopBar;

public class CooperationSuccessDetailActivity_ViewBinding implements Unbinder {
  private CooperationSuccessDetailActivity target;

  /**
   * Kept only so unbind can remove their click listeners; each is set in the constructor.
   */
  private View ivCallPublisherView;
  private View rlEmailView;
  private View ivCallPublisher2View;

  @UiThread
  public CooperationSuccessDetailActivity_ViewBinding(CooperationSuccessDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationSuccessDetailActivity_ViewBinding(final CooperationSuccessDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tvAmt, "field 'tvAmt'", TextView.class);
    target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.tvCaseReason, "field 'tvCaseReason'", TextView.class);
    target.tvCaseStage = Utils.findRequiredViewAsType(source, R.id.tvCaseStage, "field 'tvCaseStage'", TextView.class);
    target.tvDeadTime = Utils.findRequiredViewAsType(source, R.id.tvDeadTime, "field 'tvDeadTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    // The view is found once and then used twice: cast for the field and given the click listener.
    // Its reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_call_publisher, "field 'ivCallPublisher' and method 'onViewClicked'");
    target.ivCallPublisher = Utils.castView(view, R.id.iv_call_publisher, "field 'ivCallPublisher'", ImageView.class);
    ivCallPublisherView = view;
    // The listener captures target, so it must be removed in unbind to release the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_email, "field 'rlEmail' and method 'onViewClicked'");
    target.rlEmail = Utils.castView(view, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    rlEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPubInf = Utils.findRequiredViewAsType(source, R.id.rl_pubInf, "field 'rlPubInf'", RelativeLayout.class);
    target.rlLawInf = Utils.findRequiredViewAsType(source, R.id.rl_lawInf, "field 'rlLawInf'", RelativeLayout.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tvModel, "field 'tvModel'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tvServiceCharge, "field 'tvServiceCharge'", TextView.class);
    target.ivImage2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'ivImage2'", CircleImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.lawyear = Utils.findRequiredViewAsType(source, R.id.lawyear, "field 'lawyear'", TextView.class);
    target.lawinf = Utils.findRequiredViewAsType(source, R.id.lawinf, "field 'lawinf'", TextView.class);
    // The field is named tvDesc2, but the view it binds has the id tvDec.
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tvDec, "field 'tvDesc2'", TextView.class);
    // This view has no field in the activity, only a click route. The fact that it is clickable is
    // recorded nowhere else.
    view = Utils.findRequiredView(source, R.id.iv_call_publisher2, "method 'onViewClicked'");
    ivCallPublisher2View = view;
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
    CooperationSuccessDetailActivity target = this.target;
    // Clearing target first turns a second unbind call into an IllegalStateException instead of a
    // silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.ivImage = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvArea = null;
    target.tvAmt = null;
    target.tvCaseReason = null;
    target.tvCaseStage = null;
    target.tvDeadTime = null;
    target.tvDesc = null;
    target.ivBg = null;
    target.topBar = null;
    target.rl_root = null;
    target.ivCallPublisher = null;
    target.rlEmail = null;
    target.rlPubInf = null;
    target.rlLawInf = null;
    target.tvModel = null;
    target.tvServiceCharge = null;
    target.ivImage2 = null;
    target.tvName2 = null;
    target.lawyear = null;
    target.lawinf = null;
    target.tvDesc2 = null;

    // Detaching listeners breaks the link from the views back to target through the captured
    // listeners.
    ivCallPublisherView.setOnClickListener(null);
    ivCallPublisherView = null;
    rlEmailView.setOnClickListener(null);
    rlEmailView = null;
    ivCallPublisher2View.setOnClickListener(null);
    ivCallPublisher2View = null;
  }
}
