/*
 * Shows a list of case entries for one query type, with a title bar that fades in as the page
 * scrolls, and limits non-members to a short preview. initView binds views, registers for EventBus
 * and builds the recycler. initData then loads the list. Members go straight to loadByUserArea.
 * Everyone else runs loadUserInfo, then loadTipText, then loadByUserArea, each step starting from
 * the previous request's onHttpEnd. The isVip field is shared across these callbacks, and showList
 * reads it to choose between the full list and the first two items plus a membership footer. A
 * ToFinishActivityBean3 event reruns the whole load.
 */
package com.ixtevo.mobile.app.ui.main.activity.anyuan;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.main.adapter.anyuan.AnyuanSusongViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanDetailReps;
import com.ixtevo.mobile.app.ui.main.contract.AnYuanContract;
import com.ixtevo.mobile.app.ui.main.request.AnyuanService;
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 案源列表
 */
public class AnyuanListActivity extends BaseActivity {

    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.dataRecycler)
    EasyRecyclerView dataRecycler;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.isVipIv)
    ImageView isVipIv;

    private RecyclerArrayAdapter<AnyuanDetailReps> listAdapter;

    /**
     * Read from the launching intent in initView. It picks the header image and is sent with both
     * the list query and the history screen launch.
     */
    private int queryType;
    /**
     * Inflated once and handed back by the footer ItemView each time showList adds it. loadTipText
     * fills footerTipView inside it.
     */
    private View footerView;
    private TextView footerTipView;
    /**
     * Decides how many items showList displays. It is written by initData and by both callbacks in
     * loadUserInfo, and the value set in onHttpEnd is the one in force when the list arrives.
     */
    private boolean isVip;


    @Override
    protected int initContentView() {
        return R.layout.activity_susong_anyuan_list;
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registration happens here and is undone in onDestroy, so events are only delivered
        // between those two points.
        EventBus.getDefault().register(this);
        initRecycler();

        // Defaults to 1 when the extra is absent. Only 1 and 2 swap the header image; any other
        // value keeps the image from the layout.
        queryType = getIntent().getIntExtra("queryType", 1);

        if (queryType == 1) {
            imageView3.setImageResource(R.drawable.ic_anyuan_susong_bg);
        } else if (queryType == 2) {
            imageView3.setImageResource(R.drawable.ic_anyuan_feisusong_bg);
        }
        desc.setText("每日匹配案源机会，刷新时间为次日早上8:00");

        // The bar starts fully transparent so the header image shows through until the page is
        // scrolled.
        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the listener
        // is never set and the bar keeps its initial transparent look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (scrollY <= 0) {   //设置标题的背景颜色
                    titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh);
                    tvTitleRight.setTextColor(Color.parseColor("#FFFFFF"));
                    tvCenter.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY <= 189) { //滑动距离小于banner图的高度时，设置背景颜色透明度渐变
                    titleBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    // Alpha ends up equal to scrollY. For example, scrollY 95 gives scale 95/189 ≈
                    // 0.503 and alpha 95, a partly opaque white bar.
                    float scale = (float) scrollY / 189;
                    float alpha = (189 * scale);
                    titleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    tvCenter.setVisibility(View.GONE);
                } else {    //滑动到banner下面设置普通颜色
                    ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
                    titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    tvTitleRight.setTextColor(Color.parseColor("#242A32"));
                    tvCenter.setVisibility(View.VISIBLE);
                }
            });
        }
        // Inflated with no parent because the adapter attaches it as a footer later.
        footerView = LayoutInflater.from(this).inflate(R.layout.footer_anyuan_list_layout, null);
        footerTipView = footerView.findViewById(R.id.item_tv_ay_tip);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because initData touches views. Each event repeats the member check
     * and reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 messageEvent) {
        // 重新匹配案源，重新刷新页面
        initData();
    }


    /**
     * The list sits inside the NestedScrollView together with the header. Vertical scrolling is
     * turned off here so the outer view scrolls everything, and the list lays out all its rows.
     */
    private void initRecycler() {
        //禁止列表自身滚动，由外层滚动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        dataRecycler.setLayoutManager(linearLayoutManager);
        //设置分割线
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        itemDecoration.setDrawLastItem(true);
        dataRecycler.addItemDecoration(itemDecoration);
        dataRecycler.setAdapter(listAdapter = new RecyclerArrayAdapter<AnyuanDetailReps>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AnyuanSusongViewHolder(parent, AnyuanListActivity.this);
            }
        });

        listAdapter.setOnItemClickListener(position -> {
            if (ClickThrottle.isFastClick()) return;
            // Negative positions are ignored. Opening the detail page also requires
            // ensureCertified to pass; when it returns false the click is dropped.
            if (position > -1) {
                // 点击前往“案源详情”
                if (!UserStatusHelper.ensureCertified(this, null)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("caseChanceId", listAdapter.getItem(position).getCaseChanceId());
                readyGo(AnYuanDetailActivity.class, bundle);
            }
        });
    }


    /**
     * No presenter is supplied because this screen makes its requests directly through
     * HttpClientManager.
     */
    @Override
    public AnYuanContract.AnYuanPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        // The badge is shown at once from the locally held status. For non-members, loadUserInfo
        // may update it after the profile request.
        isVip = UserStatusHelper.isCaseVip();
        isVipIv.setVisibility(isVip ? View.VISIBLE : View.GONE);
        if (isVip) {
            loadByUserArea();
        } else {
            loadUserInfo();
        }
    }

    /**
     * Uses the profile's areaCode when it is non-empty. It falls back to
     * UserStatusHelper.getLbsCode() when the profile, its userExt or the code is missing.
     */
    private void loadByUserArea() {
        LocalUserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        ProgressHelper.showLoading(this);
        // 按用户所在地区加载案源列表
        if (userInfo != null && userInfo.userExt != null) {
            if (TextUtils.isEmpty(userInfo.userExt.areaCode)) {
                loadCaseChanceList(UserStatusHelper.getLbsCode(), queryType);
            } else {
                loadCaseChanceList(userInfo.userExt.areaCode, queryType);
            }
        } else {
            loadCaseChanceList(UserStatusHelper.getLbsCode(), queryType);
        }

    }

    /**
     * 请求用户信息
     */
    private void loadUserInfo() {
        // Refreshes the profile before a non-member's list is loaded. A result with userExt is
        // stored in the session and in LocalConfig, and the badge is updated. Null data and
        // failure only skip that update.
        HttpClientManager.getInstance()
                .create(UserInfoService.class)
                .queryUserInfo()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LocalUserInfo>() {
                    @Override
                    public void onDataCallback(LocalUserInfo bean) {
                        if (!StringUtils.isNull(bean) && !StringUtils.isNull(bean.userExt)) {
                            UserSessionManager.getInstance().setUserInfo(bean);
                            LocalConfig.putObject("key_user_lawyer_certify", bean.userExt);
                            //更新会员状态
                            isVip = "0".equals(bean.userExt.getCaseVipSign());
                            isVipIv.setVisibility(isVip ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onFailure(Throwable error, String msg) {
                    }

                    @Override
                    public void onHttpEnd() {
                        // isVip is re-read from UserStatusHelper here, and that value decides how
                        // many items showList renders.
                        isVip = UserStatusHelper.isCaseVip();
                        loadTipText();
                    }
                });
    }

    /**
     * Fetches the text for the membership footer. Returned text makes the tip visible; null data
     * or failure hides it. In every case the list load starts from onHttpEnd, so a non-member's
     * list waits for this request.
     */
    private void loadTipText() {
        HttpClientManager.getInstance()
                .create(ApiService.class)
                .getVipText()
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onDataCallback(String bean) {
                        footerTipView.setVisibility(View.VISIBLE);
                        footerTipView.setText(com.minevan.base.util.StringUtils.safeString(bean));
                    }

                    @Override
                    public void onNullDataCallBack() {
                        footerTipView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable error, String msg) {
                        footerTipView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onHttpEnd() {
                        loadByUserArea();
                    }
                });
    }

    /**
     * bindToLife ties the subscription to this activity's lifecycle. Data goes to showList, null
     * data goes to showList(null), which shows the empty view, and failure goes to
     * showNetWorkError.
     */
    private void loadCaseChanceList(String areaCode, int queryType) {
        HttpClientManager.getInstance()
                .create(AnyuanService.class)
                .queryCaseChanceList(areaCode, queryType)
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<AnyuanDetailReps>>() {
                    @Override
                    public void onDataCallback(ArrayList<AnyuanDetailReps> listBeans) {
                        showList(listBeans);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showList(null);
                    }

                    @Override
                    public void onFailure(Throwable error, String msg) {
                        showNetWorkError(error, msg);
                    }
                });
    }

    /**
     * A non-empty result replaces the adapter contents. A null or empty result leaves the adapter
     * alone and switches the recycler to its empty view.
     */
    public void showList(ArrayList<AnyuanDetailReps> detailReps) {
        if (!StringUtils.isListEmpty(detailReps)) {
            //展示列表
            // 清空当前列表
            listAdapter.clear();
            // Clearing footers first keeps repeated loads from stacking more than one membership
            // footer.
            listAdapter.removeAllFooter();
            if (isVip) {
                listAdapter.addAll(detailReps);
            } else {
                // 非会员只展示前两条，并显示开通会员的底部
                if (detailReps.size() > 2) {
                    listAdapter.addAll(detailReps.subList(0, 2));
                } else {
                    listAdapter.addAll(detailReps);
                }
                listAdapter.addFooter(new RecyclerArrayAdapter.ItemView() {
                    @Override
                    public View onCreateView(ViewGroup parent) {
                        return footerView;
                    }

                    @Override
                    public void onBindView(View headerView) {
                        ((RTextView) headerView.findViewById(R.id.item_tv_ay_action)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The footer button opens the VIP centre only when isSlowClick
                                // allows it, passing currentPos 1.
                                if (ClickThrottle.isSlowClick()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("currentPos", 1);
                                    readyGo(VIPCenterActivity.class, bundle);
                                }
                            }
                        });

                    }
                });
            }

        } else {
            // The empty layout is configured on each empty result: it shows a search image and a
            // two-line message with a bold dark heading and a grey hint.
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

    /**
     * Back closes the screen. The right title opens the browsing history for the same queryType,
     * with queryHistory set to 1.
     */
    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                Bundle bundle = new Bundle();
                bundle.putInt("queryType", queryType);
                bundle.putInt("queryHistory", 1);
                readyGo(AnyuanNearlyRecordActivity.class, bundle);
                break;
        }
    }
}
