/*
 * Shows one search category's stored query history and browse history as two tag flows, plus a
 * "discovery" list loaded from the server, inside a MergeSearchActivity. The category comes from
 * the "type" argument read in initView, and nearly every method branches on that one string.
 * initView wires the tag-click handlers and builds the discovery list. onResume reloads both
 * histories from DataManager DAOs each time the fragment resumes and rebuilds the tag adapters,
 * and click handlers index into those same in-memory lists. Clearing goes through a confirm dialog
 * and deletes DAO rows; for the company lists it also posts EventBus events that every registered
 * instance of this fragment handles, this one included.
 */
package com.ixtevo.mobile.app.ui.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.home.activity.MergeSearchActivity;
import com.ixtevo.mobile.app.ui.home.activity.advanced.AdvancedSearchIndexAcy;
import com.ixtevo.mobile.app.ui.home.adapter.FinderCommonViewHolder;
import com.ixtevo.mobile.app.ui.home.adapter.FinderLawyerViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.ClearBrowserHistoryBean;
import com.ixtevo.mobile.app.ui.home.bean.ClearCompanyHistoryBean;
import com.ixtevo.mobile.app.ui.home.bean.MergeFindLawyerReps;
import com.ixtevo.mobile.app.ui.home.bean.MergeFindReps;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil.CaseRetrievalResultActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil.LawRetrievalResultActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseRetrievalConditionBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseRetrievalHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawRetrievalHistoryBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerSearchHistoryBean;
import com.ixtevo.mobile.app.ui.main.activity.search.PropertyDetailActivity;
import com.ixtevo.mobile.app.ui.main.model.IdTextEntry;
import com.ixtevo.mobile.app.ui.main.model.IdTextHolder;
import com.ixtevo.mobile.app.ui.main.model.IdTextRecord;
import com.ixtevo.mobile.app.ui.main.model.TripleTextEntry;
import com.ixtevo.mobile.app.ui.main.model.TripleTextRecord;
import com.ixtevo.mobile.app.ui.main.request.DiscoverService;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.ToastHelper3;
import com.ruffian.library.widget.RLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host activity must be a MergeSearchActivity, because tapping a query tag and the
 * person-existence callback both cast getActivity() to it to call setKeyword.
 */
public class MergeSearchFragment extends BaseFragment {
    /**
     * Holds one of the literals listed here and defaults to "查公司" when no arguments are set. Every
     * branch in this class compares against these exact strings, so a value outside the list
     * matches none of the history branches and falls to the default discovery type 2 in initView.
     */
    private String searchType = "查公司";//查公司，查老板，查案例，查法规，找律师，找财产，找债权
    @BindView(R.id.finderRecycler)
    EasyRecyclerView finderRecycler;
    @BindView(R.id.browseHisContent) //浏览记录
            TagFlowLayout browseHisContent;
    @BindView(R.id.rl_browseHis)
    RelativeLayout rl_browseHis;
    @BindView(R.id.searchHisContent)  //查询记录
            TagFlowLayout searchHisContent;
    @BindView(R.id.rl_searchHis)
    RelativeLayout rl_searchHis;
    @BindView(R.id.gaojiSearch)
    ImageView gaojiSearch;
    @BindView(R.id.findIv)
    ImageView findIv;
    /**
     * The container of the discovery list: it is hidden when a discovery response has no items and
     * shown when it has some. Both discovery callbacks check it for null before touching it.
     */
    @BindView(R.id.rll_find)
    RLinearLayout rll_find;
    /**
     * initView clears this background, and only the "查案例" and "查法规" types set it back to the white
     * rounded shape.
     */
    @BindView(R.id.ll_tagflow)
    LinearLayout ll_tagflow;


    //查公司浏览记录
    private List<TripleTextEntry> companyBrowseList = new ArrayList<TripleTextEntry>();
    //查公司查询记录
    private List<IdTextHolder> companySearchList = new ArrayList<>();
    //查老板浏览记录
    private List<TripleTextRecord> bossBrowseList;
    //查老板查询记录
    private List<IdTextRecord> bossSearchList = new ArrayList<>();
    //查案例查询记录
    private List<CaseRetrievalHistoryBean> caseHistoryList = new ArrayList<>();
    //查法规查询记录
    private List<LawRetrievalHistoryBean> lawHistoryList = new ArrayList<>();
    //找律师查询记录
    private List<LawyerSearchHistoryBean> lawyerHistoryList = new ArrayList<>();

    //找财产查询记录
    private List<IdTextEntry> assetSearchList = new ArrayList<>();
    /**
     * Exactly one of these two adapters is created, in setupFinderRecycler: the lawyer adapter for
     * request type 6 and the common adapter otherwise. loadLawyerDiscovery and loadDiscovery each
     * fill only their matching adapter, and initView calls them only for the matching type.
     */
    private RecyclerArrayAdapter<MergeFindReps> finderCommonAdapter;
    private RecyclerArrayAdapter<MergeFindLawyerReps> finderLawyerAdapter;

