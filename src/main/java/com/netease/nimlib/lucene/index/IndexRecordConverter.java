package com.netease.nimlib.lucene.index;

import com.netease.nimlib.search.model.NIMIndexRecord;
import com.netease.nimlib.search.tokenizer.SearchTokenizer;

import java.util.ArrayList;

import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.FieldType;
import org.apache.lucene.document.LongField;
import org.apache.lucene.document.NumericDocValuesField;
import org.apache.lucene.document.SortedDocValuesField;
import org.apache.lucene.document.StoredField;
import org.apache.lucene.document.TextField;
import org.apache.lucene.index.IndexOptions;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.util.BytesRef;

/**
 * 索引记录与Document的相互转换
 */
public class IndexRecordConverter {

    /**
     * Shared by every exact-match key field: indexed with documents only (no frequencies or
     * positions), not tokenized, so the whole value is one term, and stored, so fromDocument can
     * read it back.
     */
    private static final FieldType keyFieldType = new FieldType();
    static {
        keyFieldType.setIndexOptions(IndexOptions.DOCS);
        keyFieldType.setTokenized(false);
        keyFieldType.setStored(true);
    }

    /**
     * 转换为Document写入索引
     */
    public static final Document toDocument(NIMIndexRecord record) {
        Document doc = new Document();

        // 键值数据
        Field type = new Field(IndexFields.TYPE, Long.valueOf(record.type).toString(), keyFieldType);
        // Subtype is stored only and not indexed, so it can be read back but not matched in a
        // query.
        Field subtype = new StoredField(IndexFields.SUBTYPE, record.subtype);
        Field dataid = new Field(IndexFields.DATA_ID, Long.valueOf(record.dataid).toString(), keyFieldType);
        Field id = new Field(IndexFields.ID, record.id, keyFieldType);
        // Shares the ID field name with the exact-match key above, adding sorted doc values for
        // sorting by id; getBytes() uses the platform default charset.
        Field sort = new SortedDocValuesField(IndexFields.ID, new BytesRef(record.id.getBytes()));
        // Indexes time as a numeric long, which supports numeric range queries, and stores it for
        // fromDocument.
        Field time = new LongField(IndexFields.TIME, record.time, Field.Store.YES);
        // A second field with the TIME name carries numeric doc values so results can be sorted by
        // time without reading stored fields.
        Field timeDv = new NumericDocValuesField(IndexFields.TIME, record.time);

        // 文本数据，索引分词后的结果，不存储
        Field ctFiled = new TextField(IndexFields.TEXT, buildContentText(record), Field.Store.NO);

        // 文本数据，仅存储原始文本，不索引
        Field ctnField = new StoredField(IndexFields.CONTENT, record.content);

        doc.add(type);
        doc.add(subtype);
        doc.add(dataid);
        doc.add(id);
        doc.add(sort);
        doc.add(time);
        doc.add(timeDv);
        doc.add(ctFiled);
        doc.add(ctnField);

        return doc;
    }

    /**
     * 构建被分词的内容
     */
    private static final String buildContentText(NIMIndexRecord indexRecord) {

        // Splits the raw content into terms with the shared tokenizer.
        ArrayList<String> terms = SearchTokenizer.getInstance().tokenize(indexRecord.content, true);

        StringBuilder all = new StringBuilder();

        // Joins the terms with single spaces, and trim() drops the trailing one, e.g.
        // ["hello","world"] becomes "hello world"; an empty term list yields an empty string.
        for (String term : terms) {
            all.append(term);
            all.append(" ");
        }

        return all.toString().trim();
    }

    /**
     * 将Document转换为Record
     */
    public static final NIMIndexRecord fromDocument(Document doc, int nodeCount) {
        // Used where no hit is attached: nodeCount becomes record.count and record.doc stays null.
        return fromDocument(doc, nodeCount, null);
    }

    /**
     * 将Document转换为Record，并附带ScoreDoc
     */
    public static final NIMIndexRecord fromDocument(Document doc, ScoreDoc sd) {
        // Used per search hit: count is fixed at 1 and the hit's ScoreDoc is kept on the record.
        return fromDocument(doc, 1, sd);
    }

    private static final NIMIndexRecord fromDocument(Document doc, int nodeCount, ScoreDoc sd) {
        NIMIndexRecord record = new NIMIndexRecord();
        // Each of these parses a stored string; if a field is absent, doc.get returns null and
        // Long.parseLong throws NumberFormatException.
        record.type = Long.parseLong(doc.get(IndexFields.TYPE));
        record.subtype = Long.parseLong(doc.get(IndexFields.SUBTYPE));
        record.dataid = Long.parseLong(doc.get(IndexFields.DATA_ID));
        record.id = doc.get(IndexFields.ID);
        record.time = Long.parseLong(doc.get(IndexFields.TIME));
        // Content comes from the stored CONTENT field, because TEXT holds only tokens and is not
        // stored.
        record.content = doc.get(IndexFields.CONTENT);
        record.count = nodeCount;
        record.doc = sd;

        return record;
    }
}
