/*
 * Declares no fields or methods; it only provides a Serializable type.
 */
package com.ixtevo.mobile.app.ui.main.bean.erlingeryi;

import java.io.Serializable;

public class VIPQuestBean implements Serializable {

}
