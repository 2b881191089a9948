// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push): the Vivo vendor channel. Without the vendor's
// service there is nothing to register with.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class VivoRegister {
    private VivoRegister() {
    }

    public static void register(Context context) {
    }
}
