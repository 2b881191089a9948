/*
 * Shows the steps of an approval flow as RecyclerView rows, and offers an evaluate button when
 * there is a single pending step. createItemViewHolder inflates item_approve, and
 * bindDataViewHolder fills the row from the ApproveVOList at that position in dataList.
 * canEvaluate and the listener are fixed at construction. A tap on the evaluate button reports,
 * through ApproveEvaluateListener, whether the tapped step has platform involvement. The connector
 * line and the evaluate button depend on the list size and on the row's position, not only on the
 * row's own bean.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class ApproveVoAdapter extends BaseSimpleAdapt<CooperationDetailEntity.ApproveVOList> {
    private boolean canEvaluate;
    /**
     * Written only in the evaluate button's click handler, from the clicked bean, just before it
     * is passed to the listener.
     */
    private boolean platformInvolved;
    /**
     * May be null. In that case bindDataViewHolder attaches no click handler to the evaluate
     * button.
     */
    ApproveEvaluateListener listener;

    public ApproveVoAdapter(Context mContext, List datas, boolean canEvaluate, ApproveEvaluateListener listener) {
        super(mContext, datas);
        this.canEvaluate = canEvaluate;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        View view = new View(getContext());
        return new BaseSimpleAdapt.SimpleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approve,
                parent, false);
        return new ApproveVoViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ApproveVoViewHolder vh = (ApproveVoViewHolder) holder;
        CooperationDetailEntity.ApproveVOList bean = dataList.get(position);

        if (bean.isFlow()) {
            vh.index.setImageResource(R.drawable.icon_approve_blue);
        } else {
            vh.index.setImageResource(R.drawable.icon_approve_grey);
        }

        // A platformInvolved value of 1 appends a small suffix in #4A90E2. The whole string goes
        // through Html.fromHtml, so any markup inside the title itself is also interpreted rather
        // than shown as text.
        if (bean.getPlatformInvolved() != null && 1 == bean.getPlatformInvolved()) {
            vh.title.setText(Html.fromHtml(bean.getTitle()+"<font color='#4A90E2'><small>·已申请平台介入</font>"));
        } else {
            vh.title.setText(bean.getTitle());
        }

        // The divider iv_line is shown and hidden together with the lawyer remark, so it appears
        // only when there is a remark to set apart.
        if (!TextUtils.isEmpty(bean.getLawyerApproveRemark())) {
            vh.iv_line.setVisibility(View.VISIBLE);
            vh.lawyerApproveRemark.setVisibility(View.VISIBLE);
            vh.lawyerApproveRemark.setText("评估意见：" + bean.getLawyerApproveRemark());
        } else {
            vh.iv_line.setVisibility(View.GONE);
            vh.lawyerApproveRemark.setVisibility(View.GONE);
        }

        vh.desc.setText(bean.getDesc());
        if (!TextUtils.isEmpty(bean.getApproveRemark())) {
            vh.approveRemark.setVisibility(View.VISIBLE);
            vh.approveRemark.setText(bean.getApproveRemark());
            // A non-null lawyer status takes precedence over the platform status. In that branch
            // the text is blue, and the end drawable is the up icon for status 2 and the down icon
            // for any other value. The platform branch runs only when the lawyer status is null:
            // status 2 gives the up icon in blue, and any other value gives the down icon in
            // orange #EC7D15.
            if (bean.getLawyerApproveStatus() != null) {
                vh.approveRemark.setTextColor(Color.parseColor("#4A90E2"));
                if (2 == bean.getLawyerApproveStatus()) {
                    vh.approveRemark.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                            null,
                            ContextCompat.getDrawable(getContext(), R.drawable.icon_approve_lawyer_up), null);
                } else {
                    vh.approveRemark.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                            null,
                            ContextCompat.getDrawable(getContext(), R.drawable.icon_approve_lawyer_down), null);
                }
            } else if (bean.getPlatformApproveStatus() != null) {
                if (2 == bean.getPlatformApproveStatus()) {
                    vh.approveRemark.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                            null,
                            ContextCompat.getDrawable(getContext(), R.drawable.icon_approve_platform_up), null);
                    vh.approveRemark.setTextColor(Color.parseColor("#4A90E2"));
                } else {
                    vh.approveRemark.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                            null,
                            ContextCompat.getDrawable(getContext(), R.drawable.icon_approve_platform_down), null);
                    vh.approveRemark.setTextColor(Color.parseColor("#EC7D15"));
                }
            }

        } else {
            vh.approveRemark.setVisibility(View.GONE);
        }
        // With exactly one step, the connector line is hidden. The evaluate button can appear only
        // when that step has no approve remark and canEvaluate is set, and a status of 1 hides it.
        if (dataList.size() == 1) {
            vh.line.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getApproveRemark())) {
                vh.approveRemark.setVisibility(View.GONE);

                if (canEvaluate) {
                    if (bean.getStatus() != null && 1 == bean.getStatus()) {
                        vh.tvPinggu.setVisibility(View.GONE);
                    } else {
                        vh.tvPinggu.setVisibility(View.VISIBLE);
                        if (listener != null) {
                            vh.tvPinggu.setOnClickListener(view -> {
                                // Computed at tap time from the bean captured when the row was
                                // bound, so the reported value belongs to the step shown on the
                                // tapped row.
                                platformInvolved = bean.getPlatformInvolved() != null && 1 == bean.getPlatformInvolved();
                                if (listener != null) {
                                    listener.onEvaluateRequested(platformInvolved);
                                }
                            });
                        }
                    }

                }
            }
        } else {
            // Only the last row loses its connector line. With three steps, positions 0 and 1 show
            // it and position 2 (size 3 minus 1) hides it. When there is more than one step, the
            // evaluate button is never shown.
            if (position == dataList.size() - 1) {
                vh.line.setVisibility(View.GONE);
            } else {
                vh.line.setVisibility(View.VISIBLE);
            }

            vh.tvPinggu.setVisibility(View.GONE);
        }
    }

    static class ApproveVoViewHolder extends BaseViewHolder {
        @BindView(R.id.index)
        ImageView index;
        @BindView(R.id.line)
        ImageView line;
        @BindView(R.id.iv_line)
        ImageView iv_line;
        @BindView(R.id.lawyerApproveRemark)
        TextView lawyerApproveRemark;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.approveRemark)
        TextView approveRemark;
        @BindView(R.id.tvPinggu)
        RTextView tvPinggu;

        ApproveVoViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields above through
            // ApproveVoAdapter$ApproveVoViewHolder_ViewBinding, so each field is set once the
            // constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the adapter's owner to react to a tap on the evaluate button. The flag is
     * true when the tapped step's platformInvolved value is 1.
     */
    public interface ApproveEvaluateListener {
        void onEvaluateRequested(boolean platformInvolved);
    }
}
