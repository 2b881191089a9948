/*
 * Shows a case's people in three stacked lists: lead lawyers, assisting lawyers and authorized
 * handling personnel. initView binds views, reads lawyerType and builds the three adapters.
 * initData then reads the caseLawyerBeans list from the intent, splits it by user belong type and
 * sets each section's visibility, so initView must run before initData. Only the third list takes
 * a cancel listener: a tap reaches cancelPersonnel, which shows a confirm dialog and calls the
 * presenter, and showCancelPersonnel removes the row and posts a CasePersonnelBean index event.
 * New personnel arrive as CasePersonnelBean events on the main thread and are appended to that
 * same personnelList.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.adapter.CasePersonnelAdapter;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CancelPersonnelBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CasePersonnelBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseTeamContract;
import com.ixtevo.mobile.app.ui.casecenter.presenter.CaseTeamPresenterImpl;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the adapter's cancel listener. Of the contract's view
 * callbacks, only showCancelPersonnel has a body here; the others are left empty.
 */
public class CasePersonnelActivity extends BaseActivity<CaseTeamContract.CaseTeamPresenter> implements CaseTeamContract.CaseTeamView, CasePersonnelAdapter.PersonnelCancelListener {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.casePersonnelRecycler1)
    RecyclerView casePersonnelRecycler1;
    @BindView(R.id.casePersonnelRecycler2)
    RecyclerView casePersonnelRecycler2;
    @BindView(R.id.casePersonnelRecycler3)
    RecyclerView casePersonnelRecycler3;
    @BindView(R.id.tv_personnel_1)
    TextView tv_personnel_1;
    @BindView(R.id.tv_personnel_2)
    TextView tv_personnel_2;
    @BindView(R.id.tv_personnel_3)
    TextView tv_personnel_3;
    @BindView(R.id.ll_shouquan_content_null)
    LinearLayout ll_shouquan_content_null;
    @BindView(R.id.btn_auth)
    TextView btn_auth;

    private CasePersonnelAdapter adapter1;
    private CasePersonnelAdapter adapter2;
    private CasePersonnelAdapter adapter3;
    /**
     * Holds every bean passed in through the intent; it starts empty and initData fills it once.
     */
    private List<CasePersonnelBean> lawyerBeans = new ArrayList<>();
    /**
     * Rows of the third section, created in initData and then shared by the add event, the cancel
     * dialog and showCancelPersonnel. Indexes that adapter3 hands back point into this list.
     */
    private List<CasePersonnelBean> personnelList;
    private String caseId;
    /**
     * Read from the intent in initView. initData calls equals on it, so a missing extra makes
     * initData throw a NullPointerException.
     */
    private String lawyerType;
    /**
     * When non-empty, adapter1 is built with the extra experience argument.
     */
    private String experienceType;

    @Override
    protected int initContentView() {
        return R.layout.activity_case_personnel;
    }

    @Override
    public void showCaseCenters(ArrayList<CaseCenterBean> caseCenters) {

    }

    @Override
    public void showCaseDetail(CaseDetailBean detail) {

    }

    @Override
    public void showCasePersonnel(CasePersonnelBean personnelBean) {

    }

    @Override
    public void showCaseAllDetail(CaseAllDetailBean caseAllDetailBean) {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showAliOssToken(AliOssResponse data) {

    }

    @Override
    public void showCaseCount(String data) {

    }

    @Override
    public void showAddCaseFeedback(Object data) {

    }

    @Override
    public void showCaseDocs(ArrayList<CaseAllDetailBean.CaseDocResponseBean> data) {

    }

    @Override
    public void showMessagesReadStatus(Object data) {

    }

    @Override
    public void createTeamSuccess(String teamId) {

    }

    /**
     * Removes the cancelled row by index, shows the empty placeholder once the list runs out,
     * rebinds adapter3 with the shorter list and broadcasts the removed index. Example: with three
     * rows, position 1 is removed, two rows remain and CancelPersonnelBean(1) is posted. Only the
     * placeholder's visibility changes here; the header and list keep what initData set.
     */
    @Override
    public void showCancelPersonnel(int position) {
        ToastHelper2.showToast("成功取消授权");
        personnelList.remove(position);

        if (personnelList.size() == 0) {
            ll_shouquan_content_null.setVisibility(View.VISIBLE);
        }
        adapter3.setPersonnelList(personnelList);

        // Subscribers on the default EventBus learn which index was removed from the authorized
        // list.
        EventBus.getDefault().post(new CancelPersonnelBean(position));
    }

    @Override
    protected void initData() {
        // Kept only so the auth button can pass it on to CaseAddPersonnelActivity.
        caseId = getIntent().getStringExtra("caseId");

        if (!TextUtils.isEmpty(lawyerType) && lawyerType.equals("")) {
            btn_auth.setVisibility(View.VISIBLE);
        } else {
            btn_auth.setVisibility(View.GONE);
        }

        // The extra must be present, because addAll on a null list throws.
        List<CasePersonnelBean> personnelBeans = (List<CasePersonnelBean>) getIntent().getSerializableExtra("caseLawyerBeans");
        lawyerBeans.addAll(personnelBeans);
        // Three buckets filled by the loop below; each bean lands in at most one of them.
        List<CasePersonnelBean> leadLawyers = new ArrayList();
        List<CasePersonnelBean> assistingLawyers = new ArrayList();
        personnelList = new ArrayList<>();


        for (CasePersonnelBean lawyerBean : lawyerBeans) {
            // Null beans and beans with an empty belong type are skipped. The type checks run in
            // order and the first match wins; a type matching none of them is dropped.
            if (lawyerBean != null && !StringUtils.isTextEmpty(lawyerBean.getUserBelongType())) {
                if (lawyerBean.getUserBelongType().equals("")) {
                    leadLawyers.add(lawyerBean);
                } else if (lawyerBean.getUserBelongType().equals("")) {
                    assistingLawyers.add(lawyerBean);
                } else if (lawyerBean.getUserBelongType().equals("")) {
                    personnelList.add(lawyerBean);
                }
            }
        }

        // Each adapter receives its own bucket. adapter3 gets personnelList itself, so later adds
        // and removes on that list are what it shows after each setPersonnelList.
        adapter1.setPersonnelList(leadLawyers);
        adapter2.setPersonnelList(assistingLawyers);
        adapter3.setPersonnelList(personnelList);

        //主办律师
        if (StringUtils.isListEmpty(leadLawyers)) {
            tv_personnel_1.setVisibility(View.GONE);
        }
        //协办律师
        if (StringUtils.isListEmpty(assistingLawyers)) {
            tv_personnel_2.setVisibility(View.GONE);
        }
        //授权处理人员
        if (lawyerType.equals("")) {
            if (StringUtils.isListEmpty(personnelList)) {
                ll_shouquan_content_null.setVisibility(View.VISIBLE);
                tv_personnel_3.setVisibility(View.VISIBLE);
                casePersonnelRecycler3.setVisibility(View.GONE);
            } else {
                tv_personnel_3.setVisibility(View.VISIBLE);
                casePersonnelRecycler3.setVisibility(View.VISIBLE);
                ll_shouquan_content_null.setVisibility(View.GONE);
            }
        } else {
            if (StringUtils.isListEmpty(personnelList)) {
                ll_shouquan_content_null.setVisibility(View.GONE);
                tv_personnel_3.setVisibility(View.GONE);
                casePersonnelRecycler3.setVisibility(View.GONE);
            } else {
                tv_personnel_3.setVisibility(View.VISIBLE);
                casePersonnelRecycler3.setVisibility(View.VISIBLE);
                ll_shouquan_content_null.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registration is undone in onDestroy; events posted before this call are not received.
        EventBus.getDefault().register(this);

        tvCenter.setText("");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);

        // Both values are read before the adapters are built below, because every adapter takes
        // lawyerType.
        lawyerType = getIntent().getStringExtra("lawyerType");
        experienceType = getIntent().getStringExtra("");

        DividerDecoration itemDecoration = new DividerDecoration(R.color.color_grey_f8f8f8, 1, ScreenUtil.dip2px(66), ScreenUtil.dip2px(12));
        itemDecoration.setDrawLastItem(false);

        // Each of the three lists gets a LinearLayoutManager that refuses vertical scrolling, is
        // made non-focusable and gets the default item animator.
        casePersonnelRecycler1.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        casePersonnelRecycler1.setFocusable(false);
        casePersonnelRecycler1.setItemAnimator(new DefaultItemAnimator());

        casePersonnelRecycler2.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        casePersonnelRecycler2.setFocusable(false);
        casePersonnelRecycler2.setItemAnimator(new DefaultItemAnimator());

        casePersonnelRecycler3.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        casePersonnelRecycler3.setFocusable(false);
        casePersonnelRecycler3.setItemAnimator(new DefaultItemAnimator());

        // adapter1 is the only adapter that can take the experience argument; adapter2 and
        // adapter3 are always built the plain way.
        if (TextUtils.isEmpty(experienceType)) {
            adapter1 = new CasePersonnelAdapter(new ArrayList(), this, lawyerType);
        } else {
            adapter1 = new CasePersonnelAdapter(new ArrayList(), this, lawyerType, "experience");
        }
        adapter2 = new CasePersonnelAdapter(new ArrayList(), this, lawyerType);
        adapter3 = new CasePersonnelAdapter(new ArrayList(), this, lawyerType);
        // Only adapter3 is given the cancel listener, so cancelPersonnel is wired to the
        // authorized personnel list alone.
        adapter3.setListener(this);

        casePersonnelRecycler1.setAdapter(adapter1);
        casePersonnelRecycler2.setAdapter(adapter2);
        casePersonnelRecycler3.setAdapter(adapter3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Appends each CasePersonnelBean posted on the default bus to the authorized list and forces
     * that section visible with the placeholder hidden, whatever lawyerType is. personnelList must
     * already exist, so events are expected only after initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(CasePersonnelBean addPersonnelBean) {
        personnelList.add(addPersonnelBean);
        adapter3.setPersonnelList(personnelList);

        tv_personnel_3.setVisibility(View.VISIBLE);
        casePersonnelRecycler3.setVisibility(View.VISIBLE);
        ll_shouquan_content_null.setVisibility(View.GONE);
    }

    /**
     * Both buttons check ClickThrottle first, so a fast repeat tap is ignored.
     */
    @OnClick({R.id.ll_title_left, R.id.btn_auth})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.btn_auth:
                Bundle bundle = new Bundle();
                bundle.putString("caseId", caseId);
                // CaseAddPersonnelActivity receives only the case id.
                readyGo(CaseAddPersonnelActivity.class, bundle);
                break;
            default:
                break;
        }
    }


    @Override
    public CaseTeamContract.CaseTeamPresenter initPresenter() {
        return new CaseTeamPresenterImpl(this, this);
    }

    /**
     * Called by adapter3 with a row index. It logs the row and then asks for confirmation, but
     * removes nothing itself. On confirm, it closes the dialog, shows a loading indicator and asks
     * the presenter to cancel that row's shareId, passing the same index along.
     */
    @Override
    public void cancelPersonnel(int position) {
        Logger2.info("cancelPersonnel position: " + position);
        Logger2.info("cancelPersonnel data：" + personnelList.get(position).getRealName() + "  " + personnelList.get(position).getLawyerName());

        DialogUtils.showConfirmDialog(this, "", getResources().getString(R.string.case_personnel_cancel_desc), "", "", false, false, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirmListener() {
                DialogUtils.dismissDialog();
                ProgressHelper.showLoading(CasePersonnelActivity.this);
                // personnelList.get(position) is evaluated again at confirm time, so the index
                // must still point at the same row.
                mPresenter.cancelPersonnel(personnelList.get(position).getShareId(), position);
            }
        });
    }
}
