/*
 * Lets the user filter a list of teams, passed in through the intent, by name, and keeps a local
 * history of search terms shown as tappable tags. initView binds the views, registers with
 * EventBus and wires the adapter, scroll, text and keyboard listeners. initData loads the teams
 * and the stored history. A search can be started by the keyboard search action, a tap on
 * levelContent or a tap on a history tag; each of these runs searchTeams. searchTeams fills
 * searchResults and the adapter, then calls saveSearchHistory, which reloads the history from the
 * DAO, adds the term if it is new, and redraws the tags. Typing alone only switches between the
 * history panel and the result list, and a posted RefreshTeamsListBean closes the screen.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.casecenter.adapter.CaseTeamsItemViewHolder;
import com.ixtevo.mobile.app.ui.casecenter.bean.RefreshTeamsListBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.SearchTeamsHistoryBean;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamInfoActivity;
import com.netease.nimlib.sdk.team.model.Team;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * @ClassName: SearchTeamsActivity
 * @Description:  搜索团队
 *
 */
public class SearchTeamsActivity extends BaseActivity {

    @BindView(com.ixtevo.mobile.app.R.id.et_search_info)
    EditText et_search_info;

    @BindView(R.id.clear_btn)
    ImageView clear_btn;

    @BindView(com.ixtevo.mobile.app.R.id.teamsRecycleView)
    EasyRecyclerView teamsRecycleView;
    /**
     * Its rows are filled from searchResults in the same order, so a clicked position indexes
     * straight into searchResults.
     */
    private RecyclerArrayAdapter<Team> teamAdapter;

    /**
     * Set from the "caseTeamsBeans" intent extra in initData; searchTeams scans it and onDestroy
     * clears it.
     */
    private ArrayList<Team> teams;
    /**
     * Holds the matches of the latest searchTeams call; it is cleared at the start of each search
     * and read by the item click listener.
     */
    ArrayList<Team> searchResults = new ArrayList<Team>();


    @BindView(com.ixtevo.mobile.app.R.id.ll_history)
    LinearLayout ll_history;

    @BindView(com.ixtevo.mobile.app.R.id.historyContent)
    TagFlowLayout historyContent;

    /**
     * Backs the history tag view; it is replaced from the DAO in initData and on each save, and a
     * clicked tag indexes into it.
     */
    private List<SearchTeamsHistoryBean> historyList;


