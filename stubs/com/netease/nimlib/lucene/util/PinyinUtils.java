// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.lucene.util;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.List;

/** Pinyin of Chinese text, through the platform's Han-to-Latin transliteration (tones dropped). */
public class PinyinUtils {
    private static Transliterator transliterator;

    private static synchronized Transliterator transliterator() {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator;
    }

    public static boolean containsChinese(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.UnicodeScript.of(text.charAt(i)) == Character.UnicodeScript.HAN) {
                return true;
            }
        }
        return false;
    }

    public static boolean canConvertToPinyin(String text) {
        return containsChinese(text);
    }

    /** Whether the text could be pinyin: letters a-z only. */
    public static boolean isPinyin(String text) {
        return text != null && !text.isEmpty() && text.matches("[a-z]+");
    }

    /** The syllables of the text in order (other characters kept as they are, lower-cased). */
    public static List<String> toPinyinList(String text) {
        List<String> syllables = new ArrayList<>();
        for (String part : transliterator().transliterate(text).split("\\s+")) {
            if (!part.isEmpty()) {
                syllables.add(part);
            }
        }
        return syllables;
    }

    /** "张三" gives "zhangsan". */
    public static String fullPinyin(String text) {
        StringBuilder sb = new StringBuilder();
        for (String syllable : toPinyinList(text)) {
            sb.append(syllable);
        }
        return sb.toString();
    }

    /** "张三" gives "zs". */
    public static String initials(String text) {
        StringBuilder sb = new StringBuilder();
        for (String syllable : toPinyinList(text)) {
            sb.append(syllable.charAt(0));
        }
        return sb.toString();
    }
}
