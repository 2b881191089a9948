/*
 * Expand and collapse actions for a parent condition at a given list position.
 */
package com.ixtevo.mobile.app.ui.home.adapter.advanced;

import com.ixtevo.mobile.app.ui.home.bean.advanced.LeftConditionSource;

public interface LeftConditionListener {

    void expand(LeftConditionSource leftConditionSource,int position);

    void collapse(LeftConditionSource leftConditionSource,int position);

}
