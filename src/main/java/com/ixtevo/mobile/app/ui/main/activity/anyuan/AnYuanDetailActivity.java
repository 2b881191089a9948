/*
 * Shows the detail of one case opportunity. initData shows a loading indicator and asks the
 * presenter for the detail using the "caseChanceId" intent extra. The presenter answers through
 * showDetail. showDetail stores the response in detailReps and switches on its type string. Each
 * type fills one card group (cl_2, cl_3 or cl_1), sets up either the single-creditor card or the
 * creditor list, and may change noticeType. The click handlers read detailReps and noticeType, so
 * most of them only work after showDetail has run. Two bottom popups are built on demand: a
 * contact popup (showContactPopup with bindContactList) and a text popup (showResultPopup).
 */
package com.ixtevo.mobile.app.ui.main.activity.anyuan;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.main.activity.anyuan.feedback.FeedbackPopups;
import com.ixtevo.mobile.app.ui.main.adapter.anyuan.AnyuanContractViewHolder;
import com.ixtevo.mobile.app.ui.main.adapter.anyuan.AnyuanCreditorViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanDetailReps;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.LiHaoCapitalReps;
import com.ixtevo.mobile.app.ui.main.contract.AnYuanContract;
import com.ixtevo.mobile.app.ui.main.presenter.AnyuanPresenterImpl;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.IndentTextView;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.ToastHelper2;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view contract and the creditor view holder's tel-click callback. This
 * activity passes itself to each AnyuanCreditorViewHolder, so taps on a creditor's phone come back
 * to onTelClick.
 */
