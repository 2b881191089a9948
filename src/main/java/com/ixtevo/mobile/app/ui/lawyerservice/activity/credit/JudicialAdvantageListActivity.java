/*
 * Shows the courts a company deals with in an expandable grouped list, built from a
 * CompanyCaseCourtAllVOBean passed in the launching intent. initView reads the extras: the bean,
 * the company id and four per-tier flags. initData then turns the bean's rank entries into one
 * group per known court tier, so it depends on initView having run first. Tapping a group header
 * expands or collapses it, and tapping a court opens JustizsacheListActivity for that court. The
 * right title text opens an explanation dialog.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.credit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.ui.contract.EnterpriseContract;
import com.ixtevo.mobile.app.ui.company.presenter.EnterprisePresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CourtExpandableAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RiskReponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.court.CourtResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.court.ExpandableCourtGroupBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.court.GroupCourtBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.index.EnterprisePropertyBean;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.ixtevo.mobile.app.ui.me.bean.DynamicInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.IntroductionsMiddleDialog;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.util.Logger2;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;
import com.zhouyou.recyclerview.group.GroupedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class JudicialAdvantageListActivity extends BaseActivity<EnterpriseContract.EnterprisePresenter> implements EnterpriseContract.EnterpriseView {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(com.ixtevo.mobile.app.R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(com.ixtevo.mobile.app.R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private CourtExpandableAdapter adapter;
    /**
     * Per-tier flags read in initView, each passed into the ExpandableCourtGroupBean of its tier.
     */
    private boolean grassrootsEnabled;
    private boolean intermediateEnabled;
    private boolean highEnabled;
    private boolean supremeEnabled;
    private BaseAlertDialog introDialog;
    private String companyId;
    private String compName;
    /**
     * Source of every group; it is null when the "data" extra is absent.
     */
    private LawEyesCaseInfoReps.CompanyCaseCourtAllVOBean caseCourtInfo;

    @Override
    protected void initData() {
        super.initData();
        // A null bean or an empty rank list shows the empty view instead of the list.
        if (caseCourtInfo != null && !StringUtils.isListEmpty(caseCourtInfo.getRankVOS())) {
            ArrayList<ExpandableCourtGroupBean> datas = new ArrayList<>();

            for (LawEyesCaseInfoReps.CompanyCaseCourtAllVOBean.RankVOSBean rankVOSBean : caseCourtInfo.getRankVOS()) {
                int level = rankVOSBean.getLevel();
                // Levels 0 to 3 map to four tiers, paired with supremeEnabled, highEnabled,
                // intermediateEnabled and grassrootsEnabled in that order; any other level adds no
                // group. Example: rank entries with levels 2 and 5 yield a single group, built
                // from the level-2 entry and flagged by intermediateEnabled.
                switch (level) {
                    case 0:
                        datas.add(new ExpandableCourtGroupBean("最高人民法院", "", rankVOSBean.getCourtRankVOList(), supremeEnabled));
                        break;
                    case 1:
                        datas.add(new ExpandableCourtGroupBean("高级人民法院", "", rankVOSBean.getCourtRankVOList(), highEnabled));
                        break;
                    case 2:
                        datas.add(new ExpandableCourtGroupBean("中级人民法院", "", rankVOSBean.getCourtRankVOList(), intermediateEnabled));
                        break;
                    case 3:
                        datas.add(new ExpandableCourtGroupBean("基层人民法院", "", rankVOSBean.getCourtRankVOList(), grassrootsEnabled));
                        break;
                }
            }
            // Reached when every rank entry had an unknown level, so a non-empty rank list can
            // still produce no group.
            if (StringUtils.isListEmpty(datas)) {
                rl_empty.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);

            } else {
                // The right title text is set only when there is data to explain.
                tvTitleRight.setText("说明");
                adapter = new CourtExpandableAdapter(this, datas);
                // Clicking a group header toggles it open or closed
                adapter.setOnHeaderClickListener((GroupedRecyclerViewAdapter.OnHeaderClickListener<Object>) (groupAdapter, holder, groupPosition, group) -> {
                    CourtExpandableAdapter groupedAdapter = (CourtExpandableAdapter) groupAdapter;
                    if (groupedAdapter.isGroupExpanded(groupPosition)) {
                        groupedAdapter.collapseGroup(groupPosition);
                    } else {
                        groupedAdapter.expandGroup(groupPosition);
                    }
                });
                adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {

                    @Override
                    public void onChildClick(GroupedRecyclerViewAdapter groupAdapter, HelperRecyclerViewHolder holder, int groupPosition, int childPosition, Object group) {
                        GroupCourtBean expandableCourtGroupBean = (ExpandableCourtGroupBean) group;
                        // A null group or one with no children has nothing to open, so the tap is
                        // ignored.
                        if (expandableCourtGroupBean == null||StringUtils.isListEmpty(expandableCourtGroupBean.getChildren())) {
                            return;
                        }
                        CourtResponse.CourtListBean courtListBean = expandableCourtGroupBean.getChildren().get(childPosition);
                        Logger2.error(courtListBean.getCourtName());
                        Bundle bundle = new Bundle();
                        // The "names" list carries a single entry, companyId from the "cid" extra.
                        // It is sent alongside the tapped child's courtName and an enterType of 1.
                        ArrayList<String> names = new ArrayList<>();
                        names.add(companyId);
                        bundle.putStringArrayList("names", names);
                        bundle.putString("courtName", courtListBean.getCourtName());
                        bundle.putInt("enterType", 1);
                        readyGo(JustizsacheListActivity.class, bundle);
                    }

                });
                // Showing the recycler and hiding the empty view here sets the visible state
                // explicitly whichever way the layout starts.
                recycler.setAdapter(adapter);
                rl_empty.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);
            }

        } else {
            rl_empty.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
        }


    }


    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_judicial_advantage_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("查司法优势");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Each tier flag defaults to true, so a launch without these extras enables all four
        // tiers.
        grassrootsEnabled = getIntent().getBooleanExtra("jiceng", true);
        intermediateEnabled = getIntent().getBooleanExtra("zhongji", true);
        highEnabled = getIntent().getBooleanExtra("gaoji", true);
        supremeEnabled = getIntent().getBooleanExtra("zuigao", true);
        companyId = getIntent().getStringExtra("cid");
        compName = getIntent().getStringExtra("compName");
        // Cast from the "data" serializable extra; initData reads only this field to build the
        // list.
        caseCourtInfo = (LawEyesCaseInfoReps.CompanyCaseCourtAllVOBean) getIntent().getSerializableExtra("data");
    }

    @Override
    public EnterpriseContract.EnterprisePresenter initPresenter() {
        return new EnterprisePresenter(this, this);
    }


    @OnClick({com.minevan.base.R.id.ll_title_left, com.ixtevo.mobile.app.R.id.tv_title_right})
    public void onViewClicked(View view) {
        // Drops taps that ClickThrottle reports as following the previous one too quickly.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            case com.ixtevo.mobile.app.R.id.tv_title_right:
                    // The explanation dialog is created on the first tap and the same instance is
                    // reshown after that.
                    if (null == introDialog) {
                        introDialog = new IntroductionsMiddleDialog(this, "企业的司法优势说明", "通过大数据检索，对企业的常去法院、案件数量、所处身份、案由、标的额等信息进行分析，了解该企业在相关法院的办案频次。");
                        introDialog.show();
                    } else {
                        introDialog.show();
                    }

                break;


        }
    }

    @Override
    public void showEnterpriseResult(Object object) {

    }


    @Override
    public void showEnterpriseObject(Object object) {

    }

    @Override
    public void showEnterpriseInfo(EnterpriseResponse response) {

    }

    @Override
    public void showEnterpriseInfoWithKey(EnterpriseResponse response, String s) {

    }

    @Override
    public void showDynamicList(ArrayList<DynamicInfoBean> data) {

    }

    @Override
    public void showNewDynamicList(List<NewDynamicInfoBean> data) {

    }

    @Override
    public void showDiagnoseList(DiagnoseListResposeBean beanList) {

    }

    @Override
    public void showDiagnoseDetail(Long object) {

    }

    @Override
    public void showRiskResponses(ArrayList<RiskReponse> riskReponses) {

    }

    @Override
    public void showEnterpriseMessage(String msg) {

    }

    @Override
    public void showEnterpriseProperty(EnterprisePropertyBean datas) {

    }
}
