// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api;

import android.content.Context;

/** Host handler for links tapped in chat messages. */
public interface MessageItemClickListener {

    void onUrlClicked(Context context, String url);
}
