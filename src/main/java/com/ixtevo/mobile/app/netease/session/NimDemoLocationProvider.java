package com.ixtevo.mobile.app.netease.session;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.netease.nim.uikit.api.model.location.LocationProvider;

/**
 * 位置消息的定位与查看：查看位置交给系统的地图应用（geo: 链接）
 */
public class NimDemoLocationProvider implements LocationProvider {

    /**
     * 会话内没有选点页面，不回调结果
     */
    @Override
    public void requestLocation(Context context, Callback callback) {
    }

    @Override
    public void openMap(Context context, double longitude, double latitude, String address) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude + "?q=" + Uri.encode(address)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
