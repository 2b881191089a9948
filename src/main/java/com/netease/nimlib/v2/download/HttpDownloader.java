/*
 * Downloads a file over HTTP into a local path, resuming from an existing partial file with a
 * Range request, and reports each attempt to the report manager. A request flows download →
 * downloadWithDnsCheck (argument checks, optional address resolution) → downloadWithRetry (repeats
 * attempts with a sleep between them) → downloadOnce → downloadInternal, which opens the
 * connection, writes the body and finishes the report for that attempt. The instance's canceled
 * flag is shared by every attempt: once cancel() sets it, the next chunk ends the write loop and
 * the attempt counts as successful. DownloadRequest and its Builder gather the parameters, with
 * defaults for retries, DNS use and channel.
 */
package com.netease.nimlib.v2.download;

import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.nim.highavailable.HighAvailableTool;
import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.log.desensitization.LogDesensitizer;
import com.netease.nimlib.net.http.dns.cache.DnsCacheManager;
import com.netease.nimlib.util.FileUtils;
import com.netease.nimlib.net.http.util.HttpConnector;
import com.netease.nimlib.net.http.util.UrlResolver;
import com.netease.nimlib.plugin.interact.IV2ChatRoomInteract;
import com.netease.nimlib.plugin.interact.InteractManager;
import com.netease.nimlib.report.util.ReportHelper;
import com.netease.nimlib.report.ReportManager;
import com.netease.nimlib.report.model.DownloadChannel;
import com.netease.nimlib.report.model.ReportAction;
import com.netease.nimlib.report.model.ReportState;
import com.netease.nimlib.report.model.ResourceWay;
import com.netease.nimlib.util.IdUtils;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

/**
 * HTTP 下载器。
 */
public class HttpDownloader {

    /**
     * When non-zero, the chat-room plugin supplies the account used for reports instead of the
     * current account.
     */
    private int roomClientId;
    /**
     * Set by cancel() and read between chunks in downloadInternal; nothing in this class clears
     * it, so one canceled instance stays canceled for later calls.
     */
    private boolean canceled;

    private HttpDownloader(int roomClientId) {
        this.roomClientId = roomClientId;
    }

    /**
     * Each downloader is bound to one room client id for its whole life; zero means the current
     * account is used.
     */
    public static final HttpDownloader create(int roomClientId) {
        return new HttpDownloader(roomClientId);
    }

    /**
     * Wall-clock milliseconds, used only to log the start, end and cost of an attempt.
     */
    private static final long now() {
        return new Date().getTime();
    }

    /**
     * 取消下载。
     */
    public final void cancel() {
        // Only raises the flag; a running write loop sees it after its next chunk is written, and
        // no further chunks are read.
        canceled = true;
    }

    /**
     * 使用 request 对象发起下载请求。
     *
     * @param request 下载请求对象。
     * @return 是否下载成功（被取消时也返回 true）。
     */
    public final boolean download(DownloadRequest request) {
        // The request's filePath goes into the urlFromSDK slot and its url into the fileUrl slot;
        // mediaType is passed on but not used further down.
        return downloadWithDnsCheck(request.filePath, request.url, request.targetPath, request.listener, request.expectedSize, request.mediaType, request.useDns, request.headers, request.retryCount, request.retryInterval, request.reportWay);
    }

