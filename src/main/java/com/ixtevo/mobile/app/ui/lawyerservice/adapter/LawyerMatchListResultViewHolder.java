/*
 * Fills one row of a lawyer match result list from a LawyerMatchListBean: name, firm, a
 * verification badge, a joined specialty line, the avatar, and a location and work-years line. The
 * constructor looks up each child view once, and setData then sets text and visibility on them.
 * Everything except name and firm is read from the nested info bean. When that bean is missing,
 * the badge, specialty line and location layout are hidden, the default avatar is loaded, and the
 * consult button is hidden.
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
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchListBean;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RTextView;

public class LawyerMatchListResultViewHolder extends BaseViewHolder<LawyerMatchListBean> {
    private CircleImageView avatar;
    private TextView lawyerName;

    private ImageView authIcon;

    private TextView lawfirm;
    private TextView specialtyText;
    private View divider;
    private RTextView consultBtn;
    private LinearLayout locationYearOldLayout;
    private TextView location;
    private TextView yearOld;
    private TextView divider1;
    private Activity activity;

    public LawyerMatchListResultViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_lawyer_match_list_result);
        this.activity = activity;
        // The avatar id comes from a library's R class rather than the app's own, so the row
        // layout must define that id.
        avatar = $(com.netease.nim.uikit.R.id.avatar);
        authIcon = $(R.id.isAuthen);
        lawyerName = $(R.id.lawyerName);
        lawfirm = $(R.id.lawfirm);
        specialtyText = $(R.id.shanChang);
        location = $(R.id.locationTv);
        yearOld = $(R.id.yearOld);
        divider1 = $(R.id.xian1);
        consultBtn = $(R.id.consultBtn);
        locationYearOldLayout = $(R.id.ll_location_yearold);
        divider = $(R.id.xian);
    }

    @Override
    public void setData(LawyerMatchListBean item) {
        // A null item returns at once and leaves the views showing whatever the previous bind set.
        if (StringUtils.isNull(item)) {
            return;
        }
        lawyerName.setText(item.getLawyerName());
        // An empty or null firm shows fixed placeholder text instead of a blank line.
        lawfirm.setText(TextUtils.isEmpty(item.getLawfirm()) ? "暂无" : item.getLawfirm());

        // The badge is hidden when the info bean is missing, its flag is empty, or the flag equals
        // the one literal checked below; any other non-empty flag shows it.
        if (item.getLawyerInfoJsonBean() == null || TextUtils.isEmpty(item.getLawyerInfoJsonBean().getAuthFlag())) {
            authIcon.setVisibility(View.GONE);
        } else {
            if ("未认证".equals(item.getLawyerInfoJsonBean().getAuthFlag())) {
                authIcon.setVisibility(View.GONE);
            } else {
                authIcon.setVisibility(View.VISIBLE);
            }
        }

        if (item.getLawyerInfoJsonBean() == null || StringUtils.isListEmpty(item.getLawyerInfoJsonBean().getAdvFieldList())) {
            divider.setVisibility(View.GONE);
            specialtyText.setVisibility(View.GONE);
        } else {
            // Each field is appended with a trailing separator, so ["A","B"] builds "A、B、".
            StringBuilder sb = new StringBuilder();
            for (String field : item.getLawyerInfoJsonBean().getAdvFieldList()) {
                sb.append(field + "、");
            }
            // The list is known to be non-empty here, so lastIndexOf always finds a separator and
            // the substring drops only the last one: "A、B、" becomes "A、B".
            String educationStr = sb.substring(0, sb.lastIndexOf("、"));
            specialtyText.setText("擅长：" + educationStr + "等");
            divider.setVisibility(View.VISIBLE);
            specialtyText.setVisibility(View.VISIBLE);
        }
        // With no picture URL the default drawable is loaded directly; otherwise ImageLoader2 gets
        // the URL and the same drawable as its fallback.
        if (item.getLawyerInfoJsonBean() == null || TextUtils.isEmpty(item.getLawyerInfoJsonBean().getPic())) {
            Glide.with(avatar.getContext()).load(R.drawable.icon_default_lawyer).into(avatar);
        } else {
            ImageLoader2.loadImage(avatar.getContext(), item.getLawyerInfoJsonBean().getPic(), avatar, R.drawable.icon_default_lawyer);
        }

        LawyerMatchListBean.LawyerInfoJsonBeanBean information = item.getLawyerInfoJsonBean();
        // The checks above treat a null info bean as empty, so a null bean reaches the fallback
        // branch below.
        if (information != null) {
            // The layout is hidden only when province, city and work years are all empty; any one
            // of them shows it.
            if (TextUtils.isEmpty(information.getProvince()) && TextUtils.isEmpty(information.getCity())
                    && TextUtils.isEmpty(information.getWorkYear())
            ) {
                locationYearOldLayout.setVisibility(View.GONE);
            } else {
                locationYearOldLayout.setVisibility(View.VISIBLE);
            }
            // This reads back the visibility set just above, so the inner block runs only when at
            // least one of the three fields has text.
            if (locationYearOldLayout.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(information.getWorkYear())) {
                    yearOld.setVisibility(View.GONE);
                } else {
                    // A sub-type of 2 picks the first prefix and any other value the second, so
                    // work years "5" gives that prefix followed by "5年".
                    yearOld.setText((2 == information.getSubLawyerType() ? "实习" : "执业") + information.getWorkYear() + "年");
                    yearOld.setVisibility(View.VISIBLE);
                }
                // When exactly one of province or city is empty, the other is still shown; an
                // empty province shows the city alone.
                if (TextUtils.isEmpty(information.getProvince()) && TextUtils.isEmpty(information.getCity())) {
                    location.setVisibility(View.GONE);
                } else {
                    // Municipalities show only the city name
                    if (TextUtils.isEmpty(information.getProvince()) || information.getProvince().contains("天津")
                            || information.getProvince().contains("重庆")
                            || information.getProvince().contains("北京")
                            || information.getProvince().contains("上海")) {
                        location.setText(information.getCity());
                    } else {
                        // Province and city are joined with one space, for example "A B" for
                        // province "A" and city "B".
                        location.setText(information.getProvince() + " " + information.getCity());
                    }
                    location.setVisibility(View.VISIBLE);
                }
                // The inner divider appears only when province, city and work years are all
                // present; if any one is missing it is hidden.
                if ((!TextUtils.isEmpty(information.getProvince()) &&
                        !TextUtils.isEmpty(information.getCity()) &&
                        !TextUtils.isEmpty(information.getWorkYear()))) {
                    divider1.setVisibility(View.VISIBLE);
                } else {
                    divider1.setVisibility(View.GONE);
                }

            }
        } else {
            consultBtn.setVisibility(View.GONE);
            locationYearOldLayout.setVisibility(View.GONE);
        }
    }

}
