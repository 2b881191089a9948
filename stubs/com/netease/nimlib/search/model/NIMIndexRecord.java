// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.search.model;

import org.apache.lucene.search.ScoreDoc;

/** One record of the full-text index (a message or an item of another type), with its hit count and score doc. */
public class NIMIndexRecord {
    public long type;
    public long subtype;
    public long dataid;
    public String id;
    public long time;
    public String content;
    public int count;
    public ScoreDoc doc;
}
