/*
 * Shows the detail page of a posted question for one of two service subtypes, the multi-answer
 * question or the expert question, chosen by the "type" intent extra. initView reads the extras,
 * sets up a non-scrolling answer list and the top-bar share action, and every onResume calls x(),
 * which fetches the details and decides which of the answer bar, pay row, tags and promotion card
 * show. When the viewer is not the poster and the subtype is multi-answer, x() calls y() to load a
 * product, and y() calls w() for a service count, so the price line is written only after the
 * product is stored. The loaded answer and product fields are shared with the click handlers, the
 * share callback and the event-bus listener, which refetches details on an event whose id is -1.
 */
package com.ixtevo.mobile.app.ui.consult.activity.multians;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.paging.ListLoader;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.ui.consult.activity.CommonPayAcy;
import com.ixtevo.mobile.app.ui.consult.activity.PublishConsultAcy;
import com.ixtevo.mobile.app.ui.consult.adapter.AnswerAdapter;
import com.ixtevo.mobile.app.ui.consult.bean.AnswerRecordsBean;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultRefreshBean;
import com.ixtevo.mobile.app.ui.consult.bean.LawyerAnswerBean;
import com.ixtevo.mobile.app.ui.consult.bean.MultiansCountBean;
import com.ixtevo.mobile.app.ui.consult.request.ConsultService;
import com.ixtevo.mobile.app.ui.consult.request.MultiAnsService;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.ScrollParentTouchListener;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.share.ShareListener;
import com.ixtevo.mobile.app.widget.view.AlignTextView;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户 who 多答 行业专家 详情
 * PS: 行业专家与 一问多答基本一致，所以需要判断是哪一类型
 */

