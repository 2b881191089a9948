/*
 * Fills a coupon list in one of three modes held in mode. Every data row is a CenterViewHolder,
 * and its look is set in three layers that run in order. First the item's validity and usability
 * set the palette, then the voucher kind picks between an icon and a numeric value, and last the
 * mode-specific overrides run so they win. In mode 0, rows whose kind and use scope allow it get a
 * use button that opens a screen chosen by the raw scope. The empty view shows its two buttons
 * except in mode 1, and tapping the footer opens UselessTicketListActivity.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.consult.activity.PublishConsultAcy;
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity;
import com.ixtevo.mobile.app.ui.me.activity.wallet.UselessTicketListActivity;
import com.ixtevo.mobile.app.ui.me.bean.CoupoyBean;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.LocalConfig;
import com.minevan.base.session.UserSessionManager;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class CoupoyAdapter extends BaseSimpleAdapt<CoupoyBean> {
    private int mode; // 列表模式: 0 可用券, 1 失效券, 2 选择券

    /**
     * The list holds the CoupoyBean items later read through dataList. mode is stored unchecked,
     * and the bind methods compare it only with 0, 1 and 2.
     */
    public CoupoyAdapter(Context context, List list, int layout, int mode) {
        super(context, list, layout);
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored, so every data row uses the same coupon layout and holder type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupoy_new, parent, false);
        return new CenterViewHolder(view);
    }

    @Override
    public void bindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
        // In mode 1 both buttons are hidden and the description is replaced by a plain no-data
        // text. Other modes show both buttons and keep the layout's own description.
        if (mode == 1) {
            // The cast holds because createEmptyViewHolder always returns an EmptyVHolder.
            EmptyVHolder emptyViewHolder = (EmptyVHolder) holder;
            emptyViewHolder.ivUseless.setVisibility(View.GONE);
            emptyViewHolder.tvGo.setVisibility(View.GONE);
            emptyViewHolder.tvDesc.setText("暂无数据");
        } else {
            EmptyVHolder emptyViewHolder = (EmptyVHolder) holder;
            emptyViewHolder.ivUseless.setVisibility(View.VISIBLE);
            emptyViewHolder.tvGo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.footer_coupoy, parent, false);
        return new FooterViewHolder(view);
    }

    @Override
    public void bindLoadMoreViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The listener is attached on each bind. A tap anywhere on the footer opens
        // UselessTicketListActivity whatever the mode.
        holder.itemView.setOnClickListener(view -> {
            getContext().startActivity(new Intent(getContext(), UselessTicketListActivity.class));
        });
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoupoyBean item = dataList.get(position);
        final CenterViewHolder centerViewHolder = (CenterViewHolder) holder;
        // Visibility set in one branch below is not always undone in another; for example, unit is
        // hidden for kind 3 and never shown again. Keeping each holder out of reuse stops such
        // state from carrying over to a different item.
        centerViewHolder.setIsRecyclable(false);
        centerViewHolder.name.setText(item.getVoucherName());
        centerViewHolder.tittle.setText(item.getVoucherTitle());
        centerViewHolder.time.setText(item.getExpireTime() + "  到期");
        centerViewHolder.rule.setText(item.getVoucherExplain());

        // Both flags must hold for the red and dark palette; either one false gives the grey
        // palette and greyed icon. Mode 1 later reapplies the grey values whatever the flags say.
        if (item.isValidity() && item.isCanUse()) {
            centerViewHolder.cost.setTextColor(Color.parseColor("#d7472c"));
            centerViewHolder.unit.setTextColor(Color.parseColor("#d7472c"));
            centerViewHolder.image.setImageResource(R.drawable.icon_coupoy);
            centerViewHolder.name.setTextColor(Color.parseColor("#242a32"));
        } else {
            centerViewHolder.image.setImageResource(R.drawable.icon_coupoy_useless);
            centerViewHolder.cost.setTextColor(Color.parseColor("#808080"));
            centerViewHolder.unit.setTextColor(Color.parseColor("#808080"));
            centerViewHolder.name.setTextColor(Color.parseColor("#A7AAAD"));
        }

        // A new listener replaces the old one on each bind. The toggle reads the rule's current
        // visibility, so it starts from whatever the layout or a previous tap left, and the arrow
        // points up while the rule is shown.
        centerViewHolder.openRule.setOnClickListener(view -> {
            if (centerViewHolder.rule.getVisibility() == View.VISIBLE) {
                centerViewHolder.rule.setVisibility(View.GONE);
                centerViewHolder.openRule.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.icon_arrow_down), null);
            } else {
                centerViewHolder.rule.setVisibility(View.VISIBLE);
                centerViewHolder.openRule.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.icon_arrow_up), null);
            }
        });

        // The kind chooses between the icon and the numeric value. An empty or unknown kind
        // changes none of these views, leaving the layout defaults. Only kinds 1, 3 and 5 can get
        // the use button; kind 0 leaves tv_status as laid out.
        if (!TextUtils.isEmpty(item.getVoucherKind())) {
            if ("0".equals(item.getVoucherKind())) {
                centerViewHolder.image.setVisibility(View.VISIBLE);
                centerViewHolder.ll_cost_value.setVisibility(View.GONE);
                centerViewHolder.line.setVisibility(View.GONE);
            } else if ("1".equals(item.getVoucherKind())) {
                centerViewHolder.image.setVisibility(View.GONE);
                centerViewHolder.ll_cost_value.setVisibility(View.VISIBLE);
                // stripTrailingZeros plus toPlainString shows 20.00 as "20" and 12.50 as "12.5".
                // It shows 100.00 as "100" rather than the "1E+2" that toString would give after
                // stripping.
                centerViewHolder.cost.setText(item.getCost().stripTrailingZeros().toPlainString());
                centerViewHolder.line.setVisibility(View.VISIBLE);
                // The use button is offered only in mode 0 for items that can be used. Whether it
                // actually appears then depends on the use scope checked in setupUseButton.
                if (mode == 0 && item.isCanUse()) {
                    setupUseButton(item, centerViewHolder.tv_status);
                } else {
                    centerViewHolder.tv_status.setVisibility(View.GONE);
                }
            } else if ("3".equals(item.getVoucherKind())) {
                centerViewHolder.image.setVisibility(View.GONE);
                centerViewHolder.ll_cost_value.setVisibility(View.VISIBLE);
                // The discount value 8.50 becomes "8.5", followed by the discount mark rendered
                // smaller through nested small tags. unit is hidden for this kind and no branch
                // makes it visible again.
                centerViewHolder.cost.setText(Html.fromHtml(item.getCost().stripTrailingZeros().toPlainString() + "<font><small><small><small>折</small><small><small></font>"));
                centerViewHolder.unit.setVisibility(View.GONE);
                if (mode == 0 && item.isCanUse()) {
                    setupUseButton(item, centerViewHolder.tv_status);
                } else {
                    centerViewHolder.tv_status.setVisibility(View.GONE);
                }
            } else if ("5".equals(item.getVoucherKind())) {
                centerViewHolder.image.setVisibility(View.VISIBLE);
                centerViewHolder.ll_cost_value.setVisibility(View.GONE);
                if (mode == 0 && item.isCanUse()) {
                    setupUseButton(item, centerViewHolder.tv_status);
                } else {
                    centerViewHolder.tv_status.setVisibility(View.GONE);
                }
            }
        }

        // Mode 1 overrides the colours and icon chosen above, hides the action button and shows a
        // status stamp. Status 1 and status 2 each pick their own image; any other status hides
        // the stamp.
        if (mode == 1) {
            centerViewHolder.cost.setTextColor(Color.parseColor("#808080"));
            centerViewHolder.unit.setTextColor(Color.parseColor("#808080"));
            centerViewHolder.ivStatus.setVisibility(View.VISIBLE);
            centerViewHolder.tv_status.setVisibility(View.GONE);
            centerViewHolder.image.setImageResource(R.drawable.icon_coupoy_useless);
            centerViewHolder.name.setTextColor(Color.parseColor("#A7AAAD"));
            if ("1".equals(item.getStatus())) {
                centerViewHolder.ivStatus.setImageResource(R.drawable.icon_coupoy_status1);
            } else if ("2".equals(item.getStatus())) {
                centerViewHolder.ivStatus.setImageResource(R.drawable.icon_coupoy_status2);
            } else {
                centerViewHolder.ivStatus.setVisibility(View.GONE);
            }
        } else {
            // Outside mode 1 the stamp is always hidden.
            centerViewHolder.ivStatus.setVisibility(View.GONE);
        }
        // Mode 2 runs last and sets tv_status visibility itself, so it overrides the kind branches
        // above. A valid item shows the selection button; an invalid one shows tvCant instead.
        if (mode == 2) {
            if (item.isValidity()) {
                centerViewHolder.tv_status.setVisibility(View.VISIBLE);
                centerViewHolder.tvCant.setVisibility(View.GONE);
                // Selected gives a solid orange fill, white text, no border and the selected
                // label. Unselected gives a white fill with blue text and a blue border of width
                // 1, and does not set the text in that branch.
                if (item.isCheck()) {
                    centerViewHolder.tv_status.getHelper().setBackgroundColorNormal(Color.parseColor("#FE7431"));
                    centerViewHolder.tv_status.getHelper().setTextColorNormal(Color.parseColor("#ffffff"));
                    centerViewHolder.tv_status.getHelper().setBorderWidthNormal(0);
                    centerViewHolder.tv_status.setText("已选择");
                } else {
                    centerViewHolder.tv_status.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                    centerViewHolder.tv_status.getHelper().setTextColorNormal(Color.parseColor("#0265d9"));
                    centerViewHolder.tv_status.getHelper().setBorderColorNormal(Color.parseColor("#0265d9"));
                    centerViewHolder.tv_status.getHelper().setBorderWidthNormal(1);
                }
            } else {
                centerViewHolder.tv_status.setVisibility(View.GONE);
                centerViewHolder.tvCant.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The button is shown only for the converted scopes "12", "0,3", "10" and "62"; anything else
     * hides it.
     */
    private void setupUseButton(CoupoyBean item, RTextView tvGo) {
        String type = com.minevan.base.util.StringUtils.safeString(item.getUseScope());
        // The check uses the converted scope, but navigateByUseScope switches on the raw scope; the
        // scopes listed here match its cases.
        if ("12".equals(type) || "0,3".equals(type) || "10".equals(type) || "62".equals(type)) {
            tvGo.setText("立即使用");
            tvGo.setVisibility(View.VISIBLE);
            tvGo.setText("立即使用");
            tvGo.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
            tvGo.getHelper().setTextColorNormal(Color.parseColor("#0265d9"));
            tvGo.getHelper().setBorderColorNormal(Color.parseColor("#0265d9"));
            tvGo.getHelper().setBorderWidthNormal(1);
            // The lambda captures this row's item, so a tap navigates by that coupon's raw use
            // scope.
            tvGo.setOnClickListener(view -> {
                navigateByUseScope(item);
            });
        } else {
            tvGo.setVisibility(View.GONE);
        }
    }

    /**
     * 根据使用范围跳转到对应页面
     */
    private void navigateByUseScope(CoupoyBean item) {
        // Returns without navigating for a null item, an empty scope, or any scope not matched
        // below.
        if (item == null) return;
        String useScope = item.getUseScope();
        if (StringUtils.isStringEmpty(useScope)) return;
        switch (useScope) {
            // Scopes "12" and "0,3" both open VIPCenterActivity with the coupon as the serialized
            // "data" extra. Only "12" also passes currentPos 1.
            case "12":
                // 前往VIP中心
                Intent intent = new Intent(getContext(), VIPCenterActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("currentPos", 1);
                bundle.putSerializable("data", item);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                break;
            case "0,3":
                Intent intent2 = new Intent(getContext(), VIPCenterActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("data", item);
                intent2.putExtras(bundle2);
                getContext().startActivity(intent2);
                break;
            case "62":
                // The page address carries the current session id, a Y or N flag from
                // UserStatusHelper.isVipSignValid and the app version. The last argument, 1, is
                // the type passed to startWithType.
                FullScreenWebViewActivity.startWithType(getContext(), "https://m.app.example/wx-mobile/signInMall/#/riskPreventDet" +
                        "?code=601&color=deepblue&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&isVip=" + (UserStatusHelper.isVipSignValid() ? "Y" : "N") +
                        "&version=" + AndroidUtils.getVersionName(), 1);
                break;
            case "10":
                // Scope "10" opens PublishConsultAcy with no extras.
                Intent intent1 = new Intent(getContext(), PublishConsultAcy.class);
                getContext().startActivity(intent1);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.empty_coupoy, parent, false);
        return new EmptyVHolder(view);
    }

    /**
     * Binds nothing of its own. The footer's click behaviour comes from bindLoadMoreViewHolder.
     */
    static class FooterViewHolder extends BaseViewHolder {

        FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holds the empty-state views. Both buttons feed into onViewClicked, which branches on the
     * view id.
     */
    static class EmptyVHolder extends BaseViewHolder {


        @BindView(R.id.tv_go)
        RTextView tvGo;

        @BindView(R.id.tvDesc)
        TextView tvDesc;

        @BindView(R.id.iv_useless)
        ImageView ivUseless;

        EmptyVHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.tv_go, R.id.iv_useless})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_go:
                    // Builds the web page address from the logged-in user's session id, the stored
                    // identity value (LocalConfig returns "2" when none is stored) and the app
                    // version.
                    FullScreenWebViewActivity.start(getContext(), "https://m.app.example/wx-mobile/signInMall/#/signHomePage" + "?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId +
                            "&signTab=dh&identity=" + LocalConfig.getString("key_identity_value", "2") +
                            "&version=" + AndroidUtils.getVersionName());
                    break;
                case R.id.iv_useless:
                    // Opens UselessTicketListActivity, the same screen the footer tap opens.
                    getContext().startActivity(new Intent(getContext(), UselessTicketListActivity.class));
                    break;
            }
        }
    }

    /**
     * Views of one coupon row, filled by ButterKnife.bind in the constructor and read by
     * bindDataViewHolder and setupUseButton.
     */
    static class CenterViewHolder extends BaseViewHolder {


        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.rl1)
        RelativeLayout rl1;
        @BindView(R.id.rule)
        TextView rule;
        @BindView(R.id.tv_status)
        RTextView tv_status;
        @BindView(R.id.open_rule)
        TextView openRule;
        @BindView(R.id.tittle)
        TextView tittle;
        @BindView(R.id.ll_cost)
        LinearLayout ll_cost;
        @BindView(R.id.ll_cost_value)
        LinearLayout ll_cost_value;
        @BindView(R.id.cost)
        TextView cost;
        @BindView(R.id.unit)
        TextView unit;
        @BindView(R.id.tvCant)
        TextView tvCant;
        @BindView(R.id.line)
        ImageView line;

        CenterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
