/*
 * Binds the fifteen view fields of AccountBookDynamicAdapter.AccountBookDynamicViewHolder to the
 * views inside one inflated list item, and clears them again on request. The constructor looks up
 * each view by resource id and assigns it to the holder, and unbind() sets every one of those
 * fields back to null. The binding keeps a reference to its holder only until unbind() runs, so a
 * second unbind() call finds it null and fails. Constructing the holder runs this binding through
 * ButterKnife.bind, which is how the adapter's holder gets its fields filled.
 */
package com.ixtevo.mobile.app.ui.accountwizard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.view.SuperClickAndColorTextView;
import com.ruffian.library.widget.RTextView;

public class AccountBookDynamicAdapter$AccountBookDynamicViewHolder_ViewBinding implements Unbinder {
    private AccountBookDynamicAdapter.AccountBookDynamicViewHolder target;

    @UiThread
    public AccountBookDynamicAdapter$AccountBookDynamicViewHolder_ViewBinding(AccountBookDynamicAdapter.AccountBookDynamicViewHolder target, View view) {
        this.target = target;
        // Each lookup throws with the quoted field name if the layout lacks that id or the view is
        // not of the given class, so a mismatch shows up when the holder is created rather than
        // later as a null field.
        target.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", CircleImageView.class);
        target.companyName = Utils.findRequiredViewAsType(view, R.id.companyName, "field 'companyName'", TextView.class);
        target.remindTitle = Utils.findRequiredViewAsType(view, R.id.remindTitle, "field 'remindTitle'", RTextView.class);
        target.remindType = Utils.findRequiredViewAsType(view, R.id.remindType, "field 'remindType'", RTextView.class);
        target.isNew = Utils.findRequiredViewAsType(view, R.id.isNew, "field 'isNew'", ImageView.class);
        target.time = Utils.findRequiredViewAsType(view, R.id.time, "field 'time'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(view, R.id.desc, "field 'desc'", SuperClickAndColorTextView.class);
        target.rlPingji = Utils.findRequiredViewAsType(view, R.id.rlPingji, "field 'rlPingji'", RelativeLayout.class);
        target.date1 = Utils.findRequiredViewAsType(view, R.id.date1, "field 'date1'", TextView.class);
        target.date2 = Utils.findRequiredViewAsType(view, R.id.date2, "field 'date2'", TextView.class);
        target.t1 = Utils.findRequiredViewAsType(view, R.id.t1, "field 't1'", TextView.class);
        target.t2 = Utils.findRequiredViewAsType(view, R.id.t2, "field 't2'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(view, R.id.iv1, "field 'iv1'", ImageView.class);
        target.newestScore = Utils.findRequiredViewAsType(view, R.id.newestScore, "field 'newestScore'", TextView.class);
        target.lastScore = Utils.findRequiredViewAsType(view, R.id.lastScore, "field 'lastScore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The binding's reference is cleared before the holder's fields, so a repeated call hits
        // the exception below instead of nulling the fields twice.
        AccountBookDynamicAdapter.AccountBookDynamicViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.img = null;
            target.companyName = null;
            target.remindTitle = null;
            target.remindType = null;
            target.isNew = null;
            target.time = null;
            target.desc = null;
            target.rlPingji = null;
            target.date1 = null;
            target.date2 = null;
            target.t1 = null;
            target.t2 = null;
            target.iv1 = null;
            target.newestScore = null;
            target.lastScore = null;
        }
    }
}
