// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.amazonaws.util;

import com.netease.nimlib.amazonaws.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/** URL helpers of the storage requests. */
public class HttpUtils {

    /** The endpoint with an already encoded path appended (one slash between them). */
    public static String appendUriEncoded(String endpoint, String encodedPath) {
        if (encodedPath == null || encodedPath.isEmpty()) {
            return endpoint;
        }
        boolean slashEnd = endpoint.endsWith("/");
        boolean slashStart = encodedPath.startsWith("/");
        if (slashEnd && slashStart) {
            return endpoint + encodedPath.substring(1);
        }
        return slashEnd || slashStart ? endpoint + encodedPath : endpoint + "/" + encodedPath;
    }

    /** The endpoint with the path encoded and appended; escapeDoubleSlash keeps "//" in the path. */
    public static String appendUri(String endpoint, String path, boolean escapeDoubleSlash) {
        if (path == null) {
            return endpoint;
        }
        String encoded = urlEncode(path).replace("%2F", "/");
        if (escapeDoubleSlash) {
            encoded = encoded.replace("//", "/%2F");
        }
        return appendUriEncoded(endpoint, encoded);
    }

    /** The request's parameters as "k=v&..." (URL-encoded); null without parameters. */
    public static String encodeParameters(Request<?> request) {
        Map<String, String> parameters = request.getParameters();
        if (parameters == null || parameters.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(urlEncode(entry.getKey()));
            if (entry.getValue() != null) {
                sb.append('=').append(urlEncode(entry.getValue()));
            }
        }
        return sb.toString();
    }

    private static String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
