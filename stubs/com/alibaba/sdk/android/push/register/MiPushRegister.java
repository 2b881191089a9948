// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push): the MiPush vendor channel. Without the vendor's
// service there is nothing to register with.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class MiPushRegister {
    private MiPushRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
