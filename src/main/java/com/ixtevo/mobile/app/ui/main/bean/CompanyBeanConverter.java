/*
 * Lets greenDAO store a CompanyBean as JSON text in one column, using the shared Gson instance in
 * both directions.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class CompanyBeanConverter implements PropertyConverter<CompanyBean, String> {
    @Override
    public CompanyBean convertToEntityProperty(String databaseValue) {
        return JsonUtils.getGson().fromJson(databaseValue,new TypeToken<CompanyBean>(){}.getType());
    }

    @Override
    public String convertToDatabaseValue(CompanyBean entityProperty) {
        // Gson writes a null bean as the text null, which reads back as a null bean.
        return JsonUtils.getGson().toJson(entityProperty);
    }
}
