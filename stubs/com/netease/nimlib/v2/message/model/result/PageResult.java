// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.message.model.result;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

import java.util.List;

/** One page of a message search: the hits by conversation, the total, and how to go on. */
public class PageResult {

    /** The hits of one conversation. */
    public static class ConversationGroup {
        private final String conversationId;
        private final List<V2NIMMessage> messages;
        private final int count;

        public ConversationGroup(String conversationId, List<V2NIMMessage> messages, int count) {
            this.conversationId = conversationId;
            this.messages = messages;
            this.count = count;
        }

        public String getConversationId() {
            return conversationId;
        }

        public List<V2NIMMessage> getMessages() {
            return messages;
        }

        public int getCount() {
            return count;
        }
    }

    private final int totalCount;
    private final List<ConversationGroup> groups;
    private final String pageToken;
    private final boolean hasMore;

    public PageResult(int totalCount, List<ConversationGroup> groups, String pageToken, boolean hasMore) {
        this.totalCount = totalCount;
        this.groups = groups;
        this.pageToken = pageToken;
        this.hasMore = hasMore;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<ConversationGroup> getGroups() {
        return groups;
    }

    public String getPageToken() {
        return pageToken;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
