/*
 * Shows the details of one person or company and a paged list of its enforcement cases, which the
 * user can filter by case type. initView reads the intent, builds the case adapter and the header,
 * and fills the type options; initData then starts a refresh. A refresh first fetches the detail
 * with loadDetail, stores it in detailBean and binds the header. Only after that does it load case
 * page 1 with loadCaseList. The activity, the header and the type dialog share detailBean,
 * position, pageNum and caseTypeId, and header taps do nothing until detailBean is set.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.adapter.FiltAdapter;
import com.ixtevo.mobile.app.ui.consult.bean.CaseTypeBean;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.DeadBeatAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatCaseBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatCountBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatDetailBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.DeadBeatService;
import com.ixtevo.mobile.app.ui.main.activity.search.PropertyDetailActivity;
import com.ixtevo.mobile.app.ui.contract.DeadBeatContract;
import com.ixtevo.mobile.app.ui.company.presenter.DeadBeatPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.BaseViewTemp;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.DialogHelper;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zhouyou.recyclerview.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/*@Description:详情*/
public class DeadbeatDetailsActivity extends BaseActivity<DeadBeatContract.DeadBeatPresenter> implements DeadBeatContract.DeadBeatView {
    /**
     * Drives pull-to-refresh and paging for the case list. It asks for pages through the loader
     * lambda that initView passes to it.
     */
    private RecycleViewUtil refreshHelper;
    private DeadBeatAdapter deadBeatAdapter;
    private String deadBeatId;
    /**
     * Entity kind taken from the intent extra postion: 0 selects the person layout and any other
     * value the company layout. The header and its routing callback read this field directly.
     */
    private int position;
    @Override
    protected int initContentView() {
        return R.layout.activity_deadbeat_detail;
    }

    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.topBar)
    TopBar topBar;
    /**
     * Header holder, created in initView and used later by loadDetail, loadCaseList and
     * SelectDialog.
     */
    private DeadbeatHeadViewTemp headView;
    @Override
    protected void initData() {
        super.initData();
        // Relies on refreshHelper having been created by initView. The refresh asks for page 1,
        // which the loader sends to loadDetail.
        refreshHelper.refresh();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The extra key is spelled postion. A missing extra gives 0, and so the person title and
        // layout.
        position = getIntent().getIntExtra("postion",0);
        personName =getIntent().getStringExtra("name");
        if (position==0){
            topBar.setTv_middle("自然人");
        }else {
           topBar.setTv_middle("企业");
        }
        // Id sent with both the detail request and the case-list requests.
        deadBeatId =getIntent().getStringExtra("id");
        deadBeatAdapter=new DeadBeatAdapter(this,new ArrayList<>(),0,2,1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        refreshHelper = new RecycleViewUtil<>(pcfRefreshLayout, recyclerView, deadBeatAdapter, true,
                (page, size) -> {
                    // Page 1 reloads the detail, and loadDetail then loads the first case page.
                    // That keeps the header bound before the first list page shows.
                    if (page!=1) {
                        pageNum = page;
                        loadCaseList(pageNum);
                    } else {
                        pageNum = 1;
                        loadDetail();
                    }
                });

        // The header must exist before it is added to the adapter below and before loadDetail
        // binds data into it.
        headView = new DeadbeatHeadViewTemp(this);
        refreshHelper.setLoadMoreEnabled(false);

        // The lambda's position is the tapped item's index in dataList, not the position field.
        // Each item opens its case page in a web view, built from the user's session id and the
        // item's case id.
        deadBeatAdapter.setOnItemClickListener((Listeners.OnItemClickListener2) (v, position) -> {
            AnalyticsEvents.trackEventPropertyReversed("check_dishonest_details_page_click", "案件详情", "button_name");
            CommonWebViewActivity.launch(DeadbeatDetailsActivity.this, "https://m.legalapp.example/wx-mobile//newMobile/#/ShiXinAndBeiZhiDetail?sessionId="+ UserSessionManager.getInstance().getUserInfo().sessionId+"&id="+((DeadBeatCaseBean) deadBeatAdapter.dataList.get(position)).getCreditPunishmentCaseId(), "");
        });
        deadBeatAdapter.addHeader(headView.getView());
        // The list counts as loaded, so the header shows before the first case page arrives.
        deadBeatAdapter.setStatus(0);
        // The list is cleared first so that running initView again does not double the five
        // options. SelectDialog turns ids 0 to 4 into caseTypeId, with 0 meaning all types.
        caseTypes.clear();
        caseTypes.add(new CaseTypeBean(0,"全部"));
        caseTypes.add(new CaseTypeBean(1,"被执行人"));
        caseTypes.add(new CaseTypeBean(2,"失信被执行人"));
        caseTypes.add(new CaseTypeBean(3,"限制高消费"));
        caseTypes.add(new CaseTypeBean(4,"终本案件"));
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Reports a null result to refreshHelper, the same way the failure paths in loadDetail do.
        refreshHelper.onDataLoaded(null);
    }

    @Override
    public DeadBeatContract.DeadBeatPresenter initPresenter() {
        return new DeadBeatPresenter(DeadbeatDetailsActivity.this, DeadbeatDetailsActivity.this);
    }

    @Override
    public void showDeadBeatPersons(List<DeadBeatBean> data) {

    }

    @Override
    public void showDeadBeatCompanies(List<DeadBeatBean> data) {

    }

    @Override
    public void showDeadBeatResult(Object data) {

    }

    @Override
    public void showDeadBeatItem(DeadBeatBean data) {

    }

    @Override
    public void showDeadBeatDetail(DeadBeatBean data) {

    }

    @Override
    public void showDeadBeatMessage(String msg) {

    }

    @Override
    public void showDeadBeatCount(DeadBeatCountBean data) {
    }

    /**
     * Page last requested by the loader. loadDetail's callback reads it when the response arrives
     * and loads the case list only if it is still 1.
     */
    private int pageNum=1;

    /**
     * Latest detail from the server, null until the first loadDetail succeeds. Header click
     * handlers and the routing callback do nothing while it is null.
     */
    private DeadBeatDetailBean detailBean;

    /**
     * Fetches the detail for deadBeatId. On success it binds the header and then starts case page
     * 1. Errors, failures and error code "40001" each report null to refreshHelper.
     */
    private void loadDetail(){
        HttpClientManager.getInstance().getService(DeadBeatService.class)
                .getDeadBeatDetail(deadBeatId)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new com.ixtevo.mobile.app.callback.HttpObserver<DeadBeatDetailBean>() {
                    @Override
                    public void onDataCallback(DeadBeatDetailBean data) {
                        // Stored before bindDetail is called, because bindDetail reads detailBean
                        // rather than data for the risk and asset counts. In the other order, the
                        // first load would meet a null detailBean.
                        detailBean=data;
                        headView.bindDetail(data,position);
                        // When the loader asked for page 1, the case list is requested only after
                        // the detail, so a refresh shows the header before its cases.
                        if (pageNum==1){
                            loadCaseList(pageNum);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        refreshHelper.onDataLoaded(null);
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        refreshHelper.onDataLoaded(null);
                    }

                    @Override
                    public void onResCallback(BaseBean<DeadBeatDetailBean> response) {
                        super.onResCallback(response);
                        // With error code "40001" the refresh is ended and a one-button dialog
                        // says that the records for personName were removed from the official
                        // site. Confirming dismisses the dialog and closes this screen.
                        if ("40001".equals(response.errorCode)){
                            refreshHelper.onDataLoaded(null);
                            DialogHelper.showStyledConfirmDialog(DeadbeatDetailsActivity.this,
                                    "惩戒信息已被移除",
                                    "“"+personName+"”的相关惩戒信息数据已被官方网站移除，平台暂不支持查询历史的“失信、被执、限高、终本”数据。", "确定", "", Color.parseColor("#919498"), Color.parseColor("#1775FF"), true, false,
                                    () -> {
                                        DialogHelper.dismissDialog();
                                        DeadbeatDetailsActivity.this.finish();
                                    });
                        }

                    }
                });
    }
    /**
     * Name from the intent extra name. It is used only in the text of the removal dialog.
     */
    private String personName="";
    /**
     * Case-type filter sent with each page request. It is null when the all option (id 0) is
     * chosen, otherwise it holds the chosen option's id, 1 to 4.
     */
    private Integer caseTypeId;
    /**
     * Requests one page of 20 cases for deadBeatId and caseTypeId, and the parameter shadows the
     * pageNum field. The page's items go to refreshHelper and the total count goes to the header;
     * for example, a total of 12 shows 共12起执行案件.
     */
    private void loadCaseList(int pageNum) {
        HttpClientManager.getInstance().getService(DeadBeatService.class)
            .getDeadBeatCaseList(deadBeatId,caseTypeId,pageNum,20)
            .compose(RxTransformers.singleIoToMain())
            .subscribe(new com.ixtevo.mobile.app.callback.HttpObserver<BaseBodyBean<DeadBeatCaseBean>>() {
                @Override
                public void onDataCallback(BaseBodyBean<DeadBeatCaseBean> data) {
                    refreshHelper.onDataLoaded(data.getDataList());
                    headView.showCaseCount(data.getTotalNum());
                }

                @Override
                public void onNullDataCallBack() {

                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {

                }
            });
    }

    /**
     * Options for the type dialog. initView fills them, and SelectDialog reads them each time it
     * opens.
     */
    private List<CaseTypeBean> caseTypes=new ArrayList<>();

    /**
     * Header shown above the case list. It inflates viewtemp_deadbeat, shows the entity's
     * identity, amounts and counts, and keeps a horizontal list of numVOList entries; tapping one
     * of these opens a web page for the chosen path.
     */
    class DeadbeatHeadViewTemp extends BaseViewTemp {
        @BindView(R.id.tv_first_name)
        RTextView tvFirstName;
        @BindView(R.id.img)
        RImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tvCard)
        TextView tvCard;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tvRiskCount)
        TextView tvRiskCount;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvMoneyCount)
        TextView tvMoneyCount;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvAmt1)
        TextView tvAmt1;
        @BindView(R.id.tvAmt2)
        TextView tvAmt2;
        @BindView(R.id.llMoreInfo)
        RLinearLayout llMoreInfo;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview2;
        @BindView(R.id.rl)
        LinearLayout rl;
        @BindView(R.id.rl_top)
        RelativeLayout rl_top;
        /**
         * The header's own helper for the horizontal list. Inside this class the name
         * refreshHelper means this field, not the activity's case-list helper.
         */
        private RecycleViewUtil refreshHelper;
        private DeadBeatAdapter adapter;

        public DeadbeatHeadViewTemp(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * num is turned into its decimal text and checked with isDigitString. If the check passes,
         * the count line is shown with num in a colored span; otherwise tvNum is hidden.
         */
        public void showCaseCount(int num) {
            if (com.minevan.base.util.StringUtils.isDigitString(num + "")){
                tvNum.setVisibility(View.VISIBLE);
                tvNum.setText(Html.fromHtml("共<font color='#ED4033'>" + num + "</font>起执行案件"));
            }else {
                tvNum.setVisibility(View.GONE);
            }
        }

        @Override
        protected int getLayoutId() {
            return R.layout.viewtemp_deadbeat;
        }

        @Override
        protected void initContent() {
            // position here is the activity's field. For 0 the routing address carries the
            // creditPunishmentId, the name and the zrr source type; for any other value it carries
            // only the company name. Both add the user's session id and pass View.GONE as the
            // right-side visibility.
            adapter = new DeadBeatAdapter(context, new ArrayList<>(), 0, 3,position,new DeadBeatAdapter.RoutingListener() {
                @Override
                public void onRoutingSelected(String path) {
                    // Taps made before the first detail has loaded are ignored.
                    if (detailBean!=null){
                        if (position==0){
                            String url="https://m.legalapp.example/wx-mobile/newMobile/#/"+path+"?creditPunishmentId="+detailBean.getCreditPunishmentId()+"&personName="+detailBean.getName()+"&sourceType=zrr&sessionId="+ UserSessionManager.getInstance().getUserInfo().sessionId;
                            CommonWebViewActivity.launchWithRightVisibility(DeadbeatDetailsActivity.this,url,"",View.GONE);
                        }else {
                            String url="https://m.legalapp.example/wx-mobile/newMobile/#/"+path+"?companyName="+detailBean.getName()+"&sessionId="+ UserSessionManager.getInstance().getUserInfo().sessionId;
                            CommonWebViewActivity.launchWithRightVisibility(DeadbeatDetailsActivity.this,url,"",View.GONE);
                        }
                    }
                }
            });
            LinearLayoutManager manager=new LinearLayoutManager(context);
            // Horizontal layout, so the numVOList entries scroll sideways inside the header.
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerview2.setLayoutManager(manager);
            recyclerview2.setAdapter(adapter);
            // No refresh layout and an empty loader: this helper gets its items only through
            // onDataLoaded in bindDetail.
            refreshHelper = new RecycleViewUtil<>(null, recyclerview2, adapter, false,
                    (page, size) -> {

                    });
        }

        /**
         * Wired through the ViewBinding class with debounced listeners. bindDetail later replaces
         * the listener on tv_name, and that id has no case in this switch.
         */
        @OnClick({R.id.llMoreInfo,R.id.tvMoneyCount,R.id.tv_name,R.id.tvType})
        public void onViewClicked(View v) {
            // Clicks are ignored until loadDetail has stored detailBean.
            if (detailBean!=null){
                switch (v.getId()){
                    case R.id.tvType:
                        // The current label is passed to the dialog, which hands it to its list
                        // adapter.
                        new SelectDialog(DeadbeatDetailsActivity.this,tvType.getText().toString()).show();
                        break;

                    case R.id.llMoreInfo:
                        Bundle bundle=new Bundle();
                        // The whole detail goes to DeadbeatMoreInfoActivity under the key data, so
                        // DeadBeatDetailBean must stay Serializable.
                        bundle.putSerializable("data",detailBean);
                        readyGo(DeadbeatMoreInfoActivity.class,bundle);
                        break;
                    case R.id.tvMoneyCount:
                        AnalyticsEvents.trackEventPropertyReversed("check_dishonest_details_page_click", "财产线索", "button_name");
                        Bundle bundle1=new Bundle();
                        bundle1.putString("compName", detailBean.getName());
                        bundle1.putString("keyNo", detailBean.getKeyno());
                        readyGo(PropertyDetailActivity.class, bundle1);
                        break;
                }
            }
        }

        public void setTypeText(String title) {
            tvType.setText(title);
        }

        /**
         * posy is the position field passed in by loadDetail: 0 fills the person layout and any
         * other value the company layout. A null data leaves the header unchanged.
         */
        public void bindDetail(DeadBeatDetailBean data, int posy) {
            if (data != null) {
                if(posy==0){
                    // The avatar address is built from keyno. Returning false on failure lets
                    // Glide carry on with its own failure handling after the first letter of the
                    // name is shown. Returning true on success stops Glide from setting the image,
                    // so the drawable is set here by hand.
                    Glide.with(DeadbeatDetailsActivity.this).load("https://oss.legalapp.example/bigdata/humanLogo/"+data.getKeyno()+".jpg").listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            img.setVisibility(View.GONE);
                            tvFirstName.setVisibility(View.VISIBLE);
                           // Shows only the first character of the name. An empty or null name
                           // leaves the text as it was.
                           if (!TextUtils.isEmpty(data.getName())) {
                               tvFirstName.setText(data.getName().substring(0, 1));
                           }
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            tvFirstName.setVisibility(View.INVISIBLE);
                            img.setVisibility(View.VISIBLE);
                            img.setImageDrawable(resource);
                            return true;
                        }
                    }).into(img);
                    tvName.setText(data.getName());
                    tvArea.setText(data.getProvince());
                    tvCard.setText(Html.fromHtml("身份证号码：<font color='#64696E'>" + data.getCardNum() + "</font>"));
                    // Replaces the click listener set through onViewClicked. The person page opens
                    // only when keyno is not empty.
                    tvName.setOnClickListener(view -> {
                        if (StringUtils.isStringEmpty(data.getKeyno())){
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("operName", data.getName());
                        bundle.putString("humanId", data.getKeyno());
                        readyGo(LegalPersonDetailActivity.class, bundle);
                    });
                    // The whole top row opens the same person page, with the same keyno check.
                    rl_top.setOnClickListener(view -> {
                        if (StringUtils.isStringEmpty(data.getKeyno())){
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("operName", data.getName());
                        bundle.putString("humanId", data.getKeyno());
                        readyGo(LegalPersonDetailActivity.class, bundle);
                    });
                }else {
                    // Company layout: both avatar views are hidden and the fixed image is shown.
                    // The name and the top row open the company page without checking keyno.
                    tvFirstName.setVisibility(View.GONE);
                    img.setVisibility(View.GONE);
                    ivImage.setVisibility(View.VISIBLE);
                    tvName.setText(data.getName());
                    tvArea.setText(data.getProvince());
                    tvCard.setText(Html.fromHtml("组织机构代码：<font color='#64696E'>" + data.getCardNum() + "</font>"));

                    tvName.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("compName", data.getName());
                        bundle.putString("keyNo", data.getKeyno());
                        readyGo(EnterpriseDetailActivity.class, bundle);
                    });
                    rl_top.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("compName", data.getName());
                        bundle.putString("keyNo", data.getKeyno());
                        readyGo(EnterpriseDetailActivity.class, bundle);
                    });
                }

                tvAmt1.setText(data.getTotalExecAmount());
                tvAmt2.setText(data.getTotalNoExecAmount());
               // An empty list skips the call, so the horizontal list keeps whatever it showed
               // before.
               if (!StringUtils.isListEmpty(data.getNumVOList())){
                   refreshHelper.onDataLoaded(data.getNumVOList());
               }
                // The count line opens a risk web page. Which page depends on detailBean's entity
                // type (1 is a person), not on posy.
                if (data.getRiskNum()>0){//风险信息
                    tvRiskCount.setVisibility(View.VISIBLE);
                    tvRiskCount.setText(data.getRiskNum()+"条风险信息");
                    tvRiskCount.setOnClickListener(v->{
                        AnalyticsEvents.trackEventPropertyReversed("check_dishonest_details_page_click", "风险信息", "button_name");
                        if (detailBean.getEntityType() == 1) {//个人
                            String url="https://m.legalapp.example/wx-mobile/newMobile/#/FengXianSaoMiaoPerDet?humanId="+detailBean.getKeyno()+"&personName="+detailBean.getName()+"&sessionId="+ UserSessionManager.getInstance().getUserInfo().sessionId+"&fengxianType=zsfx&zsCount="+detailBean.getRiskNum();
                            CommonWebViewActivity.launchWithRightVisibility(DeadbeatDetailsActivity.this,url,"",View.GONE);
                        }else {
                            String url="https://m.legalapp.example/wx-mobile/newMobile/#/FengXianSaoMiaoDet?companyName="+detailBean.getName()+"&sessionId="+ UserSessionManager.getInstance().getUserInfo().sessionId+"&companyId="+detailBean.getKeyno()+"&fengxianType=zsfx&zsCount="+detailBean.getRiskNum()+"&glCount=0";
                            CommonWebViewActivity.launchWithRightVisibility(DeadbeatDetailsActivity.this,url,"",View.GONE);
                        }
                    });
                }else {
                    tvRiskCount.setVisibility(View.GONE);
                }
                // Only entity type 0 can show the asset count; for example, assetsNum 3 gives
                // 财产线索3条. With type 0 and no assets, tvMoneyCount keeps its current visibility,
                // while any other type hides it.
                if (detailBean.getEntityType()==0){
                    if (detailBean.getAssetsNum()!=null&&detailBean.getAssetsNum()>0){//财产线索
                        tvMoneyCount.setVisibility(View.VISIBLE);
                        tvMoneyCount.setText("财产线索"+detailBean.getAssetsNum()+"条");
                    }
                }else {
                    tvMoneyCount.setVisibility(View.GONE);
                }

            }
        }

    }

    /**
     * Pop-up list for choosing the case-type filter. A choice sets caseTypeId, relabels the header
     * and refreshes the case list from page 1.
     */
    class SelectDialog extends BaseAlertDialog {
        @BindView(R.id.tvTittle)
        TextView tvTittle;
        @BindView(R.id.recyclerview)
        RecyclerView easyRecyclerView;
        private String currentType;
        private FiltAdapter<CaseTypeBean> filterAdapter;

        public SelectDialog(Context context, String currentType) {
            super(context);
            this.currentType = currentType;
        }

        @Override
        public View getView(Context mContext) {
            // Inflated without a parent and bound to this dialog, so that tvTittle and
            // easyRecyclerView are set before they are used below.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_common_select_list, null);
            ButterKnife.bind(this, inflate);
            LinearLayoutManager layoutManager = new LinearLayoutManager(DeadbeatDetailsActivity.this);
            easyRecyclerView.setLayoutManager(layoutManager);
            filterAdapter = new FiltAdapter<>(DeadbeatDetailsActivity.this,currentType);
            easyRecyclerView.setAdapter(filterAdapter);
            tvTittle.setText("请选择类型");
            filterAdapter.setListAll(caseTypes);
            filterAdapter.setOnItemClickListener((BaseRecyclerViewAdapter.OnItemClickListener<CaseTypeBean>) (view, caseTypeBean, pos) -> {
                // Option 0 means all types and clears the filter. Choosing id 2, for example,
                // sends caseTypeId 2 with every later page request.
                if (filterAdapter.getData(pos).getId()==0){
                    caseTypeId=null;
                }else {
                    caseTypeId=filterAdapter.getData(pos).getId();
                }
                headView.setTypeText(filterAdapter.getData(pos).getTitle());
                cancel();
                // This is the activity's refreshHelper, so page 1 reloads the detail and then the
                // filtered case list.
                refreshHelper.refresh();
            });
            return inflate;
        }

        @Override
        protected void setWindow() {
            super.setWindow();
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // The display metrics read above are not used.
            this.mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected int getGravity() {
            return Gravity.TOP;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Magnify;
        }
    }
}
