/*
 * Shows a paged, pull-to-refresh list of cooperation entries that can be filtered by case type and
 * by province and city, together with a count of the user's orders and an entry point for
 * publishing. The filters live in caseTypeId, provinceName and cityName, and every change to them
 * calls listLoader.refresh(). The loader's load callback passes the filters and paging to the
 * presenter's getCooperationList, and the result returns through showCooperationList into
 * listLoader.onDataLoaded. initData builds the loader around the adapter that initView creates, so
 * initView has to run first. An EventBus ConsultRefreshBean reloads both the list and the order
 * count.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.lib.paging.ListLoader;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.consult.activity.LayerOrderListAcy;
import com.ixtevo.mobile.app.ui.consult.adapter.FiltAdapter;
import com.ixtevo.mobile.app.ui.consult.bean.CaseTypeBean;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultRefreshBean;
import com.ixtevo.mobile.app.ui.consult.bean.CooperationNumberRes;
import com.ixtevo.mobile.app.ui.contract.CooperationContract;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.cooperation.CooperationListAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.presenter.CooperationPresenterImpl;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.android.material.appbar.AppBarLayout;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 律师协作首页
 */
public class LawyerCooperationIndexAcy extends BaseActivity<CooperationContract.CooperationPresenter> implements
        CooperationContract.CooperationView {

    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.topBar)
    TopBar topBar;

    @BindView(R.id.cooperate_tv_order)
    RTextView cooperate_tv_order;

    @BindView(R.id.tvType)
    TextView tvType;

    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvCount)
    TextView tvCount;

    Context context = this;

    private OptionsPickerView pickerView;
    private RegionDataLoader locationHelper;


    private RecycleViewUtil listLoader;

    private CooperationListAdapter cooperationAdapter;


    /**
     * A null province or city means no region filter. The area picker sets these fields, and its
     * cancel button clears them.
     */
    private String provinceName;
    private String cityName;


    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_cooperation_index;
    }

    @Override
    protected void initView() {
        // Fields stay null until binding, so this has to come before any view access. The EventBus
        // registration made here is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        locationHelper = new RegionDataLoader(this);
        // verticalOffset is zero or negative while the bar collapses. The title is set only when
        // the bar is fully collapsed: with a range of 300, an offset of -300 shows it, while -120
        // clears it.
        appBarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            if (Math.abs(verticalOffset) >= layout.getTotalScrollRange()) {
                topBar.setTv_middle("律师协作");
            } else {
                topBar.setTv_middle("");
            }
        });
        //刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> listLoader.refresh());
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this, null, 1));
        mRefreshLayout.setHeaderHeight(48);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty. The loader fills its dataList, which the click handler below
        // indexes by position.
        cooperationAdapter = new CooperationListAdapter(this, new ArrayList<>(), 1);
        cooperationAdapter.setOnItemClickListener((view, i) -> {
            // Users under review or rejected are passed to ensureCertified, which decides whether
            // they may open the detail. Everyone else must be verified, or else they get a confirm
            // dialog and the click stops there. The detail screen receives the entry's id under
            // the key lawyerServiceId.
            if (UserStatusHelper.isLawyerReviewing() || UserStatusHelper.isReviewRejected()) {
                boolean examine = UserStatusHelper.ensureCertified(LawyerCooperationIndexAcy.this, null);
                if (examine) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("lawyerServiceId", ((CooperationListEntity) cooperationAdapter.dataList.get(i)).getId());
                    readyGo(LawyerCooperationDetailAcy.class, bundle);
                }
            } else {
                if (!UserStatusHelper.isLawyerVerified()) {
                    DialogUtils.showConfirmDialog(context, "暂未认证，请立即前往认证", "认证后即可获得：认证标识等特权", "去认证", "我再考虑下",
                            false, false, new IndexConfirmListener(this));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("lawyerServiceId", ((CooperationListEntity) cooperationAdapter.dataList.get(i)).getId());
                readyGo(LawyerCooperationDetailAcy.class, bundle);
            }
        });
    }


    @Override
    public CooperationContract.CooperationPresenter initPresenter() {
        return new CooperationPresenterImpl(this, this);
    }

    /**
     * Created once on the first successful check and reused afterwards, unlike selectDialog, which
     * is rebuilt on each type click.
     */
    private SelectTypeDialog selectTypeDialog;

    private List<CaseTypeBean> caseTypes = new ArrayList<>();
    /**
     * Null means all case types. It is sent as is to getCooperationList.
     */
    private Integer caseTypeId = null;
    private SelectDialog selectDialog;

    /**
     * The dialog opens on any data callback from checkCooperateRecheck, whatever the Boolean value
     * is. Failures and null data show nothing.
     */
    private void showTypeDialog() {
        HttpClientManager.getInstance()
                .create(ApiService.class)
                .checkCooperateRecheck().compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean result) {
                        if (selectTypeDialog == null) {
                            selectTypeDialog = new SelectTypeDialog(LawyerCooperationIndexAcy.this);
                        }
                        selectTypeDialog.show();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    private void loadOrderCount() {
        HttpClientManager.getInstance()
                .create(ApiService.class)
                .getCooperationCount().compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<CooperationNumberRes>() {
                    @Override
                    public void onDataCallback(CooperationNumberRes response) {
                        // For example, a total of 3 gives the label with " (3)" appended. A total
                        // of zero or less gives the bare label. A failure leaves the current text
                        // unchanged.
                        if (response.getTotalCount() > 0) {
                            cooperate_tv_order.setText("我的订单 (" + response.getTotalCount() + ")");
                        } else {
                            cooperate_tv_order.setText("我的订单");
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first entry's null id stands for all types. Its position and order must match what
        // SelectDialog's click handler reads back by index.
        caseTypes.add(new CaseTypeBean(null, "全部"));
        caseTypes.add(new CaseTypeBean(803, "案件协作"));
        caseTypes.add(new CaseTypeBean(801, "异地查档"));
        caseTypes.add(new CaseTypeBean(802, "案源推荐"));
        loadOrderCount();
        listLoader = new RecycleViewUtil<CooperationListEntity>(null, recyclerview
                , cooperationAdapter
                , true, new ListLoader.LoadListener() {
            @Override
            public void load(int pageNumber, int pageSize) {
                // When the first page is requested and rows are already showing, the list scrolls
                // to the top so the new first page is seen from its start.
                if (pageNumber == 1) {
                    if (!StringUtils.isListEmpty(cooperationAdapter.dataList)) {
                        recyclerview.smoothScrollToPosition(0);
                    }
                }
                // The current filters are read at call time, so a refresh after any filter change
                // uses the new values.
                mPresenter.getCooperationList(caseTypeId, provinceName, cityName, pageNumber, pageSize);
            }
        });
        // Starts the first load. Without it the list stays empty until the user pulls to refresh
        // or changes a filter.
        listLoader.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so the activity no longer receives events after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 监听消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageComing(ConsultRefreshBean refreshBean) {
        // Any non-null event reloads both the list and the order count on the main thread.
        if (StringUtils.isNotNull(refreshBean)) {
            listLoader.refresh();
            loadOrderCount();
        }
    }

    @OnClick({R.id.publish, R.id.tvType, R.id.cooperate_tv_order, R.id.tvLocation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publish:
                showTypeDialog();
                break;
            case R.id.tvType:
                if (!StringUtils.isListEmpty(caseTypes)) {
                    // A new dialog is built on each click. The current tvType text is passed into
                    // the adapter as its title.
                    selectDialog = new SelectDialog(context, tvType.getText().toString());
                    selectDialog.show();
                }
                break;
            case R.id.cooperate_tv_order:
                readyGo(LayerOrderListAcy.class);
                break;
            case R.id.tvLocation:
                // Only shows the loading indicator and starts the region loader. Hiding the
                // indicator is not done in this method.
                ProgressHelper.showLoading(this);
                locationHelper.startLoad();
                break;
            default:
        }
    }


    @Override
    public void showCooperationList(BaseBodyBean<CooperationListEntity> res) {

        // The refresh spinner is stopped whether or not a result arrived. A null res changes
        // nothing else, and the loader is not notified.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (res != null) {
            try {
                // The extra value is printed without trailing zeros. For example, "12.0" becomes
                // "12" and "100" stays "100", because toPlainString avoids "1E+2". Text that does
                // not parse, including null turned into "null" by String.valueOf, falls back to 0.
                tvCount.setText("共" + new BigDecimal(String.valueOf(res.getDataExtra())).
                        stripTrailingZeros().
                        toPlainString() + "个订单等待接单");
            } catch (Exception e) {
                tvCount.setText("共0个订单等待接单");
                Logger2.error(e.getMessage());
            }
            listLoader.onDataLoaded(res.getDataList());
        }

    }


    /**
     * The remaining contract callbacks have no effect on this screen.
     */
    @Override
    public void showCooperationApplyResult(Object res) {

    }

    @Override
    public void showCooperationMessage(String msg) {

    }

    @Override
    public void showCooperationDetail(CooperationDetailEntity res) {

    }

    @Override
    public void showCooperationResult(Object res) {

    }

    @Override
    public void showCooperationCancelResult(Object res) {

    }

    @Override
    public void showCooperationConfirmResult(Object res) {

    }

    @Override
    public void showCooperationId(Integer cooperationId) {

    }

    @Override
    public void showCooperationOrderResult(Object object) {

    }

    @Override
    public void showCooperationFinishResult(Object object) {

    }

    /**
     * A top-anchored dialog that lists caseTypes. Picking an item updates the type label and
     * caseTypeId, closes the dialog and reloads the list.
     */
    class SelectDialog extends BaseAlertDialog {

        @BindView(R.id.tvTittle)
        TextView tvTittle;
        @BindView(R.id.recyclerview)
        RecyclerView easyRecyclerView;


        private String title;

        public SelectDialog(Context context, String title) {
            super(context);
            this.title = title;
        }

        @Override
        public View getView(Context context) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_common_select_list, null);
            ButterKnife.bind(this, inflate);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            easyRecyclerView.setLayoutManager(layoutManager);
            // This replaces the outer filterAdapter field each time the view is built. The click
            // handler below reads from that same field.
            filterAdapter = new FiltAdapter<>(mContext, title);
            easyRecyclerView.setAdapter(filterAdapter);
            tvTittle.setText("请选择类型");
            filterAdapter.setListAll(caseTypes);
            filterAdapter.setOnItemClickListener((itemView, item, position) -> {
                String title = filterAdapter.getData().get(position).getTitle();
                tvType.setText(title);
                // The id is taken from the adapter's data at the clicked position, so a null id
                // here resets to all types.
                caseTypeId = filterAdapter.getData().get(position).getId();
                cancel();
                listLoader.refresh();
            });
            return inflate;
        }

        @Override
        protected void setWindow() {
            super.setWindow();
            /**获取屏幕高*/
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            // Stretches the dialog window to full width with content height.
            final Window window = mDialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Magnify;
        }

        @Override
        protected int getGravity() {
            return Gravity.TOP;
        }
    }

    private FiltAdapter<CaseTypeBean> filterAdapter;

    /**
     * A bottom-anchored dialog with three rows. Each row closes the dialog before opening its
     * publish screen, and the close icon only dismisses it.
     */
    class SelectTypeDialog extends BaseAlertDialog {

        @BindView(R.id.close)
        ImageView close;

        @BindView(R.id.ll_cooperation)
        LinearLayout ll_cooperation;

        @BindView(R.id.ll_recommand)
        LinearLayout ll_recommand;

        @BindView(R.id.ll_entrust)
        LinearLayout ll_entrust;


        public SelectTypeDialog(Context context) {
            super(context);
        }

        @Override
        public View getView(Context context) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_selet_cooperation_type, null);
            ButterKnife.bind(this, inflate);
            close.setOnClickListener(v -> cancel());
            ll_cooperation.setOnClickListener(v -> {
                cancel();
                readyGo(PublishCooperationAcy.class);
            });
            ll_entrust.setOnClickListener(v -> {
                cancel();
                readyGo(PublishRemoteConsultAcy.class);
            });
            ll_recommand.setOnClickListener(v -> {
                cancel();
                readyGo(PublishRecommandAcy.class);
            });
            return inflate;
        }

        @Override
        protected void setWindow() {
            super.setWindow();
            /**获取屏幕高*/
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            final Window window = mDialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }

        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }
    }

    public void showAreaPicker(List<ProvinceJsonBean> provinceList, ArrayList<ArrayList<String>> cityList) {
        // Does nothing unless both lists have entries.
        if (StringUtils.isListEmpty(provinceList) || StringUtils.isListEmpty(cityList)) {
            return;
        }
        // The picker is built only once, from the lists of the first call. Later calls just show
        // it again, and lists passed then are not used.
        if (pickerView == null) {
            pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) ->
            {
                String province = "";
                String city = "";
                // The province comes from options1, and the city from cityList[options1][option2].
                // For example, options1=2 and option2=0 take the first city of the third province.
                // If that province has no cities, the city stays empty. Only the city is shown in
                // tvLocation.
                if (provinceList.size() > 0) {
                    province = provinceList.get(options1).getPickerViewText();
                }
                if (cityList.size() > 0 && cityList.get(options1).size() > 0) {
                    city = cityList.get(options1).get(option2);
                }
                provinceName = province;
                cityName = city;
                tvLocation.setText(city);
                listLoader.refresh();
            })
                    .setTitleText("地区选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .setCancelText("全部地区").addOnCancelClickListener(view -> {
                        // The cancel button clears both region filters and reloads with no region.
                        provinceName = null;
                        cityName = null;
                        tvLocation.setText("全部地区");
                        listLoader.refresh();
                    }).build();

            pickerView.setPicker(provinceList, cityList);
            pickerView.show();
        } else {
            pickerView.show();
        }
    }
}
