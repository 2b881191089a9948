/*
 * Location provider for NIM sessions. Picking a place registers a one-off result callback and
 * launches AmapSelectActivity, while viewing a place fires a geo: intent for whichever map app
 * handles it.
 */
package com.ixtevo.mobile.app.netease.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.amap.api.services.core.PoiItem;
import com.ixtevo.mobile.app.ui.amap.AmapSelectActivity;
import com.netease.nim.uikit.api.model.location.LocationProvider;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 位置消息的定位与查看：选点交给 app 的选点页面，查看位置交给系统的地图应用（geo: 链接）
 */
public class NimDemoLocationProvider implements LocationProvider {

    /**
     * 会话页打开选点页面（AmapSelectActivity），选中的地点（经纬度与名称）交给回调；未选点返回则不回调
     */
    @Override
    public void requestLocation(Context context, Callback callback) {
        // The launcher is held in an AtomicReference so that the result lambda, created before
        // register returns, can reach it and unregister itself.
        AtomicReference<ActivityResultLauncher<Intent>> launcher = new AtomicReference<>();
        // The context must be a ComponentActivity for this cast. A registration without a
        // LifecycleOwner is not cleaned up automatically, which is why the callback unregisters.
        launcher.set(((ComponentActivity) context).getActivityResultRegistry().register("location",
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher.get().unregister();
                    PoiItem place = result.getData() == null ? null : result.getData().getParcelableExtra("searchInfo");
                    // A cancel, or a result without a "searchInfo" PoiItem, ends without calling
                    // back. The callback takes longitude first, then latitude, then the title.
                    if (result.getResultCode() == Activity.RESULT_OK && place != null) {
                        callback.onSuccess(place.getLatLonPoint().getLongitude(), place.getLatLonPoint().getLatitude(), place.getTitle());
                    }
                }));
        launcher.get().launch(new Intent(context, AmapSelectActivity.class));
    }

    @Override
    public void openMap(Context context, double longitude, double latitude, String address) {
        // geo URIs put latitude first, so longitude 121.5 and latitude 31.2 become geo:31.2,121.5.
        // The address is URI-encoded as the q query.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude + "?q=" + Uri.encode(address)));
        // NEW_TASK lets this start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
