/*
 * The interface has one method, so callers can pass a lambda, as AmapSelectActivity does.
 */
package com.ixtevo.mobile.app.ui.amap.b;

/**
 * Tap on a row of SearchAddressAdapter; position indexes the list the adapter shows.
 */
public interface OnAddressClickListener {
    void onItemClick(int position);
}
