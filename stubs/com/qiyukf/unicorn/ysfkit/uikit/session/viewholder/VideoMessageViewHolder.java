// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.session.viewholder;

/** A video, shown as its file (name, size; a tap opens or downloads it). */
public class VideoMessageViewHolder extends FileMessageViewHolder {
}
