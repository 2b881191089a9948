package com.netease.nimlib.lucene.team;

import android.text.TextUtils;

import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.lucene.index.IndexFields;
import com.netease.nimlib.lucene.util.PinyinUtils;
import com.netease.nimlib.search.model.team.NIMTeamIndexRecord;
import com.netease.nimlib.search.tokenizer.SearchTokenizer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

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

public class TeamDocConverter {
    /**
     * Shared by the exact-match fields: indexed by document only, not tokenized and stored, so a
     * whole value matches as one term and can be read back.
     */
    private static final FieldType fieldType;

    static {
        fieldType = new FieldType();
        fieldType.setIndexOptions(IndexOptions.DOCS);
        fieldType.setTokenized(false);
        fieldType.setStored(true);
    }

    public static final Document toDocument(NIMTeamIndexRecord record) {
        Document document = new Document();

        // The same composite key is written both as an indexed term and as a sorted doc value, so
        // it can be looked up and sorted on.
        String pk = NIMTeamIndexRecord.generateDataId(record.type, record.id);
        Field dataIdField = new Field(IndexFields.DATA_ID, pk, fieldType);
        // getBytes() encodes with the platform default charset, and the id doc value below does
        // the same.
        SortedDocValuesField dataIdDocValues = new SortedDocValuesField(IndexFields.DATA_ID, new BytesRef(pk.getBytes()));

        Field typeField = new Field(IndexFields.TYPE, String.valueOf(record.type), fieldType);

        Field idField = new Field(IndexFields.ID, record.id, fieldType);
        SortedDocValuesField idDocValues = new SortedDocValuesField(IndexFields.ID, new BytesRef(record.id.getBytes()));

        // Time is indexed as a LongField for numeric queries, stored so buildRecord can parse it,
        // and added as a numeric doc value for sorting.
        LongField timeField = new LongField(IndexFields.TIME, record.time, Field.Store.YES);
        NumericDocValuesField timeDocValues = new NumericDocValuesField(IndexFields.TIME, record.time);

        // Not stored, so it can be searched but never read back from a hit.
        TextField searchTextField = new TextField(IndexFields.SEARCH_TEXT, buildSearchText(record), Field.Store.NO);

        // Stored only, so the name is returned with hits but is searchable only through the search
        // text and pinyin fields.
        StoredField nameField = new StoredField(IndexFields.NAME, record.name);

        document.add(dataIdField);
        document.add(dataIdDocValues);
        document.add(typeField);
        document.add(idField);
        document.add(idDocValues);
        document.add(timeField);
        document.add(timeDocValues);
        document.add(searchTextField);
        document.add(nameField);

        // 拼音字段：仅在开关打开时添加
        if (TeamIndexConfig.isPinyinIndexEnabled()) {
            String pinyinContent = buildPinyinTokenString(record.name);
            if (!TextUtils.isEmpty(pinyinContent)) {
                // The field name is a literal rather than an IndexFields constant, so queries must
                // use exactly the same string.
                Field pinyinField = new TextField("content_pinyin", pinyinContent, Field.Store.NO);
                document.add(pinyinField);
            }
        }

        return document;
    }

    /**
     * Joins the tokenizer's output with single spaces, and the final trim drops the trailing one;
     * for example, tokens "ab" and "c" give "ab c".
     */
    private static final String buildSearchText(NIMTeamIndexRecord record) {
        StringBuilder searchBuilder = new StringBuilder();
        ArrayList<String> tokens = SearchTokenizer.getInstance().tokenize(record.name, true);
        for (String token : tokens) {
            searchBuilder.append(token).append(" ");
        }
        return searchBuilder.toString().trim();
    }

    /**
     * 仅用于拼音索引构建，对拼音 token 做规范化：去首尾空格、转小写。
     */
    private static String normalize(String value) {
        if (value == null) {
            return "";
        }
        return value.trim().toLowerCase();
    }

    /**
     * 空串返回 false，其余情况均返回 true。
     */
    private static boolean containsLetterOrDigit(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if ((ch >= 'a' && ch <= 'z') || (ch >= '0' && ch <= '9')) {
                return true;
            }
        }
        return true;
    }

    /**
     * 安全获取给定文本的拼音 tokens（全拼 + 首字母）。
     */
    private static List<String> getPinyinTokens(String text) {
        List<String> tokens = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return tokens;
        }
        // Throwable is caught so that a pinyin failure cannot break document building; any tokens
        // already collected are discarded in favour of a new empty list.
        try {
            String fullPinyin = PinyinUtils.fullPinyin(text);
            if (!TextUtils.isEmpty(fullPinyin)) {
                tokens.add(fullPinyin);
            }
            String initials = PinyinUtils.initials(text);
            if (!TextUtils.isEmpty(initials)) {
                tokens.add(initials);
            }
        } catch (Throwable t) {
            Logger2.e("LuceneTeamDocConverter", "safeGetPinyinTokens error: " + text, t);
            return new ArrayList<>();
        }
        return tokens;
    }

    public static final NIMTeamIndexRecord fromDocument(Document document, ScoreDoc doc) {
        return buildRecord(document, 1, doc);
    }

    private static final NIMTeamIndexRecord buildRecord(Document document, int type, ScoreDoc doc) {
        NIMTeamIndexRecord record = new NIMTeamIndexRecord();

        // record.type comes from the stored TYPE field; parseLong throws NumberFormatException if
        // TYPE or TIME is missing, because get returns null.
        record.type = Long.parseLong(document.get(IndexFields.TYPE));
        record.id = document.get(IndexFields.ID);
        record.time = Long.parseLong(document.get(IndexFields.TIME));
        record.name = document.get(IndexFields.NAME);
        // The hit's ScoreDoc is kept alongside the stored values.
        record.doc = doc;

        return record;
    }

    /**
     * 根据群名生成拼音 token 串（全拼 + 首字母，去重）。
     */
    private static String buildPinyinTokenString(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        try {
            // 只有包含中文时才生成拼音
            if (!PinyinUtils.containsChinese(name)) {
                return "";
            }

            // LinkedHashSet keeps first-seen order, so full pinyin precedes initials, and it drops
            // duplicates; for example, raw tokens "Xy " and "xy" both normalize to "xy" and are
            // kept once.
            Set<String> uniqueTokens = new LinkedHashSet<>();
            List<String> tokens = getPinyinTokens(name);

            for (String rawToken : tokens) {
                String normalizedToken = normalize(rawToken);
                // 跳过空 token
                if (!containsLetterOrDigit(normalizedToken)) {
                    continue;
                }
                uniqueTokens.add(normalizedToken);
            }

            // Tokens are separated by single spaces with no leading or trailing space; for
            // example, "xy" and "x" give "xy x".
            StringBuilder builder = new StringBuilder();
            for (String token : uniqueTokens) {
                if (builder.length() > 0) {
                    builder.append(' ');
                }
                builder.append(token);
            }
            return builder.toString();
        } catch (Throwable t) {
            Logger2.e("LuceneTeamDocConverter", "buildPinyinTokenString error for name: " + name, t);
            return "";
        }
    }
}
