// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.filter;

import java.util.ArrayList;
import java.util.List;

/** Words the host wants masked in what the customer sends. */
public class WordFilter {

    private static final List<String> words = new ArrayList<>();

    public static void setWords(List<String> list) {
        words.clear();
        if (list != null) {
            words.addAll(list);
        }
    }
}
