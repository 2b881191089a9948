/*
 * Connects IntroduceLawFirmAcy's btn_first button to its parameterless onViewClicked() through a
 * debouncing click listener, and removes that listener on unbind. No view fields are assigned; the
 * button is kept only so unbind can detach it.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class IntroduceLawFirmAcy_ViewBinding implements Unbinder {
    private IntroduceLawFirmAcy target;

    private View btnFirstView;

    @UiThread
    public IntroduceLawFirmAcy_ViewBinding(IntroduceLawFirmAcy target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntroduceLawFirmAcy_ViewBinding(final IntroduceLawFirmAcy target, View source) {
        this.target = target;

        View view;
        // The error text names only the method, since no field holds this view; a layout without
        // btn_first throws here during binding.
        view = Utils.findRequiredView(source, R.id.btn_first, "method 'onViewClicked'");
        btnFirstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped, because the target's handler takes no arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IntroduceLawFirmAcy target = this.target;
        // target doubles as the bound flag, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        btnFirstView.setOnClickListener(null);
        btnFirstView = null;
    }
}
