/*
 * Adds nothing to FileProvider; only its distinct class name differs.
 */
package com.ixtevo.mobile.app.manager;

import androidx.core.content.FileProvider;

public class WXShareFileProvider extends FileProvider {
}
