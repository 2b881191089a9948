/*
 * Stateless Serializable object that holds no data, just like JumpToHomeBean.
 */
package com.ixtevo.mobile.app.ui.home.bean;

import java.io.Serializable;

public class JumpToWizardBean implements Serializable {
    public JumpToWizardBean() {

    }
}
