/*
 * Collects a case recommendation form (region, case type, amount, fee, description and whether
 * phone contact is accepted) and checks it. After the user agrees in a commitment popup, it hands
 * a PublishCooperationEntity to the presenter. When the presenter returns an id, the order detail
 * screen opens and this activity finishes. Case types are read from an asset file in initData and
 * shown in a single-choice popup list. Province and city lists are built on a background thread
 * the first time the area field is tapped, with a main-thread Handler coordinating the spinner and
 * the picker.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.bean.CaseTypeBean;
import com.ixtevo.mobile.app.ui.contract.CooperationContract;
import com.ixtevo.mobile.app.ui.presenter.CooperationPresenterImpl;
import com.ixtevo.mobile.app.ui.home.adapter.SelectInfoItemViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.SelectInfoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.PublishCooperationEntity;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 案源推荐
 */

public class PublishRecommandAcy extends BaseActivity<CooperationContract.CooperationPresenter> implements CooperationContract.CooperationView, SelectInfoItemViewHolder.OnSelectListener {
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.amt)
    ClearEditText amt;

    @BindView(R.id.other)
    ClearEditText other;

    @BindView(R.id.detail)
    ClearEditText detail;
    @BindView(R.id.publish)
    RTextView publish;

    @BindView(R.id.ll_publish)
    RLinearLayout llPublish;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    /**
     * Loaded once in initData. The same bean objects back every type popup, so check flags set in
     * onSelect persist between openings.
     */
    private ArrayList<SelectInfoBean> selectInfoList = new ArrayList<>();
    private RecyclerArrayAdapter<SelectInfoBean> adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_publish_recommand;
    }

    /**
     * Entrust type of the last confirmed case type; stays 0 until the type popup is confirmed.
     */
    private int serviceType;

    private final static int MSG_LOAD_START = 1;
    private final static int MSG_PARSE_SUCCEED = 2;
    private final static int MSG_PARSE_FAILED = 3;

    /**
     * Assigned once and never reset, so it also acts as the "already loaded" flag and province
     * data is parsed at most once per activity.
     */
    private Thread loadThread;
    private String province, city;
    /**
     * Last picked positions. They start at 0 and preselect the picker when it is reopened.
     */
    private int provinceIndex, cityIndex;

    private List<ProvinceJsonBean> provinces = new ArrayList<>();
    /**
     * Parallel to provinces: cities.get(i) holds the city names of provinces.get(i), which lets
     * the picker's two indexes line up.
     */
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();

    /**
     * Created as a field while the activity is constructed, so messages run on that thread's
     * looper and can touch views.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The first tap starts the worker. Later taps skip loading and only dismiss the
                // spinner shown in onViewClicked before opening the picker.
                case MSG_LOAD_START:
                    //开启线程初始化Json数据
                    if (loadThread == null) {
                        //如果为空线程就开启新线程
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadProvinceData();
                            }
                        });
                        loadThread.start();
                    } else {
                        ProgressHelper.dismissProgressHud();
                        showAreaPicker();
                    }
                    break;
                // Posted by loadProvinceData from the worker thread, so the picker is built back
                // on the handler's thread.
                case MSG_PARSE_SUCCEED:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Succeed");
                    showAreaPicker();
                    break;
                // Only dismisses the spinner; no picker is shown.
                case MSG_PARSE_FAILED:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Failed");
                    break;
            }
        }
    };

    /**
     * Builds a bottom popup holding the case type list. The type argument only selects the title
     * among 1, 2 and 3.
     */
    private void showTypeDialog(final int type) throws WindowManager.BadTokenException {
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_cooperation_type_layout_, null);
        //初始化控件
        CustomPopupWindow custom = new CustomPopupWindow.Builder(this)
                .setContentView(inflate)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setBackgroundAlpha(.7f)
                .setAnimStyle(R.style.pop_win_anim_style)
                .build();
        custom.showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);


        // Shared by the close and confirm buttons. The popup is dismissed before the id is
        // checked, so both paths close it.
        View.OnClickListener click = v -> {
            if (null != custom)
                //关闭窗体
                custom.dismiss();
            //处理监听事件
            switch (v.getId()) {
                case com.netease.nim.uikit.R.id.close:
                    custom.dismiss();
                    break;

                // Joins the names of all checked beans with "、" and takes the last checked bean's
                // entrust type. Example: only "A" checked gives "A、", which is cut at the last "、"
                // to "A".
                case R.id.confirm:
                    custom.dismiss();
                    String typeStr = "";
                    SelectInfoBean bean = null;
                    for (SelectInfoBean info : selectInfoList) {
                        if (info.isCheck()) {
                            typeStr += info.getInfoName() + "、";
                            bean = info;
                        }
                    }
                    // Nothing checked: the toast shows and typeTv and serviceType keep their old
                    // values.
                    if (TextUtils.isEmpty(typeStr)) {
                        ToastHelper2.showToast("请选择一个选项");
                        return;
                    }
                    typeStr = typeStr.substring(0, typeStr.lastIndexOf("、"));
                    Logger2.error(typeStr);
                    typeTv.setText(typeStr);

                    typeTv.setTextColor(getResources().getColor(R.color.app_text_color_1));
                    // A non-empty typeStr means at least one bean was checked, so bean is set
                    // here.
                    serviceType = bean.getEntrustType();

                    break;


            }

        };

        TextView confirm = (TextView) inflate.findViewById(R.id.confirm);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        ImageView close = (ImageView) inflate.findViewById(com.netease.nim.uikit.R.id.close);
        EasyRecyclerView infoRecycler = (EasyRecyclerView) inflate.findViewById(R.id.infoRecycler);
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
        // The list is filled after the popup is already on screen.
        setupRecycler(infoRecycler, type);
        //对关闭按钮的点击事件的监听
        close.setOnClickListener(click);
        //对确定按钮的点击事件的监听
        confirm.setOnClickListener(click);
    }

    /**
     * Parses the asset JSON array into CaseTypeBean objects and drops entries whose id is 0. Each
     * kept entry becomes an unchecked SelectInfoBean that carries its id. Runs synchronously on
     * the calling thread.
     */
    private ArrayList<SelectInfoBean> loadCaseTypes() {
        ArrayList<SelectInfoBean> infoList = new ArrayList<>();
        String result = JsonUtils.readAssetFile(this, "consultCaseTypelist");
        JsonArray array = new JsonParser().parse(result).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement item : array) {
            CaseTypeBean skill = gson.fromJson(item, CaseTypeBean.class);
            if (skill.getId() != 0) {
                SelectInfoBean info = new SelectInfoBean(skill.getTitle(), false, skill.getId());
                infoList.add(info);
            }
        }
        return infoList;
    }

    /**
     * Runs on loadThread. It swaps in the region tree, then appends one city-name list per
     * province in the same order, and signals success through the handler.
     */
    private void loadProvinceData() {
        ArrayList<ProvinceJsonBean> list = RegionDataLoader.loadRegionTree(false);
        provinces = list;
        //遍历省份
        for (int i = 0; i < list.size(); i++) {
            ArrayList<String> tempList = new ArrayList<>();
            //遍历省份下的市
            for (int c = 0; c < list.get(i).getCityList().size(); c++) {
                tempList.add(list.get(i).getCityList().get(c).getName());
            }
            cities.add(tempList);
        }
        handler.sendEmptyMessage(MSG_PARSE_SUCCEED);
    }

    @Override
    protected void initData() {
        // Cleared before filling so that a repeated call does not duplicate the types.
        super.initData();
        //加载案件类型
        selectInfoList.clear();
        selectInfoList.addAll(loadCaseTypes());
    }

    @Override
    protected void initView() {
        // Binding must come first because initAmountInput uses amt.
        ButterKnife.bind(this);
        initAmountInput();
    }

    /**
     * Limits the amount field to at most 6 integer digits and 2 decimals. It does this through a
     * text watcher plus an InputFilter that returns "" to reject an insertion and null to accept
     * it.
     */
    private void initAmountInput() {
        amt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                AppHelper.limitDecimalInput(s, amt, 2);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        amt.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String dValue = dest.toString();
                if (dValue.contains(".")) {
                    int index = dValue.indexOf(".");
                    // Example: dest "123456.5" has its dot at index 6, so any character typed
                    // before the dot is rejected.
                    if (dend < index & index >= 6) {//小数点前方输入且前方输入达到6位时不可输入
                        return "";
                    }
                    // Example: dest "12.34" has its dot at 2. Typing at the end gives dend 5, and
                    // 5 - 2 = 3, so the input is rejected.
                    if (dend - index >= 3) {//小数点后已有两位小数就不能再输入了
                        return "";
                    }
                } else {
                    // Before any dot exists, digits stop at 6 characters but a "." is still
                    // accepted, so "123456" can become "123456.".
                    if (!source.toString().equals(".")) {
                        if (dValue.length() >= 6) {
                            return "";
                        }
                    }
                }
                // Overall cap of 9 characters, which equals 6 integer digits, the dot and 2
                // decimals.
                if (dValue.length() >= 9) {
                    return "";
                }
                return null;
            }
        }});
    }

    /**
     * Two-level picker over provinces and cities. A selection stores both names and both indexes
     * and writes "province city" into the area field.
     */
    private void showAreaPicker() {
        OptionsPickerView pview = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                // Empty lists give an empty province or city name instead of an index error.
                if (provinces.size() > 0) {
                    tx = provinces.get(options1).getPickerViewText();
                }
                String tx2 = "";
                if (cities.size() > 0 && cities.get(options1).size() > 0) {
                    tx2 = cities.get(options1).get(options2);
                }

                final String tx3 = tx + " " + tx2;
                province = tx;
                city = tx2;
                area.setText(tx3);
                area.setTextColor(getResources().getColor(R.color.app_text_color_1));

                provinceIndex = options1;
                cityIndex = options2;
            }
        })
                .setTitleText("地区选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pview.setPicker(provinces, cities);
        // Called after setPicker so the saved indexes refer to the loaded data.
        pview.setSelectOptions(provinceIndex, cityIndex);
        pview.show();
    }

    @OnClick({R.id.area, R.id.typeTv, R.id.notice, R.id.publish, R.id.cb_y_rll, R.id.cb_n_rll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The spinner shown here is dismissed by the handler, either right away on later taps
            // or after parsing.
            case R.id.area:
                ProgressHelper.showLoading(this);
                handler.sendEmptyMessage(MSG_LOAD_START);
                break;

            case R.id.typeTv:
                showTypeDialog(3);
                break;
            case R.id.notice:
                CommonWebViewActivity.launch(this, "https://m.service.example/wx-mobile/signInMall/#/lawyerCoopReleaseNotice", "");
                break;
            // The checks run in form order. The first failing field shows its toast and stops the
            // publish.
            case R.id.publish:
                if (TextUtils.isEmpty(area.getText().toString())) {
                    ToastHelper2.showToast("请选择律师地区");
                    return;
                }
                if (TextUtils.isEmpty(typeTv.getText().toString())) {
                    ToastHelper2.showToast("请选择案件类型");
                    return;
                }
                if (TextUtils.isEmpty(amt.getText().toString())) {
                    ToastHelper2.showToast("请输入标的额");
                    return;
                }
                // Strips a trailing or leading dot for the checks below. replace removes every
                // dot, so "12." becomes "12" and ".5" becomes "5".
                String amount = amt.getText().toString().trim();
                if (".".equals(amount.substring(amount.length() - 1))) {
                    //当最后一位输入的是"."时输入的是无效的
                    amount = amount.replace(".", "");
                }
                if (amount.startsWith(".")) {
                    amount = amount.replace(".", "");
                }
                Logger2.error("金额：" + amount);
                if (TextUtils.isEmpty(amount)) {
                    ToastHelper2.showToast("请正确输入标的额");
                    return;
                }

                // Only these exact zero spellings are rejected as non-positive.
                if (amount.equals("0") || amount.equals("0.") || amount.equals("0.0") || amount.equals("0.00")) {
                    ToastHelper2.showToast("标的额须大于0万元");
                    return;
                }
                if (TextUtils.isEmpty(other.getText().toString())) {
                    ToastHelper2.showToast("请输入案源费");
                    return;
                }
                String trim_detail = detail.getText().toString();
                if (StringUtils.isStringEmpty(trim_detail.trim())) {
                    ToastHelper2.showToast("您尚未填写详情描述");
                    return;
                }
                AnalyticsEvents.trackEventPropertyReversed("lawyer_collaboration_click_publish", "案源推荐", "collaboration_type");
                PublishCooperationEntity entity = new PublishCooperationEntity();
                entity.setLawyerServiceSubType(802);
                entity.setServiceType(serviceType);
                entity.setProvince(province);
                entity.setCity(city);
                // 1 when the yes box is checked, otherwise 2, which includes the case where
                // neither box is checked.
                int isAccept = cb_y.isChecked() ? 1 : 2;
                entity.setAgreeMobile(isAccept);
                entity.setCaseAmt(new BigDecimal(amt.getText().toString().trim()));
                entity.setCaseFee(other.getText().toString().trim());
                entity.setServiceDesc(trim_detail);
                // Publishing waits for the user to agree in the commitment popup.
                showCommitmentDialog(entity);
                break;

            // The two rows act as a radio pair. The bujieshouStr notice is visible only while "no"
            // is chosen.
            case R.id.cb_y_rll:
                cb_y.setChecked(true);
                cb_n.setChecked(false);
                bujieshouStr.setVisibility(View.GONE);

                break;
            case R.id.cb_n_rll:
                cb_y.setChecked(false);
                cb_n.setChecked(true);
                bujieshouStr.setVisibility(View.VISIBLE);
                break;
        }
    }

    @BindView(R.id.cb_y)
    CheckBox cb_y;
    @BindView(R.id.cb_n)
    CheckBox cb_n;
    @BindView(R.id.bujieshouStr)
    RLinearLayout bujieshouStr;

    /**
     * Creates a fresh adapter for each popup and keeps it in the adapter field so onSelect
     * refreshes the list currently shown. Each view holder gets this activity as its listener, so
     * row taps reach onSelect.
     */
    private void setupRecycler(EasyRecyclerView recycler, int type) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        adapter = new RecyclerArrayAdapter<SelectInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SelectInfoItemViewHolder(parent, PublishRecommandAcy.this, PublishRecommandAcy.this, 3);
            }
        };
        recycler.setAdapterWithProgress(adapter);
        adapter.addAll(selectInfoList);
    }

    @Override
    public void onSelect(int position) {
        for (SelectInfoBean bean : selectInfoList) {
            if (bean.getInfoName().equals(selectInfoList.get(position).getInfoName())) {
                bean.setCheck(true);
            } else {
                bean.setCheck(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCooperationResult(Object o) {

    }

    @Override
    public void showCooperationList(BaseBodyBean<CooperationListEntity> entity) {

    }

    @Override
    public void showCooperationOrderResult(Object o) {

    }

    @Override
    public void showCooperationDetail(CooperationDetailEntity entity) {

    }

    @Override
    public void showCooperationApplyResult(Object o) {

    }

    @Override
    public void showCooperationCancelResult(Object o) {

    }

    @Override
    public void showCooperationFinishResult(Object o) {

    }

    @Override
    public void showCooperationConfirmResult(Object o) {

    }

    @Override
    public void showCooperationMessage(String message) {

    }

    @Override
    public CooperationContract.CooperationPresenter initPresenter() {
        return new CooperationPresenterImpl(this, this);
    }

    /**
     * Reuses a two-button dialog layout with its ll_dialog part hidden. The view with id commit is
     * labelled give up and the one with id cancel is labelled agree. Agreeing shows a spinner and
     * calls publishCooperation; the result comes back through showCooperationId.
     */
    private void showCommitmentDialog(final PublishCooperationEntity entity) {
        View notifyDialog = LayoutInflater.from(this).inflate(R.layout.dialog_cancle_consult_order, null);
        TextView title = notifyDialog.findViewById(R.id.tv_title);
        TextView desc = notifyDialog.findViewById(R.id.tv_desc);
        RTextView unAgree = notifyDialog.findViewById(com.netease.nim.uikit.R.id.commit);
        RTextView agree = notifyDialog.findViewById(R.id.cancel);
        View ll = notifyDialog.findViewById(R.id.ll_dialog);
        ll.setVisibility(View.GONE);

        final CustomPopupWindow dialog = new CustomPopupWindow.Builder(this)
                .setContentView(notifyDialog)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setBackgroundAlpha(.7f)
                .setAnimStyle(R.style.pop_win_anim_style)
                .setMargin(1)
                .setMargin(16)
                .build();
        dialog.showAtLocation(topBar, Gravity.BOTTOM, 0, 0);
        title.setText("承诺事项");
        desc.setText(R.string.public_regular);

        unAgree.setText("放弃");
        unAgree.setTextColor(Color.parseColor("#919498"));
        agree.setText("同意");

        unAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ProgressHelper.showLoading(PublishRecommandAcy.this);
                mPresenter.publishCooperation(entity);
            }
        });
    }

    @Override
    public void showCooperationId(Integer cooperationId) {
        // A null id leaves the form open. Otherwise the event is tracked, the detail screen opens
        // with the id under "lawyerServiceId", and this form finishes so Back does not return to
        // it.
        if (null != cooperationId) {
            AnalyticsEvents.trackEventPropertyReversed("lawyer_collaboration_publish_complete", "案源推荐", "collaboration_type");
            Bundle bundle = new Bundle();
            bundle.putInt("lawyerServiceId", cooperationId);
            readyGo(LawyerCooperationOrderDetailAcy.class, bundle);
            finish();
        }
    }
}
