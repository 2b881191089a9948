/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.minevan.base.model;

import java.io.Serializable;

public class WxMessageBean implements Serializable {
}