    /**
     * 下载入口方法。
     * <p>
     * useDns 为 true 时先解析地址；解析后的地址与原地址不同且下载失败时，清空 DNS 缓存。
     *
     * @param urlFromSDK   下载地址，为空时直接失败
     * @param fileUrl      原始文件 URL，为空则使用 urlFromSDK
     * @param targetPath   目标文件路径
     * @param listener     下载监听器
     * @param fileSize     期望文件大小
     * @param mediaType    媒体类型
     * @param useDns       是否启用域名解析
     * @param headers      自定义请求头
     * @param retryCount   重试次数
     * @param retryInterval 重试间隔（毫秒）
     * @param reportWay    下载渠道
     * @return 是否下载成功
     */
    private boolean downloadWithDnsCheck(String urlFromSDK, String fileUrl, String targetPath, DownloadListener listener, long fileSize, DownloadRequest.MediaType mediaType, boolean useDns, Map<String, String> headers, int retryCount, int retryInterval, DownloadChannel reportWay) {
        // Both values are checked before any report is started, so an empty input reaches the
        // listener as an error and no report is made.
        if (TextUtils.isEmpty(urlFromSDK) || TextUtils.isEmpty(targetPath)) {
            if (listener != null) {
                listener.onError(urlFromSDK,  "url or file path is empty");
            }
            return false;
        }
        String url = urlFromSDK;
        boolean requestUrlChanged = false;
        // The resolver receives the fileUrl as given, which may still be empty here; the fallback
        // below happens afterwards. requestUrlChanged records whether resolution replaced the
        // address.
        if (useDns) {
            url = UrlResolver.resolve(urlFromSDK, fileUrl);
            requestUrlChanged = !url.equals(urlFromSDK);
        }
        // From here on fileUrl is what the listener and reports see as the file's name, so an
        // empty value falls back to the address from the SDK.
        if (TextUtils.isEmpty(fileUrl)) {
            fileUrl = urlFromSDK;
        }
        // Only the final outcome after all attempts reaches the listener's error or expiry
        // callbacks; per-attempt failures are only logged and reported.
        if (downloadWithRetry(url, fileUrl, targetPath, listener, fileSize, mediaType, headers, retryCount, retryInterval, reportWay)) {
            return true;
        } else {
            if (listener != null) {
                // Expiry is judged on the original address, not the resolved one, so a resolved
                // address cannot hide an expired link.
                if (DownloadUrlHelper.isExpired(urlFromSDK)) {
                    listener.onExpired(fileUrl, "file is expire");
                } else {
                    listener.onError(fileUrl, "");
                    // The DNS cache is cleared only when the resolved address differed and a
                    // listener is present, since this branch sits inside the listener check.
                    if (requestUrlChanged) {
                        DnsCacheManager.getInstance().clear();
                    }
                }
            }
            return false;
        }
    }

    /**
     * 带重试的下载。
     * <p>
     * 最多尝试 maxRetryCount + 1 次，每次失败后等待 retryInterval 毫秒。
     *
     * @param url           下载地址
     * @param filePath      文件路径
     * @param targetPath    目标路径
     * @param listener      下载监听器
     * @param fileSize      期望文件大小
     * @param mediaType     媒体类型
     * @param headers       请求头
     * @param maxRetryCount 最大重试次数
     * @param retryInterval 重试间隔（毫秒）
     * @param reportWay     下载渠道
     * @return 是否下载成功
     */
    private boolean downloadWithRetry(String url, String filePath, String targetPath, DownloadListener listener, long fileSize, DownloadRequest.MediaType mediaType, Map<String, String> headers, int maxRetryCount, int retryInterval, DownloadChannel reportWay) {
        boolean result = false;
        // Runs maxRetryCount + 1 attempts; with the builder default of 3 that is attempts 0, 1, 2
        // and 3, four in all. A negative count runs none and returns false.
        for (int attempt = 0; attempt < maxRetryCount + 1; ++attempt) {
            result = downloadOnce(attempt, filePath, url, targetPath, listener, fileSize, "", headers, reportWay);
            if (result) {
                break;
            } else {
                // The sleep follows each failed attempt, including the last one, so a total
                // failure with the defaults takes at least four 5000 ms waits.
                SystemClock.sleep(retryInterval);
                NimLog.warn("V2 HTTPDownload USUAL RETRY " + attempt);
            }
        }
        return result;
    }

    /**
     * 单次下载尝试。
     *
     * @param attempt    当前尝试次数
     * @param filePath   文件路径
     * @param url        下载地址
     * @param targetPath 目标路径
     * @param listener   下载监听器
     * @param fileSize   期望文件大小
     * @param hostName   主机名（未使用，始终传空字符串）
     * @param headers    请求头
     * @param reportWay  下载渠道
     * @return 是否下载成功
     */
    private boolean downloadOnce(int attempt, String filePath, String url, String targetPath, DownloadListener listener, long fileSize, String hostName, Map<String, String> headers, DownloadChannel reportWay) {
        // The empty host name and the null error, DNS result and report id mean downloadInternal
        // starts a fresh report for every attempt.
        return downloadInternal(attempt, filePath, url, targetPath, listener, fileSize, "", headers, reportWay, null, null, 0, "", null);
    }

