/*
 * Keeps the IntroductionsDialog content and changes only where its window sits and how it animates
 * in.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.view.Gravity;

/**
 * {@link IntroductionsDialog} shown in the middle of the screen.
 */
public class IntroductionsMiddleDialog extends IntroductionsDialog {

    public IntroductionsMiddleDialog(Context context, String title, String info) {
        super(context, title, info);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWindowAnimations() {
        // The animation style comes from the base library's resources, not from this app's R.
        return com.minevan.base.R.style.base_PopAnimation_Magnify;
    }
}
