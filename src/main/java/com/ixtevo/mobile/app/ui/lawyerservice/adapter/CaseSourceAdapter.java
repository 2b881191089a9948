/*
 * Binds CaseSourceBean items into the item_case_source row layout through
 * HelperRecyclerViewAdapter. Each bind fills amount, favour count, defendant, business mode,
 * cause, court and address. It sets the apply mark's visibility and always hides the desc and
 * operate views.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

/**
 * Case source library rows of the lawyer service tab (item_case_source), shown the way
 * CaseSourceItemViewHolder shows them in the library list.
 */
public class CaseSourceAdapter extends HelperRecyclerViewAdapter<CaseSourceBean> {

    public CaseSourceAdapter(Context context) {
        super(context, R.layout.item_case_source);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder holder, int position, CaseSourceBean bean) {
        // A null bean leaves the row exactly as it was bound last time.
        if (StringUtils.isNull(bean)) {
            return;
        }
        holder.setText(R.id.target_amount, AppHelper.trimTrailingZeros(bean.getCaseAmtDesc()));
        holder.setText(R.id.favorNum, bean.getFavorNum());
        holder.setText(R.id.debtorName, "被告：" + bean.getDebtorName());
        holder.setText(R.id.caseBizModeDesc, bean.getCaseBizModeDesc());
        holder.setText(R.id.caseBizMode, bean.getCaseReasonName());
        // An empty or null court name shows a placeholder after the label instead of a blank.
        holder.setText(R.id.courtName, "管辖法院：" + (TextUtils.isEmpty(bean.getCourtName()) ? "不详" : bean.getCourtName()));
        holder.setText(R.id.case_lbs, "被告地址：" + AppHelper.formatAreas(bean.getCaseLbsInfos()));
        // The "apply" mark shows on open cases (status 2) not applied for yet.
        holder.setVisible(R.id.isApply, "N".equals(bean.getIsApply()) && "2".equals(bean.getStatus()));
        // Both views are hidden on every bind, so recycled rows never show them in this list.
        holder.getView(R.id.desc).setVisibility(View.GONE);
        holder.getView(R.id.operate).setVisibility(View.GONE);
    }
}
