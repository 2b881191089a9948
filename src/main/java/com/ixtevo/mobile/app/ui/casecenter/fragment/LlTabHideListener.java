package com.ixtevo.mobile.app.ui.casecenter.fragment;

/**
 * Hides the case centre's header row once its fade-out has finished.
 */
class LlTabHideListener extends TabHideListener {

    LlTabHideListener(NewCaseCenterFragment fragment) {
        super(fragment.ll_tab);
    }
}
