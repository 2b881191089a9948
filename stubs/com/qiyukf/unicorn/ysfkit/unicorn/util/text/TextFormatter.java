// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.util.text;

/** Tidies a service text for display: line breaks of any kind become "\n" and outer blanks go. */
public class TextFormatter {

    public static String format(String text) {
        return text == null ? null : text.replace("\r\n", "\n").replace('\r', '\n').trim();
    }
}
