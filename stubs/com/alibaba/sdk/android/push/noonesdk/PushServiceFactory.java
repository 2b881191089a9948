// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push): the push service. It reaches no push server, so registering fails
// as it does offline, and the device has no id.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public final class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void register(Context context, CommonCallback callback) {
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onFailed("-1", "no push server"));
            }
        }

        @Override
        public String getDeviceId() {
            return null;
        }
    };

    private PushServiceFactory() {
    }

    /**
     * Empty in this stub, whereas the library's init sets up the push SDK and has to run before
     * getCloudPushService is used.
     */
    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