    /**
     * 下载主逻辑。
     * <p>
     * 已存在的目标文件会通过 Range 请求续传。
     *
     * @param attempt            当前尝试次数
     * @param filePath           文件路径
     * @param url                下载地址
     * @param targetPath         目标路径
     * @param listener           下载监听器
     * @param fileSize           期望文件大小
     * @param hostName           主机名
     * @param headers            请求头
     * @param reportWay          下载渠道
     * @param lastError          上报附带的错误
     * @param lastDnsResult      上报附带的高可用 DNS 结果
     * @param lastRequestCost    上报附带的参数
     * @param dnsIp              DNS 解析得到的 IP
     * @param reportId           上报 ID
     * @return 是否下载成功（被取消时也返回 true）
     */
    private boolean downloadInternal(int attempt, String filePath, String url, String targetPath, DownloadListener listener, long fileSize, String hostName, Map<String, String> headers, DownloadChannel reportWay,
                                     Throwable lastError, HighAvailableTool.DnsResult lastDnsResult, int lastRequestCost, String dnsIp, String reportId) {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        RandomAccessFile targetFile = null;
        // Offset in the target file where the next chunk is written; starts as the existing file's
        // length when resuming.
        long currentSize = 0;
        // 本次请求实际写入的字节数
        long downloadedSize = 0;
        // Offset plus Content-Length; stays 0 when the header is missing or not a number.
        long totalSize = 0;
        String headerText = null;
        String responseText = null;
        // Kept before resolveUrl can change url, so the report starts under the address the
        // attempt began with.
        String originalUrl = url;

        NimLog.debug(String.format("V2 HTTPDownload GET URL %s %s %s %s %s %s %s", LogDesensitizer.desensitizeUrl(url, ClientConfig.getSdkOptions().logDesensitizationConfig), filePath, targetPath, fileSize, hostName, lastError, lastDnsResult));
        String account = AccountHelper.getCurrentAccount();
        // The chat-room account replaces the current one only when a room client id is set and the
        // plugin is available; otherwise the current account stays.
        if (roomClientId != 0) {
            IV2ChatRoomInteract interactor = (IV2ChatRoomInteract) InteractManager.getInstance().getPlugin(IV2ChatRoomInteract.class);
            if (interactor != null) {
                account = interactor.getAccountByRoomClientId(roomClientId);
            }
        }

        // Only the FCS_NEXT channel maps to the FCS-next way; every other channel, including the
        // CDN default, is reported as the NOS way.
        int way = DownloadChannel.FCS_NEXT == reportWay ? ResourceWay.kResourceDownlaodWayFCSNext.getValue() : ResourceWay.kResourceDownlaodWayNOS.getValue();
        // Without a DNS result a new report id is always made and any dnsIp is only logged as
        // unexpected; with one, a passed-in report id is reused and the IP is attached to it.
        if (lastDnsResult == null) {
            reportId = "download_" + IdUtils.newId();
            ReportManager.getInstance().startReport(account, reportId, originalUrl, way, targetPath, dnsIp);
            if (!TextUtils.isEmpty(dnsIp)) {
                Logger2.error("V2HTTPDownload", "lastDnsResult == null, but has dnsIp:" + dnsIp);
            }
        } else {
            if (reportId == null) {
                reportId = "download_" + IdUtils.newId();
                ReportManager.getInstance().startReport(account, reportId, originalUrl, way, targetPath, dnsIp);
            }
            if (!TextUtils.isEmpty(dnsIp)) {
                ReportManager.getInstance().setDnsIp(reportId, dnsIp);
            } else {
                Logger2.error("V2HTTPDownload", "lastDnsResult != null, but no dnsIp:" + lastDnsResult);
            }
        }
        ReportManager.getInstance().setAttempt(reportId, attempt);

        long startTime = now();
        NimLog.debug("V2 HTTPDownload STAT START " + startTime);

        if (listener != null) {
            listener.onStart(filePath);
        }
        ReportHelper.begin(reportId, reportWay);
        // The one-pass loop lets each failure path break out to the shared finally block and then
        // to return false, while success and cancel return true from inside.
        do {
            try {
                url = DownloadUrlHelper.resolveUrl(url);
                connection = HttpConnector.openConnection(url, "GET");
                if (headers != null) {
                    HttpConnector.setHeaders(connection, headers);
                }
                HttpConnector.setTimeouts(connection, 30000, 30000, hostName, hostName);
                File downloadTargetPath = new File(targetPath);
                JSONObject jsonObject = HttpConnector.getResponseHeaders(connection);
                // A missing target means a fresh download: only its parent directory is prepared,
                // and no Range header is sent.
                if (!downloadTargetPath.exists()) {
                    if (jsonObject != null) {
                        headerText = jsonObject.toString();
                    } else {
                        headerText = "";
                    }
                    if (!prepareTarget(reportId, url, headerText, targetPath)) {
                        break;
                    }
                } else {
                    long size = 0;
                    size = downloadTargetPath.length();
                    // A file already at or beyond the expected size is deleted and the attempt
                    // fails; with fileSize 5000 and 5000 bytes on disk this triggers, so the next
                    // attempt starts from an empty target. The builder default of -1 turns this
                    // check off.
                    if (fileSize > 0 && size >= fileSize) {
                        String errorMessage = "V2 HTTPDownload FAILED MISMATCH OFFSET " + size + " SIZE " + fileSize;
                        NimLog.warn(errorMessage);
                        downloadTargetPath.delete();
                        if (jsonObject != null) {
                            headerText = jsonObject.toString();
                        } else {
                            headerText = "";
                        }
                        ReportHelper.record(reportId, ReportAction.kGet, url, 0, headerText, "downloadTargetPath = " + targetPath, errorMessage);
                        ReportManager.getInstance().finishReport(reportId, ReportState.kFailed.getValue(), errorMessage, 0, 699, null, headerText, null, lastError, lastDnsResult, lastRequestCost);
                        break;
                    }
                    currentSize = size;
                    ReportManager.getInstance().setOffset(reportId, size);
                    // Asks for the rest of the file from the current length; for 1000 bytes on
                    // disk this gives "bytes=1000-". The header text sent to the report includes
                    // this Range entry.
                    String range = String.format("bytes=%d-", size);
                    connection.setRequestProperty("Range", range);
                    if (jsonObject != null) {
                        jsonObject.put("Range", range);
                    }
                    if (jsonObject != null) {
                        headerText = jsonObject.toString();
                    } else {
                        headerText = "";
                    }
                    NimLog.warn("HTTPDownload RANGE OFFSET " + size);
                }
                int statusCode = connection.getResponseCode();
                responseText = HttpConnector.readResponseBody(connection);
                // 200 and 206 both write the body; any other code fails the attempt without
                // writing.
                if (statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_PARTIAL) {
                    inputStream = connection.getInputStream();
                    // A 200 means the server ignored the Range and sent the whole file, so writing
                    // restarts at offset 0 over the old bytes instead of appending after them.
                    if (statusCode == HttpURLConnection.HTTP_OK) {
                        currentSize = 0;
                    }
                    if (listener != null) {
                        listener.onProgress(filePath, currentSize);
                    }
                    String contentLength = connection.getHeaderField("Content-Length");
                    // For a 206 from offset 1000 with Content-Length 4000 the total is 5000; a
                    // missing or bad header leaves it at 0 and the listener is told 0.
                    try {
                        totalSize = currentSize + Long.parseLong(contentLength);
                    } catch (Exception ignored) {
                    }

                    if (listener != null) {
                        listener.onTotal(filePath, totalSize);
                    }
                    byte[] buffer = new byte[4096];
                    // Opened in "rws" mode so each write, with its metadata, reaches storage
                    // before returning, which keeps the on-disk length usable as the resume
                    // offset.
                    targetFile = new RandomAccessFile(targetPath, "rws");
                    boolean aborted = false;
                    int count;
                    // Each chunk is written at currentSize, so offsets stay correct after a 200
                    // restart at 0 or a 206 resume.
                    while ((count = inputStream.read(buffer, 0, buffer.length)) > 0) {
                        targetFile.seek(currentSize);
                        targetFile.write(buffer, 0, count);
                        // The chunk just read has already been written but is not added to
                        // currentSize or downloadedSize, so progress and report counts leave it
                        // out.
                        if (canceled) {
                            targetFile.close();
                            aborted = true;
                            break;
                        }
                        currentSize += count;
                        downloadedSize += count;
                        if (listener != null) {
                            listener.onProgress(filePath, currentSize);
                        }
                    }
                    targetFile.close();
                    // A canceled download is reported as aborted and returns true, so the retry
                    // loop stops and the caller sees success; onComplete is not called.
                    if (aborted) {
                        ReportHelper.end(reportId);
                        ReportManager.getInstance().setProgress(reportId, downloadedSize, totalSize);
                        ReportManager.getInstance().finishReport(reportId, ReportState.kAborted.getValue(), null, 0, 600, null, null, null, lastError, lastDnsResult, lastRequestCost);
                        return true;
                    }
                    if (listener != null) {
                        listener.onComplete(filePath);
                    }
                    // downloadedSize counts only this attempt's bytes, while totalSize includes
                    // the resumed offset, so a resumed run reports fewer bytes than its total.
                    ReportManager.getInstance().setProgress(reportId, downloadedSize, totalSize);
                    ReportHelper.end(reportId);
                    ReportManager.getInstance().finishReport(reportId, ReportState.kSucceed.getValue(), null, statusCode, 0, null, headerText, responseText, lastError, lastDnsResult, lastRequestCost);
                    return true;
                } else if (statusCode == 416) {
                    String errorMessage = HttpConnector.readStream(connection.getErrorStream());
                    NimLog.warn("V2 HTTPDownload FAILED REASON REQUESTED_RANGE_NOT_SATISFIABLE:" + errorMessage);
                    currentSize = 0;
                    totalSize = 0;
                    FileUtils.deleteFile(targetPath);
                    ReportHelper.record(reportId, ReportAction.kGet, url, statusCode, headerText, "downloadTargetPath = " + targetPath, "HTTPDownload failed reason requested_range_not_satisfiable");
                    ReportManager.getInstance().setProgress(reportId, currentSize, totalSize);
                    ReportManager.getInstance().finishReport(reportId, ReportState.kFailed.getValue(), null, statusCode, 0, null, headerText, responseText, lastError, lastDnsResult, lastRequestCost);
                    break;
                } else {
                    String errorMessage = HttpConnector.readStream(connection.getErrorStream());
                    Throwable throwable = new IllegalStateException(errorMessage);
                    String exceptionMessage = throwable.toString();
                    int downloadCode = 0;
                    // A status of 0 is reported with download code 799; any other unexpected
                    // status is reported with download code 0 alongside the status itself.
                    if (statusCode == 0) {
                        downloadCode = 799;
                    }
                    currentSize = 0;
                    totalSize = 0;
                    NimLog.warn("V2 HTTPDownload FAILED REASON: " + errorMessage);
                    ReportManager.getInstance().setProgress(reportId, currentSize, totalSize);
                    ReportHelper.record(reportId, ReportAction.kGet, url, statusCode, headerText, "downloadTargetPath = " + targetPath, "HTTPDownload failed");
                    ReportManager.getInstance().finishReport(reportId, ReportState.kFailed.getValue(), errorMessage, statusCode, downloadCode, exceptionMessage, headerText, responseText, lastError, lastDnsResult, lastRequestCost);
                    break;
                }
            } catch (Exception e) {
                NimLog.warn("V2 HTTPDownload FAILED URL " + LogDesensitizer.desensitizeUrl(url, ClientConfig.getSdkOptions().logDesensitizationConfig) + " EX " + e.getMessage());
                ReportHelper.record(reportId, ReportAction.kGet, url, 0, headerText, "downloadTargetPath = " + targetPath, "HTTPDownload exception = " + e);
                ReportManager.getInstance().setProgress(reportId, downloadedSize, totalSize);
                ReportManager.getInstance().finishReport(reportId, ReportState.kFailed.getValue(), null, 0, 799, e.toString(), headerText, responseText, lastError, lastDnsResult, lastRequestCost);
                break;
            } finally {
                // Runs after every exit, including the success and cancel returns, so the stream,
                // file and connection are released for each attempt.
                long endTime = now();
                NimLog.debug("V2 HTTPDownload STAT END " + endTime);
                NimLog.debug("V2 HTTPDownload STAT COST " + (endTime - startTime));

                HttpConnector.closeStream(inputStream);
                if (targetFile != null) {
                    try {
                        targetFile.close();
                    } catch (Throwable e) {
                        NimLog.warn("V2 HTTPDownload FAILED CLOSE EX " + e.toString());
                    }
                }
                if (connection != null)
                    connection.disconnect();
            }
        } while (false);
        // Reached only through a break, that is after a failure that has already finished its
        // report.
        return false;
    }

