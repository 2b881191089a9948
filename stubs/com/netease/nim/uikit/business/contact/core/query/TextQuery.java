// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.contact.core.query;

/** The text a contact search looks for. */
public class TextQuery {
    public final String text;

    public TextQuery(String text) {
        this.text = text;
    }
}
