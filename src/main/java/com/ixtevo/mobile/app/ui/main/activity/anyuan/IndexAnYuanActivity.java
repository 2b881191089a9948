/*
 * Entry screen for browsing case sources. On start it asks the presenter for index figures, and
 * showIndex fills the image flow and three counters. Tapping the first or second card calls
 * startQuery. That opens AnyuanListActivity directly when the logged-in user has an area code;
 * otherwise it shows an address popup. Choosing an address there shows a loading hud and posts
 * MSG_START_PARSE to the handler. The region tree is parsed once on a worker thread, which posts
 * MSG_PARSE_SUCCESS back so the province/city picker is shown on the main thread. The picked
 * province and city go to the list screen together with the stored queryType.
 */
package com.ixtevo.mobile.app.ui.main.activity.anyuan;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.contract.AnYuanContract;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanDetailReps;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.ixtevo.mobile.app.ui.main.presenter.AnyuanPresenterImpl;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.FlowLayout;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页案源选择入口页
 */
public class IndexAnYuanActivity extends BaseWithDialogActivity<AnYuanContract.AnYuanPresenter> implements AnYuanContract.AnYuanView {

    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.imageFlow)
    FlowLayout imageFlow;
    @BindView(R.id.sum1)
    TextView sum1;
    @BindView(R.id.sum2)
    TextView sum2;
    @BindView(R.id.sum3)
    TextView sum3;
    @BindView(R.id.location)
    TextView location;

    /**
     * Message codes for the handler below. The start code is posted from the address popup, and
     * the success code is posted by the parsing thread.
     */
    private static final int MSG_START_PARSE = 1;    //开始解析
    private static final int MSG_PARSE_SUCCESS = 2;   //解析成功
    private static final int MSG_PARSE_FAILED = 3;    //解析失败
    /**
     * Set when parsing first begins and never cleared. Later start messages therefore skip
     * reparsing and show the picker directly.
     */
    private Thread parseThread;
    /**
     * Province tree and, aligned with it by index, each province's city names. Both feed the
     * picker, so a picker index options1 points to the same province in each list.
     */
    private List<ProvinceJsonBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityNameLists = new ArrayList<>();  // 城区列表
    private com.bigkoo.pickerview.view.OptionsPickerView pickerView;
    /**
     * Card type (1 or 2) saved by startQuery so that the picker callback can forward it to the
     * list screen.
     */
    private int queryType;


    /**
     * Created without an explicit Looper, so it uses the looper of the thread that builds the
     * activity, which is the main thread. This lets the parsing thread hand its result back to UI
     * code.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_PARSE:
                    // 先解析地区数据完成后直接使用
                    if (parseThread == null) {
                        // Region loading runs on this separate thread instead of the main thread.
                        // It reports back through MSG_PARSE_SUCCESS.
                        parseThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                parseAreaData();
                            }
                        });
                        parseThread.start();
                    } else {
                        // A parse thread already exists, so the lists it filled are reused. Only
                        // the loading hud shown by the popup needs dismissing.
                        ProgressHelper.dismissProgressHud();
                        showAreaPicker();   //显示地区选择器弹窗
                    }
                    break;

                case MSG_PARSE_SUCCESS:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Succeed");
                    showAreaPicker();   //显示地区选择器弹窗
                    break;

                case MSG_PARSE_FAILED:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Failed");
                    break;
            }
        }
    };

    @Override
    protected int initContentView() {
        return R.layout.activity_index_anyuan;
    }

    @Override
    protected void initData() {
        super.initData();
        // The response arrives in showIndex.
        mPresenter.queryCaseChanceIndex();

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        AnalyticsUtils.reportEvent(this, "caseOpportunityExplainPV", "", "");
        // Shows the certified city in the header when the user profile has one. If the user info,
        // its extension or the city is missing, the location label is hidden.
        LocalUserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        if (userInfo != null && userInfo.userExt != null) {
            UserLawyerCertifyBean lawyerCertifyBean = userInfo.userExt;
            if (lawyerCertifyBean != null && !TextUtils.isEmpty(lawyerCertifyBean.city)) {
                location.setText(lawyerCertifyBean.city);
                location.setVisibility(View.VISIBLE);
            } else {
                location.setVisibility(View.GONE);
            }
        } else {
            location.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.closeAcy, R.id.desc, R.id.rl1, R.id.rl2, R.id.rl3, R.id.location})
    public void onViewClicked(View view) {
        //设置防抖
        if (ClickThrottle.isDoubleClick()) {
            return;
        }
        // Cards 1 and 2 start a typed query, card 3 opens a fixed web page, and closeAcy finishes
        // the screen.
        switch (view.getId()) {
            case R.id.closeAcy:
                finish();
                break;
            case R.id.desc:
                showDescDialog();
                break;
            case R.id.rl1:
                startQuery(1);
                break;
            case R.id.rl2:
                startQuery(2);
                break;
            case R.id.rl3:
                CommonWebViewActivity.launch(this, "https://m.casehub.example/wx-mobile/caseChance/question.html", "");
                break;
        }

    }


    @Override
    public AnYuanContract.AnYuanPresenter initPresenter() {
        return new AnyuanPresenterImpl(this, this);
    }


    /**
     * 获取首页数据回调
     *
     * @param respData
     */
    @Override
    public void showIndex(AnyuanIndexReps respData) {
        // A null response leaves the earlier texts and images untouched.
        if (respData != null) {
            imageFlow.removeAllViews();
            imageFlow.setUrls(respData.getImgList());
            // If the image list has entries, the server's participant count is shown. If the list
            // is empty, a fixed figure of 100 is shown instead.
            if (respData.getImgList().size() > 0) {
                sum1.setText(respData.getParticipantNum() + "位律师正在挖掘案源");

            } else {
                sum1.setText("100位律师正在挖掘案源");
            }
            sum2.setText("新增案源机会" + respData.getLawsuitCount() + "条");
            sum3.setText("新增案源机会" + respData.getNoLawsuitCount() + "条");

        }
    }


    @Override
    public void showDetail(AnyuanDetailReps detail) {

    }

    @Override
    public void showError(Object object) {

    }

    @Override
    public void showDetailList(ArrayList<AnyuanDetailReps> list) {

    }

    /**
     * 根据案源类型开始查询
     *
     * @param type
     */
    private void startQuery(int type) {
        // Stored before any branch, so a later picker selection still knows which card started it.
        queryType = type;
        LocalUserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        if (userInfo != null && userInfo.userExt != null) {
            UserLawyerCertifyBean lawyerCertifyBean = userInfo.userExt;
            if (lawyerCertifyBean != null) {
                // Without an area code the user is first asked to choose a region. With one, the
                // list opens carrying only the type. If the user info or its extension is null,
                // nothing happens.
                if (TextUtils.isEmpty(lawyerCertifyBean.areaCode)) {
                    showAddressDialog();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("queryType", type);
                    readyGo(AnyuanListActivity.class, bundle);
                    return;
                }
            }
        }

    }


    // 解析地区Json数据
    private void parseAreaData() {
        // Runs on the parse thread. It loads the region tree, then collects each province's city
        // names in order. As a result, cityNameLists.get(i).get(c) is the name of
        // provinces.get(i).getCityList().get(c).
        provinces = RegionDataLoader.loadRegionTree(true);
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> provinceAreaList = new ArrayList<>();
            for (int c = 0; c < provinces.get(i).getCityList().size(); c++) {
                String city = provinces.get(i).getCityList().get(c).getName();
                cityList.add(city);
                ArrayList<String> cityAreaList = new ArrayList<>();
                cityAreaList.addAll(provinces.get(i).getCityList().get(c).getArea());
                provinceAreaList.add(cityAreaList);
            }
            cityNameLists.add(cityList);
        }
        // Returns to the main thread through the handler, which dismisses the hud and shows the
        // picker.
        handler.sendEmptyMessage(MSG_PARSE_SUCCESS);
    }

    private void showAddressDialog() throws WindowManager.BadTokenException {
        View pop_view = LayoutInflater.from(this).inflate(R.layout.pop_anyuan_address_dialog, null);
        // Centered popup as wide as the display minus 32dp, with a dimmed background. Touching
        // outside it is allowed.
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setContentView(pop_view)
                .setSize(ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(32.0f), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .build()
                .showAtLocation(rl_root, Gravity.CENTER, 0, 0);
        // Attached only to the select-address row. It shows the loading hud and starts the parse
        // flow through the handler, then dismisses the popup.
        View.OnClickListener listener = (View v) -> {
            switch (v.getId()) {
                case R.id.rl_select_address:
                    ProgressHelper.showLoading(this);
                    handler.sendEmptyMessage(MSG_START_PARSE);
                    break;
            }
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        };
        ((RelativeLayout) pop_view.findViewById(R.id.rl_select_address)).setOnClickListener(listener);

    }


    /**
     * 显示选择地区弹窗
     */
    private void showAreaPicker() {
        //条件选择器
        if (pickerView == null) {
            // Built once and reused afterwards. The selection callback reads the fields at
            // selection time, so it always sees the current lists.
            pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String province = provinces.size() > 0
                            ? provinces.get(options1).getPickerViewText() : "";
                    String city = "";
                    if (cityNameLists.size() > 0) {
                        city = cityNameLists.get(options1).size() > 0
                                ? cityNameLists.get(options1).get(options2) : "";
                    }
                    Logger2.error(province + " " + city);
                    // The header shows the chosen city. The list screen receives the province
                    // name, the city name and the stored queryType, with no area code.
                    location.setText(city);
                    location.setVisibility(View.VISIBLE);
                    Bundle bundle = new Bundle();
                    bundle.putString("province", province);
                    bundle.putString("city", city);
                    bundle.putInt("queryType", queryType);
                    readyGo(AnyuanListActivity.class, bundle);

                }
            })
                    .setTitleText("地域选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
        }

        // The lists are set again on every show, after the parse thread has filled them.
        pickerView.setPicker(provinces, cityNameLists);
        pickerView.show();
    }


    /**
     * 查看说明
     */
    private void showDescDialog() throws WindowManager.BadTokenException {
        View pop_view = LayoutInflater.from(this).inflate(R.layout.pop_anyuan_desc_layout, null);
        // Full-width popup anchored to the bottom of the root view. Its close icon dismisses it
        // explicitly, and outside touches are enabled as well.
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setContentView(pop_view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .build()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = (View v) -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        };
        ((ImageView) pop_view.findViewById(R.id.close)).setOnClickListener(listener);

    }


}
