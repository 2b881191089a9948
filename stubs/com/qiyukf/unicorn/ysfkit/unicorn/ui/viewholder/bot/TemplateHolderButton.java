// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot;

import com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.DefaultMessageViewHolder;

/** Shows the bot message's text (or its template's content) in a bubble. */
public class TemplateHolderButton extends DefaultMessageViewHolder {
}
