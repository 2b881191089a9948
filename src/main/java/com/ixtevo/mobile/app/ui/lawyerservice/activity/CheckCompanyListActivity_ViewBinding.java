/*
 * Wires a CheckCompanyListActivity to its layout: seven views are stored in activity fields, and
 * the clear icon and the ll_title_left row get debounced listeners that forward to
 * target.onViewClicked. unbind() reverses both steps, and it may be called only once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 描述：债权关系界面视图绑定
 */
public class CheckCompanyListActivity_ViewBinding implements Unbinder {
    private CheckCompanyListActivity target;

    /**
     * The two click views are kept so unbind() can detach their listeners; ll_title_left has no
     * matching field on the activity.
     */
    private View viewClearBtn;
    private View viewTitleLeft;

    /**
     * Binds against the window's decor view, so ids are searched across the whole window.
     */
    @UiThread
    public CheckCompanyListActivity_ViewBinding(CheckCompanyListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckCompanyListActivity_ViewBinding(final CheckCompanyListActivity target, View source) {
        this.target = target;

        View view;
        // The ids come from several R classes: the imported one for the title views,
        // com.ixtevo.mobile.app.R for the screen's own views, and fully qualified ones for
        // clear_btn and ll_title_left. Each must match the id used in the activity's annotations.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.et_search_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.et_search_info, "field 'et_search_info'", EditText.class);

        // clear_btn is looked up once, cast for the field, and kept uncast in viewClearBtn so its
        // listener can be removed later.
        view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
        target.clear_btn = Utils.castView(view, com.netease.nim.uikit.R.id.clear_btn, "field 'clear_btn'", ImageView.class);
        viewClearBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.ll_default = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_default, "field 'll_default'", LinearLayout.class);
        target.monitorRecyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.monitorRecycler, "field 'monitorRecyclerView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);

        view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckCompanyListActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvCenter = null;
        target.ivTitleLeft = null;
        target.et_search_info = null;
        target.clear_btn = null;
        target.ll_default = null;
        target.monitorRecyclerView = null;
        target.mRefreshLayout = null;
        // Removing the listeners drops the reference to the activity that each listener captured
        // and that the views would otherwise keep holding.
        viewClearBtn.setOnClickListener(null);
        viewClearBtn = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }

}
