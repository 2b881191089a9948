/*
 * Screen where the user writes a consult question, picks a case type and a service product, and
 * then moves on to CommonPayAcy. initView reads the intent extras and sets up one of three
 * layouts: multi-answer mode (mainServiceType 9), a directed order when lawyerUserId is present,
 * or an open consult that asks for location permission. initData then loads case types from an
 * asset file and a product list from one of two services; list entries 0, 1 and 2 back the two
 * consult cards and multi-answer mode. The loaders and the card clicks share the fields
 * lawyerServiceType, mainServiceType, selectedProduct and productCode, which the pay click reads.
 * Location reaches province and city from the location client, a stored fallback or the region
 * picker.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.LocationSource;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.ui.consult.adapter.FiltAdapter;
import com.ixtevo.mobile.app.ui.consult.bean.CaseTypeBean;
import com.ixtevo.mobile.app.ui.consult.bean.MultiansCountBean;
import com.ixtevo.mobile.app.ui.consult.request.MultiAnsService;
import com.ixtevo.mobile.app.ui.contract2.WinCoinContract;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerDetailRes;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerService;
import com.ixtevo.mobile.app.ui.main.adapter.MedalRecordAdapter;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.LawServiceTabEntity;
import com.ixtevo.mobile.app.ui.me.bean.AliBindInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.InviteBean;
import com.ixtevo.mobile.app.ui.me.bean.MedalRecordBean;
import com.ixtevo.mobile.app.ui.me.bean.OrderListBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinDetailBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VoucherUseReps;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.ui.pay.presenter.AccountPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.common.http.custom.IMRetrofitObserver;
import com.netease.nim.uikit.common.http.custom.IMService;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own location listener, so fixes from locationClient arrive in
 * onLocationChanged below. Every WinCoinView callback it implements has an empty body.
 */
