/*
 * Shows a two-column grid of six claim-service tiles for one company and sends each tap to a
 * screen, a web page or, for the monitoring tile, a presenter request. The company name arrives
 * through the arguments built by newInstance and is read in initView, which also registers with
 * EventBus; onDestroyView unregisters and unbinds, so the two stay paired. showEnterpriseObject
 * posts an AddCompanyBean, and onMessageEvent rebuilds the tiles with a new monitoring label when
 * an event names this company. captureBitmap draws the grid into a bitmap for the parent
 * fragment's poster.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.cache.AppCache;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.ApplyDepositCaseActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.KeepWatchItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.GuardianInterestsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RiskReponse;
import com.ixtevo.mobile.app.ui.main.activity.ClaimsMonitorActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.PropertyDetailActivity;
import com.ixtevo.mobile.app.ui.main.bean.AddCompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.index.EnterprisePropertyBean;
import com.ixtevo.mobile.app.ui.me.bean.DynamicInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.ui.contract.EnterpriseContract;
import com.ixtevo.mobile.app.ui.company.presenter.EnterprisePresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClaimsMonitorFragment extends BaseFragment<EnterpriseContract.EnterprisePresenter> implements EnterpriseContract.EnterpriseView {
    /**
     * Written by captureBitmap and passed to the parent; recycled in onDestroyView, after which
     * its pixels can no longer be drawn.
     */
    Bitmap bitmap = null;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Set in initView; unbinding in onDestroyView also nulls recycler, so nothing may touch the
     * grid after that.
     */
    Unbinder binding;
    /**
     * Holds the tiles shown; the click listener reads the tapped tile's title and button text from
     * it, and onMessageEvent replaces its contents.
     */
    private RecyclerArrayAdapter<GuardianInterestsBean> adapter;
    /**
     * Set only in initView from the "compName" argument; while it is empty, onMessageEvent ignores
     * every event.
     */
    private String companyName;


    /**
     * Stores both names under "compName" and "operName", the keys initView and the click handler
     * read back; without these arguments getArguments() is null and initView throws.
     */
    public static ClaimsMonitorFragment newInstance(String companyName, String operName) {
        Bundle args = new Bundle();
        args.putString("compName", companyName);
        args.putString("operName", operName);
        ClaimsMonitorFragment fragment = new ClaimsMonitorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_keep_watch;
    }

    /**
     * Builds the six tiles in display order; only the first tile's button text varies, and the
     * click handler matches titles and that text against these exact literals, so a change here
     * needs the same change there.
     */
    private ArrayList<GuardianInterestsBean> createItems(String status) {
        ArrayList<GuardianInterestsBean> items = new ArrayList<>();
        items.add(new GuardianInterestsBean("动态监测", "全程监控 防范风险",
                "主动提醒", "智能分析", status));
        items.add(new GuardianInterestsBean("账款风险评估", "能还款吗? 怎么回款?",
                "人工智能", "辅助执行", "去评估"));
        items.add(new GuardianInterestsBean("找财产", "大数据汇聚财产信息",
                "天罗地网", "掘地三尺", "去查找"));
        items.add(new GuardianInterestsBean("找债权", "寻财产 找债权",
                "挖掘线索", "彻查债权", "去了解"));
        items.add(new GuardianInterestsBean("债权托管", "帮您精心打理债权",
                "贴心保姆", "全面托管", "去托管"));
        items.add(new GuardianInterestsBean("债权计算器", "本金+利息+违约金=?",
                "多种利率", "操作简便", "去计算"));

        return items;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
        EventBus.getDefault().unregister(this);
        // Empties the shared debtor list that the 债权托管 tap fills before opening the deposit
        // screen, so that entry does not outlive this view.
        if (!StringUtils.isListEmpty(AppCache.debtorInfoList)) {
            AppCache.debtorInfoList.clear();
        }
        // Frees the poster pixels and drops the reference so a later captureBitmap starts from a
        // new bitmap.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * Delivered on the main thread, so the adapter can be changed directly; status 0 gives the
     * first tile "已监测", any other status "+监测".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCompanyBean bean) {
        if (TextUtils.isEmpty(companyName) || !bean.getCompanyName().equals(companyName)) {
            return;
        }
        // Clears and refills the whole list rather than one item, so all six tiles are rebound
        // with the new first-tile label.
        adapter.clear();
        adapter.addAll(createItems(bean.getStatus() == 0 ? "已监测" : "+监测"));
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume so the analytics library records the time this page
        // is visible under the class's simple name.
        MobclickAgent.onPageEnd(ClaimsMonitorFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ClaimsMonitorFragment.class.getSimpleName());
    }

    // Renders the item grid into a bitmap and hands it to the parent fragment
    public void captureBitmap() {
        // Sums the heights of the children currently attached while painting each one white,
        // because the RGB_565 bitmap has no alpha channel and transparent areas would not come out
        // white.
        int height = 0;
        for (int i = 0; i < recycler.getChildCount(); i++) {
            height += recycler.getChildAt(i).getHeight();
            recycler.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));

        }
        // Copied into an effectively final local so the lambda below can read it.
        int finalHeight = height;
        Observable.just(recycler).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(view -> {
            // Halving turns the sum over two columns into the grid height: six tiles of 300 px sum
            // to 1800, giving 900, the height of three rows, as long as tiles in a row share a
            // height.
            bitmap = Bitmap.createBitmap(view.getWidth(), finalHeight / 2, Bitmap.Config.RGB_565);
            final Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            return canvas;
        }).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(canvas -> {
            ((EnterpriseDetailFragment) getParentFragment()).saveLongPoster(bitmap);
        });
    }

    @Override
    public EnterpriseContract.EnterprisePresenter createPresenter() {
        // The presenter gets the host activity and this fragment as its view, so its results come
        // back through the show callbacks below.
        return new EnterprisePresenter(getActivity(), this);
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding = ButterKnife.bind(this, view);
        // Must stay matched by the unregister in onDestroyView; registering twice without it makes
        // EventBus throw.
        EventBus.getDefault().register(this);
        companyName = getArguments().getString("compName");
        // Starts with monitoring shown as not enabled; only onMessageEvent changes the first
        // tile's label afterwards.
        setupRecycler(getActivity(), recycler, createItems("+监测"));
    }

    private void setupRecycler(Activity activity, RecyclerView recyclerView, ArrayList<GuardianInterestsBean> newItems) {
        // Two columns per row; the height halving in captureBitmap depends on this span count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        SpaceDecoration itemDecoration = new SpaceDecoration(ScreenUtil.dip2px(15));
        itemDecoration.setPaddingStart(true);
        itemDecoration.setPaddingEdgeSide(true);

        adapter = new RecyclerArrayAdapter<GuardianInterestsBean>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every tile uses the same holder; viewType is ignored.
                return new KeepWatchItemViewHolder(parent, activity);
            }
        };
        recyclerView.setAdapter(adapter);
        // Dispatch is keyed on the tapped tile's title, so the case labels must match createItems
        // exactly; an unknown title does nothing.
        adapter.setOnItemClickListener(position -> {
            String renwu = adapter.getItem(position).getTitle();
            switch (renwu) {
                case "动态监测":
                    // With "+监测" shown, a tap shows loading and asks the presenter to add this one
                    // company through a batch call; with any other label it opens the monitoring
                    // screen.
                    if ("+监测".equals(adapter.getItem(position).getBtnStr())) {
                        ProgressHelper.showLoading(getActivity());
                        ArrayList<String> companyNames = new ArrayList<>();
                        companyNames.add(getArguments().getString("compName"));
                        presenter.queryEnterpriseBatch(companyNames);
                    } else {
                        startTargetActivity(ClaimsMonitorActivity.class);
                    }
                    break;
                case "账款风险评估":
                    startTargetActivity(DebtAssessmentApplyActivity.class);
                    break;
                case "找财产":
                    Bundle bundle = new Bundle();
                    bundle.putString("compName", getArguments().getString("compName"));
                    bundle.putString("operName", getArguments().getString("operName"));
                    startTargetActivityWithExtras(PropertyDetailActivity.class, bundle);
                    break;
                case "找债权":
                    // The page receives the user's session id, the company name and the app
                    // version as query parameters.
                    String url = "https://m.claimsapp.example/wx-mobile/app-graph/graph.html?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&companyName=" + getArguments().getString("compName") + "&version=" + AndroidUtils.getVersionName();
                    CommonWebViewActivity.launchWithRightVisibility(getActivity(), url, "债权关系图谱", View.GONE);
                    break;
                case "债权托管":
                    // Replaces the shared debtor list with this company alone before opening the
                    // deposit screen with trustType 1; onDestroyView clears it again.
                    AppCache.debtorInfoList.clear();
                    AppCache.debtorInfoList.add(new DebtorInfoBean("1", getArguments().getString("compName"), ""));
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("trustType", 1);
                    startTargetActivityWithExtras(ApplyDepositCaseActivity.class, bundle1);
                    break;
                case "债权计算器":
                    CommonWebViewActivity.launchWithRightVisibility(getActivity(),
                            "https://m.claimsapp.example/wx-mobile/lawyerTool/zqjs.html", "", View.GONE);
                    break;
                default:
                    break;
            }
        });
        adapter.clear();
        adapter.addAll(newItems);

    }

    /**
     * This view reacts to none of these presenter results except showEnterpriseObject; the rest
     * are left empty.
     */
    @Override
    public void showEnterpriseInfo(EnterpriseResponse data) {

    }

    @Override
    public void showEnterpriseObject(Object value) {
        // Broadcasts a new AddCompanyBean built from 0 on EventBus; each subscriber,
        // onMessageEvent here included, then checks its company name and status before refreshing.
        EventBus.getDefault().post(new AddCompanyBean(0));
    }

    @Override
    public void showEnterpriseResult(Object value) {

    }

    @Override
    public void showRiskResponses(ArrayList<RiskReponse> riskReponses) {

    }


    @Override
    public void showDynamicList(ArrayList<DynamicInfoBean> data) {

    }


    @Override
    public void showDiagnoseList(DiagnoseListResposeBean data) {

    }

    @Override
    public void showEnterpriseProperty(EnterprisePropertyBean data) {

    }

    @Override
    public void showDiagnoseDetail(Long data) {

    }

    @Override
    public void showEnterpriseMessage(String data) {

    }


    @Override
    public void showNewDynamicList(List<NewDynamicInfoBean> data) {

    }

    @Override
    public void showEnterpriseInfoWithKey(EnterpriseResponse enterpriseResponse, String info_key) {

    }
}
