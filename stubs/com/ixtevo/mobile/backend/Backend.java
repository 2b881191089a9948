// Stands in for the app's own backend (com.minevan.base.BuildConfig.API_BASE_URL), which is not rebuilt:
// a loopback HTTP server that answers each call in the app's envelope (com.minevan.base.model.BaseBean)
// with data read from a folder of JSON files, one per request path, and records what the app sent.
package com.ixtevo.mobile.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Request path {@code /a/b/c} is answered from {@code DIR/a/b/c.json}. The file holds the data the
 * app reads from {@code body}; it is sent as {@code {"isSuccess":"T","errorCode":"SUCCESS",
 * "errorMsg":"","body":DATA}}. A file whose top-level object has an {@code isSuccess} key is sent as
 * it is (a failure, a code such as "79", paging fields). A path with no file gets the envelope with
 * a null body, the app's "no data" case (HttpObserver.onNullDataCallBack).
 */
public final class Backend implements AutoCloseable {
    /** The setting HttpClientManager reads for the API base URL. */
    public static final String API_URL_PROPERTY = "app.api.url";

    /** One call as the app sent it. */
    public static final class Request {
        public final String method;
        public final String path;
        /** Decoded query string, or null. */
        public final String query;
        /** Request body as UTF-8 text ("" when none). */
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final File dir;
    private final HttpServer server;
    private final String url;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private Backend(File dir) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts on an ephemeral port of 127.0.0.1 and points app.api.url at it. */
    public static Backend start(File dir) throws IOException {
        Backend backend = new Backend(dir);
        backend.server.start();
        System.setProperty(API_URL_PROPERTY, backend.url());
        return backend;
    }

    /** Base URL, ending with '/', as Retrofit wants it. */
    public String url() {
        return url;
    }

    /** The calls received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getQuery(),
                read(exchange.getRequestBody())));
        byte[] out = envelope(path).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement envelope(String path) throws IOException {
        File file = new File(dir, path.replaceAll("^/+|/+$", "") + ".json");
        JsonElement data = JsonNull.INSTANCE;
        if (file.isFile()) {
            data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            if (data.isJsonObject() && data.getAsJsonObject().has("isSuccess")) {
                return data;
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("isSuccess", "T");
        bean.addProperty("errorCode", "SUCCESS");
        bean.addProperty("errorMsg", "");
        bean.add("body", data);
        return bean;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toString("UTF-8");
    }

    @Override
    public void close() {
        server.stop(0);
        if (url.equals(System.getProperty(API_URL_PROPERTY))) {
            System.clearProperty(API_URL_PROPERTY);
        }
    }
}