public class PublishConsultAcy extends BaseActivity<WinCoinContract.WinCoinPresenter> implements WinCoinContract.WinCoinView, AMapLocationListener {
    private static final String TAG = "PublishConsultAcy";
    /**
     * Read in initView to set lawyerServiceType, which defaults to 101 when the extra is absent.
     * The final subtype is written back under the same key into the bundle passed to CommonPayAcy.
     */
    public static final String SUB_TYPE_EXTRA_KEY = "LAWYER_SERVICE_SUB_TYPE";
    /**
     * Boolean extra that defaults to true. It is only checked in directed mode, where false hides
     * consult_rl_root.
     */
    public static final String CONSULT_TYPE_EXTRA_KEY = "consult_type";
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.refuseTv)
    TextView refuseTv;
    @BindView(R.id.rl_zixun)
    RelativeLayout rlZixun;
    @BindView(R.id.tvZixunType)
    TextView tvZixunType;
    @BindView(R.id.phoneFlag)
    ImageView phoneFlag;
    @BindView(R.id.cl_bujieshou_desc)
    ConstraintLayout cl_bujieshou_desc;
    @BindView(R.id.tuwenFlag)
    ImageView tuwenFlag;
    @BindView(R.id.mulitFlag)
    ImageView mulitFlag;
    @BindView(R.id.tuwenDesc)
    RTextView tuwenDesc;
    @BindView(R.id.phoneDesc)
    RTextView phoneDesc;
    @BindView(R.id.tvMultiDesc)
    TextView tvMultiDesc;
    @BindView(R.id.payConsult)
    TextView payConsult;
    @BindView(R.id.dxTv)
    TextView dxTv;
    @BindView(R.id.tuwenPrise)
    TextView tuwenPrise;
    @BindView(R.id.tuwenPrePrise)
    TextView tuwenPrePrise;
    @BindView(R.id.tuwenImg)
    ImageView tuwenImg;
    @BindView(R.id.phonePrise)
    TextView phonePrise;
    @BindView(R.id.phonePrePrise)
    TextView phonePrePrise;
    @BindView(R.id.dianhuaImg)
    ImageView dianhuaImg;
    @BindView(R.id.llZixun)
    LinearLayout llZixun;
    @BindView(R.id.rrl_tuwen)
    RRelativeLayout rrlTuwen;
    @BindView(R.id.rrl_phone)
    RRelativeLayout rrlPhone;

    @BindView(R.id.topViewFlipper)
    ViewFlipper topViewFlipper;
    @BindView(R.id.consult_iv_indicator_first)
    ImageView iv_indicator_first;
    @BindView(R.id.consult_iv_indicator_second)
    ImageView iv_indicator_second;

    @BindView(R.id.consult_tv_tip)
    TextView consult_tv_tip;
    @BindView(R.id.consult_rl_root)
    RLinearLayout consult_rl_root;

    @BindView(R.id.consult_ll_top_multi)
    LinearLayout consult_ll_top_multi;

    @BindView(R.id.consult_iv_top_tip)
    ImageView consult_iv_top_tip;

    @BindView(R.id.rrl_multian)
    RRelativeLayout rrl_multian;

    /**
     * A new dialog is built each time tvType is clicked, so the list always reflects the type
     * shown at that moment.
     */
    private SelectDialog selectDialog;
    @BindView(R.id.tvType)
    TextView tvType;

    @BindView(R.id.rll_dingxiang)
    RLinearLayout rll_dingxiang;

    @BindView(R.id.acceptTv)
    TextView acceptTv;

    @BindView(R.id.rll_accept)
    RLinearLayout rll_accept;

    /** 当前选择的产品信息 **/
    private WinCoinProductBean selectedProduct;

    /** 产品列表 **/
    private List<WinCoinProductBean> productList;

    /**
     * Created in initView, started when the location text is clicked, and cancelled in onDestroy.
     */
    private RegionDataLoader cityPicker;

    /**
     * Built on the first showCityPicker call and reused on every later call.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView pickerView;

    private LocationSource.OnLocationChangedListener locationListener;
    /** 位置定位绑定 **/
    @BindView(R.id.consult_cl_location)
    ConstraintLayout consult_cl_location;
    @BindView(R.id.consult_tv_location)
    TextView location;
    @BindView(R.id.consult_ll_location)
    LinearLayout llLocation;
    @BindView(R.id.consult_tv_location_tip)
    TextView tvLocationTip;
    @BindView(R.id.consult_cb_location)
    CheckBox cbLocation;
    /**
     * Toggled by three views in onViewClicked and sent as "1" when true or "2" when false under
     * isOnlyLocal.
     */
    private boolean onlyLocal = false;


    /**
     * Stays empty until a product loader or a card click picks a product with a code. The pay
     * click refuses to go on while it is empty.
     */
    private String productCode = "";

    private String emptyText = "";

    /**
     * Only used in multi-answer mode, where it fills edQuestion.
     */
    private String params;

    /**
     * Filled by a location fix, by the stored fallback on failure or denial, or by the picker. It
     * goes into the order JSON only for subtypes 101 and 102, and only when it is non-empty.
     */
    private String province;
    private String city;

    private String lawyerUserId;

    /**
     * Starts from the intent extra. Product loading and the card clicks later overwrite it with
     * 101 (product index 0) or 102 (product index 1).
     */
    private int lawyerServiceType;

    /**
     * Set to 9 in multi-answer mode and to 1 on every card selection. In the order JSON it is sent
     * under the key lawyerServiceType, while the subtype above goes under lawyerServiceSubType.
     */
    private int mainServiceType = 1;


    /** 顶部律师头部信息 **/
    @BindView(R.id.consult_cl_layer_root)
    ConstraintLayout consult_cl_layer_root;
    @BindView(R.id.consult_iv_layer_avatar)
    CircleImageView consult_iv_layer_avatar;
    @BindView(R.id.consult_tv_layer_name)
    TextView consult_tv_layer_name;
    @BindView(R.id.consult_tv_layer_addr)
    TextView consult_tv_layer_addr;
    @BindView(R.id.consult_tv_indicator)
    TextView consult_tv_indicator;
    @BindView(R.id.flagRecycler)
    TagFlowLayout flagRecycler;


    /** 律师名字 **/
    private String lawyerName;

    /**
     * Case type title from the intent. initData matches it against caseTypes by title to set
     * serviceType.
     */
    private String caseType;

    /**
     * Id of the chosen case type. It stays null until initData finds a title match or the user
     * picks one in SelectDialog.
     */
    private Integer serviceType;


    /** 案件详情 **/
    private String caseDesc;

    /**
     * Only read in the directed branch of initView.
     */
    private boolean consultType;

    @BindView(R.id.edQuestion)
    EditText edQuestion;
    @BindView(R.id.wordsCount)
    TextView wordsCount;

    @BindView(R.id.cbDirected)
    CheckBox cbDirected;

    @BindView(R.id.cbDirected2)
    CheckBox cbDirected2;

    /**
     * Filled once in initData and handed to the SelectDialog adapter, so the dialog lists the same
     * entries every time.
     */
    List<CaseTypeBean> caseTypes = new ArrayList<>();

    @BindView(R.id.mulitPrise)
    TextView mulitPrise;

    @BindView(R.id.mulitPrePrise)
    TextView mulitPrePrise;


    /**
     * Requested for every mode except multi-answer. Granting them starts location; denying them
     * leads to onPermissionsDenied.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private LawyerService lawyerService;
    private FiltAdapter filterAdapter;

    @Override
    protected void initView() {
        // Binding has to come first, because every step below uses the bound view fields.
        ButterKnife.bind(this);
        if (lawyerService == null) {
            lawyerService = HttpClientManager.getInstance().getService(LawyerService.class);
        }
        // Installs the watcher while the field is still empty, so the later setText calls from
        // params or caseDesc already update the counter.
        initWordsCounter();

        cityPicker = new RegionDataLoader(this);
        consultType = getIntent().getBooleanExtra(CONSULT_TYPE_EXTRA_KEY, true);
        // 默认图文
        this.lawyerServiceType = getIntent().getIntExtra(SUB_TYPE_EXTRA_KEY, 101);
        Logger2.info(TAG + "咨询类型  subType = " + lawyerServiceType);
        params = getIntent().getStringExtra("params");
        lawyerUserId = getIntent().getStringExtra("lawyerUserId");
        lawyerName = getIntent().getStringExtra("lawyerName");
        caseType = getIntent().getStringExtra("caseType");
        caseDesc = getIntent().getStringExtra("caseDesc");
        // Only the two card prices get the asset font here. The multi-answer price gets it in that
        // branch only.
        tuwenPrise.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf"));
        phonePrise.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf"));
        // Multi-answer mode hides the lawyer header, the location row, the consult cards and the
        // directed options, and shows only the rrl_multian card.
        if (lawyerServiceType == LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode()) {
            mainServiceType = 9;
            // 多答一问
            topBar.setTv_middle("一问多答");
            // 隐藏顶部律师信息
            consult_ll_top_multi.setVisibility(View.GONE);
            consult_cl_layer_root.setVisibility(View.GONE);
            consult_iv_top_tip.setImageResource(R.drawable.icon_consult_multi_tip);
            // 选择地区
            consult_cl_location.setVisibility(View.GONE);

            llZixun.setVisibility(View.GONE);

            tvZixunType.setText("咨询方式");
            rrl_multian.setVisibility(View.VISIBLE);

            mulitPrise.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf"));

            // If caseDesc is also present, it replaces this text further down.
            if (!StringUtils.isStringEmpty(params)) edQuestion.setText(params);

            cl_bujieshou_desc.setVisibility(View.GONE);
        } else {

            rrl_multian.setVisibility(View.GONE);
            // A lawyer id switches to a directed order: the lawyer header and the accept/refuse
            // options are shown, and the region and consult-mode rows are hidden.
            if (!TextUtils.isEmpty(lawyerUserId)) {
                // 定向单独下单
                topBar.setTv_middle("咨询 " + lawyerName + "律师");
                dxTv.setText(Html.fromHtml("若律师正在忙碌，未能在<font color='#EC7D15'>30分钟</font>内接单，是否接受全国范围内其他律师服务？"));

                consult_cl_layer_root.setVisibility(View.VISIBLE);

                consult_cl_location.setVisibility(View.GONE);

                rlZixun.setVisibility(View.GONE);

                rll_dingxiang.setVisibility(View.VISIBLE);


                if (!consultType) {
                    consult_rl_root.setVisibility(View.GONE);
                }
            } else {
                // In open mode, the intent subtype picks which indicator arrow and description are
                // shown first. The product loaders later rewrite this text using the product's
                // serviceModeUnit.
                if (lawyerServiceType == LawyerServiceSubTypeEnum.IMG_CONSULT.getServiceCode()) {
                    rlZixun.setVisibility(View.VISIBLE);
                    iv_indicator_first.setVisibility(View.VISIBLE);
                    iv_indicator_second.setVisibility(View.INVISIBLE);
                    consult_tv_indicator.setText("律师接单后在线回答，通过文字、图片方式与您实时沟通，服务时长为30分钟，30分钟内可与律师随时在线沟通，不限次数。");
                } else if (lawyerServiceType == LawyerServiceSubTypeEnum.PHONE_CONSULT.getServiceCode()) {
                    rlZixun.setVisibility(View.VISIBLE);
                    iv_indicator_first.setVisibility(View.INVISIBLE);
                    iv_indicator_second.setVisibility(View.VISIBLE);
                    consult_tv_indicator.setText("律师接单后通过电话与您实时沟通，服务时长为30分钟，您可在24小时内累计进行30分钟通话");
                }
            }

            // Location is requested in both non-multi branches, including directed mode, where the
            // location row is hidden but province and city still fill in.
            checkPermission(() -> {
                startLocation();
            }, LOCATION_PERMISSIONS);
        }
        // Lets the multi-line question field scroll inside a scrolling parent. While the text can
        // scroll, the parent may not intercept touches, and this is released on ACTION_UP.
        // Returning false leaves the EditText's own touch handling (cursor, focus) in place.
        edQuestion.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.edQuestion) {
                if (StringUtils.canScroll(edQuestion)){
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            return false;
        });
        // setFlags replaces all paint flags with strike-through plus anti-alias, so the old prices
        // are drawn crossed out.
        tuwenPrePrise.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        phonePrePrise.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mulitPrePrise.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Runs after the params prefill, so a non-empty caseDesc wins over params.
        if (!TextUtils.isEmpty(caseDesc)) {
            edQuestion.setText(caseDesc);
        }
        initConsultTip();
    }

    /**
     * Runs after initView, so lawyerServiceType and lawyerUserId are already read from the intent.
     */
    @Override
    protected void initData() {
        super.initData();
        // Must fill caseTypes before the title match below and before any SelectDialog opens.
        caseTypes.addAll(parseCaseTypes());
        // Subtypes 101 and 102 load the lawyer header (directed mode only) and the rolling
        // flipper. Any other subtype, such as multi-answer, loads the answered-count text instead.
        if (lawyerServiceType == 101 || lawyerServiceType == 102) {

            if ((!TextUtils.isEmpty(lawyerUserId))) {
                // 律师信息加载
                loadLawyerDetail();
            }

            loadRollInfo();
        } else {

            loadQaCount();
        }


        // Sets the label and serviceType from the first-ever title match. If several entries share
        // a title, the last one in list order wins.
        if (!TextUtils.isEmpty(caseType)) {

            for (int i = 0; i < caseTypes.size(); i++) {
                if (caseType.equals(caseTypes.get(i).getTitle())) {

                    if (!TextUtils.isEmpty(caseType)) {
                        tvType.setText("咨询类型：" + caseType);
                    }
                    serviceType = caseTypes.get(i).getId();
                }
            }
        }


        // 加载咨询产品列表
        if (!TextUtils.isEmpty(lawyerUserId)) {
            loadLawyerProducts();
        } else {
            loadCoinProducts();

        }

    }

    /**
     * 加载律师详细信息
     */
    private void loadLawyerDetail() {
        // bindToLife ties the request to the activity lifecycle. Errors and failures only show the
        // network error. Null data goes through bindLawyerDetail, which returns early on null.
        lawyerService.getLawyerDetail(lawyerUserId)
                .compose(RxTransformers.singleIoToMain())
                .compose(this.bindToLife())
                .subscribe(new HttpObserver<LawyerDetailRes>() {
                    @Override
                    public void onDataCallback(LawyerDetailRes res) {
                        bindLawyerDetail(res);
                    }

                    @Override
                    public void onError(Throwable t) {
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        bindLawyerDetail(null);
                    }
                });
    }

    /**
     * The displayed name comes from the lawyerName intent extra, not from the response. The
     * address line is built as province, space, city, " | ", law firm, with safeString applied to
     * each part before joining.
     */
    private void bindLawyerDetail(LawyerDetailRes res) {
        if (StringUtils.isNull(res)) return;

        ImageLoader2.loadImage(this, res.getAvatar(), consult_iv_layer_avatar, R.drawable.icon_default_lawyer);
        consult_tv_layer_name.setText(com.minevan.base.util.StringUtils.safeString(lawyerName));
        String addr = com.minevan.base.util.StringUtils.safeString(res.getProvince()) + " " + com.minevan.base.util.StringUtils.safeString(res.getCity()) + " | " + com.minevan.base.util.StringUtils.safeString(res.getCurrLawFirm());
        consult_tv_layer_addr.setText(StringUtils.buildIconSpannableDefault(this, addr));
        // 最多显示三枚勋章
        if (StringUtils.isListEmpty(res.getMedalList())) {
            flagRecycler.setVisibility(View.GONE);
        } else {
            List<MedalRecordBean> medalList = res.getMedalList();

            // Shows at most three medals: a list of five is cut to subList(0, 3), and a list of
            // three or fewer is used as is.
            MedalRecordAdapter medalPayAdapter = new MedalRecordAdapter(this, medalList.size() > 3 ? medalList.subList(0, 3) : medalList);
            flagRecycler.setAdapter(medalPayAdapter);
            flagRecycler.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Each success clears the flipper and adds one inflated item per entry, then flips every 2000
     * ms. Empty data, errors, failures and null data set it INVISIBLE, so it keeps its layout
     * space.
     */
    private void loadRollInfo() {
        lawyerService.getTabLawServiceRollInfo(1)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<LawServiceTabEntity>>() {
                    @Override
                    public void onDataCallback(ArrayList<LawServiceTabEntity> res) {
                        if (!StringUtils.isListEmpty(res)) {
                            topViewFlipper.removeAllViews();
                            for (int i = 0; i < res.size(); i++) {
                                // Inflated with a null parent, so the item's root layout params
                                // are not applied until the flipper adds it.
                                View viewFlipper = LayoutInflater.from(PublishConsultAcy.this).inflate(R.layout.viewflipper_lawservice_consult_item, null);
                                CircleImageView iv = (CircleImageView) viewFlipper.findViewById(com.netease.nim.uikit.R.id.avatar);
                                TextView tv = (TextView) viewFlipper.findViewById(R.id.desc);
                                tv.setText(res.get(i).getDesc());
                                ImageLoader2.loadImage(iv.getContext(), res.get(i).getAvatar(), iv, R.drawable.icon_default_lawyer);
                                topViewFlipper.addView(viewFlipper);
                            }
                            topViewFlipper.setFlipInterval(2000);
                            topViewFlipper.startFlipping();
                            topViewFlipper.setVisibility(View.VISIBLE);
                        } else {
                            topViewFlipper.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        topViewFlipper.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        topViewFlipper.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        topViewFlipper.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * 启动定位
     */

    private void startLocation() {
        // Creates and starts the client only once; later calls do nothing while locationClient
        // exists. If the constructor throws, the exception is printed and locationClient stays
        // null, so a later call would try again.
        if (locationClient == null) {
            try {
                //初始化定位
                locationClient = new AMapLocationClient(this);

                //初始化AMapLocationClientOption对象
                locationOption = new AMapLocationClientOption();

                //设置定位回调监听
                locationClient.setLocationListener(this);

                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

                //设置定位间隔,单位毫秒
                locationOption.setInterval(2000);

                //给定位客户端对象设置定位参数
                locationClient.setLocationOption(locationOption);

                //启动定位
                locationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Picks the tip string for the mode, then marks the agreement title inside it as a colored,
     * clickable span. Clicking opens the agreement page in CommonWebViewActivity when the network
     * is available, and otherwise shows a toast.
     */
    private void initConsultTip() {
        String text = getResources().getString(R.string.consult_tip);
        // 如果是多答一问
        if (lawyerServiceType == LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode()) {
            text = getResources().getString(R.string.consult_answer_tip);
        }
        int pos = text.indexOf("《法律服务下单须知》");
        SpannableStringBuilder ssb2 = new SpannableStringBuilder();
        ssb2.append(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (NetworkUtil.isNetAvailable(PublishConsultAcy.this)) {
                    CommonWebViewActivity.launch(PublishConsultAcy.this, "https://m.firefly.example/wx-mobile/signInMall/#/placeAnOrdersProtocal", "");
                } else {
                    ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
                }
            }
        };
        // The span covers exactly the title's characters, from pos to pos plus the title length.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        ssb2.setSpan(clickableSpan, pos, pos + "《法律服务下单须知》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_1775)), pos, pos + "《法律服务下单须知》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //要使超链接起作用，必须操作TextView的setMovementMethod
        consult_tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
        consult_tv_tip.setText(ssb2);
    }


    /**
     * 初始化字数提示
     */
    private void initWordsCounter() {

        // The counter counts untrimmed characters with a minimum of 10. With 4 characters it shows
        // 6 still needed; with 25 it shows "25/300". The pay click checks the trimmed length
        // separately, so padding with spaces shows the length-based count but is still refused.
        wordsCount.setText(Html.fromHtml("<font color='#bdbfc1'>最少还要描述</font><font color='#0265D9'>10</font><font color='#bdbfc1'>字</font>"));
        edQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    wordsCount.setText(Html.fromHtml("<font color='#bdbfc1'>最少还要描述</font><font color='#0265D9'>10</font><font color='#bdbfc1'>字</font>"));
                } else {
                    if (s.length() < 10) {
                        wordsCount.setText(Html.fromHtml("<font color='#bdbfc1'>最少还要描述</font><font color='#0265D9'>" + (10 - s.length()) + "</font><font color='#bdbfc1'>字</font>"));
                    } else {
                        wordsCount.setText(Html.fromHtml("<font color='#bdbfc1'>" + s.length() + "/300字</font>"));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Reads a JSON array from the assets and maps each element to a CaseTypeBean with Gson.
     * Entries whose id is 0 are dropped, so they never show in the dialog or match in initData.
     */
    private ArrayList<CaseTypeBean> parseCaseTypes() {
        ArrayList<CaseTypeBean> list = new ArrayList<>();
        String file = JsonUtils.readAssetFile(this, "consultCaseTypelist");
        JsonParser parser = new JsonParser();
        JsonArray jsonArray = parser.parse(file).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement bean : jsonArray) {
            CaseTypeBean documentSetVo = gson.fromJson(bean, CaseTypeBean.class);
            if (documentSetVo.getId() != 0) list.add(documentSetVo);
        }
        return list;
    }


    /**
     * 加载指定律师的产品列表
     */
    private void loadLawyerProducts() {
        // lawyerUserId is turned into an int, so it must be numeric text; otherwise
        // Integer.parseInt throws NumberFormatException before any request is sent. Every error
        // path shows the same service error toast and leaves the selection empty.
        HttpClientManager.getInstance()
                .getService(IMService.class)
                .getLawyerOrientPrice(Integer.parseInt(lawyerUserId))
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new IMRetrofitObserver<ArrayList<WinCoinProductBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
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

                    @Override
                    public void onDataCallback(ArrayList<WinCoinProductBean> data) {
                        // Nothing is selected or shown unless the list has at least two entries.
                        // With 0 or 1 entries, productCode stays empty and the pay click is
                        // blocked.
                        productList = data;
                        if (!StringUtils.isListEmpty(productList) && productList.size() > 1) {
                            // Keeps the subtype the screen started with. 101 selects entry 0 and
                            // highlights the first card; any other value of the two selects entry
                            // 1 and highlights the second card. The border color #479CFF marks the
                            // selected card and #F2F3F4 the other.
                            if (lawyerServiceType == 101 || lawyerServiceType == 102) {
                                llZixun.setVisibility(View.VISIBLE);
                                if (lawyerServiceType == 101) {
                                    mainServiceType = 1;
                                    lawyerServiceType = 101;
                                    selectedProduct = productList.get(0);

                                    if (selectedProduct != null) {
                                        productCode = selectedProduct.getProductCode();
                                    }
                                    String serviceModeUnit = com.minevan.base.util.StringUtils.safeString(selectedProduct.getServiceModeUnit());


                                    rrlTuwen.getHelper().setBorderColorNormal(Color.parseColor("#479CFF"));
                                    rrlPhone.getHelper().setBorderColorNormal(Color.parseColor("#F2F3F4"));
                                    iv_indicator_first.setVisibility(View.VISIBLE);
                                    iv_indicator_second.setVisibility(View.INVISIBLE);
                                    consult_tv_indicator.setText("律师接单后在线回答，通过文字、图片方式与您实时沟通，服务时长为" + serviceModeUnit + "，" + serviceModeUnit + "内可与律师随时在线沟通，不限次数。");

                                } else {
                                    mainServiceType = 1;
                                    lawyerServiceType = 102;

                                    selectedProduct = productList.get(1);

                                    if (selectedProduct != null) {
                                        productCode = selectedProduct.getProductCode();
                                    }
                                    String serviceModeUnit = com.minevan.base.util.StringUtils.safeString(selectedProduct.getServiceModeUnit());

                                    rrlTuwen.getHelper().setBorderColorNormal(Color.parseColor("#F2F3F4"));

                                    rrlPhone.getHelper().setBorderColorNormal(Color.parseColor("#479CFF"));
                                    iv_indicator_first.setVisibility(View.INVISIBLE);
                                    iv_indicator_second.setVisibility(View.VISIBLE);
                                    consult_tv_indicator.setText("律师接单后通过电话与您实时沟通，服务时长为" + serviceModeUnit + "，您可在24小时内累计进行" + serviceModeUnit + "通话。");

                                }
                            } else if (lawyerServiceType == LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode()) {
                                // The multi-answer mode assumes its product is at index 2. The
                                // guard above only proves size > 1, so a two-item list selects
                                // nothing here.
                                selectedProduct = productList.size() > 2 ? productList.get(2) : null;
                                if (selectedProduct != null) {
                                    productCode = selectedProduct.getProductCode();
                                }
                            }

                            // Prices are filled by product code, not by index, so each card shows
                            // its own product wherever it sits in the list. Only here, in the
                            // lawyer list, a "special" specification hides the directed
                            // accept/refuse options.
                            for (WinCoinProductBean winCoinProductBean : productList) {
                                if ("picture_consult".equals(winCoinProductBean.getProductCode())) {
                                    tuwenPrise.setText("" + AppHelper.trimTrailingZeros(String.valueOf(winCoinProductBean.getCostAmt())));
                                    tuwenDesc.setText(winCoinProductBean.getServiceModeUnit() + " · 已服务" + winCoinProductBean.getTotalSaleNum() + "次");
                                    // A null preCost hides the struck-through price. Otherwise it
                                    // is shown with a currency sign in front.
                                    if (winCoinProductBean.getPreCost() == null) {
                                        tuwenPrePrise.setVisibility(View.GONE);
                                    } else {

                                        tuwenPrePrise.setText("¥" + winCoinProductBean.getPreCost());
                                        tuwenPrePrise.setVisibility(View.VISIBLE);
                                    }
                                    // An empty promotion tag hides the badge. Otherwise the tag is
                                    // loaded as an image into the badge view.
                                    if (StringUtils.isStringEmpty(winCoinProductBean.getPromotionTag())) {
                                        tuwenFlag.setVisibility(View.GONE);

                                    } else {
                                        ImageLoader2.loadImageWithDefaultPlaceholder(PublishConsultAcy.this, winCoinProductBean.getPromotionTag(), tuwenFlag);
                                        tuwenFlag.setVisibility(View.VISIBLE);
                                    }

                                    if ("special".equals(winCoinProductBean.getSpecification())) {
                                        rll_dingxiang.setVisibility(View.GONE);
                                    }


                                } else if ("phone_consult".equals(winCoinProductBean.getProductCode())) {
                                    phonePrise.setText("" + AppHelper.trimTrailingZeros(String.valueOf(winCoinProductBean.getCostAmt())));
                                    phoneDesc.setText(winCoinProductBean.getServiceModeUnit() + " · 已服务" + winCoinProductBean.getTotalSaleNum() + "次");

                                    if (winCoinProductBean.getPreCost() == null) {
                                        phonePrePrise.setVisibility(View.GONE);
                                    } else {

                                        phonePrePrise.setText("¥" + winCoinProductBean.getPreCost());
                                        phonePrePrise.setVisibility(View.VISIBLE);
                                    }
                                    if (StringUtils.isStringEmpty(winCoinProductBean.getPromotionTag())) {
                                        phoneFlag.setVisibility(View.GONE);
                                    } else {
                                        ImageLoader2.loadImageWithDefaultPlaceholder(PublishConsultAcy.this, winCoinProductBean.getPromotionTag(), phoneFlag);
                                        phoneFlag.setVisibility(View.VISIBLE);
                                    }

                                    if ("special".equals(winCoinProductBean.getSpecification())) {
                                        rll_dingxiang.setVisibility(View.GONE);
                                    }
                                } else if ("consult_with_answers".equals(winCoinProductBean.getProductCode())) {
                                    mulitPrise.setText("" + AppHelper.trimTrailingZeros(String.valueOf(winCoinProductBean.getCostAmt())));

                                    if (winCoinProductBean.getPreCost() == null) {
                                        mulitPrePrise.setVisibility(View.GONE);
                                    } else {
                                        mulitPrePrise.setText("¥" + winCoinProductBean.getPreCost());
                                        mulitPrePrise.setVisibility(View.VISIBLE);
                                    }
                                    if (StringUtils.isStringEmpty(winCoinProductBean.getPromotionTag())) {
                                        mulitFlag.setVisibility(View.GONE);
                                    } else {
                                        ImageLoader2.loadImageWithDefaultPlaceholder(PublishConsultAcy.this, winCoinProductBean.getPromotionTag(), mulitFlag);
                                        mulitFlag.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Same selection and card-filling rules as loadLawyerProducts, used when no lawyer id is
     * given. This version never hides the directed options for a "special" specification.
     */
    private void loadCoinProducts() {
        HttpClientManager
                .getInstance()
                .getService(UserInfoService.class)
                .queryCoinProductList("10")
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<WinCoinProductBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<WinCoinProductBean> data) {

                        productList = data;
                        // As in the lawyer loader, a list with fewer than two entries leaves
                        // everything unselected.
                        if (!StringUtils.isListEmpty(productList) && productList.size() > 1) {
                            if (lawyerServiceType == 101 || lawyerServiceType == 102) {

                                llZixun.setVisibility(View.VISIBLE);
                                if (lawyerServiceType == 101) {
                                    mainServiceType = 1;
                                    lawyerServiceType = 101;
                                    selectedProduct = productList.get(0);
                                    String serviceModeUnit = com.minevan.base.util.StringUtils.safeString(selectedProduct.getServiceModeUnit());

                                    if (selectedProduct != null) {
                                        productCode = selectedProduct.getProductCode();
                                    }


                                    rrlTuwen.getHelper().setBorderColorNormal(Color.parseColor("#479CFF"));
                                    rrlPhone.getHelper().setBorderColorNormal(Color.parseColor("#F2F3F4"));
                                    iv_indicator_first.setVisibility(View.VISIBLE);
                                    iv_indicator_second.setVisibility(View.INVISIBLE);
                                    consult_tv_indicator.setText("律师接单后在线回答，通过文字、图片方式与您实时沟通，服务时长为" + serviceModeUnit + "，" + serviceModeUnit + "内可与律师随时在线沟通，不限次数。");

                                } else {
                                    mainServiceType = 1;
                                    lawyerServiceType = 102;

                                    selectedProduct = productList.get(1);
                                    String serviceModeUnit = com.minevan.base.util.StringUtils.safeString(selectedProduct.getServiceModeUnit());

                                    if (selectedProduct != null) {
                                        productCode = selectedProduct.getProductCode();
                                    }

                                    rrlTuwen.getHelper().setBorderColorNormal(Color.parseColor("#F2F3F4"));

                                    rrlPhone.getHelper().setBorderColorNormal(Color.parseColor("#479CFF"));
                                    iv_indicator_first.setVisibility(View.INVISIBLE);
                                    iv_indicator_second.setVisibility(View.VISIBLE);
                                    consult_tv_indicator.setText("律师接单后通过电话与您实时沟通，服务时长为" + serviceModeUnit + "，您可在24小时内累计进行" + serviceModeUnit + "通话。");

                                }
                            } else if (lawyerServiceType == LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode()) {
                                {
                                    // The multi-answer product is at index 2; the guard only
                                    // ensures size > 1, so a two-item list selects nothing here.
                                    selectedProduct = productList.size() > 2 ? productList.get(2) : null;
                                    if (selectedProduct != null) {
                                        productCode = selectedProduct.getProductCode();
                                    }
                                }

                            }
                            // Lists every entry, so codes other than the three checked leave the
                            // cards unchanged.
                            for (WinCoinProductBean winCoinProductBean : productList) {

                                if ("picture_consult".equals(winCoinProductBean.getProductCode())) {

                                    tuwenPrise.setText("" + AppHelper.trimTrailingZeros(String.valueOf(winCoinProductBean.getCostAmt())));
                                    tuwenDesc.setText(winCoinProductBean.getServiceModeUnit() + " · 已服务" + winCoinProductBean.getTotalSaleNum() + "次");
                                    if (winCoinProductBean.getPreCost() == null) {
                                        tuwenPrePrise.setVisibility(View.GONE);
                                    } else {
                                        tuwenPrePrise.setText("¥" + winCoinProductBean.getPreCost());
                                        tuwenPrePrise.setVisibility(View.VISIBLE);
                                    }

                                    if (StringUtils.isStringEmpty(winCoinProductBean.getPromotionTag())) {
                                        tuwenFlag.setVisibility(View.GONE);

                                    } else {
                                        ImageLoader2.loadImageWithDefaultPlaceholder(PublishConsultAcy.this, winCoinProductBean.getPromotionTag(), tuwenFlag);
                                        tuwenFlag.setVisibility(View.VISIBLE);
                                    }


                                } else if ("phone_consult".equals(winCoinProductBean.getProductCode())) {

                                    phonePrise.setText("" + AppHelper.trimTrailingZeros(String.valueOf(winCoinProductBean.getCostAmt())));
                                    phoneDesc.setText(winCoinProductBean.getServiceModeUnit() + " · 已服务" + winCoinProductBean.getTotalSaleNum() + "次");
                                    if (winCoinProductBean.getPreCost() == null) {
                                        phonePrePrise.setVisibility(View.GONE);
                                    } else {

                                        phonePrePrise.setText("¥" + winCoinProductBean.getPreCost());
                                        phonePrePrise.setVisibility(View.VISIBLE);
                                    }
                                    if (StringUtils.isStringEmpty(winCoinProductBean.getPromotionTag())) {
                                        phoneFlag.setVisibility(View.GONE);
                                    } else {
                                        ImageLoader2.loadImageWithDefaultPlaceholder(PublishConsultAcy.this, winCoinProductBean.getPromotionTag(), phoneFlag);
                                        phoneFlag.setVisibility(View.VISIBLE);
                                    }

                                } else if ("consult_with_answers".equals(winCoinProductBean.getProductCode())) {

                                    mulitPrise.setText("" + AppHelper.trimTrailingZeros(String.valueOf(winCoinProductBean.getCostAmt())));

                                    if (winCoinProductBean.getPreCost() == null) {
                                        mulitPrePrise.setVisibility(View.GONE);
                                    } else {
                                        mulitPrePrise.setText("¥" + winCoinProductBean.getPreCost());
                                        mulitPrePrise.setVisibility(View.VISIBLE);
                                    }
                                    if (StringUtils.isStringEmpty(winCoinProductBean.getPromotionTag())) {
                                        mulitFlag.setVisibility(View.GONE);
                                    } else {
                                        ImageLoader2.loadImageWithDefaultPlaceholder(PublishConsultAcy.this, winCoinProductBean.getPromotionTag(), mulitFlag);
                                        mulitFlag.setVisibility(View.VISIBLE);
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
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
     * Only used outside subtypes 101 and 102. On success it writes a 3 to 5 lawyer range and the
     * service count from the response. Null data leaves the text as it was.
     */
    private void loadQaCount() {
        HttpClientManager
                .getInstance()
                .getService(MultiAnsService.class)
                .getQaCount()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<MultiansCountBean>() {
                    @Override
                    public void onDataCallback(MultiansCountBean data) {

                        if (data != null)
                            tvMultiDesc.setText(3 + "-" + 5 + "位律师解答 · 已服务" + data.getLawyerServiceCount() + "次");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                        showNetWorkError();
                    }

                    // Overridden with an empty body, so extra data from this call is ignored.
                    @Override
                    public void onDataExtraCallback(Object data) {

                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });

    }


    /**
     * Only a RESULT_OK result with non-null data gets past these checks. Request code 16061 is the
     * one used when opening app settings from onPermissionsDenied, and it resets the location
     * label.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (data == null) {
                return;
            }
            if (requestCode == 16061) {
                // 重置文案
                location.setText("请选择地区");
            }
        }
    }

    @Override
    public WinCoinContract.WinCoinPresenter initPresenter() {
        // The presenter is created here, but none of the view callbacks below do anything with its
        // results.
        return new AccountPresenter(this, this);
    }

    @Override
    public void showVoucherList(List<VoucherUseReps> data) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean data) {

    }

    @Override
    public void showCoinProducts(ArrayList<WinCoinProductBean> data) {

    }

    @Override
    public void showUserInfo(LocalUserInfo data) {

    }

    @Override
    public void showOrderPage(BaseBodyBean<OrderListBean> data) {

    }

    @Override
    public void showOrderDetail(OrderListBean data) {

    }

    @Override
    public void showPayResponse(PayAliResponse data) {

    }

    @Override
    public void showAliBindInfo(AliBindInfoBean data) {

    }

    @Override
    public void showAliStatus(String data) {

    }

    @Override
    public void showBindResult(Object data) {

    }

    @Override
    public void showCoinDetailPage(BaseBodyBean<WinCoinDetailBean> data) {

    }

    @Override
    public void showCreatedOrder(WinCreateOrderBean data) {

    }

    @Override
    public void showInvitePage(BaseBodyBean<InviteBean> data) {

    }

    @Override
    public void showInviteResult(Object data) {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_public_consult;
    }

    /**
     * Stops and destroys the location client so no more fixes reach the destroyed activity. It
     * also cancels any pending region loading.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (cityPicker != null) {
            cityPicker.cancel();
        }

        locationListener = null;
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * An error code of 0 means a real fix: the label shows the city alone for the four listed city
     * names, and "province city" for all others. A failed fix or a null location falls back to the
     * stored province and city, and only a non-null location stops the client.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {

                //可在其中解析amapLocation获取相应内容。
                province = aMapLocation.getProvince();//省信息
                city = aMapLocation.getCity();//城市信息
                if ("上海市".equals(city) || "重庆市".equals(city) || "天津市".equals(city) || "北京市".equals(city)) {
                    location.setText(city);
                } else {
                    location.setText(province + " " + city);
                }
            } else {
                //定位失败,使用本地保存的城市
                province = UserStatusHelper.getLbsProvince();
                city = UserStatusHelper.getLbs();
                location.setText(UserStatusHelper.getLbs());
            }
            if (null != locationClient) {
                locationClient.stopLocation();
            }
        } else {
            province = UserStatusHelper.getLbsProvince();
            city = UserStatusHelper.getLbs();
            location.setText(UserStatusHelper.getLbs());
        }
    }

    /**
     * Denial offers two choices. Settings opens this app's details page with request code 16061.
     * Cancel falls back to the stored province and city, the same as a failed fix.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (dialog, which) -> {
                    dialog.dismiss();
                    // 打开设置界面
                    final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 16061);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    province = UserStatusHelper.getLbsProvince();
                    city = UserStatusHelper.getLbs();
                    location.setText(UserStatusHelper.getLbs());
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * One handler for all clickable views. The order submission and the card selections change the
     * shared fields read by the pay branch.
     */
    @OnClick({R.id.consult_cb_location, R.id.payConsult, R.id.tvType,
            R.id.consult_tv_location, R.id.consult_ll_location, R.id.consult_tv_location_tip,
            R.id.rll_accept, R.id.rll_refuse, R.id.rrl_phone, R.id.rrl_tuwen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.consult_cb_location:
            case R.id.consult_ll_location:
            case R.id.consult_tv_location_tip:
                // Three different views toggle the same flag, so the checkbox, its row and its tip
                // text stay in sync.
                onlyLocal = !onlyLocal;
                cbLocation.setChecked(onlyLocal);
                tvLocationTip.setText(onlyLocal ? "仅接受当地律师，可能等待时间较长" : "仅接受当地律师服务");
                break;
            case R.id.consult_tv_location:
                // 手动选择城市
                ProgressHelper.showLoading(this);
                // The loading indicator is shown before the region data loads. The loaded lists
                // are shown through showCityPicker.
                cityPicker.startLoad();
                break;
            case R.id.payConsult:

                // An empty product code means no product has been selected yet, which happens
                // while loading, after a load error, or with too few products.
                if (TextUtils.isEmpty(productCode)) {
                    ToastHelper2.showToast("网络异常，请稍后再试~");
                    return;
                }

                // Checks the trimmed text: ten characters plus surrounding spaces still pass, but
                // nine real characters padded with spaces are refused.
                if (TextUtils.isEmpty(edQuestion.getText().toString().trim()) || edQuestion.getText().toString().trim().length() < 10) {
                    ToastHelper2.showToast("描述不能少于10个字~");
                    return;
                }

                JsonObject Info = new JsonObject();
                // Region fields are only sent for subtypes 101 and 102, and only once a province
                // is known. Multi-answer orders never include them.
                if (lawyerServiceType == 101 || lawyerServiceType == 102) {
                    if (!TextUtils.isEmpty(province)) {
                        Info.addProperty("province", province);
                        Info.addProperty("city", city);
                    }
                }

                Info.addProperty("lawyerServiceType", mainServiceType);
                Info.addProperty("isOnlyLocal", onlyLocal ? "1" : "2");
                Info.addProperty("lawyerServiceSubType", lawyerServiceType);
                if (!TextUtils.isEmpty(lawyerUserId)) {
                    Info.addProperty("lawyerUserId", lawyerUserId);
                    // Only cbDirected is read: accepted sends 1 and anything else sends 0.
                    // Refusing just unchecks it, so refusing and never choosing send the same
                    // value.
                    Info.addProperty("agreeRecommend", cbDirected.isChecked() ? 1 : 0);
                }

                Info.addProperty("serviceType", serviceType);
                Info.addProperty("serviceDesc", edQuestion.getText().toString().trim());

                // The pay screen receives the order JSON, the selected product, its specification
                // and the final subtype.
                Bundle bundle = new Bundle();
                bundle.putString("goodsJson", Info.toString());
                bundle.putSerializable("productInfo", selectedProduct);
                bundle.putString("specification", selectedProduct.getSpecification());
                bundle.putInt(SUB_TYPE_EXTRA_KEY, lawyerServiceType);
                readyGo(CommonPayAcy.class, bundle);

                AnalyticsEvents.trackLegalConsultationOrderClick(AppHelper.getCaseTypeTitle(serviceType), LawyerServiceSubTypeEnum.getDescCode(lawyerServiceType));

                break;

            // Accept and refuse act as a two-option choice. Each checks its own box, unchecks the
            // other, and swaps the blue and grey label colors.
            case R.id.rll_accept:
                cbDirected.setChecked(true);
                acceptTv.setTextColor(Color.parseColor("#4A90E2"));
                cbDirected2.setChecked(false);
                refuseTv.setTextColor(Color.parseColor("#64696E"));
                break;

            case R.id.rll_refuse:
                cbDirected2.setChecked(true);
                refuseTv.setTextColor(Color.parseColor("#4A90E2"));
                cbDirected.setChecked(false);
                acceptTv.setTextColor(Color.parseColor("#64696E"));
                break;
            // Needs at least two products, because the phone card uses entry 1. It switches the
            // subtype to 102 and moves the highlight to this card.
            case R.id.rrl_phone:
                if (!StringUtils.isListEmpty(productList) && productList.size() > 1) {
                    mainServiceType = 1;
                    lawyerServiceType = 102;
                    selectedProduct = productList.get(1);
                    if (selectedProduct != null) {
                        productCode = selectedProduct.getProductCode();
                    }
                    String serviceModeUnit = com.minevan.base.util.StringUtils.safeString(selectedProduct.getServiceModeUnit());

                    rrlTuwen.getHelper().setBorderColorNormal(Color.parseColor("#F2F3F4"));

                    rrlPhone.getHelper().setBorderColorNormal(Color.parseColor("#479CFF"));
                    iv_indicator_first.setVisibility(View.INVISIBLE);
                    iv_indicator_second.setVisibility(View.VISIBLE);
                    consult_tv_indicator.setText("律师接单后通过电话与您实时沟通，服务时长为" + serviceModeUnit + "，您可在24小时内累计进行" + serviceModeUnit + "通话。");
                }
                break;
            // Needs only a non-empty list, because the first card uses entry 0. It switches the
            // subtype to 101 and moves the highlight to this card.
            case R.id.rrl_tuwen:
                if (!StringUtils.isListEmpty(productList)) {
                    mainServiceType = 1;
                    lawyerServiceType = 101;
                    selectedProduct = productList.get(0);
                    if (selectedProduct != null) {
                        productCode = selectedProduct.getProductCode();
                    }
                    String serviceModeUnit = com.minevan.base.util.StringUtils.safeString(selectedProduct.getServiceModeUnit());
                    rrlTuwen.getHelper().setBorderColorNormal(Color.parseColor("#479CFF"));
                    rrlPhone.getHelper().setBorderColorNormal(Color.parseColor("#F2F3F4"));
                    iv_indicator_first.setVisibility(View.VISIBLE);
                    iv_indicator_second.setVisibility(View.INVISIBLE);
                    consult_tv_indicator.setText("律师接单后在线回答，通过文字、图片方式与您实时沟通，服务时长为" + serviceModeUnit + "，" + serviceModeUnit + "内可与律师随时在线沟通，不限次数。");
                }
                break;
            case R.id.tvType:
                // Passes the current label so the dialog can strip the prefix and give the adapter
                // the type now shown.
                selectDialog = new SelectDialog(this, 1, tvType.getText().toString());
                selectDialog.show();
                break;

        }
    }


    /**
     * Returns early if either list is empty. The picker and its selection callback are built only
     * on the first call, which captures those lists; later calls re-show that picker and ignore
     * their arguments.
     */
    public void showCityPicker(List<ProvinceJsonBean> options1Items, ArrayList<ArrayList<String>> options2Items) {
        if (StringUtils.isListEmpty(options1Items) || StringUtils.isListEmpty(options2Items)) return;
        //条件选择器
        if (pickerView == null) {
            pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                String pickerProvinceName = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";

                String pickerCityName = "";
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    pickerCityName = options2Items.get(options1).get(options2);
                }
                String locationText = pickerProvinceName + " " + pickerCityName;
                province = pickerProvinceName;
                city = pickerCityName;
                if ("上海市".equals(city) || "重庆市".equals(city) || "天津市".equals(city) || "北京市".equals(city)) {
                    location.setText(pickerCityName);
                } else {
                    location.setText(locationText);
                }
                // A manual pick stops the location client, so a late fix cannot overwrite the
                // chosen region.
                if (null != locationClient) {
                    locationClient.stopLocation();
                }
            })
                    .setTitleText("地区选择")//标题
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();

            pickerView.setPicker(options1Items, options2Items);
            pickerView.show();
        } else {
            pickerView.show();
        }
    }

    /**
     * Dialog for choosing a case type. It shares the outer caseTypes list, filterAdapter, tvType
     * and serviceType, and a selection updates the label and id directly on the activity.
     */
    class SelectDialog extends BaseAlertDialog {
        @BindView(R.id.easyRecyclerView)
        RecyclerView easyRecyclerView;
        @BindView(R.id.tvTittle)
        TextView tvTittle;
        private int dialogType;
        private String currentType;

        public SelectDialog(Context context, int type, String currentType) {
            super(context);
            // Strips the label prefix; if the label has no prefix yet, the text is passed through
            // unchanged.
            this.currentType = currentType.replace("咨询类型：", "");
            this.dialogType = type;
        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_select_list, null);
            ButterKnife.bind(this, view);
            LinearLayoutManager manager = new LinearLayoutManager(PublishConsultAcy.this);

            easyRecyclerView.setLayoutManager(manager);
            filterAdapter = new FiltAdapter(PublishConsultAcy.this, currentType);
            easyRecyclerView.setAdapter(filterAdapter);

            tvTittle.setText("请选择咨询类型");
            filterAdapter.setListAll(caseTypes);

            filterAdapter.setOnItemClickListener((view1, o, position) -> {
                String title = ((CaseTypeBean) filterAdapter.getData().get(position)).getTitle();
                tvType.setText("咨询类型：" + title);
                serviceType = ((CaseTypeBean) filterAdapter.getData().get(position)).getId();
                cancel();
            });
            return view;
        }


        @Override
        protected void setWindow() {
            super.setWindow();
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, 1000);
        }

        @Override
        protected int getGravity() {
            // Top gravity pins the window to the top edge, so it lines up with the fixed height
            // set in setWindow.
            return Gravity.TOP;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Magnify;
        }



    }
}
