/*
 * Shows consultation questions as cards, each with its description, case type, soldier-discount
 * badge, answer status, applicant avatars and publish time or area. mode, fixed when the adapter
 * is built, picks between two presentations. Mode 1 shows answer counts and only the publish time.
 * Every other mode shows the area, extra service text, and styling based on the status text. Rows
 * are inflated into AnyuanPlazaViewHolder. The first header entry and a blank footer come from
 * their own holder methods. bindDataViewHolder resets each view it uses, because holders are
 * recycled across beans.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.ixtevo.mobile.app.ui.home.bean.AvatarVipBean;
import com.ixtevo.mobile.app.ui.home.bean.FlowVipBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.VipFlowLayout;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class QaAdapter extends BaseSimpleAdapt<ConsultAnyuanParentBean.ConsultAnyuanBean> {
    /**
     * 1 selects the answer-count presentation. Any other value selects the contact and area
     * presentation. It is set only in the constructor.
     */
    private int mode;

    public QaAdapter(Context mContext, List mData, int mode) {
        super(mContext, mData);
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qa_view, parent, false);
        return new AnyuanPlazaViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        // Only the first header entry is used, and only if it is a View. Otherwise this returns
        // null. An empty headerList throws here.
        if (headerList.get(0) instanceof View) {
            return new SimpleViewHolder((View) headerList.get(0));
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        View view = new View(getContext());
        // The footer is just blank space, at least 60 pixels high (the value is in pixels, not
        // dp).
        view.setMinimumHeight(60);
        return new SimpleViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnyuanPlazaViewHolder viewHolder = (AnyuanPlazaViewHolder) holder;
        ConsultAnyuanParentBean.ConsultAnyuanBean bean = dataList.get(position);

        viewHolder.tvContent.setText(bean.getServiceDesc());
        // A null service type hides the subtype label. Otherwise AppHelper maps the type to its
        // title.
        if (bean.getServiceType() != null) {
            viewHolder.tvSubType.setVisibility(View.VISIBLE);
            viewHolder.tvSubType.setText(AppHelper.getCaseTypeTitle(bean.getServiceType()));
        } else {
            viewHolder.tvSubType.setVisibility(View.GONE);
        }


        // The null check comes before the comparison so that a missing discount flag is not
        // unboxed. Only the value 1 shows the badge.
        if (bean.getSoldierDiscount() != null && bean.getSoldierDiscount() == 1) {
            viewHolder.ivJunRen.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivJunRen.setVisibility(View.GONE);
        }

        // These resets run on every bind, so views hidden for one bean are shown again for the
        // next one in the same holder.
        viewHolder.tvType.setVisibility(View.GONE);
        viewHolder.item_ll_imageFlow.setVisibility(View.VISIBLE);
        viewHolder.applyNum.setVisibility(View.VISIBLE);
        // Status 4 shows "已结束" (ended) and hides the avatars, whatever the applicant list holds.
        if (bean.getServiceStatus() == 4) {
            viewHolder.applyNum.setText("已结束");
            viewHolder.imageFlow.setVisibility(View.GONE);
        } else {
            if (!StringUtils.isListEmpty(bean.getApplyAvatarExtList())) {
                viewHolder.applyNum.setVisibility(View.VISIBLE);
                viewHolder.imageFlow.setVisibility(View.VISIBLE);
                if (1 == mode) {
                    viewHolder.applyNum.setText("已有" + bean.getApplyNum() + "人回答");
                } else {
                    // Outside mode 1, five or more applicants read as full. For example, applyNum
                    // 5 shows "回答人数已满", while 4 still invites a reply for contact details.
                    if (bean.getApplyNum() >= 5) {
                        viewHolder.applyNum.setText("回答人数已满");
                    } else {
                        viewHolder.applyNum.setText("回复可得联系方式");
                    }
                }
                List<FlowVipBean> beanArrayList = new ArrayList<>();
                for (AvatarVipBean brotherBean : bean.getApplyAvatarExtList()) {
                    // The VIP sign arrives as a string and is parsed to an int. A value that
                    // cannot be parsed falls back to 1 through parseIntOr.
                    beanArrayList.add(new FlowVipBean(brotherBean.getAvatar(), NumberUtil.parseIntOr(brotherBean.getCaseVipSign(), 1)));
                }
                viewHolder.imageFlow.setUrls(beanArrayList);
            } else {
                if (1 == mode) {
                    viewHolder.applyNum.setText("试试帮他解答~");
                } else {
                    viewHolder.applyNum.setText("回复可得联系方式");
                }
                viewHolder.imageFlow.setVisibility(View.GONE);
            }
        }


        // Mode 1 stops at the publish time, so tvTransAmt and the applyNum colours keep whatever
        // the layout or an earlier bind in this holder left.
        if (1 == mode) {
            viewHolder.tvdesc.setText(bean.getPublishTime());
        } else {
            if (TextUtils.isEmpty(bean.getPublishArea())) {
                viewHolder.tvdesc.setText(bean.getPublishTime());
                viewHolder.tvdesc.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            } else {
                viewHolder.tvdesc.setText(bean.getPublishArea() + " · " + bean.getPublishTime());
                viewHolder.tvdesc.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_add_work_location), null, null, null);
                viewHolder.tvdesc.setCompoundDrawablePadding(ScreenUtil.dip2px(2.0F));
            }

            if (!StringUtils.isStringEmpty(bean.getServiceExtDesc())) {
                viewHolder.tvTransAmt.setVisibility(View.VISIBLE);
                viewHolder.tvTransAmt.setText(com.minevan.base.util.StringUtils.safeString(bean.getServiceExtDesc()));
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so the row layout does not
                // shift when there is no extra text.
                viewHolder.tvTransAmt.setVisibility(View.INVISIBLE);
            }

            // The style is chosen by reading back the text set above, so this block must run after
            // the status branch. The string must match "已结束" exactly.
            if (viewHolder.applyNum.getText().toString().equals("已结束")) {
                viewHolder.item_ll_imageFlow.setBackground(null);
                viewHolder.applyNum.setTextColor(Color.parseColor("#A7AAAD"));
                viewHolder.applyNum.setTextSize(12);
            } else {
                viewHolder.applyNum.setTextColor(Color.parseColor("#B69176"));
                viewHolder.applyNum.setTextSize(10);
                viewHolder.item_ll_imageFlow.setBackgroundResource(R.drawable.shape_rect_fde2c5_12dp);
            }

        }

    }


    static class AnyuanPlazaViewHolder extends BaseViewHolder {
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvSubType)
        TextView tvSubType;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvTransAmt)
        TextView tvTransAmt;
        @BindView(R.id.tvdesc)
        TextView tvdesc;
        @BindView(R.id.ivJunRen)
        ImageView ivJunRen;
        @BindView(R.id.item_ll_imageFlow)
        LinearLayout item_ll_imageFlow;
        @BindView(R.id.imageFlow)
        VipFlowLayout imageFlow;
        @BindView(R.id.applyNum)
        TextView applyNum;

        AnyuanPlazaViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
