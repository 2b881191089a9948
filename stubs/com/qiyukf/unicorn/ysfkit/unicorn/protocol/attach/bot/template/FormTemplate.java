// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template;

import com.qiyukf.unicorn.ysfkit.unicorn.model.template.BaseTemplate;

/** The bot's Form template. */
public class FormTemplate extends BaseTemplate {
}
