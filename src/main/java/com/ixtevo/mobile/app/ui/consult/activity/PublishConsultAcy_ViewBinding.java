/*
 * Connects PublishConsultAcy to the views of its layout: the constructor finds each required view
 * by id under a root view, stores it in the matching field of the activity, and sends clicks on
 * ten of those views to the activity's single onViewClicked method. The ten clickable views are
 * also kept in private fields here so that unbind can detach their listeners later. The two
 * methods must run in order: construct once while the views exist, then call unbind once. After
 * unbind, the activity's bound fields are null and no bound listener remains.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the only reference needed to undo the binding; the field being null is what marks the
 * binding as already cleared.
 */
public class PublishConsultAcy_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a second unbind call finds null and
   * fails fast instead of clearing twice.
   */
  private PublishConsultAcy target;

  /**
   * Each of the ten View fields holds a view that got a click listener, kept only so that unbind
   * can remove that listener; the rll_refuse view is kept this way even though the activity has no
   * field for it.
   */
  private View locationView;

  private View llLocationView;

  private View cbLocationView;

  private View tvLocationTipView;

  private View tvTypeView;

  private View rrlTuwenView;

  private View rrlPhoneView;

  private View payConsultView;

  private View rllAcceptView;

  private View rllRefuseView;

  @UiThread
  public PublishConsultAcy_ViewBinding(PublishConsultAcy target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window; this needs the content view to be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishConsultAcy_ViewBinding(final PublishConsultAcy target, View source) {
    this.target = target;

    // Reused as a scratch slot for each clickable view, which must be both cast into its activity
    // field and kept here for unbind.
    View view;
    // This id is read from the nim uikit library's R class rather than the app's R, so the lookup
    // depends on that library's resource for topBar being present in the inflated layout.
    target.topBar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.topBar, "field 'topBar'", TopBar.class);
    target.topViewFlipper = Utils.findRequiredViewAsType(source, R.id.topViewFlipper, "field 'topViewFlipper'", ViewFlipper.class);
    target.wordsCount = Utils.findRequiredViewAsType(source, R.id.wordsCount, "field 'wordsCount'", TextView.class);
    target.consult_tv_tip = Utils.findRequiredViewAsType(source, R.id.consult_tv_tip, "field 'consult_tv_tip'", TextView.class);
    target.edQuestion = Utils.findRequiredViewAsType(source, R.id.edQuestion, "field 'edQuestion'", EditText.class);
    target.consult_cl_location = Utils.findRequiredViewAsType(source, R.id.consult_cl_location, "field 'consult_cl_location'", ConstraintLayout.class);
    // Split into findRequiredView and castView, unlike the plain fields, because the raw View is
    // also needed for the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.consult_tv_location, "field 'location' and method 'onViewClicked'");
    target.location = Utils.castView(view, R.id.consult_tv_location, "field 'location'", TextView.class);
    locationView = view;
    // ButterKnife's debouncing listener drops a rapid repeat click, so a double tap normally
    // reaches onViewClicked only once; the same listener type is used for all ten views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through, so onViewClicked has to tell the ten sources apart, for
        // example by v.getId().
        target.onViewClicked(v);
      }
    });
    // The location text, its row, its checkbox and its tip text all share the same handler, so a
    // tap on any of the four reaches onViewClicked with a different view.
    view = Utils.findRequiredView(source, R.id.consult_ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.consult_ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_cb_location, "field 'cbLocation' and method 'onViewClicked'");
    target.cbLocation = Utils.castView(view, R.id.consult_cb_location, "field 'cbLocation'", CheckBox.class);
    cbLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_tv_location_tip, "field 'tvLocationTip' and method 'onViewClicked'");
    target.tvLocationTip = Utils.castView(view, R.id.consult_tv_location_tip, "field 'tvLocationTip'", TextView.class);
    tvLocationTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.consult_ll_top_multi = Utils.findRequiredViewAsType(source, R.id.consult_ll_top_multi, "field 'consult_ll_top_multi'", LinearLayout.class);
    target.consult_cl_layer_root = Utils.findRequiredViewAsType(source, R.id.consult_cl_layer_root, "field 'consult_cl_layer_root'", ConstraintLayout.class);
    target.consult_iv_top_tip = Utils.findRequiredViewAsType(source, R.id.consult_iv_top_tip, "field 'consult_iv_top_tip'", ImageView.class);
    target.consult_rl_root = Utils.findRequiredViewAsType(source, R.id.consult_rl_root, "field 'consult_rl_root'", RLinearLayout.class);
    target.llZixun = Utils.findRequiredViewAsType(source, R.id.llZixun, "field 'llZixun'", LinearLayout.class);
    target.tvZixunType = Utils.findRequiredViewAsType(source, R.id.tvZixunType, "field 'tvZixunType'", TextView.class);
    target.rlZixun = Utils.findRequiredViewAsType(source, R.id.rl_zixun, "field 'rlZixun'", RelativeLayout.class);
    // The type selector is one of the clickable views; the views around it are bound only as
    // fields and take no listener here.
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tuwenImg = Utils.findRequiredViewAsType(source, R.id.tuwenImg, "field 'tuwenImg'", ImageView.class);
    target.tuwenPrise = Utils.findRequiredViewAsType(source, R.id.tuwenPrise, "field 'tuwenPrise'", TextView.class);
    target.tuwenPrePrise = Utils.findRequiredViewAsType(source, R.id.tuwenPrePrise, "field 'tuwenPrePrise'", TextView.class);
    target.tuwenFlag = Utils.findRequiredViewAsType(source, R.id.tuwenFlag, "field 'tuwenFlag'", ImageView.class);
    // The rrl_tuwen and rrl_phone containers are clickable as whole blocks, while their image,
    // price and flag children are plain fields, so a tap on a child is handled by the container as
    // long as the child does not consume it.
    view = Utils.findRequiredView(source, R.id.rrl_tuwen, "field 'rrlTuwen' and method 'onViewClicked'");
    target.rrlTuwen = Utils.castView(view, R.id.rrl_tuwen, "field 'rrlTuwen'", RRelativeLayout.class);
    rrlTuwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dianhuaImg = Utils.findRequiredViewAsType(source, R.id.dianhuaImg, "field 'dianhuaImg'", ImageView.class);
    target.phonePrise = Utils.findRequiredViewAsType(source, R.id.phonePrise, "field 'phonePrise'", TextView.class);
    target.phonePrePrise = Utils.findRequiredViewAsType(source, R.id.phonePrePrise, "field 'phonePrePrise'", TextView.class);
    target.phoneFlag = Utils.findRequiredViewAsType(source, R.id.phoneFlag, "field 'phoneFlag'", ImageView.class);
    target.mulitPrise = Utils.findRequiredViewAsType(source, R.id.mulitPrise, "field 'mulitPrise'", TextView.class);
    target.tuwenDesc = Utils.findRequiredViewAsType(source, R.id.tuwenDesc, "field 'tuwenDesc'", RTextView.class);
    target.phoneDesc = Utils.findRequiredViewAsType(source, R.id.phoneDesc, "field 'phoneDesc'", RTextView.class);
    target.tvMultiDesc = Utils.findRequiredViewAsType(source, R.id.tvMultiDesc, "field 'tvMultiDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rrl_phone, "field 'rrlPhone' and method 'onViewClicked'");
    target.rrlPhone = Utils.castView(view, R.id.rrl_phone, "field 'rrlPhone'", RRelativeLayout.class);
    rrlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rrl_multian is bound as a field only and gets no click listener here, unlike the two
    // containers next to it.
    target.rrl_multian = Utils.findRequiredViewAsType(source, R.id.rrl_multian, "field 'rrl_multian'", RRelativeLayout.class);
    target.mulitPrePrise = Utils.findRequiredViewAsType(source, R.id.mulitPrePrise, "field 'mulitPrePrise'", TextView.class);
    target.mulitFlag = Utils.findRequiredViewAsType(source, R.id.mulitFlag, "field 'mulitFlag'", ImageView.class);
    // The payConsult button routes through the same onViewClicked as the option blocks.
    view = Utils.findRequiredView(source, R.id.payConsult, "field 'payConsult' and method 'onViewClicked'");
    target.payConsult = Utils.castView(view, R.id.payConsult, "field 'payConsult'", TextView.class);
    payConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rll_dingxiang = Utils.findRequiredViewAsType(source, R.id.rll_dingxiang, "field 'rll_dingxiang'", RLinearLayout.class);
    target.dxTv = Utils.findRequiredViewAsType(source, R.id.dxTv, "field 'dxTv'", TextView.class);
    // rll_accept is both a field and clickable, while the refuse block further down gets only a
    // listener.
    view = Utils.findRequiredView(source, R.id.rll_accept, "field 'rll_accept' and method 'onViewClicked'");
    target.rll_accept = Utils.castView(view, R.id.rll_accept, "field 'rll_accept'", RLinearLayout.class);
    rllAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbDirected = Utils.findRequiredViewAsType(source, R.id.cbDirected, "field 'cbDirected'", CheckBox.class);
    target.cbDirected2 = Utils.findRequiredViewAsType(source, R.id.cbDirected2, "field 'cbDirected2'", CheckBox.class);
    target.acceptTv = Utils.findRequiredViewAsType(source, R.id.acceptTv, "field 'acceptTv'", TextView.class);
    target.refuseTv = Utils.findRequiredViewAsType(source, R.id.refuseTv, "field 'refuseTv'", TextView.class);
    target.cl_bujieshou_desc = Utils.findRequiredViewAsType(source, R.id.cl_bujieshou_desc, "field 'cl_bujieshou_desc'", ConstraintLayout.class);
    target.iv_indicator_first = Utils.findRequiredViewAsType(source, R.id.consult_iv_indicator_first, "field 'iv_indicator_first'", ImageView.class);
    target.iv_indicator_second = Utils.findRequiredViewAsType(source, R.id.consult_iv_indicator_second, "field 'iv_indicator_second'", ImageView.class);
    target.consult_tv_indicator = Utils.findRequiredViewAsType(source, R.id.consult_tv_indicator, "field 'consult_tv_indicator'", TextView.class);
    target.consult_iv_layer_avatar = Utils.findRequiredViewAsType(source, R.id.consult_iv_layer_avatar, "field 'consult_iv_layer_avatar'", CircleImageView.class);
    target.consult_tv_layer_name = Utils.findRequiredViewAsType(source, R.id.consult_tv_layer_name, "field 'consult_tv_layer_name'", TextView.class);
    target.flagRecycler = Utils.findRequiredViewAsType(source, R.id.flagRecycler, "field 'flagRecycler'", TagFlowLayout.class);
    target.consult_tv_layer_addr = Utils.findRequiredViewAsType(source, R.id.consult_tv_layer_addr, "field 'consult_tv_layer_addr'", TextView.class);
    // Only a listener is bound here, with no activity field, so the activity can reach this view
    // only through the v argument of onViewClicked.
    view = Utils.findRequiredView(source, R.id.rll_refuse, "method 'onViewClicked'");
    rllRefuseView = view;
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
    PublishConsultAcy target = this.target;
    // A second call, or a call after a failed clear, throws here instead of reaching the listener
    // removal with the stored views already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and listener work, so if any step below throws, a later call still
    // reports the bindings as already cleared.
    this.target = null;

    // Nulling every view field of the activity stops it from keeping the views alive after unbind;
    // any later use of these fields in the activity will see null.
    target.topBar = null;
    target.topViewFlipper = null;
    target.wordsCount = null;
    target.consult_tv_tip = null;
    target.edQuestion = null;
    target.consult_cl_location = null;
    target.location = null;
    target.llLocation = null;
    target.cbLocation = null;
    target.tvLocationTip = null;
    target.consult_ll_top_multi = null;
    target.consult_cl_layer_root = null;
    target.consult_iv_top_tip = null;
    target.consult_rl_root = null;
    target.llZixun = null;
    target.tvZixunType = null;
    target.rlZixun = null;
    target.tvType = null;
    target.tuwenImg = null;
    target.tuwenPrise = null;
    target.tuwenPrePrise = null;
    target.tuwenFlag = null;
    target.rrlTuwen = null;
    target.dianhuaImg = null;
    target.phonePrise = null;
    target.phonePrePrise = null;
    target.phoneFlag = null;
    target.mulitPrise = null;
    target.tuwenDesc = null;
    target.phoneDesc = null;
    target.tvMultiDesc = null;
    target.rrlPhone = null;
    target.rrl_multian = null;
    target.mulitPrePrise = null;
    target.mulitFlag = null;
    target.payConsult = null;
    target.rll_dingxiang = null;
    target.dxTv = null;
    target.rll_accept = null;
    target.cbDirected = null;
    target.cbDirected2 = null;
    target.acceptTv = null;
    target.refuseTv = null;
    target.cl_bujieshou_desc = null;
    target.iv_indicator_first = null;
    target.iv_indicator_second = null;
    target.consult_tv_indicator = null;
    target.consult_iv_layer_avatar = null;
    target.consult_tv_layer_name = null;
    target.flagRecycler = null;
    target.consult_tv_layer_addr = null;

    // Each stored view loses its listener before its reference is dropped, so a view that outlives
    // the binding can no longer call back into the activity through the anonymous listener.
    locationView.setOnClickListener(null);
    locationView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    cbLocationView.setOnClickListener(null);
    cbLocationView = null;
    tvLocationTipView.setOnClickListener(null);
    tvLocationTipView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    rrlTuwenView.setOnClickListener(null);
    rrlTuwenView = null;
    rrlPhoneView.setOnClickListener(null);
    rrlPhoneView = null;
    payConsultView.setOnClickListener(null);
    payConsultView = null;
    rllAcceptView.setOnClickListener(null);
    rllAcceptView = null;
    // The refuse view is cleared here like the others, which is the only reason it was stored,
    // since the activity holds no field for it.
    rllRefuseView.setOnClickListener(null);
    rllRefuseView = null;
  }
}
