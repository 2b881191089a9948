/*
 * Shows a total case count in tvNum and a first page of cases in historyRecycler, under a title
 * bar that fades from transparent to white as the page scrolls. initView binds the views and
 * builds the adapter. initData then sends two separate requests: the count goes through
 * LawyerService, and the list goes through the presenter created by initPresenter.
 * showLawRetrievalMessage, the contract's view callback, turns a JSON reply into list rows. The
 * adapter and every bound view stay null until initView has run.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.same;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract.LawRetrievalContract;
import com.ixtevo.mobile.app.ui.presenter.LawRetrievalPresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.RetrievalHistoryItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WenshuResBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerService;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;

import java.util.ArrayList;

public class SameCaseActivity extends BaseActivity<LawRetrievalContract.LawRetrievalPresenter> implements LawRetrievalContract.LawRetrievalView {


    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.historyRecycler)
    EasyRecyclerView historyRecycler;

    private int pageNum;
    /**
     * Created in initView; both showLawRetrievalMessage and the row click listener read it.
     */
    private RecyclerArrayAdapter<CaseListBean> adapter;


    @Override
    protected void initData() {
        super.initData();

        HttpClientManager.getInstance().getService(LawyerService.class).getCasenum().compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<String>() {
            @Override
            public void onDataCallback(String json) {
                // Only a non-null reply is parsed, and the count text is built from its total
                // field. A reply of {"total":1200} puts 1200 into the text, while a reply without
                // total puts null there.
                if (json != null) {
                        // A parse failure is caught and leaves tvNum unchanged, as do a null reply
                        // and onNullDataCallBack.
                        try {
                            JSONObject jsonObject = JSON.parseObject(json);
                            tvNum.setText("收录"+jsonObject.getString("total")+"篇案例");
                        } catch (Exception e) {
                            // 解析失败时不更新数量
                        }
                }

            }

            @Override
            public void onNullDataCallBack() {

            }

            // Both error paths show the network error state, but only onError also runs the base
            // handling through super.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                showNetWorkError();
            }
        });

        // The list query does not depend on the count request above; it sends the sort key
        // judge_date together with the two type tags in typeList.
        ArrayList<String> typeList = new ArrayList<>();
        typeList.add("sampletype_1");
        typeList.add("sampletype_2");
        mPresenter.queryLawRetrievalByCase("judge_date", null, "1", "10", typeList,1);

    }

    @Override
    protected void initView() {
        // Binding must come first, because historyRecycler and the title views used below are null
        // until ButterKnife.bind fills them.
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        historyRecycler.setLayoutManager(layoutManager);
        adapter = new RecyclerArrayAdapter<CaseListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RetrievalHistoryItemViewHolder(parent,SameCaseActivity.this);
            }
        };
        historyRecycler.setAdapterWithProgress(adapter);

        // A row click opens a full-screen web page whose address carries the current session id
        // and the _id of the item the adapter holds at that position.
        adapter.setOnItemClickListener(position -> {
            FullScreenWebViewActivity.startWithType(this, "https://m.lawcase.example/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&docid=" + adapter.getItem(position).get_id()+"&queryData=&immersion=all", 1);
        });


        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // View.setOnScrollChangeListener exists only from API 23 (M), so on older devices the bars
        // keep the transparent color set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // scrollY falls into three ranges. At 0 or less the bars reset to transparent
                    // with the light arrow and the title hidden. From 1 to 189 the bars fade in.
                    // Above 189 they are solid white with the black arrow and the title shown.
                    if (scrollY <= 0) {   //设置标题的背景颜色
                        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh);
                        tvCenter.setVisibility(View.GONE);
                    } else if (scrollY > 0 && scrollY <= 189) { //滑动距离不超过189时，背景透明度随滑动渐变
                        titleBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                        // The division and multiplication by 189 cancel up to float rounding, so
                        // alpha tracks scrollY. For example, scrollY 100 gives an alpha of about
                        // 100, and scrollY 189 about 189, still below the 255 used past that
                        // range. The arrow icon is not changed in this branch and keeps whichever
                        // icon the last outer branch set.
                        int alpha = (int) (scrollY * 1.0f / 189 * 189);
                        titleBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                        tvCenter.setVisibility(View.GONE);
                    } else {
                        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
                        titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        tvCenter.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    @OnClick({com.cretin.tools.cityselect.R.id.iv_title_left, R.id.ll_desc, R.id.rrl_search})
    public void onViewClicked(View view) {
        // Adds a second guard on top of the binder's DebouncingOnClickListener: a click that
        // ClickThrottle reports as fast is dropped before the switch.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.cretin.tools.cityselect.R.id.iv_title_left:
                finish();
                break;
            case R.id.ll_desc:
                CommonWebViewActivity.launch(this, "https://m.lawcase.example/wx-mobile/classCaseAgreement.html", "");
                break;
            case R.id.rrl_search:
                readyGo(SameCaseRetrievalResultActivity.class);
                break;
        }
    }

    @Override
    public void showLawRetrievalMessage(String json) {
        // A null result from Gson returns early without clearing, so the list keeps its previous
        // rows. Malformed JSON makes fromJson throw, and that exception is not caught here.
        WenshuResBean wenshuResBean = JsonUtils.getGson().fromJson(json, new TypeToken<WenshuResBean>(){}.getType());
        if (wenshuResBean == null) {
            return;
        }
        adapter.clear();
        if (!StringUtils.isListEmpty(wenshuResBean.getCaseList())) {
            adapter.addAll(wenshuResBean.getCaseList());
        } else {
            // When the case list is empty, the empty layout is installed and shown, then its text
            // and image are filled in. Both ids must exist in case_center_empty_layout, or
            // findViewById returns null and the next call throws.
            historyRecycler.setEmptyView(R.layout.case_center_empty_layout);
            historyRecycler.showEmpty();
            View emptyView = historyRecycler.getEmptyView();
            TextView emptyDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
            ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
            emptyDesc.setText("暂无指导案例！");
            emptyIv.setImageResource(R.drawable.ic_retrieval_qsy);
        }

    }

    @Override
    public LawRetrievalContract.LawRetrievalPresenter initPresenter() {
        return new LawRetrievalPresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_same_case;
    }
}
