/*
 * Shows the confirmation after a case is submitted and lets the user go on to add details or start
 * another case. initView binds the views, registers for EventBus, reads the case object, stage and
 * amount from the starting intent and prepares the attachment list; initData renders the summary
 * from those fields, so it shows something only once they are set. When a CaseCenterBean arrives
 * on the bus, the screen switches to the completed-details state and shows the named parties and
 * attachments. Activity results are passed on to the share SDK, and onDestroy releases it and ends
 * the bus registration.
 */
package com.ixtevo.mobile.app.ui.main.activity.newcase;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAttachmentBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseStageBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleOrdersBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseApplyContract;
import com.ixtevo.mobile.app.ui.casecenter.presenter.CaseCenterPresenterImpl;
import com.ixtevo.mobile.app.ui.main.adapter.CaseAttachmentNewAdapter;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;
import com.minevan.base.core.activity.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaseSubmitSuccessActivity extends BaseActivity<CaseApplyContract.CaseApplyPresenter> implements CaseApplyContract.CaseApplyView {
    @BindView(com.ixtevo.mobile.app.R.id.tvYuangao)
    TextView tvYuangao;
    @BindView(com.ixtevo.mobile.app.R.id.tvBeigao)
    TextView tvBeigao;
    @BindView(com.ixtevo.mobile.app.R.id.tvArea)
    TextView tvArea;
    @BindView(com.ixtevo.mobile.app.R.id.tvAmt)
    TextView tvAmt;
    @BindView(com.ixtevo.mobile.app.R.id.tvCaseStage)
    TextView tvCaseStage;
    @BindView(com.ixtevo.mobile.app.R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(com.ixtevo.mobile.app.R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(com.ixtevo.mobile.app.R.id.tvDec)
    TextView tvDesc2;
    @BindView(com.ixtevo.mobile.app.R.id.tv_supple)
    TextView tvSupple;
    @BindView(com.ixtevo.mobile.app.R.id.tv_accuser)
    TextView tvAccuser;
    @BindView(com.ixtevo.mobile.app.R.id.tv_defen)
    TextView tv_defen;
    @BindView(com.ixtevo.mobile.app.R.id.tvdoc)
    TextView tvdoc;
    @BindView(com.ixtevo.mobile.app.R.id.ll_defen)
    LinearLayout llDefen;
    @BindView(com.ixtevo.mobile.app.R.id.ll_accuser)
    LinearLayout llAccuser;
    @BindView(com.ixtevo.mobile.app.R.id.ll_supple)
    LinearLayout ll_supple;
    @BindView(com.ixtevo.mobile.app.R.id.case_attachment_recycler)
    EasyRecyclerView caseAttachmentRecycler;
    /**
     * Case summary passed under the data extra. When it is null the summary stays empty and a tap
     * on the supplement link does nothing.
     */
    private CaseCenterBean caseInfo;
    private CaseAttachmentNewAdapter attachmentAdapter;
    /**
     * Backing list handed to attachmentAdapter; it starts empty, and the adapter later receives
     * the event's document list through setAttachments.
     */
    private ArrayList<CaseAttachmentBean> attachments = new ArrayList<>();
    private String caseStage;
    private String amount;

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_case_submit_success;
    }

    /**
     * Vertical scrolling is turned off on the layout manager, so the list does not scroll by
     * itself inside the page.
     */
    private void setupAttachmentList(){
        attachmentAdapter = new CaseAttachmentNewAdapter(attachments,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        caseAttachmentRecycler.setLayoutManager(linearLayoutManager);
        caseAttachmentRecycler.setAdapter(attachmentAdapter);
    }

    @Override
    protected void initData() {
        // Everything below depends on the extras read in initView. Without a case object nothing
        // is filled in, and the amount view keeps its layout state.
        if (caseInfo != null) {
            tvArea.setText(caseInfo.getCreditProvince() + " " + caseInfo.getCreditCity() + " " + caseInfo.getCreditCounty());
            // The amount picks its unit by size: 9999 gives 9999元, 25000 gives 25000/10000.0 =
            // 2.5万元, 10000 gives 1.0万元, and 150000000 gives 1.5亿元. Zero or a negative value
            // matches no branch, leaving tvAmt visible with its previous text, and text that is
            // not a whole number makes parseLong throw NumberFormatException.
            if (!TextUtils.isEmpty(amount)) {
                long n = Long.parseLong(amount);
                if (n > 0 && n < 10000) {
                    tvAmt.setText(n + "元");
                } else if (n >= 10000 && n < 100000000) {
                    tvAmt.setText((n/10000.0) + "万元");
                } else if (n >= 100000000) {
                    tvAmt.setText((n/100000000.0) + "亿元");
                }
            } else {
                // An empty or absent amount hides the row instead of showing a blank value.
                tvAmt.setVisibility(View.GONE);
            }
            tvCaseStage.setText(caseStage);
            tvDesc.setText(caseInfo.getCaseMemo());
            tvYuangao.setText(caseInfo.getCreditorName());
            tvBeigao.setText(caseInfo.getDebtorName());
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Matched by the EventBus.getDefault().unregister(this) call in onDestroy.
        EventBus.getDefault().register(this);
        // Default success state; onMessageEvent later replaces this text, the background and the
        // supplement link for the completed-details state.
        tvDesc2.setText("您已提交成功");
        tvSupple.setVisibility(View.VISIBLE);
        ivBg.setImageResource(com.ixtevo.mobile.app.R.drawable.bg_cooperation_success_publish);
        // These extras feed initData: caseInfo under data, caseStage under caseStage and the
        // amount text under amt.
        caseInfo = (CaseCenterBean) getIntent().getSerializableExtra("data");
        caseStage = getIntent().getStringExtra("caseStage");
        amount = getIntent().getStringExtra("amt");
        setupAttachmentList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passed on so the share SDK receives the results of share screens started from here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any share panel held in the shared ShareUtils field is closed when the configuration
        // changes.
        ShareAction shareAction = ShareUtils.shareAction;
        if (shareAction != null) {
            shareAction.close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity and ends the bus registration made in
        // initView, so no further events reach a destroyed screen.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final CaseCenterBean eventBusEvent) {
        // A bean posted on the bus marks that details were added. The supplement section and the
        // new background appear, and each party row is shown only when its name is non-empty.
        if (eventBusEvent != null) {
            ll_supple.setVisibility(View.VISIBLE);
            tvDesc2.setText("您已完善信息，并提交成功！");
            ivBg.setImageResource(com.ixtevo.mobile.app.R.drawable.bg_case_supple);
            if (TextUtils.isEmpty(eventBusEvent.getCreditorName())) {
                llAccuser.setVisibility(View.GONE);
            } else {
                llAccuser.setVisibility(View.VISIBLE);
                tvAccuser.setText(eventBusEvent.getCreditorName());
            }
            if (TextUtils.isEmpty(eventBusEvent.getDebtorName())) {
                llDefen.setVisibility(View.GONE);
            } else {
                llDefen.setVisibility(View.VISIBLE);
                tv_defen.setText(eventBusEvent.getDebtorName());
            }
            // Attachments are shown only when the event carries a non-empty document list;
            // otherwise tvdoc and the list keep their earlier state. The cast requires the list to
            // be an ArrayList at runtime.
            if (!StringUtils.isListEmpty(eventBusEvent.getCaseDocLocList())){
                tvdoc.setVisibility(View.VISIBLE);
                attachmentAdapter.setAttachments((ArrayList) eventBusEvent.getCaseDocLocList());
            }
            tvSupple.setVisibility(View.GONE);
        }
    }

    @Override
    public CaseApplyContract.CaseApplyPresenter initPresenter() {
        return new CaseCenterPresenterImpl(this, this);
    }

    @OnClick({com.ixtevo.mobile.app.R.id.tv_supple, com.ixtevo.mobile.app.R.id.tv_other_case})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.ixtevo.mobile.app.R.id.tv_supple:
                // The case id goes to CaseSuppleActivity under the id key; without a case object
                // the tap does nothing.
                if (caseInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", caseInfo.getCaseId());
                    readyGo(CaseSuppleActivity.class,bundle);
                }
                break;
            case com.ixtevo.mobile.app.R.id.tv_other_case:
                // A fresh form is opened and this screen is finished, so going back from the new
                // form does not return to this confirmation.
                readyGo(CaseSubmitActivity.class);
                finish();
                break;
        }
    }

    /**
     * This and every CaseApplyView callback below have empty bodies, so whatever the presenter
     * delivers leaves the screen unchanged.
     */
    @Override
    public void showOldApplyCaseSuccess(Object o) {

    }

    @Override
    public void showSimpleOrders(ArrayList<SimpleOrdersBean> simpleOrdersBeans) {

    }

    @Override
    public void showApplyCaseSuccess(Object o) {

    }

    @Override
    public void showCaseCenters(ArrayList<CaseCenterBean> caseCenterBeans) {

    }

    @Override
    public void showCaseCenter(CaseCenterBean caseCenterBean) {

    }

    @Override
    public void showAliOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void showCaseStages(ArrayList<CaseStageBean> caseStages) {

    }

    @Override
    public void showEditCaseSuccess(Object o) {

    }
}
