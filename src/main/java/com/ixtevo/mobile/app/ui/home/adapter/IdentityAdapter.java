/*
 * Shows identity options in a list where each row's look follows its bean: selected rows take the
 * bean's background resource and light text, and unselected rows a white card and dark text. The
 * checkbox only mirrors the selection and cannot be clicked. When lawyerSelectable is false, the
 * row named "律师" is disabled and greyed. Rows are built by CompanyViewHolder, whose fields
 * ButterKnife fills, and a blank footer adds space below the list.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.IdentityBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class IdentityAdapter extends BaseSimpleAdapt<IdentityBean> {


    private boolean lawyerSelectable;

    public IdentityAdapter(Context context, List list, boolean lawyerSelectable) {
        super(context, list);
        this.lawyerSelectable = lawyerSelectable;
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_indentity_select, parent, false);
        return new CompanyViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        // The footer is an empty view with a minimum height of 200 pixels, which only adds space
        // after the last row.
        View view = new View(getContext());
        view.setMinimumHeight(200);
        return new SimpleViewHolder(view);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompanyViewHolder holderTemp = (CompanyViewHolder) holder;
        IdentityBean companyBean = dataList.get(position);
        holderTemp.tvName.setText(companyBean.getName());

        // Disabling the checkbox keeps it from toggling on its own; its state comes only from
        // isCheck below.
        holderTemp.cbCheck.setClickable(false);
        holderTemp.cbCheck.setEnabled(false);

        // Empty info hides the line entirely instead of leaving a blank gap.
        if (TextUtils.isEmpty(companyBean.getInfo())) {
            holderTemp.tvInfo.setVisibility(View.GONE);
        } else {
            holderTemp.tvInfo.setVisibility(View.VISIBLE);
            holderTemp.tvInfo.setText(companyBean.getInfo());
        }

        // Clickable, enabled and the original background are restored on each bind, because a
        // recycled holder may come from a disabled "律师" row.
        holderTemp.itemView.setClickable(true);
        holderTemp.itemView.setEnabled(true);
        holderTemp.itemView.setBackground(holderTemp.defaultBg);

        if (companyBean.isCheck()) {
            holderTemp.cbCheck.setChecked(true);
            holderTemp.clParent.setBackgroundResource(companyBean.getBg());
            holderTemp.tvName.setTextColor(Color.parseColor("#ffffff"));
            // The color is in #AARRGGBB form, so this is white with partial opacity.
            holderTemp.tvInfo.setTextColor(Color.parseColor("#b3ffffff"));
        } else {
            holderTemp.cbCheck.setChecked(false);
            holderTemp.clParent.setBackgroundResource(R.drawable.shape_rect_white_16dp);
            holderTemp.tvName.setTextColor(Color.parseColor("#242A32"));
            holderTemp.tvInfo.setTextColor(Color.parseColor("#A7AAAD"));
        }

        // The disabled case overrides the clickable, enabled and background defaults set above.
        if (!lawyerSelectable) {
            // The match is on the exact display name, so a row counts as the lawyer option only if
            // its name equals "律师".
            if ("律师".equals(companyBean.getName())) {
                holderTemp.itemView.setClickable(false);
                holderTemp.itemView.setEnabled(false);
                holderTemp.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.halfpress));

            }
        }
    }

    static
    class CompanyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.cl_parent)
        ConstraintLayout clParent;
        Drawable defaultBg;
        CompanyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The view's own background is saved before any bind changes it, so bindDataViewHolder
            // can restore it.
            defaultBg = view.getBackground();
            cbCheck.setEnabled(false);
        }
    }
}
