/*
 * Callback UserSessionManager runs with its current user info when notifying.
 */
package com.minevan.base.session.listener;

import com.minevan.base.model.LocalUserInfo;

public interface UserInfoListener {
    void onUserInfoChanged(LocalUserInfo userInfo);
}
