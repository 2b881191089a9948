// Stand-in for the NetEase Yunxin kits (com.netease.yunxin, not served): local only, reaches no server.
package com.netease.yunxin.artemis.Network.websocket.util;

import java.util.List;

public class ListUtil {

    public static String join(List<?> list, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
