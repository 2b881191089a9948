/*
 * Turns a list of LawyersBean into a JSON string and back through the shared Gson from JsonUtils,
 * as a greenDAO property converter.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class LawyersBeanConverter implements PropertyConverter<List<LawyersBean>, String> {

    @Override
    public String convertToDatabaseValue(List<LawyersBean> list) {
        return JsonUtils.getGson().toJson(list);
    }

    @Override
    public List<LawyersBean> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken keeps the generic element type, which erasure would drop, so
        // Gson builds LawyersBean elements inside an ArrayList.
        return JsonUtils.getGson().fromJson(databaseValue, new TypeToken<ArrayList<LawyersBean>>() {
        }.getType());
    }
}
