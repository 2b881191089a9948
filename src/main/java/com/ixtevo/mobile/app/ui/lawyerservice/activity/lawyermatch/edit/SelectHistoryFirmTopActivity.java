/*
 * Shows the firm names passed in through the "selectedData" extra as tags, lets the user mark one
 * of them, and on commit sends the whole list to the presenter as an "add" request. initView loads
 * the names and builds the tag flow. The select listener keeps selectedPosition current, and
 * onViewClicked turns the names plus that position into LawfirmListBean entries. Of the view
 * callbacks only showLawyerMatchResult acts: it broadcasts two events and closes the screen.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.ui.contract.LawyerMatchContract;
import com.ixtevo.mobile.app.ui.mvp.presenter.LawyerMatchPresenter;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchInsertBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.netease.nim.uikit.R;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.ToastHelper2;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择往期执业律所
 */
public class SelectHistoryFirmTopActivity extends BaseActivity<LawyerMatchContract.LawyerMatchPresenter> implements LawyerMatchContract.LawyerMatchView {

    @BindView(R.id.tagFlow)
    TagFlowLayout tagFlow;
    /**
     * Replaced in initView by the list from the intent; the tag adapter keeps this reference, so
     * setupTagFlow has to run after that assignment.
     */
    private ArrayList<String> selectedFirms = new ArrayList<>();
    /**
     * Index into selectedFirms of the tag the user marked, or -1 while none is marked; on commit
     * it decides which firm is flagged "Y".
     */
    private int selectedPosition = -1;

    /**
     * Each tag is inflated from its own layout showing only the name; onSelected and unSelected
     * restyle it so its look follows the layout's selection state.
     */
    private void setupTagFlow() {
        tagFlow.setAdapter(new TagAdapter<String>(selectedFirms) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(SelectHistoryFirmTopActivity.this).inflate(com.ixtevo.mobile.app.R.layout.history_firm_tagflow_1_layout, tagFlow, false);

                TextView text = (TextView) view.findViewById(com.ixtevo.mobile.app.R.id.text);
                text.setText(s);

                return view;
            }

            // Marked look: filled background, white text and a visible icon.
            @Override
            public void onSelected(int pos, View view) {
                super.onSelected(pos, view);
                LinearLayout ll = (LinearLayout) view.findViewById(com.ixtevo.mobile.app.R.id.ll);
                ImageView img = (ImageView) view.findViewById(com.ixtevo.mobile.app.R.id.img);
                TextView text = (TextView) view.findViewById(com.ixtevo.mobile.app.R.id.text);

                ll.setBackground(getResources().getDrawable(com.ixtevo.mobile.app.R.drawable.shape_0265_y_14dp));
                text.setTextColor(Color.parseColor("#FFFFFF"));
                img.setVisibility(View.VISIBLE);
            }

            // Back to the plain look: outlined background, dark text, and the icon taken out of
            // the layout with GONE.
            @Override
            public void unSelected(int pos, View view) {
                super.unSelected(pos, view);
                LinearLayout ll = (LinearLayout) view.findViewById(com.ixtevo.mobile.app.R.id.ll);
                ImageView img = (ImageView) view.findViewById(com.ixtevo.mobile.app.R.id.img);
                TextView text = (TextView) view.findViewById(com.ixtevo.mobile.app.R.id.text);

                ll.setBackground(getResources().getDrawable(com.ixtevo.mobile.app.R.drawable.shape_0265_n_14dp));
                text.setTextColor(Color.parseColor("#242A32"));
                img.setVisibility(View.GONE);
            }
        });

        // The listener receives the full set of selected positions; the loop keeps the last one it
        // iterates, so if several tags are selected only one survives, and an empty set leaves -1.
        tagFlow.setOnSelectListener(selectPosSet -> {
            selectedPosition = -1;
            for (int pos : selectPosSet) {
                selectedPosition = pos;
            }
        });

    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_select_history_firm_top;
    }

    @Override
    public LawyerMatchContract.LawyerMatchPresenter initPresenter() {
        return new LawyerMatchPresenter(this, this);
    }

    @Override
    public void showRecentCaseTypes(List<RecentCaseTypeRes> data) {

    }

    @Override
    public void showLawyerMatchMessage(String msg) {

    }

    @Override
    public void showLawyerMatchStatus(Object data) {

    }

    /**
     * Runs once the insert succeeds; the two posted events reach any subscribed screens before
     * this one finishes.
     */
    @Override
    public void showLawyerMatchResult(Object data) {
        EventBus.getDefault().post(new LawyerMatchInsertBean());
        EventBus.getDefault().post(new AdvFiledReps());
        finish();
    }

    @Override
    public void showLawyerMatchError(String msg) {

    }

    @Override
    public void showAdvFields(ArrayList<AdvFiledReps> advFiledInfos) {

    }

    @Override
    public void showOssToken(AliOssResponse bean) {

    }

    @Override
    public void showLawyerMatchDetail(LawyerMatchDetailReps detailReps) {

    }

    @Override
    public void showLawyerVideoList(BaseBodyBean<LawyerVideoReps> lawyerVideo) {

    }

    @Override
    public void showLawyerMatchOther(Object data) {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // When StringUtils.isListEmpty reports this list empty, a prompt is shown instead of the
        // tag flow, and commit refuses with the same prompt.
        selectedFirms = getIntent().getStringArrayListExtra("selectedData");
        if (!StringUtils.isListEmpty(selectedFirms)) {
            setupTagFlow();
        } else {
            ToastHelper2.showToast("请先选择曾经执业律所");
        }
    }

    @OnClick(R.id.commit)
    public void onViewClicked() {
        if (!StringUtils.isListEmpty(selectedFirms)) {
            AnalyticsEvents.trackLawyerDetailsSave("曾经执业律所");
            // Every firm goes into the request in its original order, flagged "Y" only if it is
            // the marked one; e.g. names [A, B, C] with selectedPosition 1 give A:N, B:Y, C:N, and
            // with -1 all three are "N".
            ArrayList<LawyerMatchInsertBean.LawfirmListBean> lawFirmlistBeans = new ArrayList<>();
            for (int i = 0; i < selectedFirms.size(); i++) {
                if (selectedPosition == i) {
                    lawFirmlistBeans.add(new LawyerMatchInsertBean.LawfirmListBean("Y", selectedFirms.get(i)));
                } else {
                    lawFirmlistBeans.add(new LawyerMatchInsertBean.LawfirmListBean("N", selectedFirms.get(i)));
                }
            }
            // The loading dialog is shown before the insert request; the success callback then
            // closes the screen.
            ProgressHelper.showLoading(this);
            // The request carries the "add" action and the lawyer name taken from the "lawyerName"
            // extra.
            LawyerMatchInsertBean lawyerMatchInsertBean = new LawyerMatchInsertBean("add", getIntent().getStringExtra("lawyerName")
                    , lawFirmlistBeans);
            mPresenter.insertLawyerOnce(lawyerMatchInsertBean);

        } else {
            ToastHelper2.showToast("请先选择曾经执业律所");
        }
    }

}
