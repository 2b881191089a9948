/*
 * Shows one entrust the user published and lets the owner act on it. initView binds views,
 * registers with EventBus, builds the applicant list and keeps the "bean" extra. initData then
 * asks the presenter for the detail by the "entrustId" extra, and the presenter answers through
 * showEntrustDetail, which fills the screen and refills the applicants. Applicant rows call back
 * onCall, onContactUs, onCancel and onPay, which open popups or dialogs that call presenter
 * methods. Their results return through showWinOrder, showPayInfo and the success callbacks, which
 * update the kept entrust's status, post RefreshMyPublishListBean with the "pos" extra, and reload
 * or close.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.config.AppCache;
import com.ixtevo.mobile.app.mobilepay.alipay.AliPayTool;
import com.ixtevo.mobile.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.ixtevo.mobile.app.mobilepay.wechat.pay.WechatPayTools;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.home.adapter.ApplyerItemViewHolder;
import com.ixtevo.mobile.app.ui.home.adapter.SelectInfoItemViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.bean.RefreshMyPublishListBean;
import com.ixtevo.mobile.app.ui.home.bean.SelectInfoBean;
import com.ixtevo.mobile.app.ui.home.contract.EntrustContract.EntrustPresenter;
import com.ixtevo.mobile.app.ui.home.contract.EntrustContract.EntrustView;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.minevan.base.model.LocalUserInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPublishEntrustDetailActivity extends BaseActivity<EntrustPresenter> implements EntrustView, ApplyerItemViewHolder.ApplyerActionListener, SelectInfoItemViewHolder.OnSelectListener {

    @BindView(R.id.status)
    ImageView status;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.offerFiles)
    TextView offerFiles;
    @BindView(R.id.specDemand)
    TextView specDemand;
    @BindView(R.id.memo)
    TextView memo;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.xian1)
    View xian1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.cancelPublish)
    TextView cancelPublish;
    @BindView(R.id.xian2)
    View xian2;
    @BindView(R.id.numCount)
    TextView numCount;
    @BindView(R.id.ll_count)
    LinearLayout ll_count;
    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;
    /**
     * Copied from the latest detail in showEntrustDetail and passed to each applicant view holder
     * when that holder is created, so a holder keeps the status current at its creation.
     */
    private int entrustStatus;

    /**
     * Created once in initApplyerList and emptied then refilled on every detail load in
     * showEntrustDetail.
     */
    private RecyclerArrayAdapter<EntrustResponseBean.ApplyEntrustBean> applyerAdapter;
    /**
     * Read from the "bean" extra in initView; the three success callbacks set its status and post
     * it, so the launching intent must carry this extra or those callbacks throw.
     */
    private EntrustResponseBean.EntrustBean intentEntrust;
    /**
     * Null until the first showEntrustDetail call; onCall, onPay, the cancel submit and applicant
     * holder creation all read it, so they depend on a detail having loaded.
     */
    private EntrustResponseBean.EntrustBean currentEntrust;
    private RecyclerArrayAdapter<SelectInfoBean> infoAdapter;
    /**
     * Shared by buildReasonList and the cancel popup's submit handler, which reads the check flags
     * of these same objects.
     */
    private ArrayList<SelectInfoBean> reasonList = new ArrayList<>();
    /**
     * Reset to empty each time the cancel popup opens and replaced with the whole field text after
     * every edit of the other-reason field.
     */
    private String otherReason;
    @BindView(R.id.ll_chadang_amt)
    LinearLayout llChadangAmt;
    @BindView(R.id.payAmt)
    TextView payAmt;
    @BindView(R.id.ll_zhifu_amt)
    LinearLayout llZhifuAmt;
    @BindView(R.id.applyAmt)
    TextView applyAmt;
    /**
     * Compared with the empty string both in the pay popup's submit, to choose the pay state, and
     * in showPayInfo, to choose between AliPayTool and WechatPayTools.
     */
    private String payChannel = "";

    @Override
    protected int initContentView() {
        return R.layout.activity_my_publish_entrust_detail;
    }

    @Override
    protected void initData() {
        // Also called again by the EventBus handler, onPublishSuccess and the Alipay success path
        // to reload the screen; each call shows the loading indicator again.
        super.initData();
        ProgressHelper.showLoading(this);
        // A missing "entrustId" extra sends -1 to the presenter.
        mPresenter.getEntrustDetail(getIntent().getIntExtra("entrustId", -1));
    }

    @Override
    protected void initView() {
        // Binding has to happen before any bound field below is touched, or those fields are still
        // null.
        ButterKnife.bind(MyPublishEntrustDetailActivity.this);
        // Paired with unregister in onDestroy; while registered, any posted ToFinishActivityBean
        // reloads the detail.
        EventBus.getDefault().register(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("");
        t1.setVisibility(View.GONE);
        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.GONE);
        xian1.setVisibility(View.GONE);
        xian2.setVisibility(View.GONE);
        // Builds the adapter before any detail can arrive, since showEntrustDetail writes into
        // applyerAdapter.
        initApplyerList();
        intentEntrust = (EntrustResponseBean.EntrustBean) getIntent().getSerializableExtra("bean");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so reloading and touching views here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean event) {
        initData();
    }

    @OnClick({R.id.ll_title_left, R.id.cancelPublish})
    public void onViewClicked(View view) {
        // 这里防止多次触发点击事件
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // The title's left area only closes the screen; cancelPublish opens the reason-picker
            // popup.
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.cancelPublish:
                showCancelPopup();
                break;
        }
    }

    @Override
    public EntrustPresenter initPresenter() {
        // Fully qualified because the imported contract interface has the same simple name as this
        // presenter class.
        return new com.ixtevo.mobile.app.ui.home.presenter.EntrustPresenter(this, this);
    }

    /**
     * Opens CheckAttachActivity with the attachment string from the row and the current entrust's
     * consult result; currentEntrust must already be loaded.
     */
    @Override
    public void onCall(String resultAttach) {
        Bundle bundle = new Bundle();
        bundle.putString("resultAttach", resultAttach);
        bundle.putString("desc", currentEntrust.getConsultResult());
        readyGo(CheckAttachActivity.class, bundle);
    }

    @Override
    public void onContactUs() {
        // Confirm dialog; confirming dismisses it, then starts the intent built by IntentUtils.
        DialogUtils.showConfirmDialog(this
                , ""
                , ""
                , ""
                , ""
                , false
                , false
                , new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        startActivity(IntentUtils.buildIntent(""));
                    }
                });
    }

    @Override
    public void showEntrustProgress() {

    }

    @Override
    public void hideEntrustProgress() {

    }

    @Override
    public void showEntrustResult(EntrustResponseBean entrustResponseBean) {

    }

    @Override
    public void showMyEntrustDetail(EntrustResponseBean entrustResponseBean) {

    }

    @Override
    public void showApplyEntrustDetail(EntrustResponseBean.ApplyEntrustBean entrustResponseBean) {

    }

    @Override
    public void onSubmitResultSuccess(Object entity) {
        ToastHelper2.showToast("");
        // Requests a fresh detail, then marks the kept entrust as status 2 before posting it, so
        // the event carries the new status; a missing "pos" extra posts -1.
        mPresenter.getEntrustDetail(getIntent().getIntExtra("entrustId", -1));
        intentEntrust.setStatus(2);
        EventBus.getDefault().post(new RefreshMyPublishListBean(intentEntrust, getIntent().getIntExtra("pos", -1)));

    }

    @Override
    public void onCancelApplySuccess(Object entity) {

    }

    @Override
    public void onFinishEntrustSuccess(Object entity) {

    }

    @Override
    public void onPublishSuccess(Object entity) {
        ToastHelper3.makeToast("").show();
        // Status 6 is set before the post for the same reason, and initData then reloads this
        // screen in place.
        intentEntrust.setStatus(6);
        EventBus.getDefault().post(new RefreshMyPublishListBean(intentEntrust, getIntent().getIntExtra("pos", -1)));
        initData();
    }

    @Override
    public void onSaveEmailSuccess(Object entity) {
        ToastHelper2.showToast("取消发布成功");
        // Unlike the other success paths, this one sets status 5, posts the change and closes the
        // screen instead of reloading.
        intentEntrust.setStatus(5);
        EventBus.getDefault().post(new RefreshMyPublishListBean(intentEntrust, getIntent().getIntExtra("pos", -1)));
        finish();
    }

    @Override
    public void showOssToken(AliOssResponse ossToken) {

    }

    @Override
    public void showEntrustDetail(EntrustResponseBean.EntrustBean entrustBean) {
        // Stored before the adapter is refilled, because new applicant holders read
        // currentEntrust's result attachment when created.
        currentEntrust = entrustBean;
        // String concatenation prints a null province, city or county as the text "null".
        city.setText(entrustBean.getProvince() + " " + entrustBean.getCity() + " " + entrustBean.getCounty());
        type.setText(AppHelper.getInfoTypeName(entrustBean.getEntrustType()));
        // A null or empty field is shown as the empty string instead of passing null to setText.
        offerFiles.setText(TextUtils.isEmpty(entrustBean.getOfferFiles()) ? "" : entrustBean.getOfferFiles());
        specDemand.setText(TextUtils.isEmpty(entrustBean.getSpecDemand()) ? "" : entrustBean.getSpecDemand());
        memo.setText(TextUtils.isEmpty(entrustBean.getMemo()) ? "" : entrustBean.getMemo());
        endTime.setText(entrustBean.getEndDate());
        entrustStatus = entrustBean.getStatus();
        // Statuses 1 and 7 show the button bar, and 2 to 6 hide it, each with its own icon. Any
        // other value leaves both the icon and the bar as the previous load or the layout left
        // them.
        switch (entrustBean.getStatus()) {
            case 1:
                status.setImageResource(R.drawable.ic_entrust_daichengjie);
                ll_btn.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 3:
            case 4:
                status.setImageResource(R.drawable.ic_entrust_yitijiao);
                ll_btn.setVisibility(View.GONE);
                break;
            case 5:
                status.setImageResource(R.drawable.ic_entrust_yichex);
                ll_btn.setVisibility(View.GONE);
                break;
            case 6:
                status.setImageResource(R.drawable.ic_entrust_yiwanc);
                ll_btn.setVisibility(View.GONE);
                break;
            case 7:
                status.setImageResource(R.drawable.ic_entrust_daichuli);
                ll_btn.setVisibility(View.VISIBLE);
                break;
        }
        // A null or empty applicant list only hides the count row and leaves rows from an earlier
        // load in the adapter. Otherwise all rows are replaced, so reloads do not duplicate. With
        // three applicants the count reads "3)".
        if (StringUtils.isListEmpty(entrustBean.getAppApplyList())) {
            ll_count.setVisibility(View.GONE);
        } else {
            ll_count.setVisibility(View.VISIBLE);
            numCount.setText(entrustBean.getAppApplyList().size() + ")");
            applyerAdapter.removeAll();
            applyerAdapter.addAll(entrustBean.getAppApplyList());
        }
    }

    // 委托承接申请人列表
    private void initApplyerList() {
        // Turning off vertical scrolling makes the list lay out its rows without scrolling on its
        // own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler.setLayoutManager(linearLayoutManager);
        // The colour string was empty, which parseColor rejects (the screen could not open); the
        // home dividers' grey stands in.
        DividerDecoration mDividerDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(10), 0, 0);
        // Also draws the divider after the final applicant row.
        mDividerDecoration.setDrawLastItem(true);
        recycler.addItemDecoration(mDividerDecoration);
        recycler.setAdapter(applyerAdapter = new RecyclerArrayAdapter<EntrustResponseBean.ApplyEntrustBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // entrustStatus and the result attachment are read at holder creation; rows are
                // only added after currentEntrust is set, so currentEntrust is non-null here.
                return new ApplyerItemViewHolder(parent, MyPublishEntrustDetailActivity.this, MyPublishEntrustDetailActivity.this, entrustStatus, currentEntrust.getResultAttach());
            }
        });
    }

    private ArrayList<SelectInfoBean> buildReasonList() {
        // Clearing first keeps repeated popups from stacking duplicate reasons. The same shared
        // list is returned, with every entry unchecked and carrying -1.
        reasonList.clear();
        reasonList.add(new SelectInfoBean("", false, -1));
        reasonList.add(new SelectInfoBean("已有合作调档律师", false, -1));
        reasonList.add(new SelectInfoBean("发布时间过长，不想再进行委托", false, -1));
        reasonList.add(new SelectInfoBean("查档所需价格过高", false, -1));
        reasonList.add(new SelectInfoBean("暂时不需要，之后将自行前往", false, -1));
        return reasonList;
    }

    @Override
    public void onCancel(int requestId) {
        // An applicant row's cancel action opens the amount-and-pay popup for that row's request
        // id.
        showPayPopup(requestId);
    }

    /**
     * The popup is created and shown at the bottom of rl_root before its child views are looked up
     * and wired.
     */
    private void showPayPopup(final int requestId) throws WindowManager.BadTokenException {
        final View layoutPayPop = LayoutInflater.from(this).inflate(R.layout.pop_entrust_layout, null);
        final CustomPopupWindow popupWindowEntrust = new CustomPopupWindow.Builder(this)
                .setView(layoutPayPop)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
        final TextView submit = layoutPayPop.findViewById(R.id.submit);
        final TextView cancelBtn = layoutPayPop.findViewById(R.id.cancel);
        final EditText payAmtEt = layoutPayPop.findViewById(R.id.payAmtEt);
        final ImageView cancel = layoutPayPop.findViewById(R.id.close);
        final CheckBox cbAliPay = layoutPayPop.findViewById(R.id.cbAliPay);
        final CheckBox cbWechat = layoutPayPop.findViewById(R.id.cbWechat);
        final LinearLayout ll_aliPay = layoutPayPop.findViewById(R.id.ll_aliPay);
        final LinearLayout ll_weChatPay = layoutPayPop.findViewById(R.id.ll_weChatPay);

        payAmtEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change is passed to AppHelper.limitDecimalInput with 0 as its third
                // argument.
                AppHelper.limitDecimalInput(s, payAmtEt, 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.close:
                case R.id.cancel:
                    if (popupWindowEntrust != null)
                        popupWindowEntrust.dismiss();
                    break;
                case R.id.ll_aliPay:
                    // The two pay rows keep their checkboxes mutually exclusive by checking one
                    // and unchecking the other.
                    cbAliPay.setChecked(true);
                    cbWechat.setChecked(false);
                    payChannel = "";
                    break;
                case R.id.ll_weChatPay:
                    cbWechat.setChecked(true);
                    cbAliPay.setChecked(false);
                    payChannel = "";
                    break;
                case R.id.submit:
                    // An empty amount shows a toast and returns with the popup still open.
                    if (StringUtils.isStringEmpty(payAmtEt.getText().toString())) {
                        ToastHelper2.showToast("");
                        return;
                    }
                    if (popupWindowEntrust != null)
                        popupWindowEntrust.dismiss();
                    ProgressHelper.showLoading(MyPublishEntrustDetailActivity.this);
                    // payState becomes "2" when payChannel equals the empty string and "1"
                    // otherwise.
                    String payState = "";
                    if (payChannel.equals(""))
                        payState = "2";
                    else
                        payState = "1";
                    // The session user id goes through Integer.parseInt, which throws
                    // NumberFormatException on non-numeric text; the request id is sent as a
                    // string.
                    mPresenter.applyForEntrust(payState, payAmtEt.getText().toString(), "offsite_transfer", Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId), "" + requestId);
                    break;
            }
        };
        cancel.setOnClickListener(listener);
        cancelBtn.setOnClickListener(listener);
        submit.setOnClickListener(listener);
        ll_aliPay.setOnClickListener(listener);
        ll_weChatPay.setOnClickListener(listener);
    }

    private void showCancelPopup() {
        // Cleared so text typed in a previous popup is not submitted again.
        otherReason = "";
        final View layoutCancelPop = LayoutInflater.from(this).inflate(R.layout.pop_entrust_info_layout_1, null);
        final CustomPopupWindow popupWindowEntrustInfo = new CustomPopupWindow.Builder(this)
                .setView(layoutCancelPop)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
        final TextView submit = layoutCancelPop.findViewById(R.id.submit);
        final TextView title = layoutCancelPop.findViewById(R.id.title);
        final TextView tipTv = layoutCancelPop.findViewById(R.id.otherTv);
        final EditText otherEt = layoutCancelPop.findViewById(R.id.otherEt);
        final LinearLayout ll_other = layoutCancelPop.findViewById(R.id.ll_other);
        final ImageView cancel = layoutCancelPop.findViewById(R.id.close);
        final EasyRecyclerView infoRecycler = layoutCancelPop.findViewById(R.id.infoRecycler);

        View.OnClickListener listener = v -> {
            // Every click closes the popup first, so a submit with nothing chosen shows its toast
            // after the popup has already gone.
            if (popupWindowEntrustInfo != null) {
                popupWindowEntrustInfo.dismiss();
            }
            switch (v.getId()) {
                case R.id.close:
                    popupWindowEntrustInfo.dismiss();
                    break;
                case R.id.submit:
                    popupWindowEntrustInfo.dismiss();
                    // Joins checked reasons and any other text with trailing commas, then cuts at
                    // the last comma. A checked "已有合作调档律师" plus other text "x" gives "已有合作调档律师,x,"
                    // and then "已有合作调档律师,x".
                    String reasons = "";
                    for (SelectInfoBean item : reasonList) {
                        if (item.isCheck())
                            reasons += item.getInfoName() + ",";
                    }
                    if (!TextUtils.isEmpty(otherReason)) {
                        reasons += otherReason + ",";
                    }
                    // With nothing checked and no other text, reasons stays empty and no request
                    // is sent.
                    if (TextUtils.isEmpty(reasons)) {
                        ToastHelper2.showToast("请选择一个选项");
                        return;
                    }
                    reasons = reasons.substring(0, reasons.lastIndexOf(","));
                    Logger2.error(reasons);
                    ProgressHelper.showLoading(MyPublishEntrustDetailActivity.this);
                    // Sends the joined reasons for the loaded entrust's id; currentEntrust must be
                    // set.
                    mPresenter.rejectEntrust(currentEntrust.getEntrustId(), reasons);
                    break;
            }
        };
        title.setText("");
        tipTv.setText("");
        otherEt.setHint("输入其他原因");
        ll_other.setVisibility(View.VISIBLE);
        // Fills the popup's list with a freshly rebuilt, all-unchecked reason list.
        initSelectInfoList(infoRecycler);

        cancel.setOnClickListener(listener);
        submit.setOnClickListener(listener);
        otherEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the full field text after each edit, so the submit handler sees the
                // latest value.
                otherReason = s.toString();
            }
        });
    }

    @Override
    public void onSelect(int pos) {

    }

    @Override
    public void onPay(double payAmt, String payType) {
        // Asks for confirmation first; confirming logs the entrust id and then sends the loaded
        // entrust's order id with the row's amount and pay type.
        DialogUtils.showConfirmDialog(this
                , ""
                , ""
                , ""
                , ""
                , false
                , false
                , new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        Logger2.error(" getEntrustId = " + currentEntrust.getEntrustId());
                        ProgressHelper.showLoading(MyPublishEntrustDetailActivity.this);
                        mPresenter.payWithAmount(currentEntrust.getOrderId(), payAmt, payType);
                    }
                });
    }

    @Override
    public void showWinOrder(WinCreateOrderBean winCreateOrderBean) {
        // A null order or an empty order id shows a toast and stops, so no update request is sent.
        if (winCreateOrderBean == null || TextUtils.isEmpty(winCreateOrderBean.getOrderId())) {
            ToastHelper3.makeToast("").show();
            return;
        }
        ProgressHelper.showLoading(this);
        // Forwards the new order's id, its amount turned into text, and its pay mode, together
        // with the fixed notify URL.
        mPresenter.updateEntrustInfo(
                ""
                , "https://api.example/api/mobile-pay/open/aliAppPayResultNotify.htm"
                , ""
                , winCreateOrderBean.getOrderId()
                , winCreateOrderBean.getTransAmt() + ""
                , winCreateOrderBean.getPayMode()
                , "");
    }

    @Override
    public void showPayInfo(PayAliResponse info) {
        // Payment starts only when the response carries a non-empty app sign; otherwise a toast is
        // shown.
        if (info != null && !TextUtils.isEmpty(info.getAppSign())) {
            // An empty payChannel sends the sign to AliPayTool; any other value sends it to
            // WechatPayTools with AppCache.WX_APP_ID.
            if (payChannel.equals("")) {
                AliPayTool.doAliPay(this, info.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onSuccess(String msg) {
                        ToastHelper3.makeToast("").show();
                        // On success, posts a new LocalUserInfo event and reloads this screen's
                        // detail.
                        EventBus.getDefault().post(new LocalUserInfo());
                        initData();
                    }

                    @Override
                    public void onError(String code) {
                        Logger2.error("" + code);
                        ToastHelper3.makeToast("").show();
                    }
                });
            } else {
                WechatPayTools.doWXPay(this, AppCache.WX_APP_ID, info.getAppSign(), new OnSuccessAndErrorListener() {
                    @Override
                    public void onSuccess(String msg) {
                    }

                    @Override
                    public void onError(String code) {
                        Logger2.error("" + code);
                    }
                });
            }
        } else {
            ToastHelper3.makeToast("").show();
        }
    }

    private void initSelectInfoList(EasyRecyclerView infoRecycler) {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        infoRecycler.setLayoutManager(linearLayoutManager);
        // Each popup opening builds a new adapter; every row holder gets this activity as context
        // and select listener, plus the fixed argument 1.
        infoRecycler.setAdapterWithProgress(infoAdapter = new RecyclerArrayAdapter<SelectInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SelectInfoItemViewHolder(parent, MyPublishEntrustDetailActivity.this, MyPublishEntrustDetailActivity.this, 1);
            }
        });
        // Loads the freshly cleared and refilled reasonList, so these rows and the submit handler
        // share the same objects.
        infoAdapter.addAll(buildReasonList());
    }

    @Override
    public void onNewApplySuccess(Object resposne) {

    }
}