public class AnYuanDetailActivity extends BaseActivity<AnYuanContract.AnYuanPresenter> implements AnYuanContract.AnYuanView, AnyuanCreditorViewHolder.CreditorTelClickListener {
    /**
     * Logo drawables picked at random for company headers. The index (int) (Math.random() * 5) is
     * always 0 to 4 because Math.random() is below 1; for example 0.99 * 5 = 4.95 truncates to 4.
     */
    private int[] logoResIds = {
            R.drawable.ic_anyuan_company_logo_1,
            R.drawable.ic_anyuan_company_logo_2,
            R.drawable.ic_anyuan_company_logo_3,
            R.drawable.ic_anyuan_company_logo_4,
            R.drawable.ic_anyuan_company_logo_5
    };
    /**
     * Passed to the status popup when jihuiBtn is tapped. Types "7", "9", "2", "3" and "4" assign
     * it in showDetail. Types "8", "1", "5" and "6" leave it unchanged, so it keeps the initial 1
     * unless an earlier call set it.
     */
    private int noticeType = 1;
    /**
     * Created by initCreditorRecycler and filled by bindCreditorList, so it stays null for types
     * that never build the creditor list.
     */
    private RecyclerArrayAdapter<AnyuanDetailReps.CreditorDTOListBean> creditorAdapter;
    /**
     * Last response given to showDetail. It stays null until a non-null response arrives, and
     * every click branch that reads it checks for null first.
     */
    private AnyuanDetailReps detailReps;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    /**
     * Views of the single-creditor card, filled by bindCreditorInfo from the first creditor in the
     * list.
     */
    @BindView(R.id.cl_info)
    ConstraintLayout clInfo;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.tagFlow1)
    TagFlowLayout tagFlow1;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.addressAndEmail)
    TextView addressAndEmail;
    @BindView(R.id.ll_contract)
    LinearLayout llContract;
    @BindView(R.id.ll_phoneBtn)
    LinearLayout llPhoneBtn;
    @BindView(R.id.ll_creditor)
    LinearLayout llCreditor;
    @BindView(R.id.creditorCount)
    TextView creditorCount;
    @BindView(R.id.creditorRecycler)
    EasyRecyclerView creditorRecycler;

    /**
     * Views of the cl_2 group, used by types "7", "8" and "9".
     */
    @BindView(R.id.cl_2)
    ConstraintLayout cl_2;
    @BindView(R.id.beigao)
    IndentTextView beigao;
    @BindView(R.id.yuangao)
    IndentTextView yuangao;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.tagFlow2)
    TagFlowLayout tagFlow2;
    @BindView(R.id.court)
    IndentTextView court;
    @BindView(R.id.gongGaoDetailBtn)
    ConstraintLayout gongGaoDetailBtn;
    @BindView(R.id.pochanQiye)
    IndentTextView pochanQiye;

    /**
     * Views of the cl_3 group, used by types "1", "2" and "3". fl_lihao receives the inflated item
     * for type "3".
     */
    @BindView(R.id.cl_3)
    ConstraintLayout cl_3;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.regStatus)
    TextView regStatus;
    @BindView(R.id.tagFlow3)
    TagFlowLayout tagFlow3;
    @BindView(R.id.companyName3)
    TextView companyName3;
    @BindView(R.id.faren)
    TextView faren;
    @BindView(R.id.ziben)
    TextView ziben;
    @BindView(R.id.companyType)
    TextView companyType;
    @BindView(R.id.createDate)
    TextView createDate;
    @BindView(R.id.realMoney)
    TextView realMoney;
    @BindView(R.id.canbaoCount)
    TextView canbaoCount;
    @BindView(R.id.cl_company_info)
    ConstraintLayout cl_company_info;
    @BindView(R.id.fl_lihao)
    FrameLayout fl_lihao;

    /**
     * Views of the cl_1 group, used by types "4", "5" and "6".
     */
    @BindView(R.id.cl_1)
    ConstraintLayout cl_1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.yuangao1)
    IndentTextView yuangao1;
    @BindView(R.id.beigao1)
    IndentTextView beigao1;
    @BindView(R.id.amt)
    IndentTextView amt;
    @BindView(R.id.date2)
    IndentTextView date2;
    @BindView(R.id.caseNo)
    IndentTextView caseNo;
    @BindView(R.id.courtName)
    IndentTextView courtName;
    @BindView(R.id.cl_result)
    ConstraintLayout cl_result;
    @BindView(R.id.moreResultBtn)
    ImageView moreResultBtn;
    @BindView(R.id.resultTv)
    TextView resultTv;

    /**
     * rl_root anchors every popup shown by this screen. tagFlow, photo, peopleCount and ll_bottom
     * belong to the shared part of the page.
     */
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.tagFlow)
    TagFlowLayout tagFlow;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.peopleCount)
    TextView peopleCount;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * Scroll container plus the guide button, the feedback button and the floating guide bubble,
     * which showDetail shows and a scroll hides.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_jingnang)
    LinearLayout llJingnang;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.jingnangTv)
    TextView jingnangTv;
    @BindView(R.id.ll_jingnang_pop)
    LinearLayout ll_jingnang_pop;

    /**
     * Alternate contact row used only by type "1". Its visibility is set per case: phone found,
     * only email or address, or nothing.
     */
    @BindView(R.id.ll_info_)
    LinearLayout ll_info_;
    @BindView(R.id.phoneNull)
    TextView phoneNull;
    @BindView(R.id.phoneTv1)
    TextView phoneTv1;
    @BindView(R.id.addressAndEmail_)
    TextView addressAndEmail_;
    @BindView(R.id.ll_phoneBtn_)
    LinearLayout ll_phoneBtn_;
    @BindView(R.id.ll_contract_)
    LinearLayout ll_contract_;

    /**
     * Supplies the layout resource the base class sets as this screen's content.
     */
    @Override
    protected int initContentView() {
        return R.layout.activity_anyuan_detail_3;
    }

    /**
     * The id comes from the intent extra "caseChanceId"; Intent.getStringExtra returns null when
     * the extra is absent, and that null goes to the presenter as is. The loading indicator is
     * shown before the request so it is up while the presenter works; the answer arrives in
     * showDetail.
     */
    @Override
    protected void initData() {
        super.initData();
        ProgressHelper.showLoading(this);
        mPresenter.queryCaseChanceDetail(getIntent().getStringExtra("caseChanceId"));
    }

    /**
     * Shows the same fixed toast text whatever is passed in data.
     */
    @Override
    public void showError(Object data) {
        ToastHelper2.showToast("感谢您的反馈");
    }

    @Override
    protected void initView() {
        ButterKnife.bind(AnYuanDetailActivity.this);
        tvCenter.setText("");
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);

        // The cast picks NestedScrollView's own listener type. A bare lambda would match both that
        // overload and View's setOnScrollChangeListener, and the call would be ambiguous.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The visibility check makes the out animation run once, when the bubble is hidden.
            // The many later scroll events are then ignored until showDetail shows the bubble
            // again.
            if (ll_jingnang_pop.getVisibility() == View.VISIBLE) {
                ll_jingnang_pop.setVisibility(View.GONE);
                ll_jingnang_pop.setAnimation(AnimationUtils.loadAnimation(AnYuanDetailActivity.this, R.anim.pop_win_out));
            }
        });
    }

    /**
     * Passes this activity as both constructor arguments of AnyuanPresenterImpl.
     */
    @Override
    public AnYuanContract.AnYuanPresenter initPresenter() {
        return new AnyuanPresenterImpl(this, this);
    }


    /**
     * One handler for all clickable ids, dispatched on view.getId(). The three company ids share a
     * branch that opens EnterpriseDetailActivity with the keys "compName" and "keyNo". That branch
     * needs detailReps and a non-empty company name; otherwise it shows a toast.
     */
    @OnClick({R.id.iv_title_left, R.id.ll_jingnang, R.id.ll_feedback, R.id.moreResultBtn, R.id.jihuiBtn, R.id.gongGaoDetailBtn, R.id.resultDetailBtn, R.id.companyName, R.id.companyName3, R.id.goCompanyDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.companyName:
            case R.id.companyName3:
            case R.id.goCompanyDetail:
                if (detailReps != null && !TextUtils.isEmpty(detailReps.getCompanyName())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("compName", detailReps.getCompanyName());
                    bundle.putString("keyNo", detailReps.getCid());
                    readyGo(EnterpriseDetailActivity.class, bundle);
                } else {
                    ToastHelper2.showToast("暂无公司相关信息~");
                }
                break;
            case R.id.iv_title_left:
                finish();
                break;
            // Opens the guide popup with the response's guide and script texts and a status
            // description that FeedbackPopups derives from the type string. Nothing happens before
            // the detail has loaded.
            case R.id.ll_jingnang:
                if (detailReps != null) {
                    FeedbackPopups.showGuidePopup(this, rl_root, detailReps.getGuide(), detailReps.getScript(), FeedbackPopups.getStatusDescription(detailReps.getType()));
                }
                break;
            // The feedback popup gets the case id and a callback. When the user submits, the
            // callback shows the loading indicator and then hands the built feedback object to the
            // presenter, so the indicator is up while that request runs.
            case R.id.ll_feedback:
                if (detailReps != null) {
                    FeedbackPopups.showFeedbackOnePopup(this, rl_root, detailReps.getCaseChanceId(), feedbackBean -> {
                        ProgressHelper.showLoading(AnYuanDetailActivity.this);
                        mPresenter.caseChanceFeedBack(feedbackBean);
                    });
                } else {
                    ToastHelper2.showToast("");
                }
                break;
            // Reads only noticeType, so it works even before the detail loads; it then uses the
            // initial value 1.
            case R.id.jihuiBtn:
                FeedbackPopups.showStatusPopup(this, rl_root, noticeType);
                break;
            // Shows the judge_result entry of dynamicContent in the result popup with type 2,
            // which gets the blue title style and result icon in showResultPopup. The guard checks
            // the company name, not the result text.
            case R.id.moreResultBtn:
                if (detailReps != null && !TextUtils.isEmpty(detailReps.getCompanyName())) {
                    showResultPopup("", JsonUtils.getJsonStringOrDash(detailReps.getDynamicContent(), "judge_result"), 2);
                } else {
                    ToastHelper2.showToast("");
                }
                break;
            // Opens an in-app web page with the session id, the type and the caseChanceId appended
            // as query parameters.
            case R.id.gongGaoDetailBtn:
                if (detailReps != null) {
                    CommonWebViewActivity.launch(this, "https://m.legal.example/wx-mobile/newMobile/#/PoChanGongGao?sessionId=" + UserSessionManager.getInstance().getSessionId() + "&type=" + detailReps.getType() + "&caseChanceId=" + detailReps.getCaseChanceId(), "");
                }
                break;
            // Opens a full-screen web page with the bizId as the docid parameter and launch type
            // 1. This branch reads the session id from getUserInfo() rather than getSessionId(),
            // the call the branch above uses.
            case R.id.resultDetailBtn:
                if (detailReps != null) {
                    FullScreenWebViewActivity.startWithType(this, "https://m.legal.example/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&docid=" + detailReps.getBizId() + "&immersion=all"
                            , 1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the creditor list. The layout manager refuses vertical scrolling so the list lays out
     * all its rows inside the NestedScrollView and the whole page scrolls as one. A 1dp divider
     * with 16dp insets on both sides goes between rows but not after the last one.
     */
    private void initCreditorRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        creditorRecycler.setLayoutManager(layoutManager);
        final DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F2F3F4"), ScreenUtil.dip2px(1), ScreenUtil.dip2px(16), ScreenUtil.dip2px(16));
        itemDecoration.setDrawLastItem(false);
        creditorRecycler.addItemDecoration(itemDecoration);
        // Each view holder gets this activity twice, as context and as CreditorTelClickListener,
        // which is how onTelClick receives phone taps.
        creditorAdapter = new RecyclerArrayAdapter<AnyuanDetailReps.CreditorDTOListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AnyuanCreditorViewHolder(parent, AnYuanDetailActivity.this, AnYuanDetailActivity.this);
            }
        };
        creditorRecycler.setAdapter(creditorAdapter);
        creditorAdapter.setOnItemClickListener(position -> {
            // Rejects negative positions, which the adapter can report when a click has no adapter
            // position. A creditor without a company name gets a toast instead of the enterprise
            // screen.
            if (position > -1) {
                if (!TextUtils.isEmpty(creditorAdapter.getItem(position).getCompanyName())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("compName", creditorAdapter.getItem(position).getCompanyName());
                    bundle.putString("keyNo", creditorAdapter.getItem(position).getCreditorCid());
                    readyGo(EnterpriseDetailActivity.class, bundle);
                } else {
                    ToastHelper2.showToast("暂无公司相关信息~");
                }
            }
        });
    }

    /**
     * Fills the single-creditor card from the first entry of the creditor list only. With an empty
     * or absent list the card is not made visible and none of its views change. Types "8", "5" and
     * "6" use this card instead of the full list.
     */
    private void bindCreditorInfo(AnyuanDetailReps indexBean) {
        if (!StringUtils.isListEmpty(indexBean.getCreditorDTOList())) {
            {
                clInfo.setVisibility(View.VISIBLE);
                // A fresh random logo is chosen each time, so the same company can show a
                // different logo on another visit.
                img.setImageResource(logoResIds[(int) (Math.random() * logoResIds.length)]);
                AnyuanDetailReps.CreditorDTOListBean bean = indexBean.getCreditorDTOList().get(0);
                companyName.setText(bean.getCompanyName());
                // The creditor's own tags go into tagFlow1, all in the same light style. Inflating
                // with tagFlow1 as parent and attachToRoot false keeps the XML layout params while
                // leaving the adding of the view to the flow layout.
                tagFlow1.setAdapter(new TagAdapter<String>(bean.getTagList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        TextView tv = (TextView) LayoutInflater.from(AnYuanDetailActivity.this).inflate(R.layout.anyuan_tabflow_tv, tagFlow1, false);
                        tv.setBackgroundResource(R.drawable.shape_anyuan_tag_text_f2f6f9);
                        tv.setTextColor(Color.parseColor("#242A32"));
                        tv.setText(o);
                        return tv;
                    }
                });

                // Only the first phone number is shown. Lawyers see it in full and other users see
                // StringUtils.maskPhoneNumber's version. Without any phone number the whole
                // contact row is hidden, even if emails or an address exist.
                if (!StringUtils.isListEmpty(bean.getPhoneNumberList())) {
                    final String tempPhone = bean.getPhoneNumberList().get(0);
                    if (UserSessionManager.getInstance().isLawyer()) {
                        phoneTv.setText(tempPhone);
                    } else {
                        phoneTv.setText(StringUtils.maskPhoneNumber(tempPhone));
                    }
                    // The role is checked again at click time. A lawyer gets a confirm dialog
                    // whose listener receives the full number, and any other user gets a dialog
                    // whose listener takes them to the task list. ClickThrottle.isFastClick drops
                    // taps that come too quickly after the previous one.
                    phoneTv.setOnClickListener(e -> {
                        if (!ClickThrottle.isFastClick()) {
                            if (UserSessionManager.getInstance().isLawyer()) {
                                DialogUtils.showConfirmDialog(this,
                                        "",
                                        "" + tempPhone + "",
                                        "",
                                        "",
                                        false,
                                        false,
                                        new AnYuanLinkConfirmListener(this, tempPhone));
                            } else {
                                DialogUtils.showConfirmDialog(this,
                                        "",
                                        "",
                                        "",
                                        "",
                                        false,
                                        false,
                                        new AnYuanTaskListConfirmListener(this));
                            }
                        }
                    });
                    llContract.setVisibility(View.VISIBLE);
                    // The address-and-email link appears only when there is at least one email or
                    // a non-empty detail location. Tapping it opens the contact popup with every
                    // list of the creditor.
                    if (!StringUtils.isListEmpty(bean.getEmailList()) || !TextUtils.isEmpty(bean.getDetailLocation())) {
                        addressAndEmail.setVisibility(View.VISIBLE);
                        addressAndEmail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showContactPopup(bean);
                            }
                        });
                    } else {
                        addressAndEmail.setVisibility(View.GONE);
                    }
                } else {
                    llContract.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Builds the creditor list section when the creditor list is non-empty; otherwise the section
     * is not made visible. The heading joins the company name with the list size, so three
     * creditors give the name followed by 3. initCreditorRecycler must run before addAll because
     * it creates creditorAdapter.
     */
    private void bindCreditorList(AnyuanDetailReps indexBean) {
        if (!StringUtils.isListEmpty(indexBean.getCreditorDTOList())) {
            llCreditor.setVisibility(View.VISIBLE);
            creditorCount.setText(indexBean.getCompanyName() + "" + indexBean.getCreditorDTOList().size() + "");
            initCreditorRecycler();
            creditorAdapter.addAll(indexBean.getCreditorDTOList());
        }
    }

    /**
     * Left empty; this screen only uses the detail response.
     */
    @Override
    public void showIndex(AnyuanIndexReps indexBean) {

    }

    /**
     * Presenter callback with the loaded detail. A null response changes nothing at all.
     * detailReps is stored first so the click handlers can use it, then the type string picks
     * which card group is filled and made visible. An empty or unmatched type skips every card but
     * still sets the three tag flows and the guide bubble below.
     */
    @Override
    public void showDetail(AnyuanDetailReps indexBean) {
        if (indexBean != null) {
            detailReps = indexBean;
            if (!TextUtils.isEmpty(indexBean.getType())) {
                switch (indexBean.getType()) {
                    // For type "7" the plaintiff line leads and is flagged bold through
                    // setIndentedText's last argument, and the defendant line follows.
                    // Html.fromHtml(...).toString() keeps only the plain text, with entities such
                    // as &#12288; turned into the ideographic space, so the font colors in that
                    // markup do not reach the IndentTextViews. date and court get the Spanned
                    // itself and keep their colors.
                    case "7":
                        noticeType = 1;
                        // The party, date and court lines are written only when dynamicContent is
                        // non-empty; otherwise those views keep their layout text.
                        if (!TextUtils.isEmpty(indexBean.getDynamicContent())) {
                            yuangao.setIndentedText(Html.fromHtml("<font color='#919498'>原&#12288;告：</font><strong><font color='#242A32'>" + indexBean.getPlaintiff() + "</font></strong>").toString(), 64, true);
                            beigao.setIndentedText(Html.fromHtml("<font color='#919498'>当事人：" + indexBean.getDefendant() + "</font>").toString(), 64, false);
                            date.setText(Html.fromHtml("<font color='#919498'>公告时间&#12288;&#12288;</font><font color='#242A32'>" + indexBean.getDynamicTime() + "</font>"));
                            court.setText(Html.fromHtml("<font color='#919498'>审理法院&#12288;&#12288;</font><font color='#242A32'>" + JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "court_name") + "</font>"));
                        }
                        pochanQiye.setVisibility(View.GONE);
                        bindCreditorList(indexBean);
                        cl_2.setVisibility(View.VISIBLE);
                        gongGaoDetailBtn.setVisibility(View.VISIBLE);
                        break;
                    // Type "8" mirrors "7" with the roles swapped: the defendant line is the bold
                    // one and the plaintiff line the plain one. It shows the single-creditor card
                    // instead of the list and does not assign noticeType.
                    case "8":
                        if (!TextUtils.isEmpty(indexBean.getDynamicContent())) {
                            beigao.setIndentedText(Html.fromHtml("<font color='#919498'>当事人：</font><strong><font color='#242A32'>" + indexBean.getDefendant() + "</font></strong>").toString(), 64, true);
                            yuangao.setIndentedText(Html.fromHtml("<font color='#919498'>原&#12288;告：" + indexBean.getPlaintiff() + "</font>").toString(), 64, false);
                            date.setText(Html.fromHtml("<font color='#919498'>公告时间&#12288;&#12288;</font><font color='#242A32'>" + indexBean.getDynamicTime() + "</font>"));
                            court.setText(Html.fromHtml("<font color='#919498'>审理法院&#12288;&#12288;</font><font color='#242A32'>" + JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "court_name") + "</font>"));
                        }
                        pochanQiye.setVisibility(View.GONE);
                        bindCreditorInfo(indexBean);
                        cl_2.setVisibility(View.VISIBLE);
                        gongGaoDetailBtn.setVisibility(View.VISIBLE);

                        break;
                    // Type "9" hides beigao and puts the bold title in yuangao. The court row
                    // shows the "organization" entry with indent 78, and pochanQiye is shown with
                    // the company name. noticeType becomes 9.
                    case "9":
                        noticeType = 9;
                        beigao.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(indexBean.getDynamicContent())) {
                            yuangao.setText(Html.fromHtml("<strong><font color='#242A32'>" + indexBean.getTitle() + "</font></strong>"));
                            date.setText(Html.fromHtml("<font color='#919498'>公告时间&#12288;&#12288;</font><font color='#242A32'>" + indexBean.getDynamicTime() + "</font>"));
                            court.setIndentedText(Html.fromHtml("<font color='#919498'>发布机构&#12288;&#12288;</font><font color='#242A32'>" + JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "organization") + "</font>").toString(), 78, false);
                        }
                        pochanQiye.setVisibility(View.VISIBLE);
                        pochanQiye.setIndentedText(Html.fromHtml("<font color='#919498'>破产企业&#12288;&#12288;</font><font color='#242A32'>" + indexBean.getCompanyName() + "</font>").toString(), 78, false);
                        bindCreditorList(indexBean);
                        cl_2.setVisibility(View.VISIBLE);
                        gongGaoDetailBtn.setVisibility(View.VISIBLE);
                        break;
                    // Type "1" fills the company card from dynamicContent keys. The establish time
                    // goes through DateUtils.normalizeDateTime, and the status text is always
                    // drawn in the fixed green. noticeType is not assigned.
                    case "1":
                        img3.setImageResource(logoResIds[(int) (Math.random() * logoResIds.length)]);
                        companyName3.setText(indexBean.getCompanyName());

                        faren.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "legalEntityName"));
                        regStatus.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "regStatus"));
                        regStatus.setTextColor(Color.parseColor("#2EA04F"));
                        ziben.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "regCapital"));
                        companyType.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "companyOrgType"));
                        createDate.setText(DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "estiblishTime")));
                        realMoney.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "actualCapitalMoney"));
                        canbaoCount.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "socialSecurityStaffNum"));
                        // The alternate contact row uses the first creditor. If there is a phone
                        // number, the row shows the masked or full number as in bindCreditorInfo.
                        // If there is no phone but an email or address, the phone button is hidden
                        // and phoneNull is shown. If there is none of these, ll_info_ is hidden.
                        // With an empty creditor list the row is left as the layout defines it.
                        if (!StringUtils.isListEmpty(indexBean.getCreditorDTOList())) {
                            AnyuanDetailReps.CreditorDTOListBean bean = indexBean.getCreditorDTOList().get(0);
                            if (!StringUtils.isListEmpty(bean.getPhoneNumberList())) {
                                final String tempPhone = bean.getPhoneNumberList().get(0);
                                if (UserSessionManager.getInstance().isLawyer()) {
                                    phoneTv1.setText(tempPhone);
                                } else {
                                    phoneTv1.setText(StringUtils.maskPhoneNumber(tempPhone));
                                }
                                phoneTv1.setOnClickListener(e -> {
                                    if (!ClickThrottle.isFastClick()) {
                                        if (UserSessionManager.getInstance().isLawyer()) {
                                            DialogUtils.showConfirmDialog(this,
                                                    "",
                                                    "" + tempPhone + "",
                                                    "",
                                                    "",
                                                    false,
                                                    false,
                                                    new AnYuanLinkConfirmListener(this, tempPhone));
                                        } else {
                                            DialogUtils.showConfirmDialog(this,
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    false,
                                                    false,
                                                    new AnYuanTaskListConfirmListener(this));
                                        }
                                    }
                                });
                                ll_contract_.setVisibility(View.VISIBLE);
                                if (!StringUtils.isListEmpty(bean.getEmailList()) || !TextUtils.isEmpty(bean.getDetailLocation())) {
                                    addressAndEmail_.setVisibility(View.VISIBLE);
                                    addressAndEmail_.setOnClickListener(e -> showContactPopup(bean));
                                } else {
                                    addressAndEmail_.setVisibility(View.GONE);
                                }
                            } else if (!StringUtils.isListEmpty(bean.getEmailList()) || !TextUtils.isEmpty(bean.getDetailLocation())) {
                                ll_info_.setVisibility(View.VISIBLE);
                                ll_contract_.setVisibility(View.VISIBLE);
                                ll_phoneBtn_.setVisibility(View.GONE);
                                phoneNull.setVisibility(View.VISIBLE);
                                addressAndEmail_.setVisibility(View.VISIBLE);
                                addressAndEmail_.setOnClickListener(e -> showContactPopup(bean));
                            } else {
                                ll_info_.setVisibility(View.GONE);
                            }
                        }
                        cl_3.setVisibility(View.VISIBLE);
                        cl_company_info.setVisibility(View.VISIBLE);
                        break;
                    // Type "2" fills the same company fields as "1", without the alternate contact
                    // row, then builds the creditor list. noticeType becomes 2.
                    case "2":
                        noticeType = 2;
                        img3.setImageResource(logoResIds[(int) (Math.random() * logoResIds.length)]);
                        companyName3.setText(indexBean.getCompanyName());

                        faren.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "legalEntityName"));
                        regStatus.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "regStatus"));
                        regStatus.setTextColor(Color.parseColor("#2EA04F"));
                        ziben.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "regCapital"));
                        companyType.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "companyOrgType"));
                        createDate.setText(DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "estiblishTime")));
                        realMoney.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "actualCapitalMoney"));
                        canbaoCount.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "socialSecurityStaffNum"));
                        bindCreditorList(indexBean);
                        cl_3.setVisibility(View.VISIBLE);
                        cl_company_info.setVisibility(View.VISIBLE);
                        break;
                    // Type "3" shows only the company header. It hides cl_company_info and shows
                    // fl_lihao, which receives exactly one item view chosen by dynamicType. An
                    // empty dynamicType adds nothing, but the creditor list is still built
                    // afterwards.
                    case "3":
                        noticeType = 3;
                        img3.setImageResource(logoResIds[(int) (Math.random() * logoResIds.length)]);
                        cl_3.setVisibility(View.VISIBLE);
                        cl_company_info.setVisibility(View.GONE);
                        fl_lihao.setVisibility(View.VISIBLE);
                        companyName3.setText(indexBean.getCompanyName());
                        if (!TextUtils.isEmpty(indexBean.getDynamicType())) {
                            LayoutInflater inflater = LayoutInflater.from(AnYuanDetailActivity.this);
                            int dynamicType = -1;
                            View liHaoItemLayout = null;

                            // map the dynamic type to the layout index used below
                            switch (indexBean.getDynamicType()) {
                                // Most dynamicType strings map to their value minus one, for
                                // example "13" becomes 12. Types "8" to "12" are handed straight
                                // to addLihaoItem and leave dynamicType at -1. Any unlisted string
                                // also leaves it at -1, so the second switch then adds nothing.
                                case "1":
                                    dynamicType = 0;
                                    break;
                                case "2":
                                    dynamicType = 1;
                                    break;
                                case "3":
                                    dynamicType = 2;
                                    break;
                                case "4":
                                    dynamicType = 3;
                                    break;
                                case "5":
                                    dynamicType = 4;
                                    break;
                                case "6":
                                    dynamicType = 5;
                                    break;
                                case "7":
                                    dynamicType = 6;
                                    break;
                                case "8":
                                case "9":
                                case "10":
                                case "11":
                                case "12":
                                    addLihaoItem(indexBean.getDynamicType(), indexBean);
                                    break;
                                case "13":
                                    dynamicType = 12;
                                    break;
                                case "14":
                                    dynamicType = 13;
                                    break;
                                case "15":
                                    dynamicType = 14;
                                    break;
                                case "16":
                                    dynamicType = 15;
                                    break;
                                case "17":
                                    dynamicType = 16;
                                    break;
                                case "18":
                                    dynamicType = 17;
                                    break;
                                case "19":
                                    dynamicType = 18;
                                    break;
                            }
                            // All cases below share one switch block, so a local declared in one
                            // case stays in scope in every later case. That is why names such as
                            // caseNo14 and caseNo15 carry suffixes. Each item is inflated with a
                            // null parent, so the root's XML layout params are dropped and addView
                            // gives it FrameLayout's default params.
                            switch (dynamicType) {
                                case -1:
                                    break;
                                // Index 2 shows create_time, title, purchaser, province and intro.
                                // Tapping the time opens the bullish text with popup type 3.
                                // toggleEllipsisIcon links the intro text to the arrow, and the
                                // arrow opens the full intro with popup type 1, which uses the red
                                // title style.
                                case 2:
                                    liHaoItemLayout = inflater.inflate(R.layout.ay_lihao_item_3, null);
                                    TextView time = liHaoItemLayout.findViewById(R.id.time);
                                    TextView title = liHaoItemLayout.findViewById(R.id.title);
                                    TextView purchaser = liHaoItemLayout.findViewById(R.id.purchaser);
                                    TextView province = liHaoItemLayout.findViewById(R.id.province);
                                    TextView intro = liHaoItemLayout.findViewById(R.id.content);
                                    ImageView arrow = liHaoItemLayout.findViewById(R.id.jiantou);
                                    time.setText("" + DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "create_time")));
                                    time.setOnClickListener(v -> showResultPopup("", indexBean.getBullish(), 3));
                                    title.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "title"));
                                    purchaser.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "purchaser"));
                                    province.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "province"));
                                    intro.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "intro"));
                                    StringUtils.toggleEllipsisIcon(intro, arrow);
                                    arrow.setOnClickListener(v -> {
                                        showResultPopup("", JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "intro"), 1);
                                    });
                                    fl_lihao.addView(liHaoItemLayout);
                                    break;
                                // Index 5 shows contract_date, project name, location, area and
                                // transaction price. Its time tap uses popup type 6.
                                case 5:
                                    liHaoItemLayout = inflater.inflate(R.layout.ay_lihao_item_6, null);
                                    TextView time6 = liHaoItemLayout.findViewById(R.id.time);
                                    TextView project_name = liHaoItemLayout.findViewById(R.id.project_name);
                                    TextView project_loc = liHaoItemLayout.findViewById(R.id.project_loc);
                                    TextView area6 = liHaoItemLayout.findViewById(R.id.area);
                                    TextView tran_price = liHaoItemLayout.findViewById(R.id.tran_price);
                                    time6.setText("" + DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "contract_date")));
                                    time6.setOnClickListener(v -> showResultPopup("", indexBean.getBullish(), 6));
                                    project_name.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "project_name"));
                                    project_loc.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "project_loc"));
                                    area6.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "area"));
                                    tran_price.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "tran_price"));
                                    fl_lihao.addView(liHaoItemLayout);
                                    break;
                                // Index 4 shows create_time, title, application_name, location,
                                // area and final_price. Its time tap uses popup type 5.
                                case 4:
                                    liHaoItemLayout = inflater.inflate(R.layout.ay_lihao_item_5, null);
                                    TextView time5 = liHaoItemLayout.findViewById(R.id.time);
                                    TextView title5 = liHaoItemLayout.findViewById(R.id.title);
                                    TextView buyer_name = liHaoItemLayout.findViewById(R.id.application_name);
                                    TextView location = liHaoItemLayout.findViewById(R.id.location);
                                    TextView area = liHaoItemLayout.findViewById(R.id.area);
                                    TextView final_price = liHaoItemLayout.findViewById(R.id.final_price);
                                    time5.setText("" + DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "create_time")));
                                    time5.setOnClickListener(v -> showResultPopup("", indexBean.getBullish(), 5));
                                    title5.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "title"));
                                    buyer_name.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "application_name"));
                                    location.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "location"));
                                    area.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "area"));
                                    final_price.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "final_price"));
                                    fl_lihao.addView(liHaoItemLayout);
                                    break;
                                // Index 3 shows start_date, title, city and employ_num. Its time
                                // tap uses popup type 4.
                                case 3:
                                    liHaoItemLayout = inflater.inflate(R.layout.ay_lihao_item_4, null);
                                    TextView time1 = liHaoItemLayout.findViewById(R.id.time);
                                    TextView title1 = liHaoItemLayout.findViewById(R.id.title);
                                    TextView city = liHaoItemLayout.findViewById(R.id.city);
                                    TextView employ_num = liHaoItemLayout.findViewById(R.id.employ_num);
                                    time1.setText("" + DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "start_date")));
                                    time1.setOnClickListener(v -> showResultPopup("", indexBean.getBullish(), 4));
                                    title1.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "title"));
                                    city.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "city"));
                                    employ_num.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "employ_num"));
                                    fl_lihao.addView(liHaoItemLayout);
                                    break;
                                // Indexes 1 and 0 add their layouts with no data bound and no
                                // click handlers.
                                case 1:
                                    liHaoItemLayout = inflater.inflate(R.layout.ay_lihao_item_2, null);
                                    fl_lihao.addView(liHaoItemLayout);
                                    break;
                                case 0:
                                    liHaoItemLayout = inflater.inflate(R.layout.ay_lihao_item_1, null);
                                    fl_lihao.addView(liHaoItemLayout);
                                    break;
                                // Index 6 shows merchandise_time, the user fields, location, area
                                // and merchandise_price. Its time tap uses popup type 7.
                                case 6:
                                    liHaoItemLayout = inflater.inflate(R.layout.ay_lihao_item_7, null);
                                    TextView time7 = liHaoItemLayout.findViewById(R.id.time);
                                    TextView user_pre = liHaoItemLayout.findViewById(R.id.user_pre);
                                    TextView user_now = liHaoItemLayout.findViewById(R.id.user_now);
                                    TextView location7 = liHaoItemLayout.findViewById(R.id.location);
                                    TextView area7 = liHaoItemLayout.findViewById(R.id.area);
                                    TextView merchandise_price = liHaoItemLayout.findViewById(R.id.merchandise_price);
                                    time7.setText("" + DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "merchandise_time")));
                                    time7.setOnClickListener(v -> showResultPopup("", indexBean.getBullish(), 7));
                                    user_pre.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), ""));
                                    user_now.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "user_now"));
                                    location7.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "location"));
                                    area7.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "area"));
                                    merchandise_price.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "merchandise_price"));
                                    fl_lihao.addView(liHaoItemLayout);
                                    break;
                                // Index 12 declares the local caseNo, which hides the caseNo field
                                // for the rest of this switch block. It shows update_time,
                                // case_no, action_content and performance, and its time tap uses
                                // popup type 13.
                                case 12:
                                    liHaoItemLayout = inflater.inflate(R.layout.ay_lihao_item_13, null);
                                    TextView time13 = liHaoItemLayout.findViewById(R.id.time);
                                    TextView caseNo = liHaoItemLayout.findViewById(R.id.caseNo);
                                    TextView shiXingXw = liHaoItemLayout.findViewById(R.id.shiXingXw);
                                    TextView lvXingQk = liHaoItemLayout.findViewById(R.id.lvXingQk);
                                    time13.setText("" + DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "update_time")));
                                    time13.setOnClickListener(v -> showResultPopup("", indexBean.getBullish(), 13));
                                    caseNo.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "case_no"));
                                    shiXingXw.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "action_content"));
                                    lvXingQk.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "performance"));
                                    fl_lihao.addView(liHaoItemLayout);
                                    break;
                                // Index 13 shows update_time, case_no, name, court_name in
                                // shenqingren, and the normalized case_create_time. Its time tap
                                // uses popup type 14.
                                case 13:
                                    liHaoItemLayout = inflater.inflate(R.layout.ay_lihao_item_14, null);
                                    TextView time14 = liHaoItemLayout.findViewById(R.id.time);
                                    TextView caseNo14 = liHaoItemLayout.findViewById(R.id.caseNo);
                                    TextView hisName = liHaoItemLayout.findViewById(R.id.hisName);
                                    TextView shenqingren = liHaoItemLayout.findViewById(R.id.shenqingren);
                                    TextView lianriqi = liHaoItemLayout.findViewById(R.id.lianriqi);
                                    time14.setText("" + DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "update_time")));
                                    time14.setOnClickListener(v -> showResultPopup("", indexBean.getBullish(), 14));
                                    caseNo14.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "case_no"));
                                    hisName.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "name"));
                                    shenqingren.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "court_name"));
                                    lianriqi.setText(DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "case_create_time")));
                                    fl_lihao.addView(liHaoItemLayout);
                                    break;
                                // Index 14 prefixes the time with a fixed label and passes the
                                // same label as the popup title with type 15, which gets the red
                                // style with icon. It shows case_no, exec_money and the normalized
                                // case_create_time.
                                case 14:
                                    liHaoItemLayout = inflater.inflate(R.layout.ay_lihao_item_15, null);
                                    TextView time15 = liHaoItemLayout.findViewById(R.id.time);
                                    TextView caseNo15 = liHaoItemLayout.findViewById(R.id.caseNo);
                                    TextView zhixingbiaodi = liHaoItemLayout.findViewById(R.id.zhixingbiaodi);
                                    TextView lianriqi15 = liHaoItemLayout.findViewById(R.id.lianriqi);
                                    time15.setText("移除被执行人信息 | " + DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "update_time")));
                                    time15.setOnClickListener(v -> showResultPopup("移除被执行人信息", indexBean.getBullish(), 15));
                                    caseNo15.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "case_no"));
                                    zhixingbiaodi.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "exec_money"));
                                    lianriqi15.setText(DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "case_create_time")));
                                    fl_lihao.addView(liHaoItemLayout);
                                    break;
                                // The locals yuangao and beigao hide the activity fields of the
                                // same names from here to the end of the switch. Inside this block
                                // those names write to the inflated item, not to the cl_2 views.
                                // The time row gets a fixed label and plan_date, and its tap uses
                                // popup type 16.
                                case 15:
                                    liHaoItemLayout = inflater.inflate(R.layout.ay_lihao_item_16, null);
                                    TextView time16 = liHaoItemLayout.findViewById(R.id.time);
                                    TextView caseNo16 = liHaoItemLayout.findViewById(R.id.caseNo);
                                    TextView caseReason = liHaoItemLayout.findViewById(R.id.caseReason);
                                    TextView yuangao = liHaoItemLayout.findViewById(R.id.yg);
                                    TextView beigao = liHaoItemLayout.findViewById(R.id.bg);
                                    time16.setText("开庭公告新增恢复执行案件 | " + DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "plan_date")));
                                    time16.setOnClickListener(v -> showResultPopup("开庭公告新增恢复执行案件", indexBean.getBullish(), 16));
                                    caseNo16.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "case_no"));
                                    caseReason.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "case_reason"));
                                    yuangao.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "plaintiff"));
                                    beigao.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "defendant"));
                                    fl_lihao.addView(liHaoItemLayout);
                                    break;
                                // Index 16 declares the local courtName, which hides the field of
                                // that name. The judge_result text is linked to the arrow by
                                // toggleEllipsisIcon. Both the time tap and the arrow use popup
                                // type 17, the first with the bullish text and the second with
                                // judge_result.
                                case 16:
                                    liHaoItemLayout = inflater.inflate(R.layout.ay_lihao_item_17, null);
                                    TextView time17 = liHaoItemLayout.findViewById(R.id.time);
                                    TextView caseNo17 = liHaoItemLayout.findViewById(R.id.caseNo);
                                    TextView caseReason17 = liHaoItemLayout.findViewById(R.id.caseReason);
                                    TextView caseAmt = liHaoItemLayout.findViewById(R.id.caseAmt);
                                    TextView courtName = liHaoItemLayout.findViewById(R.id.courtName);
                                    TextView result = liHaoItemLayout.findViewById(R.id.result);
                                    ImageView jiantou = liHaoItemLayout.findViewById(R.id.jiantou);
                                    time17.setText("裁判文书新增恢复执行案件 | " + DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "judge_date")));
                                    time17.setOnClickListener(v -> showResultPopup("裁判文书新增恢复执行案件", indexBean.getBullish(), 17));
                                    caseNo17.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "case_no"));
                                    caseReason17.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "case_reason"));
                                    caseAmt.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), ""));
                                    courtName.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "court_name"));
                                    result.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "judge_result"));

                                    StringUtils.toggleEllipsisIcon(result, jiantou);

                                    jiantou.setOnClickListener(v -> {
                                        showResultPopup("", JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "judge_result"), 17);
                                    });
                                    fl_lihao.addView(liHaoItemLayout);
                                    break;
                                // Index 17 declares the local date, which hides the date field.
                                // The "capital" entry is itself a JSON array string that Gson
                                // parses into LiHaoCapitalReps objects, and only the first one is
                                // shown. An empty string or an empty parsed list sets all three
                                // fields to "--". Gson throws JsonSyntaxException if the string is
                                // not valid JSON, and nothing here catches it.
                                case 17:
                                    liHaoItemLayout = inflater.inflate(R.layout.ay_lihao_item_18, null);
                                    TextView time18 = liHaoItemLayout.findViewById(R.id.time);
                                    TextView gudongName = liHaoItemLayout.findViewById(R.id.gudongName);
                                    TextView money = liHaoItemLayout.findViewById(R.id.money);
                                    TextView date = liHaoItemLayout.findViewById(R.id.date);
                                    TextView payMethod = liHaoItemLayout.findViewById(R.id.payMethod);
                                    String capital = JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "capital");
                                    time18.setText("");
                                    time18.setOnClickListener(v -> showResultPopup("", indexBean.getBullish(), 18));
                                    gudongName.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "human_name"));
                                    if (TextUtils.isEmpty(capital)) {
                                        money.setText("--");
                                        date.setText("--");
                                        payMethod.setText("--");
                                    } else {
                                        ArrayList<LiHaoCapitalReps> capitalList = JsonUtils.getGson().fromJson(capital, new TypeToken<ArrayList<LiHaoCapitalReps>>() {
                                        }.getType());
                                        if (StringUtils.isListEmpty(capitalList)) {
                                            money.setText("--");
                                            date.setText("--");
                                            payMethod.setText("--");
                                        } else {
                                            money.setText(capitalList.get(0).getAmomon());
                                            date.setText(DateUtils.normalizeDateTime(capitalList.get(0).getTime()));
                                            payMethod.setText(capitalList.get(0).getPaymet());
                                        }
                                    }
                                    fl_lihao.addView(liHaoItemLayout);
                                    break;
                                // Index 18 shows a fixed title with popup type 19, the normalized
                                // reg_date, the pledgee, the "target" entry in pledgor, and
                                // equity_amount.
                                case 18:
                                    liHaoItemLayout = inflater.inflate(R.layout.ay_lihao_item_19, null);
                                    TextView time19 = liHaoItemLayout.findViewById(R.id.time);
                                    TextView times = liHaoItemLayout.findViewById(R.id.times);
                                    TextView pledgee = liHaoItemLayout.findViewById(R.id.pledgee);
                                    TextView pledgor = liHaoItemLayout.findViewById(R.id.pledgor);
                                    TextView equity_amount = liHaoItemLayout.findViewById(R.id.equity_amount);
                                    time19.setText("新增股权出质");
                                    time19.setOnClickListener(v -> showResultPopup("新增股权出质", indexBean.getBullish(), 19));
                                    times.setText(DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "reg_date")));
                                    pledgee.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "pledgee"));
                                    pledgor.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "target"));
                                    equity_amount.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "equity_amount"));
                                    fl_lihao.addView(liHaoItemLayout);
                                    break;
                            }
                        }
                        // Runs for every type "3" response, whatever dynamicType was.
                        bindCreditorList(indexBean);
                        break;
                    // Type "4" fills cl_1. The party lines use indent 48 and get the same leading
                    // drawable. setCompoundDrawablePadding takes pixels, so 16 is not scaled by
                    // density. The judge result is linked to moreResultBtn by toggleEllipsisIcon,
                    // and the full text is shown by the moreResultBtn click branch. noticeType
                    // becomes 4 and the creditor list is built.
                    case "4":
                        noticeType = 4;
                        iv1.setVisibility(View.GONE);
                        yuangao1.setIndentedText(Html.fromHtml("<font color='#919498'>原告：</font><strong><font color='#242A32'>" + indexBean.getPlaintiff() + "</font></strong>").toString(), 48, true);
                        beigao1.setIndentedText(Html.fromHtml("<font color='#919498'>被告：" + indexBean.getDefendant() + "</font>").toString(), 48, false);
                        yuangao1.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_anyuan_tuoyuanxing), null, null, null);
                        beigao1.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_anyuan_tuoyuanxing), null, null, null);
                        yuangao1.setCompoundDrawablePadding(16);
                        beigao1.setCompoundDrawablePadding(16);
                        amt.setText(Html.fromHtml("<font color='#919498'>标&#160;&#160;的&#160;&#160;额&#12288;</font><font color='#242A32'>" + JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "") + "</font>"));
                        date2.setText(Html.fromHtml("<font color='#919498'>判决日期&#12288;</font><font color='#242A32'>" + JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "judge_date") + "</font>"));
                        caseNo.setText(Html.fromHtml("<font color='#919498'>案&#12288;&#12288;号&#12288;</font><font color='#242A32'>" + JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "case_no") + "</font>"));
                        courtName.setText(Html.fromHtml("<font color='#919498'>审理法院&#12288;</font><font color='#242A32'>" + JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "court_name") + "</font>"));
                        resultTv.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "judge_result"));
                        StringUtils.toggleEllipsisIcon(resultTv, moreResultBtn);

                        bindCreditorList(indexBean);
                        cl_1.setVisibility(View.VISIBLE);
                        cl_result.setVisibility(View.VISIBLE);
                        break;
                    // Type "5" matches "4" field for field but shows the single-creditor card
                    // instead of the list and leaves noticeType unchanged.
                    case "5":
                        iv1.setVisibility(View.GONE);
                        yuangao1.setIndentedText(Html.fromHtml("<font color='#919498'>原告：</font><strong><font color='#242A32'>" + indexBean.getPlaintiff() + "</font></strong>").toString(), 48, true);
                        beigao1.setIndentedText(Html.fromHtml("<font color='#919498'>被告：" + indexBean.getDefendant() + "</font>").toString(), 48, false);
                        yuangao1.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_anyuan_tuoyuanxing), null, null, null);
                        beigao1.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_anyuan_tuoyuanxing), null, null, null);
                        yuangao1.setCompoundDrawablePadding(16);
                        beigao1.setCompoundDrawablePadding(16);
                        amt.setText(Html.fromHtml("<font color='#919498'>标&#160;&#160;的&#160;&#160;额&#12288;</font><font color='#242A32'>" + JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "") + "</font>"));
                        date2.setText(Html.fromHtml("<font color='#919498'>判决日期&#12288;</font><font color='#242A32'>" + JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "judge_date") + "</font>"));
                        caseNo.setText(Html.fromHtml("<font color='#919498'>案&#12288;&#12288;号&#12288;</font><font color='#242A32'>" + JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "case_no") + "</font>"));
                        courtName.setText(Html.fromHtml("<font color='#919498'>审理法院&#12288;</font><font color='#242A32'>" + JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "court_name") + "</font>"));
                        resultTv.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "judge_result"));
                        StringUtils.toggleEllipsisIcon(resultTv, moreResultBtn);
                        bindCreditorInfo(indexBean);
                        cl_1.setVisibility(View.VISIBLE);
                        cl_result.setVisibility(View.VISIBLE);
                        break;
                    // Type "6" uses other party labels with a wider indent of 96. Like "5", it
                    // shows the single-creditor card and leaves noticeType unchanged.
                    case "6":
                        iv1.setVisibility(View.GONE);
                        yuangao1.setIndentedText(Html.fromHtml("<font color='#919498'>申请执行人：</font><strong><font color='#242A32'>" + indexBean.getPlaintiff() + "</font></strong>").toString(), 96, true);
                        beigao1.setIndentedText(Html.fromHtml("<font color='#919498'>被&#160;执&#160;行&#160;人&#160;：" + indexBean.getDefendant() + "</font>").toString(), 96, false);
                        yuangao1.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_anyuan_tuoyuanxing), null, null, null);
                        beigao1.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_anyuan_tuoyuanxing), null, null, null);
                        yuangao1.setCompoundDrawablePadding(16);
                        beigao1.setCompoundDrawablePadding(16);
                        amt.setText(Html.fromHtml("<font color='#919498'>标&#160;&#160;的&#160;&#160;额&#12288;</font><font color='#242A32'>" + JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "") + "</font>"));
                        date2.setText(Html.fromHtml("<font color='#919498'>判决日期&#12288;</font><font color='#242A32'>" + JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "judge_date") + "</font>"));
                        caseNo.setText(Html.fromHtml("<font color='#919498'>案&#12288;&#12288;号&#12288;</font><font color='#242A32'>" + JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "case_no") + "</font>"));
                        courtName.setText(Html.fromHtml("<font color='#919498'>审理法院&#12288;</font><font color='#242A32'>" + JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "court_name") + "</font>"));
                        resultTv.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "judge_result"));
                        StringUtils.toggleEllipsisIcon(resultTv, moreResultBtn);
                        bindCreditorInfo(indexBean);
                        cl_1.setVisibility(View.VISIBLE);
                        cl_result.setVisibility(View.VISIBLE);
                        break;
                }
            }
            // All three tag flows receive the same tag list for every type; only the group made
            // visible above shows its flow. In tagFlow one literal tag value gets the filled red
            // style and white text, and every other tag gets the light style.
            tagFlow.setAdapter(new TagAdapter<String>(indexBean.getTagList()) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) LayoutInflater.from(AnYuanDetailActivity.this).inflate(R.layout.anyuan_tabflow_tv, tagFlow, false);
                    if (("").equals(o)) {
                        tv.setBackgroundResource(R.drawable.shape_anyuan_tag_text_c22323);
                        tv.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        tv.setBackgroundResource(R.drawable.shape_anyuan_tag_text_f2f6f9);
                        tv.setTextColor(Color.parseColor("#242A32"));
                    }
                    tv.setText(o);
                    return tv;
                }
            });
            tagFlow2.setAdapter(new TagAdapter<String>(indexBean.getTagList()) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) LayoutInflater.from(AnYuanDetailActivity.this).inflate(R.layout.anyuan_tabflow_tv, tagFlow2, false);
                    tv.setBackgroundResource(R.drawable.shape_anyuan_tag_text_f2f6f9);
                    tv.setTextColor(Color.parseColor("#242A32"));
                    tv.setText(o);
                    return tv;
                }
            });
            // In tagFlow3 the filled green style applies only when the type is "1" and the tag
            // equals the compared literal. Other types always get the light style.
            tagFlow3.setAdapter(new TagAdapter<String>(indexBean.getTagList()) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) LayoutInflater.from(AnYuanDetailActivity.this).inflate(R.layout.anyuan_tabflow_tv, tagFlow3, false);
                    if ("1".equals(indexBean.getType()) && ("").equals(o)) {
                        tv.setBackgroundResource(R.drawable.shape_anyuan_tag_text_0ca980);
                        tv.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        tv.setBackgroundResource(R.drawable.shape_anyuan_tag_text_f2f6f9);
                        tv.setTextColor(Color.parseColor("#242A32"));
                    }
                    tv.setText(o);
                    return tv;
                }
            });

            // The guide bubble appears 200 ms later through a Handler created on the calling
            // thread's looper. The runnable sets the text and the in animation; the scroll
            // listener from initView hides the bubble again on the next scroll.
            if (!TextUtils.isEmpty(indexBean.getGuide())) {
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    jingnangTv.setText(indexBean.getGuide());
                    ll_jingnang_pop.setVisibility(View.VISIBLE);
                    ll_jingnang_pop.setAnimation(AnimationUtils.loadAnimation(AnYuanDetailActivity.this, R.anim.pop_win_show));
                }, 200);
            }
        }
    }

    /**
     * Opens a full-width bottom popup over rl_root with a 0.7 alpha dark backdrop. The popup has
     * three sections: phones, emails and address. A section is hidden when its data is empty;
     * otherwise bindContactList fills it with a type code of 1, 2 or 3. The address is a single
     * string, wrapped in a one-element list so it can use the same list binding.
     */
    private void showContactPopup(AnyuanDetailReps.CreditorDTOListBean bean) throws WindowManager.BadTokenException {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_anyuan_phone_layout, null);
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this).setView(popView).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setBackgroundDark(true)
                .setBackgroundDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);

        // The listener captures the popup returned by the builder chain; only the close icon uses
        // it, so tapping close dismisses the popup.
        View.OnClickListener listener = (v) -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        };

        ImageView close = popView.findViewById(R.id.close);
        TextView phoneTv = popView.findViewById(R.id.phone);
        EasyRecyclerView phoneRecycler = popView.findViewById(R.id.phoneRecycler);
        TextView emailTv = popView.findViewById(R.id.email);
        EasyRecyclerView emailRecycler = popView.findViewById(R.id.emailRecycler);
        TextView addressTv = popView.findViewById(R.id.address);
        EasyRecyclerView addressRecycler = popView.findViewById(R.id.addressRecycler);

        if (StringUtils.isListEmpty(bean.getPhoneNumberList())) {
            phoneTv.setVisibility(View.GONE);
            phoneRecycler.setVisibility(View.GONE);
        } else {
            bindContactList(phoneRecycler, bean.getPhoneNumberList(), 1);
        }

        if (StringUtils.isListEmpty(bean.getEmailList())) {
            emailTv.setVisibility(View.GONE);
            emailRecycler.setVisibility(View.GONE);
        } else {
            bindContactList(emailRecycler, bean.getEmailList(), 2);
        }

        if (StringUtils.isStringEmpty(bean.getDetailLocation())) {
            addressTv.setVisibility(View.GONE);
            addressRecycler.setVisibility(View.GONE);
        } else {
            List<String> addressList = new ArrayList<>();
            addressList.add(bean.getDetailLocation());
            bindContactList(addressRecycler, addressList, 3);
        }

        close.setOnClickListener(listener);
    }

    /**
     * Called by AnyuanCreditorViewHolder when a creditor's phone is tapped. A null creditor or one
     * without phone numbers gets a toast. Otherwise the full contact popup opens, unless
     * ClickThrottle.isDoubleClick reports a repeated tap.
     */
    @Override
    public void onTelClick(AnyuanDetailReps.CreditorDTOListBean bean) {
        if (bean == null || StringUtils.isListEmpty(bean.getPhoneNumberList())) {
            ToastHelper2.showToast("暂无联系方式~");
        } else {
            if (!ClickThrottle.isDoubleClick()) {
                showContactPopup(bean);
            }
        }
    }

    /**
     * Builds the shared ay_lihao_item_8 view for dynamic types "8" to "12" and adds it to
     * fl_lihao. The string is mapped to an index from 0 to 4, which picks the content keys. Any
     * other string leaves the index at -1, so the view is added with none of its fields set.
     */
    private void addLihaoItem(String type, AnyuanDetailReps indexBean) {
        int index = -1;
        View addLiHaoLayout = LayoutInflater.from(AnYuanDetailActivity.this).inflate(R.layout.ay_lihao_item_8, null);
        TextView time = addLiHaoLayout.findViewById(R.id.time);
        TextView category = addLiHaoLayout.findViewById(R.id.category);
        TextView tmName = addLiHaoLayout.findViewById(R.id.tm_name);
        TextView regNo = addLiHaoLayout.findViewById(R.id.reg_no);
        TextView bianhaoNo = addLiHaoLayout.findViewById(R.id.bianhaoNo);
        // The popup type is the dynamic type parsed as an int, for example "11" gives 11, which
        // has its own title in showResultPopup. The parse happens only at click time; the single
        // caller passes "8" to "12", so it parses.
        time.setOnClickListener(v -> showResultPopup("", indexBean.getBullish(), Integer.parseInt(type)));
        switch (type) {
            case "8":
                index = 0;
                break;
            case "9":
                index = 1;
                break;
            case "10":
                index = 2;
                break;
            case "11":
                index = 3;
                break;
            case "12":
                index = 4;
                break;
        }
        // Each index fills the same four rows from different keys. Rows with no matching field are
        // set to "--", except that index 2 fills bianhaoNo from cert_no and leaves tmName as "--".
        switch (index) {
            case 0:
                time.setText("" + DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "app_date")));
                category.setText("");
                tmName.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "tm_name"));
                regNo.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "reg_no"));
                bianhaoNo.setText("--");
                break;
            case 1:
                time.setText("" + DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "app_date")));
                category.setText("");
                tmName.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "title"));
                regNo.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "app_number"));
                bianhaoNo.setText("--");
                break;
            case 2:
                time.setText("" + DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "start_date")));
                category.setText("");
                tmName.setText("--");
                regNo.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "--"));
                bianhaoNo.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "cert_no"));
                break;
            case 3:
                time.setText("" + DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "reg_time")));
                category.setText("");
                tmName.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "name"));
                regNo.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "reg_num"));
                bianhaoNo.setText("--");
                break;
            case 4:
                time.setText("" + DateUtils.normalizeDateTime(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "reg_time")));
                category.setText("");
                tmName.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "full_name"));
                regNo.setText(JsonUtils.getJsonStringOrDash(indexBean.getDynamicContent(), "reg_num"));
                bianhaoNo.setText("--");
                break;
        }
        fl_lihao.addView(addLiHaoLayout);
    }

    /**
     * Left empty; this screen only uses a single detail response.
     */
    @Override
    public void showDetailList(ArrayList<AnyuanDetailReps> indexBeans) {

    }

    /**
     * Fills one section of the contact popup. The type code is 1 for phones, 2 for emails and 3
     * for the address. Vertical scrolling is disabled as in the creditor list, and each row's view
     * holder gets the type code. Row taps act only for type 1. A lawyer then gets a confirm dialog
     * with AnYuanCheckedLinkConfirmListener and the tapped number, and other users get the
     * task-list dialog.
     */
    private void bindContactList(EasyRecyclerView recycler, List<String> datas, int type) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler.setLayoutManager(layoutManager);
        RecyclerArrayAdapter<String> adapter = new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AnyuanContractViewHolder(parent, AnYuanDetailActivity.this, type);
            }
        };
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            // A tap needs a valid position, must come from the phone section, and must pass the
            // fast-click throttle; all three conditions must hold.
            if (position > -1 && 1 == type && !ClickThrottle.isFastClick()) {
                if (UserSessionManager.getInstance().isLawyer()) {
                    String tempPhone = adapter.getItem(position).toString();
                    DialogUtils.showConfirmDialog(this,
                            "",
                            "" + tempPhone + "",
                            "",
                            "",
                            false,
                            false,
                            new AnYuanCheckedLinkConfirmListener(this, tempPhone));
                } else {
                    DialogUtils.showConfirmDialog(this,
                            "",
                            "",
                            "",
                            "",
                            false,
                            false,
                            new AnYuanTaskListConfirmListener(this));
                }
            }
        });
        // The rows are added after the adapter and its click listener are set up.
        adapter.addAll(datas);
    }

    /**
     * Opens a bottom popup 393dp tall with a dark backdrop over rl_root and shows result in it.
     * The type code picks the title style. Types 1 and 13 to 19 show the caller's title in red
     * with the icon. Type 2 gets the blue style with the result icon. Every other type gets the
     * dark text and no icon.
     */
    private void showResultPopup(String title, String result, int type) throws WindowManager.BadTokenException {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_anyuan_result_layout, null);
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setView(popView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(393))
                .setBackgroundDark(true)
                .setBackgroundDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = (v) -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        };

        ImageView close = popView.findViewById(R.id.close);
        TextView resultTv = popView.findViewById(R.id.resultTv);
        TextView resultTitle = popView.findViewById(R.id.resultTitle);
        // Only the first two case groups use the title argument. The default branch ignores it and
        // sets its own text for types 3 to 12.
        switch (type) {
            case 1:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                resultTitle.setText(title);
                resultTitle.setTextColor(Color.parseColor("#C22323"));
                resultTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_anyuan_lihao), null, null, null);
                break;
            case 2:
                resultTitle.setText("");
                resultTitle.setTextColor(Color.parseColor("#1775F5"));
                resultTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_anyuan_result_), null, null, null);
                break;
            default:
                // Types 11 and 12 get fixed titles. Types outside 3 to 12 skip this inner switch
                // and keep the title from the popup layout.
                switch (type) {
                    case 3:
                        resultTitle.setText("");
                        break;
                    case 4:
                        resultTitle.setText("");
                        break;
                    case 5:
                        resultTitle.setText("");
                        break;
                    case 6:
                        resultTitle.setText("");
                        break;
                    case 7:
                        resultTitle.setText("");
                        break;
                    case 8:
                        resultTitle.setText("");
                        break;
                    case 9:
                        resultTitle.setText("");
                        break;
                    case 10:
                        resultTitle.setText("");
                        break;
                    case 11:
                        resultTitle.setText("#知识产权-作品著作权");
                        break;
                    case 12:
                        resultTitle.setText("#知识产权-软件著作权");
                        break;
                }
                // Runs for every type in the default branch, so all of them share the dark title
                // color and drop any drawable.
                resultTitle.setTextColor(Color.parseColor("#242A32"));
                resultTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                break;
        }
        // The result text is set last, after the title style is chosen, and close dismisses the
        // popup through the captured window.
        resultTv.setText(result);
        close.setOnClickListener(listener);
    }
}
