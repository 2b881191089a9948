/*
 * Shows a paged, pull-to-refresh list of open case requests for the service category given by the
 * "type" argument, with three filters: service type, problem or case type, and region. Every
 * filter writes into one shared RequestAnyuanBean, and each filter change calls the pager's
 * refresh. The pager's load callback sets the page number and calls loadList, which sends every
 * field of the bean and hands the result, or null, back to the pager. initView must run first,
 * because it reads the type, builds the bean and creates the pager that every other path uses.
 * Tapping a row opens a detail screen or an entrust screen, depending on the type.
 */
package com.ixtevo.mobile.app.ui.consult.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.lib.paging.ListLoader;
import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.enums.LegalServiceEnums;
import com.ixtevo.mobile.app.ui.consult.activity.ConsultOrderAcy;
import com.ixtevo.mobile.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.ixtevo.mobile.app.ui.consult.adapter.AnyuanPlazaAdapter;
import com.ixtevo.mobile.app.ui.consult.adapter.FiltAdapter;
import com.ixtevo.mobile.app.ui.consult.bean.CaseTypeBean;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.ixtevo.mobile.app.ui.consult.bean.RequestAnyuanBean;
import com.ixtevo.mobile.app.ui.consult.request.ConsultService;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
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

public class AnyuanPlazaFragment extends BaseFragment {

  @BindView(R.id.tvServiceType) TextView tvServiceType;
  @BindView(R.id.tvProblemType) TextView tvProblemType;
  @BindView(R.id.tvArea) TextView tvArea;
  @BindView(R.id.tvCount) TextView tvCount;
  @BindView(R.id.recyclerview) RecyclerView recyclerview;
  @BindView(R.id.mRefreshLayout) SmartRefreshLayout mRefreshLayout;
  @BindView(R.id.rlServiceType) RelativeLayout rlServiceType;
  @BindView(R.id.rlProblemType) RelativeLayout rlProblemType;
  @BindView(R.id.rlArea) RelativeLayout rlArea;
  private AnyuanPlazaAdapter plazaAdapter;
  /**
   * Region loader built with this fragment as its second argument; cancelled in onDestroyView.
   */
  private RegionDataLoader plazaHelper;
  /**
   * The single query state shared by the dialogs, the area picker and the pager callback; created
   * in initView once the type is known.
   */
  private RequestAnyuanBean requestBean;
  private RecycleViewUtil pageLoader;
  private SelectDialog selectDialog;
  /**
   * Static, so it is created once and shared by every instance of this fragment.
   */
  private static ConsultService consultService;
  /**
   * Replaced each time a SelectDialog builds its view; the item click reads from whichever adapter
   * is current.
   */
  private FiltAdapter filterAdapter;
  private OptionsPickerView pickerView;
  /**
   * Defaults to 1, but initFilterOptions overwrites it whenever arguments exist.
   */
  private int type = 1;
  /**
   * Options for the service-type dialog, rebuilt by initFilterOptions for the current type.
   */
  private List<CaseTypeBean> presetTypes = new ArrayList<>();
  /**
   * Options for the problem-type dialog, loaded from an asset file.
   */
  private List<CaseTypeBean> cachedCaseTypes = new ArrayList<>();

  /**
   * Sends the bean's filters and page fields as they stand at call time, so callers must set the
   * page number first. Each outcome stops the refresh spinner if the layout still exists, then
   * passes the pager either the list or null.
   */
  private void loadList() {
    consultService.getAnyuanList(null, requestBean.getLawyerServiceType(),
        requestBean.getLawyerServiceSubType(), requestBean.getServiceType(),
        requestBean.getProvince(), requestBean.getCity(), requestBean.getPageNum(),
        requestBean.getPageSize()).compose(RxTransformers.singleIoToMain()).subscribe(
        new HttpObserver<ConsultAnyuanParentBean>() {
          @Override public void onDataCallback(ConsultAnyuanParentBean data) {
            if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
            pageLoader.onDataLoaded(data.getDataList());
            // The waiting-order count comes from the extra field; when it is absent the counter
            // line is hidden rather than left showing the previous value.
            if (data.getDataExtra() != null) {
              tvCount.setVisibility(View.VISIBLE);
              tvCount.setText("共" + data.getDataExtra() + "个订单等待接单");
            } else {
              tvCount.setVisibility(View.GONE);
            }
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
            if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
            showNetWorkError();
            // Null tells the pager that this page produced no data, as in the other two failure
            // branches.
            pageLoader.onDataLoaded(null);
          }

          @Override public void onFailure(Throwable e, String msg) {
            if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
            showNetWorkError();
            pageLoader.onDataLoaded(null);
          }

          @Override public void onNullDataCallBack() {
            if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
            showNetWorkError();
            pageLoader.onDataLoaded(null);
          }
        });
  }

