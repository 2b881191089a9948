/*
 * Static helpers that drive the red-package popup and its animations. showRedPackagePopup inflates
 * the popup and wires its buttons. Opening queries the server through openRedPackage, whose
 * success picks a background by cost and then runs revealRedPackageResult to show the use and
 * check buttons. Closing runs flyAwayRedPackage, which dismisses the popup only once its animation
 * ends. refreshRedPackageVisibility separately queries whether an entry button should be shown,
 * and shakes it when it is.
 */
package com.ixtevo.mobile.app.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.bean.AnimaitionStartBean;
import com.ixtevo.mobile.app.ui.home.bean.RedPackageReps;
import com.ixtevo.mobile.app.ui.home.request.RedPackageBuild;
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity;
import com.ixtevo.mobile.app.ui.me.activity.wallet.TicketListActivity;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.Logger2;

import org.greenrobot.eventbus.EventBus;

public class RedPackageHelper {

    public static void showRedPackagePopup(Activity activity, View view) {
        View viewBox = LayoutInflater.from(activity).inflate(R.layout.pop_red_package_layout, null);

        // The popup is the display width minus 18dp wide and as tall as its content, centred over
        // the given view with a 0.7 dark background; the button listeners below capture pw.
        CustomPopupWindow pw = new CustomPopupWindow.Builder(activity)
                .setView(viewBox)
                .size(ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(18), ActionBar.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(view, Gravity.CENTER, 0, 0);

        final ImageView red = viewBox.findViewById(R.id.red1);
        final ImageView bg1 = viewBox.findViewById(R.id.bg1);
        final ImageView bg2 = viewBox.findViewById(R.id.bg2);

        // 获取布局中的按钮
        final ImageView closeBtn = viewBox.findViewById(R.id.close);
        final Button openBtn = viewBox.findViewById(R.id.chaiBtn);
        final Button useBtn = viewBox.findViewById(R.id.useBtn);
        final Button checkBtn = viewBox.findViewById(R.id.lookBtn);

        // Hides the open button at once so it can't be tapped again while the query runs. useBtn
        // and checkBtn are passed as ll1 and ll2 and become visible only after the reveal
        // animation ends; no callback is given.
        openBtn.setOnClickListener(v -> {
            Logger2.info("拆红包");
            openBtn.setVisibility(View.GONE);
            ProgressHelper.showLoading(activity);
            openRedPackage(red, bg1, bg2, useBtn, checkBtn, null);
        });

        // Starts the VIP centre and then dismisses the popup at once, with no fly-away animation,
        // unlike the close button.
        useBtn.setOnClickListener(v -> {
            Logger2.info("使用红包");
            activity.startActivity(new Intent(activity, VIPCenterActivity.class));
            if (pw != null) {
                pw.dismiss();
            }

        });

        // The popup stays open after the ticket list starts.
        checkBtn.setOnClickListener(v -> {
            Logger2.info("查看红包");
            activity.startActivity(new Intent(activity, TicketListActivity.class));
        });

        closeBtn.setOnClickListener(v -> {
            Logger2.info("关闭红包弹框");
            flyAwayRedPackage(viewBox, pw);
        });
    }


    /**
     * Slides the view 20px right and back. With REVERSE mode and a repeat count of 3 it runs four
     * 200ms passes, about 800ms, and ends at the starting offset.
     */
    public static void shakeRight(View view) {
        TranslateAnimation mCurrentAnim = new TranslateAnimation(0, 20, 0, 0);
        mCurrentAnim.setInterpolator(new OvershootInterpolator());
        mCurrentAnim.setDuration(200);
        mCurrentAnim.setRepeatCount(3);
        mCurrentAnim.setRepeatMode(Animation.REVERSE);
        view.startAnimation(mCurrentAnim);
    }

    /**
     * Queries the red-package info. On a result with a non-null cost it first hands the data to
     * the callback, if one is given, then sets bg1 by cost and starts the reveal. Null data, a
     * null cost, an empty result or a failure leave every view as it is.
     */
    public static void openRedPackage(ImageView red, ImageView bg1, ImageView bg2, View ll1, View ll2, RedPackageCallback callback) {
        new RedPackageBuild()
                .queryRedPackageInfo()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<RedPackageReps>() {
                    @Override
                    public void onDataCallback(RedPackageReps data) {
                        if (data == null || data.getCost() == null) {
                            return;
                        }
                        if (callback != null) {
                            callback.onRedPackageResult(data);
                        }
                        // A cost of exactly 100 picks the second background image; any other cost,
                        // such as 50, picks the first.
                        if (100 == data.getCost().intValue()) {
                            bg1.setImageResource(R.drawable.ic_activity_red_package_2);
                        } else {
                            bg1.setImageResource(R.drawable.ic_activity_red_package_1);
                        }
                        revealRedPackageResult(red, bg2, ll1, ll2);
                        // Posted right after the reveal starts. The event is a new, empty
                        // RedPackageReps and carries none of the returned data.
                        EventBus.getDefault().post(new RedPackageReps());
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {

                    }
                });
    }

    /**
     * The button is shown and shaken only when the server returns false. True or null hides it,
     * and an empty result or a failure leaves its visibility unchanged.
     */
    public static void refreshRedPackageVisibility(final ImageView redBtn) {
        new RedPackageBuild()
                .queryIsShowRedPackage()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean isShorm) {
                        if (isShorm != null && !isShorm) {
                            redBtn.setVisibility(View.VISIBLE);
                            shakeLeft(redBtn);
                        } else {
                            redBtn.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {

                    }
                });
    }

