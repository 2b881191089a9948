/*
 * Lets greenDAO store a List<Long> column as a JSON string through Gson and read it back.
 */
package com.ixtevo.mobile.app.ui.home.bean.lawyerwork;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.util.JsonUtils;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class LongConverter implements PropertyConverter<List<Long>,String> {
    @Override
    public String convertToDatabaseValue(List<Long> entityProperty) {
        return JsonUtils.getGson().toJson(entityProperty);
    }

    @Override
    public List<Long> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken keeps the Long element type that erasure would otherwise drop; a
        // null string yields null.
        return JsonUtils.getGson().fromJson(databaseValue,new TypeToken<List<Long>>(){}.getType());
    }
}
