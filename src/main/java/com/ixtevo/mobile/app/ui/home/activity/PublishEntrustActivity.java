/*
 * Collects the fields of a remote due-diligence request and hands them to the presenter's
 * publishEntrust as a PublishEntrustBean. The fields are contact name and mobile, a three-level
 * region, an investigation type, the materials on hand, other requirements, a deadline and a
 * detail text. Type, materials and requirements are picked in a bottom popup. buildSelectInfos
 * fills that popup's list, setupInfoRecycler renders it, and onSelect keeps one item checked.
 * Region data is parsed once on a worker thread that the handler starts, and the picker opens when
 * MSG_PARSE_SUCCESS comes back. The type must be chosen before the materials, because the
 * materials list depends on entrustType.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.home.adapter.SelectInfoItemViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.ApplyEntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.bean.PublishEntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.SelectInfoBean;
import com.ixtevo.mobile.app.ui.home.contract.EntrustContract;
import com.ixtevo.mobile.app.ui.home.presenter.EntrustPresenter;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Of the presenter's view callbacks, only onPublishSuccess does anything. The popup rows report
 * taps through onSelect.
 */
public class PublishEntrustActivity extends BaseActivity<EntrustContract.EntrustPresenter> implements EntrustContract.EntrustView, SelectInfoItemViewHolder.OnSelectListener {
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.offerFiles)
    TextView offerFiles;
    @BindView(R.id.other)
    TextView other;
    @BindView(R.id.userName)
    EditText userName;
    @BindView(R.id.mobileNo)
    EditText mobileNo;
    @BindView(R.id.detail)
    EditText detail;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.endDate)
    TextView endDate;
    @BindView(R.id.type)
    TextView typeTv;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    /**
     * One list is shared by every popup. buildSelectInfos clears and refills it, so the adapter,
     * the confirm handler and onSelect all work on the items of the popup opened most recently.
     */
    private ArrayList<SelectInfoBean> selectInfos = new ArrayList<>();
    /**
     * Replaced each time a popup opens. onSelect refreshes whichever adapter was created last.
     */
    private RecyclerArrayAdapter<SelectInfoBean> selectInfoAdapter;


    /**
     * Holds the code of the chosen type, 4 to 12 or 99. It is written only when the type popup
     * (type 3) is confirmed. It is read by buildSelectInfos(1) and sent in the publish bean. It
     * starts at 0, which matches no case, so the materials popup is gated on a type having been
     * picked.
     */
    private int entrustType;//尽调类型

    /**
     * Picker positions from the last region choice. showAreaPicker passes them to
     * setSelectOptions, so reopening starts where the user left off. They start at 0, 0, 0.
     */
    private int provinceIndex, cityIndex, districtIndex;

    /**
     * Text typed into the popup's extra input. It is reset to "" each time a popup opens, so text
     * typed in an earlier popup is not appended to a later result.
     */
    private String otherText;
    //地址选择
    private String province;
    /**
     * Region names set only by the picker callback and passed to the publish bean. They stay null
     * until a region is chosen, but publish refuses to run while area still shows its placeholder.
     */
    private String city;
    private String district;

    //省份地址数据
    private List<ProvinceJsonBean> provinces = new ArrayList<>();
    //城市地址数据
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    //地区数据
    private ArrayList<ArrayList<ArrayList<String>>> districts = new ArrayList<>();

    /**
     * Refills the shared list and returns that same list, with every item unchecked. Type 1 gives
     * the materials that fit entrustType, type 2 gives two requirement options, and any other
     * value gives the investigation types. For example, entrustType 8 yields five material items.
     */
    private ArrayList<SelectInfoBean> buildSelectInfos(int type) {
        selectInfos.clear();
        if (type == 1) {
            // Only the type list carries real codes in the third argument; materials and
            // requirements use -1. An entrustType with no case leaves the list empty.
            switch (entrustType) {
                case 4://车辆信息
                    selectInfos.add(new SelectInfoBean("授权材料", false, -1));
                    selectInfos.add(new SelectInfoBean("主体材料", false, -1));
                    selectInfos.add(new SelectInfoBean("车牌号", false, -1));
                    selectInfos.add(new SelectInfoBean("车辆品牌型号", false, -1));

                    selectInfos.add(new SelectInfoBean("立案受理通知书", false, -1));
                    selectInfos.add(new SelectInfoBean("生效法律文书", false, -1));
                    selectInfos.add(new SelectInfoBean("调查令", false, -1));
                    selectInfos.add(new SelectInfoBean("其他资料", false, -1));
                    break;
                // Codes 5 and 99 fall through to the same six-item list.
                case 5://工商信息
                case 99://其他类型
                    selectInfos.add(new SelectInfoBean("授权材料", false, -1));
                    selectInfos.add(new SelectInfoBean("主体材料", false, -1));

                    selectInfos.add(new SelectInfoBean("立案受理通知书", false, -1));
                    selectInfos.add(new SelectInfoBean("生效法律文书", false, -1));
                    selectInfos.add(new SelectInfoBean("调查令", false, -1));
                    selectInfos.add(new SelectInfoBean("其他资料", false, -1));
                    break;
                case 6://婚姻信息
                    selectInfos.add(new SelectInfoBean("授权材料", false, -1));
                    selectInfos.add(new SelectInfoBean("主体材料", false, -1));

                    selectInfos.add(new SelectInfoBean("立案受理通知书", false, -1));
                    selectInfos.add(new SelectInfoBean("生效法律文书", false, -1));
                    selectInfos.add(new SelectInfoBean("被调查方姓名", false, -1));
                    selectInfos.add(new SelectInfoBean("被调查方身份证号", false, -1));
                    selectInfos.add(new SelectInfoBean("被调查方户籍信息", false, -1));
                    selectInfos.add(new SelectInfoBean("调查令", false, -1));
                    selectInfos.add(new SelectInfoBean("其他资料", false, -1));
                    break;
                case 7://不动产信息
                    selectInfos.add(new SelectInfoBean("授权材料", false, -1));
                    selectInfos.add(new SelectInfoBean("主体材料", false, -1));

                    selectInfos.add(new SelectInfoBean("立案受理通知书", false, -1));
                    selectInfos.add(new SelectInfoBean("生效法律文书", false, -1));
                    selectInfos.add(new SelectInfoBean("不动产具体位置", false, -1));
                    selectInfos.add(new SelectInfoBean("调查令", false, -1));
                    selectInfos.add(new SelectInfoBean("其他资料", false, -1));
                    break;
                case 8://司法查档
                    selectInfos.add(new SelectInfoBean("授权材料", false, -1));
                    selectInfos.add(new SelectInfoBean("主体材料", false, -1));

                    selectInfos.add(new SelectInfoBean("立案受理通知书", false, -1));
                    selectInfos.add(new SelectInfoBean("生效法律文书", false, -1));
                    selectInfos.add(new SelectInfoBean("其他资料", false, -1));
                    break;
                case 9://户籍信息
                    selectInfos.add(new SelectInfoBean("授权材料", false, -1));
                    selectInfos.add(new SelectInfoBean("主体材料", false, -1));

                    selectInfos.add(new SelectInfoBean("被调查方姓名", false, -1));
                    selectInfos.add(new SelectInfoBean("被调查方身份证号", false, -1));
                    selectInfos.add(new SelectInfoBean("调查令", false, -1));
                    selectInfos.add(new SelectInfoBean("其他资料", false, -1));
                    break;
                case 10://工程备案信息
                    selectInfos.add(new SelectInfoBean("授权材料", false, -1));
                    selectInfos.add(new SelectInfoBean("主体材料", false, -1));

                    selectInfos.add(new SelectInfoBean("起诉状", false, -1));
                    selectInfos.add(new SelectInfoBean("立案受理通知书", false, -1));
                    selectInfos.add(new SelectInfoBean("生效法律文书", false, -1));
                    selectInfos.add(new SelectInfoBean("调查令", false, -1));
                    selectInfos.add(new SelectInfoBean("其他资料", false, -1));
                    break;
                case 11://实地查看涉案工程情况
                    selectInfos.add(new SelectInfoBean("授权材料", false, -1));
                    selectInfos.add(new SelectInfoBean("主体材料", false, -1));

                    selectInfos.add(new SelectInfoBean("起诉状", false, -1));
                    selectInfos.add(new SelectInfoBean("生效法律文书", false, -1));
                    selectInfos.add(new SelectInfoBean("工程具体位置", false, -1));
                    selectInfos.add(new SelectInfoBean("其他资料", false, -1));
                    break;
                case 12://实地查看被告经营情况
                    selectInfos.add(new SelectInfoBean("授权材料", false, -1));
                    selectInfos.add(new SelectInfoBean("主体材料", false, -1));

                    selectInfos.add(new SelectInfoBean("起诉状", false, -1));
                    selectInfos.add(new SelectInfoBean("生效法律文书", false, -1));
                    selectInfos.add(new SelectInfoBean("被告具体位置", false, -1));
                    selectInfos.add(new SelectInfoBean("其他资料", false, -1));
                    break;
            }
        } else if (type == 2) {
            selectInfos.add(new SelectInfoBean("需要盖章", false, -1));
            selectInfos.add(new SelectInfoBean("需要实物邮寄", false, -1));
        } else {
            // The third argument is the code copied into entrustType on confirm. For example,
            // confirming "司法查档" sets 8, which later maps to the five-item materials case.
            selectInfos.add(new SelectInfoBean("户籍信息", false, 9));
            selectInfos.add(new SelectInfoBean("婚姻信息", false, 6));
            selectInfos.add(new SelectInfoBean("工商信息", false, 5));
            selectInfos.add(new SelectInfoBean("车辆信息", false, 4));
            selectInfos.add(new SelectInfoBean("司法查档", false, 8));
            selectInfos.add(new SelectInfoBean("不动产信息", false, 7));
            selectInfos.add(new SelectInfoBean("工程备案信息", false, 10));
            selectInfos.add(new SelectInfoBean("实地查看涉案工程情况", false, 11));
            selectInfos.add(new SelectInfoBean("实地查看被告经营情况", false, 12));
            selectInfos.add(new SelectInfoBean("其他类型", false, 99));
        }
        return selectInfos;
    }

    /**
     * Inflates the selection popup and shows it at the bottom of rl_root, full width and 280dp
     * tall. It then sets the labels for the given type and wires confirm so the result lands in
     * typeTv (3), offerFiles (1) or other (any other value). Showing a window can raise
     * BadTokenException when the activity's window token is no longer valid, and the method
     * declares it.
     */
    private void showSelectPopup(int type) throws WindowManager.BadTokenException {


        // Cleared before the new popup is built so confirm never sees the previous popup's typed
        // text.
        otherText = "";
        View containView = LayoutInflater.from(this).inflate(R.layout.pop_entrust_info_layout_1, null);
        // The popup is already visible here. Its labels, list and listeners are filled in
        // afterwards.
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setView(containView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(280))
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
        // Close and confirm share this listener. It dismisses on any click, so the popup also
        // closes when confirm finds nothing chosen and shows a toast.
        View.OnClickListener listener = v -> {
            if (popupWindow != null)
                popupWindow.dismiss();
            switch (v.getId()) {
                case R.id.close:
                    popupWindow.dismiss();
                    break;
                case R.id.confirm:
                    popupWindow.dismiss();

                    // Joins the checked names with a trailing comma. bean ends as the last checked
                    // item. Because onSelect checks only one item, this is normally a single name,
                    // such as "调查令,".
                    String selectedText = "";
                    SelectInfoBean bean = null;
                    for (SelectInfoBean info : selectInfos) {
                        if (info.isCheck()) {
                            selectedText = selectedText + info.getInfoName() + ",";
                            bean = info;
                        }
                    }
                    // Typed text is appended after the checked name. For example, "调查令" plus typed
                    // "原件" gives "调查令,原件,", which is trimmed below to "调查令,原件".
                    if (!TextUtils.isEmpty(otherText)) {
                        selectedText = selectedText + otherText + ",";
                    }
                    // Empty only when no item is checked and nothing was typed.
                    if (TextUtils.isEmpty(selectedText)) {
                        ToastHelper2.showToast("请选择一个选项");
                        return;
                    }
                    // The trailing comma is always present when selectedText is non-empty, so lastIndexOf
                    // never returns -1 here; e.g. "调查令," becomes "调查令".
                    String result = selectedText.substring(0, selectedText.lastIndexOf(","));
                    Logger2.error(result);
                    // For type 3 the input row is hidden and otherText stays "", so a non-empty
                    // result means an item was checked and bean is not null. Its code becomes
                    // entrustType.
                    if (type == 3) {
                        typeTv.setText(result);
                        typeTv.setTextColor(getResources().getColor(R.color.app_text_color_1));
                        entrustType = bean.getEntrustType();
                    } else if (type == 1) {
                        offerFiles.setText(result);
                        offerFiles.setTextColor(getResources().getColor(R.color.app_text_color_1));
                    } else {
                        other.setText(result);
                        other.setTextColor(getResources().getColor(R.color.app_text_color_1));
                    }
                    break;
            }
        };

        TextView confirm = containView.findViewById(R.id.confirm);
        TextView title = containView.findViewById(R.id.title);
        TextView otherTv = containView.findViewById(R.id.otherTv);
        EditText otherEt = containView.findViewById(R.id.otherEt);
        LinearLayout ll_other = containView.findViewById(R.id.ll_other);
        ImageView close = containView.findViewById(R.id.close);
        EasyRecyclerView recyclerView = containView.findViewById(R.id.infoRecycler);
        // Sets the title, label and hint for each popup. Only the type popup hides the extra
        // input, so only a listed type can be chosen.
        switch (type) {
            case 1:
                title.setText("现有资料");
                otherTv.setText("其他资料：");
                otherEt.setHint("输入其他资料");
                ll_other.setVisibility(View.VISIBLE);

                break;
            case 2:
                title.setText("其他要求");
                otherTv.setText("其他：");
                otherEt.setHint("输入其他要求");
                ll_other.setVisibility(View.VISIBLE);
                break;
            case 3:
                title.setText("尽调类型");
                otherTv.setText("其他类型：");
                otherEt.setHint("输入其他尽调类型");
                ll_other.setVisibility(View.GONE);
                break;
        }

        // Rebuilds the shared list for this type and installs a new adapter. Confirm and onSelect
        // then read the new items.
        setupInfoRecycler(recyclerView, type);

        close.setOnClickListener(listener);
        confirm.setOnClickListener(listener);

        // afterTextChanged copies every edit into otherText, so confirm reads the latest input.
        // Deleting all text puts it back to "".
        otherEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                otherText = s.toString();
            }
        });
    }

    /**
     * Message codes the handler understands: a request to show the region picker, and the end of
     * parsing with success or failure.
     */
    private static final int MSG_PARSE_START = 1;
    private static final int MSG_PARSE_SUCCESS = 2;
    private static final int MSG_PARSE_FAILED = 3;
    /**
     * Created on the first region request and never cleared. The handler treats non-null as "data
     * already parsed" and skips parsing.
     */
    private Thread parseThread;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PARSE_START:
                    // The first request parses on a worker thread and leaves the loading HUD up
                    // until success. Later requests dismiss the HUD that the click showed and open
                    // the picker from the lists already built.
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
                case MSG_PARSE_FAILED:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Failed");
                    break;

            }
        }

    };

    /**
     * Runs on the worker thread. It flattens the region tree into lists that match the picker's
     * indexes. cities[i] lists the city names of province i. districts[i][c] lists the district
     * names of city c in province i. It appends to cities and districts, so it must run only once,
     * which the parseThread check in the handler enforces.
     */
    private void parseAreaData() {
        provinces = RegionDataLoader.loadRegionTree(true);
        for (int i = 0; i < provinces.size(); i++) {// 遍历省份
            ArrayList<String> city_list = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_city_district = new ArrayList<>();//第三级

            for (int c = 0; c < provinces.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String city_name = provinces.get(i).getCityList().get(c).getName();
                city_list.add(city_name);//添加城市
                ArrayList<String> city_district_list = new ArrayList<>();//该城市的所有地区列表
                city_district_list.addAll(provinces.get(i).getCityList().get(c).getArea());
                province_city_district.add(city_district_list);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            cities.add(city_list);

            /**
             * 添加地区数据
             */
            districts.add(province_city_district);
        }

        // Hands control back to the main thread, which dismisses the HUD and shows the picker.
        handler.sendEmptyMessage(MSG_PARSE_SUCCESS);
    }

    /**
     * Builds a three-level options picker over provinces, cities and districts and preselects the
     * last stored positions. The callback turns the chosen indexes back into names.
     */
    private void showAreaPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province_str = "", city_str = "", district_str = "";
                // An empty level gives "". For example, a city with no districts produces
                // "province city " with a trailing space in areaText.
                if (provinces.size() > 0) {
                    province_str = provinces.get(options1).getPickerViewText();
                }
                if (cities.size() > 0
                        && cities.get(options1).size() > 0) {
                    city_str = cities.get(options1).get(option2);
                }
                // This tests cities.size() but indexes districts. Both outer lists get one entry
                // per province in parseAreaData, so their sizes match.
                if (cities.size() > 0
                        && districts.get(options1).size() > 0
                        && districts.get(options1).get(option2).size() > 0) {
                    district_str = districts.get(options1).get(option2).get(options3);
                }

                // Writing area also makes publish's placeholder check pass.
                String areaText = province_str + " " + city_str + " " + district_str;
                province = province_str;
                city = city_str;
                district = district_str;
                area.setText(areaText);
                area.setTextColor(getResources().getColor(R.color.app_text_color_1));
                // Stored so the next opening of the picker starts at this choice.
                provinceIndex = options1;
                cityIndex = option2;
                districtIndex = options3;
            }
        })
                .setTitleText("地域选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(provinces, cities, districts);//三级选择器
        pvOptions.setSelectOptions(provinceIndex, cityIndex, districtIndex);
        pvOptions.show();

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_publish_entrust;
    }

    @Override
    protected void initView() {
        // Binding must come before any use of the @BindView fields. The contact fields are
        // prefilled from the session, and the cursor goes to the end of the name.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("发布异地尽调");

        userName.setText(UserSessionManager.getInstance().getUserInfo().userName);
        mobileNo.setText(UserSessionManager.getInstance().getUserInfo().mobileNo);
        userName.setSelection(userName.getText().toString().length());

        // When detail's text can scroll, the parent is told to stop intercepting touches so drags
        // scroll the EditText, and on ACTION_UP interception is allowed again. Returning false
        // lets the EditText still handle every event.
        detail.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.detail && StringUtils.canScroll(detail)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the shared AppConfig.environment to -1 when this screen is destroyed.
        AppConfig.environment = -1;
    }

    @OnClick({R.id.iv_title_left, R.id.area, R.id.type, R.id.publish, R.id.other, R.id.offerFiles, R.id.endDate,
            R.id.rule})
    public void onViewClicked(View view) {
        // Clicks that ClickThrottle.isFastClick reports as too close together are dropped for
        // every view handled here, publish included.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.area:
                // The HUD shown here is dismissed by the handler, either right away when data
                // exists or after parsing succeeds or fails.
                ProgressHelper.showLoading(this);
                handler.sendEmptyMessage(MSG_PARSE_START);
                break;
            case R.id.type:
                showSelectPopup(3);
                break;
            case R.id.endDate:
                TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The visible text uses the dashed format. The hint is overwritten with
                        // the compact yyyyMMdd form, which publish reads as the deadline. Because
                        // text is set, the hint is never displayed.
                        endDate.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                        endDate.setHint(DateUtils.formatDate(date, "yyyyMMdd"));
                        endDate.setTextColor(getResources().getColor(R.color.app_text_color_1));
                    }
                }).build();
                timePickerView.show();
                break;
            case R.id.rule:
                CommonWebViewActivity.launch(this, "https://m.app.example/wx-mobile/dueRelease.html", "");
                break;
            case R.id.offerFiles:
                // The materials list depends on entrustType, so the popup opens only once typeTv
                // no longer shows its placeholder.
                String type = typeTv.getText().toString();
                if (!("请选择尽调类型".equals(type))) {
                    showSelectPopup(1);
                } else {
                    ToastHelper2.showToast("请选择尽调类型");
                }
                break;
            case R.id.other:
                showSelectPopup(2);
                break;
            case R.id.publish:
                // Checks run in order, and the first failure shows a toast and returns. Equality
                // with a placeholder string means that picker was never used.
                if (TextUtils.isEmpty(userName.getText().toString())) {
                    ToastHelper2.showToast("请输入联系人姓名");
                    return;
                }
                if (TextUtils.isEmpty(mobileNo.getText().toString())) {
                    ToastHelper2.showToast("请输入手机号");
                    return;
                }
                if (!StringUtils.isMobilePhone(mobileNo.getText().toString())) {
                    ToastHelper2.showToast("手机号不符合规则");
                    return;
                }
                if ("请选择尽调地域".equals(area.getText().toString())) {
                    ToastHelper2.showToast("请选择尽调地域");
                    return;
                }
                if ("请选择尽调类型".equals(typeTv.getText().toString())) {
                    ToastHelper2.showToast("请选择尽调类型");
                    return;
                }

                if ("请选择现有资料".equals(offerFiles.getText().toString())) {
                    ToastHelper2.showToast("请选择现有资料");
                    return;
                }
                if ("请选择截止日期".equals(endDate.getText().toString())) {
                    ToastHelper2.showToast("请选择截止日期");
                    return;
                }
                if (TextUtils.isEmpty(detail.getText().toString())) {
                    ToastHelper2.showToast("请输入详情");
                    return;
                }
                if (!checkBox.isChecked()) {
                    ToastHelper2.showToast("请勾选异地尽调发布须知");
                    return;
                }
                // Region names come from the picker fields, not from area's text. The deadline is
                // the compact date kept in endDate's hint. The type is the numeric code, and
                // materials and other requirements are sent as their displayed comma-joined text.
                PublishEntrustBean bean = new PublishEntrustBean(city, district, endDate.getHint().toString(),
                        entrustType, detail.getText().toString(), mobileNo.getText().toString(),
                        offerFiles.getText().toString(), province, other.getText().toString(),
                        UserSessionManager.getInstance().getUserInfo().userId, userName.getText().toString());
                ProgressHelper.showLoading(PublishEntrustActivity.this);
                mPresenter.publishEntrust(bean);
                break;
        }
    }

    @Override
    public EntrustContract.EntrustPresenter initPresenter() {
        return new EntrustPresenter(this, this);
    }


    @Override
    public void showEntrustResult(EntrustResponseBean bean) {

    }

    @Override
    public void showEntrustDetail(EntrustResponseBean.EntrustBean bean) {

    }

    @Override
    public void showApplyEntrustDetail(EntrustResponseBean.ApplyEntrustBean bean) {

    }

    @Override
    public void showMyEntrustDetail(EntrustResponseBean bean) {

    }

    @Override
    public void showOssToken(AliOssResponse response) {
    }

    @Override
    public void onSaveEmailSuccess(Object o) {

    }

    @Override
    public void onFinishEntrustSuccess(Object o) {

    }

    @Override
    public void onPublishSuccess(Object o) {
        // Posts an ApplyEntrustBean event for any subscribers and opens the success screen. It
        // then finishes, so back does not return to the filled form.
        EventBus.getDefault().post(new ApplyEntrustBean());
        readyGo(EntrustPublishSuccessActivity.class);
        finish();
    }

    @Override
    public void onNewApplySuccess(Object o) {

    }

    @Override
    public void onCancelApplySuccess(Object o) {

    }

    @Override
    public void showEntrustProgress() {

    }

    @Override
    public void hideEntrustProgress() {

    }

    @Override
    public void onSubmitResultSuccess(Object o) {

    }

    @Override
    public void onSelect(int position) {
        // Matches by name rather than position, so the tapped item ends checked and all others
        // unchecked. Names within each list are distinct, which keeps this to one item. For
        // example, tapping "工商信息" in the type list checks only that one, and tapping it again
        // leaves it checked.
        for (SelectInfoBean bean : selectInfos) {
            if (bean.getInfoName().equals(selectInfos.get(position).getInfoName())) {
                bean.setCheck(true);
            } else {
                bean.setCheck(false);
            }
        }
        // A full refresh redraws every row so the previously checked row is shown cleared.
        selectInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPayInfo(PayAliResponse payAliResponse) {

    }

    @Override
    public void showWinOrder(WinCreateOrderBean payAliResponse) {

    }

    /**
     * The layout manager reports that it cannot scroll vertically, so the list does not scroll by
     * itself inside the popup.
     */
    private void setupInfoRecycler(EasyRecyclerView recyclerView, int type) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        selectInfoAdapter = new RecyclerArrayAdapter<SelectInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row holder gets the activity as context and as the OnSelectListener, plus
                // the popup type.
                return new SelectInfoItemViewHolder(parent, PublishEntrustActivity.this, PublishEntrustActivity.this, type);
            }
        };
        recyclerView.setAdapterWithProgress(selectInfoAdapter);
        // Fills the new adapter with the freshly rebuilt shared items. onSelect later changes the
        // check state of these same bean objects.
        selectInfoAdapter.addAll(buildSelectInfos(type));
    }
}