public class MultiansUserDetailsAcy extends BaseActivity {
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.tvTittle)
    RTextView tvTittle;
    @BindView(R.id.tvDesc)
    AlignTextView tvDesc;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Created in initView with the subtype and an empty list; x() later switches whether its rows
     * may be marked as best answer.
     */
    private AnswerAdapter answerAdapter;
    //返回结果集
    private LawyerAnswerBean answer;
    @BindView(R.id.tvCount)
    TextView tvCount;
    //底部bar
    @BindView(R.id.commit)
    RRelativeLayout commit;
    @BindView(R.id.tvAsk)
    RTextView tvAsk;
    @BindView(R.id.tvMyself)
    TextView tvMyself;
    //多答跳转商品信息
    private WinCoinProductBean product;
    @BindView(R.id.ll_multi)
    LinearLayout llMulti;
    @BindView(R.id.tvMultiDesc)
    TextView tvMultiDesc;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.clMulti)
    ConstraintLayout clMulti;
    @BindView(R.id.tvCancle)
    RTextView tvCancle;
    @BindView(R.id.tvPay)
    RTextView tvPay;
    @BindView(R.id.rlPay)
    LinearLayout rlPay;
    //详情id
    private String qaId;
    /**
     * Read from the "orderId" extra and sent with qaId to getQaDetails; getStringExtra gives null
     * when the extra is absent.
     */
    private String orderId;
    //悬赏
    @BindView(R.id.tvType)
    RTextView tvType;
    @BindView(R.id.tvAmt)
    RTextView tvAmt;
    @BindView(R.id.clInfo)
    ConstraintLayout clInfo;
    @BindView(R.id.tvIndust)
    RTextView tvIndust;

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Wraps the recycler view and adapter; x() hands it the answer records, or null when the
     * response is empty or fails.
     */
    private RecycleViewUtil listHelper;
    /**
     * Comes from the "type" extra with 901 as the fallback, and is compared against the
     * MUCH_ANSWER_QUESTION and EXPERT_QUESTION codes to pick labels, analytics names, share pages
     * and whether the product is loaded.
     */
    private int subType;
    /**
     * Fetches the served count and writes the price line from the stored product plus that count.
     * It reads product, so it is called only from y() after product is set; for example cost "19",
     * mode "问" and count 35 give "19/问 · 已服务35次". A null response leaves the text unchanged, while
     * errors and failures show the network error.
     */
    private void w() {
        HttpClientManager.getInstance().createService(MultiAnsService.class).getQaCount()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<MultiansCountBean>() {
                    @Override
                    public void onDataCallback(MultiansCountBean productBean) {
                        if (productBean != null) {
                            tvPrice.setText(product.getCostAmt() + "/" + product.getServiceMode() + " · 已服务" + productBean.getLawyerServiceCount() + "次");
                        }
                    }

                    @Override
                    public void onDataExtraCallback(Object extra) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable error, String msg) {
                        showNetWorkError();
                    }
                });
    }

    /**
     * 详情信息
     */
    private void x() {
        // Runs on every call, including the refresh from onResume and the one from the event bus.
        ProgressHelper.showLoading(this);
        HttpClientManager.getInstance().createService(MultiAnsService.class).getQaDetails(qaId, orderId)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LawyerAnswerBean>() {

                    @Override
                    public void onDataCallback(LawyerAnswerBean info) {

                        if (info != null) {
                            // Stored first so the click handlers, the share callback and the id
                            // loop below all work on the latest details.
                            answer = info;
                            // A null or non-positive service type hides the title instead of
                            // showing a case-type label.
                            if (info.getServiceType() != null && info.getServiceType() > 0) {
                                tvTittle.setText(Html.fromHtml(AppHelper.getCaseTypeTitle(info.getServiceType())));
                            } else {
                                tvTittle.setVisibility(View.GONE);
                            }

                            tvDesc.setText(info.getServiceDesc());
                            tvTime.setText(info.getViewCount() + "人看过 · 发布于" + info.getPublishTime());
                            tvUser.setText(info.getUserName());
                            answerAdapter.setEvaluable(info.isCanSetBest());//是否能设置最佳答案
                            if (!StringUtils.isListEmpty(info.getAnswerRecords())) {
                                // Copies the poster's user id onto every answer record before the
                                // records reach the adapter.
                                for (int i = 0; i < info.getAnswerRecords().size(); i++) {
                                    info.getAnswerRecords().get(i).setUserId(answer.getUserId());
                                }
                            }
                            //判断身份
                            if ((info.getUserId() + "").equals(UserSessionManager.getInstance().getUserInfo().userId)) {
                                // For the poster only the "myself" label changes; the answer bar
                                // and promotion card are not touched on this branch.
                                tvMyself.setVisibility(View.VISIBLE);
                            } else {
                                tvMyself.setVisibility(View.GONE);
                                //展示底部类目
                                if (subType == LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode()) {
                                    // Loads the promotion product, which in turn triggers w() for
                                    // the price line.
                                    y();
                                }
                                // Identity "4" always hides the answer bar; otherwise it is hidden
                                // once this user has answered, and it is made visible only for
                                // identity "2" on a question whose status is not 4. Any other
                                // combination leaves the bar's visibility as it was.
                                if ("4".equals(UserStatusHelper.getIdentity())) {
                                    commit.setVisibility(View.GONE);
                                } else {
                                    if (info.isHasAnswered()) {
                                        commit.setVisibility(View.GONE);
                                    } else {
                                        if (4 != info.getServiceStatus() && "2".equals(UserStatusHelper.getIdentity())) {
                                            commit.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                            // Replaces the list contents on each refresh, so repeated onResume
                            // calls do not append duplicates.
                            listHelper.onDataLoaded(info.getAnswerRecords());
                            // With no records the header has no count and the "myself" label is
                            // hidden even for the poster; with 3 records on the multi-answer
                            // subtype it reads "律师解读 · 3".
                            if (StringUtils.isListEmpty(info.getAnswerRecords())) {
                                tvCount.setText(subType == LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode() ? "律师解读" : "行业专家解读");
                                tvMyself.setVisibility(View.GONE);
                            } else {
                                tvCount.setText((subType == LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode() ? "律师解读 · " : "行业专家解读 · ") + info.getAnswerRecords().size());
                            }
                            //未支付不显示时间及发布时间
                            if (1 == info.getServiceStatus()) {
                                // Status 1 shows the cancel and pay row and hides the time line.
                                // The other branch only hides the row and does not make tvTime
                                // visible again.
                                rlPay.setVisibility(View.VISIBLE);
                                tvTime.setVisibility(View.GONE);
                            } else {
                                rlPay.setVisibility(View.GONE);
                            }
                            //悬赏
                            if (LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode() == subType) {
                                // The leading spaces are part of the shown text; a transAmt of
                                // "50" gives "    悬赏¥50".
                                tvAmt.setText("    悬赏¥" + info.getTransAmt());
                                if (info.getServiceType() != null && info.getServiceType() > 0) {
                                    tvType.setVisibility(View.VISIBLE);
                                    tvType.setText(AppHelper.getCaseTypeTitle(info.getServiceType()));
                                } else {
                                    tvType.setVisibility(View.GONE);
                                }
                                // The industry tag shows only when the industry text is non-empty.
                                if (TextUtils.isEmpty(info.getIndustry())) {
                                    tvIndust.setVisibility(View.GONE);
                                } else {
                                    tvIndust.setVisibility(View.VISIBLE);
                                    tvIndust.setText(info.getIndustry());
                                }
                            }
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A null payload ends list loading with no data, the same as the error
                        // paths below.
                        listHelper.onDataLoaded(null);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        showNetWorkError();
                        // Besides the network error, the list helper is told loading finished so
                        // the list does not stay in a loading state.
                        listHelper.onDataLoaded(null);
                    }

                    @Override
                    public void onFailure(Throwable error, String msg) {
                        showNetWorkError();
                        listHelper.onDataLoaded(null);
                    }
                });
    }

    /**
     * Fetches the coin product list with argument "10". A non-empty list shows the promotion card,
     * keeps the last product and then calls w(); an empty list changes nothing, while a null
     * payload, an error or a failure shows the service error toast.
     */
    private void y() {
        HttpClientManager.getInstance().createService(UserInfoService.class).queryCoinProductList("10")
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<WinCoinProductBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<WinCoinProductBean> productBeans) {
                        if (!StringUtils.isListEmpty(productBeans)) {
                            clMulti.setVisibility(View.VISIBLE);
                            product = productBeans.get(productBeans.size() - 1);//默认显示后台给的最后一个
                            tvMultiDesc.setText(product.getPromotionDesc());
                            // Called only after product is assigned, since w() formats its cost
                            // and service mode.
                            w();
                        }

                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastHelper2.showToast(getString(R.string.service_error));
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        ToastHelper2.showToast(getString(R.string.service_error));
                    }

                    @Override
                    public void onFailure(Throwable error, String msg) {
                        ToastHelper2.showToast(getString(R.string.service_error));
                    }
                });
    }

    @Override
    protected int initContentView() {
        // Layout inflated by the base activity for this screen.
        return R.layout.activity_multi_details_user;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Views must be bound before anything below touches them, and registration here is what
        // lets onMessageEvent receive events until onDestroy unregisters.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Vertical scrolling is turned off in the layout manager, so the answer list does not
        // scroll by itself.
        recyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // All three extras are read before the adapter is built, because the adapter and later
        // requests depend on subType, qaId and orderId.
        subType = getIntent().getIntExtra("type", 901);
        qaId = getIntent().getStringExtra("id");
        orderId = getIntent().getStringExtra("orderId");
        // The adapter starts empty. Rows arrive only through listHelper.onDataLoaded in x(), and
        // paging is unused because onLoad does nothing.
        answerAdapter = new AnswerAdapter(this, new ArrayList<AnswerRecordsBean>(), 0, subType);
        listHelper = new RecycleViewUtil<>(null, recyclerview, answerAdapter, false, new ListLoader.LoadListener() {
            @Override
            public void load(int pageNo, int totalSize) {
            }
        });
        //可滚动
        tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvDesc.setOnTouchListener(new ScrollParentTouchListener());

        // The callback does nothing until details have loaded. With status 1 it asks for payment
        // first; otherwise it opens a share board whose page, title and description depend on
        // subType and the loaded answer, using its secret id in the link.
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View v) {
                if (answer != null) {
                    super.onViewHidden(v);
                    if (1 != answer.getServiceStatus()) {
                        ShareUtils.openShareBoard(MultiansUserDetailsAcy.this, new ShareListener(MultiansUserDetailsAcy.this), "链接",
                                subType == LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode() ? "https://m.app.example/wx-mobile/qaShare/oneQndManyA.html?secretId=" + answer.getSecretId() + "&type=share" : "https://m.app.example/wx-mobile/qaShare/expertQA.html?secretId=" + answer.getSecretId() + "&type=share",
                                answer.getServiceDesc(), subType == LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode() ? "一问多答" : "行业专家请教", "https://oss.app.example/shareImg/logo256x256.png");
                        ShareUtils.showShareBoard();
                    } else {
                        ToastHelper2.showToast("请先完成支付");
                    }
                }
            }
        });
        // The expert subtype shows its own info block, hides the title row and logs a different
        // analytics event from the multi-answer subtype.
        if (LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode() == subType) {
            llMulti.setVisibility(View.VISIBLE);
            tvTittle.setVisibility(View.GONE);
            AnalyticsEvents.trackEventDirect("experts_details_publish");
        } else {
            //问题详情
            AnalyticsEvents.trackEventDirect("one_question_details_view");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base class teardown so no event is delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter is used; the activity makes its requests directly.
        return null;
    }


    /**
     * id 为 -1 时刷新详情，否则上报回答成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LawyerAnswerBean refreshView) {
        if (refreshView.getId() == -1) {
            x();
        } else {
            // The expert subtype reports industry and reward amount along with the case type,
            // while the multi-answer subtype passes null for both.
            if (subType == LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode()) {
                AnalyticsEvents.trackRewardEvent("experts_answer_success", refreshView.getIndustry(), AppHelper.getCaseTypeTitle(refreshView.getServiceType()), refreshView.getTransAmt());
            } else {
                AnalyticsEvents.trackRewardEvent("experts_answer_success", null, AppHelper.getCaseTypeTitle(refreshView.getServiceType()), null);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs after initView on first start and again whenever the screen returns to the
        // foreground, so the details, visibility choices and list are rebuilt each time.
        x();
    }

    @OnClick({R.id.commit, R.id.tvAsk, R.id.tvCancle, R.id.tvPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPay:
                //支付
                Bundle bundle = new Bundle();
                // Sends the order id, amount, subtype description and subtype code from the loaded
                // details to CommonPayAcy.
                bundle.putString("orderId", answer.getOrderId());
                bundle.putString("payAmt", answer.getTransAmt());
                bundle.putBoolean("second", true);
                bundle.putString("productDetail", LawyerServiceSubTypeEnum.getDescCode(subType));
                bundle.putBoolean("second", true);
                //行业和一问多答单独区
                bundle.putInt("LAWYER_SERVICE_SUB_TYPE", subType);
                readyGo(CommonPayAcy.class, bundle);
                break;
            case R.id.commit:
                //回答
                if (null != answer && ClickThrottle.isSlowClick()) {
                    // The editor opens only when ensureCertified returns true; it receives the
                    // question text and id.
                    if (UserStatusHelper.ensureCertified(this, null)) {
                        Bundle answerBundle = new Bundle();
                        answerBundle.putString("content", answer.getServiceDesc());
                        answerBundle.putString("id", answer.getId() + "");
                        readyGo(EditAnswerAcy.class, answerBundle);
                    }
                }
                break;
            case R.id.tvAsk:
                //直接跳转
                if (product != null) {
                    Bundle askBundle = new Bundle();
                    askBundle.putSerializable("productInfo", product);
                    askBundle.putInt("LAWYER_SERVICE_TYPE", 1);
                    askBundle.putInt("LAWYER_SERVICE_SUB_TYPE", subType);
                    readyGo(PublishConsultAcy.class, askBundle);
                    AnalyticsEvents.trackOnePageBrowsing("问题详情");
                } else {
                    ToastHelper2.showToast(getString(R.string.service_error));
                }
                break;
            case R.id.tvCancle:
                //取消订单
                DialogUtils.showConfirmDialog(this, "确认取消订单吗？", "",
                        "不想等了,取消咨询", "继续等待", false,
                        false, new DialogUtils.ConfirmCancelListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                HttpClientManager.getInstance().createService(ConsultService.class).deleteOrder(answer.getId())
                                        .compose(RxTransformers.singleIoToMain())
                                        .subscribe(new HttpObserver<Boolean>() {
                                            @Override
                                            public void onDataCallback(Boolean refundStatus) {
                                                // On success the screen closes and posts
                                                // ConsultRefreshBean so subscribers can reload their
                                                // lists.
                                                ToastHelper2.showToast("取消成功");
                                                finish();
                                                EventBus.getDefault().post(new ConsultRefreshBean());
                                            }

                                            @Override
                                            public void onNullDataCallBack() {
                                                ToastHelper2.showToast("取消成功");
                                                // A null payload is still reported as a successful
                                                // cancel and posts the refresh event, but does not
                                                // call finish.
                                                EventBus.getDefault().post(new ConsultRefreshBean());
                                            }

                                            @Override
                                            public void onError(Throwable ex) {
                                                super.onError(ex);
                                                showNetWorkError();
                                            }

                                            @Override
                                            public void onFailure(Throwable error, String msg) {
                                                // Both failure paths only show the network error,
                                                // leaving the screen and order state as they were.
                                                showNetWorkError();
                                            }
                                        });
                            }

                            @Override
                            public void onCancelListener() {

                            }
                        });
                break;
        }
    }
}
