/*
 * Binds one case-source row. The constructor inflates item_new_case_source, and initViews stores
 * the activity and finds the four text views. setData fills those views from the bean each time
 * the adapter binds it.
 */
package com.ixtevo.mobile.app.ui.main.adapter.index;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class NewCaseSourceItemViewHolder extends BaseViewHolder<CaseSourceBean> {

    private TextView debtorNameView;
    private TextView bizModeDescView;
    private TextView bizModeView;
    private TextView lbsView;
    private Activity activity;

    public NewCaseSourceItemViewHolder(ViewGroup viewGroup, Activity activity) {
        super(viewGroup, R.layout.item_new_case_source);
        initViews(activity);
    }

    private void initViews(Activity activity) {
        this.activity = activity;
        debtorNameView = $(R.id.debtorName);
        bizModeDescView = $(R.id.caseBizModeDesc);
        bizModeView = $(R.id.caseBizMode);
        lbsView = $(R.id.case_lbs);
    }

    @Override
    public void setData(CaseSourceBean bean) {
        super.setData(bean);
        if (StringUtils.isNull(bean)) {
            return;
        }
        // The debtor name is shown after a fixed defendant label. bizModeView shows the case
        // reason name, not a business mode. The location line is built by AppHelper.formatAreas
        // from the bean's location list.
        debtorNameView.setText("被告：" + bean.getDebtorName());
        bizModeDescView.setText(bean.getCaseBizModeDesc());
        bizModeView.setText(bean.getCaseReasonName());
        lbsView.setText(AppHelper.formatAreas(bean.getCaseLbsInfos()));
    }
}