    /**
     * 保存当前搜索历史到本地数据库
     */
    private void saveSearchHistory(String searchText) {
        // Reloads from the DAO so the duplicate check compares against the stored rows rather than
        // the cached list.
        historyList = DataManager.getInstance().getSearchTeamsHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(historyList));
        if (!StringUtils.isListEmpty(historyList)) {
            boolean isHistoryTextExist = false;
            // The check is an exact, case-sensitive equals: with "Law" stored, searching "Law"
            // adds nothing, while "law" adds a new row.
            for (SearchTeamsHistoryBean searchTeamsHistoryBean : historyList) {
                //判断history表格里面有没有相同的记录
                if (!StringUtils.isStringEmpty(searchText) && searchTeamsHistoryBean.getHistory().equals(searchText)) {
                    isHistoryTextExist = true;
                    break;
                }
            }

            if (!isHistoryTextExist) {
                // The cached list takes the term at the front so the redrawn tags show it first;
                // the DAO receives a separate new bean.
                historyList.add(0, new SearchTeamsHistoryBean(searchText));  //第一个位置插入数据，之前的数据后移
                DataManager.getInstance().getSearchTeamsHistoryBeanDao().insert(new SearchTeamsHistoryBean(searchText));
            }
        } else {
            // With nothing stored yet, the term is added without any duplicate check.
            historyList.add(new SearchTeamsHistoryBean(searchText));
            DataManager.getInstance().getSearchTeamsHistoryBeanDao().insert(new SearchTeamsHistoryBean(searchText));
        }
        // Redraws the tags from the updated list.
        refreshHistoryView();
    }


    /**
     * 搜索结果
     *
     * @param eventType 为1时，无搜索结果则显示空页面
     */
    private void searchTeams(int eventType) {
        // Clearing first keeps matches from the previous query out of this result set.
        searchResults.clear();
        String searchText = et_search_info.getText().toString();
        // An empty query skips filtering and shows the history panel; searchResults then stays
        // empty, so the else branch below clears the adapter.
        if (searchText.length() != 0) {
            clear_btn.setVisibility(View.VISIBLE);
            for (Team team : teams) {
                // Case-sensitive substring match: the query "Team" matches "Case Team A" but not
                // "case team a".
                if (team.getName().contains(searchText)) {
                    searchResults.add(team);
                }
            }
        } else {
            ll_history.setVisibility(View.VISIBLE);
            teamsRecycleView.setVisibility(View.GONE);
        }

        if (!StringUtils.isListEmpty(searchResults)) {
            teamAdapter.clear();
            teamAdapter.addAll(searchResults);
            ll_history.setVisibility(View.GONE);
            teamsRecycleView.setVisibility(View.VISIBLE);
        } else {
            teamAdapter.clear();
            // Every call shown passes 1, so a query with no match always ends on the empty page.
            if (eventType == 1) {
                showEmptyView();
            }
        }

        //更新SearchCache
        saveSearchHistory(searchText);
    }


    /**
     * 加载历史的TagContent
     */
    private void refreshHistoryView() {
        // Builds a new TagAdapter over whatever list historyList refers to right now, so the tags
        // follow the field after each reload or clear.
        historyContent.setAdapter(new TagAdapter<SearchTeamsHistoryBean>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchTeamsHistoryBean searchTeamsHistoryBean) {
                TextView tv = (TextView) LayoutInflater.from(SearchTeamsActivity.this).inflate(com.ixtevo.mobile.app.R.layout.history_tv,
                        historyContent, false);
                tv.setText(searchTeamsHistoryBean.getHistory());
                return tv;
            }
        });
    }


    /**
     * 设置空页面
     */
    private void showEmptyView() {
        // The empty layout is set on every call before showEmpty, and its views are looked up from
        // that layout to fill in the icon and text.
        teamsRecycleView.setEmptyView(com.ixtevo.mobile.app.R.layout.case_center_empty_layout);
        teamsRecycleView.showEmpty();
        View emptyView = teamsRecycleView.getEmptyView();
        TextView emptyTips = (TextView) emptyView.findViewById(R.id.emptyDesc);
        ImageView emptyIv = (ImageView) emptyView.findViewById(com.ixtevo.mobile.app.R.id.emptyIv);
        emptyIv.setVisibility(View.VISIBLE);
        // The HTML gives a bold dark heading and a lighter hint on a second line.
        emptyTips.setText(Html.fromHtml("<strong><font color='#242A32'>" + "没有搜索到内容" + "<br></font></strong>" +
                "<font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        emptyIv.setImageResource(com.ixtevo.mobile.app.R.mipmap.queshengye_search);
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_search_teams;
    }

    @Override
    protected void initData() {
        // The caller must put an ArrayList of Team under this key; searchTeams iterates it and
        // onDestroy clears it.
        teams = (ArrayList<Team>) getIntent().getSerializableExtra("caseTeamsBeans");
        historyList = DataManager.getInstance().getSearchTeamsHistoryBeanDao().loadAll();
        Logger2.error(JsonUtils.getGson().toJson(historyList));

        refreshHistoryView();

        // A tag tap puts its text in the field, which fires onTextChanged and shows the list. It
        // moves the cursor to the end and searches at once; the term is not saved again because
        // the duplicate check matches it.
        historyContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                et_search_info.setText(historyList.get(position).getHistory());
                et_search_info.setSelection(et_search_info.getText().length());

                searchTeams(1);
                return true;
            }
        });
    }

    @Override
    protected void initView() {
        // Must run before any view field is used; initData's use of historyContent depends on this
        // binding.
        ButterKnife.bind(this);
        // Needed for onMessageEvent to receive events; it is paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);

        showKeyboard(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        teamsRecycleView.setLayoutManager(linearLayoutManager);
        teamAdapter = new RecyclerArrayAdapter<Team>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseTeamsItemViewHolder(parent, SearchTeamsActivity.this);
            }
        };
        teamsRecycleView.setAdapterWithProgress(teamAdapter);
        teamAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Valid because the adapter was filled from searchResults in the same order.
                AdvancedTeamInfoActivity.start(SearchTeamsActivity.this, searchResults.get(position).getId());
            }
        });

        teamsRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state hides the keyboard.
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        et_search_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only switches panels; filtering waits for an explicit search. Emptying
                // the field clears the adapter and brings back the history panel.
                if (s.length() == 0) {
                    teamAdapter.clear();
                    ll_history.setVisibility(View.VISIBLE);
                    teamsRecycleView.setVisibility(View.GONE);
                    clear_btn.setVisibility(View.GONE);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                    ll_history.setVisibility(View.GONE);
                    teamsRecycleView.setVisibility(View.VISIBLE);
                    View emptyView = teamsRecycleView.getEmptyView();
                    // getEmptyView stays null until showEmptyView has set a layout, so this hides
                    // a leftover empty page only if one exists.
                    if (emptyView != null) {
                        emptyView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other actions return false so the default
                // handling still runs.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // An empty query only hides the keyboard, with no search and no history
                        // entry.
                        if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) { //有搜索内容，则加入记录
                            searchTeams(1);
                        }
                        showKeyboard(false);
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Also clears the list object that was received from the intent.
        teams.clear();
        teamAdapter.clear();
        showKeyboard(false);
    }


    @OnClick({com.ixtevo.mobile.app.R.id.iv_back, com.ixtevo.mobile.app.R.id.levelContent, com.ixtevo.mobile.app.R.id.clear_btn, com.ixtevo.mobile.app.R.id.clearHistory})
    public void onViewClicked(View view) {
        // A tap judged too fast after the previous one is dropped.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.ixtevo.mobile.app.R.id.iv_back:
                finish();
                break;
            case com.ixtevo.mobile.app.R.id.levelContent:
                // Behaves the same as the keyboard search action.
                if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) { //有搜索内容，则加入记录
                    searchTeams(1);
                }
                showKeyboard(false);
                break;
            case R.id.clear_btn:
                // The empty text fires onTextChanged with length 0, which clears the results and
                // shows the history panel.
                et_search_info.setText("");
                break;
            case com.ixtevo.mobile.app.R.id.clearHistory:
                // The confirm dialog is offered only when there is history to clear.
                if (!StringUtils.isListEmpty(historyList)) {
                    DialogUtils.showConfirmDialog(this,
                            "",
                            "",
                            "", "", false, false, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    // The cached list, the DAO table and the tag view are cleared
                                    // together so they stay in step.
                                    DialogUtils.dismissDialog();
                                    historyList.clear();
                                    DataManager.getInstance().getSearchTeamsHistoryBeanDao().deleteAll();
                                    refreshHistoryView();
                                }
                            });
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshTeamsListBean dataBean) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
