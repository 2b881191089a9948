/*
 * Screen for filing a new case. The user enters creditor and debtor names, an amount and a
 * description, and picks a region and a case stage from wheel pickers. submitCase checks the
 * fields in a fixed order and stops at the first gap with a toast; it then builds a
 * CaseApplyRequestbean and hands it to the presenter's oldApplyCase. The reply comes back through
 * showCaseCenter, which opens CaseSubmitSuccessActivity with the result. A keyboard listener
 * switches the amount field between a plain number and a unit-suffixed display. That listener and
 * submitCase share caseAmount and amountUnit, while the picker callbacks fill caseStageId and the
 * credit region fields.
 */
package com.ixtevo.mobile.app.ui.main.activity.newcase;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseStageBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseStageParentBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleOrdersBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseApplyContract;
import com.ixtevo.mobile.app.ui.casecenter.presenter.CaseCenterPresenterImpl;
import com.ixtevo.mobile.app.ui.main.bean.CaseApplyRequestbean;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.me.bean.RefreshAttentionBean;
import com.ixtevo.mobile.app.utils.KeyboardHeightWatcher;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the view callbacks, only showCaseCenter does anything.
 */
public class CaseSubmitActivity extends BaseActivity<CaseApplyContract.CaseApplyPresenter>
                                implements CaseApplyContract.CaseApplyView{

    @BindView(R.id.ed_beigao)
    EditText ed_beigao;
    @BindView(R.id.ed_yuangao)
    EditText ed_yuangao;
    @BindView(R.id.ed_area)
    TextView edArea;
    @BindView(R.id.ed_desc)
    EditText edDesc;
    @BindView(R.id.ed_stage)
    TextView edStage;
    @BindView(R.id.ed_amt)
    EditText edAmt;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;

    /**
     * Kept after submission so showCaseCenter can copy names and region back into the response
     * bean.
     */
    private CaseApplyRequestbean applyRequest;
    private RegionDataLoader areaPicker;
    /**
     * Both pickers are built on first use and reused after that.
     */
    private OptionsPickerView areaPickerView, stagePickerView;
    /**
     * Outer index matches stageParents, and each inner list holds that parent's stages in picker
     * order.
     */
    private ArrayList<ArrayList<CaseStageBean>> stageBeansByParent = new ArrayList<>();
    private List<CaseStageParentBean> stageParents;
    private int caseStageId = 1;      //案件阶段
    /**
     * Written both by the keyboard listener and by submitCase, so it holds whichever value was set
     * last.
     */
    private String caseAmount;        //案件金额
    private String creditProvince;    //省
    private String creditCity;        //市
    private String creditCounty;      //区
    private int amountUnit = 1;       //案件金额单位:1元 2万元 6亿元

    @Override
    protected int initContentView() {
        return R.layout.activity_case_submit;
    }

    @Override
    protected void initData() {
        initStageData();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        areaPicker = new RegionDataLoader(this);
        // amountWatcher reformats edAmt as the keyboard state changes.
        KeyboardHeightWatcher.attach(this, amountWatcher);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this subscriber and stops any region load still running when the screen is
        // destroyed.
        EventBus.getDefault().unregister(this);
        if (areaPicker != null) {
            areaPicker.cancel();
        }
    }

    @OnClick({R.id.ed_area, R.id.ed_stage, R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_area:
                showKeyboard(false);
                // A progress dialog is shown before the asynchronous region load starts.
                ProgressHelper.showLoading(this);
                areaPicker.startLoad();
                break;
            case R.id.tv_right:
                submitCase();
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.ed_stage:
                showKeyboard(false);
                // Uses the stage lists prepared in initData.
                showStagePicker(stageParents, stageBeansByParent);
                break;
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }

    @Override
    public CaseApplyContract.CaseApplyPresenter initPresenter() {
        return new CaseCenterPresenterImpl(this,this);
    }

    /**
     * 案件提交
     */
    private void submitCase() {
        // Each check stops at the first empty field, in on-screen order, with its own toast.
        if (TextUtils.isEmpty(ed_yuangao.getText().toString())) {
            ToastHelper2.showToast("请填写原告信息");
            return;
        }
        if (TextUtils.isEmpty(ed_beigao.getText().toString())) {
            ToastHelper2.showToast("请填写被告信息");
            return;
        }
        if (TextUtils.isEmpty(edArea.getText().toString())) {
            ToastHelper2.showToast("请选择地区信息");
            return;
        }
        if (TextUtils.isEmpty(edAmt.getText().toString().trim())) {
            ToastHelper2.showToast("请输入案件标的");
            return;
        }
        // When edAmt holds unit text such as 12.3456万元, it is not numeric, so the plain value
        // stored earlier by the keyboard listener is kept.
        if (com.minevan.base.util.StringUtils.isNumeric(edAmt.getText().toString().trim())) {
            caseAmount = edAmt.getText().toString().trim();
        }
        // Zero or negative amounts are rejected; for example, 0.5 passes while 0 does not.
        if (Double.parseDouble(caseAmount.trim()) <= 0D) {
            ToastHelper2.showToast("案件标的不能为0");
            return;
        }
        if (TextUtils.isEmpty(edStage.getText().toString())) {
            ToastHelper2.showToast("请选择案件阶段");
            return;
        }
        if (TextUtils.isEmpty(edDesc.getText().toString())) {
            ToastHelper2.showToast("请输入案件描述");
            return;
        }

        ProgressHelper.showLoading(this);

        // A fresh request is built on every submission; the region fields stay null until an area
        // has been picked.
        applyRequest = new CaseApplyRequestbean();
        applyRequest.setAppid("APP");
        applyRequest.setCreditorName(ed_yuangao.getText().toString().trim());
        applyRequest.setDebtorName(ed_beigao.getText().toString().trim());
        applyRequest.setCaseAmt(caseAmount);
        applyRequest.setCaseMemo(edDesc.getText().toString());
        applyRequest.setMobileNo(UserSessionManager.getInstance().getUserInfo().mobileNo);
        // Defaults to 1, the id of the first litigation stage, when no stage has been picked.
        applyRequest.setCaseStageId(caseStageId + "");
        applyRequest.setDiagnosisSign(1);

        applyRequest.setCreditProvince(creditProvince);
        applyRequest.setCreditCity(creditCity);
        applyRequest.setCreditCounty(creditCounty);

        mPresenter.oldApplyCase(applyRequest);
    }

    /**
     * 案件阶段数据
     */
    private void initStageData() {
        // Each stage pairs an id with a display name; id 9 appears under both parents.
        List<CaseStageBean> trialData = new ArrayList<>();
        List<CaseStageBean> executeData = new ArrayList<>();
        stageParents = new ArrayList<>();
        trialData.add(new CaseStageBean("1", "未起诉"));
        trialData.add(new CaseStageBean("8", "商事仲裁中"));
        trialData.add(new CaseStageBean("3", "一审中"));
        trialData.add(new CaseStageBean("4", "二审中"));
        trialData.add(new CaseStageBean("9", "其他"));
        stageParents.add(new CaseStageParentBean("诉讼", trialData));
        //执行阶段的案件数据
        executeData.add(new CaseStageBean("5", "已判决尚未执行"));
        executeData.add(new CaseStageBean("6", "强制执行中"));
        executeData.add(new CaseStageBean("7", "终结本次执行"));
        executeData.add(new CaseStageBean("9", "其他"));
        stageParents.add(new CaseStageParentBean("执行", executeData));
        //将两个阶段的数据添加到数据中
        for (int i = 0; i < stageParents.size(); i++) {
            ArrayList<CaseStageBean> temp = new ArrayList<>();
            for (int j = 0; j < stageParents.get(i).getCaseStageBeans().size(); j++) {
                temp.add(stageParents.get(i).getCaseStageBeans().get(j));
            }
            stageBeansByParent.add(temp);
        }
    }

    private KeyboardHeightWatcher.KeyboardListener amountWatcher = new KeyboardHeightWatcher.KeyboardListener() {
        // 收起键盘时把金额换算成带单位的显示
        @Override
        public void onKeyboardShown(int height) {
            // The display form with units may run longer, so the length limit is raised to 15
            // characters.
            edAmt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            String text = edAmt.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                if (text.contains("元")) {
                    text = text.replace("元", "");
                }
                // Unit characters are removed and any decimal part is cut off. For example,
                // 123456.78 becomes fee 123456.
                text = text.replace("万", "").replace("亿", "");
                if (text.contains(".")) {
                    String[] strs = text.split("\\.");
                    text = strs[0];
                }
                long  fee = Long.parseLong(text);

                caseAmount = fee + "";

                // For example, fee 123456 falls in the 万 range, so amountUnit becomes 2 and the
                // field shows 12.3456万元. A fee of 0 or less matches no branch and leaves the text
                // and unit as they were.
                if (fee > 0 && fee < 10000) {
                    amountUnit = 1;
                    edAmt.setText(fee + "元");
                } else if (fee >= 10000 && fee < 100000000) {
                    amountUnit = 2;
                    edAmt.setText(fee / 10000.0 + "万元");
                } else if (fee >= 100000000) {
                    amountUnit = 6;
                    edAmt.setText(fee / 100000000.0 + "亿元");
                }

                edAmt.setSelection(edAmt.getText().toString().length());
            }
        }

        // 弹出键盘时把带单位的金额还原成数字
        @Override
        public void onKeyboardHidden(int height) {
            // The raw editing form is limited to 10 characters.
            edAmt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

            String amt = edAmt.getText().toString();
            caseAmount = edAmt.getText().toString();
            if (!TextUtils.isEmpty(amt)) {

                // Only the call whose code equals amountUnit changes the text. For example, with
                // unit 2, 12.3456万元 becomes 12.3456 × 10000 = 123456.
                amt = convertAmountUnit(amt,1,1);
                amt = convertAmountUnit(amt,2,10000);
                amt = convertAmountUnit(amt,6,100000000);


                edAmt.setText(amt);
                caseAmount = edAmt.getText().toString();
                edAmt.setSelection(edAmt.getText().toString().length());
            }
        }
    };

    @NotNull
    private String convertAmountUnit(String amt, int i, long unit) {
        // When the code does not match amountUnit, the text is returned unchanged, so chaining all
        // three calls converts at most once.
        if (i == amountUnit) {
            amt = amt.replace("元","").replace("万","").replace("亿","");
            BigDecimal big = new BigDecimal(amt);
            // Multiplying with BigDecimal and rounding half up to a whole number avoids double
            // rounding error. For example, 1.23456789亿 gives 123456789.
            amt = big.multiply(new BigDecimal(unit)).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        }
        return amt;
    }

    /**
     * 地区选择器
     */
    public void showAreaPicker(final List<ProvinceJsonBean> provinces, final ArrayList<ArrayList<String>> cityNames, final ArrayList<ArrayList<ArrayList<String>>> areaNames) {
        // Returns without showing anything if any of the three region lists is empty.
        if (StringUtils.isListEmpty(provinces) || StringUtils.isListEmpty(cityNames) || StringUtils.isListEmpty(areaNames)){
            return;
        }

        // The picker is built only once. Later calls reuse it, together with the lists its
        // listener captured on that first call.
        if (areaPickerView == null) {
            areaPickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // An empty list at a given level yields an empty name for that level.
                    creditProvince = provinces.size() > 0 ? provinces.get(options1).getPickerViewText() : "";
                    creditCity = cityNames.size() > 0 && cityNames.get(options1).size() > 0 ? cityNames.get(options1).get(options2) : "";
                    creditCounty = cityNames.size() > 0 && areaNames.get(options1).size() > 0
                            && areaNames.get(options1).get(options2).size() > 0
                            ? areaNames.get(options1).get(options2).get(options3) : "";

                    // The field shows province, city and county joined by hyphens, for example
                    // P-C-D.
                    String text = creditProvince + "-"
                            + creditCity + "-"
                            + creditCounty;
                    edArea.setText(text);
                }
            }).setTitleText("地区选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
            areaPickerView.setPicker(provinces, cityNames, areaNames);  //三级选择器
            areaPickerView.show();
        } else {
            areaPickerView.show();
        }
    }

    /**
     * 案件阶段选择器
     */
    public void showStagePicker(final List<CaseStageParentBean> stageOneBeans, final ArrayList<ArrayList<CaseStageBean>> stageTwoBeans) {
        if (stagePickerView == null) {
            // For example, choosing parent 1 and child 1 selects 强制执行中 with id 6, so caseStageId
            // becomes 6 and the field shows 执行-强制执行中.
            stagePickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                String stageNameOne = stageOneBeans.size() > 0 ? stageOneBeans.get(options1).getPickerViewText() : "";
                String stageNameTwo = stageTwoBeans.size() > 0 && stageTwoBeans.get(options1).size() > 0
                        ? stageTwoBeans.get(options1).get(options2).getCaseStageName() : "";
                // Falls back to stage id 1 when the chosen parent has no children.
                caseStageId = stageTwoBeans.size() > 0 && stageTwoBeans.get(options1).size() > 0 ?
                        Integer.parseInt(stageTwoBeans.get(options1).get(options2).getCaseStageId()) : 1;
                String text = stageNameOne + "-" + stageNameTwo;
                edStage.setText(text);
            }).setTitleText("案件阶段").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
            stagePickerView.setPicker(stageOneBeans, stageTwoBeans);
            stagePickerView.show();
        } else {
            stagePickerView.show();
        }
    }


    /**
     * These view callbacks are empty, so those presenter results cause no change on this screen.
     */
    @Override
    public void showOldApplyCaseSuccess(Object object) {

    }

    @Override
    public void showApplyCaseSuccess(Object object) {

    }

    @Override
    public void showCaseStages(ArrayList<CaseStageBean> caseStageBeans) {

    }

    @Override
    public void showEditCaseSuccess(Object object) {

    }

    @Override
    public void showAliOssToken(AliOssResponse res) {

    }

    @Override
    public void showSimpleOrders(ArrayList<SimpleOrdersBean> simpleOrders) {

    }

    @Override
    public void showCaseCenters(ArrayList<CaseCenterBean> caseCenters) {

    }

    @Override
    public void showCaseCenter(CaseCenterBean caseCenterBean) {
        // A null result does nothing, so the user stays on this screen.
        if (caseCenterBean != null) {
            ToastHelper3.makeToast("提交成功").show();
            // Deletes every stored CaseApplyRequestbean row through the DAO.
            DataManager.getInstance().getCaseApplyRequestbeanDao().deleteAll();
            Bundle bundle = new Bundle();
            //设置值
            caseCenterBean.setCreditorName(applyRequest.getCreditorName());
            caseCenterBean.setDebtorName(applyRequest.getDebtorName());
            caseCenterBean.setCreditCity(applyRequest.getCreditCity());
            caseCenterBean.setCreditCounty(applyRequest.getCreditCounty());
            caseCenterBean.setCreditProvince(applyRequest.getCreditProvince());
            // The success screen gets the bean under data, the stage text under caseStage and the
            // plain amount under amt.
            bundle.putSerializable("data", caseCenterBean);
            bundle.putString("caseStage",edStage.getText().toString());
            bundle.putString("amt",caseAmount);

            readyGo(CaseSubmitSuccessActivity.class, bundle);
            finish();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAttentionBean event) {


    }
}
