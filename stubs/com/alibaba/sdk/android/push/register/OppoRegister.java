// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push): the Oppo vendor channel. Without the vendor's
// service there is nothing to register with.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class OppoRegister {
    private OppoRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
