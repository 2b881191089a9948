/*
 * Lets greenDAO keep a List<WorkFlagBean> as one JSON string through Gson and rebuild the list
 * when reading.
 */
package com.ixtevo.mobile.app.ui.home.bean.lawyerwork;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.util.JsonUtils;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class WorkFlagBeanConverter implements PropertyConverter<List<WorkFlagBean>, String> {
    @Override
    public String convertToDatabaseValue(List<WorkFlagBean> entityProperty) {
        return JsonUtils.getGson().toJson(entityProperty);
    }

    @Override
    public List<WorkFlagBean> convertToEntityProperty(String databaseValue) {
        // The TypeToken subclass carries the WorkFlagBean element type past erasure; without it
        // Gson could not build WorkFlagBean elements.
        return JsonUtils.getGson().fromJson(databaseValue,new TypeToken<List<WorkFlagBean>>(){}.getType());
    }
}
