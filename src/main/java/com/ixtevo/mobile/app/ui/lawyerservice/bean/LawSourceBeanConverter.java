/*
 * Lets greenDAO keep one LawSourceBean in a text column as JSON, using the shared Gson from
 * JsonUtils in both directions.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.util.JsonUtils;

import java.lang.reflect.Type;

import org.greenrobot.greendao.converter.PropertyConverter;

public class LawSourceBeanConverter implements PropertyConverter<LawSourceBean, String> {
    @Override
    public String convertToDatabaseValue(LawSourceBean lawSourceBean){
        return JsonUtils.getGson().toJson(lawSourceBean); }

    @Override
    public LawSourceBean convertToEntityProperty(String data){
        // For this non-generic class the TypeToken yields the same Type as LawSourceBean.class.
        Type type = new TypeToken<LawSourceBean>(){}.getType();
        return JsonUtils.getGson().fromJson(data, type);
    }

}
