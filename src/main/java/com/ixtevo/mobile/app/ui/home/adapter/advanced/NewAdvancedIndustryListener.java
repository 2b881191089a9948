/*
 * Callbacks for an industry tree row: its select icon tapped, or the row tapped, each with the
 * node and its position.
 */
package com.ixtevo.mobile.app.ui.home.adapter.advanced;

import com.ixtevo.mobile.app.ui.home.bean.advanced.NewAdvancedIndustryBean;

public interface NewAdvancedIndustryListener {

    void onSelectStatusClick(NewAdvancedIndustryBean item,int index);

    void onItemClick(NewAdvancedIndustryBean item, int index);
}
