/*
 * Builds the on-disk folder of the team member search index, one folder per current account under
 * the SDK storage directory, for example storageDir/acc1/lucene_team_member.
 */
package com.netease.nimlib.lucene.teammember;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.SdkConfig;
import com.netease.nimlib.log.writer.core.Logger2;

import java.io.File;

public class TeamMemberIndexConfig {
    private static final String TAG = "LuceneTeamMemberIndexConfig";

    public static String getIndexPath() {
        String userId = AccountHelper.getCurrentAccount();
        // With no logged-in account the literal folder name "null" is used, so all such data lands
        // in one shared folder.
        if (userId == null) {
            userId = "null";
        }

        String storageDir = SdkConfig.storageDir;
        String indexPath = storageDir + File.separator + userId + File.separator + "lucene_team_member";
        Logger2.debug(TAG, "lucene index path=" + indexPath);
        return indexPath;
    }
}
