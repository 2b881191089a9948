// Stand-in for the NetEase NIM mixpush SDK (com.netease.nimlib.sdk.mixpush): the vivo push receiver the
// app extends. It reaches no server and ignores what it receives.
package com.netease.nimlib.sdk.mixpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class VivoPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
