/*
 * Shows one phone consultation order: the other party's profile, a call button that dials a
 * privacy number fetched from the server, and a list of privacy-call records. The order comes in
 * as a serialized intent extra, or is downloaded by id when that extra is missing.
 * refreshOrderView then fills the header and locks the call controls for finished statuses. Ending
 * the service goes through a confirmation dialog to one of two server requests, chosen by the
 * user's identity. A successful request, or a RefreshLawOrderEntity event, runs onConsultEnded,
 * which locks the screen and posts refresh events; every request goes through the shared
 * consultService.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.ixtevo.mobile.app.ui.consult.adapter.PhoneRecordAdapter;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultOrderBean;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultRefreshBean;
import com.ixtevo.mobile.app.ui.consult.bean.SecretRecordBean;
import com.ixtevo.mobile.app.ui.consult.request.ConsultService;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.RefreshLawOrderEntity;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.http.custom.LawyerFinishOrderReq;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.model.EventMessage;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneConsultAcy extends BaseActivity {

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(com.ixtevo.mobile.app.R.id.tvEnd)
    RTextView tvEnd;
    @BindView(com.ixtevo.mobile.app.R.id.ivHead)
    RoundedImageView ivHead;
    @BindView(com.ixtevo.mobile.app.R.id.iv_authen_flag)
    ImageView iv_authen_flag;
    @BindView(com.ixtevo.mobile.app.R.id.tvName)
    TextView tvName;
    @BindView(com.ixtevo.mobile.app.R.id.lawFirm)
    TextView lawFirm;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(com.ixtevo.mobile.app.R.id.rlCommit)
    RRelativeLayout rlCommit;
    @BindView(com.ixtevo.mobile.app.R.id.tvSecrectDesc)
    RTextView tvSecrectDesc;
    @BindView(com.ixtevo.mobile.app.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.ixtevo.mobile.app.R.id.phone_tv_label)
    TextView phone_tv_label;
    /**
     * Null until the intent extra or loadOrderDetails supplies it; the click handler, the record
     * loader and the finishing requests all check it before use.
     */
    private ConsultOrderBean order;
    private PhoneRecordAdapter recordAdapter;
    /**
     * Only read by loadOrderDetails, which runs when no serialized order was passed; it is 0 when
     * the "id" extra is absent.
     */
    private Integer orderId = 0;
    private ConsultService consultService;
    /**
     * Read from the "isProvide" extra. When true, the auth flag is hidden, the header shows the
     * publisher instead of the lawyer, and onConsultEnded leaves the call button enabled.
     */
    private boolean isProvider;

    @Override
    public ActivityListener initPresenter() {
        // No presenter is used; the activity makes its requests directly through consultService.
        return null;
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_consult_phone;
    }

    @Override
    protected void initView() {
        // Binding has to come before any use of the view fields below. The EventBus registration
        // here is paired with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        order = (ConsultOrderBean) getIntent().getSerializableExtra("data");
        orderId = getIntent().getIntExtra("id", 0);
        isProvider = getIntent().getBooleanExtra("isProvide", false);
        if (isProvider) {
            iv_authen_flag.setVisibility(View.INVISIBLE);
        } else {
            iv_authen_flag.setVisibility(View.VISIBLE);
        }
        // The null check keeps an existing service instance. It must be set before
        // loadOrderDetails, which calls it without a check.
        if (consultService == null)
            consultService = HttpClientManager.getInstance().getService(ConsultService.class);
        // A passed order whose lawyerInfo is null triggers neither branch, so the header keeps its
        // layout defaults.
        if (order != null && order.getLawyerInfo() != null) {
            refreshOrderView();
        }
        if (order == null) {
            loadOrderDetails();
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(this) {
            //重写一下此方法，将其强制返回false
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter starts empty and is created after loadOrderDetails has been started; the
        // records callback, which touches recordAdapter, is expected to arrive after this
        // assignment.
        recordAdapter = new PhoneRecordAdapter(this, new ArrayList<SecretRecordBean>());
        recyclerview.setAdapter(recordAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshLawOrderEntity event) {
        onConsultEnded();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after initView on first start and again when the user returns, for example from the
        // dialer, so new call records show up after a call.
        loadSecretPhoneRecords();
    }

    @OnClick({com.ixtevo.mobile.app.R.id.tvEnd, com.ixtevo.mobile.app.R.id.rlCommit, com.ixtevo.mobile.app.R.id.rl_bottom})
    public void onViewClicked(View view) {
        // While order is still null, for example during the detail download, every bound click
        // only shows the service_error toast.
        if (order != null) {
            switch (view.getId()) {
                case com.ixtevo.mobile.app.R.id.rlCommit:
                    // Only service status 3 lets the call button request a privacy number; any
                    // other status shows a toast instead.
                    if (3 == order.getServiceStatus()) {
                        requestSecretPhone();
                    } else {
                        ToastHelper2.showToast("");
                    }
                    break;
                case com.ixtevo.mobile.app.R.id.rl_bottom:
                    startChat();
                    break;
                case com.ixtevo.mobile.app.R.id.tvEnd:
                    if (order != null) {
                        // The title, tip and confirm text are picked by lawyer identity. The same
                        // check in onConfirmListener decides which finishing request is sent.
                        String title1 = UserStatusHelper.isLawyerIdentity() ? "确定已解答完用户的咨询问题？？" : "您确定本次服务已完成吗？";
                        String tip1 = UserStatusHelper.isLawyerIdentity() ? "经过用户确认后，此订单将会服务完成" : "完成服务后，可对本次为您服务的律师进行评价";
                        UserStatusHelper.isLawyerIdentity();
                        String confirmText = UserStatusHelper.isLawyerIdentity() ? "" : "";
                        DialogUtils.showConfirmDialog(this
                                , title1
                                , tip1
                                , ""
                                , confirmText
                                , false
                                , false
                                , new DialogUtils.ConfirmCancelListener() {
                                    @Override
                                    public void onConfirmListener() {
                                        // The dialog is closed before the request starts; the
                                        // result arrives later through the observer.
                                        DialogUtils.dismissDialog();
                                        if (UserStatusHelper.isLawyerIdentity()) {
                                            finishLawyerService();
                                        } else {
                                            finishConsultOrder();
                                        }
                                    }

                                    @Override
                                    public void onCancelListener() {

                                    }
                                });
                    }
                    break;
                default:
            }
        } else {
            ToastHelper2.showToast(getResources().getString(com.ixtevo.mobile.app.R.string.service_error));
        }
    }

    /**
     * 开始会话
     */
    private void startChat() {
        // Opens a peer-to-peer chat with the order's account id.
        SessionHelper.startP2PSession(this, order.getAccId());
    }

    /**
     * 律师 服务完成
     */
    private void finishLawyerService() {
        // Returns silently when there is no order or service yet, so a confirm tap then does
        // nothing.
        if (order == null || consultService == null) return;
        LawyerFinishOrderReq orderReq = new LawyerFinishOrderReq();
        // The server identifies the service to finish by the order id.
        orderReq.setLawyerServiceId(order.getId());
        consultService.lawyerFinishService(orderReq).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object object) {
                        // The data callback and the null-data callback both count as success. The
                        // error paths only show a network error and leave the screen unchanged.
                        onConsultEnded();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        onConsultEnded();
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        showNetWorkError();
                    }
                });
    }

    /**
     * 刷新订单页面
     */
    private void refreshOrderView() {
        // Callers only reach this method when lawyerInfo is non-null, so the lawyer branch can
        // read info without a check.
        if (isProvider) {  //法律服务提供者
            ivHead.setImageResource(com.ixtevo.mobile.app.R.drawable.icon_consult_avator);
            tvName.setText(order.getPublisherName());
            lawFirm.setText("");
        } else {//需求端查看自己提交的订单
            ConsultOrderBean.LawyerInfoBean info = order.getLawyerInfo();
            ImageLoader2.loadRoundedImageWithDefaultRadius(this, info.getAvatar(), ivHead);
            tvName.setText(info.getLawyerName());
            lawFirm.setText(info.getCurrLawFirm());
        }
        // The label starts with the order's service-mode unit, passed through safeString before
        // concatenation.
        phone_tv_label.setText("" + com.minevan.base.util.StringUtils.safeString(order.getServiceModeUnit()) + "，24小时内累计");

        int status = order.getServiceStatus();

        // 状态为 4、5、6 时咨询已结束，禁用隐私电话
        if (status == 4 || status == 5 || status == 6) {
            tvEnd.setVisibility(View.GONE);
            tvSecrectDesc.setText("当前咨询已结束");
            tvSecrectDesc.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.color_4a90));
            rlCommit.setEnabled(false);
            rlCommit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
        } else {
            tvEnd.setVisibility(View.VISIBLE);
            tvSecrectDesc.setText("使用隐私号码呼出，保证您的信息安全");
            tvSecrectDesc.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.app_extends_color_6));
        }

    }

    /**
     * Puts the screen in the same ended state as the finished branch of refreshOrderView. It also
     * posts EventMessage(4) and a ConsultRefreshBean to other subscribers. This activity only
     * subscribes to RefreshLawOrderEntity, so these posts do not loop back here.
     */
    private void onConsultEnded() {
        tvSecrectDesc.setText("当前咨询已结束");
        tvSecrectDesc.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.color_4a90));
        EventBus.getDefault().post(new EventMessage(4));
        EventBus.getDefault().post(new ConsultRefreshBean());
        tvEnd.setVisibility(View.GONE);
        // A provider keeps the call button enabled after ending; only the requesting side has it
        // disabled.
        if (!isProvider) {
            rlCommit.setEnabled(false);
            rlCommit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
        }
    }

    /**
     * 委托方点击 服务完成
     */
    private void finishConsultOrder() {
        if (order == null || consultService == null) return;
        // Same flow as finishLawyerService, but the order id is passed directly instead of in a
        // request object.
        consultService.finishConsultOrder(order.getId()).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object object) {
                        onConsultEnded();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        onConsultEnded();
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        showNetWorkError();
                    }
                });
    }

    /**
     * 获取订单详情
     */
    private void loadOrderDetails() {
        ProgressHelper.showLoading(this);
        // The second argument is null; only orderId selects the order.
        consultService.getOrderDetails(orderId, null)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ConsultOrderBean>() {
                    @Override
                    public void onDataCallback(ConsultOrderBean detailBean) {
                        // The order is replaced only when a non-null bean comes back. The header
                        // and records load only when it carries lawyerInfo. Records are loaded
                        // here because the first onResume ran while order was still null and
                        // returned early.
                        if (detailBean != null) {
                            order = detailBean;
                            if (order.getLawyerInfo() != null) {
                                refreshOrderView();
                                loadSecretPhoneRecords();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();

                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Here an empty response is treated as an error, unlike in the finishing
                        // requests, where it counts as success.
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String error) {
                        showNetWorkError();
                    }
                });
    }

    /**
     * 获取 绑定隐私号码
     */
    void requestSecretPhone() {
        // order is used without a null check. The only caller, onViewClicked, has already checked
        // it.
        consultService.getSecretPhone(order.getId())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<String>() {
            @Override
            public void onDataCallback(String data) {
                // A non-empty number is handed to IntentUtils.createDialIntent and started. An
                // empty one shows the service_error toast.
                if (!TextUtils.isEmpty(data)) {
                    startActivity(IntentUtils.createDialIntent(data));
                } else {
                    ToastHelper2.showToast(getResources().getString(com.ixtevo.mobile.app.R.string.service_error));
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String error) {
                showNetWorkError();
            }
        });
    }

    /**
     * 获取 隐私号码列表
     */
    void loadSecretPhoneRecords() {
        // Skips the request while order is unknown, for example on the first onResume before the
        // details arrive.
        if (order == null) return;
        consultService.getSecretPhoneRecords(order.getId())
                .compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<ArrayList<SecretRecordBean>>() {
            @Override
            public void onDataCallback(ArrayList<SecretRecordBean> data) {
                // A non-empty list replaces the adapter's contents, cleared first and then set. An
                // empty or null result passes null to setData; both paths then redraw the whole
                // list.
                if (!StringUtils.isListEmpty(data)) {
                    recordAdapter.dataList.clear();
                    recordAdapter.setData(data);
                    recordAdapter.notifyDataSetChanged();
                } else {
                    recordAdapter.setData((List<SecretRecordBean>) null);
                    recordAdapter.notifyDataSetChanged();
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String error) {
                showNetWorkError();
            }
        });
    }
}
