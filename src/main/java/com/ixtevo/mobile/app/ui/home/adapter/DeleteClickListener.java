/*
 * Starts deleting one measure history record when its delete icon is tapped. onClick wraps the
 * record's casePlanId in a one-element list body and sends it through the shared HTTP client with
 * the default Rx transformer. It hands the reply to a DeleteCallback built from this listener.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.view.View;

import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxBodyListBean;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;
import com.ixtevo.mobile.app.ui.home.request.ZxMeasureService;
import com.minevan.base.HttpClientManager;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;
import java.util.Arrays;

class DeleteClickListener implements View.OnClickListener {
    /**
     * DeleteCallback reads adapter and position from this listener once the reply arrives, so they
     * stay package-visible and fixed.
     */
    final LawsuitAdapter adapter;
    final ZxMeasureHistoryReps.DataListBean dataBean;
    final int position;

    DeleteClickListener(LawsuitAdapter adapter, ZxMeasureHistoryReps.DataListBean dataBean, int position) {
        this.adapter = adapter;
        this.dataBean = dataBean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ZxBodyListBean body = new ZxBodyListBean(new ArrayList<Long>(Arrays.asList(dataBean.getCasePlanId())));
        HttpClientManager.getInstance().create(ZxMeasureService.class).deleteHistory(body).compose(RxTransformers.defaultTransformer()).subscribe(new DeleteCallback(this));

    }
}
