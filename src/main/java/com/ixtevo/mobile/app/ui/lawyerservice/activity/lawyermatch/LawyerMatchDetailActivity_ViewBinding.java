/*
 * Connects a LawyerMatchDetailActivity to its inflated layout. The constructor finds each required
 * view in a source hierarchy, casts it to the type of the matching activity field and stores it
 * there. For clickable views it also attaches a debounced listener that forwards to
 * activity.onViewClicked, and keeps the view in one of this object's own fields. That lets unbind
 * detach every listener after the activity's fields have been cleared. Construction is meant for
 * the UI thread after the layout exists, and unbind may run only once, since a second call throws.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.ObservableScrollView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implementing Unbinder lets the activity hold this object as a plain Unbinder and tear the
 * bindings down through a single unbind call.
 */
public class LawyerMatchDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats a null here as the sign that bindings
     * were already cleared and refuses to run again.
     */
    private LawyerMatchDetailActivity activity;
    /**
     * One field per listener attached in the constructor, each pointing at the exact instance that
     * received the listener. Several of them, closeVertify through checkAllFuwu, have no activity
     * field at all, so within this class these fields are the only references unbind can use to
     * remove their listeners.
     */
    private View viewIvTitleLeft;
    private View viewIvTitleRight;
    private View viewRelateVideo;
    private View viewCaseCount;
    private View viewYgCaseNumRate;
    private View viewBgCaseNumRate;
    private View viewQtCaseNumRate;
    private View viewAvatar;
    private View viewLawyerDetailBtn;
    private View viewCtsxIv;
    private View viewLlEdit;
    private View viewLlAttention;
    private View viewLlShare;
    private View viewLlRenling;
    private View viewLlToReport;
    private View viewCheckCaseYearInfo;
    private View viewGoEditAuth;
    private View viewLawyerTvFeedback;
    private View viewCheckAllEva;
    private View viewRlConfirmLawyer;
    private View viewAnswerSpeed;
    private View viewZhenghaoTv;
    private View viewCloseVertify;
    private View viewCloseFkMode;
    private View viewRrlTuwen;
    private View viewRrlPhone;
    private View viewCheckAllAnalyciscCase;
    private View viewRllTuwen;
    private View viewRllDianhua;
    private View viewCheckAllDynamic;
    private View viewAllNewCase;
    private View viewCheckAllFuwu;

    /**
     * Convenience form that searches the whole window, using the decor view as the root.
     * setContentView must already have run, otherwise the first required lookup finds nothing and
     * the constructor throws IllegalStateException.
     */
    @UiThread
    public LawyerMatchDetailActivity_ViewBinding(LawyerMatchDetailActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Binds against any given root view. Lookups run in the written order; if one throws, the
     * fields and listeners set before it stay in place while the later ones are never assigned,
     * and since no binder is returned, nothing can undo the partial work.
     */
    @UiThread
    public LawyerMatchDetailActivity_ViewBinding(final LawyerMatchDetailActivity activity, View source) {
        // Stored for unbind only. The anonymous listeners below refer to the final parameter, not
        // this field, so clearing this field later does not disconnect them; that is why unbind
        // also removes each listener.
        this.activity = activity;

        // Scratch variable reused by every clickable block. Each block looks the view up once,
        // casts it for the activity field, remembers the same instance in a view* field, and
        // attaches the listener to it.
        View view;
        // When the id is absent from source, findRequiredView throws IllegalStateException and
        // puts this description in the message, naming both the field and the click method that
        // depend on the view.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws IllegalStateException naming
        // the field if the layout holds a different widget type under this id.
        activity.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        viewIvTitleLeft = view;
        // DebouncingOnClickListener calls doClick only when no other debounced click is pending. A
        // flag shared by all such listeners is cleared on each accepted click and set again by a
        // task posted to the main thread, so a double tap, or taps on two bound views in one
        // frame, reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls this same method, so the View argument
                // is the only thing that tells onViewClicked which control was tapped.
                activity.onViewClicked(v);
            }
        });
        // findRequiredViewAsType is the lookup and the cast in one call. It is used for views that
        // get an activity field but no listener, so this binder keeps no reference to them.
        activity.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // The tv_center id two lines up comes from the com.cretin.tools.cityselect R class, while
        // this one and most later ids come from com.ixtevo.mobile.app.R. Both must resolve to a
        // view inside the same source hierarchy, or findRequiredView fails.
        activity.tvTitleRight = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
        activity.ivTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        viewIvTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The field is lawyerNameTV while the id is lawyerName. The message string carries the
        // field name, so a missing or mistyped view is reported under the activity field's name.
        activity.lawyerNameTV = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawyerName, "field 'lawyerNameTV'", TextView.class);
        // relateVideo is both shown through an activity field and clickable. It therefore goes
        // through findRequiredView plus castView rather than findRequiredViewAsType, because the
        // untyped view is also needed for viewRelateVideo.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.relateVideo, "field 'relateVideo' and method 'onViewClicked'");
        activity.relateVideo = Utils.castView(view, com.ixtevo.mobile.app.R.id.relateVideo, "field 'relateVideo'", TextView.class);
        viewRelateVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The location and settle-status rows are bound as LinearLayout; if the layout changes
        // either one to another container type, castView rejects it at bind time.
        activity.ll_location_lawyerFirm = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_location_lawyerFirm, "field 'll_location_lawyerFirm'", LinearLayout.class);
        activity.ll_settleStatus = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_settleStatus, "field 'll_settleStatus'", LinearLayout.class);
        activity.locationTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.locationTv, "field 'locationTv'", TextView.class);
        // caseCount follows the same pattern: a TextView for the activity that also sends taps to
        // onViewClicked.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.caseCount, "field 'caseCount' and method 'onViewClicked'");
        activity.caseCount = Utils.castView(view, com.ixtevo.mobile.app.R.id.caseCount, "field 'caseCount'", TextView.class);
        viewCaseCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // caseNewRecycler is cast to the plain RecyclerView, while caseRecycler and fuwuRecycler
        // further on are cast to EasyRecyclerView. Changing a widget in the layout means changing
        // the class given here to match, or castView throws.
        activity.caseNewRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseNewRecycler, "field 'caseNewRecycler'", RecyclerView.class);
        // rllYg and rllBg are the containers for the ygCaseNumRate and bgCaseNumRate texts bound
        // next. They receive no listener here, unlike the RTextViews inside the pair.
        activity.rllYg = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rllYg, "field 'rllYg'", RRelativeLayout.class);
        activity.rllBg = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rllBg, "field 'rllBg'", RRelativeLayout.class);
        // The three *CaseNumRate views (yg, bg and, after rl_qt_Bg, qt) are each RTextView and
        // each forwards taps to onViewClicked.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ygCaseNumRate, "field 'ygCaseNumRate' and method 'onViewClicked'");
        activity.ygCaseNumRate = Utils.castView(view, com.ixtevo.mobile.app.R.id.ygCaseNumRate, "field 'ygCaseNumRate'", RTextView.class);
        viewYgCaseNumRate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.bgCaseNumRate, "field 'bgCaseNumRate' and method 'onViewClicked'");
        activity.bgCaseNumRate = Utils.castView(view, com.ixtevo.mobile.app.R.id.bgCaseNumRate, "field 'bgCaseNumRate'", RTextView.class);
        viewBgCaseNumRate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // rl_qt_Bg is the third container in the set and, like rllYg and rllBg, is bound without a
        // listener.
        activity.rl_qt_Bg = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_qt_Bg, "field 'rl_qt_Bg'", RRelativeLayout.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.qtCaseNumRate, "field 'qtCaseNumRate' and method 'onViewClicked'");
        activity.qtCaseNumRate = Utils.castView(view, com.ixtevo.mobile.app.R.id.qtCaseNumRate, "field 'qtCaseNumRate'", RTextView.class);
        viewQtCaseNumRate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The field is nestedScrollView and the id is nested_scroll_view. The cast requires the
        // project's ObservableScrollView, so a stock scroll view in the layout would fail here.
        activity.nestedScrollView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.nested_scroll_view, "field 'nestedScrollView'", ObservableScrollView.class);
        activity.tvLike = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_like, "field 'tvLike'", TextView.class);
        activity.duty = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.duty, "field 'duty'", TextView.class);
        // The avatar id is taken from com.netease.nim.uikit.R, a third R class next to the two
        // noted earlier. The lookup succeeds only if a view in source carries that id constant,
        // and the cast requires CircleImageView.
        view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.avatar, "field 'avatar' and method 'onViewClicked'");
        activity.avatar = Utils.castView(view, com.netease.nim.uikit.R.id.avatar, "field 'avatar'", CircleImageView.class);
        viewAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // topView and rl_title_bar are fetched with findRequiredView and no cast, so any widget
        // type is accepted and only the view's presence is checked.
        activity.topView = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.topView, "field 'topView'");
        activity.rl_title_bar = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_title_bar, "field 'rl_title_bar'");
        activity.personalIntro = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.personalIntro, "field 'personalIntro'", TextView.class);
        // lawyerDetailBtn is a TextView acting as a button and is kept in viewLawyerDetailBtn for
        // listener removal.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.lawyerDetailBtn, "field 'lawyerDetailBtn' and method 'onViewClicked'");
        activity.lawyerDetailBtn = Utils.castView(view, com.ixtevo.mobile.app.R.id.lawyerDetailBtn, "field 'lawyerDetailBtn'", TextView.class);
        viewLawyerDetailBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.ll_personalIntro = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_personalIntro, "field 'll_personalIntro'", RelativeLayout.class);
        // The field isAuthenIV reads the id isAuthen; zaixianIv, bound next, has no listener
        // either.
        activity.isAuthenIV = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.isAuthen, "field 'isAuthenIV'", ImageView.class);
        activity.zaixianIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.zaixianIv, "field 'zaixianIv'", ImageView.class);
        // ctsxIv is the only clickable ImageView in this part of the layout besides the two title
        // icons.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ctsxIv, "field 'ctsxIv' and method 'onViewClicked'");
        activity.ctsxIv = Utils.castView(view, com.ixtevo.mobile.app.R.id.ctsxIv, "field 'ctsxIv'", ImageView.class);
        viewCtsxIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Each action row (edit, attention, share, renling, report) is a clickable LinearLayout.
        // The first four are followed by a xian* view that is bound untyped and without a
        // listener.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
        activity.llEdit = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        viewLlEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Untyped lookup, as for topView, so only the id has to exist.
        activity.xianEdit = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.xian_edit, "field 'xianEdit'");
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_attention, "field 'llAttention' and method 'onViewClicked'");
        activity.llAttention = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
        viewLlAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.xianAttention = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.xian_attention, "field 'xianAttention'");
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        activity.llShare = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_share, "field 'llShare'", LinearLayout.class);
        viewLlShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.xianShare = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.xian_share, "field 'xianShare'");
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_renling, "field 'llRenling' and method 'onViewClicked'");
        activity.llRenling = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_renling, "field 'llRenling'", LinearLayout.class);
        viewLlRenling = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.xianRenling = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.xian_renling, "field 'xianRenling'");
        // llToReport closes the action rows and, unlike the others, is not followed by a xian*
        // view.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_to_report, "field 'llToReport' and method 'onViewClicked'");
        activity.llToReport = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_to_report, "field 'llToReport'", LinearLayout.class);
        viewLlToReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // tl_root and rl_bottom_fk_mode are both cast to RelativeLayout; the bottom one is hidden
        // or shown by code outside this class, and the closeFkMode control bound near the end only
        // forwards its click.
        activity.tl_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tl_root, "field 'tl_root'", RelativeLayout.class);
        activity.rl_bottom_fk_mode = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_bottom_fk_mode, "field 'rl_bottom_fk_mode'", RelativeLayout.class);
        // Case section: a tag flow, the caseTagSanJiao image, an RTextView for the empty state,
        // the year-info text and an EasyRecyclerView list, all bound without listeners.
        activity.caseTagFlow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseTagFlow, "field 'caseTagFlow'", TagFlowLayout.class);
        activity.caseTagSanJiao = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseTagSanJiao, "field 'caseTagSanJiao'", ImageView.class);
        activity.caseEmptyView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseEmptyView, "field 'caseEmptyView'", RTextView.class);
        activity.caseYearInfoTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseYearInfoTv, "field 'caseYearInfoTv'", TextView.class);
        activity.caseRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseRecycler, "field 'caseRecycler'", EasyRecyclerView.class);
        activity.llCase = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.llCase, "field 'llCase'", LinearLayout.class);
        // checkCaseYearInfo is the only clickable control in the case section; the ll_caseYearInfo
        // row and caseLineChart after it are display-only here.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.checkCaseYearInfo, "field 'checkCaseYearInfo' and method 'onViewClicked'");
        activity.checkCaseYearInfo = Utils.castView(view, com.ixtevo.mobile.app.R.id.checkCaseYearInfo, "field 'checkCaseYearInfo'", TextView.class);
        viewCheckCaseYearInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.ll_caseYearInfo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_caseYearInfo, "field 'll_caseYearInfo'", LinearLayout.class);
        // caseLineChart must be a LineChart from the charting library imported above; castView
        // enforces that class exactly or a subclass of it.
        activity.caseLineChart = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseLineChart, "field 'caseLineChart'", LineChart.class);
        activity.tuwenPrise = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tuwenPrise, "field 'tuwenPrise'", TextView.class);
        activity.phonePrise = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.phonePrise, "field 'phonePrise'", TextView.class);
        activity.dynamicRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.dynamicRecycler, "field 'dynamicRecycler'", RecyclerView.class);
        activity.evaluateTagFlow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.evaluateTagFlow, "field 'evaluateTagFlow'", TagFlowLayout.class);
        activity.evaluateRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.evaluateRecycler, "field 'evaluateRecycler'", RecyclerView.class);
        // The field rll_tips is filled from the id ll_tips and cast to ConstraintLayout. The
        // mismatch in names has no effect at runtime; only the id and the type are checked.
        activity.rll_tips = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_tips, "field 'rll_tips'", ConstraintLayout.class);
        // goEditAuth is an RTextView inside the tips area that forwards taps like the rest.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.goEditAuth, "field 'goEditAuth' and method 'onViewClicked'");
        activity.goEditAuth = Utils.castView(view, com.ixtevo.mobile.app.R.id.goEditAuth, "field 'goEditAuth'", RTextView.class);
        viewGoEditAuth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.t_message = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t_message, "field 't_message'", TextView.class);
        activity.lawyer_iv_deleted = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawyer_iv_deleted, "field 'lawyer_iv_deleted'", ImageView.class);
        // The deleted-lawyer image is display-only, while lawyer_tv_feedback next to it is
        // clickable.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.lawyer_tv_feedback, "field 'lawyer_tv_feedback' and method 'onViewClicked'");
        activity.lawyer_tv_feedback = Utils.castView(view, com.ixtevo.mobile.app.R.id.lawyer_tv_feedback, "field 'lawyer_tv_feedback'", TextView.class);
        viewLawyerTvFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The operate and consult containers are bound for visibility handling and get no listener
        // in this class.
        activity.ll_operate = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
        activity.ll_up_consult = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_up_consult, "field 'll_up_consult'", LinearLayout.class);
        activity.ll_consult = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_consult, "field 'll_consult'", LinearLayout.class);
        // rll_fail_info is cast to RLinearLayout from the ruffian widget library, and failTxt is
        // the text bound right after it.
        activity.rll_fail_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rll_fail_info, "field 'rll_fail_info'", RLinearLayout.class);
        activity.failTxt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.failTxt, "field 'failTxt'", TextView.class);
        // checkAllEva is one of the several "check all" controls; this one has an activity field,
        // whereas checkAllAnalyciscCase, checkAllDynamic and checkAllFuwu are bound further on for
        // their click only.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.checkAllEva, "field 'checkAllEva' and method 'onViewClicked'");
        activity.checkAllEva = Utils.castView(view, com.ixtevo.mobile.app.R.id.checkAllEva, "field 'checkAllEva'", RTextView.class);
        viewCheckAllEva = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // A whole RRelativeLayout is made clickable here, while confirmTv, bound next, is looked
        // up separately without a listener.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_confirm_lawyer, "field 'rlConfirmLawyer' and method 'onViewClicked'");
        activity.rlConfirmLawyer = Utils.castView(view, com.ixtevo.mobile.app.R.id.rl_confirm_lawyer, "field 'rlConfirmLawyer'", RRelativeLayout.class);
        viewRlConfirmLawyer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.confirmTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.confirmTv, "field 'confirmTv'", TextView.class);
        // The fuwu group follows the case group's set: a TagFlowLayout, an ImageView, an RTextView
        // empty view and an EasyRecyclerView.
        activity.fuwuTagFlow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.fuwuTagFlow, "field 'fuwuTagFlow'", TagFlowLayout.class);
        activity.fuwuTagSanJiao = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.fuwuTagSanJiao, "field 'fuwuTagSanJiao'", ImageView.class);
        activity.fuwuEmptyView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.fuwuEmptyView, "field 'fuwuEmptyView'", RTextView.class);
        activity.fuwuRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.fuwuRecycler, "field 'fuwuRecycler'", EasyRecyclerView.class);
        // flagRecycler is cast to TagFlowLayout, so the view with this id must be a TagFlowLayout
        // or subclass.
        activity.flagRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.flagRecycler, "field 'flagRecycler'", TagFlowLayout.class);
        activity.ll_data = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_data, "field 'll_data'", LinearLayout.class);
        activity.rankGrade = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rankGrade, "field 'rankGrade'", TextView.class);
        activity.helpNum = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.helpNum, "field 'helpNum'", TextView.class);
        // answerSpeed is clickable and is followed by the ll_answerSpeedDesc row and its
        // answerSpeedDesc text, both bound without listeners.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.answerSpeed, "field 'answerSpeed' and method 'onViewClicked'");
        activity.answerSpeed = Utils.castView(view, com.ixtevo.mobile.app.R.id.answerSpeed, "field 'answerSpeed'", TextView.class);
        viewAnswerSpeed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.ll_answerSpeedDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_answerSpeedDesc, "field 'll_answerSpeedDesc'", LinearLayout.class);
        activity.answerSpeedDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.answerSpeedDesc, "field 'answerSpeedDesc'", TextView.class);
        activity.rll_tab = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rll_tab, "field 'rll_tab'", RLinearLayout.class);
        // The field mOutside_tab is filled from the id outside_tab and must be a material
        // TabLayout.
        activity.mOutside_tab = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.outside_tab, "field 'mOutside_tab'", TabLayout.class);
        // The section containers from rl_law_info through ll_fuwu are bound only as references;
        // their types come from the layout and are checked by castView one by one.
        activity.rl_law_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_law_info, "field 'rl_law_info'", RelativeLayout.class);
        activity.ll_user_evaluate = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_user_evaluate, "field 'll_user_evaluate'", LinearLayout.class);
        activity.rl_dynamic = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_dynamic, "field 'rl_dynamic'", RelativeLayout.class);
        activity.rl_1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
        activity.rrl_new_case = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rrl_new_case, "field 'rrl_new_case'", RRelativeLayout.class);
        activity.ll_tubiao = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_tubiao, "field 'll_tubiao'", LinearLayout.class);
        activity.ll_fuwu = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_fuwu, "field 'll_fuwu'", LinearLayout.class);
        activity.jiaoyuTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.jiaoyuTv, "field 'jiaoyuTv'", TextView.class);
        // zhenghaoTv is the last view that gets both an activity field and a listener.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.zhenghaoTv, "field 'zhenghaoTv' and method 'onViewClicked'");
        activity.zhenghaoTv = Utils.castView(view, com.ixtevo.mobile.app.R.id.zhenghaoTv, "field 'zhenghaoTv'", TextView.class);
        viewZhenghaoTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // From here on, ids are bound for their click only. The description names no field,
        // nothing is written to the activity, and the view survives only in this binder's field,
        // so it can have its listener removed later.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.closeVertify, "method 'onViewClicked'");
        viewCloseVertify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.closeFkMode, "method 'onViewClicked'");
        viewCloseFkMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // rrl_tuwen and rrl_phone, and after them rll_tuwen and rll_dianhua, are four separate
        // ids. Each gets its own listener and its own view* field.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rrl_tuwen, "method 'onViewClicked'");
        viewRrlTuwen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rrl_phone, "method 'onViewClicked'");
        viewRrlPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The id spelling checkAllAnalyciscCase must match the layout exactly, since
        // findRequiredView looks up the generated constant and not a string.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.checkAllAnalyciscCase, "method 'onViewClicked'");
        viewCheckAllAnalyciscCase = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rll_tuwen, "method 'onViewClicked'");
        viewRllTuwen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rll_dianhua, "method 'onViewClicked'");
        viewRllDianhua = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.checkAllDynamic, "method 'onViewClicked'");
        viewCheckAllDynamic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.allNewCase, "method 'onViewClicked'");
        viewAllNewCase = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Last click-only binding. If an id is added here, a view* field and a matching pair of
        // lines in unbind are needed too.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.checkAllFuwu, "method 'onViewClicked'");
        viewCheckAllFuwu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied into a local so the remaining steps can use the activity after the field is
        // cleared.
        LawyerMatchDetailActivity activity = this.activity;
        // A second call finds the field null and throws IllegalStateException rather than clearing
        // twice.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so even if a later line throws, a repeated call still
        // hits the check above.
        this.activity = null;

        // Clears every activity field the constructor assigned, in the same order, so the activity
        // stops holding its views. A field added to the constructor needs a matching line here;
        // click-only views have no activity field to clear.
        activity.ivTitleLeft = null;
        activity.tvCenter = null;
        activity.tvTitleRight = null;
        activity.ivTitleRight = null;
        activity.lawyerNameTV = null;
        activity.relateVideo = null;
        activity.ll_location_lawyerFirm = null;
        activity.ll_settleStatus = null;
        activity.locationTv = null;
        activity.caseCount = null;
        activity.caseNewRecycler = null;
        activity.rllYg = null;
        activity.rllBg = null;
        activity.ygCaseNumRate = null;
        activity.bgCaseNumRate = null;
        activity.rl_qt_Bg = null;
        activity.qtCaseNumRate = null;
        activity.nestedScrollView = null;
        activity.tvLike = null;
        activity.duty = null;
        activity.avatar = null;
        activity.topView = null;
        activity.rl_title_bar = null;
        activity.personalIntro = null;
        activity.lawyerDetailBtn = null;
        activity.ll_personalIntro = null;
        activity.isAuthenIV = null;
        activity.zaixianIv = null;
        activity.ctsxIv = null;
        activity.llEdit = null;
        activity.xianEdit = null;
        activity.llAttention = null;
        activity.xianAttention = null;
        activity.llShare = null;
        activity.xianShare = null;
        activity.llRenling = null;
        activity.xianRenling = null;
        activity.llToReport = null;
        // The untyped lookups (topView, rl_title_bar, xian*) are cleared here along with the typed
        // ones, since they are also activity fields.
        activity.tl_root = null;
        activity.rl_bottom_fk_mode = null;
        activity.caseTagFlow = null;
        activity.caseTagSanJiao = null;
        activity.caseEmptyView = null;
        activity.caseYearInfoTv = null;
        activity.caseRecycler = null;
        activity.llCase = null;
        activity.checkCaseYearInfo = null;
        activity.ll_caseYearInfo = null;
        activity.caseLineChart = null;
        activity.tuwenPrise = null;
        activity.phonePrise = null;
        activity.dynamicRecycler = null;
        activity.evaluateTagFlow = null;
        activity.evaluateRecycler = null;
        activity.rll_tips = null;
        activity.goEditAuth = null;
        activity.t_message = null;
        activity.lawyer_iv_deleted = null;
        activity.lawyer_tv_feedback = null;
        activity.ll_operate = null;
        activity.ll_up_consult = null;
        activity.ll_consult = null;
        activity.rll_fail_info = null;
        activity.failTxt = null;
        activity.checkAllEva = null;
        activity.rlConfirmLawyer = null;
        activity.confirmTv = null;
        activity.fuwuTagFlow = null;
        activity.fuwuTagSanJiao = null;
        activity.fuwuEmptyView = null;
        activity.fuwuRecycler = null;
        activity.flagRecycler = null;
        activity.ll_data = null;
        activity.rankGrade = null;
        activity.helpNum = null;
        activity.answerSpeed = null;
        activity.ll_answerSpeedDesc = null;
        activity.answerSpeedDesc = null;
        activity.rll_tab = null;
        activity.mOutside_tab = null;
        activity.rl_law_info = null;
        activity.ll_user_evaluate = null;
        activity.rl_dynamic = null;
        activity.rl_1 = null;
        activity.rrl_new_case = null;
        activity.ll_tubiao = null;
        activity.ll_fuwu = null;
        activity.jiaoyuTv = null;
        // zhenghaoTv is the last activity field; listener removal starts after it.
        activity.zhenghaoTv = null;

        // The listeners refer to the constructor's activity parameter, so while one is attached, a
        // view that outlives this call still keeps the activity reachable and could pass a tap
        // into it. Setting null removes that link, and each view field is then cleared. The
        // constructor returns only after every lookup succeeded, so none of these fields is null
        // on the first unbind.
        viewIvTitleLeft.setOnClickListener(null);
        viewIvTitleLeft = null;
        viewIvTitleRight.setOnClickListener(null);
        viewIvTitleRight = null;
        viewRelateVideo.setOnClickListener(null);
        viewRelateVideo = null;
        viewCaseCount.setOnClickListener(null);
        viewCaseCount = null;
        viewYgCaseNumRate.setOnClickListener(null);
        viewYgCaseNumRate = null;
        viewBgCaseNumRate.setOnClickListener(null);
        viewBgCaseNumRate = null;
        viewQtCaseNumRate.setOnClickListener(null);
        viewQtCaseNumRate = null;
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewLawyerDetailBtn.setOnClickListener(null);
        viewLawyerDetailBtn = null;
        viewCtsxIv.setOnClickListener(null);
        viewCtsxIv = null;
        viewLlEdit.setOnClickListener(null);
        viewLlEdit = null;
        viewLlAttention.setOnClickListener(null);
        viewLlAttention = null;
        viewLlShare.setOnClickListener(null);
        viewLlShare = null;
        viewLlRenling.setOnClickListener(null);
        viewLlRenling = null;
        viewLlToReport.setOnClickListener(null);
        viewLlToReport = null;
        viewCheckCaseYearInfo.setOnClickListener(null);
        viewCheckCaseYearInfo = null;
        viewGoEditAuth.setOnClickListener(null);
        viewGoEditAuth = null;
        viewLawyerTvFeedback.setOnClickListener(null);
        viewLawyerTvFeedback = null;
        viewCheckAllEva.setOnClickListener(null);
        viewCheckAllEva = null;
        viewRlConfirmLawyer.setOnClickListener(null);
        viewRlConfirmLawyer = null;
        viewAnswerSpeed.setOnClickListener(null);
        viewAnswerSpeed = null;
        viewZhenghaoTv.setOnClickListener(null);
        viewZhenghaoTv = null;
        // The click-only views from closeVertify onward are released the same way; for them this
        // is the only cleanup step, because the activity never held a reference.
        viewCloseVertify.setOnClickListener(null);
        viewCloseVertify = null;
        viewCloseFkMode.setOnClickListener(null);
        viewCloseFkMode = null;
        viewRrlTuwen.setOnClickListener(null);
        viewRrlTuwen = null;
        viewRrlPhone.setOnClickListener(null);
        viewRrlPhone = null;
        viewCheckAllAnalyciscCase.setOnClickListener(null);
        viewCheckAllAnalyciscCase = null;
        viewRllTuwen.setOnClickListener(null);
        viewRllTuwen = null;
        viewRllDianhua.setOnClickListener(null);
        viewRllDianhua = null;
        viewCheckAllDynamic.setOnClickListener(null);
        viewCheckAllDynamic = null;
        viewAllNewCase.setOnClickListener(null);
        viewAllNewCase = null;
        // Final pair. Removal order carries no dependency, but every view* field declared at the
        // top needs its pair here, or its listener stays attached.
        viewCheckAllFuwu.setOnClickListener(null);
        viewCheckAllFuwu = null;
    }
}
