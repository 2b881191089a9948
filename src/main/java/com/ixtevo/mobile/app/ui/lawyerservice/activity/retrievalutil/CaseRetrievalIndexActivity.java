/*
 * Shows the landing screen for case retrieval: a header with the number of documents indexed, a
 * short list of guiding cases, and a search entry that opens the result screen. initData sends two
 * independent requests. One goes straight to LawyerService for the count, and the other goes
 * through the retrieval presenter for the first ten guiding cases, whose reply arrives in
 * showLawRetrievalMessage. The title bar starts transparent over the scroll view and fades to
 * opaque white as the content scrolls, swapping the back icon and showing the title once the
 * scroll passes a set distance. Tapping a case opens it in a full-screen web view.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil;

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
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.RetrievalHistoryItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WenshuResBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerService;
import com.ixtevo.mobile.app.ui.contract.LawRetrievalContract;
import com.ixtevo.mobile.app.ui.presenter.LawRetrievalPresenter;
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

public class CaseRetrievalIndexActivity extends BaseActivity<LawRetrievalContract.LawRetrievalPresenter> implements LawRetrievalContract.LawRetrievalView {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.rrl_nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.historyRecycler)
    EasyRecyclerView historyRecycler;

    private RecyclerArrayAdapter<CaseListBean> adapter;
    private int pageSize;

    @Override
    protected int initContentView() {
        return R.layout.activity_case_retrieval_index;
    }


    @Override
    public LawRetrievalContract.LawRetrievalPresenter initPresenter() {
        return new LawRetrievalPresenter(this, this);
    }


    @Override
    protected void initData() {
        super.initData();
        // The count request runs on an IO thread and delivers its reply on the main thread. The
        // reply is parsed as JSON and its "total" field is put into the header text; a parse error
        // leaves the text as it was, and a network error or failure calls showNetWorkError.
        HttpClientManager.getInstance().createService(LawyerService.class).getCasenum()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String data) {
                        if (data != null) {
                            try {
                                JSONObject jsonObject = JSON.parseObject(data);
                                String total = jsonObject.getString("total");
                                tvNum.setText("收录"+total+"篇裁判文书");
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String data) {
                        showNetWorkError();
                    }
                });
        // The guiding-case query sorts by judge date and asks for page 1 with a size of 10,
        // filtered by two sample-type keywords.
        ArrayList<String> keywords = new ArrayList<>();
        keywords.add("sampletype_1");
        keywords.add("sampletype_2");
        mPresenter.queryLawRetrievalByCase("judge_date", null, "1", "10", keywords, 1);// 指导案例接口
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        historyRecycler.setLayoutManager(linearLayoutManager);
        historyRecycler.setAdapterWithProgress(
                adapter = new RecyclerArrayAdapter<CaseListBean>(this) {

                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

                        return new RetrievalHistoryItemViewHolder(parent, CaseRetrievalIndexActivity.this);
                    }
                }
        );
        // The tapped case's id and the user's session id are added to the web view address, and
        // the web view is opened with type 1.
        adapter.setOnItemClickListener(position -> {
            FullScreenWebViewActivity.startWithType(this, "https://m.winhc.cn/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&docid=" + adapter.getItem(position).get_id() + "&queryData=&immersion=all", 1);
        });
        // The status area view and the title bar both start fully transparent, so the header shows
        // through until the user scrolls.
        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the title
        // bar stays transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // At the top the bar is transparent, the back arrow uses icon_arrow_fh and the
                    // title is hidden.
                    if (scrollY <= 0) {   //滚动到顶部

                        titleBar.setBackgroundColor(Color.argb(0, 255,
                                255, 255));
                        topView.setBackgroundColor(Color.argb(0, 255,
                                255, 255));
                        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh);
                        tvCenter.setVisibility(View.GONE);

                    } else if (scrollY > 0 && scrollY <= 189) { //滚动区域在0-189之间

                        titleBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                        // Within the first 189 pixels the alpha follows the scroll: scale is
                        // scrollY/189 and alpha is 189 times that, which is scrollY itself, so
                        // scrollY 100 gives alpha 100 out of 255.
                        float scale = (float) scrollY / 189;  //算出滑动距离比例
                        float alpha = (189 * scale);  //得到透明度
                        //只是layout背景透明
                        titleBar.setBackgroundColor(Color.argb((int) alpha,
                                255, 255, 255));
                        topView.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        tvCenter.setVisibility(View.GONE);
                    } else {

                        // Past 189 the bar jumps from alpha 189 to fully opaque white, switches to
                        // the icon_arrow_fh_black arrow and shows the centre title.
                        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
                        titleBar.setBackgroundColor(Color.argb(255,
                                255,
                                255, 255));
                        topView.setBackgroundColor(Color.argb(255,
                                255,
                                255, 255));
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

    @OnClick({R.id.iv_title_left,  R.id.rrl_search})
    public void onViewClicked(View view) {
        // ClickThrottle.isFastClick rejects a click that comes too soon after the previous one, so
        // a quick double tap acts only once.
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.rrl_search:
                // The search box opens CaseRetrievalResultActivity through the base class's
                // readyGo.
                readyGo(CaseRetrievalResultActivity.class);

                break;
        }
    }

    @Override
    public void showLawRetrievalMessage(String data) {
        WenshuResBean wenshuResponse = JsonUtils.getGson().fromJson(data, new TypeToken<WenshuResBean>() {
        }.getType());
        if (wenshuResponse != null) {
            if (!StringUtils.isListEmpty(wenshuResponse.getCaseList())) {
                // A non-empty reply replaces the whole guiding-case list, while a null reply or an
                // empty list leaves the current list in place.
                adapter.clear();

                if (!StringUtils.isListEmpty(wenshuResponse.getCaseList())) {
                    adapter.addAll(wenshuResponse.getCaseList());
                } else {
                    historyRecycler.setEmptyView(R.layout.case_center_empty_layout);

                    historyRecycler.showEmpty();

                    View emptyView = historyRecycler.getEmptyView();
                    TextView emptyDesc = (TextView) emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
                    ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.emptyIv);
                    emptyDesc.setText("暂无指导案例！");
                    emptyIv.setImageResource(R.drawable.ic_retrieval_qsy);
                }
            }
        }
    }
}
