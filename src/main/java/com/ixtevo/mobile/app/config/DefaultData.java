/*
 * Delegates to the cache's search hints, so it returns the same three texts in a new list.
 */
package com.ixtevo.mobile.app.config;

import com.ixtevo.mobile.app.cache.AppCache;

import java.util.ArrayList;

/**
 * Built-in texts shown while the server has none.
 */
public class DefaultData {

    public static ArrayList<String> getTopMessages() {
        return AppCache.getDefaultSearchHints();
    }
}
