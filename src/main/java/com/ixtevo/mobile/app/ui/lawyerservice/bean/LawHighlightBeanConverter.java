/*
 * greenDAO property converter that stores a LawHighlightBean as a JSON string column and rebuilds
 * it on load, using the shared Gson from JsonUtils in both directions.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class LawHighlightBeanConverter implements PropertyConverter<LawHighlightBean,String> {
    /**
     * greenDAO-generated code creates the converter through this public no-arg constructor.
     */
    public LawHighlightBeanConverter() {

    }

    @Override
    public LawHighlightBean convertToEntityProperty(String s) {
        return JsonUtils.getGson().fromJson(s, new TypeToken<LawHighlightBean>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(LawHighlightBean entityProperty) {
        return JsonUtils.getGson().toJson(entityProperty);
    }
}
