/*
 * Shows a user's articles, or at tab position 1 their Q&A records, as a paged pull-to-refresh list
 * and opens a detail screen when a row is tapped. initView reads the tab arguments and wires
 * LawyerLastAdapter to a RecycleViewUtil whose load callback calls getMyQaList for position 1 and
 * getUserPageList otherwise. Results arrive through showQaPage or showUserPage, which forwards to
 * showHotSpotPage; each passes the list to refreshHelper and posts DiscoverRefreshTabCount with
 * the position and total. The click handler picks its target from each row's runtime type:
 * AnswerRecordsBean rows go by service sub type to Q&A screens, all others are cast to
 * DiscoverReps and opened as web articles.
 */
package com.ixtevo.mobile.app.ui.main.fragment.erlingeryi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.paging.ListLoader;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.ui.consult.activity.FreeQaActivity;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.bean.AnswerRecordsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.ask.LawyerLastAdapter;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverCommentReps;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverRefreshTabCount;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.main.contract.DiscoverContract.DiscoverPresenter;
import com.ixtevo.mobile.app.ui.main.contract.DiscoverContract.DiscoverView;
import com.ixtevo.mobile.app.ui.main.presenter.DiscoverPresenterImpl;
import com.ixtevo.mobile.app.ui.me.bean.FollowsBean;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.session.UserSessionManager;
import com.ruffian.library.widget.RLinearLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 文章
 */

public class ArticleOrAnswerFragment extends BaseFragment<DiscoverPresenter> implements DiscoverView {
    /**
     * Read from the argument key "postion" as spelled; 1 selects Q&A, any other value (default 0)
     * selects articles.
     */
    private int position;
    /**
     * The profile owner's id; used for both list requests and, for non-lawyer viewers, as
     * lawyerUserId on free Q&A.
     */
    private String userId;

    @BindView(R.id.rll_root)
    RLinearLayout rll_root;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcf_refresh_layout;
    private LawyerLastAdapter adapter;
    /**
     * Created in initView; the result callbacks dereference it, so they must not arrive earlier.
     */
    private RecycleViewUtil refreshHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer_or_comment;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        if (getArguments() != null){
            position = getArguments().getInt("postion");
            userId = getArguments().getString("userId");
        }

