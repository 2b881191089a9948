/*
 * Maps a list of search conditions to and from a single JSON string column for greenDAO. It uses
 * the shared Gson instance in both directions and logs each value as it passes.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * <p> CaseRetrievalConditionBean 类型转换SQL TEXT类型 </p>
 */
public class CaseRetrievalHistoryBeanConverter
    implements PropertyConverter<List<CaseRetrievalConditionBean>, String> {
  @Override
  public String convertToDatabaseValue(List<CaseRetrievalConditionBean> entityProperty) {
    Logger2.error("entityProperty = " + JsonUtils.getGson().toJson(entityProperty));

    // An empty list is written as null, so the difference between an empty list and no list is
    // lost on a round trip.
    return StringUtils.isListEmpty(entityProperty) ? null
        : JsonUtils.getGson().toJson(entityProperty);
  }

  @Override
  public List<CaseRetrievalConditionBean> convertToEntityProperty(String databaseValue) {

    Logger2.error("databaseValue = " + databaseValue);

    // The anonymous TypeToken subclass keeps the element type after erasure; without it Gson would
    // not build CaseRetrievalConditionBean elements.
    return StringUtils.isStringEmpty(databaseValue) ? null
        : (List<CaseRetrievalConditionBean>) JsonUtils.getGson()
            .fromJson(databaseValue, new TypeToken<List<CaseRetrievalConditionBean>>() {
            }.getType());
  }
}
