/*
 * Declares a single-method callback through which a loaded list of industry beans is handed to its
 * implementer.
 */
package com.ixtevo.mobile.app.ui.home.dialog;

import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedIndustryBean;

import java.util.List;

 public interface IndustryListCallback {
     void onIndustriesLoaded(List<AdvancedIndustryBean> beans);
 }
