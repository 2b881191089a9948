/*
 * Routes file uploads, downloads and resource-info lookups to a high-availability FCS service. It
 * starts that service on demand and hands results back to SDK listeners and transactions. Each
 * entry point checks isInit first. If the service is not ready, it calls init with a lambda that
 * repeats the same work once init reports back. init runs initInternal on the fcs handler thread,
 * where a one-permit semaphore stops a second init until onInitCallback has cached the service.
 * The service calls back here to send protocol requests, get auth tokens and report resource
 * events, all tied to the current room client id.
 */
package com.netease.nimlib.v2.fcs;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.netease.nim.highavailable.FCSChannelResponseCallback;
import com.netease.nim.highavailable.FCSCustomAuthTokenCallback;
import com.netease.nim.highavailable.FCSDownloadCallback;
import com.netease.nim.highavailable.FcsGetResourceInfoCallback;
import com.netease.nim.highavailable.HighAvailableFCSCallback;
import com.netease.nim.highavailable.HighAvailableFCSService;
import com.netease.nim.highavailable.HighAvailableObject;
import com.netease.nim.highavailable.enums.HAvailableDownloadAuthType;
import com.netease.nim.highavailable.enums.HAvailableFCSChannelFunID;
import com.netease.nim.highavailable.enums.HAvailableFCSDownloadType;
import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;
import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.SdkStatus;
import com.netease.nimlib.apm.event.ApmEventRecorder;
import com.netease.nimlib.apm.model.NetworkType;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.fcs.BaseFcsManager;
import com.netease.nimlib.biz.request.fcs.FcsAuthorizationRequest;
import com.netease.nimlib.biz.request.fcs.FcsBackSourceTokenRequest;
import com.netease.nimlib.biz.request.fcs.FcsPolicyRequest;
import com.netease.nimlib.biz.request.fcs.FileQuickTransferRequest;
import com.netease.nimlib.biz.request.fcs.GetSafeUrlRequest;
import com.netease.nimlib.biz.request.fcs.GetServerTimeRequest;
import com.netease.nimlib.biz.response.ResponseMessage;
import com.netease.nimlib.biz.response.fcs.FcsAuthorizationResponse;
import com.netease.nimlib.biz.response.fcs.FcsBackSourceTokenResponse;
import com.netease.nimlib.biz.response.fcs.FcsPolicyResponse;
import com.netease.nimlib.biz.response.fcs.FileQuickTransferResponse;
import com.netease.nimlib.biz.response.fcs.GetSafeUrlResponse;
import com.netease.nimlib.biz.response.fcs.GetServerTimeResponse;
import com.netease.nimlib.biz.callback.RequestCallback2;
import com.netease.nimlib.biz.task.SendTask;
import com.netease.nimlib.common.ResultCallback;
import com.netease.nimlib.common.handler.HandlerManager;
import com.netease.nimlib.log.ReportLog;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.log.desensitization.LogDesensitizer;
import com.netease.nimlib.net.transfer.download.DownloadListener;
import com.netease.nimlib.net.transfer.upload.UploadCallback;
import com.netease.nimlib.network.NetworkStatus;
import com.netease.nimlib.plugin.interact.IV2ChatRoomInteract;
import com.netease.nimlib.plugin.interact.InteractManager;
import com.netease.nimlib.push.packet.pack.ServerTimeProto;
import com.netease.nimlib.report.filter.ReportFilter;
import com.netease.nimlib.sdk.FcsDownloadAuthStrategy;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.transaction.Transaction;
import com.netease.nimlib.util.NetworkUtils2;
import com.netease.nimlib.v2.storage.fcs.model.FcsResourceInfo;
import com.netease.nimlib.v2.upload.task.UploadTask;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

import org.json.JSONObject;

public class V2FcsLegacyManager extends BaseFcsManager {
    /**
     * Listener and init callbacks are posted through this handler so they reach callers on the
     * Android main thread; runOnUiThread also goes through it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Dedicated handler that runs initInternal and uninitInternal one after another, so an uninit
     * posted after an init only runs once that init step has been taken.
     */
    private final Handler fcsHandler = HandlerManager.getInstance().newHandler("v2_fcs_handler");

    /**
     * Cached copy of the holder's service, set by init, initInternal and onInitCallback. Calls
     * into the service are guarded by isInit or a null check on this field.
     */
    private HighAvailableFCSService fcsService = null;
    private FcsServiceHolder fcsHolder = null;
    /**
     * Holds one permit. initInternal takes it, and it is given back either on the
     * already-initialized path or in onInitCallback. A second initInternal queued on the fcs
     * handler therefore blocks until the first init finishes, then finds the service ready and
     * only posts success.
     */
    private Semaphore initSemaphore = new Semaphore(1);
    /**
     * Downloads in flight, keyed by room client id (0 for the main account). The download entry
     * points add entries, onDownloadResult removes them and cancelAllDownload clears them.
     * CopyOnWriteArrayList lists let removals happen while cancelAllDownload iterates over a
     * snapshot.
     */
    private final Map<Integer, List<FcsDownloadInfo>> downloadTasks = new ConcurrentHashMap<>();
    /**
     * App key and access token for each room client id, as given to addRoomClientId. refreshConfig
     * and removeRoomClientId push the pair for currentRoomClientId into the service.
     */
    private final Map<Integer, Pair<String, String>> appInfos = new ConcurrentHashMap<>();
    /**
     * Room whose link and credentials are in use now; 0 means the main account. addSendTask, the
     * resource event user id and refreshConfig all read it.
     */
    private int currentRoomClientId;

    public V2FcsLegacyManager() {
        // The holder owns starting and stopping the service; this class only caches the service
        // the holder hands out.
        fcsHolder = new FcsServiceHolder();
    }

    @Override
    public UploadTask uploadFile(String filePath, String mimeType, String sceneKey, String fileName, Object tag, boolean enableFcsAccelerate, UploadCallback callback) {
        // Delegates to upload; the returned task is the FcsUploadTask that upload creates.
        return upload(filePath, mimeType, sceneKey, fileName, tag, enableFcsAccelerate, callback);
    }

