/*
 * Shows a paged, pull-to-refresh list of open consultation orders, filtered by case type, service
 * type and, on one tab, by province and city. initView reads the tab type from the arguments,
 * fixes the service type and builds the list loader; every page request then goes through
 * loadQaList with the current filters. The type dialog and the area picker change the shared
 * filter fields, update their labels and call listLoader.refresh(), as does any LawyerAnswerBean
 * posted on EventBus. The EventBus registration and the region loader live from initView until
 * onDestroyView.
 */
package com.ixtevo.mobile.app.ui.consult.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.consult.activity.FreeQaActivity;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.adapter.FiltAdapter;
import com.ixtevo.mobile.app.ui.consult.adapter.QaAdapter;
import com.ixtevo.mobile.app.ui.consult.bean.CaseTypeBean;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.ixtevo.mobile.app.ui.consult.bean.LawyerAnswerBean;
import com.ixtevo.mobile.app.ui.consult.request.MultiAnsService;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.recyclerview.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultiansFragment extends BaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private RecycleViewUtil listLoader;
    private QaAdapter qaAdapter;
    /**
     * Tab type from the "type" argument: 1 selects service type 1 and hides the area filter, any
     * other value selects service type 2.
     */
    private int viewType;
    private SelectDialog selectDialog;

    private RegionDataLoader provinceLoader;// 地区数据加载

    private OptionsPickerView areaPicker;// 地区选择器

    private String city;

    private String province;
    private FiltAdapter filterAdapter;

    /**
     * Filled once from an asset file and shared with the type dialog's adapter.
     */
    private List<CaseTypeBean> caseTypes = new ArrayList<>();// 案件类型
    /**
     * Zero means no case-type filter and is sent to the server as null.
     */
    private int caseTypeId = 0;// 案件类型id
    private Integer serviceType;// 服务类型

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_multians;
    }

    /**
     * Builds the query from the current filters, 20 rows per page. For example, with viewType 1
     * and caseTypeId 5 the call is getQaList(5, 1, null, null, page, 20); province and city are
     * only sent when viewType is 0. Every callback stops the refresh animation; the ones that
     * report failure or no data pass null to listLoader so it can end the page.
     */
    private void loadQaList(int page) {
        HttpClientManager.getInstance().getService(MultiAnsService.class).getQaList(
                caseTypeId == 0 ? null : caseTypeId,
                serviceType,
                viewType == 0 ? province : null,
                viewType == 0 ? city : null,
                page, 20)
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ConsultAnyuanParentBean>() {
            @Override
            public void onDataCallback(ConsultAnyuanParentBean bean) {
                // The layout can already be unbound when a late response arrives, hence the null
                // check.
                if (mRefreshLayout != null)
                    mRefreshLayout.finishRefresh();
                if (bean != null) {
                    listLoader.onDataLoaded(bean.getDataList());
                    // The count label shows dataExtra from the response, not the size of the page
                    // just loaded.
                    tvCount.setText("共" + bean.getDataExtra() + "个订单等待接单");
                }
            }

            @Override
            public void onDataExtraCallback(Object obj) {
                if (mRefreshLayout != null)
                    mRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mRefreshLayout != null)
                    mRefreshLayout.finishRefresh();
                MultiansFragment.this.showNetWorkError();
                listLoader.onDataLoaded(null);
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                if (mRefreshLayout != null)
                    mRefreshLayout.finishRefresh();
                MultiansFragment.this.showNetWorkError();
                listLoader.onDataLoaded(null);
            }

            @Override
            public void onNullDataCallBack() {
                if (mRefreshLayout != null)
                    mRefreshLayout.finishRefresh();
                listLoader.onDataLoaded(null);
            }
        });

    }

    /**
     * Parses the asset file "consultCaseTypelist" as a JSON array and appends each element as a
     * CaseTypeBean. The call is skipped when the list is already filled, so a second initView on
     * the same instance does not append duplicates.
     */
    private void loadCaseTypes() {
        String content = JsonUtils.readAssetFile(getActivity(), "consultCaseTypelist");
        JsonParser jsonParser = new JsonParser();
        JsonArray jsonArray = jsonParser.parse(content).getAsJsonArray();

        Gson gson = new Gson();
        for (JsonElement next : jsonArray) {
            CaseTypeBean bean = gson.fromJson(next, CaseTypeBean.class);
            caseTypes.add(bean);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in initView, so events are received only while the view
        // exists.
        EventBus.getDefault().unregister(this);
        if (provinceLoader != null) {
            // Stops region loading that may still be running for a view that is gone.
            provinceLoader.cancel();
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The views must be bound before any of them is used below.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // getArguments() must be non-null here; the fragment expects to be created with an
        // arguments bundle.
        viewType = getArguments().getInt("type", 0);
        provinceLoader = new RegionDataLoader(getActivity(), this);
        if (caseTypes.isEmpty())
            loadCaseTypes();
        mRefreshLayout.setOnRefreshListener((refresh -> {
            listLoader.refresh();
        }));
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mRefreshLayout.setHeaderHeight(48f);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        if (viewType == 1) {
            serviceType = 1;
            tvArea.setVisibility(View.GONE);
        } else {
            serviceType = 2;
            tvArea.setVisibility(View.VISIBLE);
        }
        qaAdapter = new QaAdapter(getActivity(), new ArrayList<>(), viewType);
        // Opens the detail screen for the tapped row. Tab 1 passes the id as a string under "id"
        // along with the row's service sub-type; the other tab passes the id under "SERVICE_ID".
        qaAdapter.setOnItemClickListener((Listeners.OnItemClickListener2) (view1, position) -> {
            Bundle extras = new Bundle();
            int id = qaAdapter.dataList.get(position).getId();
            if (viewType == 1) {
                extras.putString("id", id + "");
                extras.putInt("type", qaAdapter.dataList.get(position).getLawyerServiceSubType());
                startTargetActivityWithExtras(MultiansLawyerDetailsAcy.class, extras);
            } else {
                extras.putString("SERVICE_ID", id + "");
                startTargetActivityWithExtras(FreeQaActivity.class, extras);
            }
        });
        // Each page request is forwarded to loadQaList. When page 1 is requested while rows are
        // already shown, the list first scrolls back to the top so the refreshed data is seen from
        // its start.
        listLoader = new RecycleViewUtil<>(null, recyclerview, qaAdapter, true,
                (page, pageSize) -> {
                    if (page == 1 && !StringUtils.isListEmpty(qaAdapter.dataList))
                        recyclerview.smoothScrollToPosition(0);
                    loadQaList(page);
                });

        // Starts the first load as soon as the view is set up.
        listLoader.refresh();
    }

    /**
     * 案件类型
     */
    class SelectDialog extends BaseAlertDialog {
        @BindView(R.id.tvTittle)
        TextView tvTittle;
        @BindView(R.id.recyclerview)
        RecyclerView easyRecyclerView;
        /**
         * Current label text, passed to FiltAdapter so it can mark the current choice.
         */
        private String selectedType;

        public SelectDialog(Context context, String selectedType) {
            super(context);
            this.selectedType = selectedType;
        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_select_list, null);
            ButterKnife.bind(this, view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            easyRecyclerView.setLayoutManager(layoutManager);
            // filterAdapter belongs to the fragment and is replaced each time a dialog builds its
            // view.
            filterAdapter = new FiltAdapter(mContext, selectedType);
            easyRecyclerView.setAdapter(filterAdapter);
            tvTittle.setText("请选择问题类型");
            filterAdapter.setListAll(caseTypes);
            filterAdapter.setOnItemClickListener((BaseRecyclerViewAdapter.OnItemClickListener<Object>) (view1, data, position) -> {
                // The row is read from the adapter's data by position rather than from the click
                // callback's data argument.
                String title = ((CaseTypeBean) filterAdapter.getData().get(position)).getTitle();
                tvType.setText(title);
                caseTypeId = ((CaseTypeBean) filterAdapter.getData().get(position)).getId();
                cancel();
                listLoader.refresh();
            });
            return view;
        }

        @Override
        protected void setWindow() {
            super.setWindow();
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            // Full width and a fixed height of 1000 pixels; the display metrics read above are not
            // used.
            mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, 1000);
        }

        @Override
        protected int getGravity() {
            return Gravity.TOP;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Magnify;
        }
    }

    /**
     * Both filter labels share this handler; ClickThrottle.isSlowClick() drops clicks that come
     * too fast.
     */
    @OnClick({R.id.tvType, R.id.tvArea})
    public void onViewClicked(View view) {
        if (ClickThrottle.isSlowClick()) {
            switch (view.getId()) {
                case R.id.tvArea:
                    // A loading indicator is shown before region data starts loading for the area
                    // picker.
                    ProgressHelper.showLoading(getActivity());
                    provinceLoader.startLoad();
                    break;
                case R.id.tvType:
                    // With no case types loaded, tapping the type label does nothing.
                    if (!StringUtils.isListEmpty(caseTypes)) {
                        selectDialog = new SelectDialog(getActivity(), tvType.getText().toString());
                        selectDialog.show();
                    }
                    break;

            }
        }
    }

    /**
     * Any LawyerAnswerBean posted on EventBus reloads the list on the main thread; the bean's
     * content is not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LawyerAnswerBean bean) {
        listLoader.refresh();
    }

    /**
     * Builds the picker on the first call with these options; later calls reuse it and show the
     * options from that first call. Either list being empty returns without showing anything.
     */
    public void showAreaPicker(List<ProvinceJsonBean> options1Items, ArrayList<ArrayList<String>> options2Items) {
        if (StringUtils.isListEmpty(options1Items) || StringUtils.isListEmpty(options2Items)) return;
        if (areaPicker == null) {
            // The picker reports the selected index of each level. For example, options1 = 2 and
            // option2 = 0 take the province from options1Items.get(2) and the city from
            // options2Items.get(2).get(0). Only the city name goes on the label, but both names
            // become filters for the next load.
            areaPicker = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                String provinceName = "";
                String cityName = "";
                if (options1Items.size() > 0)
                    provinceName = options1Items.get(options1).getPickerViewText();
                // A province with no cities leaves cityName empty instead of indexing into an
                // empty list.
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    cityName = options2Items.get(options1).get(option2);
                }


                tvArea.setText(cityName);

                this.province = provinceName;
                this.city = cityName;

                listLoader.refresh();
            })
                    .setTitleText("地区选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();

            areaPicker.setPicker(options1Items, options2Items);
            areaPicker.show();
        } else areaPicker.show();
    }

    @Override
    public ActivityListener createPresenter() {
        return null;
    }
}
