/*
 * Collects the seven fields of a collection entry through chained setters and passes them
 * unchanged to V2NIMCollectionImpl when build is called. Setters may be called in any order, and
 * any field never set keeps its Java default of 0 or null. The collection id arrives as a string
 * and is parsed to a long as soon as it is set.
 */
package com.netease.nimlib.v2.builder;

import com.netease.nimlib.util.NumberUtil;
import com.netease.nimlib.sdk.v2.message.V2NIMCollection;
import com.netease.nimlib.v2.message.model.V2NIMCollectionImpl;

public class V2NIMCollectionBuilder {

    private V2NIMCollectionBuilder() {
    }

    public static V2NIMCollectionBuilder builder() {
        return new V2NIMCollectionBuilder();
    }
    
    private long collectionId;
    private int collectionType;
    private String collectionData;
    private String serverExtension;
    private long createTime;
    private long updateTime;
    private String uniqueId;

    /**
     * Each call creates a new V2NIMCollectionImpl from the field values held at that moment, so
     * one builder can produce several collections.
     */
    public V2NIMCollection build() {
        return new V2NIMCollectionImpl(
                collectionId,
                collectionType,
                collectionData,
                serverExtension,
                createTime,
                updateTime,
                uniqueId
        );
    }

    public V2NIMCollectionBuilder setCollectionData(String collectionData) {
        this.collectionData = collectionData;
        return this;
    }

    public V2NIMCollectionBuilder setCollectionId(String collectionId) {
        // NumberUtil.parseLong is called with 0L as its fallback, so "123" is stored as 123L and a
        // null or unparsable id is stored as 0 instead of throwing.
        this.collectionId = NumberUtil.parseLong(collectionId, 0L);
        return this;
    }

    public V2NIMCollectionBuilder setCollectionType(int collectionType) {
        this.collectionType = collectionType;
        return this;
    }

    public V2NIMCollectionBuilder setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public V2NIMCollectionBuilder setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
        return this;
    }

    public V2NIMCollectionBuilder setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
        return this;
    }

    public V2NIMCollectionBuilder setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        return this;
    }
}
