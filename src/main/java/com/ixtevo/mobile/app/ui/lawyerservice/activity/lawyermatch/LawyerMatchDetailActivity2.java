/*
 * Shows a lawyer's profile from the serialized "data" extra, filling every section once in
 * initView. There are four experience lists, each rendered by bindList in a plain two-line row. A
 * RowText lambda turns each item into the row's two strings. The field and industry tags go
 * through bindTags, which swaps in an empty-state text when there are no tags. The history-firm
 * list starts hidden and is toggled by onViewClicked.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The lawyer's full profile ("data": LawyerMatchDetailReps) opened from the lawyer and legal
 * affairs detail screens: firm and history firms, location, introduction, the four experience
 * lists and the field/industry tags.
 */
public class LawyerMatchDetailActivity2 extends BaseActivity {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.lawfirmName)
    TextView lawfirmName;
    @BindView(R.id.historyFirmTv)
    TextView historyFirmTv;
    @BindView(R.id.firmCount)
    RTextView firmCount;
    @BindView(R.id.lawyerIdCard)
    TextView lawyerIdCard;
    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.rl_title_bar)
    View rl_title_bar;
    @BindView(R.id.personalIntro)
    TextView personalIntro;
    @BindView(R.id.educationRecycler)
    RecyclerView educationRecycler;
    @BindView(R.id.socialDutyRecycler)
    RecyclerView socialDutyRecycler;
    @BindView(R.id.honorRecycler)
    RecyclerView honorRecycler;
    @BindView(R.id.certificateRecycler)
    RecyclerView certificateRecycler;
    @BindView(R.id.t6)
    TextView t6;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.t5)
    TextView t5;
    @BindView(R.id.tttt)
    TextView tttt;
    @BindView(R.id.lawfirmDesc)
    TextView lawfirmDesc;
    @BindView(R.id.locationDesc)
    TextView locationDesc;
    @BindView(R.id.shuxiNull)
    TextView shuxiNull;
    @BindView(R.id.shangchangNull)
    TextView shangchangNull;
    @BindView(R.id.ll_id)
    LinearLayout ll_id;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.ll_wenshu)
    LinearLayout ll_wenshu;
    @BindView(R.id.ll_some_info)
    LinearLayout ll_some_info;
    @BindView(R.id.shangChangTagFlow)
    TagFlowLayout shangChangTagFlow;
    @BindView(R.id.shuxiTagFlow)
    TagFlowLayout shuxiTagFlow;
    @BindView(R.id.historyFirmIv)
    ImageView historyFirmIv;

    /**
     * This is read once from the intent. When it is null, initView stops after the title and every
     * section keeps its layout defaults.
     */
    private LawyerMatchDetailReps detail;

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_match_detail2;
    }

    @Override
    protected void initView() {
        // The binding must run first, because every @BindView field used below is null until then.
        ButterKnife.bind(this);
        tvCenter.setText("律师资料");
        detail = (LawyerMatchDetailReps) getIntent().getSerializableExtra("data");
        if (detail == null) {
            return;
        }
        lawfirmName.setText(detail.getCurrLawFirm());
        // A non-empty location is shown as is. Otherwise province and city are joined with no
        // separator.
        locationTv.setText(!TextUtils.isEmpty(detail.getLocation()) ? detail.getLocation()
                : com.minevan.base.util.StringUtils.nullToEmpty(detail.getProvince()) + com.minevan.base.util.StringUtils.nullToEmpty(detail.getCity()));
        // The nested profile object, when present, wins over the plain description string, even if
        // its text is empty.
        if (detail.getPersonProfile() != null) {
            personalIntro.setText(detail.getPersonProfile().getPersonProfile());
        } else {
            personalIntro.setText(detail.getPersonProfileDesc());
        }
        ArrayList<String> onceFirms = detail.getOnceLawFirmList();
        // With no history firms, the count badge and the expand arrow are hidden. Otherwise the
        // badge shows the count, and the list text holds one firm per line.
        if (StringUtils.isListEmpty(onceFirms)) {
            firmCount.setVisibility(View.GONE);
            historyFirmIv.setVisibility(View.GONE);
        } else {
            firmCount.setText(String.valueOf(onceFirms.size()));
            historyFirmTv.setText(TextUtils.join("\n", onceFirms));
        }
        // The history list always starts collapsed, whether or not it has content. Only
        // onViewClicked opens it.
        historyFirmTv.setVisibility(View.GONE);

        // First line: the school, a space, then the degree. Second line: "start - end". For
        // example, "2010-09" and "2014-06" give "2010-09 - 2014-06".
        bindList(educationRecycler, detail.getEducationExperienceList(), item ->
                new String[]{item.getSchool() + " " + com.minevan.base.util.StringUtils.nullToEmpty(item.getEducation()), com.minevan.base.util.StringUtils.nullToEmpty(item.getStartTime()) + " - " + com.minevan.base.util.StringUtils.nullToEmpty(item.getEndTime())});
        bindList(socialDutyRecycler, detail.getSocialDutyList(), item ->
                new String[]{item.getDutyName(), com.minevan.base.util.StringUtils.nullToEmpty(item.getStartTime()) + " - " + com.minevan.base.util.StringUtils.nullToEmpty(item.getEndTime())});
        // Honor rows show the name and the date exactly as stored, with no range.
        bindList(honorRecycler, detail.getHonorList(), item -> new String[]{item.getHonorName(), item.getHonorDate()});
        bindList(certificateRecycler, detail.getCertificateList(), item ->
                new String[]{item.getCertificationName(), com.minevan.base.util.StringUtils.nullToEmpty(item.getStartTime()) + " - " + com.minevan.base.util.StringUtils.nullToEmpty(item.getEndTime())});

        bindTags(shangChangTagFlow, shangchangNull, detail.getAdvFiledNewList());
        bindTags(shuxiTagFlow, shuxiNull, detail.getAdvIndustryList());
    }

    /**
     * Maps one list item to the two strings of a row. Index 0 goes to text1 and index 1 to text2,
     * so the array needs at least two elements.
     */
    private interface RowText<T> {
        String[] of(T item);
    }

    /**
     * Each call gives the RecyclerView a fresh layout manager and adapter. A null list is replaced
     * by an empty one, so the adapter always gets a list.
     */
    private <T> void bindList(RecyclerView recyclerView, List<T> items, RowText<T> rowText) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<T, BaseViewHolder> adapter = new BaseQuickAdapter<T, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, T item) {
                String[] texts = rowText.of(item);
                helper.setText(android.R.id.text1, texts[0]);
                helper.setText(android.R.id.text2, texts[1]);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setNewData(items == null ? new ArrayList<>() : items);
    }

    /**
     * An empty or missing tag list hides the flow layout and shows the placeholder text. Otherwise
     * the placeholder is hidden, and each tag is inflated from tabflow_tv_common.
     */
    private void bindTags(TagFlowLayout flowLayout, TextView emptyView, List<String> tags) {
        if (StringUtils.isListEmpty(tags)) {
            flowLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        flowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String info) {
                RTextView tv = (RTextView) LayoutInflater.from(LawyerMatchDetailActivity2.this).inflate(R.layout.tabflow_tv_common, flowLayout, false);
                tv.setText(info);
                return tv;
            }
        });
    }

    /**
     * Back, and the current firm / history-firm rows, which show or hide the history firms.
     */
    public void onViewClicked(View view) {
        // Any click other than back toggles the history list, but only when history firms exist.
        // With none, the click does nothing.
        if (view.getId() == R.id.iv_title_left) {
            finish();
        } else if (detail != null && !StringUtils.isListEmpty(detail.getOnceLawFirmList())) {
            historyFirmTv.setVisibility(historyFirmTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }
}
