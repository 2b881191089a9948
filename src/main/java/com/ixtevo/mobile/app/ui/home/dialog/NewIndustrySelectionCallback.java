/*
 * Declares one callback that receives a list of NewAdvancedIndustryBean items.
 */
package com.ixtevo.mobile.app.ui.home.dialog;

import com.ixtevo.mobile.app.ui.home.bean.advanced.NewAdvancedIndustryBean;

import java.util.List;

public interface NewIndustrySelectionCallback {
    void onNewIndustriesSelected(List<NewAdvancedIndustryBean> allSelectedIndustries);
}
