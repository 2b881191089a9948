/*
 * Lets greenDAO store a SourceBean in a single string column by turning it into JSON on write and
 * parsing that JSON back on read, using the shared Gson from JsonUtils. The two methods must stay
 * symmetric: any naming or type setting that affects one side must match the other, or saved rows
 * will not read back.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SourceBeanConverter implements PropertyConverter<SourceBean, String> {
    @Override
    public SourceBean convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken subclass supplies SourceBean's Type. If the Gson instance in use
        // is default, a null column value parses to null and JSON keys with no matching field are
        // ignored.
        return (SourceBean) JsonUtils.getGson().fromJson(databaseValue, new TypeToken<SourceBean>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(SourceBean entityProperty) {
        // If handed null, Gson writes the text null, which parses back to null on read.
        return JsonUtils.getGson().toJson(entityProperty);
    }
}
