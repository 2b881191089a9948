/*
 * Shows a paged, pull-to-refresh list of lawyers that the presenter fetches, filtered by search
 * text, region and case type. initView binds the views and builds the list, and initData sends the
 * first request. showLawyerMatchMessage then parses the JSON reply into the adapter. Every filter
 * change (search key or button, area picker, case-type popup) goes through onRefresh, which resets
 * to page 1 before calling requestHttp. The fields refreshing, pageIndex and hasMore are shared
 * between request and reply: refreshing true replaces the list contents, and false appends the
 * next page.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.consult.bean.CaseTypeBean;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.LawyerListResultViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.judicial.JudicialPaixuViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialPaixuBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.contract.LawyerMatchContract.LawyerMatchPresenter;
import com.ixtevo.mobile.app.ui.contract.LawyerMatchContract.LawyerMatchView;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FreeLawyerListActivity extends BaseActivity<LawyerMatchPresenter> implements LawyerMatchView, OnRefreshListener {


    /**
     * Region loader that the area filter click starts; it is cancelled in onDestroy so it outlives
     * neither the screen nor its callbacks.
     */
    private RegionDataLoader locationHelper;

    @BindView(R.id.layerMatchList)
    EasyRecyclerView layerMatchList;
    @BindView(R.id.caseReason)
    TextView tvCaseReason;

    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.et_search_info)
    EditText et_search_info;

    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.transBg)
    View transBg;

    /**
     * Name of the chosen case type. It is sent to the request unless it is empty or "全部", and it
     * is forwarded to the detail screen.
     */
    private String caseReason;

    /**
     * Set by the area picker or its cancel button. cityName stays null when a whole province or
     * "全国" is chosen.
     */
    private String provinceName;
    private String cityName;
    /**
     * Sort key of the chosen case type, passed to the detail screen as "caseReasonLevel".
     */
    private String caseReasonSortKey;
    /**
     * Recomputed from the search text on every requestHttp call.
     */
    private String queryType;
    /**
     * Built lazily on the first showAreaPicker call and reused afterwards.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView areaPicker;


    @Override
    protected int initContentView() {
        return R.layout.activity_free_lawyer_list;
    }

    private RecyclerArrayAdapter<LawyerMatchListBean> adapter;
    //当前页
    private int pageIndex = 1;

    /**
     * A reply holding exactly this many items is taken to mean that another page may exist.
     */
    private final int pageSize = 20;

    /**
     * True when the next reply should replace the list and a loading dialog is shown. False when
     * the reply is an appended page.
     */
    private boolean refreshing = true;



    private String topLawyerName;

    /**
     * Stops the refresh animation and swaps in an empty layout with its own image and text. Any
     * items already in the adapter are not cleared here.
     */
    private void showEmptyView() {
        mRefreshLayout.finishRefresh();
        layerMatchList.setEmptyView(R.layout.case_center_empty_layout);
        layerMatchList.showEmpty();
        View view = layerMatchList.getEmptyView();
        TextView emptyDesc = view.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        ImageView imageView = view.findViewById(R.id.emptyIv);
        imageView.setImageResource(R.mipmap.queshengye_tynr);
        emptyDesc.setText("暂无搜索数据");

    }

    /**
     * Must run after the views are bound, because it configures the bound list and refresh layout.
     */
    private void setupList() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        layerMatchList.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(this);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        mRefreshLayout.setRefreshHeader(classicsHeader);
        mRefreshLayout.setHeaderHeight(48);
        // Each divider is 1dp thick with 12dp insets on the left and right, and none is drawn
        // after the last row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1f), ScreenUtil.dip2px(12f), ScreenUtil.dip2px(12f));
        itemDecoration.setDrawLastItem(false);
        layerMatchList.addItemDecoration(itemDecoration);
        adapter = new RecyclerArrayAdapter<LawyerMatchListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawyerListResultViewHolder(parent, FreeLawyerListActivity.this);
            }
        };
        layerMatchList.setAdapterWithProgress(adapter);
        // Runs when the load-more footer becomes visible. With hasMore set, it requests the next
        // page in append mode. For example, after page 1 returns 20 items, showing the footer
        // requests page 2.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    refreshing = false;
                    pageIndex++;
                    requestHttp();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Only switches to append mode; no request is sent from a footer click.
                refreshing = false;
            }
        });
        // Footer shown once stopMore has been called.
        adapter.setNoMore(R.layout.view_nomore_line);


        adapter.setOnItemClickListener(position -> {

            // Negative positions are ignored, so only real rows open the detail screen.
            if (position > -1) {
                LawyerMatchListBean item = adapter.getItem(position);
                Logger2.error(JsonUtils.getGson().toJson(item));
                if (item != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("caseAmtFrom", "");
                    bundle.putString("caseAmtTo", "");
                    bundle.putString("caseReason", caseReason);
                    bundle.putString("caseReasonLevel", caseReasonSortKey);
                    bundle.putString("courtName", "");
                    bundle.putString("lawyerName", item.getLawyerInfoJsonBean().getLawyerName());
                    bundle.putString("lawyerType", "找律师列表");
                    bundle.putString("lawyerId", item.getLawyerInfoJsonBean().getLawyerId());
                    // isAuthen is true only when the auth flag equals the literal "已认证".
                    // isSettleStatus is true only when the settle status is "1".
                    bundle.putBoolean("isAuthen", "已认证".equals(item.getLawyerInfoJsonBean().getAuthFlag()));
                    bundle.putBoolean("isSettleStatus", "1".equals(item.getLawyerInfoJsonBean().getSettleStatus()));

                    // The detail screen is always opened with this flag set when it is reached
                    // from this list.
                    bundle.putBoolean("isMianFeiZiXun", true);
                    readyGo(LawyerMatchDetailActivity.class, bundle);
                }
            }
        });
    }


    /**
     * Of the view-contract callbacks, only showLawyerMatchMessage does work on this screen; the
     * other show methods are empty.
     */
    @Override
    public void showAdvFields(ArrayList<AdvFiledReps> data) {

    }

    @Override
    public void showLawyerMatchOther(Object data) {

    }

    @Override
    public void showLawyerMatchStatus(Object data) {

    }

    @Override
    public void showLawyerVideoList(BaseBodyBean<LawyerVideoReps> data) {

    }

    /**
     * Finishes the refresh header first, whatever the outcome.
     */
    @Override
    public void showLawyerMatchMessage(String data) {
        mRefreshLayout.finishRefresh();


        if (!StringUtils.isStringEmpty(data)) {
            // Reads the "lawyerInfoList" array out of the reply as list beans.
            ArrayList<LawyerMatchListBean> lawyerInfoJsonBeans = (ArrayList<LawyerMatchListBean>) JsonUtils.parseJsonListField(data, "lawyerInfoList", LawyerMatchListBean.class);

            if (!StringUtils.isListEmpty(lawyerInfoJsonBeans)) {
                // A refresh clears the old rows before adding new ones, while a page load appends
                // to them.
                if (refreshing) {
                    adapter.clear();
                }
                adapter.addAll(lawyerInfoJsonBeans);
                // For example, 20 items leave hasMore true, and 13 items set it to false, so the
                // next footer shows the no-more line.
                hasMore = lawyerInfoJsonBeans.size() == pageSize;
            } else {
                // An empty result on refresh shows the empty view. On a page load it only ends
                // paging.
                if (refreshing) {
                    showEmptyView();
                } else {
                    hasMore = false;
                    adapter.stopMore();
                }
            }
        } else {
            // An empty or null reply shows the empty view, even during a page load.
            showEmptyView();
        }
    }



    @Override
    public void showLawyerMatchError(String data) {

    }

    @Override
    public void showLawyerMatchDetail(LawyerMatchDetailReps data) {

    }

    @Override
    public void showLawyerMatchResult(Object data) {

    }

    @Override
    public void showOssToken(AliOssResponse data) {

    }

    @Override
    public void showRecentCaseTypes(List<RecentCaseTypeRes> data) {

    }


    /**
     * Starts false and is set only from replies, so paging waits for a first full page.
     */
    private boolean hasMore;

    /**
     * Builds and sends one page request from the current filter fields and pageIndex.
     */
    private void requestHttp() {
        // Non-blank search text searches by lawyer ("lawyer"); otherwise the default query is
        // used.
        if (!TextUtils.isEmpty(et_search_info.getText().toString().trim())) {
            queryType = "lawyer";
        } else {
            queryType = "default_query";
        }
        // The loading dialog appears only for refreshes; appended pages rely on the list footer.
        if (refreshing) {
            ProgressHelper.showLoading(this);
        }
        // caseReason is sent as null when it is empty or "全部". Page number and size are sent as
        // strings, so page 2 sends "2" and "20".
        mPresenter.addLawyerMatch(!TextUtils.isEmpty(caseReason) && !caseReason.equals("全部") ? caseReason : null, "", "", provinceName, cityName, null, null, "", et_search_info.getText().toString().trim(), queryType, "", "" + pageIndex, pageSize + "");
    }

    @Override
    protected void initData() {
        super.initData();
        // Sends the first request, for page 1 in refresh mode, using the initial field values.
        requestHttp();
    }

    @Override
    protected void initView() {
        // Binding has to come before setupList and the listeners below, which use the bound
        // fields.
        ButterKnife.bind(this);


        locationHelper = new RegionDataLoader(this);


        setupList();

        topLawyerName = getIntent().getStringExtra("topLawyerName");

        // Only the IME search action is consumed. It refreshes the list and hides the keyboard,
        // and other actions fall through.
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onRefresh(mRefreshLayout);

                    flag = true;
                    showKeyboard(false);

                }
                return flag;
            }
        });
        // Prefilling the field makes requestHttp choose the lawyer query, since requestHttp
        // derives queryType from the text again rather than keeping the value set here.
        if (!TextUtils.isEmpty(topLawyerName)) {
            et_search_info.setText(topLawyerName);
            et_search_info.setSelection(topLawyerName.length());
            hideSoftInputFromWindow(et_search_info);
            queryType = "lawyer";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.cancel();
        }

    }

    /**
     * Single entry point for all reloads. After a 50ms post it switches back to refresh mode and
     * page 1, so the reply replaces the list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = true;
                pageIndex = 1;
                requestHttp();

            }
        }, 50);
    }


    @OnClick({R.id.back_icon, R.id.search, R.id.ll_condition_address, R.id.ll_condition_type})
    public void onViewClicked(View view) {
        // The keyboard is hidden before the throttle check, so even dropped fast clicks close it.
        showKeyboard(false);
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            case R.id.back_icon:
                finish();
                break;
            case R.id.search:
                hideSoftInputFromWindow(et_search_info);
                onRefresh(mRefreshLayout);
                break;
            case R.id.ll_condition_address:
                // Shows a loading dialog and starts the region loader; the picker is not opened
                // here.
                ProgressHelper.showLoading(this);
                locationHelper.startLoad();

                break;
            case R.id.ll_condition_type:

                hideSoftInputFromWindow(et_search_info);
                showCaseTypePopup();
                break;
        }
    }

    @Override
    public LawyerMatchPresenter initPresenter() {
        return new com.ixtevo.mobile.app.ui.mvp.presenter.LawyerMatchPresenter(this, this);
    }

    /**
     * Returns without showing anything if either option list is empty. The picker and its options
     * are set up only once, and later calls just show it again.
     */
    public void showAreaPicker(List<ProvinceJsonBean> options1Items, ArrayList<ArrayList<String>> options2Items) {

        if ((StringUtils.isListEmpty(options1Items) || StringUtils.isListEmpty(options2Items))) {

            return;
        }
        if (areaPicker == null) {
            areaPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                // The province comes from the first wheel and the city from that province's city
                // list. For example, options1 2 and option2 0 give the third province and its
                // first city.
                String provinceName = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                String cityName = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2) : "";

                String tx = provinceName + " " + cityName;
                this.provinceName = provinceName;
                // Choosing "全部" as the city means the whole province: cityName becomes null and
                // the label shows the province.
                if ("全部".equals(cityName)) {
                    this.cityName = null;
                    area.setText(provinceName);

                } else {
                    this.cityName = cityName;
                    area.setText(cityName);
                }
                area.setTextColor(Color.parseColor("#0265d9"));

                onRefresh(mRefreshLayout);
            })
                    .setTitleText("地区选择")
                    .setCancelText("全国")
                    .addOnCancelClickListener(v -> {
                        // The cancel button, labelled "全国", stores "全国" as provinceName with no
                        // city, and this is sent as-is in the next request.
                        provinceName = "全国";
                        cityName = null;
                        area.setText("全国");
                        area.setTextColor(Color.parseColor("#0265d9"));

                        onRefresh(mRefreshLayout);
                    })
                    .setDividerColor(0xFF000000)
                    .setTextColorCenter(0xFF000000)
                    .setContentTextSize(20)
                    .build();
            areaPicker.setPicker(options1Items, options2Items);
            areaPicker.show();
        } else {
            areaPicker.show();
        }

    }

    private CustomPopupWindow casePopup;

    private void showCaseTypePopup() {
        // The translucent background stays visible while the popup is open and is hidden by the
        // popup's dismiss listener.
        transBg.setVisibility(View.VISIBLE);
        // The popup is built once and then reused, which keeps the last checked item.
        if (casePopup != null) {
            casePopup.showAsDropDown(ll_condition);
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_case_type, null);
        //设置Popupwindow的窗口
        casePopup = new CustomPopupWindow.Builder(this).setView(contentView).size
                (ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil
                        .dip2px(400)).setAnimationStyle(R.style.pop_win_anim_style_1)
                .setOnDismissListener(() -> transBg.setVisibility(View.GONE))
                //将自定义的XML文件展示到Popupwindow上面
                .create().showAsDropDown(ll_condition);
        // casePopup holds the popup returned by the show call chain above; it is used by the close
        // button and after a selection.
        EasyRecyclerView paixuRecycler = contentView.findViewById(R.id.paixuRecycler);

        ((ImageView) contentView.findViewById(com.netease.nim.uikit.R.id.close)).setOnClickListener(v -> {
            if (casePopup != null) {
                casePopup.dismiss();
            }
        });
        // Vertical scrolling is disabled, so the case-type list scrolls only within the popup's
        // fixed 400dp height.
        paixuRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1f), 0, 0);
        itemDecoration.setDrawLastItem(true);
        paixuRecycler.addItemDecoration(itemDecoration);
        RecyclerArrayAdapter<JudicialPaixuBean> adapter6 = new RecyclerArrayAdapter<JudicialPaixuBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new JudicialPaixuViewHolder(parent, FreeLawyerListActivity.this);
            }
        };
        paixuRecycler.setAdapter(adapter6);
        adapter6.clear();
        adapter6.addAll(buildCaseTypeList());

        // Single selection: only items whose name equals the tapped one stay checked, and the list
        // is then redrawn.
        adapter6.setOnItemClickListener(position -> {

            JudicialPaixuBean bean = adapter6.getItem(position);
            for (JudicialPaixuBean listbean : adapter6.getAllData()) {
                if (!listbean.getName().equals(bean.getName())) {
                    listbean.setCheck(false);
                } else {
                    listbean.setCheck(true);
                }
            }
            adapter6.notifyDataSetChanged();
            // Labels are cut to their first 4 characters, so a 6-character name shows only its
            // first 4, and shorter names show in full.
            if (!TextUtils.isEmpty(bean.getName()) && bean.getName().length() >= 4) {
                tvCaseReason.setText(bean.getName().substring(0, 4));
            } else {
                tvCaseReason.setText(bean.getName());
            }
            tvCaseReason.setTextColor(Color.parseColor("#0265d9"));

            // Stores the name and sort key used by requests and the detail bundle, then refreshes
            // and closes the popup.
            this.caseReason = bean.getName();
            this.caseReasonSortKey = bean.getSortKey();

            onRefresh(mRefreshLayout);
            if (casePopup != null) {
                casePopup.dismiss();
            }

        });
    }

    /**
     * Parses the bundled "consultCaseTypelist" JSON array into popup items, one per entry. An
     * entry with id 0 gets key "-1" and starts checked. Any other entry gets its level as text and
     * starts unchecked; for example, id 5 with level 3 gives key "3".
     */
    private ArrayList<JudicialPaixuBean> buildCaseTypeList() {
        ArrayList<JudicialPaixuBean> judicialPaixuBeans = new ArrayList<>();

        String titleJson = JsonUtils.readAssetFile(this, "consultCaseTypelist");

        JsonArray mainPayArr = new JsonParser().parse(titleJson).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement jsonElement : mainPayArr) {
            CaseTypeBean bean = gson.fromJson(jsonElement, CaseTypeBean.class);
            judicialPaixuBeans.add(new JudicialPaixuBean(bean.getId() == 0 ? "-1" : bean.getLevel() + "", bean.getTitle(), bean.getId() == 0));


        }

        return judicialPaixuBeans;
    }

}
