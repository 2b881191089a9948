/*
 * Empty initialisation hook; calling it registers nothing.
 */
package com.ixtevo.mobile.app.netease.contact;

/**
 * 通讯录定制初始化。应用没有通讯录页面，没有需要注册的定制。
 */
public class ContactHelper {

    public static void init() {
    }
}
