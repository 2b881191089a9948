// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.conversation.cache;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.v2.preference.ConversationSyncPreferences;

import java.util.List;

/** The cloud conversation sync: while it runs, conversation changes wait; its results move the cursor. */
public class ConversationSyncCache {
    private static final ConversationSyncCache instance = new ConversationSyncCache();
    private boolean syncing;
    private boolean changesPending;

    public static ConversationSyncCache getInstance() {
        return instance;
    }

    public synchronized void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    public synchronized void onSyncResult(List<V2NIMConversation> conversations, long cursor) {
        ConversationSyncPreferences.setSyncCursor(cursor);
        changesPending |= conversations != null && !conversations.isEmpty();
    }

    /** Announces the changes that came while syncing. */
    public void handlePendingChanges() {
        boolean notify;
        synchronized (this) {
            notify = changesPending && !syncing;
            changesPending = false;
        }
        if (notify) {
            ConversationCache.getInstance().notifyConversationChanged();
        }
    }
}
