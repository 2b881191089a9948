// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.config;

import java.util.Collections;
import java.util.List;

/** The addresses of the link-address (LBS) service; the stand-in has only its local placeholder. */
public class LinkConfig {
    public static List<String> getLinks() {
        return Collections.singletonList("https://localhost/lbs/chatroom");
    }
}
