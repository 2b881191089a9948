/*
 * Declares one callback that receives a list of AdvancedIndustryBean items.
 */
package com.ixtevo.mobile.app.ui.home.dialog;

import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedIndustryBean;

import java.util.List;

public interface IndustrySelectionCallback {
    void onIndustriesSelected(List<AdvancedIndustryBean> allSelectedIndustries);
}
