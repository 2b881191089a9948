// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push): the Huawei vendor channel. Without the vendor's
// service there is nothing to register with.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Application application) {
    }
}
