/*
 * Home screen of a law lookup: on start it loads a total count and a hot list from LawyerService,
 * shows the count in tvNum and the list in historyRecycler, and turns a tap on a list item into a
 * web detail page. A scroll listener fades the title bar from transparent to opaque white as the
 * page scrolls down. The IM session id read from the launching Intent is carried into both the
 * detail page link and the search screen. Any ToFinishActivityBean2 posted on EventBus closes the
 * screen, so the registration in initView must be matched by the unregister in onDestroy.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean2;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.LawRetrievalItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawResNewBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerService;
import com.ixtevo.mobile.app.ui.contract.LawRetrievalContract;
import com.ixtevo.mobile.app.ui.presenter.LawRetrievalPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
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
import com.minevan.base.util.Logger2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：法规检索首页
 */
public class LawRetrievalIndexActivity extends BaseActivity<LawRetrievalContract.LawRetrievalPresenter> implements LawRetrievalContract.LawRetrievalView {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.historyRecycler)
    EasyRecyclerView historyRecycler;
    /**
     * Holds the hot list; the getHotLaw callback refills it wholesale, and the item click handler
     * reads it by position, so a click resolves to the entry at that position in the list last
     * loaded.
     */
    private RecyclerArrayAdapter <LawListBean > lawAdapter;
    /**
     * Taken from the IMSessionId Intent extra; null when the extra is absent, and passed on
     * unchanged to the detail link and the search screen.
     */
    private String imSessionId;

    @Override
    public LawRetrievalContract.LawRetrievalPresenter initPresenter() {
        return new LawRetrievalPresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_law_retrieval_index;
    }

    @Override
    protected void initView() {
        // Binding must come before anything below, since every @BindView field is null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onMessageEvent can fire for the whole
        // life of the screen.
        EventBus.getDefault().register(this);
        imSessionId = getIntent().getStringExtra("IMSessionId");
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        historyRecycler.setLayoutManager(mLinearLayoutManager);
        // Every row uses LawRetrievalItemViewHolder with the tag h_i_s_t_o_r_y; viewType is
        // ignored, so the list has a single row style.
        lawAdapter = new RecyclerArrayAdapter < LawListBean >(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawRetrievalItemViewHolder(parent, LawRetrievalIndexActivity.this, "h_i_s_t_o_r_y");
            }
        };
        historyRecycler.setAdapterWithProgress(lawAdapter);
        lawAdapter.setOnItemClickListener(position -> {
            // The detail link carries the current user's session id, the tapped entry's _id, an
            // empty queryData value and imSessionId, and View.VISIBLE is passed as the last
            // argument.
            CommonWebViewActivity.launchWithRightVisibility(LawRetrievalIndexActivity.this, "https://m.lawlib.example/wx-mobile/fagui/newLawDetail.html?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&docid=" + lawAdapter.getItem(position).get_id() + "&queryData="+"" + "&imSessionId=" + imSessionId, "法规详情", View.VISIBLE);
            // Share text is read from the same entry's _source title, so each listed bean needs a
            // non-null _source for this to work.
            CommonWebViewActivity.setShareText(lawAdapter.getItem(position).get_source().getTitle(), "明律法规库");
        });
        // Both bars start fully transparent (alpha 0), so the page shows through until the user
        // scrolls.
        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // 6.0以上版本使用此监听
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // View.setOnScrollChangeListener exists only from API 23, which is why it sits inside
            // the version check; on older devices the bars keep the transparent start state.
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // At the top, the bars are transparent, the back icon is the light variant and
                    // the centred title is hidden.
                    if (scrollY <= 0) {   //设置标题的背景颜色
                        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh);
                        tvCenter.setVisibility(View.GONE);
                    } else if (scrollY > 0 && scrollY <= 189) { //设置背景颜色透明度渐变
                        titleBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                        // Multiplying scale by 189 gives back scrollY, so alpha follows the scroll
                        // offset one for one: scrollY 100 gives alpha 100, and the fade ends at
                        // 189 rather than at full opacity 255.
                        float scale = (float) scrollY / 189;
                        float alpha = (scale * 189);
                        titleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        tvCenter.setVisibility(View.GONE);
                    } else {    //设置不透明背景
                        // Past 189 the bars jump to alpha 255, the back icon switches to its black
                        // variant and the centred title appears.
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
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this finished activity and from delivering
        // more finish events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        // The two requests below are started back to back without waiting on each other, so the
        // count and the list may fill in either order.
        super.initData();


        //获取法规总数
        HttpClientManager.getInstance().create(LawyerService.class).getLawnum().compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<String>() {

            @Override
            public void onDataCallback(String data) {
                // The view field is null once the bindings are cleared, so a response that arrives
                // after that is dropped instead of touching a missing view.
                if (tvNum==null){
                    return;
                }
                if (data != null) {
                    try {
                        // Only the total key is used: a total of 1200 is placed between the prefix
                        // and suffix text. A missing key is written as the text null, and a parse
                        // failure is logged and leaves the old text in place.
                        JSONObject json = JSON.parseObject(data);
                        tvNum.setText("收录" + json.getString("total") + "部法规");
                    } catch (Exception e) {
                        Logger2.error(e.getMessage());
                    }

                }

            }

            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable throwable, String errorMessage) {
                showNetWorkError();
            }
        });
        //获取热门法规
        HttpClientManager.getInstance().create(LawyerService.class).getHotLaw().compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<String>() {

            @Override
            public void onDataCallback(String data) {
                // Same guard as for the count: the response is dropped once the list view has been
                // unbound.
                if (historyRecycler==null){
                    return;
                }
                if (data != null) {
                    // The shared Gson parses the body into LawResNewBean; a null bean leaves the
                    // list as it was.
                    LawResNewBean lawResNewBean= JsonUtils.getGson().fromJson(data, new TypeToken < LawResNewBean >(){}.getType());
                    if (lawResNewBean!=null){
                        if (!StringUtils.isListEmpty(lawResNewBean.getLawList())){
                            // A non-empty list replaces the adapter contents, so a repeated load
                            // never stacks duplicate rows.
                            lawAdapter.clear();
                            lawAdapter.addAll(lawResNewBean.getLawList());
                        }else {
                            // An empty or missing list clears the rows and swaps in the shared
                            // empty layout, then sets its message and icon; setEmptyView must run
                            // before getEmptyView so the lookups can find emptyDesc and emptyIv.
                            lawAdapter.clear();
                            historyRecycler.setEmptyView(R.layout.case_center_empty_layout);
                            historyRecycler.showEmpty();
                            View emptyView = historyRecycler.getEmptyView();
                            TextView emptyDesc = emptyView.findViewById(R.id.emptyDesc);
                            ImageView mEmptyIv = emptyView.findViewById(R.id.emptyIv);
                            emptyDesc.setText("暂无热门法规~");
                            mEmptyIv.setImageResource(R.mipmap.queshengye_search);
                        }
                    }


                }


            }


            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable throwable, String errorMessage) {
                showNetWorkError();
            }
        });

    }


    @Override
    public void showLawRetrievalMessage(String data) {

    }

    @OnClick({R.id.iv_title_left, R.id.rrl_search})
    public void onViewClicked(View view) {
        // ClickThrottle drops taps that come too soon after the last one, on top of the debouncing
        // listener the binding attaches.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.rrl_search:
                Bundle bundle = new Bundle();
                // The search screen receives the same IMSessionId extra this screen was opened
                // with.
                bundle.putString("IMSessionId", imSessionId);
                readyGo(LawRetrievalResultActivity.class,bundle);
                break;
            default:
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean2 bean) {
        finish();
    }
}
