/*
 * Binds one academy member record into a list row: name, duty, a prefixed research-field line, an
 * avatar loaded with Glide, and a tag cloud of offered courses parsed from a JSON string. The
 * constructor inflates the row layout and caches its child views. setData runs on every bind and
 * fills those cached views. When the parsed course list is empty, it hides both the course title
 * and the tag layout.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.AcademyMemberBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.JsonUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class AcademyMemberAdapter extends BaseViewHolder<AcademyMemberBean>{

    private TextView nameText,dutyText,researchFieldText,offeringCoursesTitle;
    private ImageView photo;
    private TagFlowLayout offeringCoursesLayout;
    /**
     * Serves as Glide's request context and as the inflater context for each course tag view.
     */
    private Activity activity;

    public AcademyMemberAdapter(ViewGroup parent, Activity activity) {
        super(parent, R.layout.adapter_academy_member_layout);

        this.activity = activity;
        nameText = (TextView) $(R.id.name);
        dutyText = (TextView) $(R.id.duty);
        researchFieldText = (TextView) $(R.id.researchField);
        offeringCoursesTitle = (TextView) $(R.id.offeringCoursesTv);
        photo = (ImageView) $(R.id.photo);
        offeringCoursesLayout = (TagFlowLayout) $(R.id.offeringCourses);
    }

    @Override
    public void setData(AcademyMemberBean data) {
        super.setData(data);

        // With null data the method returns before touching any view, so the row keeps whatever
        // its previous bind displayed.
        if(StringUtils.isNull(data))
            return;

        nameText.setText(data.getName());
        dutyText.setText(data.getDuty());
        researchFieldText.setText("研究领域："+data.getResearchField());

        Glide.with(activity).load(data.getAvartar()).into(photo);

        // offeringCourses is expected to hold a JSON array of strings; for example ["A","B"]
        // yields a two-item list. The anonymous TypeToken preserves the generic List<String> type
        // for Gson.
        List<String> courceList = JsonUtils.getGson().fromJson(data.getOfferingCourses(), new TypeToken<List<String>>(){}.getType());
        // Both branches set the visibility of the title and the tag layout, so a recycled row
        // never carries over the course section state of an earlier item.
        if(StringUtils.isListEmpty(courceList)){
            offeringCoursesTitle.setVisibility(View.GONE);
            offeringCoursesLayout.setVisibility(View.GONE);
        }else {
            offeringCoursesTitle.setVisibility(View.VISIBLE);
            offeringCoursesLayout.setVisibility(View.VISIBLE);
            // A fresh TagAdapter is built on every bind, so the flow layout always reflects the
            // current item's list.
            offeringCoursesLayout.setAdapter(new TagAdapter<String>(courceList) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated with attachToRoot false because the flow layout adds the returned
                    // view itself.
                    TextView textView = (TextView) LayoutInflater.from(activity)
                            .inflate(R.layout.course_tabflow_tv, offeringCoursesLayout, false);

                    textView.setText(s);

                    return textView;
                }
            });
        }
    }
}
