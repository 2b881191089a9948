/*
 * Shows a single red-packet dialog whose views are found by id rather than bound. The open button
 * passes the images and buttons to RedPackageHelper.openRedPackage together with a
 * RepsAmountListener, which writes the result and an amount label back into this fragment's
 * package-private fields. The use button then turns that result into a CoupoyBean extra for
 * BuyVipActivity. Back presses are consumed, and the close image and the use button dismiss the
 * dialog.
 */
package com.ixtevo.mobile.app.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.RedPackageReps;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipActivity;
import com.ixtevo.mobile.app.ui.me.activity.wallet.TicketListActivity;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyBean;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.minevan.base.dialog2.ProgressHelper;

@SuppressLint("ValidFragment")
public class RedPackageDialogFragment extends DialogFragment {
  private ImageView red1Image;
  private ImageView bg1Image;
  private ImageView bg2Image;
  private ImageView closeImage;
  private Button openButton;
  private Button useButton;
  private Button lookButton;
  private LinearLayout rootLayout;
  private Context context;
  private String source;
  /**
   * Stays null until RepsAmountListener receives a result with a cost; it is package-private so
   * that listener can set it.
   */
  RedPackageReps reps;
  /**
   * Amount label sent with the use and look analytics events; it is null before a result arrives.
   */
  String amountText;

  /**
   * For the system only, which makes the fragment again after a turn or restore; onCreate then
   * closes it, as context and source stay null.
   */
  public RedPackageDialogFragment() {
  }

  /**
   * Context and source come from the caller.
   */
  public RedPackageDialogFragment(Context context, String source) {
    this.context = context;
    this.source = source;
  }

  /**
   * rootView is passed in for the close animation, which needs the inflated view rather than a
   * single control.
   */
  private void bindClickListeners(View rootView) {
    openButton.setOnClickListener(v -> {
      AnalyticsEvents.trackTriggerPosition("red_packet_receive", source);
      // The open button is hidden so it can't be tapped again, and a loading indicator is shown,
      // before the helper starts opening.
      openButton.setVisibility(View.GONE);
      ProgressHelper.showLoading(context);
      RedPackageHelper.openRedPackage(red1Image, bg1Image, bg2Image, useButton, lookButton, new RepsAmountListener(this));
    });

    useButton.setOnClickListener(v -> {
      AnalyticsEvents.trackRedPacketEvent("red_packet_use", source, amountText);
      Intent intent = new Intent(context, BuyVipActivity.class);
      Bundle bundle = new Bundle();
      // Without a result, BuyVipActivity opens with no voucher extra.
      if (reps != null) {
        bundle.putSerializable("data", new CoupoyBean(reps.getVoucherCode(), reps.getCost(), reps.getVoucherName(), reps.getFullConditionAmt()));
        intent.putExtras(bundle);
      }
      // Started through the caller's context, because the fragment's own context is not used for
      // anything here.
      context.startActivity(intent);
      dismiss();
    });

    lookButton.setOnClickListener(v -> {
      AnalyticsEvents.trackRedPacketEvent("red_packet_look", source, amountText);
      Intent intent = new Intent(context, TicketListActivity.class);
      // Unlike the use button, this leaves the dialog open behind the ticket list.
      context.startActivity(intent);
    });

    closeImage.setOnClickListener(v -> {
      AnalyticsEvents.trackTriggerPosition("red_packet_close", source);
      rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
      RedPackageHelper.dismissWithAnimation(rootView, this);
    });
  }

  private void findViews(View rootView) {
    red1Image = rootView.findViewById(R.id.red1);
    bg1Image = rootView.findViewById(R.id.bg1);
    bg2Image = rootView.findViewById(R.id.bg2);
    closeImage = rootView.findViewById(R.id.cancel);
    openButton = rootView.findViewById(R.id.chaiBtn);
    useButton = rootView.findViewById(R.id.useBtn);
    lookButton = rootView.findViewById(R.id.lookBtn);
    rootLayout = rootView.findViewById(R.id.ll_root);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NoTitleTranslucentTheme);
    if (context == null) {
      dismiss();
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.dialog_red_package_layout, null);
    findViews(rootView);
    bindClickListeners(rootView);

    Animation anim = AnimationUtils.loadAnimation(context, R.anim.pop_win_show);
    rootView.setAnimation(anim);

    getDialog().setOnKeyListener((dialog, keyCode, event) -> {
      // Consuming the back key keeps a back press from closing the dialog.
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        return true;
      } else {
        return false;
      }
    });
    return rootView;
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    super.show(manager, tag);
  }
}
