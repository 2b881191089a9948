// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.evaluation.viewholder;

import com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.DefaultMessageViewHolder;

/** Shows the message's text (or its attachment's summary) in a bubble. */
public class ProductViewHolder extends DefaultMessageViewHolder {
}
