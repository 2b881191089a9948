/*
 * Lists the case entries the user browsed recently, based on the area, queryHistory and queryType
 * values from the intent. initView sets the title and back button and builds the list. initData
 * sends the query through the presenter, which reports back through showDetailList. Tapping a row
 * opens the detail page for lawyers; anyone else gets a confirm dialog instead. The other view
 * callbacks of the contract do nothing here.
 */
package com.ixtevo.mobile.app.ui.main.activity.anyuan;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.adapter.anyuan.AnyuanSusongViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanDetailReps;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.ixtevo.mobile.app.ui.main.contract.AnYuanContract;
import com.ixtevo.mobile.app.ui.main.presenter.AnyuanPresenterImpl;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.session.UserSessionManager;

import java.util.ArrayList;

/**
 * 近期浏览记录
 */
public class AnyuanNearlyRecordActivity extends BaseActivity<AnYuanContract.AnYuanPresenter> implements AnYuanContract.AnYuanView {

    @BindView(R.id.dataRecycler)
    EasyRecyclerView dataRecycler;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;

    private RecyclerArrayAdapter<AnyuanDetailReps> recordAdapter;


    @Override
    protected int initContentView() {
        return R.layout.activity_anyuan_nearly_record;
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The title and the back icon are hidden in the shared title bar layout unless set visible
        // here.
        tvCenter.setText("近2天浏览的记录");
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        ivTitleLeft.setOnClickListener(v -> finish());
        initRecycler();
    }

    private void initRecycler() {
        // Unlike the list screen, this list scrolls by itself with a default vertical layout
        // manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        dataRecycler.setLayoutManager(linearLayoutManager);
        // 设置分割线
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        itemDecoration.setDrawLastItem(true);
        dataRecycler.addItemDecoration(itemDecoration);
        dataRecycler.setAdapter(recordAdapter = new RecyclerArrayAdapter<AnyuanDetailReps>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AnyuanSusongViewHolder(parent, AnyuanNearlyRecordActivity.this);
            }
        });

        recordAdapter.setOnItemClickListener(position -> {
            if (ClickThrottle.isFastClick()) return;
            // Only non-negative positions are handled. Non-lawyers get a confirm dialog whose
            // button handling lives in AnyuanNearlyRecordConfirmListener.
            if (position > -1) {
                // 点击前往“案源详情”
                if (UserSessionManager.getInstance().isLawyer()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("caseChanceId", recordAdapter.getItem(position).getCaseChanceId());
                    readyGo(AnYuanDetailActivity.class, bundle);
                } else {
                    DialogUtils.showConfirmDialog(this, "", "", "", "", false, false
                            , new AnyuanNearlyRecordConfirmListener(this));
                }
            }
        });
    }


    @Override
    public AnYuanContract.AnYuanPresenter initPresenter() {
        // The presenter is given this activity as both context and view, which lets query results
        // come back to showDetailList.
        return new AnyuanPresenterImpl(this, this);
    }

    @Override
    public void showIndex(AnyuanIndexReps indexReps) {
        // no use
    }

    /**
     * Uses the profile's areaCode when it is non-empty, and otherwise
     * UserStatusHelper.getLbsCode(). queryHistory and queryType both default to 1 when the
     * launching intent does not carry them, as AnyuanListActivity does.
     */
    @Override
    protected void initData() {
        super.initData();
        LocalUserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        ProgressHelper.showLoading(this);
        // 按用户所在地区查询浏览记录
        if (userInfo != null && userInfo.userExt != null) {
            if (TextUtils.isEmpty(userInfo.userExt.areaCode)) {
                mPresenter.queryCaseChanceNearlyList(UserStatusHelper.getLbsCode(), getIntent().getIntExtra("queryHistory", 1), getIntent().getIntExtra("queryType", 1));
            } else {
                mPresenter.queryCaseChanceNearlyList(userInfo.userExt.areaCode, getIntent().getIntExtra("queryHistory", 1), getIntent().getIntExtra("queryType", 1));
            }
        } else {
            mPresenter.queryCaseChanceNearlyList(UserStatusHelper.getLbsCode(), getIntent().getIntExtra("queryHistory", 1), getIntent().getIntExtra("queryType", 1));
        }

    }

    /**
     * A non-empty result replaces the list contents. A null or empty result shows the same empty
     * view as the list screen and leaves existing rows alone.
     */
    @Override
    public void showDetailList(ArrayList<AnyuanDetailReps> listBeans) {
        if (!StringUtils.isListEmpty(listBeans)) {
            // 清空当前列表
            recordAdapter.clear();
            recordAdapter.addAll(listBeans);
        } else {
            // 处理空列表
            dataRecycler.setEmptyView(R.layout.case_center_empty_layout);
            dataRecycler.showEmpty();
            View emptyView = dataRecycler.getEmptyView();
            TextView textMsg = (TextView) emptyView.findViewById(R.id.emptyDesc);
            ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.emptyIv);
            emptyIv.setVisibility(View.VISIBLE);
            emptyIv.setImageResource(R.mipmap.queshengye_search);
            textMsg.setText(Html.fromHtml("<strong><font color='#242A32'>暂没有最新内容<br></font></strong><font color='#8B97A4'>先看看其他的内容吧,更加精彩哦</font>"));
        }
    }

    @Override
    public void showDetail(AnyuanDetailReps contractCheckInfo) {
    }

    @Override
    public void showError(Object result) {
    }
}
