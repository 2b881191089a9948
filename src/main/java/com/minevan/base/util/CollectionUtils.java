/*
 * Null-tolerant emptiness checks plus two list-merging helpers that build a new ArrayList when
 * both lists have elements.
 */
package com.minevan.base.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CollectionUtils {
    public static <T> boolean isEmpty(Collection<T> collection) {
        return (collection == null || collection.isEmpty());
    }

    public static <T> List<T> insertAndTruncate(List<T> org, List<T> ins, int pos) {
        // When either list is empty, the other list itself is returned, not a copy; an empty org
        // with a null ins returns null.
        if (org == null || org.isEmpty()) {
            return ins;
        }
        if (ins == null || ins.isEmpty()) {
            return org;
        }
        // A pos above the size appends at the end; a negative pos reaches addAll and throws
        // IndexOutOfBoundsException.
        if (pos > org.size()) {
            pos = org.size();
        }
        List<T> res = new ArrayList<T>(org);
        // The result is capped at pos + ins.size(), dropping the old elements that end up after
        // the insert: org [a,b,c,d], ins [x,y], pos 1 gives [a,x,y].
        int size = pos + ins.size();
        res.addAll(pos, ins);
        while (res.size() > size) {
            res.remove(res.size() - 1);
        }
        return res;
    }

    public static boolean isEmpty(String[] array) {
        return (array == null || array.length == 0);
    }

    public static boolean isEmpty(String text) {
        return (text == null || text.length() == 0);
    }

    public static boolean isNull(Object obj) {
        return (obj == null);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || isEmpty(map.keySet()) || map.size() == 0;
    }

    public static boolean isEmpty(CharSequence text) {
        return (text == null || text.length() == 0);
    }

    public static <T> List<T> insertAll(List<T> org, List<T> src, int pos) {
        // Unlike insertAndTruncate, an empty org yields a fresh list with src's elements, empty
        // when src is null; an empty src returns org itself.
        if (org == null || org.isEmpty()) {
            List<T> ret = new ArrayList<T>();
            if (src != null) {
                ret.addAll(src);
            }
            return ret;
        }

        if (src == null || src.isEmpty()) {
            return org;
        }

        if (pos > org.size()) {
            pos = org.size();
        }

        List<T> ret = new ArrayList<T>(org);
        ret.addAll(pos, src);
        return ret;
    }
}
