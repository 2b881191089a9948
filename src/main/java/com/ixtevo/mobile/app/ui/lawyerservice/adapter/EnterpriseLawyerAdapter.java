/*
 * Binds a LawyerMatchListBean into one lawyer row: name, law firm, an authentication badge and an
 * avatar loaded with Glide. The constructor looks up the views once, and every setData call reuses
 * them. Because rows are recycled, each branch sets the badge visibility and the avatar for both
 * outcomes, so nothing from the previously bound lawyer stays visible.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchListBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class EnterpriseLawyerAdapter extends BaseViewHolder<LawyerMatchListBean> {

    private Activity activity;

    private ImageView avatarView;
    private ImageView authenIcon;
    private TextView lawyerNameText;
    private TextView lawfirmNameText;

    public EnterpriseLawyerAdapter(ViewGroup root, Activity activity){
        super(root,R.layout.item_enterprise_lawyer);
        this.activity=activity;
        avatarView = (ImageView)$(com.netease.nim.uikit.R.id.avatar);
        authenIcon = (ImageView)$(R.id.isAuthen);
        lawyerNameText = (TextView)$(R.id.lawyerName);
        lawfirmNameText = (TextView)$(R.id.lawfirmName);
    }

    @Override
    public void setData(LawyerMatchListBean data) {
        super.setData(data);
        if (data!=null){
            lawyerNameText.setText(data.getLawyerName());
            // An empty or null law firm shows the placeholder "暂无" rather than a blank line.
            lawfirmNameText.setText(TextUtils.isEmpty(data.getLawfirm()) ? "暂无" : data.getLawfirm());
            // The badge is hidden when authFlag is empty or equals "未认证", and shown for any other
            // value.
            if (TextUtils.isEmpty(data.getLawyerInfoJsonBean().getAuthFlag())){
                authenIcon.setVisibility(View.GONE);
            } else {
                if ("未认证".equals(data.getLawyerInfoJsonBean().getAuthFlag())){
                    authenIcon.setVisibility(View.GONE);
                } else{
                    authenIcon.setVisibility(View.VISIBLE);
                }
            }
            // With no picture URL, the bundled default lawyer drawable is also loaded through
            // Glide, so the new load replaces any earlier request on this recycled ImageView.
            if (TextUtils.isEmpty(data.getLawyerInfoJsonBean().getPic())){
                Glide.with(avatarView.getContext()).load(Integer.valueOf(R.drawable.icon_default_lawyer)).into(avatarView);
            } else {
                Glide.with(avatarView.getContext()).load(data.getLawyerInfoJsonBean().getPic()).into(this.avatarView);
            }

        }
    }
}