    private void uninitInternal() {
        Logger2.d("V2FCSLegacyManager", "start unInitPri");
        // Runs only on the fcs handler thread, posted by uninit, so it cannot interleave with
        // initInternal.
        fcsHolder.uninit();
        Logger2.d("V2FCSLegacyManager", "unInitPri success");
    }

    public void uninit() {
        Logger2.d("V2FCSLegacyManager", "start unInit");
        // Posting returns at once, so the success log below marks the request as queued, not the
        // holder as torn down.
        fcsHandler.post(new Runnable() {
            @Override
            public void run() {
                uninitInternal();
            }
        });
        Logger2.d("V2FCSLegacyManager", "unInit success");
    }

    public boolean isInit() {
        // Requires both that the holder reports init and that the cached field is set. A service
        // held by the holder but not yet copied into fcsService counts as not initialized.
        final boolean is_init = fcsHolder.isInit() && fcsService != null;
        Logger2.d("V2FCSLegacyManager", "V2_FCS_INIT isInit  " + is_init);
        return is_init;
    }

    private void initInternal(ResultCallback<Boolean> callback) {
        Logger2.d("V2FCSLegacyManager", "start initPri");
        try {
            // Blocks the fcs handler thread while another init holds the permit; see initSemaphore
            // for where it is released.
            initSemaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Read again here because an earlier queued init may have finished while this call waited
        // for the permit.
        fcsService = fcsHolder.getService();
        if (fcsHolder.isInit() && fcsService != null) {
            Logger2.d("V2FCSLegacyManager", "initPri already init");
            // The permit is released before returning, since onInitCallback will not run for this
            // call.
            initSemaphore.release();
            // Success is posted to the main thread, unlike the immediate callback on init's fast
            // path.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Logger2.d("V2FCSLegacyManager", "already init, post callback");
                    if (callback != null) {
                        callback.onCallback(true);
                    }
                }
            });
            return;
        }
        // Tries loading the native library again if an earlier load failed. The outcome is not
        // checked here; init's result comes back through onInitCallback.
        if (!HighAvailableObject.isLoadLibSuccess()) {
            Logger2.d("V2FCSLegacyManager", "init load lib failed,retry");
            HighAvailableObject.loadLibrary();
        }
        Logger2.d("V2FCSLegacyManager", "start initFCSService");
        // The callback given to the holder carries four hooks: protocol requests, custom auth
        // tokens, the init result and resource events.
        fcsHolder.init(new HighAvailableFCSCallback() {
            @Override
            public void fcsChannelRequest(HAvailableFCSChannelFunID funId, int channelId, long sn, byte[] body, FCSChannelResponseCallback callback) {
                final int value = funId.getValue();
                Logger2.d("V2FCSLegacyManager", "fcsChannelRequest: fun_id = " + value + ", code = " + channelId + ", sn = " + sn);
                switch (funId) {
                    case kFILE_QUICK_TRANSFER:
                        // A missing body is answered at once with code 414 and no body, and
                        // nothing is sent.
                        if (body == null) {
                            Logger2.info("V2FCSLegacyManager", "[SID 6,CID 18] request body == null,error code = 414");
                            callback.fcsChannelResponse(funId.getValue(), 414, sn, null);
                        } else {
                            FileQuickTransferRequest request = new FileQuickTransferRequest(body);
                            addSendTask(new RequestCallback2(request) {
                                @Override
                                public void onResponse(ResponseMessage result) {
                                    // On success the reply code is 200 with the response bytes; on
                                    // failure it is the server result code with a null body. The
                                    // other cases that carry a body follow the same shape.
                                    if (result.isSuccess()) {
                                        byte[] data = ((FileQuickTransferResponse) result).getBody();
                                        Logger2.d("V2FCSLegacyManager", "[SID 6,CID 18] response: fun_id = " + value
                                                + ", code = " + result.getResCode() + ", sn = " + sn + ", body.length = " + (data == null ? null : data.length));
                                        callback.fcsChannelResponse(funId.getValue(), 200, sn, data);
                                    } else {
                                        Logger2.d("V2FCSLegacyManager", "[SID 6,CID 18] response: fun_id = " + value
                                                + ", code = " + result.getResCode() + ", sn = " + sn + ", body = null");
                                        callback.fcsChannelResponse(funId.getValue(), result.getResCode(), sn, null);
                                    }
                                }
                            });
                        }
                        break;

                    // Same null-body check and reply shape as the quick transfer case, using
                    // GetSafeUrlRequest.
                    case kGET_SAFE_URL:
                        if (body == null) {
                            Logger2.info("V2FCSLegacyManager", "[SID 6,CID 22] request body == null,error code = 414");
                            callback.fcsChannelResponse(funId.getValue(), 414, sn, null);
                        } else {
                            GetSafeUrlRequest request = new GetSafeUrlRequest(body);
                            addSendTask(new RequestCallback2(request) {
                                @Override
                                public void onResponse(ResponseMessage result) {
                                    if (result.isSuccess()) {
                                        byte[] data = ((GetSafeUrlResponse) result).getBody();
                                        Logger2.d("V2FCSLegacyManager", "[SID 6,CID 22] response: fun_id = " + value
                                                + ", code = " + result.getResCode() + ", sn = " + sn
                                                + ", body.length = " + (data == null ? null : data.length));
                                        callback.fcsChannelResponse(funId.getValue(), 200, sn, data);
                                    } else {
                                        Logger2.d("V2FCSLegacyManager", "[SID 6,CID 22] response: fun_id = " + value
                                                + ", code = " + result.getResCode() + ", sn = " + sn + ", body = null");
                                        callback.fcsChannelResponse(funId.getValue(), result.getResCode(), sn, null);
                                    }
                                }
                            });
                        }
                        break;

                    // This request takes no body from the service, so there is no 414 check.
                    case kGET_SERVER_TIME:
                        Logger2.d("V2FCSLegacyManager", "[SID 6 , CID 23] request kGET_SERVER_TIME");
                        GetServerTimeRequest timeRequest = new GetServerTimeRequest();
                        addSendTask(new RequestCallback2(timeRequest) {
                            @Override
                            public void onResponse(ResponseMessage result) {
                                if (result.isSuccess()) {
                                    long data = ((GetServerTimeResponse) result).getServerTime();
                                    Logger2.d("V2FCSLegacyManager", String.format("[SID 6 , CID 23] kGET_SERVER_TIME onSuccess %s", data));
                                    // The server time is written as a single long into a
                                    // ServerTimeProto. Its backing array is then copied whole, so
                                    // the reply array does not share storage with the proto
                                    // buffer.
                                    ServerTimeProto proto = new ServerTimeProto();
                                    proto.putLong(data);
                                    byte[] bytes = proto.getBuffer().array();
                                    byte[] finalBytes = Arrays.copyOf(bytes, bytes.length);
                                    callback.fcsChannelResponse(funId.getValue(), 200, sn, finalBytes);
                                } else {
                                    Logger2.d("V2FCSLegacyManager", String.format("[SID 6 , CID 23] kGET_SERVER_TIME onFailed code = %s ", channelId));
                                    callback.fcsChannelResponse(funId.getValue(), channelId, sn, null);
                                }
                            }
                        });
                        break;

                    // Same null-body check and reply shape as the cases above, using
                    // FcsPolicyRequest.
                    case kFCS_POLICY:
                        if (body == null) {
                            Logger2.info("V2FCSLegacyManager", "[SID 6,CID 28] request body == null,error code = 414");
                            callback.fcsChannelResponse(funId.getValue(), 414, sn, null);
                        } else {
                            FcsPolicyRequest request1 = new FcsPolicyRequest(body);
                            addSendTask(new RequestCallback2(request1) {
                                @Override
                                public void onResponse(ResponseMessage result) {
                                    if (result.isSuccess()) {
                                        byte[] body = ((FcsPolicyResponse) result).getBody();
                                        Logger2.d("V2FCSLegacyManager", "[SID 6,CID 28] response: fun_id = " + value
                                                + ", code = " + result.getResCode() + ", sn = " + sn
                                                + ", body.length = " + (body == null ? null : body.length));
                                        callback.fcsChannelResponse(funId.getValue(), 200, sn, body);
                                    } else {
                                        Logger2.d("V2FCSLegacyManager", "[SID 6,CID 28] response: fun_id = " + value
                                                + ", code = " + result.getResCode() + ", sn = " + sn + ", body = null");
                                        callback.fcsChannelResponse(funId.getValue(), result.getResCode(), sn, null);
                                    }
                                }
                            });
                        }
                        break;

                    // Same null-body check and reply shape as the cases above, using
                    // FcsAuthorizationRequest.
                    case kFCS_AUTHORIZATION:
                        if (body == null) {
                            Logger2.info("V2FCSLegacyManager", "[SID 6,CID 29] request body == null,error code = 414");
                            callback.fcsChannelResponse(funId.getValue(), 414, sn, null);
                        } else {
                            FcsAuthorizationRequest request = new FcsAuthorizationRequest(body);
                            addSendTask(new RequestCallback2(request) {
                                @Override
                                public void onResponse(ResponseMessage result) {
                                    if (result.isSuccess()) {
                                        byte[] body = ((FcsAuthorizationResponse) result).getBody();
                                        Logger2.d("V2FCSLegacyManager", "[SID 6,CID 29] response: fun_id = " + value
                                                + ", code = " + result.getResCode() + ", sn = " + sn
                                                + ", body.length = " + (body == null ? null : body.length));
                                        callback.fcsChannelResponse(funId.getValue(), 200, sn, body);
                                    } else {
                                        Logger2.d("V2FCSLegacyManager", "[SID 6,CID 29] response: fun_id = " + value
                                                + ", code = " + result.getResCode() + ", sn = " + sn + ", body = null");
                                        callback.fcsChannelResponse(funId.getValue(), result.getResCode(), sn, null);
                                    }
                                }
                            });
                        }
                        break;

                    // Same null-body check and reply shape as the cases above, using
                    // FcsBackSourceTokenRequest.
                    case kFCS_BACK_SOURCE_TOKEN:
                        if (body == null) {
                            Logger2.info("V2FCSLegacyManager", "[SID 6,CID 30] request body == null,error code = 414");
                            callback.fcsChannelResponse(funId.getValue(), 414, sn, null);
                        } else {
                            FcsBackSourceTokenRequest request2 = new FcsBackSourceTokenRequest(body);
                            addSendTask(new RequestCallback2(request2) {
                                @Override
                                public void onResponse(ResponseMessage result) {
                                    if (result.isSuccess()) {
                                        byte[] body = ((FcsBackSourceTokenResponse) result).getBody();
                                        Logger2.d("V2FCSLegacyManager", "[SID 6,CID 30] response: fun_id = " + value
                                                + ", code = " + result.getResCode() + ", sn = " + sn
                                                + ", body.length = " + (body == null ? null : body.length));
                                        callback.fcsChannelResponse(funId.getValue(), 200, sn, body);
                                    } else {
                                        Logger2.d("V2FCSLegacyManager", "[SID 6,CID 30] response: fun_id = " + value
                                                + ", code = " + result.getResCode() + ", sn = " + sn + ", body = null");
                                        callback.fcsChannelResponse(funId.getValue(), result.getResCode(), sn, null);
                                    }
                                }
                            });
                        }
                        break;
                    // Any other fun id is only logged above and gets no reply.
                    default:
                        break;
                }
            }

            @Override
            public void getCustomAuthToken(String url, FCSCustomAuthTokenCallback callback) {
                Logger2.info("V2FCSLegacyManager", "getCustomAuthToken: url = " + url);
                // With no download auth strategy set, the token is null; otherwise the strategy
                // computes it from the url.
                FcsDownloadAuthStrategy s = AccountHelper.getFcsDownloadAuthStrategy();
                if (s == null) {
                    callback.onToken(null);
                } else {
                    String token = s.getCustomAuthToken(url);
                    callback.onToken(token);
                }
            }

            @Override
            public void onInitCallback(boolean result) {
                Logger2.d("V2FCSLegacyManager", "onInitCallback: result = " + result);
                // The service is cached and the config applied before the permit is released, so a
                // waiting initInternal sees a service that is fully set up.
                fcsService = fcsHolder.getService();
                refreshConfig();
                initSemaphore.release();
                // The result, true or false, reaches the caller's lambda on the main thread, and
                // the retry helpers then resume the queued work.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger2.d("V2FCSLegacyManager", "onInitCallback post callback");
                        if (callback != null) {
                            callback.onCallback(result);
                        }
                    }
                });
            }

            @Override
            public void onResourceEventCallback(String eventStr) {
                // Empty or null event strings are dropped without recording anything.
                if (TextUtils.isEmpty(eventStr)) {
                    return;
                }
                try {
                    // Every top-level JSON key is copied into a flat map; nested objects stay as
                    // JSON values.
                    JSONObject obj = new JSONObject(eventStr);
                    Map<String, Object> map = new HashMap<>();
                    Iterator<String> keys = obj.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        Object value = obj.get(key);
                        map.put(key, value);
                    }
                    // When a chat room client is active, the user id reported is that room's
                    // account instead of the main account.
                    String uid = accountFor(currentRoomClientId);
                    // The fields added below overwrite event keys of the same name. When the
                    // account lookup returns null, the event's own user_id, if any, is kept.
                    if (uid != null) {
                        map.put("user_id", uid);
                    }
                    String traceId = RequestDispatcher.getInstance().getTraceId();
                    if (traceId != null) {
                        map.put("trace_id", traceId);
                    }
                    NetworkType netType = NetworkType.fromNetworkClass(NetworkUtils2.getNetworkClass(ClientConfig.getContext()));
                    Boolean connect = NetworkStatus.isConnected();
                    // net_type is set only when the network class maps to a type; net_connect is
                    // always set, possibly to null.
                    if (netType != null) {
                        map.put("net_type", netType.getValue());
                    }

                    map.put("net_connect", connect);
                    // A filtered event is logged as filtered and not recorded.
                    if (ReportFilter.getInstance().isFiltered("nim_sdk_resources", map)) {
                        ReportLog.logFilteredEvent("filter recordEvent eventKey = nim_sdk_resources, map = " + map);
                        return;
                    }
                    ReportLog.logEvent("V2FCSLegacyManager", "onResourceEventCallback map = " + map);
                    ApmEventRecorder.getInstance().recordEvent("nim_sdk_resources", map, 0L);
                } catch (Throwable t) {
                    Logger2.e("V2FCSLegacyManager", "onResourceEventCallback error", t);
                }
            }
        });
    }

    @Override
    public void addRoomClientId(int roomClientId, String appKey, String accessToken) {
        // The newest room becomes current, so later protocol requests and resource events use its
        // link and account.
        currentRoomClientId = roomClientId;
        appInfos.put(roomClientId, new Pair<>(appKey, accessToken));
        // If the service is not up yet, the pair stays in appInfos and refreshConfig applies it
        // once init completes.
        if (fcsService != null) {
            fcsService.setAppInfo(appKey, accessToken);
        }
    }

    @Override
    public synchronized void removeRoomClientId(int roomClientId, String cid) {
        Logger2.d("V2FCSLegacyManager", "removeRoomClientId roomClientId = " + roomClientId);
        // Example: with rooms 3 and 5 registered, removing 5 leaves only 3, so 3 becomes current
        // and its key and token are pushed to the service. When several positive ids remain, the
        // one picked follows the map's iteration order.
        appInfos.remove(roomClientId);
        currentRoomClientId = 0;
        if (!appInfos.isEmpty()) {
            Set<Integer> keys = appInfos.keySet();
            for (Integer id : keys) {
                if (id != null && id > 0) {
                    currentRoomClientId = id;
                    break;
                }
            }
        }
        Logger2.d("V2FCSLegacyManager", "removeRoomClientId currentRoomClientId = " + currentRoomClientId);

        // When the last room is gone, the service is shut down through uninit. currentRoomClientId
        // is already 0, so later work runs as the main account.
        if (appInfos.isEmpty()) {
            uninit();
        } else {
            Pair<String, String> info = appInfos.get(currentRoomClientId);
            if (info != null && fcsService != null) {
                fcsService.setAppInfo(info.first, info.second);
            }
        }
    }

    private void retryThumbnailDownload(String url, String filePath, HAvailableFCSDownloadType type, int thumbnailSizeWidth, int thumbnailSizeHeigth, FcsDownloadInfo downloadInfo, Boolean getSuccess) {

        // The init result is not consulted. doDownload runs either way and reports "FCS init
        // failed" itself if the service is still null.
        doDownload(url, filePath, type, thumbnailSizeWidth, thumbnailSizeHeigth, downloadInfo);
    }

    public void downloadVideoCover(int roomClientId, String url, String filePath, int thumbnailSizeWidth, int thumbnailSizeHeigth, DownloadListener listener) {
        // This info object is shared by the start path, the progress callbacks and
        // cancelAllDownload.
        FcsDownloadInfo downloadInfo = new FcsDownloadInfo(url, filePath, listener);
        downloadInfo.setRoomClientId(roomClientId);
        HAvailableFCSDownloadType type = HAvailableFCSDownloadType.kVideoCover;
        Logger2.d("V2FCSLegacyManager", "V2_FCS_DOWNLOAD downloadVideoCover");
        if (!isInit()) {
            Logger2.d("V2FCSLegacyManager", "V2_FCS_DOWNLOAD downloadVideoCover highavailable is not init ");
            // The lambda runs after init reports back, possibly on the main thread, and then
            // starts the download with the same info.
            init(getSuccess -> retryVideoCoverDownload(url, filePath, type, thumbnailSizeWidth, thumbnailSizeHeigth, downloadInfo, getSuccess));
        } else {
            doDownload(url, filePath, type, thumbnailSizeWidth, thumbnailSizeHeigth, downloadInfo);
        }

        // The info is registered after the download is started or queued, so cancelAllDownload can
        // reach it, including while it still waits for init.
        List<FcsDownloadInfo> downloadInfoList = downloadTasks.get(downloadInfo.getRoomClientId());
        if (downloadInfoList == null) {
            downloadInfoList = new CopyOnWriteArrayList<>();
            downloadTasks.put(downloadInfo.getRoomClientId(), downloadInfoList);
        }
        downloadInfoList.add(downloadInfo);
    }

    /**
     * Pushes the current settings into a running service and does nothing before init.
     * onInitCallback calls it so that settings made while the service was down are applied on
     * start.
     */
    public void refreshConfig() {
        if (!isInit()) {
            return;
        }
        if (fcsService == null) {
            return;
        }

        // App info for the current room; the main account (0) has an entry only if one was added
        // under id 0.
        Pair<String, String> info = appInfos.get(currentRoomClientId);

        if (info != null) {
            fcsService.setAppInfo(info.first, info.second);
        }

        FcsDownloadAuthStrategy strategy = AccountHelper.getFcsDownloadAuthStrategy();
        if (strategy != null) {
            // A null auth type is passed to the service as is; only the log shows "null".
            HAvailableDownloadAuthType type = strategy.getDownloadAuthType();
            String debugStr = type != null ? String.valueOf(type.getValue()) : "null";
            Logger2.info("V2FCSLegacyManager", "V2_FCS_INIT refreshConfig download auth type = " + debugStr);
            fcsService.setAuthType(type);
            Pair<String, String> refererInfo = strategy.getAuthRefer();
            // Referer and user agent are set only when the strategy returns a pair.
            if (refererInfo != null) {
                Logger2.info("V2FCSLegacyManager", "V2_FCS_INIT refreshConfig refer = " + refererInfo.first + " ,ua = " + refererInfo.second);
                fcsService.setUA(refererInfo.first, refererInfo.second);
            } else {
                Logger2.info("V2FCSLegacyManager", "V2_FCS_INIT refreshConfig refer = null ,ua = null ");
            }
        }
    }

    @Override
    public void requestVideoCoverDownload(FcsDownloadInfo downloadInfo, int thumbnailSizeWidth, int thumbnailSizeHeigth) {
        if (downloadInfo == null) {
            return;
        }
        // Goes back into downloadVideoCover with the info's fields, so a new FcsDownloadInfo is
        // built and tracked rather than the one passed in.
        downloadVideoCover(downloadInfo.getRoomClientId(), downloadInfo.getUrl(), downloadInfo.getFilePath(), thumbnailSizeWidth, thumbnailSizeHeigth, downloadInfo.getListener());
    }

    private void retryVideoCoverUrl(Transaction transaction, String url, HAvailableFCSDownloadType type, int thumbnailSizeWidth, int thumbnailSizeHeigth, Boolean getSuccess) {

        // Runs getResourceInfo whatever the init result; if the service is still null, the
        // transaction fails with an internal error.
        getResourceInfo(transaction, url, type, thumbnailSizeWidth, thumbnailSizeHeigth);
    }

    @Override
    public void getVideoCoverUrl(Transaction transaction, String url, int thumbnailSizeWidth, int thumbnailSizeHeigth) {
        Logger2.d("V2FCSLegacyManager", "V2_FCS_GET_RESOURCE getVideoCoverUrl");

        HAvailableFCSDownloadType type = HAvailableFCSDownloadType.kVideoCover;
        if (!isInit()) {
            Logger2.d("V2FCSLegacyManager", "V2_FCS_GET_RESOURCE getVideoCoverUrl highavailable is not init ");
            // Once init reports back, the helper issues getResourceInfo with the kVideoCover type
            // captured here.
            init(getSuccess -> retryImageThumbUrl(transaction, url, type, thumbnailSizeWidth, thumbnailSizeHeigth, getSuccess));
        } else {
            getResourceInfo(transaction, url, type, thumbnailSizeWidth, thumbnailSizeHeigth);
        }
    }

    /**
     * The fast paths call back on the caller's thread right away: false when FCS is disabled, true
     * when the service is already running. Otherwise the work moves to the fcs handler and the
     * result arrives later on the main thread.
     */
    public void init(ResultCallback<Boolean> callback) {
        Logger2.d("V2FCSLegacyManager", "start init");
        if (!AccountHelper.isFcsEnabled()) {
            Logger2.d("V2FCSLegacyManager", "enableFcs not open");
            if (callback != null) {
                callback.onCallback(false);
            }
            return;
        }
        fcsService = fcsHolder.getService();
        if (fcsHolder.isInit() && fcsService != null) {
            Logger2.d("V2FCSLegacyManager", "already init");
            if (callback != null) {
                callback.onCallback(true);
            }
            return;
        }

        // Several callers may queue init here at once. Later queued calls wait on the semaphore
        // for the first, then post true if the service is running by then.
        fcsHandler.post(new Runnable() {
            @Override
            public void run() {
                initInternal(callback);
            }
        });
    }

    public FcsUploadTask upload(String filePath, String mimeType, String sceneKey, String fileName, Object tag, boolean enableFcsAccelerate, UploadCallback<Object> callback) {
        // The task is returned at once, before the service has an upload id for it; startUpload
        // sets the id when the upload begins.
        FcsUploadTask task = new FcsUploadTask(this, tag, callback);

        if (!isInit()) {
            Logger2.d("V2FCSLegacyManager", "V2_FCS_UPLOAD upload  highavailable is not init ");
            // Passes the same task, so a cancel made while init is pending is seen by retryUpload.
            init(ret -> retryUpload(task, filePath, mimeType, sceneKey, fileName, tag, enableFcsAccelerate, callback, ret));
        } else {
            startUpload(filePath, mimeType, sceneKey, fileName, tag, enableFcsAccelerate, callback, task);
        }
        return task;
    }

    public void downloadThumbnail(int roomClientId, String url, String filePath, int thumbnailSizeWidth, int thumbnailSizeHeigth, DownloadListener listener) {
        FcsDownloadInfo downloadInfo = new FcsDownloadInfo(url, filePath, listener);
        downloadInfo.setRoomClientId(roomClientId);
        HAvailableFCSDownloadType type = HAvailableFCSDownloadType.kThumbnail;
        Logger2.d("V2FCSLegacyManager", "V2_FCS_DOWNLOAD downloadThumbnail");
        if (!isInit()) {
            Logger2.d("V2FCSLegacyManager", "V2_FCS_DOWNLOAD downloadThumbnail highavailable is not init ");
            // The lambda parameter holds the init result; retryThumbnailDownload does not use it.
            init(callback -> retryThumbnailDownload(url, filePath, type, thumbnailSizeWidth, thumbnailSizeHeigth, downloadInfo, callback));
        } else {
            doDownload(url, filePath, type, thumbnailSizeWidth, thumbnailSizeHeigth, downloadInfo);
        }

        List<FcsDownloadInfo> downloadInfoList = downloadTasks.get(downloadInfo.getRoomClientId());
        if (downloadInfoList == null) {
            downloadInfoList = new CopyOnWriteArrayList<>();
            downloadTasks.put(downloadInfo.getRoomClientId(), downloadInfoList);
        }
        downloadInfoList.add(downloadInfo);
    }

    @Override
    public void requestThumbnailDownload(FcsDownloadInfo downloadInfo, int thumbnailSizeWidth, int thumbnailSizeHeigth) {
        if (downloadInfo == null) {
            return;
        }
        // Goes back into downloadThumbnail with the info's fields, so a new FcsDownloadInfo is
        // built and tracked.
        downloadThumbnail(downloadInfo.getRoomClientId(), downloadInfo.getUrl(), downloadInfo.getFilePath(), thumbnailSizeWidth, thumbnailSizeHeigth, downloadInfo.getListener());
    }

    @Override
    public void downloadSource(FcsDownloadInfo downloadInfo) {
        // Source downloads pass 0 for both thumbnail sizes.
        HAvailableFCSDownloadType type = HAvailableFCSDownloadType.kSource;
        Logger2.d("V2FCSLegacyManager", "V2_FCS_DOWNLOAD downloadSource");
        if (!isInit()) {
            Logger2.d("V2FCSLegacyManager", "V2_FCS_DOWNLOAD downloadSource highavailable is not init ");
            // Unlike the thumbnail and video cover paths, the caller's own info object is the one
            // started and tracked.
            init(callback -> retryDownloadSource(downloadInfo, type, callback));
        } else {
            doDownload(downloadInfo.getUrl(), downloadInfo.getFilePath(), type, 0, 0, downloadInfo);
        }

        List<FcsDownloadInfo> downloadInfoList = downloadTasks.get(downloadInfo.getRoomClientId());
        if (downloadInfoList == null) {
            downloadInfoList = new CopyOnWriteArrayList<>();
            downloadTasks.put(downloadInfo.getRoomClientId(), downloadInfoList);
        }
        downloadInfoList.add(downloadInfo);
    }

    private void retryDownloadSource(FcsDownloadInfo downloadInfo, HAvailableFCSDownloadType type, Boolean getSuccess) {
        // Proceeds whatever the init result; doDownload's cancelled and null-service checks decide
        // what happens.
        doDownload(downloadInfo.getUrl(), downloadInfo.getFilePath(), type, 0, 0, downloadInfo);
    }

    private void retryVideoCoverDownload(String url, String filePath, HAvailableFCSDownloadType type, int thumbnailSizeWidth, int thumbnailSizeHeigth, FcsDownloadInfo downloadInfo, Boolean getSuccess) {

        doDownload(url, filePath, type, thumbnailSizeWidth, thumbnailSizeHeigth, downloadInfo);
    }

    @Override
    public void cancelAllDownload(final int roomClientId) {
        // Returns early when the room has never started a download, or when all its downloads have
        // already finished or been cancelled.
        List<FcsDownloadInfo> downloadInfoList = downloadTasks.get(roomClientId);
        if (downloadInfoList == null) {
            Logger2.d("V2FCSLegacyManager", "V2_FCS_DOWNLOAD cancelAllDownload downloadInfoList is null");
            return;
        }
        if (downloadInfoList.isEmpty()) {
            Logger2.d("V2FCSLegacyManager", "V2_FCS_DOWNLOAD cancelAllDownload downloadInfoList is empty");
            return;
        }
        // Without a running service, only the cancel flag is set; queued retries then stop at
        // doDownload's isCanceled check.
        if (!isInit()) {
            Logger2.d("V2FCSLegacyManager", "V2_FCS_DOWNLOAD cancelAllDownload highavailable is not init ");
            for (FcsDownloadInfo downloadInfo : downloadInfoList) {
                if (downloadInfo == null) {
                    continue;
                }

                Logger2.d("V2FCSLegacyManager", "V2_FCS_DOWNLOAD cancelAllDownload stopDownload downloadTaskId = " + downloadInfo.getTaskId());

                downloadInfo.cancel();
            }
        } else {
            for (FcsDownloadInfo downloadInfo : downloadInfoList) {
                if (downloadInfo == null) {
                    continue;
                }

                // Stops the service task by the id that doDownload stored, then marks the info
                // cancelled so a pending retry does not start it.
                long downloadTaskId = downloadInfo.getTaskId();

                Logger2.d("V2FCSLegacyManager", "V2_FCS_DOWNLOAD cancelAllDownload stopDownload downloadTaskId = " + downloadTaskId);

                fcsService.stopDownload(downloadTaskId);
                downloadInfo.cancel();
            }
        }
        // The list is emptied but left in the map for later downloads of the same room.
        downloadInfoList.clear();
    }

    @NonNull
    private void doDownload(String url, String filePath, HAvailableFCSDownloadType type, int thumbnailSizeWidth, int thumbnailSizeHeigth, FcsDownloadInfo downloadInfo) {
        // Checked first, so a download cancelled while waiting for init never reaches the service.
        if (downloadInfo.isCanceled()) {
            Logger2.d("V2FCSLegacyManager", "V2_FCS_DOWNLOAD download is canceled");
            return;
        }
        Logger2.info("V2FCSLegacyManager", "V2_FCS_DOWNLOAD download url = " + LogDesensitizer.desensitizeUrl(url, ClientConfig.getOptions().logDesensitizationConfig) + ",filePath = " + filePath + ",type = " + type
            + ",thumbnailSizeWidth = " + thumbnailSizeWidth + ",thumbnailSizeHeigth = " + thumbnailSizeHeigth);

        DownloadListener listener = downloadInfo.getListener();
        int roomClientId = downloadInfo.getRoomClientId();
        String currentUserId = accountFor(roomClientId);

        // Reached when the service is not available. The failure is posted to the main thread like
        // other listener calls.
        if (fcsService == null) {
            Logger2.d("V2FCSLegacyManager", "V2_FCS_DOWNLOAD fcsService is null");
            runOnUiThread(() -> {
                if (listener != null) {
                    listener.onFail(downloadInfo, "FCS init failed");
                }
            });
            return;
        }
        // Starts the service download and gets its task id back at once; progress and the result
        // arrive through the callback below.
        long downloadTaskId = fcsService.download(url, filePath, 30, type, thumbnailSizeWidth, thumbnailSizeHeigth, new FCSDownloadCallback() {

            @Override
            public void onDownloadProgress(long downLoadSize, long fileSize) {
                Logger2.info("V2FCSLegacyManager", "V2_FCS_DOWNLOAD onDownloadProgress downloadSize = " + downLoadSize + ",fileSize = " + fileSize);

                runOnUiThread(() -> {
                    // The first progress report carries the total length and marks the start
                    if (downloadInfo.getFileLength() == 0) {
                        // A fileSize of 0 leaves the length at 0, so the next report is treated as
                        // the first again. Example: reports (0, 0) then (100, 1000) produce no
                        // calls for the first, then onGetLength 1000, onStart and onProgress 100.
                        downloadInfo.setFileLength(fileSize);
                        if (listener != null && fileSize > 0) {
                            listener.onGetLength(downloadInfo, fileSize);
                            listener.onStart(downloadInfo);
                            listener.onProgress(downloadInfo, downLoadSize);
                        }
                    } else {
                        if (listener != null) {
                            listener.onProgress(downloadInfo, downLoadSize);
                        }
                    }
                });
            }

            @Override
            public void onDownloadResult(HAvailableFCSErrorCode errorCode, int httpCode, String filePath, HashMap<String, String>headers) {
                Logger2.d("V2FCSLegacyManager", "V2_FCS_DOWNLOAD onDownloadResult resultCode = " + errorCode.getValue() + ",httpCode = " + httpCode + ",filePath = " + filePath + ",headers = " + headers);
                // The info is dropped from its room's list before the listeners run, so
                // cancelAllDownload no longer sees a finished download.
                List<FcsDownloadInfo> downloadInfoList = downloadTasks.get(downloadInfo.getRoomClientId());
                if (downloadInfoList != null) {
                    downloadInfoList.remove(downloadInfo);
                }
                runOnUiThread(() -> {
                    if (errorCode == HAvailableFCSErrorCode.kOK) {
                        if (listener != null) {
                            listener.onOK(downloadInfo);
                        }
                    } else if (errorCode == HAvailableFCSErrorCode.kError || errorCode == HAvailableFCSErrorCode.kErrorMoveFile) {
                        if (listener != null) {
                            listener.onFail(downloadInfo, httpCode + "");
                        }
                    }
                });
            }

            @Override
            public void onDownloadSpeed(long speed) {
                Logger2.info("V2FCSLegacyManager", "V2_FCS_DOWNLOAD onDownloadSpeed speed = " + speed);
            }
        });
        Logger2.info("V2FCSLegacyManager", "V2_FCS_DOWNLOAD downloadTaskId =  " + downloadTaskId);
        // Stored after download returns, so cancelAllDownload can stop the task by this id.
        downloadInfo.setTaskId(downloadTaskId);
    }

    @Override
    public void getImageThumbUrl(Transaction transaction, String url, int thumbnailSizeWidth, int thumbnailSizeHeigth) {
        Logger2.d("V2FCSLegacyManager", "V2_FCS_GET_RESOURCE getImageThumbUrl");
        HAvailableFCSDownloadType type = HAvailableFCSDownloadType.kThumbnail;
        if (!isInit()) {
            Logger2.d("V2FCSLegacyManager", "V2_FCS_GET_RESOURCE getImageThumbUrl highavailable is not init ");
            // Once init reports back, the helper issues getResourceInfo with the kThumbnail type
            // captured here.
            init(getSuccess -> retryVideoCoverUrl(transaction, url, type, thumbnailSizeWidth, thumbnailSizeHeigth, getSuccess));
        } else {
            getResourceInfo(transaction, url, type, thumbnailSizeWidth, thumbnailSizeHeigth);
        }
    }

    private void retryImageThumbUrl(Transaction transaction, String url, HAvailableFCSDownloadType type, int thumbnailSizeWidth, int thumbnailSizeHeigth, Boolean getSuccess) {

        // Ignores the init result; getResourceInfo fails the transaction itself if the service is
        // null.
        getResourceInfo(transaction, url, type, thumbnailSizeWidth, thumbnailSizeHeigth);
    }

    private void getResourceInfo(Transaction transaction, String url, HAvailableFCSDownloadType type, int thumbnailSizeWidth, int thumbnailSizeHeigth) {
        Logger2.info("V2FCSLegacyManager", "V2_FCS_GET_RESOURCE getResourceInfo url = " + url + "resourceType = " + type + ",thumbWidth = " + thumbnailSizeWidth + ",thumbHeight = " + thumbnailSizeHeigth);

        // A null url is sent as an empty string rather than rejected.
        String resourceUrl = url == null ? "" : url;
        int resourceType = type.getValue();
        if (fcsService == null) {
            Logger2.d("V2FCSLegacyManager", "V2_FCS_GET_RESOURCE fcsService is null");
            // The transaction is committed with an internal error, so its caller is not left
            // waiting.
            transaction.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INTERNAL).commit();
            return;
        }
        fcsService.getResourceInfo(resourceUrl, resourceType, thumbnailSizeWidth, thumbnailSizeHeigth, new FcsGetResourceInfoCallback() {
            @Override
            public void onGetResourceInfo(int resultCode, String resultBody, HashMap<String, String> headers) {
                Logger2.d("V2FCSLegacyManager", "V2_FCS_GET_RESOURCE onGetResourceInfo resultCode = " + resultCode + ",transaction = " + transaction);
                // kOK commits an FcsResourceInfo built from the body and headers. kCancel maps to
                // cancelled, kInvalidTag to invalid parameter, and every other code to internal
                // error.
                if (resultCode == HAvailableFCSErrorCode.kOK.getValue()) {
                    FcsResourceInfo resourceInfo = new FcsResourceInfo(resultBody, headers);
                    transaction.setResult(resourceInfo).commit();
                } else {
                    V2NIMErrorCode errorCode;
                    if (resultCode == HAvailableFCSErrorCode.kCancel.getValue()) {
                        errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED;
                    } else if (resultCode == HAvailableFCSErrorCode.kInvalidTag.getValue()) {
                        errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
                    } else {
                        errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INTERNAL;
                    }
                    transaction.setError(errorCode).commit();
                }
            }
        });
    }

    private void retryUpload(FcsUploadTask task, String filePath, String mimeType, String sceneKey, String fileName, Object tag, boolean enableFcsAccelerate, UploadCallback<Object> callback, Boolean ret) {
        // A task cancelled while init was pending ends silently, with no failure callback.
        if (task.isCanceled()) {
            return;
        }
        // Boolean.TRUE.equals treats a null result like false, so the callback then gets -1 and
        // "FCS init failed".
        if (Boolean.TRUE.equals(ret)) {
            startUpload(filePath, mimeType, sceneKey, fileName, tag, enableFcsAccelerate, callback, task);
        } else if (callback != null) {
            callback.onFailure(tag, -1, HAvailableFCSErrorCode.kError, "FCS init failed", null);
        }
    }

    private UploadTask startUpload(String filePath, String mimeType, String sceneKey, String fileName, Object tag, boolean enableFcsAccelerate, UploadCallback<Object> callback, FcsUploadTask task) {
        Logger2.info("V2FCSLegacyManager", "V2_FCS_UPLOAD upload filePath = " + filePath + ",sceneKey = " + sceneKey + ",forceUpload = " + enableFcsAccelerate + ",mimeType = " + mimeType);

        // BaseFcsManager builds the upload callback from the file name, scene key and tag; the
        // service's results reach the caller's UploadCallback through it.
        long uploadTaskId = fcsService.upload(filePath, mimeType, sceneKey, 30, fileName, enableFcsAccelerate, BaseFcsManager.createUploadCallback(fileName, sceneKey, tag, callback));
        Logger2.info("V2FCSLegacyManager", "V2_FCS_UPLOAD uploadTaskId =  " + uploadTaskId);
        // Once the id is set, cancelUpload can stop this upload by it.
        task.setTaskId(uploadTaskId);
        return task;
    }

    @Override
    public void cancelUpload(FcsUploadTask task) {
        // Before init there is no service task to stop, so nothing is sent to the service.
        if (!isInit()) {
            Logger2.d("V2FCSLegacyManager", "V2_FCS_UPLOAD cancelUpload  highavailable is not init do nothing ");
        } else {
            Logger2.d("V2FCSLegacyManager", "V2_FCS_UPLOAD cancelUpload stopUpload");
            fcsService.stopUpload(task.getTaskId());
        }
    }

    /**
     * For a chat room client id other than 0, the account is looked up per room through the chat
     * room interact. It falls back to the main account when the id is 0 or no interact is
     * registered.
     */
    private static String accountFor(int roomClientId) {
        // Whatever the interact returns for a room id is used as is, including null.
        String account = AccountHelper.getAccount();
        if (roomClientId != 0) {
            IV2ChatRoomInteract interact = (IV2ChatRoomInteract) InteractManager.getInstance().getInteract(IV2ChatRoomInteract.class);
            if (interact != null) {
                account = interact.getAccountByRoomClientId(roomClientId);
            }
        }
        return account;
    }

    private void runOnUiThread(Runnable runnable) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any listener exception is logged here instead of escaping into the main
                    // looper.
                    runnable.run();
                } catch (Throwable t) {
                    Logger2.d("V2FCSLegacyManager", "runOnUIThread exception: " + t.getMessage());
                }
            }
        });
    }

    // Requests for a chat room client go through the chat room link when available
    private void addSendTask(SendTask sendTask) {
        Logger2.d("V2FCSLegacyManager", "addSendTask: roomClientId = " + currentRoomClientId + ", status = " + SdkStatus.getStatus());
        // Routes by the current room, not by the room of whatever triggered the request.
        if (currentRoomClientId == 0) {
            RequestDispatcher.getInstance().send(sendTask);
        } else {
            IV2ChatRoomInteract interact = (IV2ChatRoomInteract) InteractManager.getInstance().getInteract(IV2ChatRoomInteract.class);
            if (interact != null) {
                interact.addSendTask(currentRoomClientId, sendTask);
            } else {
                RequestDispatcher.getInstance().send(sendTask);
            }
        }
    }
}
