/*
 * Hooks into the S3 client's request pipeline to time upload requests and report them to a
 * listener, covering multipart initiate, each uploaded part, multipart complete and single
 * put-object uploads. beforeRequest stores a start timestamp under a key built from uploadInfoKey
 * and the request kind, resolves the endpoint host to an IP and fires the matching start callback.
 * afterResponse or afterError then removes that timestamp, turns it into a duration and fires the
 * matching complete or error callback. Host-to-IP results live in a static cache shared by every
 * handler instance, while start times are kept per instance. Nothing is timed or reported until a
 * listener is set, and each hook wraps its work in a try/catch that logs failures.
 */
package com.netease.nimlib.fusionstorage.plugin.defines;

import com.netease.nimlib.amazonaws.AmazonWebServiceRequest;
import com.netease.nimlib.amazonaws.Request;
import com.netease.nimlib.amazonaws.Response;
import com.netease.nimlib.amazonaws.handlers.RequestHandler2;
import com.netease.nimlib.amazonaws.http.HttpMethodName;
import com.netease.nimlib.amazonaws.http.HttpResponse;
import com.netease.nimlib.amazonaws.services.s3.model.AbstractPutObjectRequest;
import com.netease.nimlib.amazonaws.services.s3.model.CompleteMultipartUploadRequest;
import com.netease.nimlib.amazonaws.services.s3.model.InitiateMultipartUploadRequest;
import com.netease.nimlib.amazonaws.services.s3.model.ObjectMetadata;
import com.netease.nimlib.amazonaws.services.s3.model.PutObjectRequest;
import com.netease.nimlib.amazonaws.services.s3.model.UploadPartRequest;
import com.netease.nimlib.amazonaws.util.HttpUtils;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.net.http.dns.HostResolver;

import java.io.File;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * AmazonS3Client 请求处理器
 * 监听分段上传的各个过程，并回调监听器收集性能数据
 */
public class AmazonS3ClientRequestHandler extends RequestHandler2 {

    private static final String TAG = "AmazonS3ClientRequestHandler";
    /**
     * Host name to resolved IP, static so all handler instances share it. It is read together with
     * IP_CACHE_TIME, and an entry counts only when both maps hold the host.
     */
    private static final ConcurrentHashMap<String, String> IP_CACHE = new ConcurrentHashMap<>();
    /**
     * Five minutes in milliseconds (300000). A cached IP older than this is resolved again.
     */
    private static final long IP_CACHE_TTL = TimeUnit.MINUTES.toMillis(5);

    /**
     * Epoch milliseconds at which each host's IP was stored. Responses and errors remove entries
     * so that the next lookup resolves afresh.
     */
    private static final ConcurrentHashMap<String, Long> IP_CACHE_TIME = new ConcurrentHashMap<>();

    /**
     * Prefix of every start-time key and first argument of every callback, tying all events of one
     * upload together.
     */
    private final String uploadInfoKey;
    /**
     * Receiver of all callbacks. While it is null the hooks record no start times and report
     * nothing, so a listener set after beforeRequest leads to a duration of -1.
     */
    private MultipartUploadListener listener;
    /**
     * Start time per part, keyed uploadInfoKey + "#part#" + part number; e.g. key "u1" and part 3
     * give "u1#part#3". A retried part with the same number overwrites its earlier start.
     */
    private final ConcurrentHashMap<String, Long> partStartTimes = new ConcurrentHashMap<>();
    /**
     * Start times of the one-off requests, keyed with the suffix #initiate, #complete or #single.
     * Each entry is removed when that request's response or error arrives.
     */
    private final ConcurrentHashMap<String, Long> requestStartTimes = new ConcurrentHashMap<>();

    /**
     * The key is fixed for the handler's life. Two handlers built with the same key still keep
     * separate start-time maps, but they share the static IP cache.
     */
    public AmazonS3ClientRequestHandler(String uploadInfoKey) {
        this.uploadInfoKey = uploadInfoKey;
    }

    /**
     * Uncached lookup behind getResolveHostToIp. The cache treats its result as reusable only when
     * it is non-null and not "unknown".
     */
    private String actualResolveHostToIp(String host) {
        return HostResolver.resolve(host,1000L);
    }

