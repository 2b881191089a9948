/*
 * Runs a festival red-packet dialog over a list of reward records handed in by the caller. The
 * first record fills the intro texts and supplies the id to open. Tapping the pulsing packet image
 * starts a looping 3D flip while the open request runs. A successful answer removes that record,
 * fills the result card and turns the packet card over to show it. The commit button on the result
 * card turns back to the packet card for another opening, but only while its text, set by
 * bindResult from the receive count, contains "x". The remaining records are saved under
 * "redPackage" on each result, on close and in onDestroyView, and rewardLabel and ordinalText feed
 * the analytics calls.
 */
package com.ixtevo.mobile.app.ui.home;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.bean.FestivalRedPackageBean;
import com.ixtevo.mobile.app.ui.home.bean.UseFestivalRedBean;
import com.ixtevo.mobile.app.ui.home.request.RedPackageBuild;
import com.ixtevo.mobile.app.ui.me.bean.FestivalRedPackages;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.anim.Rotate3dAnimation;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Suppresses the lint check on fragments with non-default constructors, since the dialog takes its
 * data through the three-argument constructor.
 */
@SuppressLint("ValidFragment")
public class FestivalPackageDialogFragment extends DialogFragment {
    private View rootView;
    @BindView(R.id.fuctionIntroduction)
    TextView fuctionIntroduction;
    @BindView(R.id.activityDesc)
    TextView activityDesc;
    @BindView(R.id.bg1)
    ImageView bg1;
    @BindView(R.id.bg2)
    ImageView bg2;
    @BindView(R.id.iv_red_package_rotate)
    ImageView ivRedPackageRotate;
    @BindView(R.id.rl_package)
    RelativeLayout rlPackage;
    @BindView(R.id.rl_package2)
    RelativeLayout rlPackage2;
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    @BindView(R.id.belssing)
    TextView belssing;
    @BindView(R.id.rewardAmt)
    TextView rewardAmt;
    @BindView(R.id.rewardText)
    TextView rewardText;
    @BindView(R.id.commit)
    com.ruffian.library.widget.RTextView commit;
    @BindView(R.id.rlRewardText)
    RelativeLayout rlRewardText;
    @BindView(R.id.rlOpen)
    RelativeLayout rlOpen;
    /**
     * Centre of the packet image, measured once the image has been laid out and used as the pivot
     * of the pulse.
     */
    private float pivotX;
    private float pivotY;

    private Context context;
    private String source;
    /**
     * The caller's list itself, not a copy: openings remove records from it in place, and its
     * first element is always the next packet to open.
     */
    private List<FestivalRedPackageBean.WinCoinRewardRecordBean> rewardRecords;
    /**
     * Id of the record currently at the front of the list; stays null until updateIntroduction
     * sees a non-empty list.
     */
    private Integer packageId;
    private UseFestivalRedBean openedBean;
    /**
     * The looping flip started by a tap on the packet image; the request callbacks cancel it, and
     * it stays null until the first tap.
     */
    private Rotate3dAnimation flipAnimation;
    /**
     * Which packet of the day the next opening is, used only in analytics labels; starts at the
     * first and is advanced by bindResult.
     */
    private String ordinalText = "一";
    /**
     * Analytics label for the last reward type; stays null until bindResult handles a known type.
     */
    private String rewardLabel;
    /**
     * Built on first use and then reused, so later restarts keep the pivot measured the first
     * time.
     */
    private Animation scaleAnimation;

    public FestivalPackageDialogFragment() {
    }

    /**
     * 更新提示Dialog数据
     */
    private void updateIntroduction() {
        // With records present, the front record is the next packet; with none, the texts and
        // packageId keep their previous values.
        if (!StringUtils.isListEmpty(rewardRecords)) {
            fuctionIntroduction.setText(rewardRecords.get(0).getFuctionIntroduction());
            activityDesc.setText(rewardRecords.get(0).getActivityDesc());
            packageId = rewardRecords.get(0).getId();
        }
    }