    /**
     * 准备目标文件：创建目标文件所在目录。
     *
     * @param reportId  上报 ID
     * @param url       下载地址
     * @param headerText 请求头文本
     * @param filePath  目标文件路径
     * @return 是否准备成功
     */
    private boolean prepareTarget(String reportId, String url, String headerText, String filePath) {
        try {
            // A null result from ensureDirectory counts as failure; both this and an exception
            // finish the report with code 10001 and stop the attempt.
            if (FileUtils.ensureDirectory(filePath) == null) {
                String message = "V2HTTPDownload FAILED CREATE PATH " + filePath;
                NimLog.warn(message);
                ReportHelper.record(reportId, ReportAction.kGet, url, 0, headerText, "downloadTargetPath = " + filePath, message);
                ReportManager.getInstance().finishReport(reportId, ReportState.kFailed.getValue(), message, 0, 10001, null, headerText, null);
                return false;
            }
            return true;
        } catch (Throwable e) {
            String message = "V2HTTPDownload FAILED CREATE PATH " + filePath + " EX " + e;
            Logger2.error("V2HTTPDownload", message, e);
            ReportManager.getInstance().finishReport(reportId, ReportState.kFailed.getValue(), message, 0, 10001, e.toString(), headerText, null);
            return false;
        }
    }

