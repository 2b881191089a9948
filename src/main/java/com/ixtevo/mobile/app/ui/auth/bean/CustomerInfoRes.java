package com.ixtevo.mobile.app.ui.auth.bean;

import java.io.Serializable;

/**
 * Reply of ApiService.getCustomerInfo (the assistant's customer record); no caller reads its
 * fields.
 */
public class CustomerInfoRes implements Serializable {
}
