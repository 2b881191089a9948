/*
 * Lets greenDAO keep a list of EntrustResponseBean.ApplyEntrustBean, not the top-level
 * ApplyEntrustBean, in one String column by writing it as JSON through the shared Gson instance
 * and reading it back the same way.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a list of entrust applications as a JSON string in the database.
 */
public class ApplyEntrustBeanConverter implements PropertyConverter<List<EntrustResponseBean.ApplyEntrustBean>,String> {
    @Override
    public String convertToDatabaseValue(List<EntrustResponseBean.ApplyEntrustBean> beanList) {
        return JsonUtils.getGson().toJson(beanList);
    }

    @Override
    public List<EntrustResponseBean.ApplyEntrustBean> convertToEntityProperty(String beanListStr) {
        // The anonymous TypeToken keeps the element type that erasure would drop, so Gson builds
        // an ArrayList of the nested bean rather than of generic maps.
        return JsonUtils.getGson().fromJson(beanListStr, new TypeToken<ArrayList<EntrustResponseBean.ApplyEntrustBean>>() {
        }.getType());
    }
}