    /**
     * Over 800ms it fades and shrinks viewBox to 0.1 while moving it along a downward parabola. It
     * dismisses pw once, when the whole set ends.
     */
    public static void flyAwayRedPackage(View viewBox, CustomPopupWindow pw) {
        // 渐隐动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(viewBox, "alpha", 1f, 0.1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(viewBox, "scaleX", 1f, 0.1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(viewBox, "scaleY", 1f, 0.1f);

        // 下落动画
        ValueAnimator translate = new ValueAnimator();
        translate.setDuration(800);
        // The single PointF only gives the animator an object value. The evaluator below ignores
        // the start and end values and computes each point from the fraction alone.
        translate.setObjectValues(new PointF(0, 0));
        translate.setInterpolator(new LinearInterpolator());
        // 抛物线
        translate.setEvaluator((TypeEvaluator<PointF>) (fraction, startValue, endValue) -> {
            PointF point = new PointF();
            // x grows linearly to 600 and y with the square of 3 times the fraction to 900. At
            // fraction 0.5 the point is (300, 225). setX and setY place the view at these
            // positions within its parent, so it starts from (0, 0), not from where it was.
            point.x = 200 * fraction * 3;
            point.y = 100 * fraction * 3 * fraction * 3;
            return point;
        });
        translate.addUpdateListener(animation -> {
            PointF point = (PointF) animation.getAnimatedValue();
            viewBox.setX(point.x);
            viewBox.setY(point.y);
        });

        AnimatorSet set = new AnimatorSet();
        // The set's 800ms duration is applied to every child, so all four animations end together
        // before the dismiss listener runs.
        set.playTogether(alpha, scaleX, scaleY, translate);

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (pw != null) {
                    pw.dismiss();
                }
            }
        });

        set.setDuration(800);
        set.start();
    }

    /**
     * Over 800ms it turns red away by rotating it 90 degrees about the X axis, while fading it,
     * lifting it 170dp and shrinking it to 0.8. Only when all of these end does it swap bg2's
     * image and show ll1 and ll2.
     */
    public static void revealRedPackageResult(ImageView red, ImageView bg2, View ll1, View ll2) {
        // 渐隐动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(red, "alpha", 1f, 0f);
        // 旋转动画
        ObjectAnimator rotate = ObjectAnimator.ofFloat(red, "rotationX", 0f, 90f);
        // 上移动画
        ObjectAnimator tran = ObjectAnimator.ofFloat(red, "translationY", 0, -ScreenUtil.dip2px(170));

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(red, "scaleX", 1f, 0.8f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(red, "scaleY", 1f, 0.8f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha, rotate, tran, scaleX, scaleY);

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                bg2.setImageResource(R.drawable.ic_activity_red_package_4);
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
            }
        });
        set.setDuration(800);
        set.start();
    }

    /**
     * Uses the same fade, shrink and downward parabola as flyAwayRedPackage, but on anchorView,
     * and ends by dismissing a DialogFragment instead of a popup.
     */
    public static void dismissWithAnimation(View anchorView, DialogFragment dialog) {
        // 渐隐动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(anchorView, "alpha", 1f, 0.1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(anchorView, "scaleX", 1f, 0.1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(anchorView, "scaleY", 1f, 0.1f);

        // 下落动画
        ValueAnimator translate = new ValueAnimator();
        translate.setDuration(800);
        translate.setObjectValues(new PointF(0, 0));
        translate.setInterpolator(new LinearInterpolator());
        // 抛物线
        translate.setEvaluator((TypeEvaluator<PointF>) (fraction, startValue, endValue) -> {
            PointF point = new PointF();
            point.x = 200 * fraction * 3;
            point.y = 100 * fraction * 3 * fraction * 3;
            return point;
        });
        translate.addUpdateListener(animation -> {
            PointF point = (PointF) animation.getAnimatedValue();
            anchorView.setX(point.x);
            anchorView.setY(point.y);
        });

        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha, scaleX, scaleY, translate);

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        set.setDuration(800);
        set.start();
    }

    /**
     * Slides the view 8px left and back in four 300ms passes, about 1.2s, ending at its starting
     * offset.
     */
    public static void shakeLeft(View view) {
        TranslateAnimation mCurrentAnim = new TranslateAnimation(0, -8, 0, 0);
        mCurrentAnim.setInterpolator(new OvershootInterpolator());
        mCurrentAnim.setDuration(300);
        mCurrentAnim.setRepeatCount(3);
        mCurrentAnim.setRepeatMode(Animation.REVERSE);
        view.startAnimation(mCurrentAnim);
    }

    /**
     * Runs in two stages. First a 500ms fade and shrink to 0.1 runs; when that set ends, a 200ms
     * upward parabola starts. Only after the flight ends is pw dismissed and an
     * AnimaitionStartBean posted on EventBus.
     */
    public static void flyToTopAndClose(View viewBox, CustomPopupWindow pw) {
        // 渐隐动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(viewBox, "alpha", 1f, 0.1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(viewBox, "scaleX", 1f, 0.1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(viewBox, "scaleY", 1f, 0.1f);

        // 抛物线飞到顶部
        ValueAnimator translate = new ValueAnimator();
        translate.setDuration(200);
        translate.setObjectValues(new PointF(0, 0));
        translate.setInterpolator(new LinearInterpolator());
        // 抛物线
        translate.setEvaluator((TypeEvaluator<PointF>) (fraction, startValue, endValue) -> {
            PointF point = new PointF();
            point.x = 200 * fraction * 3;
            // The negative factor moves y upward, so at fraction 1 the point is (600, -900).
            point.y = -100 * fraction * 3 * fraction * 3;
            return point;
        });
        translate.addUpdateListener(animation -> {
            PointF point = (PointF) animation.getAnimatedValue();
            viewBox.setX(point.x);
            viewBox.setY(point.y);
        });

        translate.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (pw != null) {
                    pw.dismiss();
                }
                EventBus.getDefault().post(new AnimaitionStartBean());
            }
        });

        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha, scaleX, scaleY);

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                translate.start();
            }
        });

        set.setDuration(500);
        set.start();
    }

    /**
     * Scales the view up to 1.2 and back to 1 over 300ms; the three keyframes make it end at its
     * original size.
     */
    public static void pulseView(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(300);
        set.start();
    }

    /**
     * 红包结果回调接口
     */
    public interface RedPackageCallback {
        /**
         * Called from openRedPackage with the server data before the background is set and the
         * reveal starts; it is skipped for null data or a null cost.
         */
        void onRedPackageResult(RedPackageReps reps);
    }

}
