/*
 * Callbacks for an industry row: a tap on its select icon, or on the row itself.
 */
package com.ixtevo.mobile.app.ui.home.adapter.advanced;

import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedIndustryBean;

public interface AdvancedIndustryListener {

    void onSelectStatusClick(AdvancedIndustryBean item,int index);

    void onItemClick(AdvancedIndustryBean item, int index);
}
