/*
 * Shows a paged, filterable list of dead-beat records for natural persons (position 0) or
 * companies (any other position), loaded through DeadBeatService. initView reads the arguments,
 * builds the fixed sex and type options, and wires two RecycleViewUtil helpers: lawFirmAdapter for
 * results and lawyerAdapter for the filter dropdown inside llCondition. It then starts the first
 * load. Tapping a filter header fills the dropdown and records the open filter in judgeYear;
 * picking an option updates the filter fields and refreshes, and loadDeadBeatPage sends every
 * current filter. Tapping a result opens the details screen, saves it to view history and reports
 * the active filters to analytics.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat.DeadbeatDetailsActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.ConditionAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.DeadBeatAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatCountBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatHistory;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatPromiseBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustizsacheConditionReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JustizsacheConditionReps.LableBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.DeadBeatService;
import com.ixtevo.mobile.app.ui.contract.DeadBeatContract;
import com.ixtevo.mobile.app.ui.company.presenter.DeadBeatPresenter;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;
import java.util.List;

public class DeadBeatListFragment extends BaseFragment<DeadBeatContract.DeadBeatPresenter> implements DeadBeatContract.DeadBeatView {
    @BindView(R.id.tvArea)
    TextView          tvArea;
    @BindView(R.id.rlArea)
    RelativeLayout    rlArea;
    @BindView(R.id.tvYear)
    TextView          tvYear;
    @BindView(R.id.tvType)
    TextView          tvType;
    @BindView(R.id.rlYear)
    RelativeLayout    rlYear;
    @BindView(R.id.tvSex)
    TextView          tvSex;
    @BindView(R.id.rlSex)
    RelativeLayout    rlSex;
    @BindView(R.id.tvPub)
    TextView          tvPub;
    @BindView(R.id.rlPub)
    RelativeLayout    rlPub;
    @BindView(R.id.tvNum)
    TextView          tvNum;
    @BindView(R.id.recyclerView)
    RecyclerView      recyclerView;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;
    @BindView(R.id.conditonRecy)
    RecyclerView      conditonRecy;
    @BindView(R.id.null_view)
    View              nullView;
    @BindView(R.id.llCondition)
    LinearLayout      llCondition;
    /**
     * Drives the result list through pull-to-refresh on pcfRefreshLayout and pages from
     * loadDeadBeatPage; load-more is turned off in initView, so only refreshes load data.
     */
    private RecycleViewUtil    lawFirmAdapter;
    /**
     * Drives the filter dropdown in conditonRecy; its loader is empty, so its rows come only from
     * the onDataLoaded calls in onViewClicked.
     */
    private RecycleViewUtil    lawyerAdapter;
    private DeadBeatAdapter    deadBeatAdapter;
    /**
     * Dropdown adapter: its keyword marks the value currently chosen, and its item click applies
     * the choice according to judgeYear.
     */
    private ConditionAdapter   caseAdapter;
    //被执行人类型
    private String             caseType;
    /**
     * A plain string list, created in initView, that buildConditionTags refills with the active
     * filter labels for analytics.
     */
    private List<String>       advantageAdapter;
    //性别筛选项
    private String             caseTagIndex;
    /**
     * position comes from the "postion" argument; judgeYear records which dropdown is open (1
     * area, 2 birth year, 3 sex, 4 publish date, 5 type); type defaults to 1 and is passed on to
     * the adapter, the details screen and the history.
     */
    private int                position, judgeYear, type = 1;
    /**
     * Numeric value of the chosen type option, sent with each request; null means no type filter,
     * including after choosing "全部".
     */
    private Integer            lawFirmTagIndex;
    /**
     * personName is the keyword sent with each request and replaced by resetFilters; cardNum is
     * only read from the arguments.
     */
    private String             personName, cardNum;
    /**
     * Option lists for area, birth year and publish date; replaced only on the first response that
     * carries extra data, so until then those headers show the "暂无筛选项" toast.
     */
    private JustizsacheConditionReps conditionReps = new JustizsacheConditionReps();
    /**
     * Filled in initView only for persons; the click handler derives sexCode from the option key,
     * not from these values.
     */
    private List<LableBean>    sexOptions          = new ArrayList<>();
    private List<LableBean>    typeOptions         = new ArrayList<>();
    /**
     * 是否是第一次加载数据
     */

    private boolean            firstLoad           = true;
    /**
     * Chosen keys are sent as they stand, so picking "全部" sends "全部" rather than null.
     */
    private String             province, birthYear;
    //个人/企业
    private int                introDialog;
    /**
     * sexCode is "1" or "0", or null for all; judgeDateFrom holds the chosen publish-date key.
     */
    private String             sexCode, judgeDateFrom;
    /**
     * Set by saveHistory while scanning the history: true when the tapped item's id is already
     * stored.
     */
    private boolean lawyerService;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deadbeat_list;

    }


    /**
     * Collects each non-empty label in a fixed order (type, province, birth year, sex, publish
     * date) and reports it with "自然人" or "企业" chosen by position. caseTagIndex stays null until a
     * sex is picked or resetFilters runs, so the sex label only appears after that.
     */
    private void buildConditionTags() {
        advantageAdapter.clear();

        if (!TextUtils.isEmpty(caseType)) {
            advantageAdapter.add(caseType);
        }

        if (!TextUtils.isEmpty(province)) {
            advantageAdapter.add(province);
        }
        if (!TextUtils.isEmpty(birthYear)) {
            advantageAdapter.add(birthYear);
        }
        if (!TextUtils.isEmpty(caseTagIndex)) {
            advantageAdapter.add(caseTagIndex);
        }
        if (!TextUtils.isEmpty(judgeDateFrom)) {
            advantageAdapter.add(judgeDateFrom);
        }
        AnalyticsEvents.trackCheckDishonestDetails(position == 0 ? "自然人" : "企业", advantageAdapter);
    }


    @Override
    public void showDeadBeatPersons(List<DeadBeatBean> mResult) {

    }

    @Override
    public void showDeadBeatCompanies(List<DeadBeatBean> companies) {
        // Companies delivered by the presenter go straight into the result list.
        lawFirmAdapter.onDataLoaded(companies);
    }

    @Override
    public void showDeadBeatResult(Object any) {

    }

    @Override
    public void showDeadBeatItem(DeadBeatBean item) {

    }

    @Override
    public void showDeadBeatCount(DeadBeatCountBean bean) {

    }

    @Override
    public void showDeadBeatDetail(DeadBeatBean item) {


    }


    /**
     * Starts a new search for keyword. It clears the server filters, restores the header labels
     * and sets firstLoad so the next response replaces conditionReps, then refreshes. It needs the
     * bound views and lawFirmAdapter, so it works only after initView.
     */
    public void resetFilters(String keyword) {//重置筛选条件
        this.personName = keyword;
        firstLoad = true;
        lawFirmTagIndex = null;
        province = null;
        judgeDateFrom = null;
        sexCode = null;
        birthYear = null;

        // Set to "全部" rather than null, so buildConditionTags reports it.
        caseTagIndex = "全部";
        tvArea.setText("省份地区");
        tvYear.setText("出生年份");
        tvType.setText("类型");
        tvSex.setText("性别");
        tvPub.setText("发布日期");
        lawFirmAdapter.refresh();
    }

    /**
     * Highlights the count in red, e.g. "12" gives 共查询到12条记录; null or empty input hides the line.
     */
    @Override
    public void showDeadBeatMessage(String mResult) {
        if (com.minevan.base.util.StringUtils.isNotEmpty(mResult)) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(Html.fromHtml("共查询到<font color='#ED4033'>" + mResult + "</font>条记录"));

        } else {
            tvNum.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * While the dropdown is open, any of these taps only closes it. Otherwise it sets judgeYear,
     * marks the current choice and loads the options. Area, year and publish date need a non-empty
     * list in conditionReps or show a toast; sex and type use the fixed lists.
     */
    @OnClick({R.id.rlArea, R.id.rlYear, R.id.rlSex, R.id.rlType, R.id.rlPub, R.id.null_view})
    public void onViewClicked(View view) {
        if (llCondition.getVisibility() == View.VISIBLE) {
            llCondition.setVisibility(View.GONE);
        } else {
            switch (view.getId()) {
                case R.id.rlYear:

                    if (!StringUtils.isEmpty(conditionReps.getBirthYear())) {
                        judgeYear = 2;
                        llCondition.setVisibility(View.VISIBLE);

                        caseAdapter.setKeyword(birthYear);
                        lawyerAdapter.onDataLoaded(conditionReps.getBirthYear());


                    } else {
                        ToastHelper2.showToast("暂无筛选项");
                    }
                    break;
                case R.id.rlArea:
                    if (!StringUtils.isEmpty(conditionReps.getProvince())) {
                        judgeYear = 1;

                        llCondition.setVisibility(View.VISIBLE);

                        caseAdapter.setKeyword(province);
                        lawyerAdapter.onDataLoaded(conditionReps.getProvince());

                    } else {
                        ToastHelper2.showToast("暂无筛选项");
                    }
                    break;
                case R.id.rlSex:
                    judgeYear = 3;
                    llCondition.setVisibility(View.VISIBLE);

                    caseAdapter.setKeyword(caseTagIndex);
                    lawyerAdapter.onDataLoaded(sexOptions);
                    break;
                case R.id.rlPub:
                    if (!StringUtils.isEmpty(conditionReps.getPublishDate())) {
                        judgeYear = 4;
                        //日期
                        llCondition.setVisibility(View.VISIBLE);
                        caseAdapter.setKeyword(judgeDateFrom);
                        lawyerAdapter.onDataLoaded(conditionReps.getPublishDate());

                    } else {
                        ToastHelper2.showToast("暂无筛选项");
                    }

                    break;
                case R.id.rlType:
                    judgeYear = 5;

                    llCondition.setVisibility(View.VISIBLE);
                    caseAdapter.setKeyword(caseType);
                    lawyerAdapter.onDataLoaded(typeOptions);

                    break;
            }
        }
        // null_view has no case in the switch, so this closes the dropdown in either branch.
        if (view.getId() == R.id.null_view) {
            llCondition.setVisibility(View.GONE);

        }

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Passing null ends the pending refresh with no rows.
        lawFirmAdapter.onDataLoaded(null);
    }

    @Override
    public DeadBeatContract.DeadBeatPresenter createPresenter() {
        return new DeadBeatPresenter(getActivity(), this);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Must come first, because every step below touches bound views.
        ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            position = getArguments().getInt("postion", 0);
            personName = getArguments().getString("name");
            cardNum = getArguments().getString("cardNum");
            type = getArguments().getInt("type", 1);
        }
        // Persons get the sex and birth-year filters; companies get the publish-date filter
        // instead.
        if (position == 0) {
            rlSex.setVisibility(View.VISIBLE);
            rlYear.setVisibility(View.VISIBLE);
            rlPub.setVisibility(View.GONE);
            LableBean bean = new LableBean("全部", -1);
            LableBean bean1 = new LableBean("男", 1);
            LableBean bean2 = new LableBean("女", 0);
            sexOptions.add(bean);
            sexOptions.add(bean1);
            sexOptions.add(bean2);
        } else {
            rlSex.setVisibility(View.GONE);
            rlYear.setVisibility(View.GONE);
            rlPub.setVisibility(View.VISIBLE);
        }

        advantageAdapter = new ArrayList<>();
        deadBeatAdapter = new DeadBeatAdapter(getContext(), new ArrayList<>(), 3, position, personName, type);
        caseAdapter = new ConditionAdapter(getContext(), new ArrayList<>(), 3);
        // Hides the dropdown and applies the chosen key to the filter named by judgeYear. "全部"
        // restores the header's default text. E.g. picking 男 with judgeYear 3 sets tvSex to 男,
        // sexCode "1" and caseTagIndex 男.
        caseAdapter.setOnItemClickListener((Listeners.OnItemClickListener2) (View view, int position2) -> {
            llCondition.setVisibility(View.GONE);
            switch (judgeYear) {
                case 2:

                    if ("全部".equals(caseAdapter.dataList.get(position2).getKey())) {
                        tvYear.setText("出生年份");
                    } else {
                        tvYear.setText(caseAdapter.dataList.get(position2).getKey());
                    }
                    // Stored even for "全部", which is then sent as the birth year.
                    birthYear = caseAdapter.dataList.get(position2).getKey();
                    break;
                case 3:
                    if ("全部".equals(caseAdapter.dataList.get(position2).getKey())) {
                        tvSex.setText("性别");
                        caseTagIndex = "全部";
                        sexCode = null;
                    } else {
                        tvSex.setText(caseAdapter.dataList.get(position2).getKey());

                    }
                    // Reached after the "全部" branch above, which leaves sexCode null.
                    if ("男".equals(caseAdapter.dataList.get(position2).getKey())) {
                        sexCode = "1";
                        caseTagIndex = "男";
                    }
                    if ("女".equals(caseAdapter.dataList.get(position2).getKey())) {
                        sexCode = "0";
                        caseTagIndex = "女";
                    }
                    break;
                case 1:
                    if ("全部".equals(caseAdapter.dataList.get(position2).getKey())) {
                        tvArea.setText("省份地区");
                    } else {
                        tvArea.setText(caseAdapter.dataList.get(position2).getKey());
                    }
                    province = caseAdapter.dataList.get(position2).getKey();
                    break;
                case 4:
                    if ("全部".equals(caseAdapter.dataList.get(position2).getKey())) {
                        tvPub.setText("发布日期");
                    } else {
                        tvPub.setText(caseAdapter.dataList.get(position2).getKey());
                    }
                    judgeDateFrom = caseAdapter.dataList.get(position2).getKey();
                    break;
                case 5:

                    if ("全部".equals(caseAdapter.dataList.get(position2).getKey())) {
                        tvType.setText("类型");
                        lawFirmTagIndex = null;
                    } else {
                        tvType.setText(caseAdapter.dataList.get(position2).getKey());
                        // E.g. 失信被执行人 gives 2, sent as the type parameter.
                        lawFirmTagIndex = caseAdapter.dataList.get(position2).getValue();
                    }
                    caseType = caseAdapter.dataList.get(position2).getKey();
                    break;
            }
            // Every choice reloads from the first page, even if it equals the previous one.
            lawFirmAdapter.refresh();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        conditonRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        // The loader receives the page index and size that RecycleViewUtil supplies on each
        // refresh.
        lawFirmAdapter = new RecycleViewUtil<>(pcfRefreshLayout, recyclerView, deadBeatAdapter, true, (index, pageSize) -> loadDeadBeatPage(index, pageSize));
        lawFirmAdapter.setLoadMoreEnabled(false);
        lawFirmAdapter.refresh();
        // No refresh layout and an empty loader: this list only shows what onViewClicked hands it.
        lawyerAdapter = new RecycleViewUtil<>(null, conditonRecy, caseAdapter, false, (index, pageSize) -> {
        });
        lawFirmAdapter.setLoadMoreEnabled(false);
        // While the dropdown is open, a result tap only closes it. Otherwise the row must be a
        // DeadBeatPromiseBean. An exception from the cast or from saveHistory is only logged; in
        // the second case the details screen has already started.
        deadBeatAdapter.setOnItemClickListener((Listeners.OnItemClickListener2) (view, position) -> {
            if (llCondition.getVisibility() == View.VISIBLE) {
                llCondition.setVisibility(View.GONE);
            } else {
                try {
                    DeadBeatPromiseBean bean = (DeadBeatPromiseBean) deadBeatAdapter.dataList.get(position);
                    Bundle bundle = new Bundle();
                    // Qualified with the class name because the lambda parameter position shadows
                    // the field.
                    bundle.putInt("postion", DeadBeatListFragment.this.position);
                    bundle.putInt("type", type);
                    bundle.putString("name", bean.getName());
                    bundle.putString("id", bean.getCreditPunishmentId());
                    startTargetActivityWithExtras(DeadbeatDetailsActivity.class, bundle);
                    saveHistory(bean);
                    buildConditionTags();
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }
            }
        });

        //案件类型
        typeOptions.add(
                new LableBean("全部", 0)
        );
        typeOptions.add(
                new LableBean("被执行人", 1)
        );
        typeOptions.add(
                new LableBean("失信被执行人", 2)
        );

        typeOptions.add(
                new LableBean("限制高消费", 3)
        );
        typeOptions.add(
                new LableBean("终本案件", 4)
        );
        tvPub.setText("发布日期");
        List<String> keys = new ArrayList<>();
        if (!TextUtils.isEmpty(cardNum)) {
            keys.add("证件号码");
        }
        if (!TextUtils.isEmpty(personName)) {
            keys.add("名称");
        }

    }

    /**
     * Sends introDialog 1 for persons (position 0) and 0 otherwise, together with all current
     * filters and the page. applySchedulers applies the project's thread scheduling to the Rx
     * call. Every failure path passes null so the list stops refreshing.
     */
    private void loadDeadBeatPage(int index, int pageSize) {
        //自然人，企业
        introDialog = position == 0 ? 1 : 0;
        AnalyticsEvents.trackEventPropertyReversed("check_dishonest_list",
                personName,
                "search_ items");


        HttpClientManager.getInstance().create(DeadBeatService.class).deadBeatPersonCompany(
                introDialog,
                lawFirmTagIndex,
                personName,
                sexCode,
                birthYear,
                province,
                judgeDateFrom,
                index,
                pageSize)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new HttpObserver<BaseBodyBean<DeadBeatPromiseBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<DeadBeatPromiseBean> data) {
                        //视图解绑后 tvNum 为空
                        if (tvNum == null) return;
                        // E.g. totalNum 35 shows 共查询到35条记录 with 35 in red.
                        tvNum.setVisibility(View.VISIBLE);
                        tvNum.setText(Html.fromHtml("共查询到<font color='#ED4033'>" + data.getTotalNum() + "</font>条记录"));

                        if (data.getDataExtra() != null) {
                            // Only the first response after creation or resetFilters replaces the
                            // option lists, so later filtered responses don't narrow them.
                            if (firstLoad) {
                                firstLoad = false;
                                // Round-trips the untyped extra through a Gson tree to turn it
                                // into a JustizsacheConditionReps.
                                conditionReps = JsonUtils.getGson().fromJson(JsonUtils.getGson().toJsonTree(data.getDataExtra()),
                                        new TypeToken<JustizsacheConditionReps>() {
                                        }.getType());
                            }
                        }
                        lawFirmAdapter.onDataLoaded(data.getDataList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network errors and server failures both end the load empty.
                        lawFirmAdapter.onDataLoaded(null);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message2) {
                        lawFirmAdapter.onDataLoaded(null);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty response body clears the pending load the same way.
                        lawFirmAdapter.onDataLoaded(null);
                    }
                });
    }


    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
    }

    /**
     * 缓存查看历史，按被执行人ID去重
     */
    private void saveHistory(DeadBeatPromiseBean item) {
        // History lives under "deadBeat3" and is deduplicated by credit punishment id; new entries
        // go to the end.
        List<DeadBeatHistory> deadBeatHistories = AppPrefs.getList("deadBeat3", new TypeToken<List<DeadBeatHistory>>() {
        }.getType());
        if (StringUtils.isEmpty(deadBeatHistories)) {
            deadBeatHistories.add(new DeadBeatHistory(item.getName(), item.getCreditPunishmentId(),
                    type, position));
            AppPrefs.saveList("deadBeat3", deadBeatHistories);
        } else {
            {
                lawyerService = false;
                // The scan doesn't stop at a match; it only records in lawyerService whether the
                // id exists.
                for (int i = 0; i < deadBeatHistories.size(); i++) {
                    if (item.getCreditPunishmentId().equals((deadBeatHistories.get(i).getId()))) {
                        lawyerService = true;
                    }
                }
                if (!lawyerService) {
                    deadBeatHistories.add(new DeadBeatHistory(item.getName(), item.getCreditPunishmentId(),
                            type, position));

                }
                // Saved even when nothing was added.
                AppPrefs.saveList("deadBeat3", deadBeatHistories);
            }
        }
    }
}
