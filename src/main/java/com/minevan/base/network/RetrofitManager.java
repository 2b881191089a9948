/*
 * Builds Retrofit service proxies through subclass hooks and caches them in one static map shared
 * by every subclass and instance.
 */
package com.minevan.base.network;

import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitManager {
    private static final ConcurrentHashMap serviceCache = new ConcurrentHashMap();

    public <T> T getService(Class<T> service) {
        return getServiceForUrl(service, getBaseUrl());
    }

    public <T> T getServiceForUrl(Class<T> service, String baseUrl) {
        return createService(service, baseUrl, getHttpClient());
    }

    public <T> T createService(Class<T> service, String baseUrl, OkHttpClient client) {
        // The key is the interface's simple name plus the base URL; the client is not part of it,
        // so the first client used for a key stays bound to the cached proxy.
        String cacheKey = service.getSimpleName() + baseUrl;
        Object cacheService = serviceCache.get(cacheKey);

        if (cacheService == null) {
            cacheService = this.newRetrofitBuilder(baseUrl, client).build().create(service);
            serviceCache.put(cacheKey, cacheService);
        }

        return (T) cacheService;
    }

    public abstract Retrofit.Builder newRetrofitBuilder(String baseUrl, OkHttpClient client);

    public abstract String getBaseUrl();

    public abstract OkHttpClient getHttpClient();

    public abstract boolean isDebugMode();
}
