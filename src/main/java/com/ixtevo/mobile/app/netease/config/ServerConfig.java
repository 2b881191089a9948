/*
 * Defines the server environments, each tagged by a short letter, and reports whether the build
 * targets the test one.
 */
package com.ixtevo.mobile.app.netease.config;

public final class ServerConfig {
    public enum ServerEnv {
        TEST("t"), PRE_REL("p"), REL("r");

        String tag;

        ServerEnv(String tag) {
            this.tag = tag;
        }
    }

    /**
     * Compares against the fixed choice in ServerEnvs, so with REL selected this returns false.
     */
    public static boolean testServer() {
        return ServerEnvs.SERVER == ServerEnv.TEST;
    }
}
