// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.util.html.span;

import android.text.style.ClickableSpan;
import android.view.View;

/** Marks a tag of an html message that has a source to open; the builder swaps it for an HtmlClickSpan. */
public class SourceClickSpan extends ClickableSpan {

    private final String source;

    public SourceClickSpan(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    @Override
    public void onClick(View widget) {
    }
}
