/*
 * Binds JudicialInputActivity's topBar field and sends debounced clicks on the ll_input view to
 * the activity's onViewClicked. The ll_input view is not stored on the activity; this binding
 * keeps it only so unbind can remove its listener. Like other bindings, unbind may run once, and a
 * second call throws.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;

public class JudicialInputActivity_ViewBinding implements Unbinder {
    private JudicialInputActivity target;

    private View viewLlInput;

    @UiThread
    public JudicialInputActivity_ViewBinding(JudicialInputActivity target) {
        // Searching from the decor view requires the content layout to be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JudicialInputActivity_ViewBinding(final JudicialInputActivity target, View source) {
        this.target = target;

        View view;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        // Only a listener is attached here, so the description mentions just the method; a missing
        // ll_input still throws.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_input, "method 'onViewClicked'");
        viewLlInput = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JudicialInputActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;

        // Detaching the listener drops its hidden reference to the activity before the view
        // reference is cleared.
        viewLlInput.setOnClickListener(null);
        viewLlInput = null;
    }
}
