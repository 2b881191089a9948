// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.util.html.span;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.qiyukf.unicorn.ysfkit.unicorn.util.html.LinkClickListener;

import java.util.List;

/** A picture of an html message; a tap hands all the message's pictures and this one's index on. */
public class ImageClickSpan extends ClickableSpan {

    private final Context context;

    private final List<String> imageUrls;

    private final int position;

    private LinkClickListener listener;

    public ImageClickSpan(Context context, List<String> imageUrls, int position) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.position = position;
    }

    public void setClickListener(LinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onImageClick(context, imageUrls, position);
        }
    }
}
