// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.HashMap;
import java.util.Map;

/** The logged-in user's own profile fields, kept locally. */
public class UserService {
    private final Map<UserInfoFieldEnum, Object> myInfo = new HashMap<>();

    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        myInfo.putAll(fields);
        return InvocationFuture.succeeded(null);
    }
}
