/*
 * Shows a numbered list of process steps, one row for each ProcessListBean. Each row has its
 * 1-based index, a title, a description that may contain highlighted spans, an optional
 * customer-service line, and an arrow pointing to the next step. createItemViewHolder inflates
 * item_service_flow for each row and bindDataViewHolder fills it from the base adapter's dataList.
 * An empty list gets a blank placeholder view instead.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.content.Context;
import android.text.Html;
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
import com.ixtevo.mobile.app.html.ColorSizeTagHandler;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class ServiceFlowAdapter extends BaseSimpleAdapt<CooperationDetailEntity.ProcessListBean> {

    /**
     * The list arrives untyped and is passed to the base adapter, which exposes it as dataList;
     * its elements must be ProcessListBean, or reading one back while binding fails.
     */
    public ServiceFlowAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        View item_service_flow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_service_flow, viewGroup, false);
        return new ServiceFlowViewHolder(item_service_flow);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceFlowViewHolder viewHolder = (ServiceFlowViewHolder) holder;
        CooperationDetailEntity.ProcessListBean bean = dataList.get(position);
        viewHolder.title.setText(bean.getTitle());
        // Step numbers start at 1, so position 0 shows "1" and position 2 shows "3".
        viewHolder.index.setText(position + 1 + "");
        // Only descriptions containing "${" go through HTML; a plain, empty or null desc is set as
        // it is. For example, "pay ${100 yuan} first" becomes "pay <strong><myfont ...>100
        // yuan</myfont></strong> first", with the size set to 13dp converted to pixels. Every "}"
        // is replaced, whether or not a "${" comes before it.
        if (!StringUtils.isStringEmpty(bean.getDesc()) && bean.getDesc().contains("${")) {
            // ${...} placeholders are shown as bold grey text
            String descHtml = bean.getDesc().replace("${", "<strong><myfont color='#919498' size='" + ScreenUtil.dip2px(13.0F) + "px'>")
                    .replace("}", "</myfont></strong>");
            // Html.fromHtml hands tags it doesn't recognise, such as myfont here, to the
            // ColorSizeTagHandler created for that tag name.
            viewHolder.desc.setText(Html.fromHtml(descHtml, null, new ColorSizeTagHandler("myfont")));
        } else {
            viewHolder.desc.setText(bean.getDesc());
        }
        // Holders are reused across rows, so both branches set the phone line's visibility, and a
        // hidden line also has its text cleared.
        if (bean.isTel()) {
            viewHolder.phone.setVisibility(View.VISIBLE);
            viewHolder.phone.setText("(客服4000-000-000)");
            // A tap starts the activity built by IntentUtils.getCustomerServiceIntent, using the
            // adapter's context.
            viewHolder.phone.setOnClickListener(v -> getContext().startActivity(IntentUtils.getCustomerServiceIntent()));
        } else {
            viewHolder.phone.setText("");
            viewHolder.phone.setVisibility(View.GONE);
        }
        // The last step has no step after it, so its arrow is hidden; with 4 steps, only position
        // 3 hides it.
        if (position == dataList.size() - 1) {
            viewHolder.ivArrow.setVisibility(View.GONE);
        } else {
            viewHolder.ivArrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        // The empty state is a bare View with no content.
        View view = new View(getContext());
        return new SimpleViewHolder(view);
    }

    static class ServiceFlowViewHolder extends BaseViewHolder {

        @BindView(R.id.index)
        RTextView index;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;
        @BindView(R.id.llInfo)
        LinearLayout llInfo;

        ServiceFlowViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
