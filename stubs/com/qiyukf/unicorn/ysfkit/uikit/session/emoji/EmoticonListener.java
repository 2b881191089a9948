// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.session.emoji;

/** Told which emoji or sticker the user picked. */
public interface EmoticonListener {
}
