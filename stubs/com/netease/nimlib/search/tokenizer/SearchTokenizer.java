// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.search.tokenizer;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/** Splits text into search terms: runs of letters/digits (lower-cased) and each CJK character alone. */
public class SearchTokenizer {
    private static final SearchTokenizer INSTANCE = new SearchTokenizer();

    public static SearchTokenizer getInstance() {
        return INSTANCE;
    }

    /** index: the text is being indexed rather than searched; both split the same way here. */
    public ArrayList<String> tokenize(String text, boolean index) {
        ArrayList<String> terms = new ArrayList<>();
        if (text == null) {
            return terms;
        }
        StringBuilder word = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            boolean cjk = Character.UnicodeScript.of(ch) == Character.UnicodeScript.HAN;
            if (!cjk && Character.isLetterOrDigit(ch)) {
                word.append(Character.toLowerCase(ch));
                continue;
            }
            if (word.length() > 0) {
                terms.add(word.toString());
                word.setLength(0);
            }
            if (cjk) {
                terms.add(String.valueOf(ch));
            }
        }
        if (word.length() > 0) {
            terms.add(word.toString());
        }
        return terms;
    }

    /**
     * The words of a search keyword, each with whether it must match as a phrase: text in double
     * quotes is one phrase, the other words (lower-cased) match as prefixes.
     */
    public List<Pair<String, Boolean>> tokenize(String keyword) {
        List<Pair<String, Boolean>> tokens = new ArrayList<>();
        String[] parts = keyword.split("\"", -1);
        for (int i = 0; i < parts.length; i++) {
            boolean quoted = i % 2 == 1 && i < parts.length - 1;
            if (quoted) {
                if (!parts[i].trim().isEmpty()) {
                    tokens.add(new Pair<>(parts[i].trim().toLowerCase(), true));
                }
                continue;
            }
            for (String word : parts[i].trim().split("\\s+")) {
                if (!word.isEmpty()) {
                    tokens.add(new Pair<>(word.toLowerCase(), false));
                }
            }
        }
        return tokens;
    }
}
