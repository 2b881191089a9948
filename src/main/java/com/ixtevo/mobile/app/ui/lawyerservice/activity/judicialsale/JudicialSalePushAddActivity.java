/*
 * Shows a form for one judicial-sale push setting: a required keyword and an area picked from a
 * three-level region picker. The setting object is filled from the intent when editing, or created
 * empty when adding. The area picker and the save button both write into that one object. Choosing
 * an area looks up its area code in the local region database. Saving goes to the presenter's add
 * or change call, depending on whether the object already has an id. A successful result hands the
 * object to the push list screen and closes this one.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.judicialsale;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.OwnRegionCodeDao;
import com.ixtevo.mobile.app.ui.contract.JudicialSaleContract;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicalNoticeBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.JudicialSalePushBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialResponse;
import com.ixtevo.mobile.app.ui.main.bean.OwnRegionCode;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.presenter.JudicialSalePresenterImpl;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.ToastHelper2;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds or edits the judicial auction push (keyword plus an optional area). An existing setting
 * arrives as "judicialSalePushData" and is changed in place; otherwise a new one is added. The
 * push list screen gets the saved setting through EventBus, or is opened with it.
 */
public class JudicialSalePushAddActivity extends BaseActivity<JudicialSaleContract.JudicialSalePresenter>
        implements JudicialSaleContract.JudicialSaleView {
    private EditText etKeyword;
    private TextView tvArea;

    /**
     * The single setting object that the keyword, the picker callbacks and the "全国" button all
     * write into. Its id decides between add and change.
     */
    private JudicialSalePushBean pushBean;
    private RegionDataLoader regionLoader;
    /**
     * The picker is built on the first region load and then reused. It is never rebuilt.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView regionPicker;

    @Override
    protected int initContentView() {
        return R.layout.activity_judicial_sale_push_add;
    }

    @Override
    protected void initView() {
        etKeyword = findViewById(R.id.et_keyword);
        tvArea = findViewById(R.id.tv_area);
        ((TextView) findViewById(R.id.tv_center)).setText("智能推送设置");
        findViewById(R.id.iv_title_left).setOnClickListener(this::onViewClicked);
        tvArea.setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_save).setOnClickListener(this::onViewClicked);
        // A missing extra means add mode. Edit mode pre-fills the keyword and the area text from
        // the passed object.
        pushBean = (JudicialSalePushBean) getIntent().getSerializableExtra("judicialSalePushData");
        if (pushBean != null) {
            etKeyword.setText(pushBean.getKeyWord());
            showArea();
        } else {
            pushBean = new JudicialSalePushBean();
        }
        // startLoad() runs the region load, which reports back through showRegionPicker.
        regionLoader = new RegionDataLoader(this);
    }

    /**
     * The province, city and county are joined with "-", skipping empty parts. For example,
     * province "广东", city "深圳" and an empty county give "广东-深圳". An empty province shows "全国"
     * whatever the other fields hold.
     */
    private void showArea() {
        if (TextUtils.isEmpty(pushBean.getProvince())) {
            tvArea.setText("全国");
            return;
        }
        StringBuilder area = new StringBuilder(pushBean.getProvince());
        if (!TextUtils.isEmpty(pushBean.getCity())) {
            area.append("-").append(pushBean.getCity());
        }
        if (!TextUtils.isEmpty(pushBean.getCounty())) {
            area.append("-").append(pushBean.getCounty());
        }
        tvArea.setText(area.toString());
    }

    public void onViewClicked(View view) {
        // Taps that come too close together are dropped, which keeps the loader or the save
        // request from running twice.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_area:
                // The keyboard is hidden so it does not cover the picker. The loading indicator
                // shown next is dismissed in showRegionPicker once the data arrives.
                hideSoftInputFromWindow(etKeyword);
                ProgressHelper.showLoading(this);
                regionLoader.startLoad();
                break;
            case R.id.btn_save:
                // The keyword is trimmed, so a keyword of spaces only is rejected like an empty
                // one and nothing is sent.
                String keyword = etKeyword.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    ToastHelper2.showToast("请输入关键词");
                    return;
                }
                pushBean.setKeyWord(keyword);
                // An id above zero means the setting already exists, so it is changed. Otherwise
                // it is added, and the new id comes back through showJudicialPushResult.
                if (pushBean.getId() > 0) {
                    mPresenter.pushChange(pushBean);
                } else {
                    mPresenter.pushAdd(pushBean);
                }
                break;
        }
    }

    /**
     * Called by RegionDataLoader on the main thread. Cities and districts start with "全部", which
     * stands for the whole province or city, as on the auction result screen.
     */
    public void showRegionPicker(List<ProvinceJsonBean> provinces, ArrayList<ArrayList<String>> cityNames,
                                 ArrayList<ArrayList<ArrayList<String>>> areaNames) {
        ProgressHelper.dismissProgressHud();
        // The callbacks built here capture the lists from the first call. Lists passed in later
        // calls are ignored because the picker is only shown again.
        if (regionPicker == null) {
            regionPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                String province = provinces.get(options1).getPickerViewText();
                String city = cityNames.get(options1).get(options2);
                String area = areaNames.get(options1).get(options2).get(options3);
                List<OwnRegionCode> region;
                // When both city and district are "全部", the level-1 province row is used and city
                // and county are stored as null. The area then shows just the province.
                if ("全部".equals(area) && "全部".equals(city)) {
                    region = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder().where(OwnRegionCodeDao.Properties.Level.eq("1"), OwnRegionCodeDao.Properties.Province.eq(province), OwnRegionCodeDao.Properties.Deleted.eq("0")).build().list();
                    city = null;
                    area = null;
                } else if ("全部".equals(area)) {
                    region = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder().where(OwnRegionCodeDao.Properties.Level.eq("2"), OwnRegionCodeDao.Properties.Province.eq(province), OwnRegionCodeDao.Properties.City.eq(city), OwnRegionCodeDao.Properties.Deleted.eq("0")).build().list();
                    area = null;
                } else {
                    // A concrete district is matched by city and district name at level 3. The
                    // province name is not part of this query.
                    region = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder().where(OwnRegionCodeDao.Properties.Level.eq("3"), OwnRegionCodeDao.Properties.City.eq(city), OwnRegionCodeDao.Properties.District.eq(area), OwnRegionCodeDao.Properties.Deleted.eq("0")).build().list();
                }
                pushBean.setProvince(province);
                pushBean.setCity(city);
                pushBean.setCounty(area);
                // Only the first non-deleted match counts. With no match, the area code becomes
                // null while the names are still stored.
                pushBean.setAreaCode(region.isEmpty() ? null : region.get(0).getAreaCode());
                showArea();
            }).setTitleText("所在地")
                    .setCancelText("全国")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .addOnCancelClickListener(v -> {
                        pushBean.setProvince(null);
                        pushBean.setCity(null);
                        pushBean.setCounty(null);
                        pushBean.setAreaCode(null);
                        showArea();
                    })
                    .build();
            regionPicker.setPicker(provinces, cityNames, areaNames);
        }
        regionPicker.show();
    }

    /**
     * The saved setting goes to an open push list through EventBus; otherwise the list is opened
     * with it and shows the success dialog.
     */
    private void onSaved() {
        // The setting is posted to a push list that is already open. Otherwise the list is opened
        // with it and "isDialog" set to true. This screen finishes in both cases.
        if (ActivityManageUtil.getInstance().hasActivity(JudicialSaleIntelligencePushListActivity.class)) {
            EventBus.getDefault().post(pushBean);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("judicialSalePushData", pushBean);
            bundle.putBoolean("isDialog", true);
            readyGo(JudicialSaleIntelligencePushListActivity.class, bundle);
        }
        finish();
    }

    /**
     * Result of pushAdd: the new setting's id, 0 when nothing was saved.
     */
    @Override
    public void showJudicialPushResult(int result) {
        // A result of 0 or below leaves the screen open with nothing shown, and the setting keeps
        // no id.
        if (result > 0) {
            pushBean.setId(result);
            onSaved();
        }
    }

    /**
     * Result of pushChange: the presenter reports a finished change here.
     */
    @Override
    public void showJudicialSaleError(String message) {
        onSaved();
    }

    @Override
    public void showJudicialPushList(ArrayList<JudicialSalePushBean> list) {
    }

    @Override
    public void showJudicialSaleMessage(String message) {
    }

    @Override
    public void showJudicialResponses(ArrayList<JudicialResponse> responses) {
    }

    @Override
    public void showJudicialNotices(ArrayList<JudicalNoticeBean> datas) {
    }

    @Override
    public void showJudicialSaleNotice(String message) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The region load is cancelled here because it may still be running when the screen is
        // destroyed.
        if (regionLoader != null) {
            regionLoader.cancel();
        }
    }

    @Override
    public JudicialSaleContract.JudicialSalePresenter initPresenter() {
        return new JudicialSalePresenterImpl(this, this);
    }
}
