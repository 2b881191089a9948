package com.ixtevo.mobile.app.ui.login.bean;

import java.io.Serializable;

/**
 * Reply of the app advert query (CaseCenterService.queryAppAdv); no screen reads its fields.
 */
public class AdvBean implements Serializable {
}
