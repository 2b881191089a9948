/*
 * Fills one row of a company lawyer result from a CompanyLawyerRes: avatar, name, firm (with "暂无"
 * when empty) and a verified badge shown only when authFlag is 2. The expertise text, divider
 * line, consult button and location block are hidden on every bind, so the row never shows them.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CompanyLawyerRes;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RTextView;

/**
 * 列表结果
 */
public class LawyerMatchListResultV2ViewHolder extends BaseViewHolder<CompanyLawyerRes> {
    private CircleImageView avatarImg;
    private ImageView authenImg;
    private TextView lawyerNameView;
    private TextView lawfirmView;
    private TextView goodAtView;
    private TextView locationView;
    private TextView yearOldView;
    private TextView dividerView;
    private RTextView consultButton;
    private LinearLayout locationYearLayout;

    /**
     * Stored from the constructor, though setData does not read it.
     */
    private Activity activity;

    /**
     * Separator line under the row content. It is hidden together with the other unused parts.
     */
    private View dividerLine;

    /**
     * The base class inflates the row layout, and each view is looked up once here. The avatar id
     * comes from another library's R class.
     */
    public LawyerMatchListResultV2ViewHolder(ViewGroup parent, final Activity activity) {
        super(parent, R.layout.item_lawyer_match_list_result);
        this.activity = activity;
        avatarImg = (CircleImageView) $(com.netease.nim.uikit.R.id.avatar);
        authenImg = (ImageView) $(R.id.isAuthen);
        lawyerNameView = (TextView) $(R.id.lawyerName);
        lawfirmView = (TextView) $(R.id.lawfirm);
        goodAtView = (TextView) $(R.id.shanChang);
        locationView = (TextView) $(R.id.locationTv);
        yearOldView = (TextView) $(R.id.yearOld);
        dividerView = (TextView) $(R.id.xian1);
        consultButton = (RTextView) $(R.id.consultBtn);
        locationYearLayout = (LinearLayout) $(R.id.ll_location_yearold);
        dividerLine = $(R.id.xian);
    }

    @Override
    public void setData(final CompanyLawyerRes data) {
    	
    	// A null record leaves the row exactly as it was.
    	if (StringUtils.isNull(data))return;

        // A null or empty image address falls back to the bundled default lawyer icon, which is
        // also the placeholder when a URL is loaded.
        if (null != data.getLawyerImg() && !StringUtils.isStringEmpty(data.getLawyerImg())){
            ImageLoader2.loadImage(avatarImg.getContext(), data.getLawyerImg(), avatarImg, R.drawable.icon_default_lawyer);
        } else {
            Glide.with(avatarImg.getContext()).load(Integer.valueOf(R.drawable.icon_default_lawyer)).into(avatarImg);
        }

        lawyerNameView.setText(data.getLawyerName());//律师名字
        lawfirmView.setText(TextUtils.isEmpty(data.getLawfirmName()) ? "暂无" : data.getLawfirmName());//律所名字

        // The null check guards the unboxing of the Integer flag. Any value other than 2,
        // including null, hides the badge.
        if (StringUtils.isNotNull(data.getAuthFlag()) && 2 == data.getAuthFlag().intValue()) {
            authenImg.setVisibility(View.VISIBLE);

        } else {
            authenImg.setVisibility(View.GONE);
        }
        // These are hidden on every bind rather than only once, so the row's state does not depend
        // on the order in which holders are reused.
        goodAtView.setVisibility(View.GONE);
        dividerLine.setVisibility(View.GONE);
        consultButton.setVisibility(View.GONE);
        locationYearLayout.setVisibility(View.GONE);

    }

}
