/*
 * Honor push service based on the NetEase IM mix-push class; binding and incoming data messages
 * are handled by the superclass.
 */
package com.ixtevo.mobile.app.receiver;

import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.hihonor.push.sdk.HonorPushDataMsg;
import com.netease.nimlib.sdk.mixpush.HonorPushMessageService;
import com.minevan.base.util.Logger2;

public class MyHonorPushMessageService extends HonorPushMessageService {
    private static final String TAG = "MyHonorPushMessageService";


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onMessageReceived(HonorPushDataMsg msg) {
        super.onMessageReceived(msg);
    }

    @Override
    public void onNewToken(String token) {
        // Only logs the new token; super.onNewToken is not called here.
        Logger2.info(TAG, " onNewToken, token=" + token);
    }
}
