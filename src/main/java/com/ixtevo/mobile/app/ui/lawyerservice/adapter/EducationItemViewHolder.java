/*
 * Binds one education record into a timeline row with the school name and a detail line for
 * degree, major and study period. The edit icon appears only when the holder was created as
 * editable. Connector lines above and below the row are shown or hidden by the row's position in
 * the owning adapter. Within the detail line, each segment and the divider before it appear only
 * when the matching fields are present, so the visible separators always sit between shown values.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.StringUtils;

public class EducationItemViewHolder extends BaseViewHolder<LawyerMatchDetailReps.EducationExperienceListBean> {

    private Activity activity;
    private TextView schoolText, degreeText, majorText, timeText;
    private LinearLayout educationLayout, majorLayout, timeLayout;
    private View degreeDivider, timeDivider;
    private ImageView editIcon;
    private View lineTopView, lineBottomView;
    private boolean editable;

    public EducationItemViewHolder(ViewGroup itemView, Activity activity, boolean edit) {
        super(itemView, R.layout.item_education_layout);

        this.activity = activity;
        this.editable = edit;
        schoolText = $(R.id.schoolName);
        degreeText = $(R.id.xueLi);
        majorText = $(R.id.zhuanYe);
        timeText = $(R.id.time);
        lineTopView = $(R.id.line_top);
        editIcon = $(R.id.edit);
        lineBottomView = $(R.id.line_bottom);
        majorLayout = $(R.id.llzhuanYe);
        timeLayout = $(R.id.llTime);
        educationLayout = $(R.id.edu);
        degreeDivider = $(R.id.view1);
        timeDivider = $(R.id.view2);
    }

    @Override
    public void setData(LawyerMatchDetailReps.EducationExperienceListBean educationExperienceListBean) {
        super.setData(educationExperienceListBean);
        if (educationExperienceListBean != null) {
            if (editable)
                editIcon.setVisibility(View.VISIBLE);
            else
                editIcon.setVisibility(View.GONE);

            // With 3 items, row 0 hides its top line, row 2 hides its bottom line and row 1 shows
            // both; with a single item both lines are hidden. INVISIBLE keeps the space so the
            // layout does not shift.
            if (getOwnerAdapter().getItemCount() == 1) {
                lineTopView.setVisibility(View.INVISIBLE);
                lineBottomView.setVisibility(View.INVISIBLE);
            } else if (getAdapterPosition() == 0) {
                lineTopView.setVisibility(View.INVISIBLE);
                lineBottomView.setVisibility(View.VISIBLE);
            } else if (getAdapterPosition() == getOwnerAdapter().getItemCount() - 1) {
                lineTopView.setVisibility(View.VISIBLE);
                lineBottomView.setVisibility(View.INVISIBLE);
            } else {
                lineTopView.setVisibility(View.VISIBLE);
                lineBottomView.setVisibility(View.VISIBLE);
            }

            // The whole detail line is hidden only when education, profession and start time are
            // all empty.
            if (TextUtils.isEmpty(educationExperienceListBean.getEducation()) && TextUtils.isEmpty(educationExperienceListBean.getProfession()) && TextUtils.isEmpty(educationExperienceListBean.getStartTime())) {
                educationLayout.setVisibility(View.GONE);
            } else {
                educationLayout.setVisibility(View.VISIBLE);
            }

            schoolText.setText(educationExperienceListBean.getSchool());
            degreeText.setText(educationExperienceListBean.getEducation());
            majorText.setText(educationExperienceListBean.getProfession());
            // Start and end time are joined with a hyphen.
            timeText.setText(educationExperienceListBean.getStartTime() + "-" + educationExperienceListBean.getEndTime());

            // The major segment shows whenever a profession exists, and the divider before it
            // appears only if a degree precedes it.
            if (StringUtils.isNotEmpty(educationExperienceListBean.getProfession())) {
                majorLayout.setVisibility(View.VISIBLE);
                if (StringUtils.isNotEmpty(educationExperienceListBean.getEducation())) {
                    degreeDivider.setVisibility(View.VISIBLE);
                } else {
                    degreeDivider.setVisibility(View.GONE);
                }
            } else {
                majorLayout.setVisibility(View.GONE);
            }

            // The time segment shows whenever a start time exists, and its divider appears if
            // either the profession or the education is present, because one of them then precedes
            // it.
            if (StringUtils.isNotEmpty(educationExperienceListBean.getStartTime())) {
                timeLayout.setVisibility(View.VISIBLE);
                if (StringUtils.isNotEmpty(educationExperienceListBean.getProfession()) || StringUtils.isNotEmpty(educationExperienceListBean.getEducation())) {
                    timeDivider.setVisibility(View.VISIBLE);
                } else {
                    timeDivider.setVisibility(View.GONE);
                }
            } else {
                timeLayout.setVisibility(View.GONE);
            }
        }
    }
}
