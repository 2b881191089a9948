/*
 * Builds the per-account Lucene index directory, SdkConfig.basePath + "/" + accountId +
 * "/lucene/index", and logs it before returning.
 */
package com.netease.nimlib.lucene.manager;

import com.netease.nimlib.SdkConfig;
import com.netease.nimlib.log.writer.core.Logger2;

/**
 * 索引存储路径
 */
public class IndexPath {

    public static String getIndexPath(String accountId) {

        String indexPath = SdkConfig.basePath + "/" + accountId + "/lucene/index";

        Logger2.d("LuceneIndex", "lucene index path=" + indexPath);
        return indexPath;
    }
}
