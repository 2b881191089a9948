// Stand-in for the NetEase NIM mixpush SDK (com.netease.nimlib.sdk.mixpush): the OPPO push service the
// app extends. It reaches no server.
package com.netease.nimlib.sdk.mixpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class OppoPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
