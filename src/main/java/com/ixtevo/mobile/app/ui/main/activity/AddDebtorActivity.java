/*
 * Collects one litigant entry, either a company or an individual, and writes it into the shared
 * AppCache.debtorList, either as a new entry or in place of the entry being edited. In company
 * mode, typing a name runs a keyword search 500 ms after the last change, and the user must pick a
 * result before submitting. In individual mode, the user enters a name, an ID number and a related
 * company, and a relation query checks that the name and company match. Search results come back
 * through showMessage and relation results through showReport; together with litigantMode and
 * itemSelected, these decide whether the add button accepts the input. The intent extras "flag",
 * "data" and "pos" choose the wording and whether the screen adds or edits.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixtevo.mobile.app.cache.AppCache;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.main.contract.DiagnoseContract;
import com.ixtevo.mobile.app.ui.main.presenter.SimpleOrderPresenter;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.IdCardUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;

/**
 * Of the DiagnoseView callbacks, only showMessage, showReport and showNetWorkError do anything
 * here; the others are empty.
 */
public class AddDebtorActivity extends BaseActivity<DiagnoseContract.DiagnosePresenter> implements DiagnoseContract.DiagnoseView{
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.debtorName)
    EditText debtorName;
    @BindView(R.id.person)
    TextView person;
    @BindView(R.id.v3)
    View relateDivider;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.t1)
    TextView roleLabel;
    @BindView(R.id.idCard)
    EditText idCard;
    @BindView(R.id.rl_idCard)
    RelativeLayout rlIdCard;
    @BindView(R.id.relateCompany)
    EditText relateCompany;
    @BindView(R.id.rl_relate)
    RelativeLayout rlRelate;
    @BindView(R.id.recycler)
    EasyRecyclerView recycler;
    @BindView(R.id.error)
    TextView error;
    /**
     * Holds the current search results. It is cleared when the searched field is emptied, when an
     * item is picked, and before new results are added.
     */
    private RecyclerArrayAdapter<EciBean.ResultBean> adapter;
    /**
     * Selects which fields are visible, which field is searched, and which branch of the add
     * button's validation runs.
     */
    private int litigantMode = 1;// 0 个人  1 企业
    /**
     * Runs the debounced search and relation tasks on the thread that created the activity.
     * onDestroy sets it to null, which is why the later callbacks check it for null.
     */
    private Handler handler = new Handler();
    private CompanySearchTask searchTask = new CompanySearchTask();
    private RelateQueryTask relateTask = new RelateQueryTask();
    /**
     * Name of the last picked result. The text watchers compare the field's text against it, so
     * the setText done after a pick does not start another search.
     */
    private String selectedName;
    /**
     * Stays -1 when adding. Any other value, together with a non-null debtorInfo, means the entry
     * at this index of AppCache.debtorList is being edited or deleted.
     */
    private int editPosition = -1;
    private DebtorInfoBean debtorInfo;
    /**
     * Lets showMessage keep the first result list hidden when the screen opens in edit mode.
     */
    private boolean firstLoad = true;
    /**
     * 当前 item 是否点选了
     */
    private boolean itemSelected = false;
    /**
     * Name of the company entry being edited. An unpicked name is accepted only if it equals this,
     * and switching back to company mode restores it.
     */
    private String originalName = "";

    @OnClick({R.id.iv_title_left, R.id.person, R.id.company, R.id.addTitle, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.person:
                // The fields are cleared only when switching from the other mode, so tapping the
                // current mode again keeps what was typed.
                if (litigantMode == 1) {
                    relateCompany.setText("");
                    debtorName.setText("");
                }
                litigantMode = 0;
                person.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_add_deb_xz), null, null, null);
                company.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_add_deb_wxz), null, null, null);
                relateDivider.setVisibility(View.VISIBLE);
                tips.setVisibility(View.VISIBLE);
                rlIdCard.setVisibility(View.VISIBLE);
                rlRelate.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
                // Individual names are limited to 10 characters, company names to 28.
                debtorName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                itemSelected = false;
                break;
            case R.id.company:
                if (litigantMode == 0) {
                    relateCompany.setText("");
                    debtorName.setText("");
                }
                litigantMode = 1;
                person.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_add_deb_wxz), null, null, null);
                company.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_add_deb_xz), null, null, null);
                relateDivider.setVisibility(View.GONE);
                tips.setVisibility(View.GONE);
                rlIdCard.setVisibility(View.GONE);
                rlRelate.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
                debtorName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(28)});
                // itemSelected must be set after setText. Because litigantMode is already 1, the
                // debtorName watcher sets itemSelected to false whenever the text differs from
                // selectedName; setting it to true afterwards keeps the restored name submittable.
                if (TextUtils.isEmpty(originalName)) {
                    itemSelected = false;
                } else {
                    debtorName.setText(originalName);
                    debtorName.setSelection(originalName.length());
                    itemSelected = true;
                }
                break;
            case R.id.tv_title_right:
                // Deletion is offered only in edit mode. The confirm callback removes the entry by
                // index, so editPosition must still point at the original entry.
                if (debtorInfo != null && -1 != editPosition) {
                    DialogUtils.showConfirm(this, "温馨提示",
                            "deb".equals(getIntent().getStringExtra("flag")) ? "是否删除此条评估对象信息？" : "是否删除此条被告信息？",
                            "删除", "取消", false, false, () -> {
                                DialogUtils.dismissDialog();
                                AppCache.debtorList.remove(editPosition);
                                ToastHelper2.showToast("删除被告成功");
                                finish();
                            });
                }
                break;
            case R.id.addTitle:
                if (litigantMode == 1) {
                    if (TextUtils.isEmpty(debtorName.getText().toString())) {
                        ToastHelper2.showToast("deb".equals(getIntent().getStringExtra("flag")) ? "请输入评估对象信息" : "请输入被告信息");
                        return;
                    }
                    // In add mode originalName is "" and an empty name was already rejected above,
                    // so a company can be added only after picking a search result. In edit mode,
                    // the untouched original name is also accepted.
                    if (!itemSelected) {
                        // 判断，如果不点选，则只有输入的与编辑的名称一样，不然就不能提交
                        if (originalName.equals(debtorName.getText().toString())) {

                        } else {
                            String message = "被告信息有误，请重新输入并选择";
                            if ("deb".equals(getIntent().getStringExtra("flag"))) {
                                message = "评估对象信息有误，请重新输入并选择";
                            }
                            ToastHelper2.showToast(message);
                            return;
                        }
                    }
                    boolean isRepeated = false;
                    // Editing replaces the entry at the same index by removing and then inserting,
                    // and skips the duplicate check.
                    if (debtorInfo != null && -1 != editPosition) {
                        AppCache.debtorList.remove(editPosition);
                        AppCache.debtorList.add(editPosition, new DebtorInfoBean("1", debtorName.getText().toString(), ""));
                    } else {
                        // For companies, a duplicate is any entry with the same name, whatever its
                        // type.
                        for (int i = 0; i < AppCache.debtorList.size(); i++) {
                            if (AppCache.debtorList.get(i).getLitigantName().equals(debtorName.getText().toString())) {
                                isRepeated = true;
                                break;
                            }
                        }
                        if (isRepeated) {
                            ToastHelper2.showToast("不能提交重复数据");
                            return;
                        }
                        // Type "1" marks a company entry; company entries carry no ID number.
                        AppCache.debtorList.add(new DebtorInfoBean("1", debtorName.getText().toString(), ""));
                    }
                    finish();
                } else if (litigantMode == 0) {
                    if (TextUtils.isEmpty(debtorName.getText().toString())) {
                        ToastHelper2.showToast("deb".equals(getIntent().getStringExtra("flag")) ? "请输入评估对象信息" : "请输入被告信息");
                        return;
                    }
                    String idcard = idCard.getText().toString().trim();
                    if (TextUtils.isEmpty(idcard)) {
                        ToastHelper2.showToast("deb".equals(getIntent().getStringExtra("flag")) ? "请输入评估对象身份证号" : "请输入被告身份证号");
                        return;
                    }
                    // Only 15- or 18-character IDs get as far as validation. A 15-character ID is
                    // converted to its 18-character form first, so both lengths go through the
                    // same isValid check.
                    if (!(idcard.length() == 15 || idcard.length() == 18)) {
                        String message = "被告身份证号不合法";
                        if ("deb".equals(getIntent().getStringExtra("flag"))) {
                            message = "评估对象身份证号不合法";
                        }
                        ToastHelper2.showToast(message);
                        return;
                    }
                    if (idcard.length() == 15) {
                        boolean isValidIdCard = IdCardUtil.getInstance().isValid(IdCardUtil.getInstance().convertTo18(idcard));
                        if (!isValidIdCard) {
                            String message = "被告身份证号不合法";
                            if ("deb".equals(getIntent().getStringExtra("flag"))) {
                                message = "评估对象身份证号不合法";
                            }
                            ToastHelper2.showToast(message);
                            return;
                        }
                    }
                    if (idcard.length() == 18) {
                        boolean isValidIdCard = IdCardUtil.getInstance().isValid(idcard);
                        if (!isValidIdCard) {
                            String message = "被告身份证号不合法";
                            if ("deb".equals(getIntent().getStringExtra("flag"))) {
                                message = "评估对象身份证号不合法";
                            }
                            ToastHelper2.showToast(message);
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(relateCompany.getText().toString())) {
                        ToastHelper2.showToast("请输入与" + ("deb".equals(getIntent().getStringExtra("flag")) ? "评估对象" : "被告") + "有工商关联的企业");
                        return;
                    }
                    // error is shown after a failed relation query or a network error in
                    // individual mode, and is hidden once a relation query returns a usable report
                    // id. While it is visible, submission is blocked.
                    if (error.getVisibility() == View.VISIBLE) {
                        ToastHelper2.showToast("匹配不到与此企业有关的工商信息");
                        return;
                    }
                    boolean isRepeated = false;
                    if (debtorInfo != null && -1 != editPosition) {
                        AppCache.debtorList.remove(editPosition);
                        // The stored ID comes from the field without trimming, while the
                        // validation above used the trimmed value.
                        AppCache.debtorList.add(editPosition, new DebtorInfoBean("0", debtorName.getText().toString(), idCard.getText().toString(), relateCompany.getText().toString()));
                    } else {
                        for (int i = 0; i < AppCache.debtorList.size(); i++) {
                            // An individual counts as a duplicate only when name, related company
                            // and ID number all match an existing entry.
                            if (AppCache.debtorList.get(i).getLitigantName().equals(debtorName.getText().toString()) &&
                                    relateCompany.getText().toString().equals(AppCache.debtorList.get(i).getRelatedCompany()) &&
                                    idCard.getText().toString().equals(AppCache.debtorList.get(i).getIdNo())) {
                                isRepeated = true;
                                break;
                            }
                        }
                        if (isRepeated) {
                            ToastHelper2.showToast("不能提交重复数据");
                            return;
                        }
                        AppCache.debtorList.add(new DebtorInfoBean("0", debtorName.getText().toString(), idCard.getText().toString(), relateCompany.getText().toString()));
                    }
                    finish();
                }
                break;
        }
    }

    /**
     * Sends the trimmed text of the field that belongs to the current mode as a keyword query. The
     * result arrives later in showMessage, and an empty field sends nothing.
     */
    private void requestHttp() {
        if (litigantMode == 1) {
            if (StringUtils.isStringEmpty(debtorName.getText().toString())) {
                return;
            }
            if (debtorName.getText().toString().length() <= 0) {
                return;
            }
            mPresenter.queryDiagnoseKeyword(debtorName.getText().toString().trim());
        } else if (litigantMode == 0) {
            if (StringUtils.isStringEmpty(relateCompany.getText().toString())) {
                return;
            }
            if (relateCompany.getText().toString().length() <= 0) {
                return;
            }
            mPresenter.queryDiagnoseKeyword(relateCompany.getText().toString().trim());
        }
    }

    private void setupRecycler() {
        LinearLayoutManager LinearLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(LinearLayoutManager);
        // Each result row is rendered by CompanyItemViewHolder, which receives this activity.
        adapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyItemViewHolder(parent, AddDebtorActivity.this);
            }
        };
        recycler.setAdapterWithProgress(adapter);
        // selectedName is assigned before setText, so the watchers see the new text equal to it
        // and do not schedule another search. In individual mode, the pick also triggers an
        // immediate relation query that passes the result's KeyNo.
        adapter.setOnItemClickListener(position -> {
            if (position >= 0) {
                EciBean.ResultBean item = adapter.getItem(position);
                selectedName = item.getName();
                if (litigantMode == 1) {
                    // 填充名字 完成编辑
                    debtorName.setText(item.getName());
                    debtorName.setSelection(item.getName().length());
                    itemSelected = true;
                } else if (litigantMode == 0) {
                    // 填充企业 再次查询输入的名字是否与查询到的Id匹配
                    relateCompany.setText(item.getName());
                    relateCompany.setSelection(item.getName().length());
                    mPresenter.queryRelateInfo(item.getName(), debtorName.getText().toString(), item.getKeyNo());
                }
                // Once a result is picked, the list is emptied and hidden and the keyboard is
                // closed, so the stale results cannot be tapped again.
                adapter.clear();
                recycler.setVisibility(View.GONE);
                showKeyboard(false);
            }
        });

        // 添加recyclerView滑动监听，滑动的时候关闭
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Both watchers debounce their work. Each change removes the pending task and posts it again
     * 500 ms later; for example, three keystrokes 200 ms apart produce a single search 500 ms
     * after the last one.
     */
    private void setupTextWatchers() {
        debtorName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the "no match" empty view from an earlier search while the user is typing
                // again.
                if (recycler.getEmptyView() != null) {
                    recycler.getEmptyView().setVisibility(View.GONE);
                }
                // An emptied field drops the old results. A search may still be posted, but
                // CompanySearchTask returns early on empty text.
                if (s.length() == 0) {
                    adapter.clear();
                }
                // 只管一件事，就是拿到输入的内容，请求接口
                if (!s.toString().equals(selectedName) && litigantMode == 1) {
                    itemSelected = false;
                    handler.removeCallbacks(searchTask);
                    handler.postDelayed(searchTask, 500);
                }
                // 如果当前选择的是个人，且关联企业输入框中有内容，进行查询
                if (litigantMode == 0 && !TextUtils.isEmpty(relateCompany.getText().toString())) {
                    // 查询
                    handler.removeCallbacks(relateTask);
                    handler.postDelayed(relateTask, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        relateCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the related company also hides the mismatch error, so an empty field
                // shows no stale error.
                if (s.length() == 0) {
                    adapter.clear();
                    error.setVisibility(View.GONE);
                }
                // searchTask searches whichever field belongs to the current mode, not necessarily
                // this field. The relation check is scheduled only in individual mode and only for
                // non-empty text.
                if (!s.toString().equals(selectedName)) {
                    handler.removeCallbacks(searchTask);
                    handler.postDelayed(searchTask, 500);
                    // 个人模式下手动输入关联企业时，同样校验姓名与关联企业是否匹配
                    if (litigantMode == 0 && s.length() > 0) {
                        handler.removeCallbacks(relateTask);
                        handler.postDelayed(relateTask, 500);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Installs and shows the empty layout with a "no matching company" message whenever a search
     * returns nothing usable.
     */
    private void showEmptyView() {
        recycler.setEmptyView(R.layout.case_center_empty_layout);
        recycler.showEmpty();
        View emptyView = recycler.getEmptyView();
        TextView desc = emptyView.findViewById(R.id.emptyDesc);
        ImageView emptyIv = emptyView.findViewById(R.id.emptyIv);
        emptyIv.setImageResource(R.mipmap.queshengye_tynr);
        desc.setText("未查询到匹配的企业");
    }

    // 查询被告
    class CompanySearchTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---CompanySearchTask---开始查询");
            // 这里可以请求接口啦
            if (litigantMode == 1) {
                // 请求接口
                if (StringUtils.isStringEmpty(debtorName.getText().toString())) {
                    return;
                }
                if (debtorName.getText().toString().length() <= 0) {
                    return;
                }
                AppConfig.appChannel = debtorName.getText().toString();
                requestHttp();
            } else if (litigantMode == 0) {
                if (StringUtils.isStringEmpty(relateCompany.getText().toString())) {
                    return;
                }
                if (relateCompany.getText().toString().length() <= 0) {
                    return;
                }
                AppConfig.appChannel = relateCompany.getText().toString();
                requestHttp();
            }
        }
    }

    // 查询姓名与关联企业是否匹配
    class RelateQueryTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---CompanyRelateTask---开始查询");
            // 进行绑定匹配查询操作
            mPresenter.queryRelateInfo(relateCompany.getText().toString(), debtorName.getText().toString(), null);
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_add_debtor;
    }

    @Override
    protected void initView() {
        // The extras read here set debtorInfo and editPosition, which initData uses to decide
        // between add and edit mode.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        // The "deb" flag switches every label and message from defendant wording to
        // assessment-target wording.
        tvCenter.setText("deb".equals(getIntent().getStringExtra("flag")) ? "添加评估对象" : "添加被告");
        roleLabel.setText("deb".equals(getIntent().getStringExtra("flag")) ? "评估对象" : "被告");
        setupRecycler();
        setupTextWatchers();
        // 从上个中心过来了编辑数据
        debtorInfo = (DebtorInfoBean) getIntent().getSerializableExtra("data");
        // 数据编辑的索引
        editPosition = getIntent().getIntExtra("pos", -1);
        showSoftInputFromWindow(debtorName);
        showKeyboard(true);
    }

    @Override
    protected void initData() {
        // The setText calls below fire the text watchers and schedule searches; firstLoad keeps
        // the first resulting list hidden in edit mode.
        super.initData();
        // 编辑已有数据时回填
        if (debtorInfo != null && -1 != editPosition) {
            tvTitleRight.setVisibility(View.VISIBLE);
            // 0个人 1企业
            if ("1".equals(debtorInfo.getLitigantType())) {
                litigantMode = 1;
                originalName = debtorInfo.getLitigantName();
                person.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_add_deb_wxz), null, null, null);
                company.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_add_deb_xz), null, null, null);
                relateDivider.setVisibility(View.GONE);
                tips.setVisibility(View.GONE);
                rlIdCard.setVisibility(View.GONE);
                rlRelate.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
                // originalName is set before the text, and itemSelected stays false, so submitting
                // the unchanged name relies on the originalName comparison.
                debtorName.setText(debtorInfo.getLitigantName());
                debtorName.setSelection(debtorInfo.getLitigantName().length());
                debtorName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(28)});
            } else {
                litigantMode = 0;
                person.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_add_deb_xz), null, null, null);
                company.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_add_deb_wxz), null, null, null);
                relateDivider.setVisibility(View.VISIBLE);
                tips.setVisibility(View.VISIBLE);
                rlIdCard.setVisibility(View.VISIBLE);
                rlRelate.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
                debtorName.setText(debtorInfo.getLitigantName());
                debtorName.setSelection(debtorInfo.getLitigantName().length());
                idCard.setText(debtorInfo.getIdNo());
                relateCompany.setText(debtorInfo.getRelatedCompany());
                debtorName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            }
            tvCenter.setText("编辑被告");
        } else {
            tvTitleRight.setVisibility(View.GONE);
        }
        tvTitleRight.setText("删除");
    }

    /**
     * Pending tasks are removed before the fields are set to null, so no debounced search or
     * relation query runs after the activity is gone. The two AppConfig fields are reset here as
     * well.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppConfig.environment = -1;
        AppConfig.appChannel = "";
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
        if (handler != null && relateTask != null) {
            handler.removeCallbacks(relateTask);
        }
        handler = null;
        searchTask = null;
        relateTask = null;
    }

    /**
     * A failed request counts as a failed match in individual mode and blocks submission until a
     * later query succeeds. Pending tasks are dropped in both modes.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (litigantMode == 0) {
            error.setVisibility(View.VISIBLE);
            ToastHelper2.showToast("匹配不到与此企业有关的工商信息");
        }
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
        if (handler != null && relateTask != null) {
            handler.removeCallbacks(relateTask);
        }
    }

    /**
     * A reportId of "N", an empty reportId or a null reportId means no business relation was
     * found, for example "N" shows the error and blocks submission. Any other value hides the
     * error and allows submission.
     */
    @Override
    public void showReport(String reportId) {
        if (!TextUtils.isEmpty(reportId)) {
            if ("N".equals(reportId)) {
                error.setVisibility(View.VISIBLE);
                ToastHelper2.showToast("匹配不到与此企业有关的工商信息");
            } else {
                error.setVisibility(View.GONE);
            }
        } else {
            error.setVisibility(View.VISIBLE);
            ToastHelper2.showToast("匹配不到与此企业有关的工商信息");
        }
    }

    /**
     * The callbacks from here on are required by DiagnoseView but have no use on this screen.
     */
    @Override
    public void showDiagnoseHistory(ArrayList<DiagnoseListResposeBean> beans) {
    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean responseBean) {
    }

    @Override
    public void showDiagnoseList(ArrayList<DiagnoseListResposeBean> beans) {
    }

    @Override
    public void showDiagnoseId(Long id) {
    }

    @Override
    public void showDeleteResult(String s) {
    }

    /**
     * Handles keyword search results. The JSON string is parsed as EciBean, and a null bean or an
     * empty result list shows the empty view instead of the list.
     */
    @Override
    public void showMessage(String s) {
        AppConfig.environment = -1;
        // In edit mode the first response comes from the searches started by pre-filling the
        // fields, so its list stays hidden. Later responses make the list visible.
        if (firstLoad && debtorInfo != null) {
            recycler.setVisibility(View.GONE);
            firstLoad = false;
        } else {
            recycler.setVisibility(View.VISIBLE);
        }
        EciBean eciBean = JsonUtils.getGson().fromJson(s, new TypeToken<EciBean>() {
        }.getType());
        if (eciBean != null) {
            if (!StringUtils.isListEmpty(eciBean.getResult())) {
                // The old results are cleared before new ones are added, and the list scrolls back
                // to the top.
                adapter.clear();
                adapter.addAll(eciBean.getResult());
                recycler.scrollToPosition(0);
            } else {
                showEmptyView();
            }
        } else {
            showEmptyView();
        }
    }

    @Override
    public void showReportId(Long reportId) {
    }

    @Override
    public DiagnoseContract.DiagnosePresenter initPresenter() {
        // SimpleOrderPresenter supplies queryDiagnoseKeyword and queryRelateInfo, and its replies
        // come back through the callbacks above.
        return new SimpleOrderPresenter(this, this);
    }
}
