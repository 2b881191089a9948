/*
 * Serializable bean with one private String code and no accessors declared for it.
 */
package com.ixtevo.mobile.app.ui.home.bean.advanced;

import java.io.Serializable;

public class ProvinceNextBean implements Serializable {

    private String code;

}
