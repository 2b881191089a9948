/*
 * Shows a list of PrivileBean entries in one of two row styles, picked once by the constructor's
 * mode. createItemViewHolder and bindDataViewHolder both branch on the same mode, so the holder
 * built for a row is always the type that bind casts to. Mode 0 uses the plain layout with an
 * optional small badge icon; any other value uses a second layout that also shows a price line.
 * Icon names from the bean are resolved to drawable ids in the app package at bind time.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.bean.PrivileBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class PrivileAdapter extends BaseSimpleAdapt<PrivileBean> {


    /**
     * Fixed after construction; 0 selects the plain rows, any other value the rows with a price.
     */
    private int mode = 0;

    /**
     * The list goes to BaseSimpleAdapt, and bindDataViewHolder reads it back as dataList.
     */
    public PrivileAdapter(Context context, List list, int mode) {
        super(context, list);
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (mode == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_privilege, parent, false);
            return new PrivileAdapter.FindSpotViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_yx_privilege, parent, false);
            return new PrivileAdapter.ChildFindSpotViewHolder(view);
        }
    }


    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {

        PrivileBean bean = dataList.get(position);
        if (mode == 0) {
            FindSpotViewHolder holder1 = (FindSpotViewHolder) holder;
            // getIdentifier turns the bean's icon name into a drawable id in this app's package,
            // e.g. a name vip_a maps to R.drawable.vip_a if that drawable exists, and gives 0 when
            // none does.
            int imgSrc = getContext().getResources().getIdentifier(bean.getIco(), "drawable", getContext().getPackageName());
            holder1.ivImage.setImageResource(imgSrc);

            // The badge is shown only when the bean names one. INVISIBLE keeps the space it takes
            // in the layout, and setting visibility in both branches stops a recycled holder from
            // keeping a previous row's badge.
            if (!StringUtils.isStringEmpty(bean.getIcon_small())) {
                int imgSmack = getContext().getResources().getIdentifier(bean.getIcon_small(), "drawable", getContext().getPackageName());
                holder1.ivSmall.setImageResource(imgSmack);
                holder1.ivSmall.setVisibility(View.VISIBLE);
            } else {
                holder1.ivSmall.setVisibility(View.INVISIBLE);
            }

            holder1.tvTittle.setText(bean.getTitle());
            holder1.tvInfo.setText(bean.getInfo());

        } else {
            // Same icon, title and info as above, plus the amount after the VIP member price
            // label; this branch leaves ivSmall untouched.
            ChildFindSpotViewHolder holder1 = (ChildFindSpotViewHolder) holder;
            int imgSrc = getContext().getResources().getIdentifier(bean.getIco(), "drawable", getContext().getPackageName());
            holder1.ivImage.setImageResource(imgSrc);
            holder1.tvTittle.setText(bean.getTitle());
            holder1.tvInfo.setText(bean.getInfo());
            holder1.amt.setText("VIP会员: ¥"+bean.getAmt());
        }

    }

    /**
     * Holds the four views of a row; ButterKnife.bind fills the annotated fields and fails if any
     * id is absent from the layout.
     */
    static class FindSpotViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_small)
        ImageView ivSmall;
        @BindView(R.id.tv_tittle)
        TextView tvTittle;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.iv_image)
        ImageView ivImage;

        FindSpotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adds amt. The parent constructor's ButterKnife.bind picks the binding for the runtime class,
     * so amt is bound without a second bind call here.
     */
    static class ChildFindSpotViewHolder extends PrivileAdapter.FindSpotViewHolder {

        @BindView(R.id.amt)
        RTextView amt;


        ChildFindSpotViewHolder(View itemView) {
            super(itemView);
        }
    }

}