    /**
     * Serialises the request headers as a JSON object string, e.g. {"Content-Length":"5"}. Returns
     * null for a null request, a null header map or any failure, which is only logged.
     */
    private String getRequestHeaders(Request<?> request) {
        if (request != null) {
            try {
                // 尝试从 request 中获取 headers
                Map<String, String> headers = request.getHeaders();
                if (headers != null) {
                    return new JSONObject(headers).toString();
                }
            } catch (Throwable e) {
                Logger2.warn(TAG, "getRequestHeaders error", e);
            }
        }
        return null;
    }

    /**
     * Rebuilds the full request URL as the endpoint joined with the encoded resource path when
     * present, otherwise with the raw resource path encoded here, then the encoded query
     * parameters. Returns null if anything throws, including for a null request or endpoint;
     * callers then fall back to the endpoint string.
     */
    private String getRequestUri(Request<?> request) {
        String uploadUrl = null;
        try {
            URI endpoint = request.getEndpoint();
            String encodedUriResourcePath = request.getEncodedUriResourcePath();
            if (encodedUriResourcePath != null) {
                uploadUrl = HttpUtils.appendUriEncoded(endpoint.toString(), request.getEncodedUriResourcePath());
            } else {
                uploadUrl = HttpUtils.appendUri(endpoint.toString(), request.getResourcePath(), true);
            }
            String encodedParameters = HttpUtils.encodeParameters(request);
            HttpMethodName httpMethod = request.getHttpMethod();
            // A request counts as having data unless it is a POST with no content stream.
            boolean hasContent = request.getContent() != null;
            // POST 且无请求体时，参数不拼接到 URL 上
            boolean requestHasData =
                    !((httpMethod == HttpMethodName.POST) &&
                            !hasContent);
            // Parameters are appended for every method except a bodiless POST; e.g. a PUT part
            // upload becomes endpoint/path?params, while a POST without content keeps only
            // endpoint/path. No query string is added when encodeParameters gives null.
            if (encodedParameters != null && requestHasData) {
                uploadUrl += "?" + encodedParameters;
            }
        } catch (Throwable e) {
            Logger2.error(TAG, "get request uri error", e);
        }
        return uploadUrl;
    }

    /**
     * Serves the cached IP when both the address and its timestamp exist and are younger than
     * IP_CACHE_TTL; e.g. an entry stored 4 minutes ago is reused, one stored 6 minutes ago is
     * resolved again. A fresh result is cached only when it is neither null nor "unknown", so
     * failed lookups are retried on the next call, though the failed value is still returned. A
     * null host makes the ConcurrentHashMap lookup throw, and the calling hook's catch absorbs it.
     */
    private String getResolveHostToIp(String host){
        String ip = IP_CACHE.get(host);
        Long ipCacheTime = IP_CACHE_TIME.get(host);

        if (ip != null && ipCacheTime != null && System.currentTimeMillis() - ipCacheTime < IP_CACHE_TTL) {
            return ip;
        }

        ip = actualResolveHostToIp(host);
        Logger2.info(TAG, String.format("resolveHostToIp: host=%s, ip=%s", host, ip));

        if (ip != null && !"unknown".equals(ip)) {
            IP_CACHE.put(host, ip);
            IP_CACHE_TIME.put(host, System.currentTimeMillis());
        }
        return ip;
    }

    /**
     * Same as getRequestHeaders but for the HTTP response. Null when there is no response, no
     * underlying HttpResponse or no header map.
     */
    private String getResponseHeaders(Response<?> response) {
        if (response != null) {
            try {
                HttpResponse httpResponse = response.getHttpResponse();
                if (httpResponse == null) {
                    return null;
                }

                Map<String, String> headers = httpResponse.getHeaders();
                if (headers != null) {
                    return new JSONObject(headers).toString();
                }
            } catch (Throwable e) {
                Logger2.warn(TAG, "getResponseHeaders error", e);
            }
        }
        return null;
    }

