/*
 * Binds three kinds of detail cards into a RecyclerView: smart reminder cards, service entries
 * with an icon, and rated analysis rows with a five-bar scale. The kind is held in one field and
 * read twice. createItemViewHolder uses it to inflate a layout and wrap it in a matching holder,
 * and bindDataViewHolder uses it to cast the item and the holder back to those types before
 * filling the views. Holders are reused, so each branch resets only the views it writes, and any
 * view it skips keeps what an earlier row left there. addProgressBars rebuilds the bar scale from
 * scratch for each analysis row it is called for.
 */
package com.ixtevo.mobile.app.ui.accountwizard.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountFenXiBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

import java.util.List;

/**
 * One adapter serving three list kinds; the kind is fixed per instance by the constructor's
 * viewType, not chosen per row, so every item in dataList must be of the class that kind expects.
 */
public class WizardDetailIntelligentAdapter extends BaseSimpleAdapt<Object> {

    /**
     * Read by both createItemViewHolder and bindDataViewHolder, which must agree: bind casts each
     * holder to the class that create returned for the same value, so changing it once holders
     * exist would throw ClassCastException on the next rebind.
     */
    private int viewType;

    /**
     * viewType 0 expects RemindVOListBean items, 1 expects ServiceListBean, 2 expects
     * AccountFenXiBean; any other value makes createItemViewHolder return null.
     */
    public WizardDetailIntelligentAdapter(Context context, List dataList, int viewType) {
        super(context, dataList);
        // Stored before any holder is created, so every row of this instance uses the same layout.
        this.viewType = viewType;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The parameter viewType is ignored; the field set in the constructor decides the layout
        // for every row.
        if (this.viewType == 0) {
            // attachToRoot is false so the RecyclerView attaches the row itself, while parent
            // still lets the root get RecyclerView layout params; the width code in
            // bindDataViewHolder casts item_root's params to that type, which only works if
            // item_root is this layout's root.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wizard_intelligent_reminder_layout, parent, false);
            return new IntelligentViewHolder(view);
        } else if (this.viewType == 1) {
            // Service rows keep the size their layout gives them; no width is set for them at bind
            // time.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wizard_service_layout, parent, false);
            return new ServiceViewHolder(view);
        } else if (this.viewType == 2) {
            // The bar container inside this layout starts empty and is filled by addProgressBars
            // during binding.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wizard_detail_fenxi, parent, false);
            return new FenxiViewHolder(view);
        }
        // Reached only for a viewType other than 0, 1 or 2.
        return null;
    }

