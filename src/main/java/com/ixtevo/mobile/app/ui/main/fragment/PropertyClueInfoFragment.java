/*
 * Shows a paged list of property clues for one company, filtered by clue type, subject (the
 * company or one of its debtors), amount, and a "more" panel with a time range and a flow
 * direction. Each filter popup writes its choice into one shared RequestPropertyClueBean and then
 * calls refreshList, which restarts paging through RecycleViewUtil. The pager's load callback
 * copies the page number and size into that same bean and asks the presenter for the page. The
 * presenter answers through the View2 callbacks: showClueList feeds rows to the pager,
 * showPropertyData fills the filter option adapters, and showCreditorList fills the debtor list. A
 * network error with code "79" is parsed as a voucher response that swaps the list for a trial
 * dialog or a VIP prompt; a LocalUserInfo event or confirming the trial restores the list and
 * reloads.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.lib.paging.ListLoader;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.PropertyCreditorListBean;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.adapter.PropertyClueInfoAdapter;
import com.ixtevo.mobile.app.ui.main.adapter.property.PropertyConditionObjectRightViewHolder;
import com.ixtevo.mobile.app.ui.main.adapter.property.PropertyConditionObjectViewHolder;
import com.ixtevo.mobile.app.ui.main.adapter.property.PropertyConditionViewHolder;
import com.ixtevo.mobile.app.ui.main.adapter.property.PropertyMoreConditionViewHolder;
import com.ixtevo.mobile.app.ui.main.contract.PropertyClueContract;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPVoucherReps;
import com.ixtevo.mobile.app.ui.main.bean.property.PropertyClueBodyBean;
import com.ixtevo.mobile.app.ui.main.bean.property.PropertyClueExtraBean;
import com.ixtevo.mobile.app.ui.main.bean.property.RequestPropertyClueBean;
import com.ixtevo.mobile.app.ui.main.presenter.PropertyPresenterImpl;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.ToastUtils;
import com.ruffian.library.widget.RTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are bound with ButterKnife in initView. The fragment is registered on the default EventBus
 * from initView until onDestroyView, so that pairing must be kept if either method changes.
 */
