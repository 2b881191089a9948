/*
 * Lets greenDAO keep a List of DebtorInfoBean in one string column by writing it as JSON with the
 * shared Gson instance and reading it back.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * DebtorInfoBean 类型转换器
 */
public class DebtorInfoBeanConverter implements PropertyConverter<List<DebtorInfoBean>, String> {

    @Override
    public String convertToDatabaseValue(List<DebtorInfoBean> list) {
        return JsonUtils.getGson().toJson(list);
    }

    @Override
    public List<DebtorInfoBean> convertToEntityProperty(String json) {
        // The TypeToken carries the element type that erasure would drop, so entries come back as
        // DebtorInfoBean rather than generic maps.
        return JsonUtils.getGson().fromJson(json,new TypeToken< ArrayList<DebtorInfoBean> >() {}.getType());
    }
}
