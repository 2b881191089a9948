/*
 * A screen where the user writes a question for an expert, picks a reward product, may pick a
 * question type and an industry, and then goes on to a payment screen. initView binds the views,
 * wires the live character counter, sets up the horizontal product list and loads question types
 * from an asset file. loadCoinProducts fetches the reward products and preselects the first one;
 * its callback relies on productPicker, which initView creates. Click handlers and the dialog
 * write shared fields (productCode, selectedProduct, caseTypeId), and the pay click reads them to
 * build a JSON order passed on in a Bundle. The nested dialog lists either case types or
 * industries and writes the choice back into the activity's labels and fields.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.paging.ListLoader;
import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.ui.consult.adapter.FiltAdapter;
import com.ixtevo.mobile.app.ui.consult.adapter.RewordAdapter;
import com.ixtevo.mobile.app.ui.consult.bean.CaseTypeBean;
import com.ixtevo.mobile.app.ui.consult.bean.PublishQuestionBean;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.ToastHelper2;
import com.zhouyou.recyclerview.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class PublishExpertAskAcy extends BaseActivity {


    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.edQuestion)
    EditText edQuestion;
    @BindView(R.id.winhcRoles)
    TextView winhcRoles;
    @BindView(R.id.wordsCount)
    TextView wordsCount;
    @BindView(R.id.cbRoles)
    CheckBox cbRoles;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvIndust)
    TextView tvIndust;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private int serviceType;
    /**
     * Handed to the payment screen as productInfo; first set to the first loaded product, then
     * replaced on each item click.
     */
    private WinCoinProductBean selectedProduct;
    private RecyclerArrayAdapter<PublishQuestionBean> questionAdapter;
    private RewordAdapter rewordAdapter;
    private RecycleViewUtil productPicker;
    /**
     * An empty value means no reward is chosen yet, and the pay click refuses to continue while it
     * stays empty.
     */
    private String productCode = "";

    /**
     * A new dialog replaces this one on every type or industry tap.
     */
    private SelectDialog selectDialog;

    /**
     * Rebuilt in each dialog's getView; the dialog's item click reads its data by position.
     */
    private FiltAdapter filtAdapter;

    private List<CaseTypeBean> industryList = new ArrayList<>();
    /**
     * Filled from the asset file with its first entry removed; the type dialog lists it in this
     * order.
     */
    private List<CaseTypeBean> caseTypeList = new ArrayList<>();
    /**
     * Sent as serviceType; stays 0 until a type is picked.
     */
    private int caseTypeId;
    private String caseTypeName;
    private String industryName;

    @Override
    protected int initContentView() {
        return R.layout.activity_public_expert_ask;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();

        loadCoinProducts();
    }

    @Override
    protected void initView() {
        // Binding has to come first, because every setup step after it uses the bound views.
        ButterKnife.bind(this);
        serviceType = LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode();
        // The counter, the product list and the case types all need to be ready before the user
        // interacts with the screen.
        setupWordsCounter();
        setupRewordList();
        loadCaseTypes();
    }

    @OnClick({R.id.payConsult, R.id.winhcRoles,R.id.winhcSecret, R.id.tvType, R.id.tvIndust})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payConsult:
                // Three checks run in order: reward chosen, description long enough, terms box
                // ticked; the first one that fails shows a toast and stops the submit.
                if (TextUtils.isEmpty(productCode)) {
                    ToastHelper2.showToast("请选择您的打赏金额~");
                    return;
                }
                // The length is checked after trimming, so "  abc  " counts as 3 characters and is
                // rejected.
                if (TextUtils.isEmpty(edQuestion.getText().toString().trim())||edQuestion.getText().toString().trim().length()<10) {
                    ToastHelper2.showToast("请详细描述您想咨询的问题~");
                    return;
                }
                if (!cbRoles.isChecked()) {
                    ToastHelper2.showToast("请勾选星河法律服务下单须知~");
                    return;
                }
                JsonObject object = new JsonObject();
                // serviceType is added only when the type label has text, so an empty label leaves
                // the key out of the order.
                if (!TextUtils.isEmpty(tvType.getText().toString())) {
                    object.addProperty("serviceType", caseTypeId);
                }
                if (!TextUtils.isEmpty(tvIndust.getText().toString())) {
                    // The industry is sent as its display name, not as an id.
                    object.addProperty("industry", tvIndust.getText().toString());
                }
                object.addProperty("productCode", productCode);
                object.addProperty("lawyerServiceType", 9);
                object.addProperty("lawyerServiceSubType", LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode());
                object.addProperty("serviceDesc", edQuestion.getText().toString().trim());
                object.addProperty("lawyerUserId", "");
                Bundle bundle = new Bundle();
                // The order goes on as a JSON string under goodsJson, together with the chosen
                // product bean as a Serializable.
                bundle.putString("goodsJson", object.toString());
                bundle.putSerializable("productInfo", selectedProduct);
                bundle.putInt("LAWYER_SERVICE_SUB_TYPE", LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode());
                AnalyticsEvents.trackEventDirect("experts_click_publish");
                // readyGo opens the payment screen with this bundle.
                readyGo(CommonPayAcy.class, bundle);
                break;
                case R.id.winhcRoles:
                // Opens the terms page in the in-app web view; the checkbox state is not changed
                // here.
                CommonWebViewActivity.launch(this,"https://m.legalapp.example/wx-mobile/signInMall/#/placeAnOrdersProtocal","");
                break;
            case R.id.tvType:
                // Type 1 lists case types and type 2 lists industries; the label's current text is
                // passed on as the dialog's title argument, which getView hands to FiltAdapter.
                selectDialog = new SelectDialog(this, 1, tvType.getText().toString());
                selectDialog.show();
                break;
            case R.id.winhcSecret:
                CommonWebViewActivity.launch(this,"https://m.legalapp.example/wx-mobile/privacyPolicy.html","");
                break;
            case R.id.tvIndust:
                selectDialog = new SelectDialog(this, 2, tvIndust.getText().toString());
                selectDialog.show();
                break;
        }
    }

    /**
     * Requests the reward products with argument "50"; singleIoToMain delivers the result on the
     * main thread, so the callback can touch views.
     */
    private void loadCoinProducts() {
        HttpClientManager.getInstance().createService(UserInfoService.class).queryCoinProductList("50").compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<WinCoinProductBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<WinCoinProductBean> bean) {
                        if (!StringUtils.isListEmpty(bean)) {
                            // On a non-empty list the first product is preselected and marked
                            // checked, so the pay click's reward check passes without any tap.
                            selectedProduct = bean.get(0);
                            productCode = bean.get(0).getProductCode();
                            bean.get(0).setChecked(true);
                        }
                        // Runs whether or not the list was empty, so the product list always gets
                        // the response.
                        productPicker.onDataLoaded(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError first lets HttpObserver's default handling run; the other
                        // failure callbacks only show the toast, and productCode stays empty in
                        // all of them.
                        super.onError(e);
                        ToastHelper2.showToast(getString(R.string.service_error));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastHelper2.showToast(getString(R.string.service_error));
                    }

                    @Override
                    public void onNullDataCallBack() {

                        ToastHelper2.showToast(getString(R.string.service_error));
                    }
                });
    }

    /**
     * The label shows how many characters are still missing, up to 10, and the current count once
     * 10 is reached. It counts untrimmed characters: 4 typed gives "10 - 4" = 6 remaining, and 25
     * typed gives 25/300.
     */
    private void setupWordsCounter() {
        // Initial label, shown before any typing; it is the same text as for an empty field.
        wordsCount.setText(Html.fromHtml("<font color='#bdbfc1'>最少还要描述</font><font color='#0265D9'>10</font><font color='#bdbfc1'>字</font>"));
        edQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    wordsCount.setText(Html.fromHtml("<font color='#bdbfc1'>最少还要描述</font><font color='#0265D9'>10</font><font color='#bdbfc1'>字</font>"));
                } else if (s.length() < 10) {
                    wordsCount.setText(Html.fromHtml("<font color='#bdbfc1'>最少还要描述</font><font color='#0265D9'>" + (10 - s.length()) + "</font><font color='#bdbfc1'>字</font>"));
                } else {
                    // 300 only appears in the label; no limit is enforced here.
                    wordsCount.setText(Html.fromHtml("<font color='#bdbfc1'>" + s.length() + "/300字</font>"));
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void setupRewordList() {
        rewordAdapter = new RewordAdapter(this, new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The reward products scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        // No paging: the load callback is empty and the whole product list is pushed at once
        // through onDataLoaded.
        productPicker = new RecycleViewUtil<>(null, recyclerview, rewordAdapter, false, new ListLoader.LoadListener() {
            @Override
            public void load(int page, int limit) {
            }
        });
        rewordAdapter.setOnItemClickListener(new Listeners.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // dataList is indexed directly, so position must lie within the adapter's current
                // list.
                productCode = rewordAdapter.dataList.get(position).getProductCode();
                selectedProduct = rewordAdapter.dataList.get(position);

                for (int i = 0; i < rewordAdapter.dataList.size(); i++) {
                    rewordAdapter.dataList.get(position).setChecked(false);
                }
                rewordAdapter.dataList.get(position).setChecked(true);
                rewordAdapter.notifyDataSetChanged();

                // The clicked item ends up checked and every other item unchecked, so exactly one
                // product is shown as selected before the redraw.
                if (!(rewordAdapter.dataList.get(position).isChecked())) {
                    rewordAdapter.dataList.get(position).setChecked(true);
                }
                //将其他item的checked状态全部变成false
                for (int i = 0; i < rewordAdapter.dataList.size(); i++) {
                    if (rewordAdapter.dataList.get(i).isChecked() && position != i) {
                        rewordAdapter.dataList.get(i).setChecked(false);
                    }
                }
                rewordAdapter.notifyDataSetChanged();


            }
        });
    }

    /**
     * 解析assets业务json文件
     */
    private void loadCaseTypes() {
        // The asset must hold a JSON array; getAsJsonArray throws if the top-level value is
        // anything else.
        String productInfo = JsonUtils.readAssetFile(this, "consultCaseTypelist");
        JsonParser parser = new JsonParser();
        // 解析json
        JsonArray jsonArray = parser.parse(productInfo).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement byLocal : jsonArray) {
            // 通过反射 得到自定义类型的该bean
            CaseTypeBean caseTypeBean = gson.fromJson(byLocal, CaseTypeBean.class);
            caseTypeList.add(caseTypeBean);
        }
        if (!StringUtils.isListEmpty(caseTypeList)) {
            // The first asset entry is dropped, so an asset with 5 types gives 4 choices in the
            // dialog, and dialog positions refer to this trimmed list.
            caseTypeList.remove(0);
        }
        // A fixed list of id and name pairs; only the name is read when an industry is chosen.
        industryList.add(new CaseTypeBean(20, "交通运输、仓储和邮政业"));
        industryList.add(new CaseTypeBean(7, "住宿和餐饮业"));
        industryList.add(new CaseTypeBean(12, "信息传输、软件和信息技术服务业"));
        industryList.add(new CaseTypeBean(14, "公共管理、社会保障和社会组织"));
        industryList.add(new CaseTypeBean(23, "农、林、牧、渔业"));
        industryList.add(new CaseTypeBean(175, "制造业"));
        industryList.add(new CaseTypeBean(10, "卫生和社会工作"));
        industryList.add(new CaseTypeBean(1, "国际组织"));
        industryList.add(new CaseTypeBean(15, "居民服务、修理和其他服务业"));
        industryList.add(new CaseTypeBean(14, "建筑业"));
        industryList.add(new CaseTypeBean(5, "房地产业"));
        industryList.add(new CaseTypeBean(18, "批发和零售业"));
        industryList.add(new CaseTypeBean(6, "教育"));
        industryList.add(new CaseTypeBean(25, "文化、体育和娱乐业"));
        industryList.add(new CaseTypeBean(12, "水利、环境和公共设施管理业"));
        industryList.add(new CaseTypeBean(7, "电力、热力、燃气及水生产和供应业"));
        industryList.add(new CaseTypeBean(17, "科学研究和技术服务业"));
        industryList.add(new CaseTypeBean(11, "租赁和商务服务业"));
        industryList.add(new CaseTypeBean(19, "采矿业"));
        industryList.add(new CaseTypeBean(21, "金融业"));
    }

    //选择法律领域 所属行业弹框
    class SelectDialog extends BaseAlertDialog {

        @BindView(R.id.tvTittle)
        TextView tvTittle;
        @BindView(R.id.recyclerview)
        RecyclerView easyRecyclerView;

        /**
         * 1 shows case types and 2 shows industries; any other value leaves the list empty and the
         * heading unset.
         */
        private int dialogType;
        /**
         * Text the label held when the dialog opened; the heading is set separately in getView.
         */
        private String title;

        public SelectDialog(Context context, int dialogType, String title) {
            super(context);
            this.title = title;
            this.dialogType = dialogType;
        }

        @Override
        protected int getGravity() {
            return Gravity.TOP;
        }

        @Override
        public View getView(Context context) {
            // Inflating and binding happen here, so the dialog's fields are usable only after
            // getView has run.
            View viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_common_select_list, null);
            ButterKnife.bind(this, viewDialog);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PublishExpertAskAcy.this);
            easyRecyclerView.setLayoutManager(linearLayoutManager);
            // Each dialog writes a fresh adapter into the activity's shared field, replacing the
            // one from any earlier dialog.
            filtAdapter = new FiltAdapter(PublishExpertAskAcy.this, title);


            easyRecyclerView.setAdapter(filtAdapter);
            if (dialogType == 1) {
                tvTittle.setText("请选择问题类型");
                filtAdapter.setListAll(caseTypeList);
            } else if (dialogType == 2) {
                tvTittle.setText("请选择所属行业");
                filtAdapter.setListAll(industryList);
            }

            // The title comes from the adapter's data, but the case type id is read from
            // caseTypeList at the same position, so the two lists must keep the same order.
            filtAdapter.setOnItemClickListener((BaseRecyclerViewAdapter.OnItemClickListener<Object>) (itemView, item, position) -> {
                String title = ((CaseTypeBean) filtAdapter.getData().get(position)).getTitle();
                if (dialogType == 1) {
                    tvType.setText(title);
                    caseTypeName = title;
                    caseTypeId = caseTypeList.get(position).getId();
                } else if (dialogType == 2) {
                    tvIndust.setText(title);
                    // For an industry only the name is kept; the id stored in industryList is not
                    // used.
                    industryName = title;
                }

                // Closes the dialog once a choice is made; the next tap builds a new one.
                SelectDialog.this.cancel();
            });
            return viewDialog;
        }

        @Override
        protected void setWindow() {
            // The base window setup runs first, and then this line's layout override takes effect
            // on top of it.
            super.setWindow();
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            Window m = mDialog.getWindow();//获取window
            // Full width and a fixed height of 800 pixels, whatever the screen size.
            m.setLayout(ActionBar.LayoutParams.MATCH_PARENT, 800);

        }

        @Override
        protected int getWindowAnimations() {
            // Style used for the dialog's show and hide animation.
            return R.style.PopAnimation_Magnify;
        }
    }
}