    private void startRotateAnimation() {
        if (scaleAnimation == null) {
            // Posted so that it runs after layout, when getWidth and getHeight are real; for a
            // 200x240 image the pivot becomes (100, 120).
            ivRedPackageRotate.post(() -> {
                pivotX = ivRedPackageRotate.getWidth() / 2.0f;
                pivotY = ivRedPackageRotate.getHeight() / 2.0f;
                // Grows to 1.2 times its size over 1000 ms and, with REVERSE and INFINITE, shrinks
                // back and repeats until the animation is cleared.
                scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, pivotX, pivotY);
                scaleAnimation.setDuration(1000);
                scaleAnimation.setRepeatCount(Animation.INFINITE);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                scaleAnimation.setFillAfter(true);
                ivRedPackageRotate.startAnimation(scaleAnimation);
            });
        } else {
            ivRedPackageRotate.startAnimation(scaleAnimation);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NoTitleTranslucentTheme);
        // Made again by the system through the empty constructor, the caller's context and records
        // are gone: the dialog is closed before its view is made, so no empty list is saved.
        if (context == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_festival_package_layout, null);
        // Must run before the next two calls, because both use fields that ButterKnife fills here.
        ButterKnife.bind(this, rootView);
        // Runs after bind, so its listener replaces the one ButterKnife set on the cancel view.
        bindCancelClick(rootView);
        startRotateAnimation();
        // Fills the intro texts and sets packageId, which a tap on the packet image sends with its
        // open request.
        updateIntroduction();

        Animation anim = AnimationUtils.loadAnimation(context, R.anim.pop_win_show);
        rootView.setAnimation(anim);

