/*
 * Binds each defendant into an item_defendant row. bindDataViewHolder picks between two forms:
 * type 2 shows the bare name, and any other type shows a labelled name plus, when an age is
 * present, age and area. The dishonest mark needs both the user's VIP status and the defendant's
 * flag, and both are checked for every row at bind time.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;

import java.util.List;

/**
 * One defendant per row, shown as on the entrust detail page: a company by its name, a person by
 * name with age and area, and the dishonest mark for VIP users.
 */
public class DefentAdapter extends BaseSimpleAdapt<CooperationDetailEntity.DefendantVOListBean> {

    public DefentAdapter(Context context, List<CooperationDetailEntity.DefendantVOListBean> defendants) {
        super(context, defendants);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_defendant, parent, false);
        return new DefendantViewHolder(view);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        DefendantViewHolder vh = (DefendantViewHolder) holder;
        CooperationDetailEntity.DefendantVOListBean bean = dataList.get(position);
        // For example, type 1 with name N, age 40 and area A shows 姓名：N and 40岁  A, while type 2
        // shows just N.
        if (bean.getDefendantType() == 2) {
            vh.personName.setText(bean.getDefendantName());
            // Every branch sets the age line's visibility, because a reused row may still carry
            // another defendant's state.
            vh.personAgeAddress.setVisibility(View.GONE);
        } else {
            // Html.fromHtml is used here only to colour the labelled name.
            vh.personName.setText(Html.fromHtml("<font color='#242A32'>姓名：" + bean.getDefendantName() + "</font>"));
            // Only the age decides whether the line shows; the area is appended as it is.
            if (TextUtils.isEmpty(bean.getAge())) {
                vh.personAgeAddress.setVisibility(View.GONE);
            } else {
                vh.personAgeAddress.setVisibility(View.VISIBLE);
                vh.personAgeAddress.setText(bean.getAge() + "岁" + "  " + bean.getArea());
            }
        }
        // Both conditions must hold. The VIP check runs on each bind, so a change of status
        // appears the next time a row is bound.
        vh.isHonest.setVisibility(UserStatusHelper.isVipSignValid() && bean.isDishonest() ? View.VISIBLE : View.GONE);
    }

    /**
     * Caches the three text views so binding does not repeat findViewById.
     */
    static class DefendantViewHolder extends RecyclerView.ViewHolder {
        TextView personName;
        TextView personAgeAddress;
        TextView isHonest;

        DefendantViewHolder(View itemView) {
            super(itemView);
            personName = itemView.findViewById(R.id.personName);
            personAgeAddress = itemView.findViewById(R.id.personAgeAddress);
            isHonest = itemView.findViewById(R.id.isHonest);
        }
    }
}
