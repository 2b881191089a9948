// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.message.params;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchKeywordMathType;

import java.util.List;

/** What a local message search looks for; made with its builder. */
public class V2NIMMessageSearchExParams {
    private String conversationId;
    private List<String> keywordList;
    private V2NIMSearchKeywordMathType keywordMatchType;
    private List<String> senderAccountIds;
    private List<V2NIMMessageType> messageTypes;
    private List<Integer> messageSubtypes;
    private long searchStartTime;
    private long searchTimePeriod;
    private int limit;
    private V2NIMMessageQueryDirection direction;
    private int strategy;
    private String pageToken;

    private V2NIMMessageSearchExParams() {
    }

    public String getConversationId() {
        return conversationId;
    }

    public List<String> getKeywordList() {
        return keywordList;
    }

    public V2NIMSearchKeywordMathType getKeywordMatchType() {
        return keywordMatchType;
    }

    public List<String> getSenderAccountIds() {
        return senderAccountIds;
    }

    public List<V2NIMMessageType> getMessageTypes() {
        return messageTypes;
    }

    public List<Integer> getMessageSubtypes() {
        return messageSubtypes;
    }

    public long getSearchStartTime() {
        return searchStartTime;
    }

    public long getSearchTimePeriod() {
        return searchTimePeriod;
    }

    public int getLimit() {
        return limit;
    }

    public V2NIMMessageQueryDirection getDirection() {
        return direction;
    }

    public int getStrategy() {
        return strategy;
    }

    public String getPageToken() {
        return pageToken;
    }

    public static class V2NIMMessageSearchExParamsBuilder {
        private final V2NIMMessageSearchExParams params = new V2NIMMessageSearchExParams();

        public static V2NIMMessageSearchExParamsBuilder builder() {
            return new V2NIMMessageSearchExParamsBuilder();
        }

        public V2NIMMessageSearchExParamsBuilder withConversationId(String conversationId) {
            params.conversationId = conversationId;
            return this;
        }

        public V2NIMMessageSearchExParamsBuilder withKeywordList(List<String> keywordList) {
            params.keywordList = keywordList;
            return this;
        }

        public V2NIMMessageSearchExParamsBuilder withKeywordMatchType(V2NIMSearchKeywordMathType keywordMatchType) {
            params.keywordMatchType = keywordMatchType;
            return this;
        }

        public V2NIMMessageSearchExParamsBuilder withSenderAccountIds(List<String> senderAccountIds) {
            params.senderAccountIds = senderAccountIds;
            return this;
        }

        public V2NIMMessageSearchExParamsBuilder withMessageTypes(List<V2NIMMessageType> messageTypes) {
            params.messageTypes = messageTypes;
            return this;
        }

        public V2NIMMessageSearchExParamsBuilder withMessageSubtypes(List<Integer> messageSubtypes) {
            params.messageSubtypes = messageSubtypes;
            return this;
        }

        public V2NIMMessageSearchExParamsBuilder withSearchStartTime(long searchStartTime) {
            params.searchStartTime = searchStartTime;
            return this;
        }

        public V2NIMMessageSearchExParamsBuilder withSearchTimePeriod(long searchTimePeriod) {
            params.searchTimePeriod = searchTimePeriod;
            return this;
        }

        public V2NIMMessageSearchExParamsBuilder withLimit(int limit) {
            params.limit = limit;
            return this;
        }

        public V2NIMMessageSearchExParamsBuilder withSearchDirection(V2NIMMessageQueryDirection direction) {
            params.direction = direction;
            return this;
        }

        public V2NIMMessageSearchExParamsBuilder withSearchStrategy(int strategy) {
            params.strategy = strategy;
            return this;
        }

        public V2NIMMessageSearchExParamsBuilder withPageToken(String pageToken) {
            params.pageToken = pageToken;
            return this;
        }

        public V2NIMMessageSearchExParams build() {
            return params;
        }
    }
}