        // Returns true for the back key, which consumes it so a back press never closes the
        // dialog; every other key passes through.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Saving here keeps removals made by openings, even when the dialog goes away without
        // closeDialog.
        AppPrefs.saveList("redPackage", rewardRecords);
        if (flipAnimation != null) {
            flipAnimation.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @OnClick({R.id.iv_red_package_rotate, R.id.commit, R.id.cancel})
    public void onViewClicked(View view) {
        // Taps that ClickThrottle reports as too close together are dropped before any request or
        // flip starts.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cancel:
                //关闭按钮
                break;
            case R.id.commit:
                // bindResult sets texts containing "x" for receive counts 1 and 2 and a text
                // without it for 3 and above, so after the third opening the button no longer
                // flips back.
                if (commit.getText().toString().contains("x")) {
                    AnalyticsEvents.trackRedPacketClick("red_packet__open_button", source, rewardLabel, commit.getText().toString());
                    // The list was already shortened when the result arrived, so this moves the
                    // intro and packageId on to the next record before the packet card returns.
                    updateIntroduction();
                    flipBackPackage(0, 180, rlPackage2);
                }
                break;
            case R.id.iv_red_package_rotate:
                // ordinalText still holds the value from the previous result, or the first
                // packet's value before any result.
                AnalyticsEvents.trackRedPacketSortEvent("red_packet_open", source, "第" + ordinalText + "个红包");
                // Started before the request so the image keeps spinning while it waits; this also
                // assigns the flipAnimation that the callbacks below cancel.
                startFlipAnimation(0, 180, ivRedPackageRotate);
                RedPackageBuild red = new RedPackageBuild();
                red.useWardList(packageId).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<UseFestivalRedBean>() {
                    @Override
                    public void onDataCallback(UseFestivalRedBean data) {
                        if (data != null) {
                            openedBean = data;
                            // Re-reads the front record before the removal below, so packageId
                            // names the record just opened while that record is still at the
                            // front.
                            updateIntroduction();
                            if (!StringUtils.isListEmpty(rewardRecords)) {
                                // Takes the opened record out of the shared list, so later saves
                                // and the next updateIntroduction pass over it.
                                for (int i = 0; i < rewardRecords.size(); i++) {
                                    if (packageId.intValue() == rewardRecords.get(i).getId()) {
                                        rewardRecords.remove(i);
                                    }
                                }
                            }

                            // The flip replaced the pulse on the image when it started, so
                            // cancelling and clearing leaves the image still until flipBackPackage
                            // restarts the pulse.
                            flipAnimation.cancel();
                            ivRedPackageRotate.clearAnimation();

                            // Result texts and the background are filled before the turn reveals
                            // the result card.
                            bindResult(openedBean);
                            showOpenedPackage(0, 180, rlPackage, openedBean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the record stays in the list and the packet card stays
                        // showing, so the user can tap again.
                        ToastHelper2.showToast("打开失败,请您稍后再试");
                        flipAnimation.cancel();
                        ivRedPackageRotate.clearAnimation();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An answer without data is handled like a failure, but without the toast.
                        flipAnimation.cancel();
                        ivRedPackageRotate.clearAnimation();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Keeps the caller's list reference, so records removed here are also gone from the caller's
     * list.
     */
    public FestivalPackageDialogFragment(Context context, String source, List<FestivalRedPackageBean.WinCoinRewardRecordBean> rewardRecords) {
        this.context = context;
        this.source = source;
        this.rewardRecords = rewardRecords;
    }

    /**
     * 绑定关闭按钮的点击
     *
     * @param view
     */
    private void bindCancelClick(View view) {
        cancel.setOnClickListener(v -> {
            // The ordinal and the reward label come from the last bindResult, or from the start
            // values before any result.
            AnalyticsEvents.trackRedPacketSortAndType("red_packet_close", source, "第" + ordinalText + "个红包", rewardLabel + "");
            closeDialog(view);
        });
    }

    private void closeDialog(View view) {
        // Sets the root background to fully transparent before the exit animation runs.
        ll_root.setBackgroundColor(Color.parseColor("#00000000"));
        AppPrefs.saveList("redPackage", rewardRecords);
        // Saves the shortened list and posts the event before the dismiss starts, so subscribers
        // see the new state as the dialog closes.
        EventBus.getDefault().post(new FestivalRedPackages());
        RedPackageHelper.dismissWithAnimation(view, this);
    }


    // 翻转动画
    private void startFlipAnimation(float fromDegress, float toDegress, View view) {
        // Pivot at the centre of the view; a 200-pixel-wide view turns about x = 100.
        final float centerX = view.getWidth() / 2.0f;
        final float centerY = view.getHeight() / 2.0f;
        flipAnimation = new Rotate3dAnimation(context, fromDegress, toDegress,
                centerX, centerY, 1.0f, true);
        // Each turn from fromDegress to toDegress takes 500 ms and restarts from the beginning,
        // looping until a request callback cancels it.
        flipAnimation.setDuration(500);
        flipAnimation.setFillAfter(true);
        flipAnimation.setRepeatCount(Animation.INFINITE);
        flipAnimation.setRepeatMode(Animation.RESTART);
        flipAnimation.setInterpolator(new AccelerateInterpolator());
        flipAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Disabling the view for the whole loop blocks a second tap, and with it a second
                // open request, while the first is still running.
                view.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(flipAnimation);
    }

    private void showOpenedPackage(float fromDegress, float toDegress, RelativeLayout rl, UseFestivalRedBean openedBean) {
        // Both cards must be visible while one turns out and the other turns in.
        rlPackage.setVisibility(View.VISIBLE);
        rlPackage2.setVisibility(View.VISIBLE);

        AnimatorSet rotateIn = (AnimatorSet)AnimatorInflater.loadAnimator(context, R.animator.rotate_in_anim);
        AnimatorSet rotateOut = (AnimatorSet)AnimatorInflater.loadAnimator(context, R.animator.rotate_out_anim);
        // Read through the caller's context like the animators: the answer that calls this may
        // come after the dialog was closed, when the fragment has no resources of its own.
        float scale = context.getResources().getDisplayMetrics().density;
        // Scaled by screen density so the perspective of the Y rotation looks the same on every
        // screen; at density 3.0 the distance is 48000.
        rlPackage.setCameraDistance(scale * 16000);
        rlPackage2.setCameraDistance(scale * 16000);
        // The packet card turns out and the result card turns in, the mirror of flipBackPackage.
        rotateOut.setTarget(rlPackage);
        rotateIn.setTarget(rlPackage2);
        rotateOut.start();
        rotateIn.start();
        // Added after start, but the animators run over later frames, so the end callback still
        // arrives.
        rotateOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hides the packet card and resets its alpha and rotation, so flipBackPackage can
                // show it upright again.
                rlPackage.setVisibility(View.GONE);
                rlPackage2.setVisibility(View.VISIBLE);
                rlPackage.setAlpha(1);
                rlPackage.setRotationY(0);
            }
        });

    }

    /**
     * Mirror of showOpenedPackage: the result card turns out and the packet card turns back in.
     */
    private void flipBackPackage(float fromDegress, float toDegress, RelativeLayout rl) {
        rlPackage.setVisibility(View.VISIBLE);
        rlPackage2.setVisibility(View.VISIBLE);

        AnimatorSet rotateIn = (AnimatorSet)AnimatorInflater.loadAnimator(context, R.animator.rotate_in_anim);
        AnimatorSet rotateOut = (AnimatorSet)AnimatorInflater.loadAnimator(context, R.animator.rotate_out_anim);
        float scale = getResources().getDisplayMetrics().density;
        rlPackage.setCameraDistance(scale * 16000);
        rlPackage2.setCameraDistance(scale * 16000);
        rotateOut.setTarget(rlPackage2);
        rotateIn.setTarget(rlPackage);
        rotateOut.start();
        rotateIn.start();
        rotateOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                rlPackage2.setVisibility(View.GONE);
                rlPackage.setVisibility(View.VISIBLE);
                // Restarts the pulse that was cleared when the packet opened, reusing the stored
                // scaleAnimation.
                startRotateAnimation();
                rlPackage2.setAlpha(1);
                rlPackage2.setRotationY(0);
            }
        });
    }

