// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.message.model;

import com.netease.nimlib.sdk.v2.message.V2NIMCollection;

public class V2NIMCollectionImpl implements V2NIMCollection {
    private final long collectionId;
    private final int collectionType;
    private final String collectionData;
    private final String serverExtension;
    private final long createTime;
    private final long updateTime;
    private final String uniqueId;

    public V2NIMCollectionImpl(long collectionId, int collectionType, String collectionData, String serverExtension,
                               long createTime, long updateTime, String uniqueId) {
        this.collectionId = collectionId;
        this.collectionType = collectionType;
        this.collectionData = collectionData;
        this.serverExtension = serverExtension;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.uniqueId = uniqueId;
    }

    @Override
    public String getCollectionId() {
        return String.valueOf(collectionId);
    }

    @Override
    public int getCollectionType() {
        return collectionType;
    }

    @Override
    public String getCollectionData() {
        return collectionData;
    }

    @Override
    public String getServerExtension() {
        return serverExtension;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
    }
}
