/*
 * Binds the activity's container field to the imLayout view and clears it on unbind. The
 * single-argument constructor searches the window's decor view, and findRequiredViewAsType fails
 * if the view is missing or is not a ConstraintLayout.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class AccountWizardMainAcy_ViewBinding implements Unbinder {
    private AccountWizardMainAcy target;

    @UiThread
    public AccountWizardMainAcy_ViewBinding(AccountWizardMainAcy target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountWizardMainAcy_ViewBinding(AccountWizardMainAcy target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.imLayout, "field 'container'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountWizardMainAcy target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
    }
}
