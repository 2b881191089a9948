/*
 * Binds one company staff entry: an avatar, the name, a duty line, an optional related-company
 * count and, on the last shown row of a long list, a link to the full staff page. The hid length
 * picks the logo folder and the fallback style. loadLogo then switches between the image and a
 * text badge depending on whether Glide loads the picture. The link opens a web view with the
 * company and person names, company id, session id and app version as query parameters.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.session.UserSessionManager;
import com.ruffian.library.widget.RImageView;

public class V8EmployeesItemViewHolder extends BaseViewHolder<EnterpriseResponse.CompanyConciseVOBean.CompanyStaffsBean.DataListBeanX> {
    private TextView nameIconText;
    private RImageView iconImage;
    private TextView nameText;
    private TextView dutyText;
    private TextView relationText;
    private LinearLayout checkAllLayout;

    private Activity activity;
    public V8EmployeesItemViewHolder(ViewGroup parent, Activity context) {
        super(parent, R.layout.item_employees_v8_layout);
        activity = context;
        nameIconText = $(R.id.nameIcon);
        iconImage = $(R.id.iconRiv);
        nameText = $(R.id.employeesName);
        dutyText = $(R.id.duty);
        relationText = $(R.id.relationComTv);
        checkAllLayout=$(R.id.ll_check_all);
    }

    @Override
    public void setData(EnterpriseResponse.CompanyConciseVOBean.CompanyStaffsBean.DataListBeanX item) {
        super.setData(item);
        if (item==null) return;
        String associationText = "";
        // An empty hid, or one whose length is neither 32 nor 33, gets a small fixed placeholder
        // badge and no association line.
        if (StringUtils.isStringEmpty(item.getHid())) {
            nameIconText.setText("其他");
            nameIconText.setTextSize(9);
            iconImage.setVisibility(View.GONE);
            nameIconText.setVisibility(View.VISIBLE);
        }else if (item.getHid().length() ==32) {
            associationText = "投资 <font color='#242A32'>" + item.getRelateCompanyCount() + "</font> 家企业";

            loadLogo("https://oss.lawportal.example/bigdata/companyLogo/"+item.getHid() + ".jpg", item.getStaffName(), 1);

        } else if (item.getHid().length() ==33) {
            associationText = "关联 <font color='#242A32'>" + item.getRelateCompanyCount() + "</font> 家企业";
            loadLogo("https://oss.lawportal.example/bigdata/humanLogo/"+item.getHid() + ".jpg", item.getStaffName(), 2);
        } else {
            nameIconText.setText("其他");
            nameIconText.setTextSize(9);
            iconImage.setVisibility(View.GONE);
            nameIconText.setVisibility(View.VISIBLE);
        }
        nameText.setText(item.getStaffName());
        dutyText.setText(TextUtils.isEmpty(item.getStaffType()) ? "职位: 未知" : "职位: " + item.getStaffType());
        // associationText stays empty in the placeholder branches, so the relation row is hidden.
        // Otherwise the font tag around the count is rendered through Html.fromHtml.
        if (StringUtils.isStringEmpty(associationText)) {
            relationText.setVisibility(View.GONE);
        } else {
            relationText.setText(Html.fromHtml(associationText));
            relationText.setVisibility(View.VISIBLE);
        }
        // The link row appears only on the last row of the loaded slice, and only when there are
        // more than 10 staff. For example, totalNum 25 and currentNum 10 put it at adapter
        // position 9, while totalNum 8 never shows it.
        if (item.getTotalNum()>10&&getAdapterPosition()==item.getCurrentNum()-1){
            checkAllLayout.setVisibility(View.VISIBLE);
            checkAllLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url="https://m.lawportal.example/wx-mobile/newMobile/#/ZhuYaoRenYuanNew?companyName="+item.getCompanyName()+"&personName="+item.getOperName()+"&companyId="+item.getCompanyId()+"&sessionId="+ UserSessionManager.getInstance().getUserInfo().sessionId+"&version="+ AndroidUtils.getVersionName();
                    CommonWebViewActivity.launchWithRightVisibility(getContext(),url,"", View.GONE);
                }
            });
        } else {
            checkAllLayout.setVisibility(View.GONE);
        }

    }

    private void loadLogo(String url, String name, int type) {
        // Loads a 30-dip rounded image with the default drawable as placeholder. Both callbacks
        // return false, so Glide still applies its own result handling to the target.
        ImageLoader2.loadRoundedImageWithDip(activity, url, iconImage, R.drawable.icon_default_lawyer, 30, new RequestListener() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {

                // On failure, a company gets a fixed small label and a person gets the first
                // character of the name. If substring throws, as it does for an empty name, the
                // whole name is shown instead.
                if (type == 1) {
                    nameIconText.setText("公司");
                    nameIconText.setTextSize(9);
                } else {
                    try {
                        nameIconText.setText(name.substring(0, 1));
                    } catch (Exception e1) {
                        nameIconText.setText(name);
                    }
                    nameIconText.setTextSize(12);
                }
                iconImage.setVisibility(View.GONE);
                nameIconText.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                iconImage.setVisibility(View.VISIBLE);
                nameIconText.setVisibility(View.GONE);
                return false;
            }
        });
    }

}
