package com.ixtevo.mobile.app.ui.main.bean.erlingeryi;

import java.io.Serializable;

/**
 * 主页订单信息刷新
 */
public class RefreshLMainOrderEntity implements Serializable {
}
