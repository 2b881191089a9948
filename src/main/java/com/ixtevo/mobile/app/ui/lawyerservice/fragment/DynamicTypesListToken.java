/*
 * Subclasses Gson's TypeToken so the generic type List<DynamicTypesBean> survives erasure and can
 * be passed to Gson when parsing a JSON array.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import com.ixtevo.mobile.app.ui.lawyerservice.bean.DynamicTypesBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DynamicTypesListToken extends TypeToken<List<DynamicTypesBean>> {
    DynamicTypesListToken(CompanyDynamicFragment companyDynamicFragment) {
        super();
    }
}
