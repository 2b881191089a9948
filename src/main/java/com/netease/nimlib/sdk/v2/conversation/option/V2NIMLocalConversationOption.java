/*
 * Holds the settings for a local conversation query: the conversation types to return and whether
 * to return only unread ones. Unlike the remote query option it has no group ID field. The setters
 * and constructors store the given list by reference and check nothing.
 */
package com.netease.nimlib.sdk.v2.conversation.option;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

import java.util.List;

/**
 * 本地会话查询选项类
 */
public class V2NIMLocalConversationOption {

    /**
     * Stays null unless a constructor or the setter sets it. The getter returns this same
     * reference.
     */
    private List<V2NIMConversationType> conversationTypes = null;

    private boolean onlyUnread = false;

    /**
     * 获取会话类型
     *
     * @return 会话类型集合
     */
    public List<V2NIMConversationType> getConversationTypes() {
        return conversationTypes;
    }

    /**
     * 是否只查询未读会话
     *
     * @return true：只查询未读会话 false：查询所有会话
     */
    public boolean isOnlyUnread() {
        return onlyUnread;
    }

    /**
     * 设置会话类型
     *
     * @param conversationTypes 会话类型集合
     */
    public void setConversationTypes(List<V2NIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
    }

    /**
     * 设置是否只查询未读会话
     *
     * @param onlyUnread true：只查询未读会话 false：查询所有会话
     */
    public void setOnlyUnread(boolean onlyUnread) {
        this.onlyUnread = onlyUnread;
    }

    @Override
    public String toString() {
        return "V2NIMConversationOption{" +
                "conversationTypes=" + conversationTypes +
                ", onlyUnread=" + onlyUnread +
                '}';
    }

    public V2NIMLocalConversationOption() {
    }

    public V2NIMLocalConversationOption(List<V2NIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
    }

    /**
     * Sets both fields. The one-argument constructor leaves onlyUnread false, and the empty one
     * leaves both fields at their defaults.
     */
    public V2NIMLocalConversationOption(List<V2NIMConversationType> conversationTypes, boolean onlyUnread) {
        this.conversationTypes = conversationTypes;
        this.onlyUnread = onlyUnread;
    }
}
