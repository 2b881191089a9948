// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.user;

import java.io.Serializable;

/** A user's profile. */
public interface V2NIMUser extends Serializable {
    String getAccountId();
}
