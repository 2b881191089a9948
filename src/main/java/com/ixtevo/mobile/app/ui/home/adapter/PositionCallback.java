/*
 * Generic click callback that passes any item object and its position.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

public interface PositionCallback {

    void onItemClick(Object object, int position);

}
