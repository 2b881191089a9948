/*
 * Assigns the activity's eight view fields from views looked up by id under a root view, and
 * clears them again on unbind. ButterKnife's findRequiredViewAsType throws if an id is absent or
 * its view has another type, so a layout missing any of these ids fails at bind time.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PersonMonitorDetailActivity_ViewBinding implements Unbinder {
    private PersonMonitorDetailActivity target;

    @UiThread
    public PersonMonitorDetailActivity_ViewBinding(PersonMonitorDetailActivity target) {
        // The decor view spans the whole window, so it holds the content view once the layout is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonMonitorDetailActivity_ViewBinding(PersonMonitorDetailActivity target, View source) {
        this.target = target;

        target.ivUp = Utils.findRequiredViewAsType(source, R.id.ivUp, "field 'ivUp'", ImageView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", RoundedImageView.class);
        target.nameIcon = Utils.findRequiredViewAsType(source, R.id.nameIcon, "field 'nameIcon'", RTextView.class);
        target.operName = Utils.findRequiredViewAsType(source, R.id.operName, "field 'operName'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.tagFlow = Utils.findRequiredViewAsType(source, R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.detailRecycler = Utils.findRequiredViewAsType(source, R.id.detailRecycler, "field 'detailRecycler'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonMonitorDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes a second unbind throw instead of
        // repeating work.
        this.target = null;

        target.ivUp = null;
        target.ivImage = null;
        target.nameIcon = null;
        target.operName = null;
        target.desc = null;
        target.tagFlow = null;
        target.mRefreshLayout = null;
        target.detailRecycler = null;
    }
}
