package com.ixtevo.mobile.app.ui.home.bean;

/**
 * 清除浏览历史记录
 */

public class ClearBrowserHistoryBean {
}
