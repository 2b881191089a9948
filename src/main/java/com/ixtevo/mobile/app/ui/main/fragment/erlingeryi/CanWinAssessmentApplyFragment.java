/*
 * Collects a case-evaluation request and submits it as an order, then opens CaseEntrustAcy with
 * the returned order id. The request holds a lawyer region, a case type, a description and an
 * optional claim amount. Case types are read once from a bundled asset into typeList, and a bottom
 * popup shows them for single selection. Region data is parsed on a background thread the first
 * time the area field is tapped, and the handler shows a two-level picker once parsing posts
 * success; later taps reuse the parsed lists. onViewClicked checks the fields in a fixed order,
 * and the first failed check shows a toast and stops the submission.
 */
package com.ixtevo.mobile.app.ui.main.fragment.erlingeryi;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.ixtevo.mobile.app.ui.consult.bean.CaseTypeBean;
import com.ixtevo.mobile.app.ui.contract2.WinCoinContract;
import com.ixtevo.mobile.app.ui.home.adapter.SelectInfoItemViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.SelectInfoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation.OfferFilesHelper;
import com.ixtevo.mobile.app.ui.me.bean.AliBindInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.InviteBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinDetailBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.ui.pay.presenter.AccountPresenter;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.ixtevo.mobile.app.widget.view.CustomRelativeLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnSelectListener because the fragment itself is handed to each
 * SelectInfoItemViewHolder that the type popup creates.
 */
