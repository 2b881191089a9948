// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.biz.response;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The service and command a response class answers. */
@Retention(RetentionPolicy.RUNTIME)
public @interface PacketMeta {
    int serviceId();

    String cmdId();
}