    /**
     * Layout used by the base adapter when there is nothing to show.
     */
    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        // The same empty layout is used whatever viewType is, so an empty service or analysis list
        // shows the reminder empty layout as well.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wizard_intelligent_reminder_empty_layout, parent, false);
        return new SimpleViewHolder(view);
    }

    /**
     * Each branch casts dataList.get(position) to the class its kind expects, so an item of
     * another class fails here with ClassCastException rather than at construction.
     */
    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rebinding happens on recycled holders, so every branch that changes colors or visibility
        // must set them each time or stale values from an earlier row remain.
        if (viewType == 0) {
            final WizardAccountsDetailReps.RemindVOListBean itemModel = (WizardAccountsDetailReps.RemindVOListBean) dataList.get(position);
            final IntelligentViewHolder intelligentViewHolder = (IntelligentViewHolder) holder;
            // A single card spans the screen minus 32dp; with several cards each is 30dp narrower
            // so part of the next card stays visible.
            if (dataList.size() == 1) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) intelligentViewHolder.item_root.getLayoutParams();
                // For example, if getDisplayWidth() returns 1080 and dip2px(32) returns 96, a lone
                // card is 984px wide.
                params.width = ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(32);
                intelligentViewHolder.item_root.setLayoutParams(params);
            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) intelligentViewHolder.item_root.getLayoutParams();
                // With the same 1080px screen and dip2px(62) at 186, each card is 894px wide,
                // leaving room for the edge of the next card.
                params.width = ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(62);
                intelligentViewHolder.item_root.setLayoutParams(params);
            }

            intelligentViewHolder.compName.setText(itemModel.getCompanyName());
            intelligentViewHolder.measures.setText(itemModel.getRemindContent());
            intelligentViewHolder.time.setText("智能助手 创建于 " + itemModel.getRemindTime());
            // With an empty or null remind type the whole styling block is skipped, so title text,
            // colors, background, icon and VIP overlay all keep what this holder last showed.
            if (!TextUtils.isEmpty(itemModel.getRemindType())) {
                String type = itemModel.getRemindType();
                // 65535 is the char value of -1, meaning no known type; it matches none of the
                // cases below, so an unknown type leaves colors and title as left by the previous
                // row.
                char c = 65535;
                // A String switch calls hashCode on type, so type must not be null; the isEmpty
                // check above ensures that.
                switch (type) {
                    case "逾期提醒":
                        c = 0;
                        break;
                    case "账款评级":
                        c = 1;
                        break;
                    case "财产线索":
                        c = 2;
                        break;
                    case "风险预警":
                        c = 3;
                        break;
                }
                // The overlay is hidden for every non-empty type before styling, so only case 2
                // can show it, and an unknown type also ends with it hidden.
                intelligentViewHolder.rl_need_vip.setVisibility(View.GONE);
                switch (c) {
                    // Overdue reminder: the whole title is orange for "即将逾期" and red for any other
                    // title.
                    case 0:
                        intelligentViewHolder.compName.setTextColor(Color.parseColor("#A7AAAD"));
                        intelligentViewHolder.time.setTextColor(Color.parseColor("#BDBFC1"));
                        // The title set below is wrapped wholly in a font tag, and that span color
                        // overrides the view's own color, so this white never shows on the title
                        // text.
                        intelligentViewHolder.reminderTitle.setTextColor(Color.parseColor("#FFFFFF"));
                        // Cases 0 and 1 reset the card to a white background, undoing the dark
                        // backgrounds that cases 2 and 3 leave on a recycled card.
                        intelligentViewHolder.item_root.getHelper().setBackgroundColorNormal(Color.parseColor("#FFFFFF"));
                        // Light cards get the grey company icon and dark cards (cases 2 and 3) the
                        // other one, so each case must set it.
                        intelligentViewHolder.compName.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_wizard_item_company_grey), null, null, null);

                        // equals is called on the literal, so a null title goes to the other
                        // branch, where concatenation turns it into the text "null".
                        if ("即将逾期".equals(itemModel.getRemindTitle())) {
                            intelligentViewHolder.reminderTitle.setText(Html.fromHtml("<font color='#EC7D15'>" + itemModel.getRemindTitle() + "</font>"));
                        } else {
                            intelligentViewHolder.reminderTitle.setText(Html.fromHtml("<font color='#EC2B15'>" + itemModel.getRemindTitle() + "</font>"));
                        }

                        // Content text is dark grey on the light card; cases 2 and 3 switch it to
                        // white.
                        intelligentViewHolder.measures.setTextColor(Color.parseColor("#64696E"));
                        break;
                    case 1:
                        intelligentViewHolder.compName.setTextColor(Color.parseColor("#A7AAAD"));
                        intelligentViewHolder.time.setTextColor(Color.parseColor("#BDBFC1"));
                        // Here the view color does show: the label before the font tag sits
                        // outside any span and takes this color, while the rating itself takes the
                        // span color.
                        intelligentViewHolder.reminderTitle.setTextColor(Color.parseColor("#242A32"));
                        intelligentViewHolder.item_root.getHelper().setBackgroundColorNormal(Color.parseColor("#FFFFFF"));
                        intelligentViewHolder.compName.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_wizard_item_company_grey), null, null, null);

                        // Checked in order A, B, C, so a title containing both "A" and "C" is
                        // shown green; a title with none of these letters falls to red.
                        // getRemindTitle must not be null here.
                        if (itemModel.getRemindTitle().contains("A")) {
                            // For example a title "BC" has no "A", matches the "B" test first and
                            // is shown in #3D63FB.
                            intelligentViewHolder.reminderTitle.setText(Html.fromHtml("当前履债评级:<font color='#4DBE28'>" + itemModel.getRemindTitle() + "</font>"));
                        } else if (itemModel.getRemindTitle().contains("B")) {
                            intelligentViewHolder.reminderTitle.setText(Html.fromHtml("当前履债评级:<font color='#3D63FB'>" + itemModel.getRemindTitle() + "</font>"));
                        } else if (itemModel.getRemindTitle().contains("C")) {
                            intelligentViewHolder.reminderTitle.setText(Html.fromHtml("当前履债评级:<font color='#EC7D15'>" + itemModel.getRemindTitle() + "</font>"));
                        } else {
                            intelligentViewHolder.reminderTitle.setText(Html.fromHtml("当前履债评级:<font color='#EC2B15'>" + itemModel.getRemindTitle() + "</font>"));
                        }

                        intelligentViewHolder.measures.setTextColor(Color.parseColor("#64696E"));
                        break;
                    // Property clue reminders get a dark card, and the title is the remind title
                    // joined to the type with "-".
                    case 2:
                        // Cases 2 and 3 set no compName or time colors, so those keep what a
                        // previous binding gave this holder, or the layout's own colors if it is
                        // new.
                        intelligentViewHolder.item_root.getHelper().setBackgroundColorNormal(Color.parseColor("#698392"));
                        // type here is always the literal matched in the first switch, so the
                        // title reads as the remind title, a hyphen, then that literal.
                        intelligentViewHolder.reminderTitle.setText(itemModel.getRemindTitle() + "-" + itemModel.getRemindType());
                        intelligentViewHolder.reminderTitle.setTextColor(Color.parseColor("#FFFFFF"));
                        intelligentViewHolder.compName.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_wizard_item_company), null, null, null);
                        // Property clue reminders are only visible to VIP users
                        if (!UserStatusHelper.isVipSignValid() && !UserStatusHelper.isCaseVip()) {
                            intelligentViewHolder.rl_need_vip.setVisibility(View.VISIBLE);
                            // Each bind sets a new listener that replaces the earlier one; when
                            // the overlay is GONE it gets no taps, so the listener left on it does
                            // nothing.
                            intelligentViewHolder.rl_need_vip.setOnClickListener(v -> {
                                Intent intent = new Intent(getContext(), BuyVipDialogAcy.class);
                                // The extra key "titleStr" carries the prompt text to the purchase
                                // screen.
                                intent.putExtra("titleStr", "购买VIP，查看财产线索提醒");
                                getContext().startActivity(intent);
                                // The analytics event is sent after the purchase screen is
                                // started, on each overlay tap.
                                AnalyticsEvents.trackEventPropertyReversed("VIP_function_click", "财产线索提醒", "VIP_function");
                            });
                        } else {
                            intelligentViewHolder.rl_need_vip.setVisibility(View.GONE);
                        }

                        intelligentViewHolder.measures.setTextColor(Color.parseColor("#FFFFFF"));
                        break;
                    // Same dark-card pattern as case 2 with a different background and no VIP
                    // check, so the overlay stays hidden from the reset before the switch.
                    case 3:
                        intelligentViewHolder.reminderTitle.setTextColor(Color.parseColor("#FFFFFF"));
                        intelligentViewHolder.item_root.getHelper().setBackgroundColorNormal(Color.parseColor("#885B5B"));
                        intelligentViewHolder.reminderTitle.setText(itemModel.getRemindTitle() + "-" + itemModel.getRemindType());
                        intelligentViewHolder.measures.setTextColor(Color.parseColor("#FFFFFF"));
                        intelligentViewHolder.compName.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_wizard_item_company), null, null, null);
                        break;
                }
            }
            // Shorten long reminder content with an ellipsis once it has been laid out
            ((IntelligentViewHolder) holder).measures.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing before shortening means the layout pass triggered by setText below
                    // does not call this again and cut the text a second time.
                    intelligentViewHolder.measures.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // getLineCount() is only meaningful after layout, which is why the check waits
                    // for this callback rather than running during bind.
                    if (intelligentViewHolder.measures.getLineCount() > 3) {
                        // getLineEnd(3) is the end of the fourth line; three characters are
                        // dropped to make room for "...", e.g. an end index of 60 keeps characters
                        // 0 to 56 followed by "...".
                        int lineEndIndex = intelligentViewHolder.measures.getLayout().getLineEnd(3);
                        String text = intelligentViewHolder.measures.getText().subSequence(0, lineEndIndex - 3) + "...";
                        // The full content is not kept on the holder, so only a rebind with the
                        // item's content brings back the uncut text.
                        intelligentViewHolder.measures.setText(text);
                    }
                }
            });
        } else if (1 == viewType) {
            // Service items are cast to ServiceListBean; rows here set only text and an icon, with
            // no width or color changes.
            final WizardAccountsDetailReps.ServiceListBean item = (WizardAccountsDetailReps.ServiceListBean) dataList.get(position);
            ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;

            // Title and description are set before the code check so they update even when the
            // icon is not changed.
            serviceViewHolder.title.setText(item.getTitle());
            serviceViewHolder.desc.setText(item.getDesc());
            // Without a code the image is not set, so a recycled holder keeps the previous row's
            // icon.
            if (TextUtils.isEmpty(item.getCode())) {
                return;
            }
            // Codes not listed here also leave the image unchanged.
            switch (item.getCode()) {
                case "anjianzhenduan":
                    serviceViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_ajzd);
                    break;
                case "susongtouzi":
                    serviceViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_sstz);
                    break;
                case "jinzhidiaocha":
                    serviceViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_jzdc);
                    break;
                case "zhaocaichan":
                    serviceViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_zcc);
                    break;
                case "chafengxian":
                    serviceViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_cfx);
                    break;
                case "qiyefayan":
                    serviceViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_qyfy);
                    break;
                case "chashixinren":
                    serviceViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_csxr);
                    break;
                case "chabeizhixingren":
                    serviceViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_cbzxr);
                    break;
                case "chasifaanjian":
                    serviceViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_csfaj);
                    break;
                case "soulvshi":
                    serviceViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_sls);
                    break;
                case "hetongmuban":
                    serviceViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_htmb);
                    break;
                case "leianjiansuo":
                    serviceViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_lajs);
                    break;
                case "zhaozhaiquan":
                    serviceViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_zzq);
                    break;
                case "cuikuanhan":
                    serviceViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_ckh);
                    break;
                case "zixunlvshi":
                    serviceViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_kszx);
                    break;
                case "lvshihanfuwu":
                    serviceViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_lvshihan);
                    break;
            }
        } else if (viewType == 2) {
            // Analysis items are cast to AccountFenXiBean; getDesc names the dimension and
            // getCount holds a letter rating.
            final AccountFenXiBean item = (AccountFenXiBean) dataList.get(position);
            FenxiViewHolder fenxiViewHolder = (FenxiViewHolder) holder;

            // tt1 and tt2 label the two ends of the bar scale for each analysis dimension; an
            // unknown desc leaves the labels from a recycled row.
            if ("资信情况".equals(item.getDesc())) {
                fenxiViewHolder.tt1.setText("极差");
                fenxiViewHolder.tt2.setText("良好");
            } else if ("履债能力".equals(item.getDesc())) {
                fenxiViewHolder.tt1.setText("极弱");
                fenxiViewHolder.tt2.setText("强");
            } else if ("追偿难度".equals(item.getDesc())) {
                fenxiViewHolder.tt1.setText("极难");
                fenxiViewHolder.tt2.setText("容易");
            } else if ("追偿周期".equals(item.getDesc())) {
                fenxiViewHolder.tt1.setText("极长");
                fenxiViewHolder.tt2.setText("短");
            }

            // An empty rating leaves desc text and bars untouched.
            if (StringUtils.isEmpty(item.getCount())) {
                return;
            }
            // Ratings map to filled bar counts: E=1, D=2, C=3, B=4, A=5; other letters add no
            // bars.
            switch (item.getCount()) {
                // In each rating the desc text is chosen by the same four dimension strings; an
                // unknown desc leaves the desc text unchanged, but the bars are still redrawn.
                case "E":
                    if ("资信情况".equals(item.getDesc())) {
                        // For example desc "资信情况" with count "E" shows the dimension name, a
                        // full-width colon and the rating word in #FF533F, then one bar in the
                        // same color.
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() + "：<font color='#FF533F'>极差</font>"));
                    } else if ("履债能力".equals(item.getDesc())) {
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() + "：<font color='#FF533F'>极弱</font>"));
                    } else if ("追偿难度".equals(item.getDesc())) {
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() + "：<font color='#FF533F'>极难</font>"));
                    } else if ("追偿周期".equals(item.getDesc())) {
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() + "：<font color='#FF533F'>极长</font>"));
                    }

                    addProgressBars(getContext(), fenxiViewHolder.ll_content, 1);
                    break;
                // "D" uses the same #FF533F as "E" and fills two bars, matching the shared color
                // for types 1 and 2 in addProgressBars.
                case "D":
                    if ("资信情况".equals(item.getDesc())) {
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() + "：<font color='#FF533F'>较差</font>"));
                    } else if ("履债能力".equals(item.getDesc())) {
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() + "：<font color='#FF533F'>较弱</font>"));
                    } else if ("追偿难度".equals(item.getDesc())) {
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() + "：<font color='#FF533F'>难</font>"));
                    } else if ("追偿周期".equals(item.getDesc())) {
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() + "：<font color='#FF533F'>长</font>"));
                    }

                    addProgressBars(getContext(), fenxiViewHolder.ll_content, 2);
                    break;
                // "C" uses #FF7200 for both text and its three filled bars.
                case "C":
                    if ("资信情况".equals(item.getDesc())) {
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() + "：<font color='#FF7200'>欠佳</font>"));
                    } else if ("履债能力".equals(item.getDesc())) {
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() + "：<font color='#FF7200'>欠缺</font>"));
                    } else if ("追偿难度".equals(item.getDesc())) {
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() + "：<font color='#FF7200'>较难</font>"));
                    } else if ("追偿周期".equals(item.getDesc())) {
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() + "：<font color='#FF7200'>较长</font>"));
                    }

                    addProgressBars(getContext(), fenxiViewHolder.ll_content, 3);
                    break;
                // "B" and "A" both use #39C10C, for four and five filled bars.
                case "B":
                    if ("资信情况".equals(item.getDesc())) {
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() + "：<font color='#39C10C'>较好</font>"));
                    } else if ("履债能力".equals(item.getDesc())) {
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() + "：<font color='#39C10C'>较强</font>"));
                    } else if ("追偿难度".equals(item.getDesc())) {
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() + "：<font color='#39C10C'>较易</font>"));
                    } else if ("追偿周期".equals(item.getDesc())) {
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() + "：<font color='#39C10C'>较短</font>"));
                    }

                    addProgressBars(getContext(), fenxiViewHolder.ll_content, 4);
                    break;
                case "A":
                    if ("资信情况".equals(item.getDesc())) {
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() +"：<font color='#39C10C'>良好</font>"));
                    } else if ("履债能力".equals(item.getDesc())) {
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() +"：<font color='#39C10C'>强</font>"));
                    } else if ("追偿难度".equals(item.getDesc())) {
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() +"：<font color='#39C10C'>容易</font>"));
                    } else if ("追偿周期".equals(item.getDesc())) {
                        fenxiViewHolder.desc.setText(Html.fromHtml(item.getDesc() +"：<font color='#39C10C'>短</font>"));
                    }

                    // Five bars means every bar is colored; addProgressBars paints all of them
                    // without the index check.
                    addProgressBars(getContext(), fenxiViewHolder.ll_content, 5);
                    break;
            }
        }
    }

    /**
     * Holder for reminder cards; ButterKnife fills each annotated field with the view of that id,
     * so the fields must not be private.
     */
    static class IntelligentViewHolder extends BaseViewHolder {
        @BindView(R.id.item_root)
        RRelativeLayout item_root;
        @BindView(R.id.rl_need_vip)
        RelativeLayout rl_need_vip;
        @BindView(R.id.compName)
        TextView compName;
        @BindView(R.id.measures)
        TextView measures;
        @BindView(R.id.reminderTitle)
        TextView reminderTitle;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.open_vip)
        ImageView openVip;

        /**
         * ButterKnife.bind runs in the constructor so every field is set before bindDataViewHolder
         * reads it.
         */
        IntelligentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for service rows; the ids desc, title and img also occur in other holders, but each
     * holder binds only its own inflated view.
     */
    static class ServiceViewHolder extends BaseViewHolder {
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.img)
        ImageView img;

        ServiceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for analysis rows; ll_content receives the bars built by addProgressBars.
     */
    static class FenxiViewHolder extends BaseViewHolder {
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.tt1)
        TextView tt1;
        @BindView(R.id.tt2)
        TextView tt2;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;

        FenxiViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fills the layout with five rounded bars; the first {@code type} bars are colored by rating level.
     */
    private void addProgressBars(Context context, LinearLayout ll, int type) {
        // count is fixed at 5, so type 5 fills every bar, and a type below 0 or above 5 matches no
        // branch and leaves the bars with no background color set.
        int count = 5;
        // Clearing first is what lets a recycled row show a new rating instead of gaining five
        // more bars on each bind.
        ll.removeAllViews();
        for (int i = 0; i < count; i++) {
            RLinearLayout rLinearLayout = new RLinearLayout(context);
            // Corner radius of 8dp for every bar.
            rLinearLayout.getHelper().setCornerRadius((float) ScreenUtil.dip2px(8));
            // type 0 draws an empty scale of five #E6E6E6 bars.
            if (type == 0) {
                rLinearLayout.getHelper().setBackgroundColorNormal(Color.parseColor("#E6E6E6"));
            } else if (type == 1 || type == 2) {
                if (i < type) {
                    rLinearLayout.getHelper().setBackgroundColorNormal(Color.parseColor("#FF533F"));
                } else {
                    rLinearLayout.getHelper().setBackgroundColorNormal(Color.parseColor("#E6E6E6"));
                }
            } else if (type == 3) {
                // Type 3 colors bars 0 to 2 in #FF7200 and greys the last two.
                if (i < type) {
                    rLinearLayout.getHelper().setBackgroundColorNormal(Color.parseColor("#FF7200"));
                } else {
                    rLinearLayout.getHelper().setBackgroundColorNormal(Color.parseColor("#E6E6E6"));
                }
            } else if (type == 4) {
                // Type 4 colors bars 0 to 3 in #39C10C and greys only the last one.
                if (i < type) {
                    rLinearLayout.getHelper().setBackgroundColorNormal(Color.parseColor("#39C10C"));
                } else {
                    rLinearLayout.getHelper().setBackgroundColorNormal(Color.parseColor("#E6E6E6"));
                }
            } else if (type == 5) {
                // No index test is needed for type 5, since i < 5 holds for every bar.
                rLinearLayout.getHelper().setBackgroundColorNormal(Color.parseColor("#39C10C"));
            }

            // Each bar is 23dp wide with a 3dp gap, so five bars take 130dp of width including the
            // trailing gap.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(23), LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.rightMargin = ScreenUtil.dip2px(3);

            rLinearLayout.setLayoutParams(layoutParams);
            // Bars are added in index order, so the colored ones come first and the grey ones
            // follow.
            ll.addView(rLinearLayout);
        }
    }
}
