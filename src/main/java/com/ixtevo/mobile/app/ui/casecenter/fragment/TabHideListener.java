/*
 * Sets each given view to GONE when an animation ends. The views are fixed at construction, and an
 * empty array does nothing. Android also calls onAnimationEnd after a cancel, so the views are
 * hidden even when the fade is cut short.
 */
package com.ixtevo.mobile.app.ui.casecenter.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the case centre's views (tab strip and line, or header row) once their fade-out has finished.
 */
class TabHideListener extends AnimatorListenerAdapter {
    private final View[] views;

    TabHideListener(View... views) {
        this.views = views;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }
}
