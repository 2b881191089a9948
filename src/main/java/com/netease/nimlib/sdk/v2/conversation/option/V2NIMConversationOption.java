/*
 * Holds the settings for a remote conversation query: which conversation types to return, whether
 * to return only unread ones, and which conversation group IDs to return. It is a plain mutable
 * holder. Every field starts as null or false and changes only through the constructors and
 * setters, which store the given lists by reference.
 */
package com.netease.nimlib.sdk.v2.conversation.option;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

import java.util.List;

/**
 * 远程会话查询选项类
 */
public class V2NIMConversationOption {

    /**
     * Stays null unless a constructor or the setter fills it. The getter returns this same
     * reference, so a caller that keeps the list and edits it is editing this option too.
     */
    private List<V2NIMConversationType> conversationTypes = null;

    private boolean onlyUnread = false;

    /**
     * Stays null unless the four-argument constructor or the setter fills it.
     */
    private List<String> conversationGroupIds = null;

    public List<String> getConversationGroupIds() {
        return conversationGroupIds;
    }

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
     * 设置指定返回的会话分组 ID 集合
     *
     * @param conversationGroupIds 需要返回的分组 ID 集合
     */
    public void setConversationGroupIds(List<String> conversationGroupIds) {
        this.conversationGroupIds = conversationGroupIds;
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
                ", conversationGroupIds=" + conversationGroupIds +
                '}';
    }

    public V2NIMConversationOption() {
    }

    public V2NIMConversationOption(List<V2NIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
    }

    public V2NIMConversationOption(List<V2NIMConversationType> conversationTypes, boolean onlyUnread) {
        this.conversationTypes = conversationTypes;
        this.onlyUnread = onlyUnread;
    }

    /**
     * Fills all three fields at once. The shorter constructors leave the fields they don't take at
     * their defaults of null and false.
     */
    public V2NIMConversationOption(List<V2NIMConversationType> conversationTypes, boolean onlyUnread,
                                   List<String> conversationGroupIds) {
        this.conversationTypes = conversationTypes;
        this.onlyUnread = onlyUnread;
        this.conversationGroupIds = conversationGroupIds;
    }
}
