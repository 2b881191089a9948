/*
 * Shows the enterprise VIP account page: the managing account's phone, its expiry date, the
 * remaining sub-account slots and, for lawyers, the firm name and a list of bound sub-accounts.
 * The presenter built in initPresenter is asked to refresh on every resume, after each add and
 * from showResult. The view callback showEnterpriseVip fills the screen and stores packageId and
 * remainingSlots, which the later add and delete actions read. Adding runs from the rll_add click
 * through a bottom popup to bindBypassAccount. Deleting runs from a row holder's delete callback
 * through a confirm dialog to queryCoinRecords. ButterKnife binds the views in initView before any
 * listener is attached.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip.enterprise;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.contract2.AccountContract;
import com.ixtevo.mobile.app.ui.me.activity.adapter.BypassAccountViewHolder;
import com.ixtevo.mobile.app.ui.me.bean.BypassAccountBean;
import com.ixtevo.mobile.app.ui.me.bean.EnterpriseVipBean;
import com.ixtevo.mobile.app.ui.me.bean.WinCoinBalanceBean;
import com.ixtevo.mobile.app.ui.pay.VipPresenterImpl;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * 管理企业子账号
 */
public class ManagementAccountActivity extends BaseActivity<AccountContract.AccountPresenter> implements AccountContract.AccountView, BypassAccountViewHolder.OnDeleteClickListener {
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_administrative_accounts)
    TextView tvAdministrativeAccounts;
    @BindView(R.id.rll_add)
    RLinearLayout rll_add;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    /**
     * Equals the package total minus the bound sub-accounts minus one for the managing account,
     * and is recomputed on each showEnterpriseVip; for example, nums 5 with 2 bound gives 5 - 2 -
     * 1 = 2.
     */
    private int remainingSlots; // 剩余子账号数量
    /**
     * Stays 0 until a lawyer response reaches showEnterpriseVip. onViewClicked opens the add
     * dialog only when it is positive, and both bindBypassAccount and the delete call send it.
     */
    private int packageId; // 套餐id
    private Context context = this;

    /**
     * Created in initData and refilled from the response's relate list in the lawyer branch of
     * showEnterpriseVip, so initData must have run before that callback arrives.
     */
    private RecyclerArrayAdapter<BypassAccountBean> adapter; // 子账号适配器
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.rl_tips)
    RelativeLayout rlTips;

    @Override
    protected int initContentView() {
        return R.layout.activity_management_account;
    }


    @Override
    protected void initView() {
        // Binding must come first, because rlTips and topBar below are null until ButterKnife
        // fills them.
        ButterKnife.bind(this);
        // Tapping the tips strip starts the certification flow and logs an analytics event tagged
        // with this page's name.
        rlTips.setOnClickListener(v -> {
            UserStatusHelper.navigateToAuth(ManagementAccountActivity.this, UserStatusHelper.getLawyerCertify(), "");
            AnalyticsEvents.trackEventProperty("authentication_start", "source_page_name", "管理子账号页");
        });

        // The right-hand text gets a small size and a trailing arrow drawable. The top bar
        // callback's onViewHidden runs the superclass handler and then opens
        // AddCountsCompanyVipAcy.
        topBar.getTv_right().setTextSize(12);
        topBar.getTv_right().setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_blue_right), null);
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                super.onViewHidden(view);
                readyGo(AddCountsCompanyVipAcy.class);

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each row gets a BypassAccountViewHolder with this activity as both its context and its
        // delete listener, so a row's delete tap lands in onDeleteClick.
        adapter = new RecyclerArrayAdapter<BypassAccountBean>(context) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BypassAccountViewHolder(parent, ManagementAccountActivity.this, ManagementAccountActivity.this);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.rll_add)
    public void onViewClicked() {
        // packageId is still 0 for non-lawyers and before the first lawyer response, so the click
        // does nothing then.
        if (packageId > 0) {
            showAddAccountDialog();
        }
    }

    @Override
    public void showResult(Object resultBean) {
        mPresenter.refreshAccount();
    }

    @Override
    public AccountContract.AccountPresenter initPresenter() {
        return new VipPresenterImpl(this, this);
    }

    /**
     * 展示添加子账号弹窗
     */
    private void showAddAccountDialog() throws WindowManager.BadTokenException {
        // The popup is inflated with no parent and shown full width and 272 dp tall at the bottom
        // of ll_root, over a dimmed background. Tapping outside it dismisses it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_manager_add_account, null);
        final CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setView(contentView)
                .setSize(ScreenUtil.getDisplayWidth(), ScreenUtil.dip2px(272))
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style).create().showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);

        ImageView iv_close = (ImageView) contentView.findViewById(com.netease.nim.uikit.R.id.close);
        EditText ed_phone = (EditText) contentView.findViewById(R.id.ed_phone);
        EditText ed_remark = (EditText) contentView.findViewById(R.id.ed_remark);
        RTextView tv_add = (RTextView) contentView.findViewById(R.id.tv_add);
        // One listener serves both the close icon and the add button, and picks the action by the
        // view's id.
        View.OnClickListener onClickListener = v -> {
            int i = v.getId();
            if (i == com.netease.nim.uikit.R.id.close) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

            } else if (i == R.id.tv_add) {

                // The phone is trimmed before both checks and before sending. An empty entry or an
                // invalid number shows a toast and keeps the popup open. The remark is sent as
                // typed, without trimming.
                if (StringUtils.isEmpty(ed_phone.getText().toString().trim())) {
                    ToastHelper2.show("请输入子账号手机号");
                    return;
                } else if (!StringUtils.isMobileNo(ed_phone.getText().toString().trim())) {
                    ToastHelper2.show("手机号无效");
                    return;
                } else {
                    // The popup closes as soon as the request is handed to the presenter, without
                    // waiting for any result.
                    mPresenter.bindBypassAccount(packageId, ed_phone.getText().toString().trim(), ed_remark.getText().toString());
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }

            }
        };
        iv_close.setOnClickListener(onClickListener);
        tv_add.setOnClickListener(onClickListener);
    }

    @Override
    public void showEnterpriseVip(EnterpriseVipBean bean) {
        // A null bean only shows a toast and leaves the views, packageId and remainingSlots
        // unchanged.
        if (bean == null) {
            ToastHelper2.show("暂未开通");
        } else if ("0".equals(bean.getLawyerStatus())) { //非律师,不显示律所信息
            // When lawyerStatus is "0", the tips strip shows, the firm name hides and the add
            // button is disabled whatever the slot count. The list and packageId are not touched
            // in this branch.
            rlTips.setVisibility(View.VISIBLE);
            tvCompany.setVisibility(View.GONE);
            tvEndTime.setText("您的会员到期时间：" + bean.getVipEndTime());
            tvPhone.setText("管理账号：" + bean.getMobileNo());
            remainingSlots = bean.getNums() - bean.getRelateVOList().size() - 1; // 减少一份是主子账号
            tvAdministrativeAccounts.setText("添加子账号（剩余" + remainingSlots + "个)");
            rll_add.setClickable(false);
            rll_add.setEnabled(false);
            rll_add.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
        } else {
            //律师
            rlTips.setVisibility(View.GONE);
            tvCompany.setVisibility(View.VISIBLE);
            tvCompany.setText(bean.getLawfirmName());
            tvEndTime.setText("您的会员到期时间：" + bean.getVipEndTime());
            tvPhone.setText("管理账号：" + bean.getMobileNo());

            // Clearing before addAll replaces the rows on each refresh instead of appending to
            // them.
            adapter.clear();
            adapter.addAll(bean.getRelateVOList());
            adapter.notifyDataSetChanged();
            remainingSlots = bean.getNums() - bean.getRelateVOList().size() - 1; // 减少一份是主子账号
            tvAdministrativeAccounts.setText("添加子账号（剩余" + remainingSlots + "个)");

            // Only a count of exactly zero disables adding; any other value enables the button
            // with the active background color.
            if (remainingSlots == 0) {
                rll_add.setClickable(false);
                rll_add.setEnabled(false);
                rll_add.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
            } else {
                rll_add.setClickable(true);
                rll_add.setEnabled(true);
                rll_add.getHelper().setBackgroundColorNormal(Color.parseColor("#F8DAB2"));
            }
            // Stored for the add dialog and the delete confirmation.
            packageId = bean.getPackageId();

            // The description line shows only when at least one sub-account is bound.
            if (bean.getRelateVOList().size() > 0) {
                tvDesc.setVisibility(View.VISIBLE);
            } else {
                tvDesc.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showBypassAccount(BypassAccountBean bean) {
        ToastHelper2.show("添加成功");
        // Refreshes after the add toast so the list and the slot count can pick up the new
        // account.
        mPresenter.refreshAccount();
    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {

    }

    @Override
    public void showCompanyVip(Boolean isVip) {
    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean bean) {

    }

    @Override
    public void onDeleteClick(int position, final BypassAccountBean bean) {
        // Deletion waits for the confirm dialog. On OK the dialog closes and queryCoinRecords
        // receives packageId and the row bean's id.
        DialogUtils.showConfirmDialog(context, "您确认删除该子账号", "删除后子账号会员将过期,停止使用特权功能。", "确定删除", "取消 ", getResources().getColor(R.color.app_text_color_6), getResources().getColor(R.color.color_1775), false, false, new DialogUtils.OnOkButtonListener() {
            @Override
            public void onOkButton() {
                DialogUtils.dismissDialog();
                mPresenter.queryCoinRecords(packageId, bean.getId());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume keeps the page current after returning from certification or
        // from AddCountsCompanyVipAcy.
        mPresenter.refreshAccount();
    }
}
