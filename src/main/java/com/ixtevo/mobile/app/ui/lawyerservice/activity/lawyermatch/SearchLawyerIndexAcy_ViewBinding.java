/*
 * Binds SearchLawyerIndexAcy's views and clicks. The constructor looks up four required views by
 * id and stores them in the activity's fields. It also gives three clickable views debouncing
 * listeners that forward to onViewClicked. Those three views are kept in fields so unbind can
 * detach their listeners and clear every reference to the activity.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;

public class SearchLawyerIndexAcy_ViewBinding implements Unbinder {
    private SearchLawyerIndexAcy target;

    private View kszxView;
    private View mfzxView;
    private View searchView;

    @UiThread
    public SearchLawyerIndexAcy_ViewBinding(SearchLawyerIndexAcy target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchLawyerIndexAcy_ViewBinding(final SearchLawyerIndexAcy target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.typeRecycler, "field 'typeRecycler'", RecyclerView.class);
        target.ll_mfzx = Utils.findRequiredViewAsType(source, R.id.ll_mfzx, "field 'll_mfzx'", LinearLayout.class);
        // The same onViewClicked handles all three views; it tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.rrl_kszx, "method 'onViewClicked'");
        kszxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rrl_mfzx, "method 'onViewClicked'");
        mfzxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rll_search, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchLawyerIndexAcy target = this.target;
        // Nulling target first marks the binding as cleared, so a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBarlayout = null;
        target.viewPager = null;
        target.typeRecycler = null;
        target.ll_mfzx = null;

        // Removing the listeners drops their references to the activity, and nulling the fields
        // lets the views be released.
        kszxView.setOnClickListener(null);
        kszxView = null;
        mfzxView.setOnClickListener(null);
        mfzxView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
