/*
 * Shows a two-column grid of eight case-service tiles for one company and opens the matching
 * screen on tap, sending the user to login first for four of them. Company and operator names come
 * from the arguments written by newInstance. Grid setup ends with a captureBitmap call that queues
 * a render of the grid into a bitmap; a later captureBitmap call passes that stored bitmap to the
 * parent EnterpriseDetailFragment. onDestroyView unbinds the views and recycles the bitmap.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.activity.EntrustListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseDiagnosisDescActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.KeepWatchItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.GuardianInterestsBean;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.activity.CaseApplyActivity;
import com.ixtevo.mobile.app.ui.main.activity.DeptLettersActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.PropertyDetailActivity;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ClaimsRealizationFragment extends BaseFragment {
    /**
     * Stays null until the queued render runs on a laid-out grid; after that it is reused for
     * every poster until onDestroyView recycles it.
     */
    private Bitmap bitmap = null;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder binding;
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_keep_watch;
    }

    @Override
    public ActivityListener createPresenter() {
        // This fragment works without a presenter; nothing here calls one.
        return null;
    }

    /**
     * Eight tiles in display order; the click handler matches these titles exactly, so both places
     * change together.
     */
    private ArrayList<GuardianInterestsBean> createItems() {
        ArrayList<GuardianInterestsBean> items = new ArrayList<>();
        items.add(new GuardianInterestsBean("催款函件", "欲催款 先发函",
                "催款函", "律师函", "去查看"));
        items.add(new GuardianInterestsBean("异地尽调", "足不出户 把事办",
                "律师承接", "属地优势", "去了解"));
        items.add(new GuardianInterestsBean("案件诊断", "能赢吗? 能执行吗?",
                "智能评估", "专业报告", "去诊断"));
        items.add(new GuardianInterestsBean("律师匹配", "合适律师 精准匹配",
                "高品质", "个性化", "去匹配"));
        items.add(new GuardianInterestsBean("诉讼投资", "先赢官司 回款付费",
                "共担风险", "结果说话", "去申请"));
        items.add(new GuardianInterestsBean("案件执行", "赢了官司 执行回款",
                "专业团队", "策略丰富", "去申请"));
        items.add(new GuardianInterestsBean("找财产", "大数据汇聚财产信息",
                "天罗地网", "掘地三尺", "去查找"));
        items.add(new GuardianInterestsBean("找债权", "寻财产 找债权",
                "挖掘线索", "彻查债权", "去查找"));
        return items;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls recycler; together with the bitmap reset below, a captureBitmap call
        // after this finds both null and passes null to the parent.
        binding.unbind();
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ClaimsRealizationFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ClaimsRealizationFragment.class.getSimpleName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    // Without a bitmap yet, the grid is rendered once laid out; otherwise the bitmap goes to the parent fragment
    public void captureBitmap() {
        // Three outcomes: a stored bitmap goes straight to the parent; no bitmap but a recycler
        // queues a render and returns without delivering; neither field set passes null to the
        // parent.
        if (bitmap == null) {
            if (recycler != null) {
                // Posting runs the render on a later main-thread message, giving the grid a chance
                // to lay out the items just added by setupRecycler, which calls this method right
                // after addAll.
                recycler.post(new Runnable() {
                    @Override
                    public void run() {
                        int height = 0;
                        for (int i = 0; i < recycler.getChildCount(); i++) {
                            height += recycler.getChildAt(i).getHeight();
                            recycler.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                        // A zero width means the grid is not laid out yet, and createBitmap would
                        // throw for it, so the bitmap stays null and the next captureBitmap call
                        // queues another attempt.
                        if (recycler.getWidth()>0) {
                            // Eight tiles of 300 px sum to 2400; halving gives 1200, the height of
                            // four two-tile rows, provided both tiles in a row share a height.
                            bitmap = Bitmap.createBitmap(recycler.getWidth(), height / 2, Bitmap.Config.RGB_565);
                            final Canvas canvas = new Canvas(bitmap);
                            recycler.draw(canvas);
                        }
                    }
                });
                return;
            }
        }
        ((EnterpriseDetailFragment) getParentFragment()).saveLongPoster(bitmap);
    }

    /**
     * Stores both names under "compName" and "operName", the keys the click handler reads back;
     * without these arguments getArguments() is null and those taps throw.
     */
    public static ClaimsRealizationFragment newInstance(String companyName, String operName) {
        Bundle args = new Bundle();
        args.putString("compName", companyName);
        args.putString("operName", operName);
        ClaimsRealizationFragment fragment = new ClaimsRealizationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding = ButterKnife.bind(this, view);
        setupRecycler(getActivity(), recycler, createItems());
    }

    private void setupRecycler(Activity activity, RecyclerView recyclerView, ArrayList<GuardianInterestsBean> newItems) {
        // Two columns per row; the height halving in captureBitmap depends on this span count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        DividerDecoration itemDecoration = new DividerDecoration(R.color.white,
                15, ScreenUtil.dip2px(0), ScreenUtil.dip2px(0));

        // Declared with a raw type, so the click handler must cast each item back to
        // GuardianInterestsBean.
        RecyclerArrayAdapter adapter = new RecyclerArrayAdapter<GuardianInterestsBean>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new KeepWatchItemViewHolder(parent, activity);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            String renwu = ((GuardianInterestsBean) adapter.getItem(position)).getTitle();
            // Dispatch is keyed on the tapped tile's title; an unknown title does nothing.
            switch (renwu) {
                case "催款函件":
                    DeptLettersActivity.launch(activity);
                    break;
                case "异地尽调":
                    startTargetActivity(EntrustListActivity.class);
                    break;
                case "案件诊断":
                    // Diagnosis, lawyer matching and both case applications are gated on a
                    // logged-in session; otherwise the login screen opens instead.
                    if (UserSessionManager.getInstance().isLoggedIn()) {
                        startTargetActivity(CaseDiagnosisDescActivity.class);
                    } else {
                        LoginActivity.launch(getActivity());
                    }
                    break;
                case "律师匹配":
                    if (UserSessionManager.getInstance().isLoggedIn()) {
                        startTargetActivity(LawyerListActivity.class);
                    } else {
                        LoginActivity.launch(getActivity());
                    }
                    break;
                case "诉讼投资":
                    if (UserSessionManager.getInstance().isLoggedIn()) {
                        Bundle bundle = new Bundle();
                        // The two CaseApplyActivity tiles differ only in imgStr, "st" here and
                        // "zx" below, and both pass the company as debtorName.
                        bundle.putString("imgStr", "st");
                        bundle.putString("debtorName", getArguments().getString("compName"));
                        startTargetActivityWithExtras(CaseApplyActivity.class, bundle);
                    } else {
                        LoginActivity.launch(getActivity());
                    }
                    break;
                case "案件执行":
                    if (UserSessionManager.getInstance().isLoggedIn()) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("imgStr", "zx");
                        bundle1.putString("debtorName", getArguments().getString("compName"));
                        startTargetActivityWithExtras(CaseApplyActivity.class, bundle1);
                    } else {
                        LoginActivity.launch(getActivity());
                    }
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
                default:
                    break;
            }
        });
        adapter.clear();
        adapter.addAll(newItems);
        // Queues the first render right after the items are added, so a later captureBitmap call
        // can deliver a ready bitmap.
        captureBitmap();
    }

}
