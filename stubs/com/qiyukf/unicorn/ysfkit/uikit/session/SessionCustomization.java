// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.session;

/** Host customisation of a chat session (the kit's startSession takes it; nothing is read from it). */
public class SessionCustomization {
}
