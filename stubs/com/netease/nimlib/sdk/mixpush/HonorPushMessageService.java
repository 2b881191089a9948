// Stand-in for the NetEase NIM mixpush SDK (com.netease.nimlib.sdk.mixpush): the Honor push service the
// app extends. It reaches no server; a message handed to it is not forwarded anywhere.
package com.netease.nimlib.sdk.mixpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.hihonor.push.sdk.HonorPushDataMsg;

public class HonorPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(HonorPushDataMsg msg) {
    }

    public void onNewToken(String token) {
    }
}
