/*
 * startLocation builds a fresh AMap client for each request, set for a single fix with address,
 * and sends its one answer to the callback. The client sits in a field that the listener, stop()
 * and the lifecycle hook all use. Whichever of them runs first releases the client, and the others
 * then find null and do nothing. OnLocationListener callers are adapted onto LocationCallback,
 * which has the same two methods.
 */
package com.ixtevo.mobile.app.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.minevan.base.util.Logger2;

/**
 * One-shot AMap location with address. The result reaches the callback once; a client that
 * cannot start (no privacy consent, no service) counts as a failed location. Added to a screen's
 * lifecycle, it stops locating when the screen is destroyed.
 */
public class AMapHelper implements DefaultLifecycleObserver {

    private final Context context;
    private AMapLocationClient client;

    public AMapHelper(Context context) {
        // Keeping the application context means a helper held by a screen's lifecycle does not
        // also hold the screen itself.
        this.context = context.getApplicationContext();
    }

    public void startLocation(final LocationCallback callback) {
        try {
            client = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            client.setLocationOption(option);
            client.setLocationListener(location -> {
                // The client is stopped before reporting, so it is released even if the callback
                // throws. A callback that starts a new request also keeps its new client, because
                // stop has already run.
                stop();
                // A null location or any error code other than LOCATION_SUCCESS is reported as a
                // failure.
                if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    callback.onLocationSuccess(location);
                } else {
                    callback.onLocationFailed();
                }
            });
            client.startLocation();
        } catch (Exception e) {
            // Errors from building or starting the client are logged. The client is then released
            // and the failure reported, so the callback still hears exactly once.
            Logger2.error(e.getMessage());
            stop();
            callback.onLocationFailed();
        }
    }

    public void startLocation(final OnLocationListener listener) {
        startLocation(new LocationCallback() {
            @Override
            public void onLocationSuccess(AMapLocation location) {
                listener.onLocationSuccess(location);
            }

            @Override
            public void onLocationFailed() {
                listener.onLocationFailed();
            }
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stop();
    }

    private void stop() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }

    public interface LocationCallback {
        void onLocationSuccess(AMapLocation location);

        void onLocationFailed();
    }

    public interface OnLocationListener {
        void onLocationSuccess(AMapLocation location);

        void onLocationFailed();
    }
}
