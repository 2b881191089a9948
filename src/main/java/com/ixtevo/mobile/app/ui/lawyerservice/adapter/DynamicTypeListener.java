/*
 * Callbacks that report a click or long click on a DynamicTypesBean item, together with its
 * position.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.DynamicTypesBean;

public interface DynamicTypeListener {
    void onTypeClick(DynamicTypesBean bean, int pos);
    void onTypeLongClick(DynamicTypesBean bean, int pos);
}
