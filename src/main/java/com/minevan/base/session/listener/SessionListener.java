package com.minevan.base.session.listener;

import com.minevan.base.model.LocalUserInfo;

/**
 * 会话状态相关的监听器接口。
 */
public interface SessionListener {
    /**
     * 当用户信息发生变化时调用。
     *
     * @param userInfo 最新的用户信息。
     */
    void onUserInfoChanged(LocalUserInfo userInfo);

    /**
     * 当当前用户的会话被清除时调用。
     */
    void onSessionCleared();

    /**
     * 当会话发生错误时调用。
     *
     * @param errorMessage 描述错误的消息。
     */
    void onSessionError(String errorMessage);
}
