package com.ixtevo.mobile.app.manager;

import androidx.core.content.FileProvider;

/**
 * 适配buggly 自己的 fileProvider
 */
public class BuglyFileProvider extends FileProvider {
}
