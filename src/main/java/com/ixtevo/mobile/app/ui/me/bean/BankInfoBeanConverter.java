/*
 * greenDAO property converter that stores a BankInfoBean as a JSON string column and reads it back
 * with the shared Gson instance from JsonUtils.
 */
package com.ixtevo.mobile.app.ui.me.bean;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.util.JsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class BankInfoBeanConverter implements PropertyConverter<BankInfoBean, String> {
    @Override
    public String convertToDatabaseValue(BankInfoBean o) {
        // Gson writes a null bean as the text null, which reads back as a null bean.
        return JsonUtils.getGson().toJson(o);
    }

    @Override
    public BankInfoBean convertToEntityProperty(String s) {
        // The TypeToken names a plain class, so it works the same as passing BankInfoBean.class.
        return JsonUtils.getGson().fromJson(s, new TypeToken<BankInfoBean>() {
        }.getType());
    }
}
