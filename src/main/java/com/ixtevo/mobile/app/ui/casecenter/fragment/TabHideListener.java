package com.ixtevo.mobile.app.ui.casecenter.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the case centre's tab strip and its line once their fade-out has finished.
 */
class TabHideListener extends AnimatorListenerAdapter {
    private final NewCaseCenterFragment fragment;

    TabHideListener(NewCaseCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.tabLayout.setVisibility(View.GONE);
        fragment.tabLine.setVisibility(View.GONE);
    }
}