public class CanWinAssessmentApplyFragment extends BaseFragment<WinCoinContract.WinCoinPresenter> implements WinCoinContract.WinCoinView, SelectInfoItemViewHolder.OnSelectListener{
    @BindView(R.id.detail)
    ClearEditText detail;
    @BindView(R.id.wordsCount)
    TextView wordsCount;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.amt)
    ClearEditText amt;
    @BindView(R.id.rl_root)
    CustomRelativeLayout rl_root;
    /**
     * Rebuilt each time the type popup opens, so onSelect, which refreshes it, assumes
     * setupTypeList has already run.
     */
    private RecyclerArrayAdapter<SelectInfoBean> adapter;
    /**
     * Filled once in initView and given to every popup's adapter; check flags live on these beans,
     * so a choice stays marked after the popup closes and when it is reopened.
     */
    private ArrayList<SelectInfoBean> typeList = new ArrayList<>();
    /**
     * Set by the type popup's submit, so it matches the text shown in typeTv.
     */
    private int entrustType;
    @BindView(R.id.area)
    TextView area;
    /**
     * Names from the last area picker selection; both stay null until a region is picked and are
     * put into the order as they are.
     */
    private String province, city;

    /**
     * 地区选择
     */
    private static final int MSG_PARSE_START = 1;
    private static final int MSG_PARSE_SUCCESS = 2;
    private static final int MSG_PARSE_FAILED = 3;
    /**
     * Created at most once; once it is set, a later MSG_PARSE_START goes straight to the picker
     * instead of parsing again.
     */
    private Thread parseThread;
    /**
     * Parallel to cityList: cityList.get(i) holds the city names of provinceList.get(i), and the
     * picker indexes both with the same first option.
     */
    private List<ProvinceJsonBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    /**
     * Last picked positions, both 0 at first, used to preselect the picker when it reopens.
     */
    private int provinceIndex, cityIndex;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PARSE_START:
                    // The loading HUD shown by the area tap stays up until this handler takes the
                    // success or failure path, or the else branch below.
                    if (parseThread == null) {
                        parseThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                parseAreaData();
                            }
                        });
                        parseThread.start();
                    } else {
                        ProgressHelper.dismissProgressHud();
                        showAreaPicker();
                    }
                    break;
                case MSG_PARSE_SUCCESS:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Succeed");
                    showAreaPicker();
                    break;
                // Only clears the HUD; no picker is shown.
                case MSG_PARSE_FAILED:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Failed");
                    break;
            }

        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_can_win_assessment_apply;
    }

    @Override
    public WinCoinContract.WinCoinPresenter createPresenter() {
        return new AccountPresenter(getActivity(), this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Views must be bound before the word counter and amount input are wired to them.
        ButterKnife.bind(this, view);
        OfferFilesHelper.bindWordCounter(wordsCount, detail);
        initAmountInput();
        // Clearing first keeps the case types from being added twice if initView runs again.
        typeList.clear();
        typeList.addAll(loadCaseTypes());
    }

    /**
     * 类型弹框
     */
    private void showTypePicker(int type) throws WindowManager.BadTokenException {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cooperation_type_layout_, null);
        CustomPopupWindow customPopupWindow = new CustomPopupWindow.Builder(getActivity())
                .setContentView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);

        // One listener serves both close and submit, and it dismisses first, so the popup closes
        // even when submit finds nothing checked and returns early.
        View.OnClickListener listener = v -> {
            if (customPopupWindow != null) {
                customPopupWindow.dismiss();
            }
            switch (v.getId()) {
                case com.netease.nim.uikit.R.id.close:
                    customPopupWindow.dismiss();
                    break;
                case R.id.submit:
                    customPopupWindow.dismiss();
                    String chooseStr = "";
                    SelectInfoBean item=null;
                    // Joins the names of all checked beans with "、" and keeps the last checked
                    // one; onSelect leaves at most one checked, so a single pick "A" gives "A、".
                    for (SelectInfoBean selectBean : typeList) {
                        if(selectBean.isCheck()){
                            chooseStr = chooseStr + selectBean.getInfoName() + "、";
                            item=selectBean;
                        }
                    }
                    if (TextUtils.isEmpty(chooseStr)) {
                        ToastHelper2.showToast("请选择一个选项");
                        return;
                    }
                    // Drops the trailing separator, turning "A、" into "A".
                    chooseStr = chooseStr.substring(0, chooseStr.lastIndexOf("、"));
                    Logger2.error(chooseStr);
                    typeTv.setText(chooseStr);
                    typeTv.setTextColor(getResources().getColor(R.color.app_text_color_1));
                    // item is non-null here because a non-empty chooseStr means at least one bean
                    // was checked.
                    entrustType=item.getEntrustType();
                    break;
            }
        };

        TextView confirm_tv = contentView.findViewById(R.id.submit);
        TextView title = contentView.findViewById(R.id.title);
        ImageView close = contentView.findViewById(com.netease.nim.uikit.R.id.close);
        EasyRecyclerView rv = contentView.findViewById(R.id.infoRecycler);
        // Values other than 1 to 3 leave the layout's own title text.
        switch (type) {
            case 1:
                title.setText("查档类型");
                break;
            case 2:
                title.setText("协作类型");
                break;
            case 3:
                title.setText("案件类型");
                break;
        }
        setupTypeList(rv, type);
        close.setOnClickListener(listener);
        confirm_tv.setOnClickListener(listener);
    }

    /**
     * 案例类型
     */
    private ArrayList<SelectInfoBean> loadCaseTypes() {
        ArrayList<SelectInfoBean> caseTypes = new ArrayList<>();
        String caseFile = JsonUtils.readAssetFile(getActivity(), "consultCaseTypelist");
        JsonArray asJsonObject = new JsonParser().parse(caseFile).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement element : asJsonObject) {
            CaseTypeBean caseTypeBean = gson.fromJson(element, CaseTypeBean.class);
            // Entries with id 0 are skipped; the id of every other entry goes into the bean's
            // third constructor argument.
            if (caseTypeBean.getId() != 0) {
                caseTypes.add(new SelectInfoBean(caseTypeBean.getTitle(), false,caseTypeBean.getId()));
            }

        }
        return caseTypes;
    }

    /**
     * Runs on parseThread. It fills cityList so that its order matches provinceList, then posts
     * MSG_PARSE_SUCCESS so the picker is shown on the handler's thread.
     */
    private void parseAreaData() {
        List<ProvinceJsonBean> jsonBeans = RegionDataLoader.loadRegionTree(false);
        provinceList = jsonBeans;
        for (int i = 0; i < jsonBeans.size(); i++) {         //遍历省份
            ArrayList<String> cityList2 = new ArrayList<>(); //该省的城市列表（第二级）
            for (int c = 0; c < jsonBeans.get(i).getCityList().size(); c++) {        //遍历该省份的所有城市
                String cityName = jsonBeans.get(i).getCityList().get(c).getName();
                cityList2.add(cityName);  //添加城市
            }
            // cityList is appended to and never cleared; parsing runs at most once per fragment
            // because parseThread is only created once.
            cityList.add(cityList2);  //添加该省所有地区数据
        }
        handler.sendEmptyMessage(MSG_PARSE_SUCCESS);
    }

    private void initAmountInput() {
        // The watcher calls AppHelper.limitDecimalInput with the field and 2 on every change, and
        // the filter below decides each edit before it is applied.
        amt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppHelper.limitDecimalInput(s, amt, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //控制你只能输入13位（包括小数点）,小数点前只能输入整数位10位
        amt.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // dest is the text before the edit and dstart to dend is the range being replaced;
                // returning "" rejects the inserted text and null accepts it unchanged.
                String etText = dest.toString();
                if (etText.contains(".")) {
                    //小数点的位置
                    int index = etText.indexOf(".");
                    // With the dot at index 10 or later, an edit before the dot is refused: in
                    // "1234567890.5" (dot at 10), typing at position 3 is rejected.
                    if (dend < index && index >= 10) {
                        return "";
                    } else {
                        //其余情况判断小数位数
                        if (dend - index >= 3) {
                            return "";
                        } else {
                            //其余情况判断长度
                            if (etText.length() >= 13) {
                                return "";
                            } else {
                                return null;
                            }
                        }

                    }
                } else {
                    //没有小数点，一共只能输入13位，但再输入小数点时，只有前10位才能输入
                    if (source.toString().equals(".")) {
                        if (etText.length() >= 13) {
                            return "";
                        } else {
                            return null;
                        }
                    } else {
                        // Without a dot, any other character is refused once the text has 10
                        // characters, which bounds the integer part.
                        if (etText.length() >= 10) {
                            return "";
                        } else {
                            if (etText.length() >= 13) {
                                return "";
                            } else {
                                return null;
                            }
                        }

                    }
                }
            }
        }});
    }

    /**
     * 地区选择
     */
    private void showAreaPicker() {
        if (!StringUtils.isListEmpty(provinceList) && !StringUtils.isListEmpty(cityList)) {
            OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String province = "";
                    if (provinceList.size() > 0) {
                        province = provinceList.get(options1).getPickerViewText();
                    }
                    String city = "";
                    // A province with no cities leaves city as "", so the label ends with a bare
                    // space.
                    if (cityList.size() > 0 && cityList.get(options1).size() > 0) {
                        city = cityList.get(options1).get(options2);
                    }
                    // The label is "province city" joined by one space, and the indexes are kept
                    // so the next opening starts on this choice.
                    String area = province + " " + city;
                    CanWinAssessmentApplyFragment.this.province = province;
                    CanWinAssessmentApplyFragment.this.city = city;
                    CanWinAssessmentApplyFragment.this.area.setText(area);
                    CanWinAssessmentApplyFragment.this.area.setTextColor(getResources().getColor(R.color.app_text_color_1));
                    CanWinAssessmentApplyFragment.this.provinceIndex = options1;
                    CanWinAssessmentApplyFragment.this.cityIndex = options2;
                }

            }).setTitleText("地区选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();

            pickerView.setPicker(provinceList, cityList);
            // Preselects the last choice, or the first province and first city before any pick.
            pickerView.setSelectOptions(provinceIndex, cityIndex);
            pickerView.show();
        }
    }

    @OnClick({R.id.area, R.id.typeTv, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.area:
                // The HUD goes up before the message is posted; every handler path for
                // MSG_PARSE_START, success and failure dismisses it.
                ProgressHelper.showLoading(getActivity());
                handler.sendEmptyMessage(MSG_PARSE_START);
                break;
            case R.id.typeTv:
                showTypePicker(3);
                break;
            case R.id.submit:
                // These checks read the displayed text of area and typeTv, so the order of the
                // checks decides which toast a user with several missing fields sees.
                if (TextUtils.isEmpty(area.getText().toString())) {
                    ToastHelper2.showToast("请选择律师地区");
                    return;
                }
                if (TextUtils.isEmpty(typeTv.getText().toString())) {
                    ToastHelper2.showToast("请选择案件类型");
                    return;
                }
                // The description needs at least 10 characters after trimming.
                if (TextUtils.isEmpty(detail.getText().toString()) || detail.getText().toString().trim().length() < 10) {
                    ToastHelper2.showToast("请输入案件描述");
                    return;
                }
                // The amount is optional: with an empty field caseAmt stays null and the order
                // carries 0.
                BigDecimal caseAmt = null;
                if (!TextUtils.isEmpty(amt.getText().toString())) {
                    String amount = amt.getText().toString().trim();
                    // A leading or trailing dot removes every dot: "12." becomes "12" and ".5"
                    // becomes "5". This cleaned value only feeds the log and the zero checks.
                    if (".".equals(amount.substring(amount.length() - 1)) || amount.startsWith(".")) {
                        amount = amount.replace(".", "");
                    }
                    try {
                        // BigDecimal rejects text such as a lone ".", which shows the toast and
                        // stops the submission.
                        caseAmt = new BigDecimal(amt.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        ToastHelper2.showToast("请正确输入标的额");
                        return;
                    }
                    Logger2.error("金额：" + amount);
                    if (TextUtils.isEmpty(amount)) {
                        ToastHelper2.showToast("请正确输入标的额");
                        return;
                    } else {
                        // Zero is caught by exact string match; "0." has already been cleaned to
                        // "0" above, and "0.00" matches directly.
                        if (amount.equals("0") || amount.equals("0.") || amount.equals("0.0") || amount.equals("0.00")) {
                            ToastHelper2.showToast("标的额须大于0万元");
                            return;
                        }
                    }
                }

                // Order details are gathered in goodsJson, which is then nested as a JSON string
                // inside the request body.
                JsonObject goodsJson = new JsonObject();
                goodsJson.addProperty("lawyerServiceSubType", "201");
                goodsJson.addProperty("serviceType", entrustType);
                // Uses the value parsed from the raw text, not the cleaned amount, so "12." reaches
                // BigDecimal as is.
                goodsJson.addProperty("caseAmt", TextUtils.isEmpty(amt.getText().toString()) ? 0 : caseAmt);
                goodsJson.addProperty("serviceDesc", detail.getText().toString());
                goodsJson.addProperty("province", province);
                goodsJson.addProperty("city", city);
                goodsJson.addProperty("discount", false);
                goodsJson.addProperty("otherArea", 1);

                JsonObject jsonObject = new JsonObject();
                // goodsJson goes in as serialized text, not as a nested object, so the request
                // carries JSON inside a string field.
                jsonObject.addProperty("goodsJson", goodsJson.toString());
                jsonObject.addProperty("orderType", "");
                jsonObject.addProperty("productCode", "201");
                // Integer.parseInt throws if the stored userId is not a plain integer.
                jsonObject.addProperty("userId", Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId));
                jsonObject.addProperty("transAmt", "0");
                submitOrder(jsonObject);
                break;
        }
    }

    //单选案件类型
    @Override
    public void onSelect(int position) {
        for (SelectInfoBean item : typeList) {
            if (item.getInfoName().equals(typeList.get(position).getInfoName())) {
                item.setCheck(true);
            } else {
                item.setCheck(false);
            }
        }
        adapter.notifyDataSetChanged();
    }



    /**
     *  提交订单
     */
    private void submitOrder(JsonObject jsonObject) {
        ProgressHelper.showLoading(getActivity());
        HttpClientManager.getInstance().getService(UserInfoService.class)
                .createOrder(jsonObject)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WinCreateOrderBean>() {
                    @Override
                    public void onDataCallback(WinCreateOrderBean data) {
                        if (data != null) {
                            if (!TextUtils.isEmpty(data.getOrderId())) {
                                ToastHelper2.showToast("提交成功~");
                                AnalyticsEvents.trackEventPropertyReversed("case_eval_submit_success", "能胜诉评估", "evaluation_type");
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", data.getOrderId());
                                bundle.putInt("type",1);
                                startTargetActivityWithExtras(CaseEntrustAcy.class, bundle);
                            } else {
                                ToastHelper2.showToast("服务器参数空~");
                            }
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    /**
     * 类型列表
     */
    private void setupTypeList(EasyRecyclerView rv, int type) {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerArrayAdapter<SelectInfoBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SelectInfoItemViewHolder(parent, getActivity(), CanWinAssessmentApplyFragment.this, 3);
            }
        };
        rv.setAdapterWithProgress(adapter);
        // The same bean objects from typeList are added, so the rows show the check states kept
        // there.
        adapter.addAll(typeList);
        adapter.setOnItemClickListener(position -> {
            onSelect(position);
        });
    }


    /**
     * The WinCoinView callbacks from here on have empty bodies; submission goes straight through
     * UserInfoService, not the presenter.
     */
    @Override
    public void showInvitePage(BaseBodyBean<InviteBean> bean) {

    }

    @Override
    public void showBindResult(Object result) {

    }

    @Override
    public void showVoucherList(List<VoucherUseReps> result) {

    }

    @Override
    public void showCoinDetailPage(BaseBodyBean<WinCoinDetailBean> bean) {

    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> products) {

    }

    @Override
    public void showOrderPage(BaseBodyBean<OrderListBean> bean) {

    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {

    }


    @Override
    public void showCreatedOrder(WinCreateOrderBean orderBean) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean coinAccount) {

    }


    @Override
    public void showInviteResult(Object result) {

    }

    @Override
    public void showOrderDetail(OrderListBean orderBean) {

    }

    @Override
    public void showPayResponse(PayAliResponse response) {

    }


    @Override
    public void showAliStatus(String aliStatus) {
    }

    @Override
    public void showAliBindInfo(AliBindInfoBean aliBindInfo) {
    }

}
