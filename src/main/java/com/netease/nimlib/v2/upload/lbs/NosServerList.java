/*
 * Holds the https and http upload server arrays and reports their counts. getAllServers
 * concatenates the arrays with https entries first, and a null array counts as empty everywhere.
 */
package com.netease.nimlib.v2.upload.lbs;

import java.io.Serializable;

/**
 * 上传服务器列表
 */
final class NosServerList implements Serializable {

    NosServerList(String[] httpsServers, String[] servers) {
        // The arrays are kept by reference, not copied, so later changes by the caller show
        // through here.
        this.httpsServers = httpsServers;
        this.servers = servers;
    }

    /**
     * 全部服务器列表
     */
    String[] getAllServers() {
        // The size treats a null array as length 0, e.g. 2 https servers and a null http array
        // give length 2.
        String[] allServers = new String[
                (httpsServers == null ? 0 : httpsServers.length) +
                        (servers == null ? 0 : servers.length)
        ];
        int index = 0;
        if (httpsServers != null) {
            for (String server : httpsServers) {
                allServers[index++] = server;
            }
        }
        if (servers != null) {
            for (String server : servers) {
                allServers[index++] = server;
            }
        }
        return allServers;
    }

    /**
     * http server 数量
     */
    int getServerCount() {
        return servers == null ? 0 : servers.length;
    }


    /**
     * https server 数量
     */
    int getHttpsServerCount() {
        return httpsServers == null ? 0 : httpsServers.length;
    }

    private String[] httpsServers;
    private String[] servers;
}
