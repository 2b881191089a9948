/*
 * Binds one debtor entry of a debt list row: an avatar chosen by litigant type, the name line, a
 * score with a grade icon, and up to three risk chips drawn from the bean's risk object. setData
 * first resets the row background, the first-use popup, the divider and the trailing view, because
 * a recycled holder keeps whatever the previous bind set. Tapping the risk chip opens a web page
 * whose query differs for person and company litigants. Tapping the finance chip starts
 * PropertyDetailActivity with the litigant name and key number. Avatars come either from bundled
 * drawables or from a remote load, chosen once at construction.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.main.activity.search.PropertyDetailActivity;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.session.UserSessionManager;

public class DebtListItemViewHolder extends BaseViewHolder<DebtorInfoBean> {

    private Activity activity;
    /**
     * When true, avatars use only the bundled default drawables and no image is loaded from the
     * network.
     */
    private boolean useLocalImages;

    private TextView nameView;
    private TextView relatedCompanyView;
    private TextView scoreView;
    private CircleImageView avatarView;
    private ImageView gradeIcon;
    private LinearLayout propertyInfoLayout;

    private LinearLayout popLayout;
    private TextView dishonestView;
    private TextView riskView;
    private TextView financeView;
    private TextView ttView;
    private View dividerView;
    private RelativeLayout rootLayout;


    /**
     * Inflates item_new_debt_list_layout through the base holder and looks up every child view
     * once, so setData only has to set values.
     */
    public DebtListItemViewHolder(ViewGroup parent, Activity activity,boolean useLocalImages) {
        super(parent, R.layout.item_new_debt_list_layout);
        this.activity = activity;
        this.useLocalImages = useLocalImages;

        nameView = $(R.id.name);
        relatedCompanyView = $(R.id.name1);
        scoreView = $(R.id.score);
        avatarView = $(R.id.image);
        gradeIcon = $(R.id.grade);
        propertyInfoLayout = $(R.id.ll_property_info);

        popLayout = $(R.id.ll_pop);
        dishonestView = $(R.id.shixing);
        riskView = $(R.id.fenxian);
        financeView = $(R.id.caichan);
        ttView = $(R.id.ttt);

        dividerView = $(R.id.v);
        rootLayout = $(R.id.item_debt_root);
    }

    @Override
    public void setData(DebtorInfoBean debtorInfoBean) {
        super.setData(debtorInfoBean);
        rootLayout.setBackgroundResource(R.drawable.shape_rect_white_12dp);

        // The first-use hint shows only on the row at adapter position 0 while UserStatusHelper
        // still reports first use. Every other row hides it explicitly, since its view may have
        // been recycled from position 0.
        if (getAdapterPosition() == 0 && UserStatusHelper.isFirstUseDebt()) {
            popLayout.setVisibility(View.VISIBLE);
        } else {
            popLayout.setVisibility(View.GONE);
        }

        dividerView.setVisibility(View.VISIBLE);
        ttView.setVisibility(View.VISIBLE);

        // When StringUtils.isNull reports the bean, nothing below runs, so text, images and click
        // listeners stay as the previous bind left them.
        if (!StringUtils.isNull(debtorInfoBean)) {
            // Litigant type "1" takes the company path: company placeholder, related-company line
            // hidden, bare name. Any other value, including null, takes the person path.
            if ("1".equals(debtorInfoBean.getLitigantType())) {
                if (useLocalImages) {
                    avatarView.setImageResource(R.drawable.icon_company_default);
                } else {
                    // 加载图片
                    ImageLoader2.loadImageWithPlaceholder(activity, "https://oss.sample-host.example/bigdata/companyLogo/" + debtorInfoBean.getLitigantKeyNo() + ".jpg", avatarView, R.drawable.icon_company_default);
                }
                relatedCompanyView.setVisibility(View.GONE);
                nameView.setText(debtorInfoBean.getLitigantName());
            } else {
                if (useLocalImages) {
                    avatarView.setImageResource(R.drawable.icon_default_lawyer);
                } else {
                    // 加载图片
                    ImageLoader2.loadImageWithPlaceholder(activity, "https://oss.sample-host.example/bigdata/humanLogo/" + debtorInfoBean.getLitigantKeyNo() + ".jpg", avatarView, R.drawable.icon_default_lawyer);
                }
                relatedCompanyView.setVisibility(View.VISIBLE);
                // Person rows append the ID number after a space; by string concatenation a null
                // ID shows as the text null.
                nameView.setText(debtorInfoBean.getLitigantName() + " " + debtorInfoBean.getIdNo());
                relatedCompanyView.setText(debtorInfoBean.getRelatedCompany());
            }

            // With no score, the score text, its style and the grade icon all keep what the
            // previous bind set.
            if (debtorInfoBean.getScore() != null) {
                // stripTrailingZeros followed by toPlainString turns 85.50 into 85.5 and 80.00
                // into 80, with no exponent form, before the unit suffix is appended.
                scoreView.setText(debtorInfoBean.getScore().stripTrailingZeros().toPlainString() + "分");
                com.minevan.base.util.StringUtils.setGradeStyle(scoreView, debtorInfoBean.getGrade());
                // A null grade matches no case. Grades other than A to D
                // leave the icon from the previous bind in place.
                switch (String.valueOf(debtorInfoBean.getGrade())) {
                    case "A":
                        gradeIcon.setImageResource(R.drawable.ic_debt_level_a);
                        break;
                    case "B":
                        gradeIcon.setImageResource(R.drawable.ic_debt_level_b);
                        break;
                    case "C":
                        gradeIcon.setImageResource(R.drawable.ic_debt_level_c);
                        break;
                    case "D":
                        gradeIcon.setImageResource(R.drawable.ic_debt_level_d);
                        break;
                }
            }

            // Without a risk object the whole chip row is hidden, and the individual chips are
            // left untouched.
            if (debtorInfoBean.getRiskVO() == null) {
                propertyInfoLayout.setVisibility(View.GONE);
            } else {
                // 失信
                if (debtorInfoBean.getRiskVO().getDishonestCount() > 0) {
                    dishonestView.setVisibility(View.VISIBLE);
                } else {
                    dishonestView.setVisibility(View.GONE);
                }

                // 风险
                if (debtorInfoBean.getRiskVO().getRiskCount() > 0) {
                    // The label is built around the count, so a risk count of 3 puts 3 into the
                    // chip text.
                    riskView.setText("风险信息" + debtorInfoBean.getRiskVO().getRiskCount() + "条");
                    riskView.setVisibility(View.VISIBLE);
                } else {
                    riskView.setVisibility(View.GONE);
                }

                // 财产线索
                if (debtorInfoBean.getRiskVO().getFinanceDynamicCount() > 0) {
                    financeView.setText("财产线索" + debtorInfoBean.getRiskVO().getFinanceDynamicCount() + "条");
                    financeView.setVisibility(View.VISIBLE);
                } else {
                    financeView.setVisibility(View.GONE);
                }

                // The container is hidden only when all three counts are exactly zero. Counts 0,
                // 2, 0 show the row with just the risk chip. A negative count hides its own chip
                // but still leaves the container visible.
                if (debtorInfoBean.getRiskVO().getDishonestCount() == 0 && debtorInfoBean.getRiskVO().getRiskCount() == 0 && debtorInfoBean.getRiskVO().getFinanceDynamicCount() == 0) {
                    propertyInfoLayout.setVisibility(View.GONE);
                } else {
                    propertyInfoLayout.setVisibility(View.VISIBLE);
                }
            }

            // 扫描风险
            riskView.setOnClickListener(v -> {
                // Only type "0" takes the person page, keyed by the risk object's entity ID. Every
                // other type takes the company page, keyed by the litigant key number with the
                // association count fixed at zero. Both add the current session ID from
                // UserSessionManager and the risk count to the query.
                if ("0".equals(debtorInfoBean.getLitigantType())) {
                    String url = "https://m.sample-host.example/wx-mobile/newMobile/#/FengXianSaoMiaoPerDet?humanId=" + debtorInfoBean.getRiskVO().getEntityId()
                            + "&personName=" + debtorInfoBean.getLitigantName() + "&sessionId="
                            + UserSessionManager.getInstance().getUserInfo().sessionId + "&fengxianType=zsfx"
                            + "&zsCount=" + debtorInfoBean.getRiskVO().getRiskCount();
                    // The page opens with an empty title and its right-side control set to GONE.
                    CommonWebViewActivity.launchWithRightVisibility(activity, url, "", View.GONE);
                } else {
                    String url = "https://m.sample-host.example/wx-mobile/newMobile/#/FengXianSaoMiaoDet?companyName=" + debtorInfoBean.getLitigantName()
                            + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&companyId="
                            + debtorInfoBean.getLitigantKeyNo() + "&fengxianType=zsfx"
                            + "&zsCount=" + debtorInfoBean.getRiskVO().getRiskCount()
                            + "&glCount=0";
                    CommonWebViewActivity.launchWithRightVisibility(activity, url, "", View.GONE);
                }
            });

            // 查财产线索
            financeView.setOnClickListener(v -> {
                // The litigant name and key number travel as the extras compName and keyNo, so
                // renaming either key changes what the started activity receives.
                Intent propIntent = new Intent(activity, PropertyDetailActivity.class);
                propIntent.putExtra("compName", debtorInfoBean.getLitigantName());
                propIntent.putExtra("keyNo", debtorInfoBean.getLitigantKeyNo());
                activity.startActivity(propIntent);
            });
        }
    }

}
