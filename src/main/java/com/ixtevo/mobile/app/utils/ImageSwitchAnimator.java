/*
 * Slides image views sideways with one-second translate animations and switches their visibility
 * from the animation listeners. switchImage compares the clicked view with imgIn. If they match,
 * imgIn slides in from one width to the right. Otherwise the clicked view slides one width to the
 * right; at the end imgIn is shown, imgOut is hidden and collapsed, and the value 1 is stored
 * under "key_new_user_bag_value".
 */
package com.ixtevo.mobile.app.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.minevan.base.LocalConfig;

public class ImageSwitchAnimator {

    /**
     * 切换标签样式
     */
    public static void switchImage(ImageView v, final ImageView imgIn, final ImageView imgOut) {

        // View does not override equals, so this is in effect an identity check between the
        // clicked view and imgIn.
        if (v.equals(imgIn)) {
            slideIn(imgIn, new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    // Making imgIn visible as the slide starts lets the animation itself be seen;
                    // imgOut is hidden at once.
                    imgIn.setVisibility(View.VISIBLE);
                    imgOut.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    imgOut.setVisibility(View.GONE);
                }
            });
        } else {
            // The clicked view is animated, not imgOut; imgOut is only hidden at the start and
            // again at the end.
            slideOut(v, new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    imgOut.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    imgIn.setVisibility(View.VISIBLE);
                    imgOut.setVisibility(View.GONE);
                    // A zero-size layout collapses imgOut's bounds until the next layout pass sets
                    // them again.
                    imgOut.layout(0,0,0,0);
                    // Stored only on this slide-out path, never when imgIn is the clicked view.
                    LocalConfig.putInt("key_new_user_bag_value", 1);
                }
            });
        }
    }

    public static void slideOut(ImageView v, Animation.AnimationListener listener) {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        mHiddenAction.setDuration(1000);
        mHiddenAction.setFillEnabled(true);
        // With fill enabled and fill-after set, the view stays drawn at the end offset after the
        // animation finishes instead of jumping back.
        mHiddenAction.setFillAfter(true);
        mHiddenAction.setAnimationListener(listener);
        v.setAnimation(mHiddenAction);
        // setAnimation alone only schedules the animation; startNow sets its start time to the
        // current time so it begins on the next frame.
        mHiddenAction.startNow();
    }

    public static void slideIn(ImageView v, Animation.AnimationListener listener) {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        mHiddenAction.setDuration(1000);
        mHiddenAction.setFillEnabled(true);
        mHiddenAction.setFillAfter(true);
        mHiddenAction.setAnimationListener(listener);
        v.setAnimation(mHiddenAction);
        mHiddenAction.startNow();
    }


}
