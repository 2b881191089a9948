// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.util.html.span;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.qiyukf.unicorn.ysfkit.unicorn.util.html.LinkClickListener;

/** A tag of an html message that opens its source. */
public class HtmlClickSpan extends ClickableSpan {

    private final Context context;

    private final String source;

    private LinkClickListener listener;

    public HtmlClickSpan(Context context, String source) {
        this.context = context;
        this.source = source;
    }

    public void setClickListener(LinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onUrlClick(context, source);
        }
    }
}