  /**
   * Loads the asset case types, reads the type argument, and sets which filter rows show and which
   * service-type options exist. Each option list starts with id 0 "全部", which the dialog turns
   * into a null filter. Example: type 3 hides the problem and area rows and offers ids 301 to 303.
   */
  private void initFilterOptions() {
    loadCachedCaseTypes();
    // getInt returns 0 when the key is missing, and 0 matches no case, so presetTypes stays empty
    // and row visibility stays as laid out.
    if (getArguments() != null) type = getArguments().getInt("type");
    switch (type) {
      case 1://图文电话
        rlServiceType.setVisibility(View.VISIBLE);
        rlProblemType.setVisibility(View.VISIBLE);
        tvProblemType.setText("问题类型");
        rlArea.setVisibility(View.VISIBLE);
        // Clearing first stops the options from doubling if the view is built again.
        presetTypes.clear();
        presetTypes.add(new CaseTypeBean(0, "全部"));
        presetTypes.add(new CaseTypeBean(101, "图文咨询"));
        presetTypes.add(new CaseTypeBean(102, "电话咨询"));
        break;
      case 2://诉讼代理
        rlServiceType.setVisibility(View.VISIBLE);
        rlProblemType.setVisibility(View.VISIBLE);
        tvProblemType.setText("案件类型");
        rlArea.setVisibility(View.VISIBLE);
        presetTypes.clear();
        presetTypes.add(new CaseTypeBean(0, "全部"));
        presetTypes.add(new CaseTypeBean(201, "诉讼代理"));
        presetTypes.add(new CaseTypeBean(203, "清收欠款"));
        presetTypes.add(new CaseTypeBean(202, "诉讼指导"));
        presetTypes.add(new CaseTypeBean(204, "诉讼投资"));
        presetTypes.add(new CaseTypeBean(205, "案件执行"));
        presetTypes.add(new CaseTypeBean(401, "尽调服务"));
        break;
      case 3://合同文书
        rlServiceType.setVisibility(View.VISIBLE);
        rlProblemType.setVisibility(View.GONE);
        rlArea.setVisibility(View.GONE);
        presetTypes.clear();
        presetTypes.add(new CaseTypeBean(0, "全部"));
        presetTypes.add(new CaseTypeBean(301, "代写合同(起草/审核)"));
        presetTypes.add(new CaseTypeBean(302, "代写起诉状/答辩状"));
        presetTypes.add(new CaseTypeBean(303, "代发律师函"));
        break;
      case 4://调解纠纷
        rlServiceType.setVisibility(View.VISIBLE);
        rlProblemType.setVisibility(View.GONE);
        rlArea.setVisibility(View.VISIBLE);
        presetTypes.clear();
        presetTypes.add(new CaseTypeBean(0, "全部"));
        presetTypes.add(new CaseTypeBean(401, "尽调服务"));
        presetTypes.add(new CaseTypeBean(402, "非诉清收"));
        presetTypes.add(new CaseTypeBean(403, "调解纠纷"));
        break;
    }
  }

  /**
   * Parses the "consultCaseTypelist" asset as a JSON array, one CaseTypeBean per element. The list
   * is cleared first so a rebuilt view does not append duplicates. An asset that is not an array
   * makes getAsJsonArray throw.
   */
  private void loadCachedCaseTypes() {
    cachedCaseTypes.clear();
    String json = JsonUtils.readAssetFile(getActivity(), "consultCaseTypelist");
    JsonArray menus = new JsonParser().parse(json).getAsJsonArray();
    Gson gson = new Gson();
    for (JsonElement rootElement : menus) {
      CaseTypeBean caseTypeBean = gson.fromJson(rootElement, CaseTypeBean.class);
      cachedCaseTypes.add(caseTypeBean);
    }
  }

  /**
   * Top-anchored list dialog for one filter: dialogType 1 picks a service sub-type from
   * presetTypes, and 2 picks a problem type from cachedCaseTypes. It writes straight into the
   * outer fragment's labels and requestBean, then refreshes the list.
   */
  class SelectDialog extends BaseAlertDialog {

    @BindView(R.id.tvTittle) TextView tvTittle;
    @BindView(R.id.recyclerview) RecyclerView easyRecyclerView;
    private String selectedTitle;
    private int dialogType;

