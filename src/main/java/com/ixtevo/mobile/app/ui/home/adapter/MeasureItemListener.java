/*
 * Callback for a basic service item of a measure detail, reporting a click or a selection along
 * with its position.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;

public interface MeasureItemListener {

    void onItemClick(FsMeasureDetailReps.BasicServiceItemListBean basicServiceItemListBean, int position);

    void onItemSelect(FsMeasureDetailReps.BasicServiceItemListBean basicServiceItemListBean, int position);
}
