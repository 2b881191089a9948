/*
 * Callbacks for a province row: a tap on its select icon, or on the row itself, each with the item
 * and its index.
 */
package com.ixtevo.mobile.app.ui.home.adapter.advanced;

import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedProvinceBean;

public interface AdvancedProvinceListener {

    void onSelectStatusClick(AdvancedProvinceBean item, int index);

    void onItemClick(AdvancedProvinceBean item, int index);
}
