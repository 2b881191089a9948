/*
 * Collects the fields of a case-source listing (publisher name and phone, one or two regions,
 * claim amount, case reason, stage, period and description), checks them and hands one
 * CaseSourceNewBean to the presenter to publish. When the intent carries an existing bean the form
 * is filled from it and its id is sent back with the edit. The amount field switches forms with
 * the soft keyboard: unit text such as "2.5万元" while the keyboard is shown, plain whole-yuan
 * digits once it hides, with amountUnit remembering which unit the shown text uses. Reason and
 * period come from a single-choice popup list, and region and stage come from two-column option
 * pickers that each write "parent-child" text. The presenter's success callback posts a refresh
 * event and closes the screen.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.source;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract.CaseSourceContract;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseStageBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseStageParentBean;
import com.ixtevo.mobile.app.ui.home.adapter.LawsuitInfoItemViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.SelectInfoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.me.bean.RefreshAttentionBean;
import com.ixtevo.mobile.app.ui.presenter.CaseSourcePresenterImpl;
import com.ixtevo.mobile.app.utils.KeyboardHeightWatcher;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.LocalConfig;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.minevan.base.model.UserLawyerCertifyBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaseSourcePublishActivity extends BaseActivity<CaseSourceContract.CaseSourcePresenter> implements CaseSourceContract.CaseSourceView, LawsuitInfoItemViewHolder.SelectListener {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.ed_amt)
    EditText edAmt;
    @BindView(R.id.ed_area)
    TextView edArea;//发布者所在地区
    @BindView(R.id.ed_second_area)
    TextView edSecondArea;//发布者第二个办案地点
    @BindView(R.id.ed_deadline)
    TextView edDeadline;
    @BindView(R.id.ed_stage)
    TextView edStage;
    @BindView(R.id.ed_reason)
    TextView edReason;
    @BindView(R.id.ed_desc)
    EditText edDesc;

    /**
     * Loaders for the first and second region fields, built in initView with 1 and 2 and cancelled
     * in onDestroy.
     */
    private RegionDataLoader areaPicker;
    private RegionDataLoader secondAreaPicker;

    //弹出的案由选择 list数据集
    private ArrayList<SelectInfoBean> selectItems = new ArrayList<>();
    //案件阶段
    private List<CaseStageParentBean> stageParents;
    //案件阶段二级数据集，与 stageParents 按下标一一对应
    private ArrayList<ArrayList<CaseStageBean>> stageItems = new ArrayList<>();
    /**
     * Defaults to 1 until a stage is picked or restored from the edited case. The stage picker also falls back to 1 when the chosen
     * column is empty.
     */
    private int stageId = 1;
    /**
     * Only 1, 2 or 6 are ever set; convertAmount multiplies by 1, 10000 or 100000000 for these
     * same codes, so the two places must stay in step.
     */
    private int amountUnit = 1;//单位(元、万元或亿元)

    private RecyclerArrayAdapter<SelectInfoBean> selectAdapter;

    private CaseSourceNewBean editBean;//编辑的案源bean

    /**
     * Amount in yuan as text; written by the keyboard watcher, by fillEditData and by submitCase,
     * which parses it for the request.
     */
    private String amountText; //案件标的

    /**
     * Reformats the amount field each time the keyboard opens or closes, so the shown text and
     * amountUnit stay paired for a later convertToYuan.
     */
    private KeyboardHeightWatcher.KeyboardListener amountWatcher = new KeyboardHeightWatcher.KeyboardListener() {
        @Override
        public void onKeyboardShown(int height) {
            // Unit text needs more room than the digits alone, so the limit is raised to 15 here
            // and set back to 10 when the keyboard hides.
            edAmt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});//限制长度
            String editable = edAmt.getText().toString();
            if (!TextUtils.isEmpty(editable)) {
                if (editable.contains("元")) {
                    editable = editable.replace("元", "");
                }
                // After the unit marks are removed the text must be whole digits for parseLong,
                // which is what onKeyboardHidden leaves in the field.
                editable = editable.replace("万", "").replace("亿", "");
                long num = Long.parseLong(editable);
                amountText = num + "";
                // Example: "25000" falls in the middle band, so amountUnit becomes 2 and the field
                // shows "2.5万元"; a value of 0 matches no band and leaves both the text and the
                // unit as they were.
                if (num > 0 && num < 10000) {
                    //以元为单位
                    amountUnit = 1;
                    edAmt.setText(num + "元");
                } else if (num >= 10000 && num < 100000000) {
                    //以万元为单位
                    amountUnit = 2;
                    double wan = num / 10000.0;
                    edAmt.setText(wan + "万元");
                } else if (num >= 100000000) {
                    //以亿元为单位
                    amountUnit = 6;
                    double yi = num / 100000000.0;
                    edAmt.setText(yi + "亿元");
                }
                // setText puts the cursor at the start, so it is moved back to the end for further
                // typing.
                edAmt.setSelection(edAmt.getText().toString().length());
            }
        }

        @Override
        public void onKeyboardHidden(int height) {
            String editable = edAmt.getText().toString();
            amountText = edAmt.getText().toString();
            if (!TextUtils.isEmpty(editable)) {
                // Example: "2.5万元" with amountUnit 2 becomes "25000"; plain digits with unit 1
                // come back unchanged.
                edAmt.setText(convertToYuan(editable));
                amountText = edAmt.getText().toString();
                edAmt.setSelection(edAmt.getText().toString().length());
            }
            // The 10-character limit applies to the plain-yuan digits left in the field.
            edAmt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});//限制长度
        }
    };

    /**
     * Each picker is built once, on its first show, and reused after that.
     */
    private OptionsPickerView areaPickerView;//发布者所在地区
    private OptionsPickerView secondAreaPickerView;//发布者第二个办案地区
    private OptionsPickerView stagePickerView;

    /**
     * 案由  案件代理期限 数据初始化
     */
    private void loadSelectItems(int flag) {
        // The shared list is cleared and refilled, so the adapter in the open popup reflects only
        // the last flag loaded: 1 gives case reasons, 2 litigation periods and any other value
        // placement periods, all unchecked.
        selectItems.clear();
        if (flag == 1) {//案由
            selectItems.add(new SelectInfoBean("金融借款纠纷", false, -1));
            selectItems.add(new SelectInfoBean("民间借贷纠纷", false, -1));
            selectItems.add(new SelectInfoBean("建筑工程纠纷", false, -1));
            selectItems.add(new SelectInfoBean("买卖合同", false, -1));
            selectItems.add(new SelectInfoBean("加工承揽", false, -1));
            selectItems.add(new SelectInfoBean("追偿权纠纷", false, -1));
            selectItems.add(new SelectInfoBean("知识产权", false, -1));
            selectItems.add(new SelectInfoBean("融资租赁", false, -1));
            selectItems.add(new SelectInfoBean("合同纠纷", false, -1));
            selectItems.add(new SelectInfoBean("其他", false, -1));
        } else if (flag == 2) {//代理案件期限
            selectItems.add(new SelectInfoBean("一周", false, -1));
            selectItems.add(new SelectInfoBean("二周", false, -1));
            selectItems.add(new SelectInfoBean("1个月", false, -1));
            selectItems.add(new SelectInfoBean("3个月", false, -1));
            selectItems.add(new SelectInfoBean("半年", false, -1));
            selectItems.add(new SelectInfoBean("1年", false, -1));
            selectItems.add(new SelectInfoBean("2年", false, -1));
        } else {//放置期限
            selectItems.add(new SelectInfoBean("半年", false, -1));
            selectItems.add(new SelectInfoBean("1年", false, -1));
            selectItems.add(new SelectInfoBean("1.5年", false, -1));
            selectItems.add(new SelectInfoBean("2年", false, -1));
            selectItems.add(new SelectInfoBean("2.5年", false, -1));
            selectItems.add(new SelectInfoBean("3年", false, -1));
        }
    }

    /**
     * Opens a bottom popup listing the options for the flag; confirming writes the checked names
     * into the reason field for flag 1 or the period field for any other flag.
     */
    private void showSelectPopup(int flag) throws WindowManager.BadTokenException {
        View pop = LayoutInflater.from(this).inflate(R.layout.pop_visit_check_layout, null);
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setView(pop)
                .setSize(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(280))
                .enableBackgroundDark(true)
                .setBackgroundDarkAlpha(0.7f)//设置PopupWindow背景的透明度(背景是0越暗，1是越亮)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create().showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
        // One listener serves both the close icon and the confirm button; the popup is dismissed
        // before the id is examined, so even a rejected confirm closes it.
        View.OnClickListener listener = v -> {
            if (popupWindow != null)
                popupWindow.dismiss();
            switch (v.getId()) {
                case com.netease.nim.uikit.R.id.close:
                    popupWindow.dismiss();
                    break;
                case R.id.tv_confirm:
                    popupWindow.dismiss();
                    // Checked names are joined with commas and the last comma cut off; with single
                    // choice this leaves one name, e.g. "民间借贷纠纷".
                    String selectString = "";
                    for (SelectInfoBean bean : selectItems) {
                        if (bean.isCheck()) {
                            selectString += bean.getInfoName() + ",";
                        }
                    }
                    // No checked row gives an empty string, which is reported by toast and writes
                    // nothing.
                    if (TextUtils.isEmpty(selectString)) {
                        ToastHelper2.showToast("请选择一个选项");
                        return;
                    }
                    //提交数据
                    selectString = selectString.substring(0, selectString.lastIndexOf(","));

                    if (flag == 1) {
                        edReason.setText(selectString);
                    } else {
                        edDeadline.setText(selectString);
                    }

                    break;
                default:
                    break;
            }
        };
        TextView tvConfirm = pop.findViewById(R.id.tv_confirm);
        TextView title = pop.findViewById(R.id.title);
        ImageView closeIv = pop.findViewById(com.netease.nim.uikit.R.id.close);
        EasyRecyclerView recyclerView = pop.findViewById(R.id.infoRecycler);
        // Title depends only on whether flag is 1, while the rows come from loadSelectItems(flag).
        if (flag == 1) {
            title.setText("请选择案由(单选)");
        } else {
            title.setText("请选择放置期限(单选)");
        }
        // Passing true builds the rows in single-choice mode, which onItemSelected then keeps to
        // one checked row.
        initSelectRecycler(recyclerView, flag, true);
        closeIv.setOnClickListener(listener);
        tvConfirm.setOnClickListener(listener);
    }

    /**
     * Runs the text through all three unit codes; since amountUnit holds one value, at most one
     * pass changes the text.
     */
    @NotNull
    private String convertToYuan(String s) {
        String yuan = convertAmount(s, 1, 1L);
        String wan = convertAmount(yuan, 2, 10000L);
        return convertAmount(wan, 6, 100000000L);
    }

    /**
     * Converts only when unit equals the current amountUnit: unit marks are removed, the number is
     * multiplied by timeUnit and rounded half-up to whole yuan, e.g. "1.23456万" with unit 2 gives
     * 12345.6 and then "12346".
     */
    @NotNull
    private String convertAmount(String s, int unit, long timeUnit) {
        if (unit == amountUnit) {
            s = s.replace("元", "").replace("万", "").replace("亿", "");
            // new BigDecimal throws NumberFormatException if anything but a number is left after
            // the unit marks are removed.
            s = new BigDecimal(s).multiply(new BigDecimal(timeUnit)).setScale(0, BigDecimal.ROUND_HALF_UP).toString();//四舍五入
        }
        return s;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_case_source_publish;
    }

    @Override
    protected void initView() {
        // Binding must come first so the views used below and in fillEditData are not null.
        ButterKnife.bind(this);
        // Registration is undone in onDestroy; it relies on the @Subscribe method further down.
        EventBus.getDefault().register(this);

        // The loaders are created here but start only when a region field is tapped.
        areaPicker = new RegionDataLoader(this, 1);
        secondAreaPicker = new RegionDataLoader(this, 2);

        //认证信息
        final UserLawyerCertifyBean p = (UserLawyerCertifyBean) LocalConfig.getObject("key_user_lawyer_certify",
                new TypeToken<UserLawyerCertifyBean>() {
                }.getType());
        if (p != null) {
            edName.setText(p.userName);
            if (!TextUtils.isEmpty(p.userName)) {
                edName.setSelection(p.userName.length());
            }
            edNum.setText(p.mobileNo);
        }
        // A null extra means a new listing; non-null makes the form an edit that reuses this
        // bean's id.
        editBean = (CaseSourceNewBean) getIntent().getSerializableExtra("data");

        // From here on the amount field is reformatted on every keyboard show and hide.
        KeyboardHeightWatcher.attach(this, amountWatcher);
    }

    /**
     * These ids must match the R.id cases in the switch below. A case whose id is
     * missing from this list never fires.
     */
    @OnClick({R.id.tv_left, R.id.tv_right, R.id.ed_reason, R.id.ed_remark, R.id.ed_area, R.id.ed_stage, R.id.ed_second_area, R.id.ed_tittle,
            R.id.ed_deadline})
    public void onViewClicked(View view) {
        // Taps that come too quickly in a row are dropped, so pickers and submits are not
        // triggered twice.
        if (ClickThrottle.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                submitCase();
                break;
            // A loading dialog is shown before the region loader starts, so that loader's result
            // handling has to close it.
            case R.id.ed_area:
                showKeyboard(false);
                ProgressHelper.showLoading(this);
                areaPicker.startLoad();
                break;
            case R.id.ed_second_area:
                showKeyboard(false);
                ProgressHelper.showLoading(this);
                secondAreaPicker.startLoad();
                break;
            case R.id.ed_stage:
                showKeyboard(false);
                showStagePicker(stageParents, stageItems);
                break;
            case R.id.ed_reason:
                showKeyboard(false);
                showSelectPopup(1);
                break;
            case R.id.ed_deadline:
                showKeyboard(false);
                // The period list depends on the stage, so a stage must be picked first; a stage
                // starting with "诉讼" opens list 2 and any other stage opens list 3.
                if (TextUtils.isEmpty(edStage.getText().toString())) {
                    ToastHelper2.showToast("请先选择案件阶段");
                    return;
                }
                if (edStage.getText().toString().startsWith("诉讼")) {
                    showSelectPopup(2);
                } else {
                    showSelectPopup(3);
                }
                break;
        }
    }

    /**
     * 提交案源
     */
    private void submitCase() {
        // Checks run in form order and stop at the first failure, showing one toast per submit.
        if (TextUtils.isEmpty(edName.getText().toString())) {
            ToastHelper2.showToast("请输入发布者姓名");
            return;
        }
        if (TextUtils.isEmpty(edNum.getText().toString())) {
            ToastHelper2.showToast("请输入联系号码");
            return;
        }
        if (!StringUtils.isMobilePhone(edNum.getText().toString())) {
            ToastHelper2.showToast("手机号无效");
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
        // When the field already holds plain digits it is taken as the amount. Otherwise the
        // unit-formatted text is converted back to whole yuan using the current unit.
        if (com.minevan.base.util.StringUtils.isNumeric(edAmt.getText().toString().trim())) {
            amountText = edAmt.getText().toString().trim();
        } else {
            amountText = convertToYuan(edAmt.getText().toString().trim());
        }
        // parseDouble throws if the converted text is still not a number.
        if (Double.parseDouble(amountText.trim()) <= 0) {
            ToastHelper2.showToast("案件标的不能为0");
            return;
        }
        if (TextUtils.isEmpty(edReason.getText().toString())) {
            ToastHelper2.showToast("请选择案由");
            return;
        }
        if (TextUtils.isEmpty(edStage.getText().toString())) {
            ToastHelper2.showToast("请选择案件阶段");
            return;
        }
        if (TextUtils.isEmpty(edDeadline.getText().toString())) {
            ToastHelper2.showToast("请选择放置期限");
            return;
        }

        if (TextUtils.isEmpty(edDesc.getText().toString())) {
            ToastHelper2.showToast("请输入案件描述");
            return;
        }

        // The second region is optional, but when present it must differ from the first.
        if (!TextUtils.isEmpty(edSecondArea.getText().toString()) && edArea.getText().toString().equals(edSecondArea.getText().toString())) {
            ToastHelper2.showToast("所选地区不能重复");
            return;
        }

        ProgressHelper.showLoading(this);

        // Only the id is taken from the edited bean; every other field is read again from the
        // form.
        CaseSourceNewBean caseSourceBean = new CaseSourceNewBean();
        if (editBean != null) {
            caseSourceBean.setId(editBean.getId());
        }

        // Region text is split on "-" into province and city, which depends on the "province-city"
        // form the pickers and fillEditData write.
        List<CaseSourceNewBean.AreaBean> area = new ArrayList<>();
        if (!TextUtils.isEmpty(edArea.getText().toString())) {
            String[] str = edArea.getText().toString().split("-");
            area.add(new CaseSourceNewBean.AreaBean(str[0], str[1]));
        }
        if (!TextUtils.isEmpty(edSecondArea.getText().toString())) {
            String[] str = edSecondArea.getText().toString().split("-");
            area.add(new CaseSourceNewBean.AreaBean(str[0], str[1]));
        }
        caseSourceBean.setArea(area);

        caseSourceBean.setUserName(edName.getText().toString());
        caseSourceBean.setMobileNo(edNum.getText().toString());

        // The business mode comes from the stage text prefix; fillEditData maps mode 1 back to the
        // "诉讼-" prefix and any other mode to "执行-".
        if (edStage.getText().toString().startsWith("诉讼")) {
            caseSourceBean.setCaseBizMode(1);
        } else {
            caseSourceBean.setCaseBizMode(3);
        }

        caseSourceBean.setCaseReasonName(edReason.getText().toString());
        // amountText was set in the checks above, so it holds the whole-yuan amount, e.g. "25000"
        // sent as 25000.0.
        caseSourceBean.setCaseAmt(Double.parseDouble(amountText));
        caseSourceBean.setCaseStageId(stageId);
        caseSourceBean.setPriod(edDeadline.getText().toString());
        caseSourceBean.setCaseDesc(edDesc.getText().toString());

        ProgressHelper.showLoading(this);

        showKeyboard(false);

        //publish
        mPresenter.publishCaseSource(caseSourceBean);
    }

    @Override
    protected void initData() {
        // Stage data must exist before fillEditData, which looks the edited stage up in stageItems
        // to restore stageId.
        loadSelectItems(1);
        initStageData();
        fillEditData();
    }

    //填充选择数据
    private void initStageData() {
        // Two parents, each holding stage id/name pairs; the name "其他" sits under both with id 9.
        List<CaseStageBean> stageBeans1 = new ArrayList<>();
        List<CaseStageBean> stageBeans2 = new ArrayList<>();
        stageParents = new ArrayList<>();

        stageBeans1.add(new CaseStageBean("1", "未起诉"));
        stageBeans1.add(new CaseStageBean("8", "商事仲裁中"));
        stageBeans1.add(new CaseStageBean("3", "一审中"));
        stageBeans1.add(new CaseStageBean("4", "二审中"));
        stageBeans1.add(new CaseStageBean("9", "其他"));
        stageParents.add(new CaseStageParentBean("诉讼", stageBeans1));

        stageBeans2.add(new CaseStageBean("5", "已判决尚未执行"));
        stageBeans2.add(new CaseStageBean("6", "强制执行中"));
        stageBeans2.add(new CaseStageBean("7", "终结本次执行"));
        stageBeans2.add(new CaseStageBean("9", "其他"));
        stageParents.add(new CaseStageParentBean("执行", stageBeans2));

        //上级
        for (int j = 0; j < stageParents.size(); j++) {
            //子级的 data  二级的数据
            ArrayList<CaseStageBean> secondList = new ArrayList<>();
            // Copies each parent's stages into the second column of the stage picker, so
            // stageItems index j lines up with stageParents index j.
            for (int i = 0; i < stageParents.get(j).getCaseStageBeans().size(); i++) {
                secondList.add(stageParents.get(j).getCaseStageBeans().get(i));//添加阶段
            }
            stageItems.add(secondList);//添加该类型
        }
    }

    /**
     * Fills the form from editBean; when it is null nothing changes and the certification prefill
     * remains.
     */
    private void fillEditData() {
        if (editBean != null) {
            edName.setText(editBean.getUserName());
            if (!TextUtils.isEmpty(editBean.getUserName())) {
                edName.setSelection(editBean.getUserName().length());
            }
            edNum.setText(editBean.getMobileNo());
            if (!StringUtils.isListEmpty(editBean.getArea())) {
                edArea.setText(editBean.getArea().get(0).getProvince() + "-" + editBean.getArea().get(0).getCity());
                if (editBean.getArea().size() > 1) {
                    edSecondArea.setText(editBean.getArea().get(1).getProvince() + "-" + editBean.getArea().get(1).getCity());
                }
            }
            // The amount is shown as whole yuan digits with the fraction dropped, matching the
            // plain form the keyboard watcher starts from, e.g. 25000.0 shows as "25000".
            edAmt.setText(new Double(editBean.getCaseAmt()).longValue() + "");
            amountText = new Double(editBean.getCaseAmt()).longValue() + ""; //案件标的

            edReason.setText(editBean.getCaseReasonName());
            if (editBean.getCaseBizMode() == 1) {
                edStage.setText("诉讼-" + editBean.getCaseStageString());
            } else {
                edStage.setText("执行-" + editBean.getCaseStageString());
            }
            // Mode 1 searches the first parent's stages and any other mode the second; a name that
            // matches nothing leaves stageId at its default of 1.
            for (CaseStageBean stage : stageItems.get(editBean.getCaseBizMode() == 1 ? 0 : 1)) {
                if (stage.getCaseStageName().equals(editBean.getCaseStageString())) {
                    stageId = Integer.parseInt(stage.getCaseStageId());
                }
            }
            edDeadline.setText(editBean.getPriod());
            if (!TextUtils.isEmpty(editBean.getCaseDesc())) {
                edDesc.setText(editBean.getCaseDesc());
                edDesc.setSelection(editBean.getCaseDesc().length());
            } else {
                // An empty description is replaced with placeholder text, which a later submit
                // sends as the description.
                edDesc.setText("暂无描述");
            }
        }
    }

    /**
     * Besides unregistering from EventBus, any region load still running is cancelled.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (areaPicker != null) {
            areaPicker.cancel();
        }
        if (secondAreaPicker != null) {
            secondAreaPicker.cancel();
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }

    @Override
    public CaseSourceContract.CaseSourcePresenter initPresenter() {
        return new CaseSourcePresenterImpl(this, this);
    }

    @Override
    public void showCaseSourceList(List<CaseSourceNewBean> bean) {

    }

    @Override
    public void showApplyLawyers(List<CaseApplyLawyerBean> bean) {

    }

    @Override
    public void showCaseApplyResult(int applyState) {

    }

    @Override
    public void showCaseSourceFailure(String msg) {
    }

    @Override
    public void showCaseSourceCancelled(String msg) {

    }

    @Override
    public void showCaseSourceQueryError(String noError) {

    }

    @Override
    public void showCaseSourceFetchError(String msg) {

    }

    /**
     * The refresh event is posted even when newBean is null, but the screen closes only for a
     * non-null bean.
     */
    @Override
    public void showCaseSourceUpdated(CaseSourceNewBean newBean) {
        EventBus.getDefault().post(new RefreshAttentionBean(2));
        if (newBean != null) {
            // A new listing opens its detail screen with the returned id; an edit just shows a
            // toast and closes.
            if(editBean == null){
                ToastHelper3.makeToast("发布成功").show();
                Bundle bundle = new Bundle();
                bundle.putInt("id", newBean.getId());
                readyGo(CaseSourcePublishDetailActivity.class, bundle);
            } else {
                ToastHelper3.makeToast("修改成功").show();
            }
            finish();
        }
    }

    @Override
    public void showCaseSourceNotice(String msg) {

    }

    @Override
    public void showCaseSourceMessage(String msg) {

    }

    @Override
    public void showCaseSourceToast(String msg) {

    }

    @Override
    public void showNewCaseSource(CaseSourceNewBean sourceBean) {

    }

    /**
     * 打开第二个地区选择器
     *
     * @param provinceBeans
     * @param cityList
     */
    public void showSecondAreaPicker(List<ProvinceJsonBean> provinceBeans, ArrayList<ArrayList<String>> cityList) {
        // Empty lists return without showing anything; the picker is built only on the first call,
        // so the lists passed in later calls are not used.
        if (StringUtils.isListEmpty(provinceBeans) || StringUtils.isListEmpty(cityList)) {
            return;
        }
        if (secondAreaPickerView == null) {
            secondAreaPickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {//条件选择器初始化
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Writes "province-city"; an empty city column leaves the part after the dash
                    // empty.
                    String tx = (provinceBeans.size() > 0 ? provinceBeans.get(options1).getPickerViewText() : "") + "-" + (cityList.size() > 0 && cityList.get(options1).size() > 0 ? cityList.get(options1).get(options2) : "");
                    edSecondArea.setText(tx);
                }
            })
                    .setTitleText("地区选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            secondAreaPickerView.setPicker(provinceBeans, cityList);//二级选择器
            secondAreaPickerView.show();//弹出二级选择器
        } else {
            secondAreaPickerView.show();
        }
    }

    /**
     * 打开第一个地区选择器
     *
     * @param provinceBeans
     * @param cityList
     */
    public void showAreaPicker(List<ProvinceJsonBean> provinceBeans, ArrayList<ArrayList<String>> cityList) {
        // Same as the second-region picker but writes into the first region field; lists passed
        // after the first build are not used.
        if (StringUtils.isListEmpty(provinceBeans) || StringUtils.isListEmpty(cityList)) {
            return;
        }

        if (areaPickerView == null) {
            areaPickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {//条件选择器初始化
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String tx = (provinceBeans.size() > 0 ? provinceBeans.get(options1).getPickerViewText() : "") + "-" + (cityList.size() > 0 && cityList.get(options1).size() > 0 ? cityList.get(options1).get(options2) : "");
                    edArea.setText(tx);
                }
            })
                    .setTitleText("地区选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            areaPickerView.setPicker(provinceBeans, cityList);//二级选择器
            areaPickerView.show();//弹出二级选择器
        } else {
            areaPickerView.show();
        }
    }

    /**
     * 打开案件类型，案件阶段选择器
     *
     * @param caseStageBeans
     * @param stageItems
     */
    public void showStagePicker(List<CaseStageParentBean> caseStageBeans, ArrayList<ArrayList<CaseStageBean>> stageItems) {
        // Unlike the region pickers there is no empty-list check; the parent and stage lists built
        // in initStageData are bound once, on first show.
        if (stagePickerView == null) {
            stagePickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                // Example: the first parent with its third stage gives "诉讼-一审中" and sets stageId
                // to 3.
                String tx = (caseStageBeans.size() > 0 ? caseStageBeans.get(options1).getPickerViewText() : "") + "-" + (stageItems.size() > 0 && stageItems.get(options1).size() > 0 ? stageItems.get(options1).get(option2).getCaseStageName() : "");
                stageId = stageItems.size() > 0 && stageItems.get(options1).size() > 0 ? Integer.parseInt(stageItems.get(options1).get(option2).getCaseStageId()) : 1;
                edStage.setText(tx);
            })
                    .setTitleText("案件阶段")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            stagePickerView.setPicker(caseStageBeans, stageItems);//二级选择器
            stagePickerView.show();//弹出二级选择器
        } else {
            stagePickerView.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAttentionBean msg) {
    }

    /**
     * adapterPosition is the tapped row and position the row checked before it, or -1 for none;
     * tapping the checked row again changes nothing.
     */
    @Override
    public void onItemSelected(int adapterPosition, int position) {
        if (adapterPosition != position) {
            selectItems.get(adapterPosition).setCheck(true);
            selectAdapter.update(selectItems.get(adapterPosition), adapterPosition);
        }
        // The earlier row is unchecked only when one existed, which keeps a single checked row in
        // the list.
        if (adapterPosition != position && -1 != position) {
            selectItems.get(position).setCheck(false);
            selectAdapter.update(selectItems.get(position), position);
        }
    }

    /**
     * Each popup gets a fresh adapter stored in selectAdapter, so onItemSelected always updates
     * the rows of the popup opened last.
     */
    private void initSelectRecycler(EasyRecyclerView recyclerView, int flag, boolean single) {
        // Vertical scrolling is turned off, so every row must fit in the popup's fixed height.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        selectAdapter = new RecyclerArrayAdapter<SelectInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawsuitInfoItemViewHolder(parent, CaseSourcePublishActivity.this, single);
            }
        };
        recyclerView.setAdapterWithProgress(selectAdapter);
        // Rows of a new list start with no previous selection (see LawsuitInfoItemViewHolder).
        AppConfig.environment = -1;
        loadSelectItems(flag);
        // The adapter receives the list reloaded for this flag, and the checks made in the popup
        // land on these same objects that the confirm handler reads.
        selectAdapter.addAll(selectItems);
    }
}