        DividerDecoration divider;
        // Unlike AnswerOrCommentFragment, the style does not depend on position: transparent 12dp
        // gaps in both modes.
        divider = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12),0 ,0);
        // 使用线性布局
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        divider.setDrawLastItem(false);

        recyclerview.addItemDecoration(divider);
        // Starts with an empty list; rows arrive only through refreshHelper.onDataLoaded.
        adapter = new LawyerLastAdapter(getActivity(),new ArrayList<>());
        /**
         * 将 RecycleViewUtil 与 LawyerLastAdapter 绑定
         */
        refreshHelper = new RecycleViewUtil<>(pcf_refresh_layout, recyclerview, adapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int page, int pageSize) {
                // For example position 0 or 2 loads articles with getUserPageList; only 1 loads
                // Q&A.
                if (position == 1){
                    //问答
                    presenter.getMyQaList(userId,page,pageSize);
                }else {
                    //文章
                    presenter.getUserPageList(userId,page,pageSize);
                }
            }
        });
        refreshHelper.refresh();
        //item点击监听
        adapter.setOnItemClickListener((view1, j) -> {
            // j indexes adapter.dataList; the list holds AnswerRecordsBean or DiscoverReps rows
            // depending on which request filled it, so the row type decides the target.
            if (adapter.dataList.get(j) instanceof AnswerRecordsBean){
                //问答
                AnswerRecordsBean answerRecordsBean = (AnswerRecordsBean) adapter.dataList.get(j);
                // Turned into a string with + "" because it is put as a String extra in both
                // branches.
                int serviceId = answerRecordsBean.getLawyerServiceId();
                Bundle bundle = new Bundle();
                //免费问答
                if (answerRecordsBean.getLawyerServiceSubType() == 103){
                    // Free Q&A uses the key "SERVICE_ID", while the 901 branch uses "id"; a row
                    // with any other sub type opens nothing.
                    bundle.putString("SERVICE_ID", serviceId + "");
                    //如果不是律师身份
                    if (!UserStatusHelper.isLawyerIdentity()){
                        // Only non-lawyer viewers pass the profile userId as lawyerUserId.
                        bundle.putString("lawyerUserId",userId);
                    }
                    //跳转到详情界面
                    startTargetActivityWithExtras(FreeQaActivity.class, bundle);
                }else if (answerRecordsBean.getLawyerServiceSubType() == 901){
                    bundle.putString("id", serviceId + "");
                    //如果是律师身份
                    if (UserStatusHelper.isLawyerIdentity()){
                        //跳转到详情
                        Intent intent = new Intent(getContext(), MultiansLawyerDetailsAcy.class);
                        // Lawyer viewers get only the id; the user screen below also gets a type
                        // taken from MUCH_ANSWER_QUESTION's service code.
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }else {
                        bundle.putInt("type",LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode());
                        //跳转到详情
                        Intent intent = new Intent(getContext(), MultiansUserDetailsAcy.class);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                }
            }else {
                //文章
                String url = "https://m.app.example/wx-mobile/todayStory/news-article.html?id="+
                ((DiscoverReps)adapter.dataList.get(j)).getArticleId()+
                        "&sessionId=" +
                        UserSessionManager.getInstance().getSessionId() +
                        "&version=" +
                        AndroidUtils.getVersionName()
                        + "&userId=" + UserSessionManager.getInstance().getUserInfo().userId;
                // The article URL carries the article id, session id, app version name and the
                // logged-in user's id from UserSessionManager, not the profile userId field; the
                // page opens with type 1.
                FullScreenWebViewActivity.startWithType(getActivity(), url, 1);
            }
        });

    }

    @Override
    public DiscoverPresenter createPresenter() {
        // The presenter reports results back to this fragment as its view.
        return new DiscoverPresenterImpl(getActivity(), this);
    }

    /**
     * Left empty: this fragment only requests Q&A and user article pages.
     */
    @Override
    public void showDiscover(DiscoverReps discoverReps) {

    }

    @Override
    public void showResult(Boolean result) {

    }

    @Override
    public void showDiscoverList(BaseBodyBean<DiscoverReps> discoverReps) {

    }

    @Override
    public void showHotSpotPage(BaseBodyBean<DiscoverReps> discoverReps) {
         // Shared handler for article pages; a null response still calls onDataLoaded(null) but
         // posts no tab count.
         if (discoverReps != null){
             refreshHelper.onDataLoaded(discoverReps.getDataList());
             //EventBus refresh
             EventBus.getDefault().post(new DiscoverRefreshTabCount(position,discoverReps.getTotalNum()));
         }else {
             refreshHelper.onDataLoaded(null);
         }
    }


    @Override
    public void showUserPage(BaseBodyBean<DiscoverReps> discoverReps) {
        // getUserPageList results reuse the article handling above.
        showHotSpotPage(discoverReps);
    }

    @Override
    public void showCommentPage(BaseBodyBean<DiscoverCommentReps> discoverReps) {

    }

    @Override
    public void showQaPage(BaseBodyBean<AnswerRecordsBean> discoverReps) {
        // Same handling as showHotSpotPage, applied to Q&A records.
        if (discoverReps != null){
            refreshHelper.onDataLoaded(discoverReps.getDataList());
            //EventBus refresh
            EventBus.getDefault().post(new DiscoverRefreshTabCount(position,discoverReps.getTotalNum()));
        }else {
            refreshHelper.onDataLoaded(null);
        }
    }

    @Override
    public void showFollows(FollowsBean user) {

    }

    @Override
    public void showDeleteResult(Object object) {

    }
}
