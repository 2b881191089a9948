/*
 * Lets greenDAO store a List<String> property in one String column by writing it as JSON text and
 * reading it back through Gson.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.util.JsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StringConverter implements PropertyConverter<List<String>, String> {
    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        // A list holding "a" and "b" becomes the JSON array text ["a","b"] in the column.
        return JsonUtils.getGson().toJson(entityProperty);
    }

    @Override
    public ArrayList<String> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop;
        // Gson's default for a List type is an ArrayList, which the return type relies on.
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        ArrayList<String> arrayList = JsonUtils.getGson().fromJson(databaseValue, listType);
        return arrayList;
    }
}
