// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.util.html.span;

import android.content.Context;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.qiyukf.unicorn.ysfkit.unicorn.util.html.LinkClickListener;

/** A link of an html message; a relative link is resolved against the base URL. */
public class UrlClickSpan extends ClickableSpan {

    private final Context context;

    private final String url;

    private final String baseUrl;

    private LinkClickListener listener;

    public UrlClickSpan(Context context, String url, String baseUrl) {
        this.context = context;
        this.url = url;
        this.baseUrl = baseUrl;
    }

    public void setClickListener(LinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener == null) {
            return;
        }
        String target = url;
        if (baseUrl != null && Uri.parse(url).getScheme() == null) {
            target = Uri.parse(baseUrl).buildUpon().encodedPath(url).build().toString();
        }
        listener.onUrlClick(context, target);
    }
}
