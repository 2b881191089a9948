/*
 * Lets greenDAO keep a list of CaseRetrievalConditionBean in one text column by writing it as JSON
 * with the shared Gson and parsing it back on read.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.util.JsonUtils;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class LawRetrievalHistoryBeanConverter implements PropertyConverter<List<CaseRetrievalConditionBean>, String> {
    @Override
    public String convertToDatabaseValue(List<CaseRetrievalConditionBean> history){
        return JsonUtils.getGson().toJson(history);
    }

    @Override
    public List<CaseRetrievalConditionBean> convertToEntityProperty(String history){
        // The TypeToken keeps the element type that erasure drops, so elements come back as
        // CaseRetrievalConditionBean, not generic maps.
        Type type = new TypeToken<List<CaseRetrievalConditionBean>>(){}.getType();
        return JsonUtils.getGson().fromJson(history, type);
    }
}