    /**
     * Fills the result card from the server answer, then sets the commit text and ordinalText that
     * later taps and analytics read.
     */
    private void bindResult(UseFestivalRedBean openedBean) {
        if (openedBean != null) {
            belssing.setText(openedBean.getBelssing());

            if (openedBean.getWinCoinRewardConfigVO() != null) {
                rewardText.setText(openedBean.getWinCoinRewardConfigVO().getRewardText());
                // The reward type picks the amount suffix and the analytics label; for example,
                // type 3 with an amount of 50 shows "50赢币". Type 4 shows the voucher amount
                // instead, and an unknown type clears the amount but leaves rewardLabel unchanged.
                switch (openedBean.getWinCoinRewardConfigVO().getRewardType()) {
                    //开通vip
                    case 1:
                        rewardAmt.setText(openedBean.getWinCoinRewardConfigVO().getRewardAmt() + "天VIP");
                        rewardLabel = "vip";
                        break;
                    //赠送报告券
                    case 2:
                        rewardAmt.setText(openedBean.getWinCoinRewardConfigVO().getRewardAmt() + "张报告券");
                        rewardLabel = "报告券";
                        break;
                    //赠送赢币
                    case 3:
                        rewardAmt.setText(openedBean.getWinCoinRewardConfigVO().getRewardAmt() + "赢币");
                        rewardLabel = "赢币";
                        break;
                    case 4:
                        rewardAmt.setText(openedBean.getWinCoinRewardConfigVO().getVoucherAmt() + "元VIP抵用券");
                        rewardLabel = "vip抵用券";
                        break;
                    case 5:
                        rewardAmt.setText(openedBean.getWinCoinRewardConfigVO().getRewardAmt() + "元");
                        rewardLabel = "余额";
                        break;
                    default:
                        rewardAmt.setText("");
                        break;
                }
            }

            // A style with no matching case leaves bg2 showing its current image.
            if (!TextUtils.isEmpty(openedBean.getStyle())) {
                switch (openedBean.getStyle()) {
                    case "wealthType":
                        bg2.setImageResource(R.drawable.bg_red_package_1);
                        break;
                    case "reunionType":
                        bg2.setImageResource(R.drawable.bg_red_package_2);
                        break;
                    case "healthType":
                        bg2.setImageResource(R.drawable.bg_red_package_3);
                        break;
                    case "safeType":
                        bg2.setImageResource(R.drawable.bg_red_package_4);
                        break;
                    case "peachType":
                        bg2.setImageResource(R.drawable.bg_red_package_5);
                        break;
                }
            }

            // onDataCallback has already removed the opened record by the time this runs, so the
            // saved list and the event reflect the shortened list.
            AppPrefs.saveList("redPackage", rewardRecords);
            EventBus.getDefault().post(new FestivalRedPackages());

            // The receive count sets the button text and the ordinal; for example, a count of 2
            // gives "再开一次x1" and the second ordinal, and counts of 3 or more give the text without
            // "x".
            switch (openedBean.getReceiveNum()) {
                case 1:
                    commit.setText("再开一次x2");
                    ordinalText = "一";
                    break;
                case 2:
                    commit.setText("再开一次x1");
                    ordinalText = "二";
                    break;
                case 3:
                default:
                    commit.setText("今日已领完");
                    ordinalText = "三";
                    break;
            }
        }
    }
}
