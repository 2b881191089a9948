// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class CollectionUtils {

    /** Turns one item into another. */
    public interface Transformer<A, B> {
        B transform(A item);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** Each item transformed, in order; a null collection gives an empty list. */
    public static <A, B> List<B> transform(Collection<? extends A> items, Transformer<? super A, ? extends B> transformer) {
        return transform(items, false, transformer);
    }

    /** Same, leaving out the items that transform to null when skipNull is set. */
    public static <A, B> List<B> transform(Collection<? extends A> items, boolean skipNull, Transformer<? super A, ? extends B> transformer) {
        List<B> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        for (A item : items) {
            B value = transformer.transform(item);
            if (value != null || !skipNull) {
                result.add(value);
            }
        }
        return result;
    }

    public static String join(Collection<?> items, String separator) {
        return join(items, separator, String::valueOf);
    }

    public static <A> String join(Collection<? extends A> items, String separator, Transformer<? super A, ?> transformer) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (A item : items) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(transformer.transform(item));
            }
        }
        return sb.toString();
    }

    /** For logs: the size and the items. */
    public static String describe(Collection<?> items) {
        return items == null ? "null" : items.size() + " " + items;
    }
}
