/*
 * Shows the user's judicial sale notices, opens one in a web page, or switches to an edit mode for
 * selecting and deleting several. A RecycleViewUtil drives pull-to-refresh and asks the
 * presenter's noticeList for pages. Results come back through showJudicialNotices, which hands
 * them to the helper and shows or hides the top bar's right button. The top bar callback flips
 * edit mode, the bottom bar and the adapter's check boxes together. Deleting collects the checked
 * ids for noticeDelete, and any later presenter message reloads the list.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.judicialsale;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.paging.ListLoader;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract.JudicialSaleContract;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.JudicialSaleAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicalNoticeBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicialDeleteBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicialSalePushBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialResponse;
import com.ixtevo.mobile.app.ui.presenter.JudicialSalePresenterImpl;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class JudicialSaleNoticeActivity extends BaseActivity<JudicialSaleContract.JudicialSalePresenter> implements JudicialSaleContract.JudicialSaleView {

    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pcfRefreshLayout)
    PtrClassicFrameLayout pcfRefreshLayout;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.rldelete)
    RRelativeLayout rldelete;
    @BindView(R.id.rl_bottom)
    RRelativeLayout rlBottom;


    private JudicialSaleAdapter adapter;

    private RecycleViewUtil refreshHelper;

    /**
     * True while the bottom delete bar and check boxes show; flipped by the top bar callback and
     * forced false by an empty result.
     */
    private boolean editMode; //编辑模式
    /**
     * Drives the select-all label between "全选" and "取消"; only the select-all button changes it.
     */
    private boolean allSelected;//全选

    /**
     * Rebuilt on each delete click and passed into the delete request.
     */
    private List<Integer> selectedIds = new ArrayList<>();//选中的删除的ID
    /**
     * Holds the last non-empty result; an empty result leaves it as it was.
     */
    private List<JudicalNoticeBean> notices = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.activity_judicial_sale_notice;
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        refreshHelper.onDataLoaded(null);
    }

    @Override
    public JudicialSaleContract.JudicialSalePresenter initPresenter() {
        return new JudicialSalePresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Relies on initView having already created refreshHelper, or this call fails with a null
        // reference.
        refreshHelper.refresh();

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置布局管理器
        recyclerView.setLayoutManager(layoutManager);

        adapter = new JudicialSaleAdapter(this, new ArrayList<>(), 3, 1);

        // The loader forwards page number and size to the presenter; results arrive later through
        // showJudicialNotices or showNetWorkError.
        refreshHelper = new RecycleViewUtil(pcfRefreshLayout, recyclerView, adapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int pageNo, int pageSize) {
                mPresenter.noticeList(pageNo, pageSize);
            }
        });
        adapter.setOnItemClickListener((Listeners.OnItemClickListener2) (view, position) -> {
            // Rows are cast to JudicalNoticeBean, so the adapter's list must hold those beans at
            // every clickable position.
            JudicalNoticeBean phone = (JudicalNoticeBean) adapter.dataList.get(position);
            if (editMode){
                if (phone.isCheck()){
                    phone.setCheck(false);
                }else {
                    phone.setCheck(true);
                }
                // Redraws only the toggled row rather than the whole list.
                adapter.notifyItemChanged(position);
                // Counts over notices, not adapter.dataList, so the number shown is right only while
                // both hold the same beans.
                updateSelectedCount();
            }else {
                // Outside edit mode, opens the detail page with the session's mobile number,
                // session id, this notice's esId and the app's version name as query parameters.
                CommonWebViewActivity.launch(JudicialSaleNoticeActivity.this,
                            "https://m.legalservice.example/wx-mobile/newMobile/#/PaiMaiXiangQing?mobileNo=" + UserSessionManager.getInstance().getUserInfo().mobileNo +
                                    "&sessionId=" + UserSessionManager.getInstance().getSessionId() +
                                    "&auctionId=" + phone.getEsId()+"&version="+ AndroidUtils.getVersionName(), "");
            }


        });

        // Turns off loading further pages, so the list shows only what a refresh returns.
        refreshHelper.setLoadMoreEnabled(false);
        topBar.setTopBarCallback(new ViewEventHandler(){
            @Override
            public void onViewHidden(View view) {
                super.onViewHidden(view);
                // Each flip changes the right label, the bottom bar's visibility and the adapter's
                // check mode together, then redraws every row so check boxes appear or vanish.
                if (editMode){
                   topBar.setTv_rightContent("编辑");
                   editMode = false;
                   rlBottom.setVisibility(View.GONE);
                   adapter.setCheckMode(false);
                   adapter.notifyDataSetChanged();
                }else {
                    topBar.setTv_rightContent("取消");
                    editMode = true;
                    rlBottom.setVisibility(View.VISIBLE);
                    adapter.setCheckMode(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        adapter.addFooter(new Object());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @OnClick({R.id.tvAllSelect, R.id.rldelete})
    public void onViewClicked(View view) {
        // Rapid taps on either button are dropped here, on top of the binding's own debounce.
        if(ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {

            case R.id.tvAllSelect:

                // Select-all sets every loaded row, so the count equals adapter.dataList.size(); for 7
                // rows the label reads "删除·7".
                if (!allSelected){
                    for (int i=0;i<adapter.dataList.size();i++){
                        ((JudicalNoticeBean) adapter.dataList.get(i)).setCheck(true);
                    }
                    allSelected = true;
                    tvAllSelect.setText("取消");
                    tvNum.setText("删除·"+adapter.dataList.size());
                }else {
                    for (int i=0;i<adapter.dataList.size();i++){
                        ((JudicalNoticeBean) adapter.dataList.get(i)).setCheck(false);
                    }
                    allSelected = false;
                    tvAllSelect.setText("全选");
                    tvNum.setText("删除·0");

                }

                // Redraws every row so the new check states show.
                adapter.notifyDataSetChanged();
                break;
                
            case R.id.rldelete:
                // Cleared first so ids from an earlier attempt are not sent again.
                selectedIds.clear();
                for (int i=0;i<adapter.dataList.size();i++){
                    JudicalNoticeBean notice = (JudicalNoticeBean) adapter.dataList.get(i);
                    if (notice.isCheck()){
                        selectedIds.add(notice.getId());
                    }
                }
                // With nothing checked, a toast asks the user to pick reminders and no request is
                // made.
                if (!StringUtils.isListEmpty(selectedIds)){
                    ProgressHelper.showLoading(this);
                    mPresenter.noticeDelete(new JudicialDeleteBean(selectedIds));
                }else {
                    ToastHelper2.show("请选择要删除的提醒");
                }
                break;
        }
    }
    /**
     * Counts the checked beans in notices and writes "删除·n"; with 3 of 10 checked the label reads
     * "删除·3".
     */
    private void updateSelectedCount() {
        int selectNum = 0;
        for (int i=0;i<notices.size();i++){
            if (notices.get(i).isCheck()){
                selectNum ++;
            }
        }
        tvNum.setText("删除·"+selectNum);
    }

    /**
     * Part of the shared view contract; this screen ignores sale errors, notices, responses, push
     * results and push lists.
     */
    @Override
    public void showJudicialSaleError(String message) {

    }

    @Override
    public void showJudicialSaleNotice(String message) {

    }

    @Override
    public void showJudicialResponses(ArrayList<JudicialResponse> judicialResponses) {

    }

    @Override
    public void showJudicialNotices(ArrayList<JudicalNoticeBean> data) {
        // Every result goes to the helper first, empty or not, so it can end its refresh.
        refreshHelper.onDataLoaded(data);
        if (!StringUtils.isListEmpty(data)){
            topBar.getTv_right().setVisibility(View.VISIBLE);
            // Keeps the same list instance the helper received, so row checks toggled through the
            // adapter are seen by updateSelectedCount.
            notices = data;
        }else {
            // An empty result hides the edit button and leaves edit mode, so no check boxes or
            // delete bar remain over an empty list.
            topBar.getTv_right().setVisibility(View.GONE);
            editMode = false;
            rlBottom.setVisibility(View.GONE);
            adapter.setCheckMode(false);
        }
    }

    @Override
    public void showJudicialSaleMessage(String msg) {

        // Any message from the presenter triggers a fresh load of the list.
        refreshHelper.refresh();
    }

    @Override
    public void showJudicialPushResult(int result) {

    }

    @Override
    public void showJudicialPushList(ArrayList<JudicialSalePushBean> data) {

    }
}
