/*
 * greenDAO property converter that stores a list of CaseLbsInfosBean as JSON text and reads it
 * back, both ways through the shared Gson from JsonUtils.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a case source's places (caseLbsInfos) as one JSON text column.
 */
public class CaseLbsInfosBeanConverter implements PropertyConverter<List<CaseSourceBean.CaseLbsInfosBean>, String> {

    @Override
    public String convertToDatabaseValue(List<CaseSourceBean.CaseLbsInfosBean> list) {
        return JsonUtils.getGson().toJson(list);
    }

    @Override
    public List<CaseSourceBean.CaseLbsInfosBean> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // CaseLbsInfosBean items rather than generic maps, and the list it returns is an
        // ArrayList.
        return JsonUtils.getGson().fromJson(databaseValue, new TypeToken<ArrayList<CaseSourceBean.CaseLbsInfosBean>>() {
        }.getType());
    }
}
