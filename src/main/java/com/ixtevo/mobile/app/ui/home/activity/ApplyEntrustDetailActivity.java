/*
 * Shows one entrust application and lets the user cancel it or phone about it. initView reads the
 * "applyId" and "pageType" extras. initData then asks the EntrustPresenter for the detail, and the
 * presenter answers through showApplyEntrustDetail, which fills the views and picks which actions
 * to show from the status code. Clicks go through onViewClicked, which checks the network and asks
 * for confirmation before cancelling or dialling. A successful cancel, or showEntrustProgress,
 * posts a SubmitEntrustResultBean carrying pageType on the EventBus and closes the screen.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.bean.SubmitEntrustResultBean;
import com.ixtevo.mobile.app.ui.home.contract.EntrustContract;
import com.ixtevo.mobile.app.ui.home.presenter.EntrustPresenter;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper3;
import com.minevan.base.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;

public class ApplyEntrustDetailActivity extends BaseActivity<EntrustContract.EntrustPresenter> implements EntrustContract.EntrustView {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.operName)
    TextView operName;
    @BindView(R.id.phone)
    ImageView phone;
    @BindView(R.id.offerFiles)
    TextView offerFiles;
    @BindView(R.id.specDemand)
    TextView specDemand;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.entrustDetail)
    TextView entrustDetail;
    @BindView(R.id.cancelApply)
    TextView cancelApply;
    @BindView(R.id.contractUs)
    TextView contractUs;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    @BindView(R.id.applyAmt)
    TextView applyAmt;
    @BindView(R.id.payAmt)
    TextView payAmt;
    @BindView(R.id.applyTime)
    TextView applyTime;
    @BindView(R.id.status)
    ImageView status;

    /**
     * Last detail shown by showApplyEntrustDetail. It stays null until the presenter answers, and
     * the phone and cancel click handlers read it.
     */
    private EntrustResponseBean.ApplyEntrustBean entrustBean;
    /**
     * Id of the application to load, taken from the "applyId" extra. It is -1 when the extra is
     * absent.
     */
    private int applyId;
    /**
     * Taken from the "pageType" extra (-1 if absent) and passed unchanged into each
     * SubmitEntrustResultBean this screen posts.
     */
    private int pageType ;


    /**
     * Depends on applyId, which initView sets, so it needs initView to have run first or it
     * requests id -1.
     */
    @Override
    protected void initData() {
        // The loading indicator goes up before the request so it covers the wait for
        // showApplyEntrustDetail.
        ProgressHelper.showLoading(this);
        mPresenter.getApplyEntrustDetail(applyId);
    }

    @Override
    protected void initView() {

        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("");

        // The extras are read here, after binding, so that initData can use applyId.
        applyId =  getIntent().getIntExtra("applyId",-1);
        pageType =  getIntent().getIntExtra("pageType",-1);


    }

    @Override
    public void showApplyEntrustDetail(EntrustResponseBean.ApplyEntrustBean object) {
        // A null response leaves every view as the layout defined it.
        if(object!=null) {
            entrustBean = object;
            city.setText(object.getProvince()+" "+object.getCity()+" "+object.getCounty());
            type.setText(AppHelper.getInfoTypeName(object.getEntrustType()));
            operName.setText(object.getOperName());

            // Null or empty offer files, special demand and memo are all shown as an empty string.
            offerFiles.setText(TextUtils.isEmpty(object.getOfferFiles()) ? "" : object.getOfferFiles());
            specDemand.setText(TextUtils.isEmpty(object.getSpecDemand()) ? "" : object.getSpecDemand());
            // reformatDate may throw on a value it cannot parse; the catch logs it and falls back
            // to the raw applyTime string.
            try {
                applyTime.setText(DateUtils.reformatDate(object.getApplyTime(), "", ""));
            }catch (Exception e){
                Logger2.error(e.getMessage());
                applyTime.setText(object.getApplyTime());
            }
            endTime.setText(object.getEndDate());
            entrustDetail.setText(TextUtils.isEmpty(object.getMemo())?"":object.getMemo());

            // Each known status (1, 2, 3, 9) sets its own icon and shows or hides cancel, contact,
            // phone, pay amount and tips. Any other code keeps the icon and visibility from the
            // layout. For example, status 1 shows only cancelApply among the actions.
            if (object.getStatus()==1){
                status.setImageResource(R.drawable.ic_entrust_shenqingzhong);
                cancelApply.setVisibility(View.VISIBLE);
                contractUs.setVisibility(View.GONE);
                payAmt.setVisibility(View.GONE);
                phone.setVisibility(View.GONE);
                ll_tips.setVisibility(View.GONE);
            }else if (object.getStatus()==2){
                status.setImageResource(R.drawable.ic_entrust_yitijiao);
                ll_tips.setVisibility(View.VISIBLE);
                payAmt.setVisibility(View.VISIBLE);
                phone.setVisibility(View.VISIBLE);
                cancelApply.setVisibility(View.GONE);
                contractUs.setVisibility(View.VISIBLE);
                payAmt.setText(""+object.getPayAmt()+"");
            }else if (object.getStatus()==3){
                status.setImageResource(R.drawable.ic_entrust_yiwanc);
                payAmt.setVisibility(View.VISIBLE);
                ll_tips.setVisibility(View.GONE);
                phone.setVisibility(View.GONE);
                cancelApply.setVisibility(View.GONE);
                contractUs.setVisibility(View.GONE);
                payAmt.setText(""+object.getPayAmt()+"");
            }else if (object.getStatus()==9){
               status.setImageResource(R.drawable.ic_entrust_yichex);
                payAmt.setVisibility(View.GONE);
                phone.setVisibility(View.GONE);
                ll_tips.setVisibility(View.GONE);
                cancelApply.setVisibility(View.GONE);
                contractUs.setVisibility(View.GONE);
            }
            // The apply amount is set for every status. Concatenating with "" turns whatever
            // getApplyAmt returns into text.
            applyAmt.setText(""+object.getApplyAmt()+"");
        }
    }

    @Override
    public void hideEntrustProgress() {

    }

    /**
     * Posts the same event and closes just as onCancelApplySuccess does, so listeners get a
     * SubmitEntrustResultBean with this screen's pageType.
     */
    @Override
    public void showEntrustProgress() {
        EventBus.getDefault().post(new SubmitEntrustResultBean(pageType));
        finish();
    }

    @Override
    public void onSubmitResultSuccess(Object object) {

    }

    @Override
    public void onPublishSuccess(Object object) {

    }

    @Override
    public void onNewApplySuccess(Object object) {

    }

    @Override
    public void showEntrustDetail(EntrustResponseBean.EntrustBean object) {

    }

    @Override
    public void showEntrustResult(EntrustResponseBean object) {

    }

    @Override
    public void showOssToken(AliOssResponse object) {

    }


    @Override
    public void onFinishEntrustSuccess(Object object) {

    }

    /**
     * After a confirmed cancel succeeds, this notifies EventBus subscribers with pageType and
     * closes the screen.
     */
    @Override
    public void onCancelApplySuccess(Object object) {
        EventBus.getDefault().post(new SubmitEntrustResultBean(pageType));
        finish();
    }

    @Override
    public void onSaveEmailSuccess(Object object) {

    }

    @Override
    public void showPayInfo(PayAliResponse info) {

    }

    @Override
    public void showMyEntrustDetail(EntrustResponseBean object) {

    }

    @Override
    public void showWinOrder(WinCreateOrderBean object) {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_apply_entrust_detail;
    }

    @Override
    public EntrustContract.EntrustPresenter initPresenter() {
        return new EntrustPresenter(this,this);
    }


    /**
     * One handler for back, phone, cancel and contact.
     */
    @OnClick({R.id.ll_title_left, R.id.phone, R.id.cancelApply, R.id.contractUs})
    public void onViewClicked(View view) {
        // Rapid repeat clicks are dropped before any other check.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // Back is handled before the network check so the screen can be left while offline.
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                return;
            default:
        }
        // Phone, cancel and contact all need the network; without it only a toast appears.
        if (NetworkUtil.isNetAvailable(this)) {
            switch (view.getId()) {
                case R.id.phone:
                    // Offers the dial prompt only once a detail with a non-empty operator mobile
                    // has loaded; otherwise a toast says the number is empty.
                    if(entrustBean!=null && !TextUtils.isEmpty(entrustBean.getOperMobile())) {
                        DialogUtils.showConfirm(this, "", "", "", "", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                // The mobile is checked again when the user confirms, and nothing
                                // is dialled if it is empty by then.
                                if (StringUtils.isStringEmpty(entrustBean.getOperMobile())) {

                                    return;
                                }
                                startActivity(IntentUtils.dialIntent(entrustBean.getOperMobile()));
                            }
                        });
                    }else{
                        ToastUtils.showShort("发布律师号码为空~");
                    }
                    break;
                case R.id.cancelApply:
                    // Cancelling waits for confirmation and then sends the id from the loaded
                    // entrustBean, not the applyId extra.
                    DialogUtils.showConfirm(this, "", "", "", "", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            Logger2.error(" getApplyId = "+entrustBean.getApplyId());
                            mPresenter.cancelApply(entrustBean.getApplyId());
                        }
                    });
                    break;
                case R.id.contractUs:
                    DialogUtils.showConfirm(this, "", "", "", "", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            // Unlike the phone case, this dials a fixed number and does not use
                            // the loaded detail.
                            startActivity(IntentUtils.dialIntent(""));
                        }
                    });
                    break;
            }
        } else {
            ToastHelper3.makeText("当前网络不给力，请检查你的网络设置").show();
        }
    }
}
