/*
 * Describes a conversation filter by conversation types, a conversation group ID and whether to
 * skip muted conversations, and checks that at least one of these is set. Equality and hashing
 * compare the types through a HashSet built from the list, so the order and repeats of types don't
 * matter. That set is cached in a field: the three constructors build it when given a non-null
 * list, setConversationTypes clears it, and getConversationTypeSet rebuilds it on demand. For that
 * reason equals and hashCode always read the set through that getter.
 */
package com.netease.nimlib.sdk.v2.conversation.params;

import android.text.TextUtils;

import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 会话过滤器类
 */
public class V2NIMConversationFilter {

    private List<V2NIMConversationType> conversationTypes = null;

    private String conversationGroupId = null;

    private boolean ignoreMuted = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof V2NIMConversationFilter)) return false;
        V2NIMConversationFilter filter = (V2NIMConversationFilter) o;
        // Compares the type sets, not the lists. A filter with types [A, B] equals one with [B, A,
        // A] when the group ID and ignoreMuted also match.
        return ignoreMuted == filter.ignoreMuted
            && Objects.equals(conversationGroupId, filter.conversationGroupId)
            && Objects.equals(getConversationTypeSet(), filter.getConversationTypeSet());
    }

    /**
     * 获取会话分组 Id，默认为 `null`
     *
     * @return 会话分组Id
     */
    public String getConversationGroupId() {
        return conversationGroupId;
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
     * 设置会话分组 Id
     *
     * @param conversationGroupId 会话分组Id
     */
    public void setConversationGroupId(String conversationGroupId) {
        this.conversationGroupId = conversationGroupId;
    }

    /**
     * 设置会话类型
     *
     * @param conversationTypes 会话类型集合
     */
    public void setConversationTypes(List<V2NIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
        // Drops the cached set so the next getConversationTypeSet call builds it from the new
        // list. Without this, equals and hashCode would keep using the old types.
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
                ", conversationGroupId='" + conversationGroupId + '\'' +
                ", ignoreMuted=" + ignoreMuted +
                '}';
    }

    @Override
    public int hashCode() {
        return Objects.hash(conversationGroupId, ignoreMuted, getConversationTypeSet());
    }

    /**
     * Cache of conversationTypes as a set. It is null until built, and it is built again only when
     * it is null or empty.
     */
    private Set<V2NIMConversationType> conversationTypeSet = null;

    /**
     * 会话类型去重后的集合，仅在尚未建立时由会话类型列表生成
     */
    public Set<V2NIMConversationType> getConversationTypeSet() {
        // Builds the set only when the list has entries and the cache is null or empty. Changes
        // made to the list object after the set exists are therefore not seen until the setter
        // replaces the list.
        if (CollectionUtils.isNotEmpty(conversationTypes) && CollectionUtils.isEmpty(conversationTypeSet)) {
            conversationTypeSet = new HashSet<>(conversationTypes);
        }
        return conversationTypeSet;
    }

    public V2NIMConversationFilter() {
    }

    /**
     * 会话过滤器类
     */
    public V2NIMConversationFilter(List<V2NIMConversationType> conversationTypes) {
        this.conversationTypes = conversationTypes;
        if (conversationTypes != null) {
            this.conversationTypeSet = new HashSet<>(conversationTypes);
        }
    }

    public V2NIMConversationFilter(List<V2NIMConversationType> conversationTypes, String conversationGroupId) {
        this.conversationTypes = conversationTypes;
        if (conversationTypes != null) {
            this.conversationTypeSet = new HashSet<>(conversationTypes);
        }
        this.conversationGroupId = conversationGroupId;
    }

    public V2NIMConversationFilter(List<V2NIMConversationType> conversationTypes, String conversationGroupId, boolean ignoreMuted) {
        this.conversationTypes = conversationTypes;
        if (conversationTypes != null) {
            this.conversationTypeSet = new HashSet<>(conversationTypes);
        }
        this.conversationGroupId = conversationGroupId;
        this.ignoreMuted = ignoreMuted;
    }

    /**
     * Returns an error text only when all three conditions are empty at once, and null otherwise.
     * It tests the same condition as isValid, inverted.
     */
    public String getInvalidMsg() {
        if (CollectionUtils.isEmpty(conversationTypes)
            && TextUtils.isEmpty(conversationGroupId)
            && !ignoreMuted) {
            return "conversationTypes and conversationGroupId and ignoreMuted are all empty";
        }
        return null;
    }

    /**
     * True when any one of the three is set, for example when only ignoreMuted is true and there
     * are no types and no group ID.
     */
    public boolean isValid() {
        return !CollectionUtils.isEmpty(conversationTypes)
            || !TextUtils.isEmpty(conversationGroupId) || ignoreMuted;
    }
}