    /**
     * 从请求中获取已传输的字节数
     *
     * 优先读取请求头中的 Content-Length，
     * 否则从原始请求的 part 大小、文件大小或 metadata 中获取。
     *
     * @param request AWS S3 请求对象
     * @return 已传输的字节数，如果无法获取则返回 -1
     */
    private long getTransferredBytes(Request<?> request) {
        if (request == null) {
            return -1;
        }

        try {
            // 获取请求头
            Map<String, String> headers = request.getHeaders();
            if (headers != null) {
                String contentLength = headers.get("Content-Length");
                // A blank header is skipped, but a parsed value of 0 is returned as is. An
                // unparsable value such as "abc" is logged, and the lookup falls through to the
                // original request.
                if (contentLength != null && !contentLength.trim().isEmpty()) {
                    try {
                        Logger2.info(TAG, String.format("getTransferredBytes: Content-Length=%s", contentLength));
                        return Long.parseLong(contentLength.trim());
                    } catch (Throwable e) {
                        Logger2.error(TAG, String.format("Invalid Content-Length header: %s", contentLength));
                    }
                }
            }

            // 如果请求头中没有，尝试从原始请求中获取
            com.netease.nimlib.amazonaws.AmazonWebServiceRequest originalRequest = request.getOriginalRequest();
            if (originalRequest != null) {
                // 对于分段上传，可以从 UploadPartRequest 获取 partSize
                if (originalRequest instanceof com.netease.nimlib.amazonaws.services.s3.model.UploadPartRequest) {
                    com.netease.nimlib.amazonaws.services.s3.model.UploadPartRequest uploadPartRequest =
                        (com.netease.nimlib.amazonaws.services.s3.model.UploadPartRequest) originalRequest;
                    long partSize = uploadPartRequest.getPartSize();
                    // Only a positive part size counts. Otherwise the method ends at -1, since the
                    // PutObject branch is not tried for a part request.
                    if (partSize > 0) {
                        Logger2.info(TAG, String.format("getTransferredBytes: PartSize=%d", partSize));
                        return partSize;
                    }
                }
                // 对于单次上传，可以从 PutObjectRequest 获取文件大小或 Content-Length metadata
                else if (originalRequest instanceof com.netease.nimlib.amazonaws.services.s3.model.PutObjectRequest) {
                    com.netease.nimlib.amazonaws.services.s3.model.PutObjectRequest putObjectRequest =
                        (com.netease.nimlib.amazonaws.services.s3.model.PutObjectRequest) originalRequest;
                    // 尝试获取文件大小（可能因为安全权限而抛出异常）
                    if (putObjectRequest.getFile() != null && putObjectRequest.getFile().exists()) {
                        try {
                            Logger2.info(TAG, String.format("getTransferredBytes: FileSize=%d", putObjectRequest.getFile().length()));
                            return putObjectRequest.getFile().length();
                        } catch (Throwable e) {
                            Logger2.error(TAG, "Cannot access file length due to security restrictions");
                        }
                    }
                    // 或者从 metadata 中获取 Content-Length
                    com.netease.nimlib.amazonaws.services.s3.model.ObjectMetadata metadata = putObjectRequest.getMetadata();
                    if (metadata != null) {
                        long contentLength = metadata.getContentLength();
                        if (contentLength > 0) {
                            return contentLength;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.warn(TAG, "getTransferredBytes error", e);
        }

        // 无法获取实际传输字节数，返回 -1
        return -1;
    }



    /**
     * Runs before each request is sent. With a listener set, it builds the URL (falling back to
     * the endpoint string or "unknown"), resolves the host through the IP cache, stores the start
     * time under the key for the request kind and fires the matching start callback. Other request
     * types get no start time and no callback.
     */
    @Override
    public void beforeRequest(Request<?> request) {
        try {
            long beforeRequestTime = System.currentTimeMillis();
            Logger2.info(TAG, String.format("beforeRequest: request=%s", request));
            if (listener != null) {
                String uploadUrl = getRequestUri(request);
                if (uploadUrl == null) {
                    uploadUrl = request.getEndpoint() != null ? request.getEndpoint().toString() : "unknown";
                }
                // "unknown" stands in for a missing endpoint, so this path never gives the cache a
                // null key; it is then resolved like any other host.
                String host = request.getEndpoint() != null ? request.getEndpoint().getHost() : "unknown";
                String hostIp = getResolveHostToIp(host);

                // The checks run in the order part, initiate, complete, single, and the first
                // match decides which key and callback are used.
                if (request.getOriginalRequest() instanceof com.netease.nimlib.amazonaws.services.s3.model.UploadPartRequest) {
                    com.netease.nimlib.amazonaws.services.s3.model.UploadPartRequest uploadPartReq =
                            (com.netease.nimlib.amazonaws.services.s3.model.UploadPartRequest) request.getOriginalRequest();
                    String partKey = uploadInfoKey + "#part#" + uploadPartReq.getPartNumber();
                    partStartTimes.put(partKey, beforeRequestTime);
                    Logger2.info(TAG, String.format("beforeRequest UploadPart: part=%d, size=%d, uploadId=%s, url=%s, ip=%s",
                            uploadPartReq.getPartNumber(), uploadPartReq.getPartSize(), uploadPartReq.getUploadId(), uploadUrl, hostIp));
                    // The multipart uploadId is passed in the callback's versionId position.
                    listener.onPartUploadStart(uploadInfoKey, uploadPartReq.getPartNumber(), uploadPartReq.getPartSize(), uploadPartReq.getUploadId());
                } else if (request.getOriginalRequest() instanceof com.netease.nimlib.amazonaws.services.s3.model.InitiateMultipartUploadRequest) {
                    com.netease.nimlib.amazonaws.services.s3.model.InitiateMultipartUploadRequest initiateReq =
                            (com.netease.nimlib.amazonaws.services.s3.model.InitiateMultipartUploadRequest) request.getOriginalRequest();
                    String initKey = uploadInfoKey + "#initiate";
                    requestStartTimes.put(initKey, beforeRequestTime);
                    Logger2.info(TAG, String.format("beforeRequest InitiateMultipartUpload: bucket=%s, key=%s, url=%s, ip=%s",
                            initiateReq.getBucketName(), initiateReq.getKey(), uploadUrl, hostIp));
                    listener.onInitiateMultipartUpload(uploadInfoKey, initiateReq.getBucketName(), initiateReq.getKey(), uploadUrl, host, hostIp);
                } else if (request.getOriginalRequest() instanceof com.netease.nimlib.amazonaws.services.s3.model.CompleteMultipartUploadRequest) {
                    com.netease.nimlib.amazonaws.services.s3.model.CompleteMultipartUploadRequest completeReq =
                            (com.netease.nimlib.amazonaws.services.s3.model.CompleteMultipartUploadRequest) request.getOriginalRequest();
                    String completeKey = uploadInfoKey + "#complete";
                    requestStartTimes.put(completeKey, beforeRequestTime);
                    // The part count is the size of the PartETag list. A null list throws here, is
                    // caught below and skips the callback.
                    Logger2.info(TAG, String.format("beforeRequest CompleteMultipartUpload: uploadId=%s, parts=%d, url=%s, ip=%s",
                            completeReq.getUploadId(), completeReq.getPartETags().size(), uploadUrl, hostIp));
                    listener.onCompleteMultipartUpload(uploadInfoKey, completeReq.getUploadId(), completeReq.getPartETags().size(), uploadUrl, host, hostIp);
                } else if (request.getOriginalRequest() instanceof com.netease.nimlib.amazonaws.services.s3.model.PutObjectRequest) {
                    com.netease.nimlib.amazonaws.services.s3.model.PutObjectRequest putRequest =
                            (com.netease.nimlib.amazonaws.services.s3.model.PutObjectRequest) request.getOriginalRequest();
                    String initKey = uploadInfoKey + "#single";
                    requestStartTimes.put(initKey, beforeRequestTime);
                    // fileSize is 0 when the put has no file, e.g. a stream-based upload, even
                    // though bytes are still sent.
                    long fileSize = putRequest.getFile()!=null?putRequest.getFile().length():0;
                    Logger2.info(TAG, String.format("beforeRequest PutObject: bucket=%s, key=%s, url=%s, ip=%s,fileSize=%d",
                            putRequest.getBucketName(), putRequest.getKey(), uploadUrl, hostIp,fileSize));
                    listener.onSingleUploadStart(uploadInfoKey, putRequest.getBucketName(), putRequest.getKey(), uploadUrl, host, hostIp, fileSize);
                }
            }
        } catch (Throwable e) {
            Logger2.error(TAG, "beforeRequest Exception", e);
        }
    }

    /**
     * Runs after a successful response. It first evicts the endpoint host from the IP cache
     * whatever the request type. Then, with a listener set, it removes the matching start time,
     * computes the duration as now minus start (or -1 when no start was stored) and fires the
     * complete callback.
     */
    @Override
    public void afterResponse(Request<?> request, Response<?> response) {
        try {
            long afterResponseTime = System.currentTimeMillis();
            String originalRequestInfo=request.getOriginalRequest()!=null?request.getOriginalRequest().getClass().getSimpleName():"null";
            // A null response makes this throw, and the catch below then reports an error callback
            // instead of a completion.
            String originalResponseInfo = response.getAwsResponse()!=null?response.getAwsResponse().getClass().getSimpleName():"null";
            String host =  request.getEndpoint() != null ? request.getEndpoint().getHost() : "unknown";
            // Eviction happens before the type checks, so even unhandled request types clear the
            // host's cached IP.
            IP_CACHE.remove(host);
            IP_CACHE_TIME.remove(host);
            Logger2.info(TAG, String.format("afterResponse: requestType=%s, responseType=%s", originalRequestInfo, originalResponseInfo));

            if (listener != null) {
                if (request.getOriginalRequest() instanceof com.netease.nimlib.amazonaws.services.s3.model.UploadPartRequest) {
                    com.netease.nimlib.amazonaws.services.s3.model.UploadPartRequest uploadPartReq =
                            (com.netease.nimlib.amazonaws.services.s3.model.UploadPartRequest) request.getOriginalRequest();
                    // The value named versionId is the request URL from getRequestUri, falling
                    // back to the endpoint string, and it is passed as the callback's versionId.
                    String versionId = getRequestUri(request);
                    if (versionId == null) {
                        versionId = request.getEndpoint() != null ? request.getEndpoint().toString() : "unknown";
                    }
                    // The host was just evicted above, so this normally resolves afresh and caches
                    // a usable result again for later parts.
                    String hostIp = getResolveHostToIp(host);
                    String partKey = uploadInfoKey + "#part#" + uploadPartReq.getPartNumber();
                    Long startTime = partStartTimes.remove(partKey);
                    // Example: a start of 1000 ms and a response at 1450 ms give 450. A part whose
                    // beforeRequest ran without a listener gives -1.
                    long duration = startTime != null ? afterResponseTime - startTime : -1;
                    long transferredBytes = getTransferredBytes(request);
                    Logger2.info(TAG, String.format("afterResponse UploadPart: part=%d, duration=%dms, transferred=%d bytes",
                            uploadPartReq.getPartNumber(), duration, transferredBytes));
                    listener.onPartUploadComplete(uploadInfoKey, versionId, host, hostIp, uploadPartReq.getPartNumber(), uploadPartReq.getPartSize(), duration, transferredBytes);
                } else if (request.getOriginalRequest() instanceof com.netease.nimlib.amazonaws.services.s3.model.InitiateMultipartUploadRequest) {
                    String initKey = uploadInfoKey + "#initiate";
                    Long startTime = requestStartTimes.remove(initKey);
                    long duration = startTime != null ? afterResponseTime - startTime : -1;
                    // Bytes come from getTransferredBytes, which for an initiate request can only
                    // use the Content-Length header and otherwise gives -1.
                    long transferredBytes = getTransferredBytes(request);
                    Logger2.info(TAG, String.format("afterResponse InitiateMultipartUpload: duration=%dms, transferred=%d bytes", duration, transferredBytes));
                    listener.onInitiateMultipartUploadComplete(uploadInfoKey, duration, transferredBytes);
                } else if (request.getOriginalRequest() instanceof com.netease.nimlib.amazonaws.services.s3.model.CompleteMultipartUploadRequest) {
                    String host2 =  request.getEndpoint() != null ? request.getEndpoint().getHost() : "unknown";
                    IP_CACHE_TIME.remove(host2);
                    IP_CACHE.remove(host2);
                    String completeKey = uploadInfoKey + "#complete";
                    Long startTime = requestStartTimes.remove(completeKey);
                    long duration = startTime != null ? afterResponseTime - startTime : -1;
                    String requestHeaders = getRequestHeaders(request);
                    String responseHeaders = getResponseHeaders(response);
                    // The byte count is fixed at -1 for completion, and the request and response
                    // headers are reported instead.
                    long transferredBytes = -1;
                    Logger2.info(TAG, String.format("afterResponse CompleteMultipartUpload: duration=%dms, transferred=%d bytes", duration, transferredBytes));
                    listener.onCompleteMultipartUploadComplete(uploadInfoKey, duration, transferredBytes, requestHeaders, responseHeaders);
                }else if (request.getOriginalRequest() instanceof com.netease.nimlib.amazonaws.services.s3.model.PutObjectRequest) {
                    String host2 =  request.getEndpoint() != null ? request.getEndpoint().getHost() : "unknown";
                    IP_CACHE_TIME.remove(host2);
                    IP_CACHE.remove(host2);
                    com.netease.nimlib.amazonaws.services.s3.model.PutObjectRequest putRequest =
                            (com.netease.nimlib.amazonaws.services.s3.model.PutObjectRequest) request.getOriginalRequest();
                    String initKey = uploadInfoKey + "#single";
                    Long startTime = requestStartTimes.remove(initKey);
                    long duration = startTime != null ? afterResponseTime - startTime : -1;
                    // Bytes come from Content-Length, then file length, then metadata, via
                    // getTransferredBytes.
                    long transferredBytes = getTransferredBytes(request);
                    String requestHeaders = getRequestHeaders(request);
                    String responseHeaders = getResponseHeaders(response);
                    Logger2.info(TAG, String.format("afterResponse PutObject: duration=%dms, transferred=%d bytes", duration, transferredBytes));
                    listener.onSingleUploadComplete(uploadInfoKey, duration, transferredBytes, requestHeaders, responseHeaders);
                } else {
                    // Other request kinds are only logged, because beforeRequest stored no start
                    // time for them.
                    Logger2.info(TAG, String.format("Unhandled request type: %s", originalRequestInfo));
                }
            }
        } catch (Exception e) {
            // Catches Exception only, so Errors still propagate. Any failure is reported with
            // status 0 and no headers: as a complete-multipart error for that request type, and as
            // a single-upload error for every other type, parts and initiate included.
            Logger2.info(TAG, "afterResponse catch Exception", e);
            if (listener != null&&request!= null) {
                if(request.getOriginalRequest() instanceof com.netease.nimlib.amazonaws.services.s3.model.CompleteMultipartUploadRequest) {
                    listener.onCompleteMultipartUploadError(uploadInfoKey, 0, e, null, null);
                }else {
                    listener.onSingleUploadError(uploadInfoKey, 0, e, null, null);
                }
            }
        }
    }

    /**
     * Runs when a request fails. It needs a listener, a request and an original request; it then
     * builds the URL, resolves the host IP, drops the stored start time and fires the matching
     * error callback. Only the part branch turns its start time into a duration. Initiate discards
     * it, and complete and single report the HTTP status instead.
     */
    @Override
    public void afterError(Request<?> request, Response<?> response, Exception e) {
        try {
            long errorTime = System.currentTimeMillis();
            if (listener != null && request != null&& request.getOriginalRequest()!= null) {
                String host =  request.getEndpoint() != null ? request.getEndpoint().getHost() : "unknown";

                com.netease.nimlib.amazonaws.AmazonWebServiceRequest originalRequest =
                    request.getOriginalRequest();

                // 获取 URL
                String uploadUrl = getRequestUri(request);
                if (uploadUrl == null) {
                    uploadUrl = request.getEndpoint() != null ? request.getEndpoint().toString() : "unknown";
                }
                String hostIp = getResolveHostToIp(host);

                if (originalRequest instanceof com.netease.nimlib.amazonaws.services.s3.model.UploadPartRequest) {
                    com.netease.nimlib.amazonaws.services.s3.model.UploadPartRequest uploadPartReq =
                        (com.netease.nimlib.amazonaws.services.s3.model.UploadPartRequest) originalRequest;
                    String partKey = uploadInfoKey + "#part#" + uploadPartReq.getPartNumber();
                    Long startTime = partStartTimes.remove(partKey);
                    long duration = startTime != null ? errorTime - startTime : -1;

                    listener.onPartUploadError(uploadInfoKey, uploadUrl, host, hostIp, uploadPartReq.getPartNumber(), uploadPartReq.getPartSize(), duration, e);
                } else if (originalRequest instanceof com.netease.nimlib.amazonaws.services.s3.model.InitiateMultipartUploadRequest) {
                    String initKey = uploadInfoKey + "#initiate";
                    requestStartTimes.remove(initKey);
                    listener.onInitiateMultipartUploadError(uploadInfoKey, e);
                } else if (originalRequest instanceof com.netease.nimlib.amazonaws.services.s3.model.CompleteMultipartUploadRequest) {
                    // Evicting the host here makes a later upload resolve its IP again.
                    IP_CACHE_TIME.remove(host);
                    IP_CACHE.remove(host);
                    String completeKey = uploadInfoKey + "#complete";
                    requestStartTimes.remove(completeKey);
                    String requestHeaders = getRequestHeaders(request);
                    String responseHeaders = getResponseHeaders(response);
                    // Status is 0 when there is no response or no HTTP response, e.g. when the
                    // request failed before any reply arrived.
                    int statusCode = response != null && response.getHttpResponse() != null ? response.getHttpResponse().getStatusCode() : 0;
                    listener.onCompleteMultipartUploadError(uploadInfoKey, statusCode, e, requestHeaders, responseHeaders);
                }else if (originalRequest instanceof com.netease.nimlib.amazonaws.services.s3.model.PutObjectRequest) {
                    IP_CACHE_TIME.remove(host);
                    IP_CACHE.remove(host);
                    String initKey = uploadInfoKey + "#single";
                    requestStartTimes.remove(initKey);
                    String requestHeaders = getRequestHeaders(request);
                    String responseHeaders = getResponseHeaders(response);
                    int statusCode = response != null && response.getHttpResponse() != null ? response.getHttpResponse().getStatusCode() : 0;
                    listener.onSingleUploadError(uploadInfoKey, statusCode, e, requestHeaders, responseHeaders);
                } else {
                    Logger2.error(TAG, String.format("afterError: Unhandled request type: %s",
                        originalRequest.getClass().getSimpleName()));
                }
            }else{
                Logger2.error(TAG, "afterError: listener, request or originalRequest is null");
            }
        } catch (Throwable ex) {
            Logger2.error(TAG, "afterError: Exception in error handling", ex);
            // If error reporting itself fails, the original exception e, not ex, is forwarded with
            // status 0. The same complete-versus-single split as in afterResponse applies.
            if (listener != null&&request!= null) {
                if(request.getOriginalRequest() instanceof com.netease.nimlib.amazonaws.services.s3.model.CompleteMultipartUploadRequest) {
                    listener.onCompleteMultipartUploadError(uploadInfoKey, 0, e, null, null);
                }else {
                    listener.onSingleUploadError(uploadInfoKey, 0, e, null, null);
                }
            }
        }
    }

    public String getUploadInfoKey() {
        return uploadInfoKey;
    }

    /**
     * Can be replaced or set at any time. Requests already in flight without a recorded start then
     * report a duration of -1.
     */
    public void setMultipartUploadListener(MultipartUploadListener listener) {
        this.listener = listener;
    }

    /**
     * 分段上传监听器接口
     */
    public interface MultipartUploadListener {
        /**
         * Callbacks come in start, complete and error groups for initiate, part, complete and
         * single uploads. cost is in milliseconds, or -1 when no start was recorded, and
         * transferredBytes is -1 when unknown.
         */
        void onInitiateMultipartUpload(String uploadInfoKey, String bucket, String key, String uploadUrl, String host, String hostIp);
        void onInitiateMultipartUploadComplete(String uploadInfoKey, long cost, long transferredBytes);
        void onInitiateMultipartUploadError(String uploadInfoKey, Exception e);

        /**
         * versionId receives the multipart uploadId from beforeRequest.
         */
        void onPartUploadStart(String uploadInfoKey, int partNumber, long partSize, String versionId);
        void onPartUploadComplete(String uploadInfoKey, String versionId, String host, String hostIp, int partNumber, long partSize, long cost, long transferredBytes);
        /**
         * versionId receives the request URL built in afterError.
         */
        void onPartUploadError(String uploadInfoKey, String versionId, String host, String hostIp, int partNumber, long partSize, long cost, Exception e);

        void onCompleteMultipartUpload(String uploadInfoKey, String uploadId, int partCount, String uploadUrl, String host, String hostIp);
        void onCompleteMultipartUploadComplete(String uploadInfoKey, long cost, long transferredBytes, String requestHeaders, String responseHeaders);
        /**
         * statusCode is 0 when no HTTP response exists or when the failure came from the handler
         * itself.
         */
        void onCompleteMultipartUploadError(String uploadInfoKey, int statusCode, Exception e, String requestHeaders, String responseHeaders);

        /**
         * fileSize is 0 when the put has no file.
         */
        void onSingleUploadStart(String uploadInfoKey, String bucket, String key, String uploadUrl, String host, String hostIp, long fileSize);
        void onSingleUploadComplete(String uploadInfoKey, long cost, long transferredBytes, String requestHeaders, String responseHeaders);
        void onSingleUploadError(String uploadInfoKey, int statusCode, Exception e, String requestHeaders, String responseHeaders);
    }
}
