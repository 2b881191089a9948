package com.ixtevo.mobile.app.ui.home.bean;

/**
 * 清除企业查询历史记录
 */

public class ClearCompanyHistoryBean {
}
