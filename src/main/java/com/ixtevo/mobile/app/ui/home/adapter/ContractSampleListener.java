/*
 * Callback for a contract sample type entry, reporting a click or a selection along with its list
 * position.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import com.ixtevo.mobile.app.ui.home.bean.ContractSampleTypeBean;

public interface ContractSampleListener {

    void onItemClick(ContractSampleTypeBean.TypeListBean typeListBean, int position);

    void onItemSelect(ContractSampleTypeBean.TypeListBean typeListBean, int position);
}
