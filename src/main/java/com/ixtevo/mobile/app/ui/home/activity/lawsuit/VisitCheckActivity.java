/*
 * Lets a user fill in, save and export a visit registration about a company. initView reads the
 * record id from the intent and sets up a delayed company-name search. For a positive id, initData
 * asks the presenter for the stored record, and showVisitCheckInfo copies it into the views
 * through fillForm. Choice fields are set through bottom popups built from one shared option list.
 * Before the presenter saves or the service exports, collectInfo copies the views back into
 * visitInfo. Some values pass through static AppConfig fields, which onDestroy resets.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawsuit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.ui.home.adapter.LawsuitInfoItemViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.ChairBean;
import com.ixtevo.mobile.app.ui.home.bean.SelectInfoBean;
import com.ixtevo.mobile.app.ui.home.bean.VisitCheckInfoBean;
import com.ixtevo.mobile.app.ui.home.bean.VisitCheckList;
import com.ixtevo.mobile.app.ui.home.bean.WenshuBean;
import com.ixtevo.mobile.app.ui.home.contract.VisitContract;
import com.ixtevo.mobile.app.ui.home.presenter.LawsuitPresenter;
import com.ixtevo.mobile.app.ui.home.request.LawsuitService;
import com.ixtevo.mobile.app.ui.main.adapter.CourtViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.HttpClientManager;
import com.minevan.base.app.AppConfig;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Serves both as the presenter's view, receiving detail, save and search results, and as the
 * selection listener of the option rows in single-choice popups.
 */
