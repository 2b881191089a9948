/*
 * Binds the views of the lawyer home-page editing screen to fields of EditLawyerHomePageActivity,
 * wires their clicks, and later undoes both. The constructor finds each view by id under a root
 * view and casts it to the type of the field it fills. For each clickable view it attaches a
 * debouncing listener that forwards to target.onViewClicked, so that one method must tell the
 * views apart by id. The private *View fields keep the clickable views so unbind can detach their
 * listeners after the activity's fields are cleared. The object is built once and unbound once; a
 * second unbind throws.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.CircleImageView;
import com.netease.nim.uikit.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditLawyerHomePageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It is set in the constructor and cleared first thing in unbind, so
   * a null value means the bindings are already released.
   */
  private EditLawyerHomePageActivity target;

  /**
   * Holds the clickable view apart from the activity's own field, so unbind can still reach it to
   * remove the listener after target.personInfoTv is nulled. Each *View field below has the same
   * role for its own view.
   */
  private View personInfoTvView;

  private View shanChangTvView;

  private View editShanChangView;

  private View editHangYeView;

  private View hangYeTvView;

  private View historyFirmTvView;

  private View addHistoryFirmView;

  private View educationTvView;

  private View addEducationView;

  private View socialDutyTvView;

  private View addSocialDutyView;

  private View addHonorView;

  private View honorTvView;

  private View certificateTvView;

  private View addCertificateView;

  private View rlPhoneNumberView;

  /**
   * The only reference to the rl_avatar view, which is bound for its click alone and has no
   * matching field on the activity.
   */
  private View rlAvatarView;

  @UiThread
  public EditLawyerHomePageActivity_ViewBinding(EditLawyerHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLawyerHomePageActivity_ViewBinding(final EditLawyerHomePageActivity target,
                                                View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so the same untyped view can both fill the
    // activity field after a cast and receive the listener.
    View view;
    // Only this lookup uses the imported R class; every other id below is fully qualified with the
    // app's own R.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    // Lookup and cast are done in two steps here, while findRequiredViewAsType is used only where
    // no click handling is needed.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.personInfoTv, "field 'personInfoTv' and method 'onViewClicked'");
    target.personInfoTv = Utils.castView(view, com.ixtevo.mobile.app.R.id.personInfoTv, "field 'personInfoTv'", TextView.class);
    personInfoTvView = view;
    // The debouncing listener drops a repeat click that arrives before its reset runs, so a fast
    // double tap reaches onViewClicked once. v is the tapped view, whose id the activity switches
    // on. Each listener below works the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phoneNumber = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.shanChangTv, "field 'shanChangTv' and method 'onViewClicked'");
    target.shanChangTv = Utils.castView(view, com.ixtevo.mobile.app.R.id.shanChangTv, "field 'shanChangTv'", TextView.class);
    shanChangTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.editShanChang, "field 'editShanChang' and method 'onViewClicked'");
    target.editShanChang = Utils.castView(view, com.ixtevo.mobile.app.R.id.editShanChang, "field 'editShanChang'", TextView.class);
    editShanChangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Tag flows, plain text views and recyclers are bound for display only, and no listener is
    // attached to them in this class.
    target.shanChangTagFlow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.shanChangTagFlow, "field 'shanChangTagFlow'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.hangYeTv, "field 'hangYeTv' and method 'onViewClicked'");
    target.hangYeTv = Utils.castView(view, com.ixtevo.mobile.app.R.id.hangYeTv, "field 'hangYeTv'", TextView.class);
    hangYeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.editHangYe, "field 'editHangYe' and method 'onViewClicked'");
    target.editHangYe = Utils.castView(view, com.ixtevo.mobile.app.R.id.editHangYe, "field 'editHangYe'", TextView.class);
    editHangYeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same display-only binding for the second tag flow, followed by the current-firm name and
    // duty text views.
    target.hangYeTagFlow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.hangYeTagFlow, "field 'hangYeTagFlow'", TagFlowLayout.class);
    target.lawfirmName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawfirmName, "field 'lawfirmName'", TextView.class);
    target.duty = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.duty, "field 'duty'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.historyFirmTv, "field 'historyFirmTv' and method 'onViewClicked'");
    target.historyFirmTv = Utils.castView(view, com.ixtevo.mobile.app.R.id.historyFirmTv, "field 'historyFirmTv'", TextView.class);
    historyFirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.addHistoryFirm, "field 'addHistoryFirm' and method 'onViewClicked'");
    target.addHistoryFirm = Utils.castView(view, com.ixtevo.mobile.app.R.id.addHistoryFirm, "field 'addHistoryFirm'", TextView.class);
    addHistoryFirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.historyFirmValue = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.historyFirmValue, "field 'historyFirmValue'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.educationTv, "field 'educationTv' and method 'onViewClicked'");
    target.educationTv = Utils.castView(view, com.ixtevo.mobile.app.R.id.educationTv, "field 'educationTv'", TextView.class);
    educationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.addEducation, "field 'addEducation' and method 'onViewClicked'");
    target.addEducation = Utils.castView(view, com.ixtevo.mobile.app.R.id.addEducation, "field 'addEducation'", TextView.class);
    addEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list sections for education, social duty, honor and certificate each follow the same
    // pattern: a clickable title, a clickable add button, then a display-only recycler.
    target.educationRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.educationRecycler, "field 'educationRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.socialDutyTv, "field 'socialDutyTv' and method 'onViewClicked'");
    target.socialDutyTv = Utils.castView(view, com.ixtevo.mobile.app.R.id.socialDutyTv, "field 'socialDutyTv'", TextView.class);
    socialDutyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.addSocialDuty, "field 'addSocialDuty' and method 'onViewClicked'");
    target.addSocialDuty = Utils.castView(view, com.ixtevo.mobile.app.R.id.addSocialDuty, "field 'addSocialDuty'", TextView.class);
    addSocialDutyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.socialDutyRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.socialDutyRecycler, "field 'socialDutyRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.honorTv, "field 'honorTv' and method 'onViewClicked'");
    target.honorTv = Utils.castView(view, com.ixtevo.mobile.app.R.id.honorTv, "field 'honorTv'", TextView.class);
    honorTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.addHonor, "field 'addHonor' and method 'onViewClicked'");
    target.addHonor = Utils.castView(view, com.ixtevo.mobile.app.R.id.addHonor, "field 'addHonor'", TextView.class);
    addHonorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.honorRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.honorRecycler, "field 'honorRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.certificateTv, "field 'certificateTv' and method 'onViewClicked'");
    target.certificateTv = Utils.castView(view, com.ixtevo.mobile.app.R.id.certificateTv, "field 'certificateTv'", TextView.class);
    certificateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.addCertificate, "field 'addCertificate' and method 'onViewClicked'");
    target.addCertificate = Utils.castView(view, com.ixtevo.mobile.app.R.id.addCertificate, "field 'addCertificate'", TextView.class);
    addCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.certificateRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.certificateRecycler, "field 'certificateRecycler'", RecyclerView.class);
    // Container layouts are bound only so the activity can reach them; rl_historyFirm gets no
    // listener, unlike rl_phoneNumber just after it.
    target.ll_container = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.rl_historyFirm = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_historyFirm, "field 'rl_historyFirm'", RelativeLayout.class);
    // rl_phoneNumber is cast to RelativeLayout and also registered for clicks, so tapping anywhere
    // on the row reaches onViewClicked.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_phoneNumber, "field 'rl_phoneNumber' and method 'onViewClicked'");
    target.rl_phoneNumber = Utils.castView(view, com.ixtevo.mobile.app.R.id.rl_phoneNumber, "field 'rl_phoneNumber'", RelativeLayout.class);
    rlPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_current_firm = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_current_firm, "field 'll_current_firm'", LinearLayout.class);
    // xian, xian1 and pxian are kept as plain View with no cast, so any view class in the layout
    // is accepted for these ids.
    target.xian = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.xian, "field 'xian'");
    target.xian1 = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.xian1, "field 'xian1'");
    target.pxian = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.pxian, "field 'pxian'");
    // The description names only the method because rl_avatar fills no field; it is bound just to
    // route its clicks.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_avatar, "method 'onViewClicked'");
    rlAvatarView = view;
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
    // Copies target to a local and clears the field before any other work, so a second call sees
    // null and throws IllegalStateException instead of nulling everything again.
    EditLawyerHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the activity, so after unbind the activity no
    // longer holds the view tree, and any of these fields read later is null.
    target.avatar = null;
    target.personInfoTv = null;
    target.phoneNumber = null;
    target.shanChangTv = null;
    target.editShanChang = null;
    target.shanChangTagFlow = null;
    target.hangYeTv = null;
    target.editHangYe = null;
    target.hangYeTagFlow = null;
    target.lawfirmName = null;
    target.duty = null;
    target.historyFirmTv = null;
    target.addHistoryFirm = null;
    target.historyFirmValue = null;
    target.educationTv = null;
    target.addEducation = null;
    target.educationRecycler = null;
    target.socialDutyTv = null;
    target.addSocialDuty = null;
    target.socialDutyRecycler = null;
    target.honorTv = null;
    target.addHonor = null;
    target.honorRecycler = null;
    target.certificateTv = null;
    target.addCertificate = null;
    target.certificateRecycler = null;
    target.ll_container = null;
    target.rl_historyFirm = null;
    target.rl_phoneNumber = null;
    target.ll_current_firm = null;
    target.xian = null;
    target.xian1 = null;
    target.pxian = null;

    // Each listener is an anonymous class that captures target. Detaching it stops the views from
    // keeping the activity reachable and stops late clicks from reaching onViewClicked. Only the
    // views that got a listener are cleared here.
    personInfoTvView.setOnClickListener(null);
    personInfoTvView = null;
    shanChangTvView.setOnClickListener(null);
    shanChangTvView = null;
    editShanChangView.setOnClickListener(null);
    editShanChangView = null;
    hangYeTvView.setOnClickListener(null);
    hangYeTvView = null;
    editHangYeView.setOnClickListener(null);
    editHangYeView = null;
    historyFirmTvView.setOnClickListener(null);
    historyFirmTvView = null;
    addHistoryFirmView.setOnClickListener(null);
    addHistoryFirmView = null;
    educationTvView.setOnClickListener(null);
    educationTvView = null;
    addEducationView.setOnClickListener(null);
    addEducationView = null;
    socialDutyTvView.setOnClickListener(null);
    socialDutyTvView = null;
    addSocialDutyView.setOnClickListener(null);
    addSocialDutyView = null;
    honorTvView.setOnClickListener(null);
    honorTvView = null;
    addHonorView.setOnClickListener(null);
    addHonorView = null;
    certificateTvView.setOnClickListener(null);
    certificateTvView = null;
    addCertificateView.setOnClickListener(null);
    addCertificateView = null;
    rlPhoneNumberView.setOnClickListener(null);
    rlPhoneNumberView = null;
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
  }
}
