// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.text.Html;

/** Html helpers of the kit: local pictures in messages are written as file:// URLs. */
public class HtmlEx {

    private static final String LOCAL = "file://";

    public static boolean hasLocalPath(String url) {
        return url != null && url.startsWith(LOCAL);
    }

    public static String toLocalPath(String url) {
        return hasLocalPath(url) ? url.substring(LOCAL.length()) : url;
    }

    /** The text of an html fragment, without its tags. */
    public static String toPlainText(String html) {
        return html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /** Shows the html of a message (links and pictures) in the text view. */
    public static void setRichText(android.widget.TextView textView, String html, int maxImageWidth, String sessionId) {
        textView.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    public static void loadHtml(android.widget.TextView textView, String html, int maxImageWidth, String sessionId) {
        setRichText(textView, html, maxImageWidth, sessionId);
    }

    public static void setHtmlText(android.widget.TextView textView, String html, int maxImageWidth, String sessionId) {
        setRichText(textView, html, maxImageWidth, sessionId);
    }
}
