/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.ixtevo.mobile.app.ui.casecenter.bean;

import java.io.Serializable;

public class RaoShenStatus implements Serializable {

}
