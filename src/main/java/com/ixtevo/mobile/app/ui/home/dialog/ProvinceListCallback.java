/*
 * Declares a single-method callback through which a loaded list of province beans is handed to its
 * implementer.
 */
package com.ixtevo.mobile.app.ui.home.dialog;

import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedProvinceBean;

import java.util.List;

 public interface ProvinceListCallback {
     void onProvincesLoaded(List<AdvancedProvinceBean> beans);
 }
