/*
 * Serializable class with no fields, so every instance carries no data.
 */
package com.netease.nim.uikit.api.model.recent;

import java.io.Serializable;

public class RefreshRecentBean implements Serializable {
}
