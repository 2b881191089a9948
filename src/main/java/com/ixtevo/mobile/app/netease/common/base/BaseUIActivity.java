package com.ixtevo.mobile.app.netease.common.base;

import com.netease.nim.uikit.common.activity.UI;

/**
 * 云信界面风格的页面基类
 */
public abstract class BaseUIActivity extends UI {
}
