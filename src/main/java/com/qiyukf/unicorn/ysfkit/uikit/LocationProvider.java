package com.qiyukf.unicorn.ysfkit.uikit;

import android.content.Context;

/**
 * 地理位置信息提供者<br>
 * 如果需要，需要由用户去实现
 */
public interface LocationProvider {

    /**
     * Implemented by the host app; onSuccess carries longitude before latitude, matching
     * showLocation's argument order.
     */
    interface LocationCallback {
        /**
         * <p>
         * 定位成功回调
         *
         * @param longitude 经度
         * @param latitude  纬度
         * @param address   地址
         */
        void onSuccess(double longitude, double latitude, String address);
    }

    /**
     * 定位
     */
    void requestLocation(Context context, LocationCallback callback);

    /**
     * 在地图上显示位置信息
     *
     * @param longitude 经度
     * @param latitude  纬度
     */
    void showLocation(Context context, double longitude, double latitude);
}