    //展示查案例搜索记录
    private void showCaseSearchHistory() {
        // Caps the list at its first three entries. The subList view is stored back into the
        // field, so the query-tag click handler indexes this same three-item list; with five
        // stored searches, taps on positions 0 to 2 map to entries 0 to 2.
        caseHistoryList = caseHistoryList.size() > 3 ? caseHistoryList.subList(0, 3) : caseHistoryList;
        // Each tag is one stored case search, shown as its list of conditions joined into a single
        // coloured line.
        searchHisContent.setAdapter(new TagAdapter<CaseRetrievalHistoryBean>(caseHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, CaseRetrievalHistoryBean o) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_case_retrieval_his, searchHisContent, false);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                View xian = view.findViewById(R.id.xian);
                // The divider view is hidden only on the last tag: with three entries, positions 0
                // and 1 show it and position 2 hides it.
                if (position == caseHistoryList.size() - 1) {
                    xian.setVisibility(View.GONE);
                } else {
                    xian.setVisibility(View.VISIBLE);
                }
                // Builds HTML text: a condition whose desc is not "全文内容" gets a grey "desc:" label
                // before its keyword, while a "全文内容" condition shows its keyword alone.
                StringBuilder sb = new StringBuilder();
                List<CaseRetrievalConditionBean> conditions = o.getHistory();
                for (CaseRetrievalConditionBean c : conditions) {
                    if (!"全文内容".equals(c.getDesc())) {
                        sb.append("<font color='#A7AAAD'>" + c.getDesc() + ":</font>" + c.getKeyWord());
                    } else {
                        sb.append(c.getKeyWord());
                    }

                    // Every condition, the last one included, gets a grey " | " separator after
                    // it; the trailing one is removed below.
                    sb.append("<font color='#A7AAAD'> | </font>");
                }
                // Cuts from the last separator to the end. For two conditions (desc D, keyword a)
                // and ("全文内容", b), the text is "D:a | b | " before the cut and "D:a | b" after it.
                // With no conditions the builder is empty, lastIndexOf returns -1 and nothing is
                // cut.
                if (sb.toString().lastIndexOf("<font color='#A7AAAD'> | </font>") != -1) {
                    sb.replace(sb.toString().lastIndexOf("<font color='#A7AAAD'> | </font>"), sb.toString().length(), "");
                }
                // Html.fromHtml turns the font tags into coloured spans, so the labels and
                // separators render grey.
                tv.setText(Html.fromHtml(sb.toString()));
                return view;
            }
        });
    }

    //展示查案例浏览记录
    private void showCaseBrowseHistory() {
        // Starts as an empty list, so if loadAll throws the section is hidden and the adapter gets
        // no tags.
        List<CaseListBean> browserList = new ArrayList<>();
        // Any exception while loading makes the catch below delete every stored case browse row,
        // so the next resume starts from an empty table.
        try {
            browserList = DataManager.getInstance().getCaseListBeanDao().loadAll();
        } catch (Exception e) {
            DataManager.getInstance().getCaseListBeanDao().deleteAll();
        }
        if (!StringUtils.isEmpty(browserList)) {
            // Keeps at most three rows. The "查案例" branch of the browse-tag click handler reloads
            // the DAO and truncates it the same way, so a tag position points at the same row in
            // both places.
            if (browserList.size() > 3) {
                browserList = browserList.subList(0, 3);
            }
            rl_browseHis.setVisibility(View.VISIBLE);
        } else {
            rl_browseHis.setVisibility(View.GONE);
        }
        // The adapter is set even when the list is empty, which replaces any tags left from an
        // earlier resume.
        browseHisContent.setAdapter(new TagAdapter<CaseListBean>(browserList) {
            @Override
            public View getView(FlowLayout parent, int position, CaseListBean o) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_tv_1, browseHisContent, false);
                TextView tandh = (TextView) view.findViewById(R.id.tv);
                // The tag shows the title from the row's _source; the click handler uses the row's
                // _id for the web page.
                tandh.setText(o.get_source().getTitle());
                return view;
            }
        });

    }

    //展示找律师搜索记录
    private void showLawyerSearchHistory() {
        // Unlike the case and law query histories, the lawyer history is not capped at three; each
        // tag shows the stored history text, which a tap passes as "topLawyerName".
        searchHisContent.setAdapter(new TagAdapter<LawyerSearchHistoryBean>(lawyerHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, LawyerSearchHistoryBean o) {
                TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_rtv, searchHisContent, false);
                textView.setText(o.getHistory());
                return textView;
            }
        });
    }

    //展示找财产搜索记录
    private void showAssetSearchHistory() {
        searchHisContent.setAdapter(new TagAdapter<IdTextEntry>(assetSearchList) {
            @Override
            public View getView(FlowLayout parent, int position, IdTextEntry o) {
                TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_rtv, searchHisContent, false);
                textView.setText(o.getText());
                return textView;
            }
        });
    }

    // 加载找律师发现模块
    private void loadLawyerDiscovery() {
        // Requests the lawyer discovery list. It is used only for request type 6, after
        // setupFinderRecycler has created finderLawyerAdapter.
        HttpClientManager.getInstance()
                .create(DiscoverService.class)
                .searchLawyerDiscovery()
                .compose(RxTransformers.applySchedulers())
                .subscribe(new HttpObserver<List<MergeFindLawyerReps>>() {
                    @Override
                    public void onDataCallback(List<MergeFindLawyerReps> data) {
                        // The response is asynchronous, so this returns without doing anything if
                        // the bound view is null when it arrives.
                        if (rll_find == null) return;
                        if (StringUtils.isEmpty(data)) {
                            rll_find.setVisibility(View.GONE);
                        } else {
                            rll_find.setVisibility(View.VISIBLE);
                            // Clearing before addAll replaces the contents, so loading again does
                            // not append duplicate lawyers.
                            finderLawyerAdapter.clear();
                            finderLawyerAdapter.addAll(data);
                        }
                    }

                    // Errors are passed to HttpObserver's handling. A null-data or failure result
                    // changes nothing here, so the block keeps whatever visibility and items it
                    // had before.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {
                    }
                });
    }

    /**
     * Rebuilds both tag adapters from the in-memory lists: the "查老板" lists for that type, and the
     * company lists for every other type. It reads the fields as they are at call time, so callers
     * clear or reload the lists first.
     */
    private void refreshHistoryAdapters() {
        if ("查老板".equals(searchType)) {
            searchHisContent.setAdapter(new TagAdapter<IdTextRecord>(bossSearchList) {
                @Override
                public View getView(FlowLayout parent, int position, IdTextRecord o) {
                    TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_rtv, searchHisContent, false);
                    textView.setText(o.getText());
                    return textView;
                }

            });
            // bossBrowseList has no initial value; onResume loads it for "查老板" before this branch
            // runs from there.
            browseHisContent.setAdapter(new TagAdapter<TripleTextRecord>(bossBrowseList) {
                @Override
                public View getView(FlowLayout parent, int position, TripleTextRecord o) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_tv_1, browseHisContent, false);
                    TextView tandh = (TextView) view.findViewById(R.id.tv);
                    // Boss browse tags show the second text field, the same field that a tap
                    // passes as the person name when no person detail exists.
                    tandh.setText(o.getSecond());
                    return view;
                }

            });
        } else {
            searchHisContent.setAdapter(new TagAdapter<IdTextHolder>(companySearchList) {
                @Override
                public View getView(FlowLayout parent, int position, IdTextHolder o) {
                    TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_rtv, searchHisContent, false);
                    textView.setText(o.getText());
                    return textView;
                }

            });
            browseHisContent.setAdapter(new TagAdapter<TripleTextEntry>(companyBrowseList) {
                @Override
                public View getView(FlowLayout parent, int position, TripleTextEntry o) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_tv_1, browseHisContent, false);
                    TextView tandh = (TextView) view.findViewById(R.id.tv);
                    // Company browse tags show the first field (the company name); a tap pairs it
                    // with the third field as keyNo or companyId.
                    tandh.setText(o.getFirst());
                    return view;
                }

            });
        }
    }

    //展示查法规搜索记录
    private void showLawSearchHistory() {
        // The truncated view is stored back into the field so that the query-tag click handler
        // serializes the same entry the tapped tag shows.
        lawHistoryList = lawHistoryList.size() > 3 ? lawHistoryList.subList(0, 3) : lawHistoryList; //最多取3条法规检索记录
        searchHisContent.setAdapter(new TagAdapter<LawRetrievalHistoryBean>(lawHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, LawRetrievalHistoryBean o) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_case_retrieval_his, searchHisContent, false);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                View xian = view.findViewById(R.id.xian);
                // Builds the same divider logic and grey-labelled HTML as the case history; law
                // history entries also carry CaseRetrievalConditionBean conditions.
                if (position == lawHistoryList.size() - 1) {
                    xian.setVisibility(View.GONE);
                } else {
                    xian.setVisibility(View.VISIBLE);
                }
                StringBuilder sb = new StringBuilder();
                List<CaseRetrievalConditionBean> conditions = o.getHistory();
                for (CaseRetrievalConditionBean c : conditions) {
                    if (!"全文内容".equals(c.getDesc())) {
                        sb.append("<font color='#A7AAAD'>" + c.getDesc() + ":</font>" + c.getKeyWord());
                    } else {
                        sb.append(c.getKeyWord());
                    }
                    sb.append("<font color='#A7AAAD'> | </font>");
                }
                if (sb.toString().lastIndexOf("<font color='#A7AAAD'> | </font>") != -1) {
                    sb.replace(sb.toString().lastIndexOf("<font color='#A7AAAD'> | </font>"), sb.toString().length(), "");
                }
                tv.setText(Html.fromHtml(sb.toString()));
                return view;
            }
        });
    }

    //展示查法规浏览记录
    private void showLawBrowseHistory() {
        // Same flow as showCaseBrowseHistory, but over the law browse DAO; the "查法规" branch of the
        // browse-tag handler reloads and caps this DAO the same way so positions match.
        List<LawListBean> browserList = new ArrayList<>();
        // A failed load deletes every stored law browse row and leaves the empty list, which hides
        // the section.
        try {
            browserList = DataManager.getInstance().getLawListBeanDao().loadAll();
        } catch (Exception e) {
            DataManager.getInstance().getLawListBeanDao().deleteAll();
        }
        if (!StringUtils.isEmpty(browserList)) {
            if (browserList.size() > 3) {
                browserList = browserList.subList(0, 3);
            }
            rl_browseHis.setVisibility(View.VISIBLE);
        } else {
            rl_browseHis.setVisibility(View.GONE);
        }
        browseHisContent.setAdapter(new TagAdapter<LawListBean>(browserList) {
            @Override
            public View getView(FlowLayout parent, int position, LawListBean o) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_tv_1, browseHisContent, false);
                TextView tandh = (TextView) view.findViewById(R.id.tv);
                tandh.setText(o.get_source().getTitle());
                return view;
            }
        });

    }

    /**
     * Both clear buttons run through this handler. Each one opens a confirm dialog only when the
     * matching history has entries, and the deletion itself happens inside the dialog's confirm
     * listener.
     */
    @OnClick({R.id.clearBrowseHistory, R.id.clearSearchHistory})
    public void onClick(View v) {
        // When ClickThrottle.isFastClick reports true, the tap is ignored entirely.
        if (!ClickThrottle.isFastClick()) {
            switch (v.getId()) {
                // The branches test distinct searchType values, so at most one dialog opens per
                // tap; "找律师" has its own branch here but none under clearBrowseHistory.
                case R.id.clearSearchHistory:
                    // "找财产" and "找债权" share the company query list and its DAO, so clearing from
                    // any of the three types clears it for all of them.
                    if ("查公司".equals(searchType) || "找财产".equals(searchType) || "找债权".equals(searchType)) {  //查公司搜索记录
                        if (!StringUtils.isEmpty(companySearchList)) {
                            DialogUtils.showConfirmDialog(getActivity(), "温馨提示", "是否清空查询历史", "清空", "取消", false,
                                    false, new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirmListener() {
                                            DialogUtils.dismiss();
                                            // This branch does not rebuild the adapter itself. The
                                            // posted ClearCompanyHistoryBean reaches this
                                            // registered instance too, and its handler clears the
                                            // list, deletes the DAO rows and calls
                                            // refreshHistoryAdapters.
                                            companySearchList.clear();
                                            DataManager.getInstance().getReinforcedSearchHistoryBeanDao().deleteAll();
                                            rl_searchHis.setVisibility(View.GONE);
                                            EventBus.getDefault().post(new ClearCompanyHistoryBean());
                                        }
                                    });

                        }
                    }
                    if ("查老板".equals(searchType)) { //查老板
                        if (!StringUtils.isEmpty(bossSearchList)) {
                            DialogUtils.showConfirmDialog(getActivity(), "温馨提示", "是否清空查询历史", "清空", "取消", false,
                                    false, new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirmListener() {
                                            DialogUtils.dismiss();
                                            // The boss query history posts no event, so this
                                            // instance clears the list, deletes the rows and
                                            // rebuilds the adapters directly.
                                            bossSearchList.clear();
                                            DataManager.getInstance().getLegalSearchHistoryBeanDao().deleteAll();
                                            refreshHistoryAdapters();
                                            rl_searchHis.setVisibility(View.GONE);
                                        }
                                    });

                        }
                    }
                    if ("查法规".equals(searchType)) { //查法规
                        if (!StringUtils.isEmpty(lawHistoryList)) {
                            DialogUtils.showConfirmDialog(getActivity(), "温馨提示", "是否清空查询历史", "清空", "取消", false,
                                    false, new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirmListener() {
                                            DialogUtils.dismiss();
                                            lawHistoryList.clear();
                                            DataManager.getInstance().getLawRetrievalHistoryBeanDao().deleteAll();
                                            // Rebuilds the query adapter from the now-empty list
                                            // so no stale tags remain, then hides the section.
                                            showLawSearchHistory();
                                            rl_searchHis.setVisibility(View.GONE);
                                        }
                                    });

                        }
                    }
                    if ("查案例".equals(searchType)) { //查案例
                        if (!StringUtils.isEmpty(caseHistoryList)) {
                            DialogUtils.showConfirmDialog(getActivity(), "温馨提示", "是否清空查询历史", "清空", "取消", false,
                                    false, new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirmListener() {
                                            DialogUtils.dismiss();
                                            // Same steps as the law branch, applied to the case
                                            // query list and its DAO.
                                            caseHistoryList.clear();
                                            DataManager.getInstance().getCaseRetrievalHistoryBeanDao().deleteAll();
                                            showCaseSearchHistory();
                                            rl_searchHis.setVisibility(View.GONE);
                                        }
                                    });

                        }
                    }
                    if ("找律师".equals(searchType)) { //找律师
                        if (!StringUtils.isEmpty(lawyerHistoryList)) {
                            DialogUtils.showConfirmDialog(getActivity(), "温馨提示", "是否清空查询历史", "清空", "取消", false,
                                    false, new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirmListener() {
                                            DialogUtils.dismiss();
                                            // Lawyer query history is also cleared in memory and
                                            // in its DAO, and then the adapter is rebuilt empty.
                                            lawyerHistoryList.clear();
                                            DataManager.getInstance().getLawyerSearchHistoryBeanDao().deleteAll();
                                            showLawyerSearchHistory();
                                            rl_searchHis.setVisibility(View.GONE);
                                        }
                                    });

                        }
                    }
                    break;
                // The company browse check comes first for every type. companyBrowseList is loaded
                // only in onResume for the three company types, so for any other type it stays the
                // empty list it started as and this dialog is skipped.
                case R.id.clearBrowseHistory:
                    if (!StringUtils.isEmpty(companyBrowseList)) {
                        DialogUtils.showConfirmDialog(getActivity(), "温馨提示", "是否清空浏览记录", "清空", "取消", false,
                                false, new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void onConfirmListener() {
                                        DialogUtils.dismiss();
                                        companyBrowseList.clear();
                                        // The deletion is followed by a ClearBrowserHistoryBean
                                        // post, whose handler runs in every registered instance
                                        // whose type is a company type or "查老板" and clears the
                                        // company browse list and DAO again.
                                        DataManager.getInstance().getReinforcedHistoryBeanDao().deleteAll();
                                        refreshHistoryAdapters();
                                        rl_browseHis.setVisibility(View.GONE);
                                        EventBus.getDefault().post(new ClearBrowserHistoryBean());
                                    }
                                });

                    }
                    if ("查老板".equals(searchType)) { //清空查老板浏览记录
                        // Boss browse history is checked by loading the DAO at tap time rather
                        // than by reading bossBrowseList.
                        if (!StringUtils.isEmpty(DataManager.getInstance().getLegalHistoryBeanDao().loadAll())) {
                            DialogUtils.showConfirmDialog(getActivity(), "温馨提示", "是否清空浏览记录", "清空", "取消", false,
                                    false, new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirmListener() {
                                            DialogUtils.dismiss();
                                            bossBrowseList.clear();
                                            DataManager.getInstance().getLegalHistoryBeanDao().deleteAll();
                                            refreshHistoryAdapters();
                                            rl_browseHis.setVisibility(View.GONE);
                                        }
                                    });

                        }
                    }
                    if ("查法规".equals(searchType)) { //清空查法规浏览记录
                        if (!StringUtils.isEmpty(DataManager.getInstance().getLawListBeanDao().loadAll())) {
                            DialogUtils.showConfirmDialog(getActivity(), "温馨提示", "是否清空浏览记录", "清空", "取消", false,
                                    false, new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirmListener() {
                                            DialogUtils.dismiss();
                                            // Only the DAO rows are deleted and the section is
                                            // hidden. The tag adapter is rebuilt from the empty
                                            // table by showLawBrowseHistory on the next onResume.
                                            DataManager.getInstance().getLawListBeanDao().deleteAll();
                                            rl_browseHis.setVisibility(View.GONE);
                                        }
                                    });

                        }
                    }
                    if ("查案例".equals(searchType)) { //清空查案例浏览记录
                        if (!StringUtils.isEmpty(DataManager.getInstance().getCaseListBeanDao().loadAll())) {
                            DialogUtils.showConfirmDialog(getActivity(), "温馨提示", "是否清空浏览记录", "清空", "取消", false,
                                    false, new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirmListener() {
                                            DialogUtils.dismiss();
                                            // Same as the law branch: the stored case browse rows
                                            // are deleted and the section is hidden until onResume
                                            // rebuilds it.
                                            DataManager.getInstance().getCaseListBeanDao().deleteAll();
                                            rl_browseHis.setVisibility(View.GONE);
                                        }
                                    });

                        }
                    }
                    break;
            }
        }

    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound above and both clear-button ids used by onClick.
        return R.layout.fragment_merge_search;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding must come first, because every statement below uses the bound views.
        ButterKnife.bind(this, view);
        // Registering here is paired with unregistering in onDestroyView; the two @Subscribe
        // handlers below depend on it.
        EventBus.getDefault().register(this);
        // searchType is set before any branch reads it. Without arguments the default "查公司" stays.
        if (getArguments() != null) {
            this.searchType = getArguments().getString("type");
        }
        if ("查公司".equals(searchType)) {
            gaojiSearch.setVisibility(View.VISIBLE);
            // Only the "查公司" type shows this button, which opens AdvancedSearchIndexAcy.
            gaojiSearch.setOnClickListener(v -> startTargetActivity(AdvancedSearchIndexAcy.class));
        } else {
            gaojiSearch.setVisibility(View.GONE);
        }
        // Handles taps on browse tags. Without a network it only shows a toast. With one, it
        // records analytics flags in HomeActivity.pageCache and then opens a screen chosen by
        // searchType.
        browseHisContent.setOnTagClickListener(((view1, position, parent) -> {
            if (NetworkUtil.isNetAvailable(getActivity())) {
                HomeActivity.pageCache.put("is_direct_into", true);
                HomeActivity.pageCache.put("is_history_into", false);
                HomeActivity.pageCache.put("is_hot_bot_into", false);
                HomeActivity.pageCache.put("click_num", 0);
                AnalyticsEvents.trackEventWithMap("search_result_click", HomeActivity.pageCache);
                // Maps the type string to a small index. "找律师" keeps -1 and matches no case below,
                // so a tap on its browse tags only records analytics.
                int menuType = -1;

                switch (searchType) {
                    case "查公司":
                        menuType = 0;
                        break;
                    case "查老板":
                        menuType = 1;
                        break;
                    case "找财产":
                        menuType = 2;
                        break;
                    case "找债权":
                        menuType = 3;
                        break;
                    case "查法规":
                        menuType = 4;
                        break;
                    case "查案例":
                        menuType = 5;
                        break;
                }
                switch (menuType) {
                    case 0://开详情
                        Bundle bundle = new Bundle();
                        // For "查公司", the first field becomes compName and the third becomes keyNo
                        // for EnterpriseDetailActivity.
                        bundle.putString("compName", companyBrowseList.get(position).getFirst());
                        bundle.putString("keyNo", companyBrowseList.get(position).getThird());
                        startTargetActivityWithExtras(EnterpriseDetailActivity.class, bundle);
                        AnalyticsEvents.trackSearchResultListClick("查公司", true, "");
                        break;
                    case 1://开详情
                        // For "查老板" the screen is not opened at once: openHumanDetail first asks
                        // the server whether the person exists, using the third field as humanId.
                        openHumanDetail(bossBrowseList.get(position).getThird(), position);
                        AnalyticsEvents.trackSearchResultListClick("查老板", true, "");
                        break;
                    case 5://开web
                        // Reloads the case browse DAO and caps it at three, which gives the same
                        // list and order that showCaseBrowseHistory displayed, so position selects
                        // the tapped row.
                        List<CaseListBean> cList = DataManager.getInstance().getCaseListBeanDao().loadAll();
                        if (!StringUtils.isEmpty(cList)) {
                            if (cList.size() > 3) {
                                cList = cList.subList(0, 3);
                            }
                            // The web URL carries the current session id and the row's _id as
                            // docid; it opens in FullScreenWebViewActivity with type 1.
                            String url = "https://m.lawapp.example/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId="
                                    + UserSessionManager.getInstance().getUserInfo().sessionId + "&docid="
                                    + cList.get(position).get_id() + "&queryData=&immersion=all";
                            FullScreenWebViewActivity.startWithType(getActivity(), url, 1);
                            AnalyticsEvents.trackSearchResultListClick("查案例", true, "");
                        }
                        break;
                    case 3://开web
                        // "找债权" logs a VIP function click before opening the page.
                        AnalyticsEvents.trackEventPropertyReversed("VIP_function_click", "找债权", "VIP_function");
                        // The relationship-graph URL is built from the session id, the browsed
                        // company's first field as name and its third field as id, plus the app
                        // version name. It opens with the right button hidden.
                        String url = "https://m.lawapp.example/wx-mobile/app-graph/graph.html?sessionId="
                                + UserSessionManager.getInstance().getUserInfo().sessionId
                                + "&companyName=" + companyBrowseList.get(position).getFirst()
                                + "&companyId=" + companyBrowseList.get(position).getThird()
                                + "&version=" + AndroidUtils.getVersionName();
                        CommonWebViewActivity.launchWithRightVisibility(getActivity(), url, "债权关系图谱", View.GONE);
                        AnalyticsEvents.trackSearchResultListClick("找债权", true, "");
                        break;
                    case 2://开详情
                        // "找财产" passes the same compName and keyNo pair as "查公司", but opens
                        // PropertyDetailActivity.
                        Bundle propertyBundle = new Bundle();
                        propertyBundle.putString("compName", companyBrowseList.get(position).getFirst());
                        propertyBundle.putString("keyNo", companyBrowseList.get(position).getThird());
                        AnalyticsEvents.trackSearchResultListClick("找财产", true, "");
                        startTargetActivityWithExtras(PropertyDetailActivity.class, propertyBundle);
                        break;
                    case 4: //开web
                        // Reloaded and capped at three like the case branch, so the tapped
                        // position matches showLawBrowseHistory.
                        List<LawListBean> lawBrowseList = DataManager.getInstance().getLawListBeanDao().loadAll();
                        if (!StringUtils.isEmpty(lawBrowseList)) {
                            if (lawBrowseList.size() > 3) {
                                lawBrowseList = lawBrowseList.subList(0, 3);
                            }
                            String lawUrl = "https://m.lawapp.example/wx-mobile/fagui/newLawDetail.html?&sessionId="
                                    + UserSessionManager.getInstance().getUserInfo().sessionId + "&docid="
                                    + lawBrowseList.get(position).get_id() + "&queryData=";
                            CommonWebViewActivity.launchWithRightVisibility(getActivity(), lawUrl, "法规详情", View.VISIBLE);
                            // Sets the share text from the document title after launching the web
                            // view, which shows its right button for this page.
                            CommonWebViewActivity.setShareText(lawBrowseList.get(position).get_source().getTitle(), "云帆法规库");
                            AnalyticsEvents.trackSearchResultListClick("查法规", true, "");
                        }
                        break;
                }
            } else {
                // Only browse-tag taps show this offline toast; query-tag taps do nothing when
                // offline.
                ToastHelper3.makeToast("当前网络不给力，请检查你的网络设置~").show();
            }
            return true;
        }));
        // One Bundle is captured by the listener below and reused for every tap. Each tap
        // overwrites "type" and the one key its branch needs.
        Bundle bundle = new Bundle();
        // Handles taps on query tags. For the three company types and "查老板", the stored text is
        // given back to the host activity as the new keyword. The other types open a result
        // screen.
        searchHisContent.setOnTagClickListener(((view1, position, parent) -> {//点击查询记录，重新搜索或进入结果页
            if (NetworkUtil.isNetAvailable(getActivity())) {
                HomeActivity.pageCache.put("is_history_into", true);
                // "type" is put before the switch, so every result screen receives the current
                // category along with its branch's key.
                bundle.putString("type", searchType);
                switch (searchType) {
                    case "查公司":
                        ((MergeSearchActivity) getActivity()).setKeyword(companySearchList.get(position).getText());
                        break;
                    case "查老板":
                        ((MergeSearchActivity) getActivity()).setKeyword(bossSearchList.get(position).getText());
                        break;
                    case "找财产":
                        ((MergeSearchActivity) getActivity()).setKeyword(companySearchList.get(position).getText());
                        break;
                    case "找债权":
                        ((MergeSearchActivity) getActivity()).setKeyword(companySearchList.get(position).getText());
                        break;
                    case "查法规":
                        // The whole tapped history entry, with all its conditions, is sent as a
                        // Gson JSON string under "keywords"; LawRetrievalResultActivity receives
                        // that string.
                        bundle.putString("keywords", JsonUtils.getGson().toJson(lawHistoryList.get(position)));
                        startTargetActivityWithExtras(LawRetrievalResultActivity.class, bundle);
                        break;
                    case "查案例":
                        bundle.putString("keywords", JsonUtils.getGson().toJson(caseHistoryList.get(position)));
                        startTargetActivityWithExtras(CaseRetrievalResultActivity.class, bundle);
                        break;
                    // The lawyer history text is passed as "topLawyerName" to LawyerListActivity.
                    case "找律师":
                        bundle.putString("topLawyerName", lawyerHistoryList.get(position).getHistory());
                        startTargetActivityWithExtras(LawyerListActivity.class, bundle);
                        break;
                }
            }

            return true;
        }));
        // Cleared for every type; only case and law restore a background below.
        ll_tagflow.setBackground(null);
        int commonFindType;
        // Two lookups turn searchType into the discovery request type. For example, "查案例" gives 2
        // and then 3, "查老板" gives 1 and then 5, "找律师" gives 4 and then 6, and "找财产" and "找债权" give
        // 7 and 8. "查公司" (0) and any unknown string (-1) both fall to the default request type 2.
        switch (searchType) {
            case "找债权":
                commonFindType = 6;
                break;
            case "找律师":
                commonFindType = 4;
                break;
            case "找财产":
                commonFindType = 5;
                break;
            case "查公司":
                commonFindType = 0;
                break;
            case "查案例":
                commonFindType = 2;
                break;
            case "查法规":
                commonFindType = 3;
                break;
            case "查老板":
                commonFindType = 1;
                break;
            default:
                commonFindType = -1;
                break;
        }
        int type;
        switch (commonFindType) {
            case 1:
                type = 5;
                break;
            case 2:
                // Case and law types get the white rounded background for the tag area.
                ll_tagflow.setBackgroundResource(R.drawable.shape_rect_white_8dp);
                type = 3;
                break;
            case 3:
                ll_tagflow.setBackgroundResource(R.drawable.shape_rect_white_8dp);
                type = 4;
                break;
            case 4:
                type = 6;
                break;
            case 5:
                type = 7;
                break;
            case 6:
                type = 8;
                break;
            default:
                type = 2;
                break;
        }
        // Type 6 (lawyers) uses a different icon, the lawyer adapter and the lawyer request.
        // setupFinderRecycler runs before either load, so the adapter that the response callback
        // clears and fills already exists.
        if (type == 6) {
            findIv.setImageResource(R.drawable.ic_finder_resou);
            setupFinderRecycler(type);
            loadLawyerDiscovery();
        } else {
            findIv.setImageResource(R.drawable.ic_finder_faxian);
            setupFinderRecycler(type);
            loadDiscovery(type);
        }

    }

    /**
     * Reloads the histories for the current type from their DAOs on every resume, sets section
     * visibility from the loaded lists and rebuilds the tag adapters. On a load exception, the
     * affected tables are deleted and the in-memory lists keep their previous values.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The three company types share one browse DAO and one query DAO.
        if (("查公司").equals(searchType) || ("找财产").equals(searchType) || ("找债权").equals(searchType)) {
            try {
                companyBrowseList = DataManager.getInstance().getReinforcedHistoryBeanDao().loadAll();   //获取查公司浏览记录
                companySearchList = DataManager.getInstance().getReinforcedSearchHistoryBeanDao().loadAll();//获取查公司查询记录
            } catch (Exception e) {
                // Both tables are deleted even if only one load failed, which also discards any
                // rows that loaded fine.
                DataManager.getInstance().getReinforcedHistoryBeanDao().deleteAll();
                DataManager.getInstance().getReinforcedSearchHistoryBeanDao().deleteAll();
            }
            if (StringUtils.isEmpty(companyBrowseList) && StringUtils.isEmpty(companySearchList)) {
                rl_searchHis.setVisibility(View.GONE);
                rl_browseHis.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(companyBrowseList)) {
                rl_browseHis.setVisibility(View.VISIBLE);
            } else {
                rl_browseHis.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(companySearchList)) {
                rl_searchHis.setVisibility(View.VISIBLE);
            } else {
                rl_searchHis.setVisibility(View.GONE);
            }
            refreshHistoryAdapters();

        }
        // The lawyer type has no browse history, so both the section and its tag flow are hidden.
        if ("找律师".equals(searchType)) {
            rl_browseHis.setVisibility(View.GONE);
            browseHisContent.setVisibility(View.GONE);
        }
        // The law type sets only query visibility here; showLawBrowseHistory loads the browse DAO
        // and sets browse visibility itself.
        if ("查法规".equals(searchType)) {
            try {
                lawHistoryList = DataManager.getInstance().getLawRetrievalHistoryBeanDao().loadAll();   //获取法规查询记录
            } catch (Exception e) {
                DataManager.getInstance().getLawRetrievalHistoryBeanDao().deleteAll();
            }
            if (StringUtils.isEmpty(lawHistoryList)) {
                rl_searchHis.setVisibility(View.GONE);
                rl_browseHis.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(lawHistoryList)) {
                rl_searchHis.setVisibility(View.VISIBLE);
            } else {
                rl_searchHis.setVisibility(View.GONE);
            }
            // The query adapter is rebuilt after the list is reloaded, because
            // showLawSearchHistory caps the field it receives to three entries.
            showLawSearchHistory();
            showLawBrowseHistory();
        }
        // Same order as the law type: reload and cap the query list, then let
        // showCaseBrowseHistory handle the browse section.
        if ("查案例".equals(searchType)) {
            try {
                caseHistoryList = DataManager.getInstance().getCaseRetrievalHistoryBeanDao().loadAll();   //获取案例查询记录
            } catch (Exception e) {
                DataManager.getInstance().getCaseRetrievalHistoryBeanDao().deleteAll();
            }
            if (StringUtils.isEmpty(companyBrowseList) && StringUtils.isEmpty(caseHistoryList)) {
                rl_searchHis.setVisibility(View.GONE);
                rl_browseHis.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(caseHistoryList)) {
                rl_searchHis.setVisibility(View.VISIBLE);
            } else {
                rl_searchHis.setVisibility(View.GONE);
            }
            showCaseSearchHistory();
            showCaseBrowseHistory();
        }
        // The boss lists are reloaded before refreshHistoryAdapters reads them in its "查老板"
        // branch.
        if ("查老板".equals(searchType)) {
            try {
                bossBrowseList = DataManager.getInstance().getLegalHistoryBeanDao().loadAll();   //获取查老板浏览记录
                bossSearchList = DataManager.getInstance().getLegalSearchHistoryBeanDao().loadAll();  //获取查老板搜索记录
            } catch (Exception e) {
                DataManager.getInstance().getLegalHistoryBeanDao().deleteAll();
                DataManager.getInstance().getLegalSearchHistoryBeanDao().deleteAll();
            }
            if (StringUtils.isEmpty(bossBrowseList) && StringUtils.isEmpty(bossSearchList)) {
                rl_searchHis.setVisibility(View.GONE);
                rl_browseHis.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(bossBrowseList)) {
                rl_browseHis.setVisibility(View.VISIBLE);
            } else {
                rl_browseHis.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(bossSearchList)) {
                rl_searchHis.setVisibility(View.VISIBLE);
            } else {
                rl_searchHis.setVisibility(View.GONE);
            }
            refreshHistoryAdapters();
        }
        // Lawyer query history is shown uncapped, and its section is visible only when the list
        // has entries.
        if ("找律师".equals(searchType)) {
            try {
                lawyerHistoryList = DataManager.getInstance().getLawyerSearchHistoryBeanDao().loadAll();   //获取找律师搜索记录
            } catch (Exception e) {
                DataManager.getInstance().getLawyerSearchHistoryBeanDao().deleteAll();
            }
            if (StringUtils.isEmpty(lawyerHistoryList)) {
                rl_searchHis.setVisibility(View.GONE);
            }

            if (!StringUtils.isEmpty(lawyerHistoryList)) {
                rl_searchHis.setVisibility(View.VISIBLE);
            } else {
                rl_searchHis.setVisibility(View.GONE);
            }
            showLawyerSearchHistory();
        }
    }

    /**
     * Sets up the discovery list once, from initView, choosing the lawyer or common adapter by
     * request type.
     */
    private void setupFinderRecycler(int type) {
        // Vertical scrolling is turned off, so the list itself never scrolls vertically.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        finderRecycler.setLayoutManager(llm);
        // Draws a 1dp divider in #F8FAFC between rows and none after the last row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1), 0, 0);
        itemDecoration.setDrawLastItem(false);
        finderRecycler.addItemDecoration(itemDecoration);
        if (type == 6) {
            finderRecycler.setAdapterWithProgress(finderLawyerAdapter = new RecyclerArrayAdapter<MergeFindLawyerReps>(getActivity()) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new FinderLawyerViewHolder(parent);
                }
            });
            finderLawyerAdapter.setOnItemClickListener(position -> {
                // Positions below 0 are ignored. Otherwise the lawyer's name and id (id converted
                // to a string) are passed to LawyerMatchDetailActivity with both status flags true
                // and a fixed lawyerType tag.
                if (position > -1) {
                    AnalyticsEvents.trackEventPropertyReversed("search_found_click", searchType, "search_module_name");
                    MergeFindLawyerReps reps = finderLawyerAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("lawyerName", reps.getUserName());
                    bundle.putString("lawyerId", reps.getLawyerId() + "");
                    bundle.putBoolean("isAuthen", true);
                    bundle.putBoolean("isSettleStatus", true);
                    bundle.putString("lawyerType", "juhesousuo_faxian");
                    startTargetActivityWithExtras(LawyerMatchDetailActivity.class, bundle);
                }
            });
        } else {
            finderRecycler.setAdapterWithProgress(finderCommonAdapter = new RecyclerArrayAdapter<MergeFindReps>(getActivity()) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new FinderCommonViewHolder(parent);
                }
            });
            finderCommonAdapter.setOnItemClickListener(position -> {
                if (position > -1) {
                    AnalyticsEvents.trackEventPropertyReversed("search_found_click", searchType, "search_module_name");
                    MergeFindReps reps = finderCommonAdapter.getItem(position);
                    // Common discovery items are routed by AppHelper.openSearchResult, which
                    // chooses the screen for each item.
                    AppHelper.openSearchResult(getActivity(), reps);
                }
            });
        }

    }

    //加载查询发现
    private void loadDiscovery(int type) {
        // Requests discovery items for the request type worked out in initView (2, 3, 4, 5, 7 or
        // 8) and fills finderCommonAdapter. It follows the same null-view guard and clear-then-add
        // replacement as the lawyer request.
        HttpClientManager.getInstance()
                .create(DiscoverService.class)
                .searchDiscovery(type)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new HttpObserver<List<MergeFindReps>>() {
                    @Override
                    public void onDataCallback(List<MergeFindReps> data) {
                        if (rll_find == null) return;
                        if (StringUtils.isEmpty(data)) {
                            rll_find.setVisibility(View.GONE);
                        } else {
                            rll_find.setVisibility(View.VISIBLE);
                            finderCommonAdapter.clear();
                            finderCommonAdapter.addAll(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {
                    }
                });
    }


    /**
     * No presenter is used; all loading is done directly in this fragment.
     */
    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    /**
     * Runs on the main thread for every registered instance, including the one that posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClearBrowserHistoryBean bean) {
        // Runs for the three company types and for "查老板"; in each case it clears the company
        // browse list and its DAO, then rebuilds the adapters.
        if ("查公司".equals(searchType) || "找财产".equals(searchType) || "找债权".equals(searchType)
                || "查老板".equals(searchType)) {
            companyBrowseList.clear();
            DataManager.getInstance().getReinforcedHistoryBeanDao().deleteAll();
            refreshHistoryAdapters();
            rl_browseHis.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread when any instance clears the company query history. It is the only
     * place the posting instance rebuilds its own query adapter after that clear.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClearCompanyHistoryBean bean) {
        // Only instances showing a company type react; the others keep their own lists.
        if ("查公司".equals(searchType) || "找财产".equals(searchType) || "找债权".equals(searchType)) {
            companySearchList.clear();
            DataManager.getInstance().getReinforcedSearchHistoryBeanDao().deleteAll();
            refreshHistoryAdapters();
            rl_searchHis.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops EventBus from calling the handlers above, which touch this
        // fragment's views, after the view is destroyed.
        EventBus.getDefault().unregister(this);
    }

    // 有人员详情时打开详情页，否则以该姓名重新搜索
    private void openHumanDetail(String humanId, int position) {
        // Asks ApiService.checkPersonExist for the humanId taken from the tapped browse entry. The
        // result decides whether to open a detail screen or search again by name.
        HttpClientManager.getInstance()
                .create(ApiService.class)
                .checkPersonExist(humanId)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean has) {
                        // A null result, an empty-data result or a failure does nothing, so the
                        // tap has no visible effect in those cases.
                        if (has != null) {
                            // Existing person: the first and second fields and the humanId are
                            // passed to LegalPersonDetailActivity. Otherwise the second field (the
                            // name shown on the tag) becomes the new search keyword in the host
                            // activity. bossBrowseList is read when the response arrives, using
                            // the position captured at tap time.
                            if (has) {
                                Bundle bundle = new Bundle();
                                bundle.putString("compName", bossBrowseList.get(position).getFirst());
                                bundle.putString("operName", bossBrowseList.get(position).getSecond());
                                bundle.putString("humanId", humanId);
                                startTargetActivityWithExtras(LegalPersonDetailActivity.class, bundle);
                            } else {
                                ((MergeSearchActivity) getActivity()).setKeyword(bossBrowseList.get(position).getSecond());
                            }
                        }
                    }

                    // Both the empty-data and failure callbacks are left empty, so this method
                    // reports nothing to the user when the check fails.
                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {

                    }
                });
    }


}
