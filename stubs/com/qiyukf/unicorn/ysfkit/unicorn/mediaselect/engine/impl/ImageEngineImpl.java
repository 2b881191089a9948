// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.mediaselect.engine.impl;

/** The picker's thumbnail loader (the kit's ImageLoaderKit). */
public class ImageEngineImpl {
}
