// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.common.media.picker.model;

import java.io.Serializable;

/** A picture of the photo picker, kept in the picker's cache file. */
public class PhotoInfo implements Serializable {
}
