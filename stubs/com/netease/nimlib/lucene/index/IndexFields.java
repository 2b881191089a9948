// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.lucene.index;

/** Names of the fields of the full-text index documents. */
public class IndexFields {
    public static final String TYPE = "type";
    public static final String SUBTYPE = "subtype";
    public static final String DATA_ID = "dataid";
    public static final String ID = "id";
    public static final String TIME = "time";
    public static final String CONTENT = "content";
    public static final String CREATE_TIME = "create_time";
    public static final String NAME = "name";
    public static final String SEARCH_TEXT = "search_text";
    public static final String SESSION_ID = "session_id";
    public static final String TEXT = "text";
}