    public SelectDialog(Context context, int type, String selectTitle) {
      super(context);
      this.selectedTitle = selectTitle;
      this.dialogType = type;
    }

    /**
     * Inflates and binds the layout, then fills a new FiltAdapter, passing it the label's current
     * text.
     */
    @Override public View getView(Context context) {
      View root = LayoutInflater.from(context).inflate(R.layout.dialog_common_select_list, null);
      ButterKnife.bind(this, root);
      LinearLayoutManager layoutManager = new LinearLayoutManager(AnyuanPlazaFragment.this.getContext());
      easyRecyclerView.setLayoutManager(layoutManager);
      filterAdapter = new FiltAdapter(AnyuanPlazaFragment.this.getContext(), selectedTitle);
      easyRecyclerView.setAdapter(filterAdapter);
      //加载数据
      if (dialogType == 1) {//服务类型
        tvTittle.setText("请选择服务类型");
        filterAdapter.setListAll(presetTypes);
      } else if (dialogType == 2) {//问题类型
        // The wording follows the fragment's type, not the dialog's.
        tvTittle.setText(type == 1 ? "请选择问题类型" : "请选择案件类型");
        filterAdapter.setListAll(cachedCaseTypes);
      }
      // The choice is read by position from the adapter's data. An id above 0 becomes the filter;
      // id 0 ("全部") becomes null. Example: choosing 102 sets sub-type 102, and choosing 全部 sets it
      // to null.
      filterAdapter.setOnItemClickListener((BaseRecyclerViewAdapter.OnItemClickListener<Object>) (itemView, item, position) -> {
        String title = ((CaseTypeBean) filterAdapter.getData().get(position)).getTitle();
        if (dialogType == 1) {//服务类型
          tvServiceType.setText(title);
          requestBean.setLawyerServiceSubType(
              ((CaseTypeBean) filterAdapter.getData().get(position)).getId() > 0
                  ? ((CaseTypeBean) filterAdapter.getData().get(position)).getId() : null);
        } else if (dialogType == 2) {//问题类型
          tvProblemType.setText(title);
          requestBean.setServiceType(
              ((CaseTypeBean) filterAdapter.getData().get(position)).getId() > 0
                  ? ((CaseTypeBean) filterAdapter.getData().get(position)).getId() : null);
        }
        // The dialog closes first, then the pager's refresh is asked to reload under the new
        // filter.
        cancel();
        pageLoader.refresh();
      });
      return root;
    }

    /**
     * The service-type dialog wraps its content; the problem-type dialog gets a fixed window
     * height of 800 pixels.
     */
    @Override protected void setWindow() {
      super.setWindow();
      WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
      DisplayMetrics d = new DisplayMetrics();
      Display display = m.getDefaultDisplay();
      display.getMetrics(d);
      if (dialogType == 1) {//服务类型
        mDialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
      } else {
        mDialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, 800);
      }
    }

    @Override protected int getGravity() {
      return Gravity.TOP;
    }

