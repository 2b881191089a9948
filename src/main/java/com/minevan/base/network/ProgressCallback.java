/*
 * Base for download listeners. Subclasses must override only onSuccess and onFailure; onStart,
 * onProgress and onComplete do nothing unless overridden.
 */
package com.minevan.base.network;

import okhttp3.Call;

/**
 * Callbacks of a file download, all on the main thread: onStart, onProgress while bytes arrive,
 * then onSuccess with the result or onFailure, and onComplete last in both cases.
 */
public abstract class ProgressCallback<T> {

    public void onStart() {
    }

    public void onProgress(long current, long total) {
    }

    public abstract void onSuccess(T result);

    public abstract void onFailure(Call call, Exception e);

    public void onComplete() {
    }
}
