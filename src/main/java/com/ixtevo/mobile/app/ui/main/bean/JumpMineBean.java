package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;

/**
 * 主页面消息分发
 */
public class JumpMineBean implements Serializable {
}