    /**
     * 下载请求参数。
     */
    public static class DownloadRequest {
        /**
         * download() passes this value as the address to fetch.
         */
        private String filePath;
        /**
         * download() passes this value as the file URL used for listener callbacks and reports.
         */
        private String url;
        private String targetPath;
        private boolean useDns;
        private long expectedSize;
        private MediaType mediaType;
        private Map<String, String> headers;
        private int retryCount;
        private int retryInterval;
        private DownloadListener listener;
        private DownloadChannel reportWay;


        /**
         * Private so requests are made only through the Builder.
         */
        private DownloadRequest(String filePath, String url, String targetPath, boolean useDns, long expectedSize, MediaType mediaType, Map<String, String> headers, int retryCount, int retryInterval, DownloadListener listener, DownloadChannel reportWay) {
            this.filePath = filePath;
            this.targetPath = targetPath;
            this.listener = listener;
            this.expectedSize = expectedSize;
            this.mediaType = mediaType;
            this.url = url;
            this.useDns = useDns;
            this.headers = headers;
            this.retryCount = retryCount;
            this.retryInterval = retryInterval;
            this.reportWay = reportWay;
        }

        /**
         * 媒体类型枚举。
         */
        public enum MediaType {
            UNKNOWN, IMAGE, AUDIO, VIDEO
        }

