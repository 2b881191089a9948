/*
 * Wires a fragment's inflated layout to the fragment's view fields and click handling, in the
 * shape ButterKnife generates. The constructor finds each required id under the given root view,
 * casts it to the declared widget type and stores it on the fragment. For clickable ids it also
 * installs a debouncing listener that forwards to the fragment's single onViewClicked(View)
 * handler, and keeps the view in a private field of this binding. unbind uses those private fields
 * to detach the listeners after it has cleared the fragment's fields. The constructor runs once
 * after inflation and unbind once at teardown; a second unbind throws.
 */
package com.ixtevo.mobile.app.ui.main.fragment.erlingeryi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.AnimationNestedScrollView;
import com.ixtevo.mobile.app.widget.AutoScrollViewPager;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.SlideIndicator;
import com.ixtevo.mobile.app.widget.view.FlowLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class LUserMainFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. It is non-null from construction until unbind, which sets it to null
     * and uses that null as the sign that the bindings were already cleared.
     */
    private LUserMainFragment target;

    /**
     * Each of these fields holds one view that received a click listener, kept apart from the
     * fragment's own fields. unbind nulls the fragment fields first and still needs these
     * references to remove the listeners. The twelve fields from winCoinButtonView through
     * tsayView have no fragment field at all, so this binding is their only holder.
     */
    private View searchBarView;
    private View needAuthView;
    private View avatarView;
    private View lawyerNameView;
    private View lawyerFirmView;
    private View goAuthView;
    private View beginReceiveView;
    private View receivingView;
    private View tBtnView;
    private View newUserView;
    private View newUserSmallView;
    private View winCoinButtonView;
    private View tCloseView;
    private View aygcView;
    private View lvshixiezuoView;
    private View ssMeasureView;
    private View zxMeasureView;
    private View lawsuitView;
    private View topSearchView;
    private View stayOrderView;
    private View stayOrder1View;
    private View wendaConsultView;
    private View tsayView;

    /**
     * Must run on the UI thread because it reads and changes views. source must be the inflated
     * root that contains every id below. A missing id, or a view of the wrong class, throws
     * IllegalStateException with the quoted description in its message, so the layout and this
     * class have to change together.
     */
    @UiThread
    public LUserMainFragment_ViewBinding(final LUserMainFragment target, View source) {
        this.target = target;

        // Plain field bindings use findRequiredViewAsType, which finds and casts in one step. No
        // listener is attached, so these views need no entry among the private fields above.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.searchIvSlogan = Utils.findRequiredViewAsType(source, R.id.search_iv_slogan, "field 'searchIvSlogan'", ImageView.class);
        target.searchTvTitle = Utils.findRequiredViewAsType(source, R.id.search_tv_title, "field 'searchTvTitle'", TextView.class);
        target.topViewFlipper = Utils.findRequiredViewAsType(source, R.id.topViewFlipper, "field 'topViewFlipper'", ViewFlipper.class);
        // Reused holder for each clickable view. Each view is looked up once, cast into the
        // fragment field when there is one, stored in its private field and then given its
        // listener.
        View view;
        // The description names both the field and the method, so a failed lookup reports which
        // binding broke.
        view = Utils.findRequiredView(source, R.id.search_ll_search, "field 'searchLlSearch' and method 'onViewClicked'");
        target.searchLlSearch = Utils.castView(view, R.id.search_ll_search, "field 'searchLlSearch'", RLinearLayout.class);
        // Kept here so unbind can still reach this view after target.searchLlSearch has been
        // nulled.
        searchBarView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until a runnable
        // it posts to the main thread has run. A fast double tap therefore reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This listener captures the constructor parameter, not this.target, so it holds
                // the fragment until unbind removes it from the view. Every listener in this
                // constructor forwards to this same handler, and the clicked view passed in is the
                // only thing that tells one source from another.
                target.onViewClicked(v);
            }
        });
        target.searchSvView = Utils.findRequiredViewAsType(source, R.id.search_sv_view, "field 'searchSvView'", AnimationNestedScrollView.class);
        // Same four steps as for the search bar: find, cast to the declared type, remember in the
        // private field, attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.rrl_need_auth, "field 'rrlNeedAuth' and method 'onViewClicked'");
        target.rrlNeedAuth = Utils.castView(view, R.id.rrl_need_auth, "field 'rrlNeedAuth'", RRelativeLayout.class);
        needAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rrlLawyerInfo = Utils.findRequiredViewAsType(source, R.id.rrl_lawyer_info, "field 'rrlLawyerInfo'", RLinearLayout.class);
        target.ll_auth_count = Utils.findRequiredViewAsType(source, R.id.ll_auth_count, "field 'll_auth_count'", LinearLayout.class);
        target.imageFlow = Utils.findRequiredViewAsType(source, R.id.imageFlow, "field 'imageFlow'", FlowLayout.class);
        target.authCounts = Utils.findRequiredViewAsType(source, R.id.authCounts, "field 'authCounts'", TextView.class);
        target.llLawyerStatistics = Utils.findRequiredViewAsType(source, R.id.ll_lawyer_statistics, "field 'llLawyerStatistics'", RRelativeLayout.class);
        // The avatar image is bound as a plain field with no listener of its own. Its container
        // rl_avatar, just below, gets one.
        target.lawyerAvatar = Utils.findRequiredViewAsType(source, R.id.lawyerAvatar, "field 'lawyerAvatar'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onViewClicked'");
        target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The lawyer name and firm text views each get their own listener, separate from the
        // avatar container's.
        view = Utils.findRequiredView(source, R.id.lawyerName, "field 'lawyerName' and method 'onViewClicked'");
        target.lawyerName = Utils.castView(view, R.id.lawyerName, "field 'lawyerName'", TextView.class);
        lawyerNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lawyerFirm, "field 'lawyerFirm' and method 'onViewClicked'");
        target.lawyerFirm = Utils.castView(view, R.id.lawyerFirm, "field 'lawyerFirm'", TextView.class);
        lawyerFirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.goAuth, "field 'goAuth' and method 'onViewClicked'");
        target.goAuth = Utils.castView(view, R.id.goAuth, "field 'goAuth'", RTextView.class);
        goAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.renZhengIng = Utils.findRequiredViewAsType(source, R.id.renZhengIng, "field 'renZhengIng'", ImageView.class);
        // beginReceive and receiving are bound as different widget types, RTextView and
        // RLinearLayout, and each gets its own listener.
        view = Utils.findRequiredView(source, R.id.beginReceive, "field 'beginReceive' and method 'onViewClicked'");
        target.beginReceive = Utils.castView(view, R.id.beginReceive, "field 'beginReceive'", RTextView.class);
        beginReceiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.receiving, "field 'receiving' and method 'onViewClicked'");
        target.receiving = Utils.castView(view, R.id.receiving, "field 'receiving'", RLinearLayout.class);
        receivingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Count and content views from here to t_message are bound without listeners. This binding
        // installs no click handling on them.
        target.stayOrderCounts = Utils.findRequiredViewAsType(source, R.id.stayOrderCounts, "field 'stayOrderCounts'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.userAcyIv = Utils.findRequiredViewAsType(source, R.id.l_user_acy_iv, "field 'userAcyIv'", RImageView.class);
        target.lMainRoot = Utils.findRequiredViewAsType(source, R.id.l_main_root, "field 'lMainRoot'", RelativeLayout.class);
        target.rll_tips = Utils.findRequiredViewAsType(source, R.id.rll_tips, "field 'rll_tips'", RLinearLayout.class);
        target.t_iv = Utils.findRequiredViewAsType(source, R.id.t_iv, "field 't_iv'", ImageView.class);
        target.isAuth = Utils.findRequiredViewAsType(source, R.id.isAuth, "field 'isAuth'", ImageView.class);
        target.t_message = Utils.findRequiredViewAsType(source, R.id.t_message, "field 't_message'", TextView.class);
        // t_btn gets a field and a listener. t_close, bound further down only as a method target,
        // also routes to the same handler.
        view = Utils.findRequiredView(source, R.id.t_btn, "field 't_btn' and method 'onViewClicked'");
        target.t_btn = Utils.castView(view, R.id.t_btn, "field 't_btn'", TextView.class);
        tBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
        target.newCaseUpdateCounts = Utils.findRequiredViewAsType(source, R.id.newCaseUpdateCounts, "field 'newCaseUpdateCounts'", TextView.class);
        target.rll_platform_support = Utils.findRequiredViewAsType(source, R.id.rll_platform_support, "field 'rll_platform_support'", RLinearLayout.class);
        target.aygcAcyFlag = Utils.findRequiredViewAsType(source, R.id.aygc_acy_flag, "field 'aygcAcyFlag'", ImageView.class);
        target.wdzxAcyFlag = Utils.findRequiredViewAsType(source, R.id.wdzx_acy_flag, "field 'wdzxAcyFlag'", ImageView.class);
        target.llLawyerStatistics1 = Utils.findRequiredViewAsType(source, R.id.ll_lawyer_statistics1, "field 'llLawyerStatistics1'", RRelativeLayout.class);
        target.stayOrderCounts1 = Utils.findRequiredViewAsType(source, R.id.stayOrderCounts1, "field 'stayOrderCounts1'", TextView.class);
        target.rll_discover = Utils.findRequiredViewAsType(source, R.id.rll_discover, "field 'rll_discover'", RLinearLayout.class);
        target.discoverRecyclerview = Utils.findRequiredViewAsType(source, R.id.discoverRecyclerview, "field 'discoverRecyclerview'", RecyclerView.class);
        // newUserIv and newUserSmallIv are bound separately, each with its own field, private view
        // reference and listener.
        view = Utils.findRequiredView(source, R.id.newUserIv, "field 'newUserIv' and method 'onViewClicked'");
        target.newUserIv = Utils.castView(view, R.id.newUserIv, "field 'newUserIv'", ImageView.class);
        newUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.newUserSmallIv, "field 'newUserSmallIv' and method 'onViewClicked'");
        target.newUserSmallIv = Utils.castView(view, R.id.newUserSmallIv, "field 'newUserSmallIv'", ImageView.class);
        newUserSmallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // changeIdentity and closeIdentityPanel are bound as plain fields only, so this binding
        // sets no click handling on them.
        target.changeIdentity = Utils.findRequiredViewAsType(source, R.id.changeIdentity, "field 'changeIdentity'", TextView.class);
        target.closeIdentityPanel = Utils.findRequiredViewAsType(source, R.id.closeIdentityPanel, "field 'closeIdentityPanel'", ImageView.class);
        // Both pagers and both SlideIndicator instances are bound as plain fields. This class does
        // not connect any pager to an indicator.
        target.menu_vp = Utils.findRequiredViewAsType(source, R.id.menu_vp, "field 'menu_vp'", ViewPager.class);
        target.menu_si = Utils.findRequiredViewAsType(source, R.id.menu_si, "field 'menu_si'", SlideIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", AutoScrollViewPager.class);
        target.slideIndicator = Utils.findRequiredViewAsType(source, R.id.slideIndicator, "field 'slideIndicator'", SlideIndicator.class);
        // From here on, views are bound for clicks only. The description names just the method, no
        // fragment field receives the view, and the private field is the only reference kept to
        // it.
        view = Utils.findRequiredView(source, R.id.winCoinBtn, "method 'onViewClicked'");
        winCoinButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound the same way as winCoinBtn: listener only, kept in tCloseView for later removal.
        view = Utils.findRequiredView(source, R.id.t_close, "method 'onViewClicked'");
        tCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_aygc and ll_lvshixiezuo follow the same click-only pattern. Their views are never
        // cast, because no typed field needs them.
        view = Utils.findRequiredView(source, R.id.rl_aygc, "method 'onViewClicked'");
        aygcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lvshixiezuo, "method 'onViewClicked'");
        lvshixiezuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three image ids iv_ssMeasure, iv_zxMeasure and iv_lawsuit are click-only bindings
        // forwarding to the shared handler.
        view = Utils.findRequiredView(source, R.id.iv_ssMeasure, "method 'onViewClicked'");
        ssMeasureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zxMeasure, "method 'onViewClicked'");
        zxMeasureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_lawsuit, "method 'onViewClicked'");
        lawsuitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_top_search is a second clickable search entry, alongside search_ll_search bound
        // earlier. Both reach onViewClicked with their own view.
        view = Utils.findRequiredView(source, R.id.tv_top_search, "method 'onViewClicked'");
        topSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_stayOrder and ll_stayOrder1 are bound as two independent click targets, matching the
        // two count views stayOrderCounts and stayOrderCounts1 bound above as plain fields.
        view = Utils.findRequiredView(source, R.id.ll_stayOrder, "method 'onViewClicked'");
        stayOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_stayOrder1, "method 'onViewClicked'");
        stayOrder1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wenda_consult, "method 'onViewClicked'");
        wendaConsultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last binding. Once it is done, 23 views carry forwarding listeners: 11 with fragment
        // fields and 12 without.
        view = Utils.findRequiredView(source, R.id.ll_tsay, "method 'onViewClicked'");
        tsayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases everything the constructor set up, so that the fragment's fields and the views'
     * listeners no longer link the fragment and the destroyed view hierarchy through this binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the method keep using the fragment after this.target is cleared on
        // the next lines.
        LUserMainFragment target = this.target;
        // A second call finds target null and stops here, before the listener removal below. That
        // removal would otherwise hit private fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, which is what makes the check above reject every later
        // call.
        this.target = null;

        // Nulls every fragment field that the constructor assigned. After unbind the fragment no
        // longer holds any view from this hierarchy, so code in it must not use these fields until
        // a new binding is made.
        target.mRefreshLayout = null;
        target.searchIvSlogan = null;
        target.searchTvTitle = null;
        target.topViewFlipper = null;
        target.searchLlSearch = null;
        target.searchSvView = null;
        target.rrlNeedAuth = null;
        target.rrlLawyerInfo = null;
        target.ll_auth_count = null;
        target.imageFlow = null;
        target.authCounts = null;
        target.llLawyerStatistics = null;
        target.lawyerAvatar = null;
        target.rlAvatar = null;
        target.lawyerName = null;
        target.lawyerFirm = null;
        target.goAuth = null;
        target.renZhengIng = null;
        target.beginReceive = null;
        target.receiving = null;
        target.stayOrderCounts = null;
        target.banner = null;
        target.userAcyIv = null;
        target.lMainRoot = null;
        target.rll_tips = null;
        target.t_iv = null;
        target.isAuth = null;
        target.t_message = null;
        target.t_btn = null;
        target.location = null;
        target.newCaseUpdateCounts = null;
        target.rll_platform_support = null;
        target.aygcAcyFlag = null;
        target.wdzxAcyFlag = null;
        target.llLawyerStatistics1 = null;
        target.stayOrderCounts1 = null;
        target.rll_discover = null;
        target.discoverRecyclerview = null;
        target.newUserIv = null;
        target.newUserSmallIv = null;
        target.changeIdentity = null;
        target.closeIdentityPanel = null;
        target.menu_vp = null;
        target.menu_si = null;
        target.viewPager = null;
        target.slideIndicator = null;

        // Listeners are removed through the private fields, because the matching fragment fields
        // were just nulled and twelve of these views never had one. Each listener captures the
        // fragment, so a listener left on its view would keep the fragment reachable from that
        // view.
        searchBarView.setOnClickListener(null);
        searchBarView = null;
        needAuthView.setOnClickListener(null);
        needAuthView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        lawyerNameView.setOnClickListener(null);
        lawyerNameView = null;
        lawyerFirmView.setOnClickListener(null);
        lawyerFirmView = null;
        goAuthView.setOnClickListener(null);
        goAuthView = null;
        beginReceiveView.setOnClickListener(null);
        beginReceiveView = null;
        receivingView.setOnClickListener(null);
        receivingView = null;
        tBtnView.setOnClickListener(null);
        tBtnView = null;
        newUserView.setOnClickListener(null);
        newUserView = null;
        newUserSmallView.setOnClickListener(null);
        newUserSmallView = null;
        winCoinButtonView.setOnClickListener(null);
        winCoinButtonView = null;
        tCloseView.setOnClickListener(null);
        tCloseView = null;
        aygcView.setOnClickListener(null);
        aygcView = null;
        lvshixiezuoView.setOnClickListener(null);
        lvshixiezuoView = null;
        ssMeasureView.setOnClickListener(null);
        ssMeasureView = null;
        zxMeasureView.setOnClickListener(null);
        zxMeasureView = null;
        lawsuitView.setOnClickListener(null);
        lawsuitView = null;
        topSearchView.setOnClickListener(null);
        topSearchView = null;
        stayOrderView.setOnClickListener(null);
        stayOrderView = null;
        stayOrder1View.setOnClickListener(null);
        stayOrder1View = null;
        wendaConsultView.setOnClickListener(null);
        wendaConsultView = null;
        // Each pair detaches one listener and drops one reference, independently of the others.
        // Adding a clickable view means adding its field, its constructor block and a pair like
        // this one.
        tsayView.setOnClickListener(null);
        tsayView = null;
    }
}
