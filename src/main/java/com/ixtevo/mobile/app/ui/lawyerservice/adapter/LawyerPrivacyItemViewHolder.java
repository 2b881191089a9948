/*
 * Binds one privacy-permission row: a label and a switch whose checked state follows the item's
 * "Y" flag. Toggling the switch passes the row's data position and the new state to the
 * AuthChangeListener given to the constructor, and any change beyond that is left to the listener.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerPrivacyBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class LawyerPrivacyItemViewHolder extends BaseViewHolder<LawyerPrivacyBean.AppAuthListBean> {

    private TextView infoTypeText;
    private Switch privacySwitch;
    private Activity activity;
    private AuthChangeListener authChangeListener;

    public LawyerPrivacyItemViewHolder(ViewGroup parent, Activity activity, AuthChangeListener authChangeListener) {
        super(parent, R.layout.item_lawyer_privacy);
        initViews(activity);
        this.authChangeListener = authChangeListener;
    }

    private void initViews(Activity activity) {
        this.activity = activity;
        infoTypeText = $(R.id.infoTypeText);
        privacySwitch = $(R.id.priSwitch);
    }

    @Override
    public void setData(LawyerPrivacyBean.AppAuthListBean item) {
        super.setData(item);
        infoTypeText.setText(item.getInfoTypeDesc());
        // An empty or null flag leaves the switch's checked state unchanged, "Y" checks it, and
        // any other value unchecks it.
        if (!TextUtils.isEmpty(item.getHaveAuth())) {
            if ("Y".equals(item.getHaveAuth())) {
                privacySwitch.setChecked(true);
            } else {
                privacySwitch.setChecked(false);
            }
        }
        // Each bind attaches a fresh listener that replaces the previous one. The position is read
        // when the toggle happens, not when the row is bound. With a null listener, toggles are
        // ignored.
        privacySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (authChangeListener != null) {
                    authChangeListener.onAuthChanged(getDataPosition(), isChecked);
                }
            }
        });
    }

    /**
     * pos is the adapter data position of the toggled row, and isOpen is the switch's new checked
     * state.
     */
    public interface AuthChangeListener {
        void onAuthChanged(int pos, boolean isOpen);
    }

}
