/*
 * Lazily created singleton that extends RetrofitManager by supplying its base URL, debug flag,
 * Retrofit builder and one shared OkHttpClient. Every request through that client first gets the
 * HeaderInterceptor's headers, then may have its base URL swapped by toConfiguredBackend, which
 * reads the system property on every call. downloadFile uses the same client directly, streaming
 * the body to disk on OkHttp's thread and posting every callback except onStart to the main thread
 * through mainHandler.
 */
package com.minevan.base;

import android.os.Handler;
import android.os.Looper;

import com.minevan.base.gson.GsonHelper;
import com.minevan.base.network.ProgressCallback;
import com.minevan.base.network.RetrofitManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP client: Retrofit services on BuildConfig.API_BASE_URL (calls go to the
 * "app.api.url" system property instead when set), every request carrying HeaderInterceptor's
 * headers, and file downloads.
 */
public class HttpClientManager extends RetrofitManager {
    public static final String API_URL_PROPERTY = "app.api.url";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile HttpClientManager instance;

    private final OkHttpClient httpClient;

    /**
     * Bound to the main looper, so every callback posted through it runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpClientManager() {
        // Interceptors run in the order added, so headers are attached before the URL is
        // rewritten, and both see every call. Each timeout is 30 seconds.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(HttpClientManager::toConfiguredBackend)
                .build();
    }

    /** Calls to BuildConfig.API_BASE_URL go to the backend "app.api.url" names when it is set. */
    private static Response toConfiguredBackend(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Read on every request, so setting or clearing the property affects the next call without
        // rebuilding the client.
        String backend = System.getProperty(API_URL_PROPERTY);
        String url = request.url().toString();
        // Only URLs starting with the build's base are rewritten. For example, with base B and
        // request B + "user/info", the new URL is backend + "user/info", so backend must end the
        // same way B does, such as with a trailing slash.
        if (backend != null && !backend.isEmpty() && url.startsWith(BuildConfig.API_BASE_URL)) {
            request = request.newBuilder().url(backend + url.substring(BuildConfig.API_BASE_URL.length())).build();
        }
        return chain.proceed(request);
    }

    public static HttpClientManager getInstance() {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                // Second check inside the lock so two threads racing past the first check build
                // only one instance.
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        // Same result as createService; both delegate to getService.
        return getService(service);
    }

    public <T> T createService(Class<T> service) {
        return getService(service);
    }

    @Override
    public Retrofit.Builder newRetrofitBuilder(String baseUrl, OkHttpClient client) {
        // Responses are converted with the app's shared Gson instance, and service methods can
        // return RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonHelper.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    @Override
    public String getBaseUrl() {
        return BuildConfig.API_BASE_URL;
    }

    @Override
    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    @Override
    public boolean isDebugMode() {
        return BuildConfig.DEBUG;
    }

    public void download(String url, Object tag, String savePath, ProgressCallback<String> callback) {
        downloadFile(url, tag, savePath, callback);
    }

    /**
     * Downloads url into savePath (parent folders are made); the callback hears of it on the main
     * thread and onSuccess gets savePath. tag marks the call.
     */
    public void downloadFile(String url, Object tag, String savePath, ProgressCallback<String> callback) {
        // onStart runs synchronously on the caller's thread; only later callbacks are posted to
        // the main thread.
        callback.onStart();
        Request request = new Request.Builder().url(url).tag(tag).build();
        // enqueue runs the response handling below on an OkHttp worker thread, which keeps the
        // disk writes off the main thread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is closed when this block exits, whether by success or exception.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A non-2xx status or a missing body is turned into an IOException so it
                        // follows the same failure path as a network error.
                        throw new IOException("HTTP " + response.code());
                    }
                    File file = new File(savePath);
                    if (file.getParentFile() != null) {
                        // The result of mkdirs is ignored; if the folders cannot be made, opening
                        // the output stream throws and reaches fail.
                        file.getParentFile().mkdirs();
                    }
                    // contentLength is −1 when the server does not send a length; that value is
                    // passed to onProgress as the total.
                    long total = body.contentLength();
                    long current = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            current += read;
                            // An effectively final copy is needed for the lambda. One progress
                            // post is made per chunk read, each up to 8192 bytes.
                            long progress = current;
                            mainHandler.post(() -> callback.onProgress(progress, total));
                        }
                    }
                    // Posted only after both streams are closed, so the file is complete when
                    // onSuccess sees the path.
                    mainHandler.post(() -> {
                        callback.onSuccess(savePath);
                        callback.onComplete();
                    });
                } catch (IOException e) {
                    fail(callback, call, e);
                }
            }
        });
    }

    /**
     * The failure callback and onComplete run together on the main thread, so onComplete follows
     * both success and failure.
     */
    private void fail(ProgressCallback<String> callback, Call call, Exception e) {
        mainHandler.post(() -> {
            callback.onFailure(call, e);
            callback.onComplete();
        });
    }
}