public class VisitCheckActivity extends BaseActivity<VisitContract.VisitPresenter> implements VisitContract.VisitView, LawsuitInfoItemViewHolder.SelectListener {
    /**
     * Holds the options of the popup that is open now. buildOptions refills this same list, so the
     * confirm handler and onItemSelected both index into it by row position.
     */
    private ArrayList<SelectInfoBean> optionItems = new ArrayList<>();
    private CustomPopupWindow companyPopup;
    private EasyRecyclerView companyList;
    /**
     * Main-thread handler, used only to delay and cancel company searches.
     */
    private Handler handler = new Handler();
    /**
     * A single reusable task, so removeCallbacks can cancel a search that is still waiting.
     */
    private SearchCompanyTask searchTask = new SearchCompanyTask();
    private RecyclerArrayAdapter<String> companyAdapter;
    private VisitCheckInfoBean visitInfo;
    /**
     * One-shot flag read by the company text watcher. When it is false, the next non-empty change
     * starts no search, and the watcher then sets it back to true.
     */
    private boolean skipSearch = true;
    /**
     * Adapter of the option popup that is open. populateOptions replaces it for each popup and
     * onItemSelected updates it.
     */
    private RecyclerArrayAdapter<SelectInfoBean> optionAdapter;
    private String customOption;
    /**
     * Id of the record being edited, or 0 when the intent carries none. It decides whether
     * initData loads a record, and it is written into visitInfo before saving or exporting.
     */
    private int visitId;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.edCompany)
    EditText edCompany;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ed_zczb)
    EditText edZczb;
    @BindView(R.id.tv_sshy)
    TextView tvSshy;
    @BindView(R.id.ed_zyyw)
    EditText edZyyw;
    @BindView(R.id.tv_cyrs)
    TextView tvCyrs;
    @BindView(R.id.tv_fwly)
    TextView tvFwly;
    @BindView(R.id.tv_fwxq)
    TextView tvFwxq;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.tv_fwfs)
    TextView tvFwfs;
    @BindView(R.id.ed_other_company)
    EditText edOtherCompany;
    @BindView(R.id.tv_sfzc)
    TextView tvSfzc;
    @BindView(R.id.tv_fwqq)
    TextView tvFwqq;
    @BindView(R.id.edOther)
    EditText edOther;
    @BindView(R.id.ed_yusuan)
    EditText ed_yusuan;
    @BindView(R.id.tvDiannao)
    TextView tvDiannao;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    @Override
    protected int initContentView() {
        return R.layout.activity_visit_check;
    }

    /**
     * 收集所有信息
     */
    private void collectInfo() {
        // The company name is always copied, even when empty. Every other field is copied only
        // when its view has text, so a blank view keeps the value visitInfo already held, for
        // example from a loaded record.
        visitInfo.setEnterprise(edCompany.getText().toString().trim());
        if (!TextUtils.isEmpty(tvType.getText().toString())) {
            visitInfo.setOwnershipType(tvType.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(edZczb.getText().toString())) {
            visitInfo.setCapital(edZczb.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(tvSshy.getText().toString())) {
            visitInfo.setIndustry(tvSshy.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(edZyyw.getText().toString())) {
            visitInfo.setBusiness(edZyyw.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(tvCyrs.getText().toString())) {
            visitInfo.setStaffNumber(tvCyrs.getText().toString().trim());
        }
        // The multi-choice text is stored as a JSON array of its comma-separated parts, so "A,B"
        // becomes ["A","B"]. fillForm joins it back with commas.
        if (!TextUtils.isEmpty(tvFwly.getText().toString())) {
            String value = tvFwly.getText().toString();
            String[] array = splitComma(value);
            JSONArray jsonArray = new JSONArray();
            for (String cell : array) {
                jsonArray.put(cell);
            }
            visitInfo.setLegalSevice(jsonArray.toString());
        }
        if (!TextUtils.isEmpty(tvFwxq.getText().toString())) {
            String value = tvFwxq.getText().toString();
            String[] array = splitComma(value);
            JSONArray jsonArray = new JSONArray();
            for (String cell : array) {
                jsonArray.put(cell);
            }
            visitInfo.setLegalNeed(jsonArray.toString());
        }
        if (!TextUtils.isEmpty(tvLanguage.getText().toString())) {
            visitInfo.setLawyerLanguage(tvLanguage.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(tvFwfs.getText().toString())) {
            visitInfo.setServiceType(tvFwfs.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(edOtherCompany.getText().toString())) {
            visitInfo.setReleateEnterprise(edOtherCompany.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(tvSfzc.getText().toString())) {
            visitInfo.setLawsuitStatus(tvSfzc.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(ed_yusuan.getText().toString())) {
            visitInfo.setLegalBudget(ed_yusuan.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(edOther.getText().toString())) {
            visitInfo.setNote(edOther.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(tvFwqq.getText().toString())) {
            visitInfo.setLegalStatus(tvFwqq.getText().toString().trim());
        }
        // The id is written last, so a save or export is tied to the intent's id, which is 0 for a
        // new record.
        visitInfo.setId(visitId);
    }

    /**
     * Shows a bottom popup with two checkboxes and a text field, and on confirm writes the result
     * into tvSfzc. The second box sets a fixed text. The first box uses the typed case type and
     * requires it. With neither box checked, the view is left unchanged.
     */
    private void showZhongcaiPopup() throws WindowManager.BadTokenException {
        customOption = "";
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_visit_zhongcai_layout, null);
        // Its height is 280 dp converted to pixels, at full screen width, with the background
        // dimmed while it is open.
        CustomPopupWindow popup = new CustomPopupWindow.Builder(this)
                .setContentView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(280))
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .build();

        popup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);

        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        ImageView ivClose = contentView.findViewById(R.id.close);
        CheckBox checkBox = contentView.findViewById(R.id.checkbox);
        CheckBox checkBox2 = contentView.findViewById(R.id.checkbox2);
        EditText edType = contentView.findViewById(R.id.edType);
        // Each box unchecks the other when it becomes checked, so at most one is ever selected.
        // Both may still be unchecked.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkBox2.setChecked(false);
            }
        });

        checkBox2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkBox.setChecked(false);
            }

        });
        // Close and confirm both dismiss the popup and hide the keyboard before anything else. A
        // missing case type therefore shows its toast after the popup is gone, and the user must
        // reopen it.
        View.OnClickListener listener = v -> {
            if (popup != null) {
                popup.dismiss();
            }
            popup.dismiss();
            showKeyboard(false);
            switch (v.getId()) {
                case R.id.close:
                    break;
                case R.id.tv_confirm:
                    // The second box is tested first. The listeners above keep it from being
                    // checked together with the first.
                    if (checkBox2.isChecked()) {
                        tvSfzc.setText("从未发生过");
                    } else if (checkBox.isChecked()) {
                        if (!TextUtils.isEmpty(edType.getText().toString().trim())) {
                            tvSfzc.setText(edType.getText().toString().trim());
                        } else {
                            ToastHelper2.showToast("请输入案件类型");
                        }
                    }
                    break;
            }
        };
        ivClose.setOnClickListener(listener);
        tvConfirm.setOnClickListener(listener);
    }

    /**
     * Uses String.split, which drops trailing empty parts: "A,B," gives [A, B], while "A,,B" keeps
     * an empty middle part.
     */
    public static String[] splitComma(String str) {
        return str.split(",");
    }

    /**
     * 根据type构造数据
     */
    private ArrayList<SelectInfoBean> buildOptions(int type) {
        // Clearing the shared list and refilling it with new beans means rows checked in an
        // earlier popup start unchecked here. A type with no case leaves the list empty, and type
        // 99 gets the same options as type 5. The same list instance is returned and handed to the
        // adapter.
        optionItems.clear();
        switch (type) {
            case 4:
                optionItems.add(new SelectInfoBean("内资企业", false, -1));
                optionItems.add(new SelectInfoBean("外商投资企业", false, -1));
                optionItems.add(new SelectInfoBean("中外合资企业", false, -1));
                optionItems.add(new SelectInfoBean("国有企业", false, -1));
                optionItems.add(new SelectInfoBean("国有混合制企业", false, -1));
                optionItems.add(new SelectInfoBean("其他", false, -1));
                break;
            case 99: //所属行业
            case 5:
                optionItems.add(new SelectInfoBean("生产型企业", false, -1));
                optionItems.add(new SelectInfoBean("服务型企业", false, -1));
                optionItems.add(new SelectInfoBean("互联网企业", false, -1));
                optionItems.add(new SelectInfoBean("金融企业", false, -1));
                optionItems.add(new SelectInfoBean("其他", false, -1));
                break;
            case 6:
                optionItems.add(new SelectInfoBean("1-20人", false, -1));
                optionItems.add(new SelectInfoBean("20-100人", false, -1));
                optionItems.add(new SelectInfoBean("100人以上", false, -1));
                break;
            case 7:
                optionItems.add(new SelectInfoBean("劳动人事", false, -1));
                optionItems.add(new SelectInfoBean("知识产权", false, -1));
                optionItems.add(new SelectInfoBean("股权融资", false, -1));
                optionItems.add(new SelectInfoBean("股权激励", false, -1));
                optionItems.add(new SelectInfoBean("商务合同", false, -1));
                optionItems.add(new SelectInfoBean("广告宣传", false, -1));
                optionItems.add(new SelectInfoBean("应收账款", false, -1));
                optionItems.add(new SelectInfoBean("金融", false, -1));
                optionItems.add(new SelectInfoBean("电子商务", false, -1));
                optionItems.add(new SelectInfoBean("其他", false, -1));
                break;
            case 8:
                optionItems.add(new SelectInfoBean("法律咨询", false, -1));
                optionItems.add(new SelectInfoBean("法律文件的起草和审核", false, -1));
                optionItems.add(new SelectInfoBean("重点事件的法律意见", false, -1));
                optionItems.add(new SelectInfoBean("商业模式合法性审核", false, -1));
                optionItems.add(new SelectInfoBean("律师函", false, -1));
                optionItems.add(new SelectInfoBean("其他", false, -1));
                break;
            case 9:
                optionItems.add(new SelectInfoBean("中文", false, -1));
                optionItems.add(new SelectInfoBean("英文", false, -1));
                optionItems.add(new SelectInfoBean("中英文", false, -1));
                optionItems.add(new SelectInfoBean("其他语言", false, -1));
                break;
            case 10:
                optionItems.add(new SelectInfoBean("常规服务，需要上门服务较少", false, -1));
                optionItems.add(new SelectInfoBean("每月律师上门", false, -1));
                optionItems.add(new SelectInfoBean("每周律师上门", false, -1));
                optionItems.add(new SelectInfoBean("其他", false, -1));
                break;
            case 11:
                optionItems.add(new SelectInfoBean("首次聘请法律顾问", false, -1));
                optionItems.add(new SelectInfoBean("之前有法律顾问，本次系更换", false, -1));
                break;
        }
        return optionItems;
    }

    /**
     * Opens a bottom popup listing the options of one field type, 4 to 11. On confirm, the names
     * of the checked options, joined by commas, are written into the view that belongs to that
     * type.
     */
    private void showOptionPopup(int type) throws WindowManager.BadTokenException {
        customOption = "";
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_visit_check_layout, null);
        CustomPopupWindow popup = new CustomPopupWindow.Builder(this)
                .setContentView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(280))
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .build()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
        // Any click dismisses the popup first, so the empty-selection toast below appears after
        // the popup has closed.
        View.OnClickListener listener = v -> {
            if (popup != null)
                popup.dismiss();
            switch (v.getId()) {
                case R.id.close:
                    popup.dismiss();
                    break;
                case R.id.tv_confirm:
                    popup.dismiss();
                    // Names are gathered in list order, each followed by a comma. With rows 1 and
                    // 3 checked, for example, this gives "B,D,".
                    String value = "";
                    for (SelectInfoBean infoBean : optionItems) {
                        if (infoBean.isCheck()) {
                            value += infoBean.getInfoName() + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(customOption)) {
                        value += customOption + ",";
                    }
                    if (TextUtils.isEmpty(value)) {
                        ToastHelper2.showToast("请选择一个选项");
                        return;
                    }
                    // Drops the final comma, so "B,D," becomes "B,D". Here value is non-empty and
                    // always ends with a comma, so lastIndexOf finds one.
                    value = value.substring(0, value.lastIndexOf(","));
                    Logger2.error(value);
                    // Each type code picks the same view that onViewClicked opened this popup for.
                    switch (type) {
                        case 4:
                            tvType.setText(value);
                            break;
                        case 5:
                            tvSshy.setText(value);
                            break;
                        case 6:
                            tvCyrs.setText(value);
                            break;
                        case 7:
                            tvFwly.setText(value);
                            break;
                        case 8:
                            tvFwxq.setText(value);
                            break;
                        case 9:
                            tvLanguage.setText(value);
                            break;
                        case 10:
                            tvFwfs.setText(value);
                            break;
                        case 11:
                            tvFwqq.setText(value);
                            break;
                    }
                    break;
            }
        };
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        TextView tvTitle = contentView.findViewById(R.id.title);
        ImageView ivClose = contentView.findViewById(R.id.close);
        EasyRecyclerView infoRecycler = contentView.findViewById(R.id.infoRecycler);

        // Only types 7 and 8 allow several checked rows. All other types are single choice, and
        // that flag is passed to every row holder.
        boolean multiSelect = false;
        if (type == 7 || type == 8) {
            multiSelect = true;
            if (type == 7) {
                tvTitle.setText("主要法律服务领域(多选)");
            }
            if (type == 8) {
                tvTitle.setText("主要法律服务需求(多选)");
            }
        } else {
            // A generic title, which the switch below replaces for each single-choice type from 4
            // to 11.
            tvTitle.setText("总标题(单选)");
        }
        boolean singleSelect = !multiSelect;
        if (singleSelect) {
            switch (type) {
                case 4:
                    tvTitle.setText("所有制类型(单选)");
                    break;
                case 5:
                    tvTitle.setText("所属行业(单选)");
                    break;
                case 6:
                    tvTitle.setText("从业人数(单选)");
                    break;
                case 7:
                    tvTitle.setText("主要法律服务领域(单选)");
                    break;
                case 8:
                    tvTitle.setText("主要法律服务需求(单选)");
                    break;
                case 9:
                    tvTitle.setText("律师工作语言(单选)");
                    break;
                case 10:
                    tvTitle.setText("希望服务方式(单选)");
                    break;
                case 11:
                    tvTitle.setText("聘请法律顾问情况(单选)");
                    break;
            }
        }
        // Builds the option list for this type and installs a new optionAdapter. The listeners are
        // attached afterwards, but they only run on a later tap.
        populateOptions(infoRecycler, type, singleSelect);
        ivClose.setOnClickListener(listener);
        tvConfirm.setOnClickListener(listener);
    }


    /**
     * 生成电脑链接
     */
    private void requestComputerLink() {
        // Asks the service for a link for the current visitId and shows it in ComputerLinkDialog.
        // An empty reply does nothing, and both errors and failures call showNetWorkError.
        ProgressHelper.showLoading(this);
        HttpClientManager.getInstance()
                .getService(LawsuitService.class)
                .visitcheckUrl(visitId)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onDataCallback(String data) {
                        if (data != null) {
                            // The dialog is created only for a non-null body, and it lets the user
                            // copy the link.
                            new ComputerLinkDialog(VisitCheckActivity.this, data).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The observer's own error handling runs first, then the screen shows its
                        // network error.
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        showNetWorkError();
                    }
                });
    }

    /**
     * 生成表格
     */
    private void exportExcel() {
        ProgressHelper.showLoading(this);
        // collectInfo runs before the request, so the sheet reflects the form as it is now,
        // including unsaved edits.
        collectInfo();
        HttpClientManager.getInstance()
                .getService(LawsuitService.class)
                .visitcheckExcel(visitInfo)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onDataCallback(String file) {
                        if (!StringUtils.isStringEmpty(file)) {
                            String fileName = file;
                            // The body is treated as the file's address. The display name is the
                            // text after the last '/': "a/b/report.xlsx" gives "report.xlsx", and
                            // with no '/' end is 0, so the whole string is used.
                            int end = file.lastIndexOf('/') + 1;
                            int start = file.lastIndexOf('/', file.lastIndexOf('/') - 1) + 1;
                            fileName = file.substring(end);
                            // The same address is passed to the file reader both as filePath and
                            // as url.
                            Intent intent = new Intent(VisitCheckActivity.this, OnlineFileReaderActivity.class);
                            intent.putExtra("filePath", file);
                            intent.putExtra("fileName", fileName);
                            intent.putExtra("url", file);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        showNetWorkError();
                    }
                });
    }


    /**
     * Builds the dropdown of company-name suggestions once. queryVisitByKeyword later fills
     * companyAdapter and shows the dropdown under edCompany.
     */
    private void initCompanyPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_company_info_layout, null);
        companyPopup = new CustomPopupWindow.Builder(this)
                .setContentView(contentView)
                .setSize(ScreenUtil.getDisplayWidth(), ScreenUtil.dip2px(200))
                .build();
        companyList = contentView.findViewById(R.id.easyRV);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        companyList.setLayoutManager(layoutManager);
        companyAdapter = new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CourtViewHolder(parent, VisitCheckActivity.this);
            }
        };
        companyList.setAdapterWithProgress(companyAdapter);

        companyAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The flag is cleared before setText, so the text watcher does not search again
                // for the name just picked. The cursor is then moved to the end of that name.
                skipSearch = false;
                edCompany.setText(companyAdapter.getItem(position));
                edCompany.setSelection(companyAdapter.getItem(position).length());
                companyPopup.dismiss();
            }
        });

        companyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each change of scroll state hides the keyboard, so the keyboard does not cover
                // the list.
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Copies visitInfo into the views and skips empty values, so those views keep their current
     * text. This reverses collectInfo. The company name is set by the caller, not here.
     */
    private void fillForm() {
        if (!TextUtils.isEmpty(visitInfo.getOwnershipType())) {
            tvType.setText(visitInfo.getOwnershipType());
        }
        if (!TextUtils.isEmpty(visitInfo.getCapital())) {
            edZczb.setText(visitInfo.getCapital());
        }
        if (!TextUtils.isEmpty(visitInfo.getIndustry())) {
            tvSshy.setText(visitInfo.getIndustry());
        }
        if (!TextUtils.isEmpty(visitInfo.getBusiness())) {
            edZyyw.setText(visitInfo.getBusiness());
        }
        if (!TextUtils.isEmpty(visitInfo.getStaffNumber())) {
            tvCyrs.setText(visitInfo.getStaffNumber());
        }
        if (!TextUtils.isEmpty(visitInfo.getLegalSevice())) {
            // The two multi-choice fields are JSON arrays decoded with Gson and shown joined by
            // commas, so ["A","B"] is displayed as "A,B".
            List<String> list = JsonUtils.getGson().fromJson(visitInfo.getLegalSevice(), new TypeToken<ArrayList<String>>() {
            }.getType());
            tvFwly.setText(com.minevan.base.util.StringUtils.join(list, ","));
        }
        if (!TextUtils.isEmpty(visitInfo.getLegalNeed())) {
            List<String> list = JsonUtils.getGson().fromJson(visitInfo.getLegalNeed(), new TypeToken<ArrayList<String>>() {
            }.getType());
            tvFwxq.setText(com.minevan.base.util.StringUtils.join(list, ","));
        }
        if (!TextUtils.isEmpty(visitInfo.getLawyerLanguage())) {
            tvLanguage.setText(visitInfo.getLawyerLanguage());
        }
        if (!TextUtils.isEmpty(visitInfo.getServiceType())) {
            tvFwfs.setText(visitInfo.getServiceType());
        }
        if (!TextUtils.isEmpty(visitInfo.getReleateEnterprise())) {
            edOtherCompany.setText(visitInfo.getReleateEnterprise());
        }
        if (!TextUtils.isEmpty(visitInfo.getLawsuitStatus())) {
            tvSfzc.setText(visitInfo.getLawsuitStatus());
        }
        if (!TextUtils.isEmpty(visitInfo.getLegalBudget())) {
            ed_yusuan.setText(visitInfo.getLegalBudget());
        }
        if (!TextUtils.isEmpty(visitInfo.getLegalStatus())) {
            tvFwqq.setText(visitInfo.getLegalStatus());
        }
        if (!TextUtils.isEmpty(visitInfo.getNote())) {
            edOther.setText(visitInfo.getNote());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Only an existing record, one with a positive id, is loaded. The presenter's answer
        // arrives in showVisitCheckInfo.
        if (visitId > 0) {
            ProgressHelper.showLoading(this);
            mPresenter.visitcheckDetail(visitId);
        }
    }

    @Override
    protected void initView() {
        // Binding must come first, because every later step uses the bound views.
        ButterKnife.bind(this);
        // Defaults to 0 when the caller passed no id, which marks a new record.
        visitId = getIntent().getIntExtra("id", 0);
        visitInfo = new VisitCheckInfoBean();
        // When the top bar reports its view hidden, the list screen is opened with type 2.
        topBar.setTopBarCallback(new TopBarCallbacks.ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                super.onViewHidden(view);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                readyGo(AllListActivity.class,bundle);
            }
        });
        edCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field cancels any waiting search but leaves skipSearch unchanged.
                if (s.length() == 0) {
                    handler.removeCallbacks(searchTask);
                } else {
                    // text set from a selected item or loaded data does not trigger a search
                    if (skipSearch) {
                        // Removing the task before posting it restarts the 500 ms wait on every
                        // change. Only text left untouched for 500 ms is searched.
                        handler.removeCallbacks(searchTask);
                        handler.postDelayed(searchTask, 500);
                    }
                    // The skip covers a single change only.
                    skipSearch = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The dropdown exists before any search can return and call showAsDropDown on it.
        initCompanyPopup();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the static values this screen writes: environment in populateOptions and
        // appChannel in SearchCompanyTask.
        AppConfig.environment = -1;
        AppConfig.appChannel = "";
    }

    @OnClick({2131300744, 2131300697, 2131300828, 2131299908, 2131299886, 2131299740, 2131299766, 2131299768,
            2131299798, 2131299765, 2131299767, 2131299931, 2131299924})
    public void onViewClicked(View view) {
        // Each choice row opens the option popup with its type code, from 4 to 11. showOptionPopup
        // uses the same codes to pick the view it writes to.
        switch (view.getId()) {
            case R.id.rl_type:
                showOptionPopup(4);
                break;
            case R.id.rl_sshy:
                showOptionPopup(5);
                break;
            case R.id.rl_cyrs:
                showOptionPopup(6);
                break;
            case R.id.rl_fwly:
                showOptionPopup(7);
                break;
            case R.id.rl_fwxq:
                showOptionPopup(8);
                break;
            case R.id.rl_language:
                showOptionPopup(9);
                break;
            case R.id.rl_fwfs:
                showOptionPopup(10);
                break;
            case R.id.rl_fwqk:
                showOptionPopup(11);
                break;
            case R.id.rl_zhongcai:
                showZhongcaiPopup();
                break;
            case R.id.tvBiaoge:
                // Export and save both require a company name.
                if (TextUtils.isEmpty(edCompany.getText().toString())) {
                    ToastHelper2.showToast("请输入公司名称");
                    return;
                }
                exportExcel();
                break;
            case R.id.tvDiannao:
                requestComputerLink();
                break;
            case R.id.tvSave:
                if (TextUtils.isEmpty(edCompany.getText().toString())) {
                    ToastHelper2.showToast("请输入公司名称");
                    return;
                }
                ProgressHelper.showLoading(this);
                // collectInfo must run before the request so visitInfo holds the form's values.
                // The result comes back through showUploadResult.
                collectInfo();
                mPresenter.visitcheck(visitInfo);
                break;
        }
    }

    @Override
    public void showUploadResult(String result) {
        ToastHelper2.showToast("保存成功");
        // The list screen is opened only when the title still begins with 新增. showVisitCheckInfo
        // replaces the title for a loaded record, so saving an existing record just closes the
        // screen.
        if (topBar.getTv_middle().getText().toString().startsWith("新增")) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            readyGo(AllListActivity.class,bundle);
        }
        finish();
    }

    @Override
    public VisitContract.VisitPresenter initPresenter() {
        return new LawsuitPresenter(this, this);
    }

    @Override
    public void onItemSelected(int position, int lastSelected) {
        // This is the single-choice callback, where -1 for lastSelected means no earlier row. It
        // checks the new row and unchecks the previous one: going from row 2 to row 0 checks 0 and
        // unchecks 2. Tapping the row that is already selected changes nothing.
        if (position != lastSelected) {
            optionItems.get(position).setCheck(true);
            optionAdapter.update(optionItems.get(position), position);
        }
        if (position != lastSelected && -1 != lastSelected) {
            optionItems.get(lastSelected).setCheck(false);
            optionAdapter.update(optionItems.get(lastSelected), lastSelected);
        }
    }

    @Override
    public void showVisitCheckList(ArrayList<VisitCheckList> data) {

    }

    @Override
    public void queryVisitByKeyword(String data) {
        // Parses the search reply. A null reply or an empty result list leaves the old suggestions
        // and the popup as they were.
        EciBean info = JsonUtils.getGson().fromJson(data, new TypeToken<EciBean>() {
        }.getType());
        if (info != null && !StringUtils.isListEmpty(info.getResult())) {
            // Old suggestions are removed before the new names are added, so the list shows only
            // the latest search.
            companyAdapter.removeAll();
            List<String> newdata = new ArrayList<>();
            for (int i = 0; i < info.getResult().size(); i++) {
                newdata.add(info.getResult().get(i).getName());
            }
            companyAdapter.addAll(newdata);
            if (companyPopup != null) {
                // Shown 20 px below the company field.
                companyPopup.showAsDropDown(edCompany, 0, 20);
            }
        }
    }

    @Override
    public void showWenshuList(ArrayList<WenshuBean> data) {

    }

    @Override
    public void showChairList(ArrayList<ChairBean> data) {

    }

    @Override
    public void showVisitCheckInfo(VisitCheckInfoBean data) {
        // A null record leaves the screen as a blank new form.
        if (data != null) {
            topBar.setTv_rightContent("");
            topBar.setTv_middle("拜访登记");
            // Cleared so that setting the company name below starts no search.
            skipSearch = false;
            // The loaded object replaces visitInfo. Fields left blank in the form therefore keep
            // their loaded values when collectInfo runs.
            visitInfo = data;
            edCompany.setText(data.getEnterprise());
            fillForm();
        }
    }

    private void populateOptions(EasyRecyclerView recyclerView, int type, boolean singleSelect) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The field is assigned inline, so onItemSelected updates this popup's adapter.
        recyclerView.setAdapterWithProgress(optionAdapter = new RecyclerArrayAdapter<SelectInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawsuitInfoItemViewHolder(parent, VisitCheckActivity.this, singleSelect);
            }
        });
        // Rows of a new list start with no previous selection (see LawsuitInfoItemViewHolder).
        AppConfig.environment = -1;
        optionAdapter.addAll(buildOptions(type));
    }

    @Override
    public void showSearchHint(String hint) {

    }

    class SearchCompanyTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---SearchCompanyTask---开始查询");
            // The field is read when the task runs, not when it was posted, so the latest text is
            // searched. Empty text starts no query.
            if (!StringUtils.isStringEmpty(edCompany.getText().toString())) {
                AppConfig.appChannel = edCompany.getText().toString();
                mPresenter.queryVisitByKeyword(edCompany.getText().toString().trim());
            }
        }
    }

    /**
     * Centered dialog that shows the link from requestComputerLink and offers copy and dismiss
     * actions. Its views and clicks are wired by the binding class.
     */
    class ComputerLinkDialog extends BaseAlertDialog {
        @BindView(R.id.tv_tittle)
        TextView tvTittle;
        @BindView(R.id.tv_link)
        TextView tvLink;
        @BindView(R.id.tv_copy)
        TextView tvCopy;
        @BindView(R.id.tv_known)
        TextView tvKnown;
        private String link;


        public ComputerLinkDialog(Context context, String link) {
            super(context);
            this.link = link;
        }

        @Override
        protected int getGravity() {
            return Gravity.CENTER;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }

        @Override
        public void cancel() {
            super.cancel();
            mDialog = null;
        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_computer_link, null);
            // The views must be bound to the inflated layout before tvLink is set.
            ButterKnife.bind(this, view);
            tvLink.setText(link);
            // A touch outside the dialog does not close it.
            mDialog.setCanceledOnTouchOutside(false);
            return view;
        }

        @OnClick({R.id.tv_copy, R.id.tv_known})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_copy:
                    // The toast appears only when the copy reports success. The dialog closes
                    // either way.
                    if (AndroidUtils.copyToClipboard(mContext, tvLink.getText().toString())) {
                        ToastHelper2.showToast("链接已复制到剪贴板");
                    }
                    cancel();
                    break;
                case R.id.tv_known:
                    cancel();
                    break;
            }
        }
    }
}
