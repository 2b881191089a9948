/*
 * Holds app-wide settings and session values as public static fields that any code can read or
 * overwrite, kept only in memory. Helpers that read package info or resources go through the
 * Context stored by setContext, so it must be set before getResources, getVersionCode or
 * getVersionName run. getRouteUrl turns the page name recorded by setCurrentPage into a route
 * string.
 */
package com.minevan.base.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import com.minevan.base.model.BaseIMInfo;
import com.minevan.base.model.TeamRoleReps;
import com.minevan.base.other.ConsultEvaluateBean;
import com.minevan.base.other.KnowledgeIdentity;

import java.util.ArrayList;
import java.util.List;

/**
 * App配置信息
 */
public class AppConfig {



    public static String appChannel;

    public static String appDeviceName;

    /**
     * Defaults to -1; nothing in this class reads or changes it.
     */
    public static int environment = -1;

    public static boolean debugMode = false;

    public static boolean logEnabled = true;

    public static boolean vipEnabled = false;

    public static boolean offlineMode = false;

    public static boolean splashEnabled = true;

    public static boolean updateEnabled = true;

    public static BaseIMInfo imInfo;

    public static String token;

    public static String userId;

    public static Object userData;

    public static ConsultEvaluateBean consultEvaluate;

    public static String phone;

    //当前定位的省、市
    public static String province;

    public static String city;

    //是否展示红包入口
    public static boolean showRedPackage;

    public final static String OSS_BASE_URL = "https://oss.appcloud.example/";

    public static boolean flag;

    //全局上下文
    private static Context context;

    public static TeamRoleReps teamRole;

    public static KnowledgeIdentity knowledgeIdentity;

    public static List<String> pendingList = new ArrayList<>();

    public static String channelCode = "B";

    public static String source = "guanwang";
    /**
     * Starts empty, so getRouteUrl returns an empty string until setCurrentPage is called.
     */
    public static String currentPage = ""; //全局变量，用来获取到当前打开的页面

    public static void setContext(Context context) {
        AppConfig.context = context;
    }

    //获取上下文
    public static Context getContext() {
        return context;
    }

    //获取当前路由地址
    public static String getRouteUrl() {
        // Only these two page names get a custom-scheme prefix with a port. For example,
        // "VIPCenterActivity" gains the 7099 prefix, while any other name, null included, is
        // returned as stored.
        if ("BuyVipDialogAcy".equals(currentPage)) {
            return "winhc://appvip:7088/" + currentPage;
        } else if ("VIPCenterActivity".equals(currentPage)) {
            return "winhc://appvip:7099/" + currentPage;
        } else {
            return currentPage;
        }
    }

    //获取手机品牌
    public static String getBrand() {
        return Build.BRAND;
    }

    //获取手机系统版本
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    //全局获取resources
    public static Resources getResources() {
        // Throws NullPointerException if setContext has not yet been called, because context is
        // still null.
        return context.getResources();
    }

    public static List<String> getPendingList() {
        return pendingList;
    }

    public static int getVersionCode() {
        try {
            PackageManager pm = context.getPackageManager();
            // Looks up the app's own package with no extra flags; a failed lookup makes this
            // method return 0.
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getVersionName() {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);

            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Falls back to an empty string when the package cannot be found.
            return "";
        }
    }


    public static void setFlag(boolean flag) {
        AppConfig.flag = flag;
    }

    //记录页面
    public static void setCurrentPage(String currentPage) {
        AppConfig.currentPage = currentPage;
    }

    public static String getSource() {
        return source;
    }

    public static void setSource(String source) {
        AppConfig.source = source;
    }

    public static void setPendingList(List<String> pendingList) {
        // Replaces the shared list object, so lists returned earlier by getPendingList are no
        // longer the current one.
        AppConfig.pendingList = pendingList;
    }
}
