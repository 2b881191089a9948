// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.net.http.util;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** Plain HttpURLConnection helpers of the downloader. */
public class HttpConnector {

    public static HttpURLConnection openConnection(String url, String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        return connection;
    }

    public static void setHeaders(HttpURLConnection connection, Map<String, String> headers) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
    }

    /** Sets the timeouts; a host name other than the URL's (the URL holds a resolved IP) goes in the Host header. */
    public static void setTimeouts(HttpURLConnection connection, int connectTimeout, int readTimeout, String host, String sniHost) {
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        if (host != null && !host.equals(connection.getURL().getHost())) {
            connection.setRequestProperty("Host", host);
        }
    }

    /** The response headers as a JSON object (first value of each); null when they cannot be read. */
    public static JSONObject getResponseHeaders(HttpURLConnection connection) {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    json.put(header.getKey(), header.getValue().get(0));
                }
            }
            return json;
        } catch (Exception e) {
            return null;
        }
    }

    public static String readResponseBody(HttpURLConnection connection) {
        try {
            return readStream(connection.getInputStream());
        } catch (IOException e) {
            return readStream(connection.getErrorStream());
        }
    }

    /** The stream's text (UTF-8), closed afterwards; null for a null stream or a read failure. */
    public static String readStream(InputStream in) {
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        } finally {
            closeStream(in);
        }
    }

    public static void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
