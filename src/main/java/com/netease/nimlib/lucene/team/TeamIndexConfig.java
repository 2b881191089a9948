/*
 * Supplies fixed settings for the team index: sync and pinyin indexing are both always on, and the
 * index lives under the SDK root in a per-account lucene/team folder, whose path is logged each
 * time it is built.
 */
package com.netease.nimlib.lucene.team;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.SdkConfig;
import com.netease.nimlib.log.writer.core.Logger2;

/**
 * 创建索引和检索时需要的配置
 */
public class TeamIndexConfig {

    public static boolean isSyncEnabled() {
        return true;
    }

    public static String getIndexPath() {
        String indexPath = SdkConfig.rootPath + "/" + AccountHelper.getAccountId() + "/lucene/team";
        Logger2.d("LuceneTeamIndexConfig", "lucene team index path=" + indexPath);
        return indexPath;
    }

    /**
     * 是否启用群名搜索的拼音索引。
     * 关闭后建索引时不会写入 content_pinyin 字段。
     */
    public static boolean isPinyinIndexEnabled() {
        return true;
    }
}