public class PropertyClueInfoFragment extends BaseFragment<PropertyClueContract.Presenter> implements PropertyClueContract.View2 {
    @BindView(R.id.tiyan_count)
    TextView tiyanCount;
    @BindView(R.id.resultCountTv)
    TextView resultCountTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pcfRefreshLayout)
    PtrClassicFrameLayout pcfRefreshLayout;
    @BindView(R.id.rl_dialog)
    RelativeLayout rl_dialog;
    @BindView(R.id.rl_content)
    View rl_content;
    @BindView(R.id.ll_not_vip)
    View ll_not_vip;
    @BindView(R.id.transBg)
    View transBg;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    @BindView(R.id.ll_condition_type)
    LinearLayout llConditionType;
    @BindView(R.id.objectTv)
    TextView objectTv;
    @BindView(R.id.objectIv)
    ImageView objectIv;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.typeIv)
    ImageView typeIv;
    @BindView(R.id.amtTv)
    TextView amtTv;
    @BindView(R.id.amtIv)
    ImageView amtIv;
    @BindView(R.id.moreTv)
    TextView moreTv;
    @BindView(R.id.moreIv)
    ImageView moreIv;
    /**
     * Last chosen row in the type and amount popups and the left row of the subject popup.
     * Position 0 is the synthetic "全部" row or the current company; the dismiss listeners use these
     * values to pick the label colour.
     */
    private int typePos;
    private int objectPos;
    private int amtPos;
    /**
     * Set to the tapped debtor row and never set back to -1 in this class. The subject label is
     * highlighted only when this and objectPos are both non-default.
     */
    private int rightObjectPos = -1;

    /**
     * compName comes from the arguments, is passed to the clue adapter, and becomes the keyword
     * when "当前企业" is picked. keyNo is the initial keyword and the argument for the debtor-list
     * request.
     */
    private String compName;
    private String keyNo;

    private PropertyClueInfoAdapter clueAdapter;
    /**
     * Desc of the chosen time and flow options; these default strings mean no filter.
     * showPropertyData uses them to re-check the matching option when options reload, and the more
     * popup's dismiss listener uses them to colour its label.
     */
    private String timeLabel = "线索时间";
    private String flowLabel = "财产流向";
    /**
     * All option adapters are created in initView before the first request, except objectAdapter,
     * which is created the first time the subject popup opens.
     */
    private RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean> typeAdapter;
    private RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean> objectAdapter;//当前企业
    private RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean> amtAdapter;
    private RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean> timeAdapter;
    private RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean> flowAdapter;
    private RecyclerArrayAdapter<PropertyCreditorListBean> creditorAdapter;
    /**
     * A single request object is reused for every page and every filter change, so any filter
     * field set earlier is sent with each later page until it is set back to null.
     */
    private RequestPropertyClueBean requestBean;
    private RecycleViewUtil refreshHelper;
    /**
     * Today's year, month and day. The month is 1-based, so every Calendar.set call below
     * subtracts 1.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    /**
     * Each popup is built on its first open and re-shown afterwards, so its listeners and inner
     * views are created only once.
     */
    private CustomPopupWindow typePopup, objectPopup, amtPopup, morePopup;
    /**
     * Range and initial selection for the date picker. They are rewritten on each showDatePicker
     * call.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    private Calendar selectedCalendar;
    /**
     * Custom date range from the more popup; null means not chosen. A custom range and a preset
     * time option exclude each other.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Same list object that backs creditorAdapter. After showCreditorList it holds a "全部债务人"
     * header followed by the debtors, and the subject popup reads its size.
     */
    private ArrayList<PropertyCreditorListBean> creditorList = new ArrayList<>();
    /**
     * Last voucher parsed from a code-"79" error. The trial confirm button reads it, and it keeps
     * its old value when a later message fails to parse.
     */
    private VIPVoucherReps voucher;

    @Override
    public void showClueList(ArrayList<PropertyClueBodyBean> propertyClueBodyBeans) {
        // A successful page hides both VIP panels and shows the list before handing the rows to
        // the pager.
        rl_content.setVisibility(View.VISIBLE);
        ll_not_vip.setVisibility(View.GONE);
        rl_dialog.setVisibility(View.GONE);
        refreshHelper.onDataLoaded(propertyClueBodyBeans);
    }

    @Override
    public void showClueError(String msg) {
        // The message is used as the count in the result sentence; for example, "25" gives
        // "共搜索到25条财产线索". An empty or null message hides the line.
        if (!TextUtils.isEmpty(msg)) {
            resultCountTv.setVisibility(View.VISIBLE);
            resultCountTv.setText("共搜索到" + msg + "条财产线索");
        } else {
            resultCountTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Hands the pager a null result so it can close the pending load without new rows.
        refreshHelper.onDataLoaded(null);
    }

    @Override
    public void showNetWorkError(Throwable throwable, String code) {
        super.showNetWorkError(throwable, code);
        refreshHelper.onDataLoaded(null);
        // Only code "79" is examined further. The throwable's message must hold JSON for a
        // VIPVoucherReps.
        if ("79".equals(code)) {
            String msg = throwable.getLocalizedMessage();
            if (!StringUtils.isStringEmpty(msg)) {
                try {
                    voucher = JsonUtils.getGson().fromJson(msg, new TypeToken<VIPVoucherReps>() {
                    }.getType());
                } catch (JsonParseException e) {
                    // Text that is not valid JSON leaves the panels as they are and leaves voucher
                    // at its previous value.
                    return;
                }
                if (voucher != null) {
                    // With vouchers left, the trial dialog shows the remaining count; for example,
                    // 3 gives "VIP体验权限：还剩3次". A count of zero or less shows the not-VIP panel
                    // instead.
                    if (voucher.getVoucherCount() > 0) {
                        tiyanCount.setText("VIP体验权限：还剩" + voucher.getVoucherCount() + "次");
                        rl_content.setVisibility(View.GONE);
                        ll_not_vip.setVisibility(View.GONE);
                        rl_dialog.setVisibility(View.VISIBLE);
                    } else {
                        rl_content.setVisibility(View.GONE);
                        ll_not_vip.setVisibility(View.VISIBLE);
                        rl_dialog.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void showPropertyData(Object object) {
        if (object != null) {
            // The untyped response is serialised with Gson and read back as PropertyClueExtraBean,
            // which turns whatever generic structure arrived into the typed bean.
            String json = JsonUtils.getGson().toJson(object);
            PropertyClueExtraBean extraBean = JsonUtils.getGson().fromJson(json, new TypeToken<PropertyClueExtraBean>() {
            }.getType());
            // One scratch list is reused for all four groups, so it is cleared before each group
            // is built.
            ArrayList<PropertyClueExtraBean.ChildExtraBean> tempList = new ArrayList<>();
            // Time, flow and amount options are rebuilt only when the server sends a non-empty
            // list; otherwise their adapters keep the previous options.
            if (!StringUtils.isListEmpty(extraBean.getChange_time())) {
                for (PropertyClueExtraBean.ChildExtraBean childExtraBean : extraBean.getChange_time()) {
                    // Re-checks the option whose desc equals the remembered label, so a choice
                    // made before the reload stays marked.
                    if (childExtraBean.getDesc().equals(timeLabel)) {
                        childExtraBean.setCheck(true);
                    }
                }
                timeAdapter.clear();
                tempList.clear();
                tempList.addAll(extraBean.getChange_time());
                // A synthetic "全部" row with value -1 is put first. It is checked only while the
                // label is still the default. Value -1 later means "clear this filter", and
                // position 0 means "restore the default label".
                tempList.add(0, new PropertyClueExtraBean.ChildExtraBean("全部", "全部", -1, "线索时间".equals(timeLabel)));
                timeAdapter.addAll(tempList);
            }
            if (!StringUtils.isListEmpty(extraBean.getFlow_type())) {
                for (PropertyClueExtraBean.ChildExtraBean childExtraBean : extraBean.getFlow_type()) {
                    if (childExtraBean.getDesc().equals(flowLabel)) {
                        childExtraBean.setCheck(true);
                    }
                }
                flowAdapter.clear();
                tempList.clear();
                tempList.addAll(extraBean.getFlow_type());
                tempList.add(0, new PropertyClueExtraBean.ChildExtraBean("全部", "全部", -1, "财产流向".equals(flowLabel)));
                flowAdapter.addAll(tempList);
            }
            if (!StringUtils.isListEmpty(extraBean.getAmt())) {
                for (PropertyClueExtraBean.ChildExtraBean childExtraBean : extraBean.getAmt()) {
                    // For amount and type, the chosen desc is shown as the button text, so the
                    // text itself serves as the remembered selection.
                    if (amtTv.getText().toString().equals(childExtraBean.getDesc())) {
                        childExtraBean.setCheck(true);
                    }
                }
                amtAdapter.clear();
                tempList.clear();
                tempList.addAll(extraBean.getAmt());
                tempList.add(0, new PropertyClueExtraBean.ChildExtraBean("全部", "全部", -1, "相关金额".equals(amtTv.getText().toString())));
                amtAdapter.addAll(tempList);
            }
            if (!StringUtils.isListEmpty(extraBean.getType())) {
                for (PropertyClueExtraBean.ChildExtraBean childExtraBean : extraBean.getType()) {
                    if (typeTv.getText().toString().equals(childExtraBean.getDesc())) {
                        childExtraBean.setCheck(true);
                    }
                }
                typeAdapter.clear();
                tempList.clear();
                tempList.addAll(extraBean.getType());
                tempList.add(0, new PropertyClueExtraBean.ChildExtraBean("全部", "全部", -1, "线索类别".equals(typeTv.getText().toString())));
                typeAdapter.addAll(tempList);
            } else {
                typeAdapter.clear();
                tempList.clear();
                tempList.add(0, new PropertyClueExtraBean.ChildExtraBean("全部", "全部", -1, "线索类别".equals(typeTv.getText().toString())));
                typeAdapter.addAll(tempList);
            }
        }
    }

    @Override
    public void showCreditorList(ArrayList<PropertyCreditorListBean> list) {
        // The list is refilled in place because the subject popup and creditorAdapter keep a
        // reference to this same object.
        creditorList.clear();
        creditorList.addAll(list);
        if (!StringUtils.isListEmpty(list)) {
            // The "全部债务人" header is added only when there is at least one debtor; two debtors give
            // three rows. Its bgCid is "全部债务人", which the debtor click handler skips when
            // collecting IDs.
            creditorList.add(0, new PropertyCreditorListBean("全部债务人", "全部债务人"));
        }
        creditorAdapter.clear();
        creditorAdapter.addAll(creditorList);
    }

    private void refreshList() {
        // Jumps to the top only when rows already exist, so the new first page is visible.
        if (clueAdapter.dataList.size() > 0) {
            recyclerView.scrollToPosition(0);
        }
        // Shows the loading indicator, then restarts paging; the pager calls the load callback set
        // up in initView.
        ProgressHelper.showLoading(getActivity());
        refreshHelper.refresh();
    }

    private void reload() {
        refreshList();
        // A full reload also fetches the debtor list again, which refills creditorList and its
        // adapter.
        presenter.getPropertyCreditorList(keyNo);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Must be paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // The fragment needs both arguments; getArguments() returning null would throw here.
        compName = getArguments().getString("compName");
        keyNo = getArguments().getString("keyNo");

        Date date = new Date(System.currentTimeMillis());
        // Year, month and day are read from formatted strings of the current time, so the month
        // comes out 1-based.
        currentYear = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
        currentMonth = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(date));
        currentDay = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        selectedCalendar = Calendar.getInstance();
        // The earliest selectable date is today minus 70 years, with the month shifted to
        // Calendar's 0-11 range.
        startCalendar.set(currentYear - 70, currentMonth - 1, currentDay);

        // The first request searches by keyNo with the related-dimension flag set; no other filter
        // is set yet.
        requestBean = new RequestPropertyClueBean();
        ArrayList<String> strings = new ArrayList<>();
        strings.add(keyNo);
        requestBean.setKeyWords(strings);
        requestBean.setRelatedDimension(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        clueAdapter = new PropertyClueInfoAdapter(getContext(), new ArrayList<>(), compName);
        // The pager calls load with a page number and size. Both are written as strings into the
        // shared bean, so they travel with whatever filters are set.
        refreshHelper = new RecycleViewUtil<>(pcfRefreshLayout, recyclerView, clueAdapter, true, new ListLoader.LoadListener() {

            @Override
            public void load(int pageNum, int pageSize) {
                requestBean.setPageNum(pageNum + "");
                requestBean.setPageSize(pageSize + "");
                presenter.getPropertyClueInfo(requestBean);
            }
        });
        // Pages hold 10 rows.
        refreshHelper.setPageSize(10);
        clueAdapter.setOnItemClickListener(new com.common.lib.recycleview.adapt.Listeners.OnItemClickListener2() {

            @Override
            public void onItemClick(View view, int position) {
                // Opens a web page for the tapped row, built from the row's routing, bizId and
                // dimensionType plus the session id and a VIP flag.
                PropertyClueBodyBean bodyBean = clueAdapter.dataList.get(position);

                // The flag is "Y" when vipSign is "0" and "N" for any other value; it is sent as
                // isVip.
                String tracking = "0".equals(UserSessionManager.getInstance().getUserInfo().userExt.vipSign) ? "Y" : "N";
                String webUrl = "https://m.propertyclue.example/wx-mobile/newMobile/#/" + bodyBean.getRouting() + "?bizId=" + bodyBean.getBizId() + "&dimensionType=" + bodyBean.getDimensionType() + "&sessionId="
                        + UserSessionManager.getInstance().getUserInfo().sessionId
                        + "&fromBusiness=caichan&isVip=" + tracking;
                CommonWebViewActivity.launch(getContext(), webUrl, "");
            }
        });

        // Time and flow options use PropertyMoreConditionViewHolder for the grid chips. Type and
        // amount use PropertyConditionViewHolder with 0, and debtors use the right-hand object
        // holder. They are all created before reload so the first responses have adapters to fill.
        timeAdapter = new RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PropertyMoreConditionViewHolder(parent, getActivity());
            }
        };
        typeAdapter = new RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PropertyConditionViewHolder(parent, getActivity(), 0);
            }
        };
        flowAdapter = new RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PropertyMoreConditionViewHolder(parent, getActivity());
            }
        };
        amtAdapter = new RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PropertyConditionViewHolder(parent, getActivity(), 0);
            }
        };
        creditorAdapter = new RecyclerArrayAdapter<PropertyCreditorListBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PropertyConditionObjectRightViewHolder(parent, getActivity());
            }
        };
        // Requests the first page and the debtor list once the adapters exist.
        reload();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_property_clue_info;
    }

    @Override
    public PropertyClueContract.Presenter createPresenter() {
        return new PropertyPresenterImpl(getActivity(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initView so the destroyed view gets no more events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A LocalUserInfo event, delivered on the main thread, restores the list view at once. The
     * reload runs 1800 ms later on a Handler bound to the main looper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo localUserInfo) {
        rl_content.setVisibility(View.VISIBLE);
        ll_not_vip.setVisibility(View.GONE);
        rl_dialog.setVisibility(View.GONE);
        new Handler().postDelayed(() -> {
            reload();
        }, 1800);
    }

    @OnClick({R.id.ll_condition_type,
            R.id.ll_condition_object,
            R.id.ll_condition_amt,
            R.id.ll_condition_more,
            R.id.tiyan_text,
            R.id.btn_confirm,
            R.id.tv_open_vip})
    public void onViewClicked(View view) {
        // Each filter tab first dismisses the other three popups so only one is open. It then
        // marks its own label and arrow as active, and that popup's dismiss listener later resets
        // them.
        switch (view.getId()) {
            case R.id.tiyan_text:
                startTargetActivity(VIPCenterActivity.class);
                break;
            case R.id.ll_condition_type://线索类别
                if (objectPopup != null) {
                    objectPopup.dismiss();
                }
                if (morePopup != null) {
                    morePopup.dismiss();
                }
                if (amtPopup != null) {
                    amtPopup.dismiss();
                }
                typeTv.setTextColor(Color.parseColor("#0265D9"));
                typeIv.setImageResource(R.drawable.ic_judicial_up);
                showTypePopup();
                break;
            case R.id.ll_condition_object://当前企业
                if (typePopup != null) {
                    typePopup.dismiss();
                }
                if (morePopup != null) {
                    morePopup.dismiss();
                }
                if (amtPopup != null) {
                    amtPopup.dismiss();
                }
                objectTv.setTextColor(Color.parseColor("#0265D9"));
                objectIv.setImageResource(R.drawable.ic_judicial_up);
                showObjectPopup();
                break;
            case R.id.ll_condition_amt://相关金额
                if (typePopup != null) {
                    typePopup.dismiss();
                }
                if (morePopup != null) {
                    morePopup.dismiss();
                }
                if (objectPopup != null) {
                    objectPopup.dismiss();
                }
                amtTv.setTextColor(Color.parseColor("#0265D9"));
                amtIv.setImageResource(R.drawable.ic_judicial_up);
                showAmtPopup();
                break;
            case R.id.ll_condition_more://更多筛选
                if (typePopup != null) {
                    typePopup.dismiss();
                }
                if (objectPopup != null) {
                    objectPopup.dismiss();
                }
                if (amtPopup != null) {
                    amtPopup.dismiss();
                }
                moreTv.setTextColor(Color.parseColor("#0265D9"));
                moreIv.setImageResource(R.drawable.ic_judicial_up);
                showMorePopup();
                break;
            case R.id.tv_open_vip:
                // A logged-in user is tracked and sent to the buy dialog with a fixed title;
                // anyone else is sent to login.
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AnalyticsEvents.trackVipPayPageView("财产线索");
                    AnalyticsEvents.trackEventPropertyReversed("VIP_function_click", "财产线索", "VIP_function");
                    Bundle bundle = new Bundle();
                    bundle.putString("titleStr", "购买VIP，查看财产线索");
                    startTargetActivityWithExtras(BuyVipDialogAcy.class, bundle);
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            // Accepting the trial shows the list, records the voucher code in
            // AppConfig.pendingList at most once, and then reloads.
            case R.id.btn_confirm:
                rl_content.setVisibility(View.VISIBLE);
                ll_not_vip.setVisibility(View.GONE);
                rl_dialog.setVisibility(View.GONE);
                if (voucher != null) {
                    boolean isContain = false;
                    // A linear search keeps the same code from being added twice.
                    for (String str : AppConfig.pendingList) {
                        if (str.equals(voucher.getVoucherCode())) {
                            isContain = true;
                            break;
                        }
                    }
                    if (!isContain) {
                        AppConfig.pendingList.add(voucher.getVoucherCode());
                    }
                }
                reload();
                break;

            default:
                break;
        }
    }

    /**
     * The first call builds and shows the popup and wires its list; later calls only show it
     * again. The dim background is shown on every call and hidden by the dismiss listener.
     */
    private void showTypePopup() {
        transBg.setVisibility(View.VISIBLE);
        if (typePopup == null) {

            View v = LayoutInflater.from(getActivity()).inflate(R.layout.pop_judicial_paixu, null);
            typePopup = new CustomPopupWindow.Builder(getActivity())
                    .setContentView(v)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        // The label stays blue when a non-"全部" row was chosen; position 0 returns
                        // it to dark grey.
                        if (typePos != 0) {
                            typeTv.setTextColor(Color.parseColor("#0265D9"));
                        } else {
                            typeTv.setTextColor(Color.parseColor("#242A32"));
                        }
                        typeIv.setImageResource(R.drawable.ic_judicial_down);
                    })
                    .create()
                    .showAsDropDown(llCondition);
            EasyRecyclerView paixuRecycler = v.findViewById(R.id.paixuRecycler);
            ImageView close = v.findViewById(com.netease.nim.uikit.R.id.close);
            close.setOnClickListener(v1 -> {
                if (typePopup != null) {
                    typePopup.dismiss();
                }
            });

            paixuRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
            itemDecoration.setDrawLastItem(true);
            paixuRecycler.addItemDecoration(itemDecoration);
            paixuRecycler.setAdapter(typeAdapter);
            typeAdapter.setOnItemClickListener(position -> {
                PropertyClueExtraBean.ChildExtraBean childExtraBean = typeAdapter.getItem(position);
                // Options whose value is 0 cannot be selected; taps on them are ignored.
                if (childExtraBean.getValue() != 0) {
                    typePos = position;
                    // Single selection is enforced by key, so exactly the tapped key ends up
                    // checked.
                    for (PropertyClueExtraBean.ChildExtraBean tempExtraBean : typeAdapter.getAllData()) {
                        if (!tempExtraBean.getKey().equals(childExtraBean.getKey())) {
                            tempExtraBean.setCheck(false);
                        } else {
                            tempExtraBean.setCheck(true);
                        }
                    }
                    typeAdapter.notifyDataSetChanged();
                    if (position == 0) {
                        typeTv.setText("线索类别");
                    } else {
                        typeTv.setText(childExtraBean.getDesc());
                    }
                    if (typePopup != null) {
                        typePopup.dismiss();
                    }
                    // Value -1 (the "全部" row) removes the type filter; any other value sends the
                    // option's key.
                    if (childExtraBean.getValue() != -1) {
                        requestBean.setType(childExtraBean.getKey());
                    } else {
                        requestBean.setType(null);
                    }
                    // The new filter takes effect from page one.
                    refreshList();
                }
            });
        } else {
            typePopup.showAsDropDown(llCondition);
        }
    }

    /**
     * Follows the same build-once pattern as the type popup, but drives amtPos, amtTv and the
     * request's amount interval.
     */
    private void showAmtPopup() {
        transBg.setVisibility(View.VISIBLE);
        if (amtPopup == null) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.pop_judicial_paixu, null);
            amtPopup = new CustomPopupWindow.Builder(getActivity())
                    .setContentView(v)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        if (amtPos != 0) {
                            amtTv.setTextColor(Color.parseColor("#0265D9"));
                        } else {
                            amtTv.setTextColor(Color.parseColor("#242A32"));
                        }
                        amtIv.setImageResource(R.drawable.ic_judicial_down);
                    })
                    .create()
                    .showAsDropDown(llCondition);
            EasyRecyclerView paixuRecycler = v.findViewById(R.id.paixuRecycler);
            ImageView close = v.findViewById(com.netease.nim.uikit.R.id.close);
            close.setOnClickListener(v1 -> {
                if (amtPopup != null) {
                    amtPopup.dismiss();
                }
            });
            paixuRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
            itemDecoration.setDrawLastItem(true);
            paixuRecycler.addItemDecoration(itemDecoration);
            paixuRecycler.setAdapter(amtAdapter);
            amtAdapter.setOnItemClickListener(position -> {
                PropertyClueExtraBean.ChildExtraBean childExtraBean = amtAdapter.getItem(position);
                // Value-0 options are ignored, value -1 clears the amount filter, and any other
                // value sends its key.
                if (childExtraBean.getValue() != 0) {
                    amtPos = position;
                    for (PropertyClueExtraBean.ChildExtraBean tempExtraBean : amtAdapter.getAllData()) {
                        if (!tempExtraBean.getKey().equals(childExtraBean.getKey())) {
                            tempExtraBean.setCheck(false);
                        } else {
                            tempExtraBean.setCheck(true);
                        }
                    }
                    amtAdapter.notifyDataSetChanged();
                    if (position == 0) {
                        amtTv.setText("相关金额");
                    } else {
                        amtTv.setText(childExtraBean.getDesc());
                    }
                    if (amtPopup != null) {
                        amtPopup.dismiss();
                    }
                    if (childExtraBean.getValue() != -1) {
                        requestBean.setAmtInterval(childExtraBean.getKey());
                    } else {
                        requestBean.setAmtInterval(null);
                    }
                    refreshList();
                }
            });
        } else {
            amtPopup.showAsDropDown(llCondition);
        }
    }

    /**
     * The left list offers the current company or the debtors, and the right list shows
     * creditorAdapter. Picking either one replaces the keywords and clears every other filter.
     */
    private void showObjectPopup() {
        transBg.setVisibility(View.VISIBLE);
        if (objectPopup == null) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.pop_property_object, null);
            objectPopup = new CustomPopupWindow.Builder(getActivity())
                    .setContentView(v)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        // The label is highlighted only when the debtor side is active and a
                        // debtor row has been tapped at least once.
                        if (objectPos != 0 && rightObjectPos != -1) {
                            objectTv.setTextColor(Color.parseColor("#0265D9"));
                        } else {
                            objectTv.setTextColor(Color.parseColor("#242A32"));
                        }
                        objectIv.setImageResource(R.drawable.ic_judicial_down);
                    })
                    .create()
                    .showAsDropDown(llCondition);
            EasyRecyclerView leftRecycler = v.findViewById(R.id.leftRecycler);
            EasyRecyclerView rightRecycler = v.findViewById(R.id.rightRecycler);

            leftRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
            itemDecoration.setDrawLastItem(false);
            leftRecycler.addItemDecoration(itemDecoration);
            objectAdapter = new RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean>(getActivity()) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new PropertyConditionObjectViewHolder(parent, getActivity());
                }
            };
            leftRecycler.setAdapter(objectAdapter);
            ArrayList<PropertyClueExtraBean.ChildExtraBean> tempList = new ArrayList<>();
            // The "债务人" row's value is the debtor count at the time of building; for example, a
            // header plus two debtors gives 3.
            tempList.add(new PropertyClueExtraBean.ChildExtraBean("当前企业", "当前企业", -1, true));
            tempList.add(new PropertyClueExtraBean.ChildExtraBean("债务人", "债务人", creditorList.size(), false));
            objectAdapter.addAll(tempList);
            objectAdapter.setOnItemClickListener(position -> {
                // objectPos records the left row even when nothing else changes, as with row 1
                // when there are no debtors.
                objectPos = position;
                // Row 0 rebuilds the left rows with the company checked, unchecks every debtor,
                // and resets every filter, label and colour before refreshing.
                if (position == 0) {
                    objectTv.setText("当前企业");
                    rightRecycler.setVisibility(View.GONE);
                    tempList.clear();
                    objectAdapter.clear();
                    tempList.add(new PropertyClueExtraBean.ChildExtraBean("当前企业", "当前企业", -1, true));
                    tempList.add(new PropertyClueExtraBean.ChildExtraBean("债务人", "债务人", creditorList.size(), false));
                    objectAdapter.addAll(tempList);
                    for (PropertyCreditorListBean creditor : creditorList) {
                        creditor.setCheck(false);
                    }
                    if (creditorAdapter != null) {
                        creditorAdapter.notifyDataSetChanged();
                    }
                    ArrayList<String> tempStrList = new ArrayList<>();
                    tempStrList.add(compName);
                    // This branch searches by compName, while the initial request in initView
                    // searched by keyNo.
                    requestBean.setKeyWords(tempStrList);
                    requestBean.setType(null);
                    requestBean.setAmtInterval(null);
                    requestBean.setTimeInterval(null);
                    requestBean.setDateFrom(null);
                    requestBean.setDateEnd(null);
                    requestBean.setFlowType(null);
                    // Resetting the positions makes the type and amount dismiss listeners show the
                    // default colour again.
                    amtPos = 0;
                    amtTv.setText("相关金额");
                    typePos = 0;
                    typeTv.setText("线索类别");
                    timeLabel = "线索时间";
                    flowLabel = "财产流向";
                    typeTv.setTextColor(Color.parseColor("#242A32"));
                    amtTv.setTextColor(Color.parseColor("#242A32"));
                    moreTv.setTextColor(Color.parseColor("#242A32"));

                    if (objectPopup != null) {
                        objectPopup.dismiss();
                    }
                    refreshList();
                } else if (position == 1) {
                    if (creditorList.size() == 0) {
                        rightRecycler.setVisibility(View.GONE);
                    } else {
                        rightRecycler.setVisibility(View.VISIBLE);

                        tempList.clear();
                        objectAdapter.clear();
                        tempList.add(new PropertyClueExtraBean.ChildExtraBean("当前企业", "当前企业", -1, false));
                        tempList.add(new PropertyClueExtraBean.ChildExtraBean("债务人", "债务人", creditorList.size(), true));
                        objectAdapter.addAll(tempList);
                    }
                }
            });

            rightRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            DividerDecoration itemDecoration1 = new DividerDecoration(Color.parseColor("#EBEFF2"), ScreenUtil.dip2px(1), 0, 0);
            itemDecoration1.setDrawLastItem(false);
            rightRecycler.addItemDecoration(itemDecoration1);
            rightRecycler.setAdapter(creditorAdapter);
            creditorAdapter.setOnItemClickListener(position -> {
                rightObjectPos = position;
                objectTv.setText(creditorAdapter.getItem(position).getBgName());
                // Rows are checked by bgName, so two debtors sharing a name would both appear
                // checked.
                for (PropertyCreditorListBean creditor : creditorList) {
                    if (!creditor.getBgName().equals(creditorAdapter.getItem(position).getBgName())) {
                        creditor.setCheck(false);
                    } else {
                        creditor.setCheck(true);
                    }
                }
                creditorAdapter.notifyDataSetChanged();
                ArrayList<String> tempStrList = new ArrayList<>();
                // Position 0 is the "全部债务人" header, which exists only when the list has debtors.
                // It collects every debtor's bgCid and skips the header; a header plus two debtors
                // yields two IDs.
                if (position == 0) {
                    for (PropertyCreditorListBean creditor : creditorList) {
                        if (!"全部债务人".equals(creditor.getBgCid())) {
                            tempStrList.add(creditor.getBgCid());
                        }
                    }
                } else {
                    tempStrList.add(creditorAdapter.getItem(position).getBgCid());
                }
                // A debtor choice replaces the keywords and clears the other filters exactly as
                // the company row does, so the two branches must be kept in step.
                requestBean.setKeyWords(tempStrList);
                requestBean.setType(null);
                requestBean.setAmtInterval(null);
                requestBean.setTimeInterval(null);
                requestBean.setDateFrom(null);
                requestBean.setDateEnd(null);
                requestBean.setFlowType(null);
                amtPos = 0;
                amtTv.setText("相关金额");
                typePos = 0;
                typeTv.setText("线索类别");
                timeLabel = "线索时间";
                flowLabel = "财产流向";
                typeTv.setTextColor(Color.parseColor("#242A32"));
                amtTv.setTextColor(Color.parseColor("#242A32"));
                moreTv.setTextColor(Color.parseColor("#242A32"));

                if (objectPopup != null) {
                    objectPopup.dismiss();
                }
                refreshList();
            });
        } else {
            objectPopup.showAsDropDown(llCondition);
        }
    }

    /**
     * Holds the preset time grid, the custom start and end dates, and the flow grid, all built on
     * the first open. A preset time and a custom range clear each other in the request.
     */
    private void showMorePopup() {
        transBg.setVisibility(View.VISIBLE);
        if (morePopup == null) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.pop_property_more, null);
            morePopup = new CustomPopupWindow.Builder(getActivity())
                    .setContentView(v)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.pop_win_anim_style_1)
                    .setOnDismissListener(() -> {
                        transBg.setVisibility(View.GONE);
                        // The "更多" label is grey only when both labels are at their defaults and
                        // no custom date is set.
                        if (timeLabel.equals("线索时间") && flowLabel.equals("财产流向") && startDate == null && endDate == null) {
                            moreTv.setTextColor(Color.parseColor("#242A32"));
                        } else {
                            moreTv.setTextColor(Color.parseColor("#0265D9"));
                        }
                        moreIv.setImageResource(R.drawable.ic_judicial_down);
                    })
                    .create()
                    .showAsDropDown(llCondition);
            EasyRecyclerView timeRecycler = v.findViewById(R.id.timeRecycler);
            TextView startDateTv = v.findViewById(R.id.startDate);
            LinearLayout llStartTime = v.findViewById(R.id.ll_startTime);
            TextView endDateTv = v.findViewById(R.id.endDate);
            LinearLayout llEndTime = v.findViewById(R.id.ll_endTime);
            RTextView resetTime = v.findViewById(R.id.resetTime);
            RTextView confirmTime = v.findViewById(R.id.confirmTime);

            // Both grids have three columns and do not scroll vertically on their own.
            timeRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#FFFFFF"), ScreenUtil.dip2px(8), 0, 0);
            itemDecoration.setDrawLastItem(false);
            timeRecycler.addItemDecoration(itemDecoration);
            timeRecycler.setAdapter(timeAdapter);

            // Opening the start picker closes this popup; the picker's dismiss listener reopens
            // it.
            llStartTime.setOnClickListener(v1 -> {
                showDatePicker(true, startDateTv, endDateTv);
                if (morePopup != null) {
                    morePopup.dismiss();
                }
                transBg.setVisibility(View.GONE);
            });

            llEndTime.setOnClickListener(v1 -> {
                // An end date needs a start first. showDatePicker uses startDate as the lower
                // bound, and the start text is only ever written together with startDate.
                if (TextUtils.isEmpty(startDateTv.getText().toString())) {
                    ToastUtils.showShort("请先设置开始时间~");
                    return;
                }
                showDatePicker(false, startDateTv, endDateTv);
                if (morePopup != null) {
                    morePopup.dismiss();
                }
                transBg.setVisibility(View.GONE);
            });
            // Reset clears the custom dates, checks only the value -1 "全部" time row, removes all
            // time fields from the request and refreshes, while keeping the popup open.
            resetTime.setOnClickListener(v1 -> {
                startDate = null;
                endDate = null;
                startDateTv.setText("");
                startDateTv.setHint("开始时间");
                endDateTv.setText("");
                endDateTv.setHint("结束时间");
                for (PropertyClueExtraBean.ChildExtraBean tempExtraBean : timeAdapter.getAllData()) {
                    if (tempExtraBean.getValue() != -1) {
                        tempExtraBean.setCheck(false);
                    } else {
                        tempExtraBean.setCheck(true);
                    }
                }
                timeLabel = "线索时间";
                timeAdapter.notifyDataSetChanged();
                requestBean.setTimeInterval(null);
                requestBean.setDateFrom(null);
                requestBean.setDateEnd(null);
                refreshList();
            });
            confirmTime.setOnClickListener(v1 -> {
                // Both dates are required. The range is sent as the displayed yyyy-MM-dd texts,
                // and every preset time option is unchecked, including "全部".
                if (startDate == null) {
                    ToastUtils.showShort("请选择开始时间");
                } else if (endDate == null) {
                    ToastUtils.showShort("请选择结束时间");
                } else {
                    for (PropertyClueExtraBean.ChildExtraBean tempExtraBean : timeAdapter.getAllData()) {
                        tempExtraBean.setCheck(false);
                    }
                    timeAdapter.notifyDataSetChanged();
                    if (morePopup != null) {
                        morePopup.dismiss();
                    }
                    transBg.setVisibility(View.GONE);
                    requestBean.setTimeInterval(null);
                    requestBean.setDateFrom(startDateTv.getText().toString());
                    requestBean.setDateEnd(endDateTv.getText().toString());
                    refreshList();
                }
            });
            timeAdapter.setOnItemClickListener(position -> {
                PropertyClueExtraBean.ChildExtraBean childExtraBean = timeAdapter.getItem(position);
                // A preset time option discards any custom dates first, so only one kind of time
                // filter is sent.
                if (childExtraBean.getValue() != 0) {
                    startDate = null;
                    endDate = null;
                    startDateTv.setText("");
                    startDateTv.setHint("开始时间");
                    endDateTv.setText("");
                    endDateTv.setHint("结束时间");
                    for (PropertyClueExtraBean.ChildExtraBean tempExtraBean : timeAdapter.getAllData()) {
                        if (!tempExtraBean.getKey().equals(childExtraBean.getKey())) {
                            tempExtraBean.setCheck(false);
                        } else {
                            tempExtraBean.setCheck(true);
                        }
                    }
                    timeAdapter.notifyDataSetChanged();
                    if (position == 0) {
                        timeLabel = "线索时间";
                    } else {
                        timeLabel = childExtraBean.getDesc();
                    }
                    if (morePopup != null) {
                        morePopup.dismiss();
                    }
                    requestBean.setDateFrom(null);
                    requestBean.setDateEnd(null);
                    // Value -1 clears the interval; otherwise the key is sent and dateFrom and
                    // dateEnd stay null.
                    if (childExtraBean.getValue() != -1) {
                        requestBean.setTimeInterval(childExtraBean.getKey());
                    } else {
                        requestBean.setTimeInterval(null);
                    }
                    refreshList();
                }
            });

            EasyRecyclerView flowRecycler = v.findViewById(R.id.flowRecycler);
            flowRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            DividerDecoration itemDecoration1 = new DividerDecoration(Color.parseColor("#FFFFFF"), ScreenUtil.dip2px(8), 0, 0);
            itemDecoration1.setDrawLastItem(false);
            flowRecycler.addItemDecoration(itemDecoration1);
            flowRecycler.setAdapter(flowAdapter);
            flowAdapter.setOnItemClickListener(position -> {
                PropertyClueExtraBean.ChildExtraBean childExtraBean = flowAdapter.getItem(position);
                // Flow options follow the same rules: value 0 is ignored, single selection goes by
                // key, and -1 clears the flow filter.
                if (childExtraBean.getValue() != 0) {
                    for (PropertyClueExtraBean.ChildExtraBean tempExtraBean : flowAdapter.getAllData()) {
                        if (!tempExtraBean.getKey().equals(childExtraBean.getKey())) {
                            tempExtraBean.setCheck(false);
                        } else {
                            tempExtraBean.setCheck(true);
                        }
                    }
                    flowAdapter.notifyDataSetChanged();
                    if (position == 0) {
                        flowLabel = "财产流向";
                    } else {
                        flowLabel = childExtraBean.getDesc();
                    }
                    if (morePopup != null) {
                        morePopup.dismiss();
                    }
                    if (childExtraBean.getValue() != -1) {
                        requestBean.setFlowType(childExtraBean.getKey());
                    } else {
                        requestBean.setFlowType(null);
                    }
                    refreshList();
                }
            });
        } else {
            morePopup.showAsDropDown(llCondition);
        }
    }


    /**
     * Prepares the range and the initial selection, then opens a year-month-day picker. The chosen
     * date is written back to startDate or endDate and shown in the matching text view.
     */
    private void showDatePicker(boolean isStart, TextView startView, TextView endView) {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        if (isStart) {
            // The start range runs from 70 years ago to today. It opens at the previous start
            // date, or at today when none is set.
            startCalendar.set(currentYear - 70, currentMonth - 1, currentDay);
            endCalendar.set(currentYear, currentMonth - 1, currentDay);
            if (startDate != null) {
                selectedCalendar.setTime(startDate);
            } else {
                selectedCalendar.set(currentYear, currentMonth - 1, currentDay);
            }

        } else {
            // The end range starts at the chosen start date, so an end date before the start
            // cannot be picked. A fresh Calendar is used, and the start branch overwrites its
            // fields on the next call.
            startCalendar = Calendar.getInstance();
            startCalendar.setTime(startDate);
            endCalendar.set(currentYear, currentMonth - 1, currentDay);
            if (endDate != null) {
                selectedCalendar.setTime(endDate);
            } else {
                selectedCalendar.set(currentYear, currentMonth - 1, currentDay);
            }
        }

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            // A new start clears the end date and its text, so the end has to be picked again
            // within the new range.
            if (isStart) {
                startDate = date;
                startView.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                endView.setText("");
                endView.setHint("结束时间");
                endDate = null;
            } else {
                endDate = date;
                endView.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
            }
        })
                .setTitleText("设置日期")
                .setTitleColor(Color.parseColor("#242A32"))
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#242A32"))
                .setSubmitText("完成")
                .setSubmitColor(Color.parseColor("#242A32"))
                .setContentTextSize(15)
                .setRangDate(startCalendar, endCalendar)
                .setDate(selectedCalendar)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .build();

        // Closing the picker, whether by confirm or cancel, reopens the more popup, which already
        // exists at this point and is simply shown again.
        pvTime.setOnDismissListener(v -> showMorePopup());

        pvTime.show();
    }
}
