/*
 * Lets greenDAO keep a HighlightBean column as a JSON string, serializing and parsing through the
 * Gson instance from JsonUtils.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 *  HighlightBean 与数据库中的 json 字符串互相转换
 */
public class HighlightBeanConverter implements PropertyConverter<HighlightBean, String> {


    @Override
    public String convertToDatabaseValue(HighlightBean entityProperty) {
        return JsonUtils.getGson().toJson(entityProperty);
    }

    @Override
    public HighlightBean convertToEntityProperty(String databaseValue) {
        // TypeToken names HighlightBean as the target; for this non-generic class it resolves to
        // the same type as HighlightBean.class.
        return JsonUtils.getGson().fromJson(databaseValue, new TypeToken<HighlightBean>() {}.getType());
    }
}
