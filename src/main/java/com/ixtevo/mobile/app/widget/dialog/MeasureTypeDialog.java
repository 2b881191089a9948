package com.ixtevo.mobile.app.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixtevo.mobile.app.ui.home.activity.zxmeasure.ZxMeasureDetailActivity;
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureBean.ResultListBean;

import java.util.List;

/**
 * The sub-measures of an enforcement measure; a tapped one opens its detail page with the record
 * id, applicant and court, as a measure without sub-measures does from the flow page.
 */
public class MeasureTypeDialog extends MenuAlertDialog {

    private final List<ResultListBean> measures;
    private final int id;
    private final String applicant;
    private final String court;

    public MeasureTypeDialog(Context context, List<ResultListBean> measures, int id, String applicant, String court) {
        super(context, names(measures));
        this.measures = measures;
        this.id = id;
        this.applicant = applicant;
        this.court = court;
    }

    private static String[] names(List<ResultListBean> measures) {
        String[] names = new String[measures.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = measures.get(i).getMeasureOpt();
        }
        return names;
    }

    @Override
    protected void onItemClick(int index) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", measures.get(index));
        bundle.putString("tittle", measures.get(index).getMeasureOpt());
        bundle.putInt("id", id);
        bundle.putString("applicant", applicant);
        bundle.putString("court", court);
        mContext.startActivity(new Intent(mContext, ZxMeasureDetailActivity.class).putExtras(bundle));
    }
}
