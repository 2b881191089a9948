// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.amazonaws;

import com.netease.nimlib.amazonaws.http.HttpMethodName;
import java.net.URI;
import java.util.Map;

public class Request<T> {
    private Map<String, String> headers;
    private Map<String, String> parameters;
    private URI endpoint;
    private String encodedUriResourcePath;
    private String resourcePath;
    private HttpMethodName httpMethod;
    private Object content;
    private AmazonWebServiceRequest originalRequest;

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public URI getEndpoint() {
        return endpoint;
    }

    public String getEncodedUriResourcePath() {
        return encodedUriResourcePath;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public HttpMethodName getHttpMethod() {
        return httpMethod;
    }

    public Object getContent() {
        return content;
    }

    public AmazonWebServiceRequest getOriginalRequest() {
        return originalRequest;
    }
}
