package com.ixtevo.mobile.app.ui.me.bean;

import java.io.Serializable;

/***
 *
 *  这个bean主要用来完成刷新h5网页数据的通知
 *
 *
 */
public class RefreshH5StateBean implements Serializable {
}
