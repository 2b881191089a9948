// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.util.html;

import android.content.Context;

import java.util.List;

/** Taps on the links and pictures of an html message. */
public interface LinkClickListener {

    void onUrlClick(Context context, String url);

    void onImageClick(Context context, List<String> imageUrls, int position);
}