    @Override protected int getWindowAnimations() {
      return R.style.PopAnimation_Magnify;
    }
  }

  /**
   * Undoes the EventBus registration made in initView and cancels the region loader.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
    if (plazaHelper != null) plazaHelper.cancel();
  }

  /**
   * Any posted CaseTypeBean reloads the current page with the current filters; the page number is
   * not reset.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(CaseTypeBean event) {
    loadList();
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
  }

  /**
   * Order matters here: initFilterOptions sets type before the bean and adapter are built with it,
   * and the pager exists before the first refresh and before any filter can call it.
   */
  @Override protected void initView(View rootView, Bundle savedInstanceState) {
    ButterKnife.bind(this, rootView);
    EventBus.getDefault().register(this);
    if (consultService == null) consultService =
        HttpClientManager.getInstance().getService(ConsultService.class);
    initFilterOptions();
    requestBean = new RequestAnyuanBean(type);
    plazaHelper = new RegionDataLoader(getActivity(), this);
    recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
    plazaAdapter = new AnyuanPlazaAdapter(getContext(), new ArrayList<>(), type);
    pageLoader =
        new RecycleViewUtil<>(null, recyclerview, plazaAdapter, true, new ListLoader.LoadListener() {
          // Only the page index is used; the request keeps its own pageSize. On a first-page load
          // with items already showing, the list scrolls back to the top.
          @Override public void load(int pageIndex, int pageSize) {
            if (pageIndex == 1 && !StringUtils.isListEmpty(plazaAdapter.dataList)) {
              recyclerview.smoothScrollToPosition(0);
            }
            requestBean.setPageNum(pageIndex);
            loadList();
          }
        });
    mRefreshLayout.setOnRefreshListener(refreshLayout -> pageLoader.refresh());
    mRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext(), null));
    mRefreshLayout.setHeaderHeight(48);
    pageLoader.refresh();
    // A row opens only if the click is not throttled and the user passes the certification check.
    plazaAdapter.setOnItemClickListener((Listeners.OnItemClickListener2) (itemView, position) -> {
      if (ClickThrottle.isFastClick() || !UserStatusHelper.ensureCertified(getActivity(), "案源广场_案件委托列表")) return;
      ConsultAnyuanParentBean.ConsultAnyuanBean item = (ConsultAnyuanParentBean.ConsultAnyuanBean) plazaAdapter.dataList.get(position);
      // Type 1 rows open the order screen with the whole item serialized. Other types open the
      // entrust screen by id. The analytics label is "案件委托" for type 2 and "合同文书" for any other
      // type.
      if (type == 1) {//1,问题咨询
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", item);
        bundle.putBoolean("isProvide", true);
        startTargetActivityWithExtras(ConsultOrderAcy.class, bundle);
        AnalyticsEvents.trackServiceCaseDetailsEvent("case_source_view_details",
            LawyerServiceSubTypeEnum.getDescCode(
            item.getLawyerServiceSubType()), LegalServiceEnums.CaseTypeEnum.get(
            item.getLawyerServiceType()),
            "法律咨询", item.getPublishTime(), item.getCaseAmt());
      } else {//案件委托
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putInt("lawyerServiceId", item.getId());
        startTargetActivityWithExtras(CaseEntrustAcy.class, bundle);
        AnalyticsEvents.trackServiceCaseDetailsEvent("case_source_view_details",
            LawyerServiceSubTypeEnum.getDescCode(
            item.getLawyerServiceSubType()),
            AppHelper.getCaseTypeTitle(item.getServiceType()),
            (type == 2 ? "案件委托" : "合同文书") + "", item.getPublishTime(), item.getCaseAmt());
      }
    });
  }

  /**
   * The service and problem rows open a new dialog on each tap, seeded with the label's text. The
   * area row shows a loading indicator and starts the region load.
   */
  @OnClick({ R.id.tvServiceType, R.id.tvProblemType, R.id.tvArea })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tvServiceType:
        selectDialog = new SelectDialog(getContext(), 1, tvServiceType.getText().toString());
        selectDialog.show();
        break;
      case R.id.tvProblemType:
        selectDialog = new SelectDialog(getContext(), 2, tvProblemType.getText().toString());
        selectDialog.show();
        break;
      case R.id.tvArea:
        ProgressHelper.showLoading(getActivity());
        plazaHelper.startLoad();
        break;
    }
  }

  /**
   * Builds the two-level region picker once and reuses it; later calls only show it, so the
   * selection lambda keeps the lists from the first call. If either list is empty, the method
   * returns without showing anything.
   */
  public void showAreaPicker(List<ProvinceJsonBean> options1Items,
      ArrayList<ArrayList<String>> options2Items) {
    if (StringUtils.isListEmpty(options1Items) || StringUtils.isListEmpty(options2Items)) return;
    if (pickerView == null) {
      // 条件选择器初始化
      pickerView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
        // 返回的分别是三个级别的选中位置
        String pName = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
        String cName =
            options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(
                options1).get(options2) : "";
        // A "全部" city shows the province name, and "全部" for both shows the default prompt.
        // Example: province A with city 全部 shows the label A and sends province A with a null
        // city.
        tvArea.setText(
            "全部".equals(cName) ? "全部".equals(pName) ? "地区筛选" : pName : cName);
        requestBean.setProvince("全部".equals(pName) ? null : pName);
        requestBean.setCity("全部".equals(cName) ? null : cName);
        pageLoader.refresh();
      }).setTitleText("地区选择").setCancelText("全国").addOnCancelClickListener(view -> {
        tvArea.setText("地区筛选");
        requestBean.setProvince(null);
        requestBean.setCity( null);
        pageLoader.refresh();
      }).setDividerColor(0xFF000000).setTextColorCenter(0xFF000000).setContentTextSize(20).build();
      pickerView.setPicker(options1Items, options2Items);//二级
      pickerView.show();
    } else {
      pickerView.show();
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_anyuan_plaza;
  }

  /**
   * No presenter; this screen calls the service directly.
   */
  @Override public ActivityListener createPresenter() {
    return null;
  }
}
