// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach;

import android.content.Context;

/** An attachment shown as plain text in the chat. */
public interface Displayable {

    String toDisplayString(Context context);
}
