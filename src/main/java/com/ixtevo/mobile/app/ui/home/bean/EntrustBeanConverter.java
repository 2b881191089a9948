/*
 * Lets greenDAO store a list of EntrustResponseBean.EntrustBean in one text column by writing it
 * as JSON with the Gson from JsonUtils and reading it back the same way.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class EntrustBeanConverter implements PropertyConverter<List<EntrustResponseBean.EntrustBean>, String> {
    @Override
    public List<EntrustResponseBean.EntrustBean> convertToEntityProperty(String databaseValue) {
        // The TypeToken keeps the ArrayList element type at runtime, which Gson needs to build
        // EntrustBean objects instead of generic maps.
        return JsonUtils.getGson().fromJson(databaseValue, new TypeToken<ArrayList<EntrustResponseBean.EntrustBean>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<EntrustResponseBean.EntrustBean> entityProperty) {
        return JsonUtils.getGson().toJson(entityProperty);
    }
}