        /**
         * 下载请求构建器。
         */
        public static class Builder {
            private String filePath;
            private String url;
            private String targetPath;
            /**
             * Resolution is on unless changed.
             */
            private boolean useDns = true;
            /**
             * A non-positive size disables the oversized-file check in downloadInternal.
             */
            private long expectedSize = -1;
            private MediaType mediaType = MediaType.UNKNOWN;
            private Map<String, String> headers;
            /**
             * Retries after the first attempt; 3 gives four attempts, each followed on failure by
             * the 5000 ms interval below.
             */
            private int retryCount = 3;
            private int retryInterval = 5000;
            private DownloadListener listener = null;
            /**
             * CDN is reported as the NOS way, since only FCS_NEXT selects the other way.
             */
            private DownloadChannel reportWay = DownloadChannel.CDN;

            /**
             * 构建器构造函数。
             *
             * @param filePath  文件路径
             * @param targetPath 目标路径
             */
            public Builder(String filePath, String targetPath) {
                this.filePath = filePath;
                this.targetPath = targetPath;
            }

            /**
             * 设置下载监听器。
             *
             * @param listener 下载监听器
             * @return 构建器
             */
            public Builder setListener(DownloadListener listener) {
                this.listener = listener;
                return this;
            }

            /**
             * 设置期望文件大小。
             *
             * @param expectedSize 期望文件大小
             * @return 构建器
             */
            public Builder setExpectedSize(long expectedSize) {
                this.expectedSize = expectedSize;
                return this;
            }

            /**
             * 设置下载 URL。
             *
             * @param url 下载地址
             * @return 构建器
             */
            public Builder setUrl(String url) {
                this.url = url;
                return this;
            }

            /**
             * 构建下载请求对象。
             *
             * @return 下载请求
             */
            public DownloadRequest build() {
                // Headers stay null unless set elsewhere, and a null map sends no extra headers;
                // URL and listener may also be null, with an empty address failing at the start of
                // download.
                return new DownloadRequest(filePath, url, targetPath, useDns, expectedSize, mediaType, headers, retryCount, retryInterval, listener, reportWay);
            }
        }
    }
}
