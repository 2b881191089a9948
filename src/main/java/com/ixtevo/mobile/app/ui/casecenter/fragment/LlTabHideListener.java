package com.ixtevo.mobile.app.ui.casecenter.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides the case centre's header row once its fade-out has finished.
 */
class LlTabHideListener extends AnimatorListenerAdapter {
    private final NewCaseCenterFragment fragment;

    LlTabHideListener(NewCaseCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.ll_tab.setVisibility(View.GONE);
    }
}
