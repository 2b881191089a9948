/*
 * Turns a team member's account id and team nickname into a Lucene Document, and turns a hit back
 * into a search record. Each document carries an exact-match key built from the id and the trimmed
 * nickname. It also stores the id and the raw nickname for reading back. Its unstored text fields
 * exist only to be matched: the account id, the tokenized nickname and the nickname pinyin.
 * createUniqueIdTerm rebuilds the same key, so a term made from a pair matches the document
 * created from that pair. toSearchRecord reads only the stored fields plus the hit's score.
 */
package com.netease.nimlib.lucene.teammember.doc;

import android.text.TextUtils;

import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.lucene.util.PinyinUtils;
import com.netease.nimlib.lucene.teammember.model.TeamMemberSearchRecord;
import com.netease.nimlib.search.tokenizer.SearchTokenizer;

import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.FieldType;
import org.apache.lucene.document.StoredField;
import org.apache.lucene.document.TextField;
import org.apache.lucene.index.IndexOptions;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.ScoreDoc;

public class TeamMemberDocConverter {
    /**
     * Indexes the whole value as one term with document ids only (no frequencies or positions) and
     * also stores it, which suits exact lookups on unique_id and account_id.
     */
    private static final FieldType keyFieldType;

    static {
        keyFieldType = new FieldType();
        keyFieldType.setIndexOptions(IndexOptions.DOCS);
        keyFieldType.setTokenized(false);
        keyFieldType.setStored(true);
    }

    public static Document createDocument(String accountId, String teamNick) {
        // No document is built without an account id; callers receive null.
        if (TextUtils.isEmpty(accountId)) {
            Logger2.w("TeamMemberDocConverter", "Invalid accountId");
            return null;
        }

        Document doc = new Document();

        String uniqueId = buildUniqueId(accountId, teamNick);
        doc.add(new Field("unique_id", uniqueId, keyFieldType));
        doc.add(new Field("account_id", accountId, keyFieldType));
        // An empty string is stored when there is no nickname, so toSearchRecord reads back ""
        // rather than null.
        if (!TextUtils.isEmpty(teamNick)) {
            doc.add(new StoredField("team_nick", teamNick));
        } else {
            doc.add(new StoredField("team_nick", ""));
        }
        String searchAccount = buildSearchAccount(accountId);
        // Unstored, so this field is used only for matching. Its content depends on the
        // ClientConfig switch at the time the document is built, so documents indexed while the
        // switch was off keep the raw id.
        doc.add(new TextField("search_account", searchAccount, Field.Store.NO));
        String searchTeamNick = buildSearchTeamNick(teamNick);
        // An empty nickname produces no search_team_nick field at all, so that document cannot
        // match on nickname text.
        if (!TextUtils.isEmpty(searchTeamNick)) {
            doc.add(new TextField("search_team_nick", searchTeamNick, Field.Store.NO));
        }
        String searchTeamNickPinyin = buildNickPinyin(teamNick);
        if (!TextUtils.isEmpty(searchTeamNickPinyin)) {
            doc.add(new TextField("search_team_nick_pinyin", searchTeamNickPinyin, Field.Store.NO));
        }
        return doc;
    }

    /**
     * The key format is accountId|trimmedNick. For example, ("u1", " Tom ") gives "u1|Tom" and
     * ("u1", null) gives "u1|", so nicknames that differ only in surrounding spaces share a key.
     */
    public static String buildUniqueId(String accountId, String teamNick) {
        StringBuilder sb = new StringBuilder()
                .append(accountId)
                .append("|")
                .append(teamNick == null ? "" : teamNick.trim());
        return sb.toString();
    }

    public static org.apache.lucene.index.Term createUniqueIdTerm(String accountId, String teamNick) {
        String uniqueId = buildUniqueId(accountId, teamNick);
        return new org.apache.lucene.index.Term("unique_id", uniqueId);
    }

    private static String buildSearchTeamNick(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        ArrayList<String> words = SearchTokenizer.getInstance().tokenize(content, true);
        StringBuilder sb = new StringBuilder();
        for (String word : words) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(word);
        }
        return sb.toString();
    }

    /**
     * Returns "" when the text cannot be converted or conversion throws, which makes
     * createDocument omit the pinyin field. Empty syllables are skipped when joining.
     */
    private static String buildNickPinyin(String nickText) {
        if (TextUtils.isEmpty(nickText)) {
            return "";
        }
        try {
            if (PinyinUtils.canConvertToPinyin(nickText)) {
                List<String> pinyinList = PinyinUtils.toPinyinList(nickText);
                StringBuilder builder = new StringBuilder();
                for (String pinyin : pinyinList) {
                    if (TextUtils.isEmpty(pinyin)) {
                        continue;
                    }
                    if (builder.length() > 0) {
                        builder.append(" ");
                    }
                    builder.append(pinyin);
                }
                return builder.toString();
            }
        } catch (Exception e) {
            Logger2.e("TeamMemberDocConverter", "buildNickPinyinSearchContent error for text: " + nickText, e);
        }
        return "";
    }

    /**
     * Returns null for a missing document or one without account_id. scoreDoc is optional and only
     * adds the score and the hit reference.
     */
    public static TeamMemberSearchRecord toSearchRecord(Document doc, ScoreDoc scoreDoc) {
        if (doc == null) {
            return null;
        }

        String accountId = doc.get("account_id");
        if (TextUtils.isEmpty(accountId)) {
            Logger2.w("TeamMemberDocConverter", "Missing accountId in document");
            return null;
        }

        String teamNick = doc.get("team_nick");
        TeamMemberSearchRecord record = new TeamMemberSearchRecord(accountId, teamNick);

        if (scoreDoc != null) {
            record.setSearchScore(scoreDoc.score);
            record.setDoc(scoreDoc);
        }

        return record;
    }

    private static String buildSearchAccount(String accountId) {
        if (TextUtils.isEmpty(accountId)) {
            return "";
        }
        // 未开启账号搜索时不分词，直接使用原始 accountId
        if (!ClientConfig.isSearchAccountIdEnabled()) {
            return accountId;
        }
        ArrayList<String> words = SearchTokenizer.getInstance().tokenize(accountId, true);
        StringBuilder sb = new StringBuilder();
        for (String word : words) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(word);
        }
        return sb.toString();
    }
}
