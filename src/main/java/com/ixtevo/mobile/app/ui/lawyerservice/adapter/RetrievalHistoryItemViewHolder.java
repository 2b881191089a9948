/*
 * Binds a search history entry that may be a law or a case record, reading every text from the
 * record's _source object. Data of any other type leaves the three views as the previous row set
 * them.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseListBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawListBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class RetrievalHistoryItemViewHolder extends BaseViewHolder<Object> {

    private TextView titleView,agencyView,dateView;
    private Activity activity;

    public RetrievalHistoryItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_history_retrieval);
        bindViews(activity);
    }

    private void bindViews(Activity activity) {
        this.activity = activity;
        titleView = $(R.id.title);
        agencyView = $(R.id.t1);
        dateView = $(R.id.t2);
    }

    @Override
    public void setData(Object data) {
        super.setData(data);

        if (!StringUtils.isNull(data)) {

            if(data instanceof LawListBean){
                titleView.setText(((LawListBean) data).get_source().getTitle());
                agencyView.setText(((LawListBean) data).get_source().getAgency());
                // For laws, the second line shows the issuing agency and the third shows the
                // implementation date followed by a fixed suffix.
                dateView.setText(((LawListBean) data).get_source().getImplement_date()+"实施");
            }else if(data instanceof CaseListBean){
                titleView.setText(((CaseListBean) data).get_source().getTitle());
                // For cases, the agency slot holds the case number and the date slot holds the
                // judgment date, with no suffix.
                agencyView.setText(((CaseListBean) data).get_source().getCase_no());
                dateView.setText(((CaseListBean) data).get_source().getJudge_date());
            }

        }

    }


}
