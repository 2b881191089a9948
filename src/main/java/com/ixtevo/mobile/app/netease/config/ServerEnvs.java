/*
 * Fixes the single build-wide server environment, currently the release one.
 */
package com.ixtevo.mobile.app.netease.config;

public final class ServerEnvs {
    public static final ServerConfig.ServerEnv SERVER = ServerConfig.ServerEnv.REL;
}
