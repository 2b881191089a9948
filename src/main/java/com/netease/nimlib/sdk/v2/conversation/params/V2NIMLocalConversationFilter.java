/*
 * Describes a local conversation filter by conversation types and whether to skip muted
 * conversations. As in the remote filter, equality and hashing use a cached HashSet of the types.
 * The list constructor builds it, setConversationTypes clears it, and getConversationTypeSet
 * rebuilds it, so type order and repeats don't affect equals or hashCode.
 */
package com.netease.nimlib.sdk.v2.conversation.params;

import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 本地会话过滤器类
 */
public class V2NIMLocalConversationFilter {

    private List<V2NIMConversationType> conversationTypes = null;

    private boolean ignoreMuted = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof V2NIMLocalConversationFilter)) return false;
        V2NIMLocalConversationFilter filter = (V2NIMLocalConversationFilter) o;
        // Both sides read their sets through the getter, so a cache cleared by the setter is
        // rebuilt before the comparison.
        return ignoreMuted == filter.ignoreMuted
                && Objects.equals(getConversationTypeSet(), filter.getConversationTypeSet());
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
     * 是否忽略免打扰的会话
     *
     * @return true：忽略免打扰会话 false：不忽略免打扰会话
     */
    public boolean isIgnoreMuted() {
        return ignoreMuted;
    }

    /**
     * 设置会话类型
     *
     * @param conversationTypes 会话类型集合
     */
    public void setConversationTypes(List<V2NIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
        conversationTypeSet = null;
    }

    /**
     * 设置是否忽略免打扰的会话
     *
     * @param ignoreMuted true：忽略免打扰会话 false：不忽略免打扰会话
     */
    public void setIgnoreMuted(boolean ignoreMuted) {
        this.ignoreMuted = ignoreMuted;
    }

    @Override
    public String toString() {
        return "V2NIMConversationFilter{" +
                "conversationTypes=" + conversationTypes +
                ", ignoreMuted=" + ignoreMuted +
                '}';
    }

    @Override
    public int hashCode() {
        return Objects.hash(ignoreMuted, getConversationTypeSet());
    }

    private Set<V2NIMConversationType> conversationTypeSet = null;

    /**
     * 会话类型去重后的集合，仅在尚未建立时由会话类型列表生成
     */
    public Set<V2NIMConversationType> getConversationTypeSet() {
        // Rebuilt only when the list has entries and the cache is null or empty. An empty or null
        // list leaves the cache as it is, and later edits to the same list object are not picked
        // up.
        if (CollectionUtils.isNotEmpty(conversationTypes) && CollectionUtils.isEmpty(conversationTypeSet)) {
            conversationTypeSet = new HashSet<>(conversationTypes);
        }
        return conversationTypeSet;
    }

    public V2NIMLocalConversationFilter() {
    }

    /**
     * 会话过滤器类
     */
    public V2NIMLocalConversationFilter(List<V2NIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
        if (conversationTypes != null) {
            this.conversationTypeSet = new HashSet<>(conversationTypes);
        }
    }

    public V2NIMLocalConversationFilter(List<V2NIMConversationType> conversationTypes, boolean ignoreMuted) {
        // Chains to the list constructor so the type set is built there before ignoreMuted is set.
        this(conversationTypes);
        this.ignoreMuted = ignoreMuted;
    }

}
