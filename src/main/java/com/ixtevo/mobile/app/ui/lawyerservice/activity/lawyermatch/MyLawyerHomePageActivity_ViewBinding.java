/*
 * Connects MyLawyerHomePageActivity's topBar and goAuthen fields to the layout and routes goAuthen
 * clicks to the activity's no-argument onViewClicked(). unbind() may run once; it nulls both
 * fields and detaches the listener.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class MyLawyerHomePageActivity_ViewBinding implements Unbinder {
    private MyLawyerHomePageActivity target;

    /**
     * Kept only so unbind() can remove the click listener.
     */
    private View goAuthenView;

    @UiThread
    public MyLawyerHomePageActivity_ViewBinding(MyLawyerHomePageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyLawyerHomePageActivity_ViewBinding(final MyLawyerHomePageActivity target, View source) {
        this.target = target;

        // This id is resolved through the R imported from the netease uikit package, while
        // goAuthen below uses the app's own R by full name.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        View view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.goAuthen, "field 'goAuthen' and method 'onViewClicked'");
        target.goAuthen = Utils.castView(view, com.ixtevo.mobile.app.R.id.goAuthen, "field 'goAuthen'", RTextView.class);
        goAuthenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because the target method takes no arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLawyerHomePageActivity target = this.target;
        // A repeated unbind throws instead of touching the already-nulled goAuthenView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.goAuthen = null;

        // Detaching the listener drops the captured activity reference held by the button.
        goAuthenView.setOnClickListener(null);
        goAuthenView = null;
    }
}
