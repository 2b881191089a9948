/*
 * Binds one shareholder row of an enterprise detail list. The row shows the holder's logo or a
 * text badge, the holder name, the shareholding percentage, a related-company count, the first tag
 * and, on the last loaded row of a longer list, an entry to the full shareholder page. setData
 * uses the holder id length to choose the logo folder and the relation wording, then hands the
 * image request to loadLogo. Glide callbacks in loadLogo decide whether the image view or the text
 * badge is visible. Views are looked up once in the constructor and rewritten on each bind,
 * because the holder is recycled across rows.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import java.math.BigDecimal;

public class V8GudongItemViewHolder extends BaseViewHolder<EnterpriseResponse.CompanyConciseVOBean.CompanyHoldersBean.DataListBean> {

    private RImageView iconView;
    private TextView nameIconView;
    private TextView partnersNameView;
    private TextView relationComView;
    private TextView stockPercentView;
    private RTextView tagView;
    private Activity activity;
    private LinearLayout checkAllLayout;

    /**
     * Inflates item_gudong_v8_layout and caches every child view; the activity is kept as the
     * context for logo requests.
     */
    public V8GudongItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_gudong_v8_layout);
        this.activity = activity;
        nameIconView = $(R.id.nameIcon);
        iconView = $(R.id.iconRiv);
        partnersNameView = $(R.id.partnersName);
        relationComView = $(R.id.relationComTv);
        stockPercentView = $(R.id.stockPercent);
        tagView = $(R.id.tag);
        checkAllLayout = $(R.id.ll_check_all);
    }

    @Override
    public void setData(EnterpriseResponse.CompanyConciseVOBean.CompanyHoldersBean.DataListBean dataBean) {
        super.setData(dataBean);
        // A null bean leaves every view showing whatever the previous bind set.
        if(dataBean != null) {
            String relationStr = "";
            // 32-character holder ids are companies, 33-character ids are persons
            if(StringUtils.isStringEmpty(dataBean.getHolderId())){
                // With no usable id, the text badge shows a fixed label in small type and the
                // image is hidden; relationStr stays empty, so the related-company line is hidden
                // further down.
                nameIconView.setText("其他");
                nameIconView.setTextSize(9);
                iconView.setVisibility(View.GONE);
                nameIconView.setVisibility(View.VISIBLE);
            } else if(dataBean.getHolderId().length() == 32){
                relationStr = "投资 <font color='#242A32'>" + dataBean.getRelateCompanyCount() + "</font> 家企业";
                // Logs the logo URL at error level before requesting it.
                Logger2.error("https://oss.companydata.example/bigdata/companyLogo/"  +  dataBean.getHolderId() + ".jpg");
                // Type 1 tells loadLogo to fall back to a fixed company label if the image fails.
                loadLogo("https://oss.companydata.example/bigdata/companyLogo/"  +  dataBean.getHolderId() + ".jpg", dataBean.getHolderName(), 1);

            } else if(dataBean.getHolderId().length() == 33) {
                relationStr = "关联 <font color='#242A32'>" + dataBean.getRelateCompanyCount() + "</font> 家企业";
                Logger2.error("https://oss.companydata.example/bigdata/humanLogo/"  +  dataBean.getHolderId() + ".jpg");
                // Type 2 makes the fallback the first character of the holder name.
                loadLogo("https://oss.companydata.example/bigdata/humanLogo/"  +  dataBean.getHolderId() + ".jpg", dataBean.getHolderName(), 2);
            } else {
                nameIconView.setText("其他");
                nameIconView.setTextSize(9);
                iconView.setVisibility(View.GONE);
                nameIconView.setVisibility(View.VISIBLE);
            }
            partnersNameView.setText(dataBean.getHolderName());

            // Only an empty string or the exact text 0 counts as no share; a value such as 0.00
            // goes on to the formatting below and shows as 0%.
            if(TextUtils.isEmpty(dataBean.getPercent()) || "0".equals(dataBean.getPercent())){
                stockPercentView.setText("-");
            }else {
                // The percent arrives as a fraction. For example, 0.12345 times 100 is 12.345,
                // which is rounded half-up to four decimals as 12.3450 and stripped of trailing
                // zeros to give 12.345%, while 0.5 gives 50%. A non-numeric string throws
                // NumberFormatException from this constructor, and nothing here catches it.
                BigDecimal percent = new BigDecimal(dataBean.getPercent());
                BigDecimal hundred = new BigDecimal(100);
                stockPercentView.setText(percent.multiply(hundred).setScale(4, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()+"%");
            }

            if(StringUtils.isStringEmpty(relationStr)){
                relationComView.setVisibility(View.GONE);
            }else {
                // fromHtml renders the font tag, so the count appears in a darker color than the
                // surrounding words.
                relationComView.setText(Html.fromHtml(relationStr));
                relationComView.setVisibility(View.VISIBLE);
            }
            if(StringUtils.isListEmpty(dataBean.getTagList())){
                tagView.setVisibility(View.GONE);
            }else {
                // Only the first tag of the list is shown.
                EnterpriseResponse.CompanyConciseVOBean.CompanyHoldersBean.DataListBean.HolderTaglistBean hb = dataBean.getTagList().get(0);
                if(hb == null || StringUtils.isStringEmpty(hb.getTagCode())){
                    tagView.setVisibility(View.GONE);
                }else {
                    // The first letter of the tag code picks the text and background color pair;
                    // any other prefix keeps the colors the recycled view already had.
                    if(hb.getTagCode().startsWith("a")){
                        tagView.setTextColor(Color.parseColor("#986EE7"));
                        tagView.getHelper().setBackgroundColorNormal(Color.parseColor("#F0EAFC"));
                    }else if(hb.getTagCode().startsWith("b")){
                        tagView.setTextColor(Color.parseColor("#1775FF"));
                        tagView.getHelper().setBackgroundColorNormal(Color.parseColor("#E7F1FF"));
                    }else if(hb.getTagCode().startsWith("c")){
                        tagView.setTextColor(Color.parseColor("#ED4033"));
                        tagView.getHelper().setBackgroundColorNormal(Color.parseColor("#FDEBEA"));
                    }
                    tagView.setText(hb.getName());
                    tagView.setVisibility(View.VISIBLE);
                }
            }

            // The check-all row appears only when more than ten holders exist and this row sits at
            // adapter position currentNum - 1, the last loaded item; with currentNum 10 that is
            // position 9. In every other case it is hidden, so a recycled row does not keep it.
            if(dataBean.getTotalNum() > 10 && getAdapterPosition() == dataBean.getCurrentNum() -1){
                checkAllLayout.setVisibility(View.VISIBLE);
                checkAllLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the full-list page address from the company name, operator name,
                        // company id, current session id and app version name, then opens it in
                        // the in-app web view, passing View.GONE as the visibility argument.
                        String checkAllUrl = "https://m.companydata.example/wx-mobile/newMobile/#/GuDongXinXiNew?companyName="
                                + dataBean.getCompanyName()  + "&personName=" + dataBean.getOperName() + "&companyId=" + dataBean.getCompanyId() + "&"
                                + "sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&version=" + AndroidUtils.getVersionName();
                        CommonWebViewActivity.launchWithRightVisibility(getContext(), checkAllUrl, "", View.GONE);
                    }
                });
            } else {
                checkAllLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * type 1 means a company logo and type 2 a person logo; only the failure fallback differs
     * between them.
     */
    private void loadLogo(String logoUrl, String name, int type) {
        ImageLoader2.loadRoundedImageWithDip(activity, logoUrl, iconView, R.drawable.icon_default_lawyer, 30, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // On failure a company shows a fixed label at 9sp and a person shows the first
                // character of the name at 12sp; an empty or null name makes substring throw, and
                // the catch then shows the name as it is.
                if(type == 1) nameIconView.setText("公司");
                else {try{
                    nameIconView.setText(name.substring(0,1));
                } catch (Exception e1) {
                    nameIconView.setText(name);
                }}
                nameIconView.setTextSize(type == 1? 9 :12);
                iconView.setVisibility(View.GONE);
                nameIconView.setVisibility(View.VISIBLE);
                // Returning false lets Glide carry on with its own failure handling for the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // A loaded logo replaces the text badge.
                iconView.setVisibility(View.VISIBLE);
                nameIconView.setVisibility(View.GONE);
                return false;
            }
        });
    }
}
