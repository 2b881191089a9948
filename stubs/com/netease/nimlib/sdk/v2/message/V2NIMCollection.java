// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.message;

import java.io.Serializable;

/** A saved (collected) item: its id, type, data, extension, times and the client's unique id. */
public interface V2NIMCollection extends Serializable {
    String getCollectionId();

    int getCollectionType();

    String getCollectionData();

    String getServerExtension();

    long getCreateTime();

    long getUpdateTime();

    String getUniqueId();
}
