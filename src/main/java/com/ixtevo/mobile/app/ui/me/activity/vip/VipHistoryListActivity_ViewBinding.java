/*
 * Connects VipHistoryListActivity's view fields to the views in its layout. The constructor looks
 * up each id under a root view and assigns the result to the matching activity field, and unbind
 * sets the same fields back to null. The "field '…'" strings name the field in the exception
 * thrown when a required view is missing or has the wrong type.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.google.android.material.tabs.TabLayout;

public class VipHistoryListActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it stays set until unbind, and null afterwards marks the bindings as
     * cleared.
     */
    private VipHistoryListActivity target;

    @UiThread
    public VipHistoryListActivity_ViewBinding(VipHistoryListActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set or
        // every lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipHistoryListActivity_ViewBinding(VipHistoryListActivity target, View source) {
        this.target = target;

        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.vip_iv_top_left, "field 'ivLeft'", ImageView.class);
        // Looked up without a type cast because the field is a plain View.
        target.vvBg = Utils.findRequiredView(source, R.id.vip_vv_top, "field 'vvBg'");
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.vip_iv_user_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.vip_tv_user_name, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.vip_tv_user_date, "field 'tvDate'", TextView.class);
        target.vip_history_bottom = Utils.findRequiredViewAsType(source, R.id.vip_history_bottom, "field 'vip_history_bottom'", LinearLayout.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.vip_history_bottom_date, "field 'tvEndDate'", TextView.class);
        target.vip_history_bottom_pay = Utils.findRequiredViewAsType(source, R.id.vip_history_bottom_pay, "field 'vip_history_bottom_pay'", TextView.class);
        target.vip_tab = Utils.findRequiredViewAsType(source, R.id.vip_tab, "field 'vip_tab'", TabLayout.class);
        target.vip_vp = Utils.findRequiredViewAsType(source, R.id.vip_vp, "field 'vip_vp'", ViewPager.class);
        target.vip_history_tools_date = Utils.findRequiredViewAsType(source, R.id.vip_history_tools_date, "field 'vip_history_tools_date'", TextView.class);
        target.vip_history_tools_pay = Utils.findRequiredViewAsType(source, R.id.vip_history_tools_pay, "field 'vip_history_tools_pay'", TextView.class);
        target.vip_history_member_ll = Utils.findRequiredViewAsType(source, R.id.vip_history_member_ll, "field 'vip_history_member_ll'", LinearLayout.class);
        target.vip_history_tools_line = Utils.findRequiredView(source, R.id.vip_history_tools_line, "field 'vip_history_tools_line'");
        target.vip_history_tools_ll = Utils.findRequiredViewAsType(source, R.id.vip_history_tools_ll, "field 'vip_history_tools_ll'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VipHistoryListActivity target = this.target;
        // A second unbind call throws instead of running again silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later unbind call sees
        // the cleared state.
        this.target = null;

        // Nulling each field releases the views, and any use of them after unbind fails with a
        // null reference.
        target.ivLeft = null;
        target.vvBg = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvDate = null;
        target.vip_history_bottom = null;
        target.tvEndDate = null;
        target.vip_history_bottom_pay = null;
        target.vip_tab = null;
        target.vip_vp = null;
        target.vip_history_tools_date = null;
        target.vip_history_tools_pay = null;
        target.vip_history_member_ll = null;
        target.vip_history_tools_line = null;
        target.vip_history_tools_ll = null;
    }
}
