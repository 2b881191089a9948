/*
 * Binds one lawyer row as a view holder: name, law firm, an authentication badge and an avatar.
 * Each of these is reset on every bind, so a reused row shows only the current lawyer.
 */
package com.ixtevo.mobile.app.ui.main.adapter.laweyes;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CompanyLawyerRes;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class LawEyesLawyerAdapter extends BaseViewHolder<CompanyLawyerRes> {

    private ImageView avatarView;
    private ImageView authenView;
    private TextView lawyerNameView;
    private TextView lawfirmNameView;

    private Activity activity;

    public LawEyesLawyerAdapter(ViewGroup parent, Activity activity) {
        super(parent,R.layout.item_laweyes_lawyer);
        this.activity = activity;
        avatarView = $(R.id.avatar);
        authenView = $(R.id.isAuthen);
        lawyerNameView = $(R.id.lawyerName);
        lawfirmNameView = $(R.id.lawfirmName);
    }

    @Override
    public void setData(CompanyLawyerRes data) {
        super.setData(data);
        if (data == null) {
            return;
        }

        lawyerNameView.setText(data.getLawyerName());
        // An empty law firm name shows a fixed placeholder text.
        lawfirmNameView.setText(TextUtils.isEmpty(data.getLawfirmName()) ? "暂无" : data.getLawfirmName());

        // The badge is shown only when the auth flag is present and equals 2. The null check comes
        // first, so a missing flag never reaches the comparison.
        if (StringUtils.isNotNull(data.getAuthFlag()) && 2 == data.getAuthFlag()){
            authenView.setVisibility(View.VISIBLE);
        }else {
            authenView.setVisibility(View.GONE);
        }

        // With no image URL, Glide loads the default lawyer drawable, which also replaces any
        // earlier request or image in the view. Otherwise ImageLoader2 loads the URL and is passed
        // the same drawable as its last argument.
        if (StringUtils.isStringEmpty(data.getLawyerImg())) {
            Glide.with(avatarView.getContext())
                    .load(R.drawable.icon_default_lawyer)
                    .into(avatarView);
        } else {
            ImageLoader2.loadImage(getContext(), data.getLawyerImg(), avatarView, R.drawable.icon_default_lawyer);
        }
    }
}
