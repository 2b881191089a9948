/*
 * Collects a remote archive-search cooperation request and publishes it through the cooperation
 * presenter. Tapping the area loads the region tree once on a worker thread and reports back
 * through the Handler, which then opens a province/city picker; the choice fills the province and
 * city fields. The type picker sets serviceType from the checked item, and the materials screen
 * returns its summary, bean and list through onActivityResult. Publishing checks the filled views,
 * builds a PublishCooperationEntity and sends it only after the user agrees in a confirmation
 * popup. The presenter's showCooperationId callback then opens the order detail screen and
 * finishes this one.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.adapter.SelectInfoItemViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.SelectInfoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.OfferFilesBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.PublishCooperationEntity;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.contract.CooperationContract.CooperationPresenter;
import com.ixtevo.mobile.app.ui.contract.CooperationContract.CooperationView;
import com.ixtevo.mobile.app.ui.presenter.CooperationPresenterImpl;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 异地查档并发布
 */
public class PublishRemoteConsultAcy extends BaseActivity<CooperationPresenter> implements CooperationView, SelectInfoItemViewHolder.OnSelectListener {

    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.offerFiles)
    TextView offerFiles;
    @BindView(R.id.other)
    ClearEditText other;
    @BindView(R.id.detail)
    ClearEditText detail;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.cb_y)
    CheckBox cb_y;
    @BindView(R.id.cb_n)
    CheckBox cb_n;
    @BindView(R.id.bujieshouStr)
    RLinearLayout bujieshouStr;

    /**
     * Last bean returned by the materials screen. It is handed back to that screen as the "data"
     * extra when the screen is opened again.
     */
    private OfferFilesBean offerFilesBean;
    /**
     * Options of the type picker that is currently open. setupInfoList rebuilds the list each time
     * the picker opens, and onSelect changes the check flags in place.
     */
    private ArrayList<SelectInfoBean> selectInfos = new ArrayList<>();
    /**
     * Adapter of the open picker. It is replaced on every opening, and onSelect refreshes
     * whichever adapter is current.
     */
    private RecyclerArrayAdapter<SelectInfoBean> infoAdapter;
    /**
     * Entrust type of the confirmed type option. It stays 0 until the type picker has been
     * confirmed.
     */
    private int serviceType;

    /**
     * Material list from the "list" extra of the materials screen. It is null until that screen
     * returns successfully.
     */
    private List<String> caseMaterials;


    @Override
    protected int initContentView() {
        return R.layout.activity_publish_remote_consult;
    }

    @Override
    public CooperationPresenter initPresenter() {
        return new CooperationPresenterImpl(this, this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // When the description box can scroll, the parent is asked to stop intercepting touches,
        // so dragging scrolls the text rather than the page. The request is released on ACTION_UP.
        // Returning false keeps the EditText's normal touch handling.
        detail.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.detail) {
                if (StringUtils.canScroll(detail)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            return false;
        });
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is used. 1001 is the request code passed when
        // the materials screen is started from onViewClicked.
        if (RESULT_OK == resultCode) {
            if (data != null) {
                if (requestCode == 1001) {
                    String result = data.getStringExtra("result");
                    offerFilesBean = (OfferFilesBean) data.getSerializableExtra("data");
                    // Unchecked cast. The extra is assumed to be a serializable list of strings,
                    // and it is sent unchanged as the case material.
                    caseMaterials = (List<String>) data.getSerializableExtra("list");

                    offerFiles.setText(result);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.area, R.id.typeTv, R.id.offerFiles, R.id.cb_y_rll, R.id.cb_n_rll, R.id.publish, R.id.help})
    public void onViewClicked(View view) {
        // ClickThrottle drops rapid repeat clicks before any branch runs. This adds to the
        // debouncing listener installed by the binding class.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.area:
                // Loading is shown before MSG_START_LOAD is posted. The Handler hides it when the
                // region data is ready, has already been loaded, or failed to parse.
                ProgressHelper.showLoading(this);
                handler.sendEmptyMessage(MSG_START_LOAD);
                break;
            case R.id.typeTv:
                showTypePicker(1);
                break;
            case R.id.offerFiles:
                Intent intent = new Intent(this, SelectOfferFilesAcy.class);
                intent.putExtra("data", offerFilesBean);
                startActivityForResult(intent, 1001);
                break;
            // The two rows act as a radio pair: each tap leaves exactly one box checked. Only the
            // "no" row shows the bujieshouStr section.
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
            case R.id.publish:

                // The checks read the displayed texts, so each picker must already have written
                // into its view. The first empty field shows a toast and nothing is sent.
                if (TextUtils.isEmpty(area.getText().toString())) {
                    ToastHelper2.showToast("请选择查档地区");
                    return;
                }
                if (TextUtils.isEmpty(typeTv.getText().toString())) {
                    ToastHelper2.showToast("请选择查档类型");
                    return;
                }
                if (TextUtils.isEmpty(offerFiles.getText().toString())) {
                    ToastHelper2.showToast("请选择现有资料");
                    return;
                }

                String detailStr = detail.getText().toString();
                // A description made only of spaces is rejected, but the untrimmed text is what
                // gets sent.
                if (StringUtils.isStringEmpty(detailStr.trim())) {
                    ToastHelper2.showToast("您尚未填写详情描述");
                    return;
                }

                AnalyticsEvents.trackEventPropertyReversed("lawyer_collaboration_click_publish", "异地查档", "collaboration_type");

                PublishCooperationEntity entity = new PublishCooperationEntity();
                String amountStr = tv_amount.getText().toString();

                // The budget is set only when the amount text is non-empty. The text must parse as
                // a decimal for BigDecimal.
                if (!StringUtils.isStringEmpty(amountStr)) {
                    entity.setBudget(new BigDecimal(amountStr));
                }


                entity.setLawyerServiceSubType(801);
                entity.setServiceType(serviceType);
                // Province and city are the names from the last area picker choice.
                entity.setProvince(province);
                entity.setCity(city);
                entity.setCaseMaterial(caseMaterials);
                // Sends 1 when the yes box is checked and 2 otherwise, so a state with neither box
                // checked is also sent as 2.
                entity.setAgreeMobile(cb_y.isChecked() ? 1 : 2);
                entity.setSpecialRequire(other.getText().toString().trim());
                entity.setServiceDesc(detailStr);
                // Nothing is sent here: the popup keeps the entity until the user agrees.
                showCommitDialog(entity);

                break;

            case R.id.help:
                CommonWebViewActivity.launch(this, "https://m.app.example/wx-mobile/signInMall/#/lawyerCoopReleaseNotice", "");
                break;


        }
    }

    @Override
    public void onSelect(int pos) {
        Logger2.error("pos " + pos);
        for (SelectInfoBean selectInfoBean : selectInfos) {
            if (selectInfoBean.getInfoName().equals(selectInfos.get(pos).getInfoName())) {
                selectInfoBean.setCheck(true);
            } else {
                selectInfoBean.setCheck(false);
            }
        }
        infoAdapter.notifyDataSetChanged();
    }

    private void showCommitDialog(PublishCooperationEntity entity) {
        // Builds a bottom popup showing the commitment text. The view with id commit is labelled
        // give up and only dismisses the popup. The view with id cancel is labelled agree; it
        // dismisses, shows loading and passes the captured entity to publishCooperation.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_cancle_consult_order, null);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_desc = contentView.findViewById(R.id.tv_desc);
        RTextView cancel_btn = contentView.findViewById(R.id.commit);
        RTextView commit_btn = contentView.findViewById(R.id.cancel);
        View hiddenView = contentView.findViewById(R.id.close);
        if (hiddenView != null) {
            hiddenView.setVisibility(View.GONE);
        }

        // The popup fills the width, dims the background and is anchored to the bottom of rl_root.
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setView(contentView).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true).setBgDarkAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style)
                .setInputMode(1).setInputMode(16).create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
        tv_title.setText("承诺事项");
        tv_desc.setText(R.string.public_regular);
        cancel_btn.setText("放弃");
        cancel_btn.setTextColor(Color.parseColor("#919498"));
        commit_btn.setText("同意");
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != popupWindow) {
                    popupWindow.dismiss();
                }
            }
        });
        commit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != popupWindow) {
                    popupWindow.dismiss();
                }
                ProgressHelper.showLoading(PublishRemoteConsultAcy.this);
                mPresenter.publishCooperation(entity);
            }
        });


    }

    /**
     * type picks the title, the option list and the view that receives the joined names on
     * confirm. This screen only calls it with 1, and only that branch updates serviceType.
     */
    private void showTypePicker(int type) throws WindowManager.BadTokenException {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_cooperation_type_layout_, null);

        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setView(contentView).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true).setBgDarkAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style).create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            switch (v.getId()) {
                case R.id.confirm:
                    popupWindow.dismiss();
                    String infoStr = "";
                    SelectInfoBean bean = null;
                    // Joins the checked names with 、 and keeps the last checked bean. For example,
                    // with A and B checked, infoStr is "A、B、", the trailing separator is cut to
                    // give "A、B", and bean is B.
                    for (SelectInfoBean selectInfoBean : selectInfos) {
                        if (selectInfoBean.isCheck()) {
                            infoStr += (selectInfoBean.getInfoName() + "、");
                            bean = selectInfoBean;
                        }
                    }
                    // An empty string means no option was checked.
                    if (TextUtils.isEmpty(infoStr)) {
                        ToastHelper2.showToast("请选择一个选项");
                        return;
                    }

                    String result = infoStr.substring(0, infoStr.lastIndexOf("、"));
                    Logger2.error(result);
                    if (type == 1) {
                        typeTv.setText(result);
                        typeTv.setTextColor(getResources().getColor(R.color.app_text_color_1));
                        // bean cannot be null here, because a non-empty infoStr means at least one
                        // option was checked.
                        serviceType = bean.getEntrustType();
                    } else if (type == 2) {
                        offerFiles.setText(result);
                        offerFiles.setTextColor(getResources().getColor(R.color.app_text_color_1));
                    } else {
                        other.setText(result);
                        other.setTextColor(getResources().getColor(R.color.app_text_color_1));
                    }

                    break;
                case R.id.close:
                    popupWindow.dismiss();
                    break;
            }
        };

        TextView confirm = contentView.findViewById(R.id.confirm);
        TextView title = contentView.findViewById(R.id.title);
        ImageView close = contentView.findViewById(R.id.close);
        EasyRecyclerView infoRecycler = contentView.findViewById(R.id.infoRecycler);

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

        setupInfoList(infoRecycler, type);
        close.setOnClickListener(onClickListener);
        confirm.setOnClickListener(onClickListener);
    }

    private void setupInfoList(EasyRecyclerView recyclerView, int type) {
        // A new adapter is built on each opening, so infoAdapter always belongs to the open
        // picker, which onSelect relies on. The activity is passed as the select listener so that
        // item taps reach onSelect.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        infoAdapter = new RecyclerArrayAdapter<SelectInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SelectInfoItemViewHolder(parent, PublishRemoteConsultAcy.this, PublishRemoteConsultAcy.this, 3);
            }
        };
        recyclerView.setAdapterWithProgress(infoAdapter);
        // selectInfos is cleared and refilled for this type, then the same entries are added to
        // the adapter, so both hold the same bean objects.
        selectInfos.clear();
        selectInfos.addAll(OfferFilesHelper.getSelectInfoItems(type));
        infoAdapter.addAll(selectInfos);


    }

    /**
     * Message codes passed between the loading thread and the Handler.
     */
    private static final int MSG_START_LOAD = 1;
    private static final int MSG_LOAD_SUCCEED = 2;
    private static final int MSG_LOAD_FAILED = 3;
    /**
     * Non-null once loading has started. Later area taps skip loading and open the picker with the
     * lists already in memory.
     */
    private Thread loadThread;

    private String province, city;
    /**
     * Indices of the last picked province and city, used to preselect the picker when it is
     * reopened.
     */
    private int provinceIndex, cityIndex;


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_LOAD:
                    // The first request starts the worker. Any later request only hides loading
                    // and opens the picker.
                    if (loadThread == null) {
                        {
                            loadThread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    loadCityData();
                                }
                            });
                            loadThread.start();
                        }
                    } else {
                        ProgressHelper.dismissProgressHud();
                        showAreaPicker();
                    }
                    break;
                case MSG_LOAD_SUCCEED:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Succeed");
                    showAreaPicker();
                    break;

                case MSG_LOAD_FAILED:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Failed");
                    break;
            }
        }
    };


    private List<ProvinceJsonBean> provinces = new ArrayList<>();
    /**
     * Runs parallel to provinces: entry i holds the city names of province i, which is the
     * two-level shape the picker takes.
     */
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();

    /**
     * Converts each array element to a bean with Gson. On any exception it posts MSG_LOAD_FAILED
     * and returns the beans parsed so far.
     */
    private ArrayList<ProvinceJsonBean> parseProvinces(String JSON) {
        ArrayList<ProvinceJsonBean> data = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(JSON);

            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                ProvinceJsonBean entity = gson.fromJson(array.optJSONObject(i).toString(), ProvinceJsonBean.class);
                data.add(entity);
            }

        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return data;
    }


    /**
     * Runs on the worker thread. The city lists are appended in province order so that the indices
     * stay aligned. The method ends by posting MSG_LOAD_SUCCEED, and because loadThread stays set
     * it runs once per activity.
     */
    private void loadCityData() {

        provinces = RegionDataLoader.loadRegionTree(false);

        for (int i = 0; i < provinces.size(); i++) {//省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）

            for (int c = 0; c < provinces.get(i).getCityList().size(); c++) {//城市
                String cityName = provinces.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
            }

            cities.add(cityList);//添加城市数据
        }

        handler.sendEmptyMessage(MSG_LOAD_SUCCEED);
    }

    private void showAreaPicker() {
        //条件选择器
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(PublishRemoteConsultAcy.this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String provinceName = "";
                String cityName = "";
                // Guards leave the names empty when the lists are empty. For example, picking
                // province P and its third city C sets the area to "P C" and stores indices for P
                // and 2.
                if (provinces.size() > 0)
                    provinceName = provinces.get(options1).getPickerViewText();

                if (cities.size() > 0 && cities.get(options1).size() > 0)
                    cityName = cities.get(options1).get(option2);

                String txt = provinceName + " " + cityName;
                province = provinceName;
                city = cityName;
                area.setText(txt);
                area.setTextColor(getResources().getColor(R.color.app_text_color_1));

                provinceIndex = options1;
                cityIndex = option2;
            }
        }).setTitleText("地区选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();

        // The saved indices are applied after the data is set, so a reopened picker starts on the
        // previous choice.
        pvOptions.setPicker(provinces, cities);
        pvOptions.setSelectOptions(provinceIndex, cityIndex);
        pvOptions.show();
    }


    /**
     * The other view callbacks are empty: this screen reacts only to the id of the new
     * cooperation.
     */
    @Override
    public void showCooperationResult(Object object) {

    }

    @Override
    public void showCooperationDetail(CooperationDetailEntity entity) {

    }

    @Override
    public void showCooperationMessage(String msg) {

    }

    @Override
    public void showCooperationOrderResult(Object object) {

    }

    @Override
    public void showCooperationFinishResult(Object object) {

    }

    @Override
    public void showCooperationList(BaseBodyBean<CooperationListEntity> baseBodyBean) {

    }

    @Override
    public void showCooperationCancelResult(Object object) {

    }

    @Override
    public void showCooperationApplyResult(Object object) {

    }

    @Override
    public void showCooperationConfirmResult(Object object) {

    }

    @Override
    public void showCooperationId(Integer object) {
        // A null id does nothing. Otherwise the completion event is logged, the order detail opens
        // with the id under lawyerServiceId, and this screen finishes so that Back does not return
        // to the filled form.
        if (null != object) {
            AnalyticsEvents.trackEventPropertyReversed("lawyer_collaboration_publish_complete", "异地查档", "collaboration_type");
            Bundle bundle = new Bundle();
            bundle.putInt("lawyerServiceId", object);
            readyGo(LawyerCooperationOrderDetailAcy.class, bundle);
            finish();
        }
    }


}
