// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.entity;

import com.netease.nimlib.ysf.attach.AttachObject;

/** A bot a shop offers (the kit reads none of its fields). */
public class BotInfo implements AttachObject {
}
