/*
 * Uploads local files to an OSS bucket through the Alibaba OSS Android SDK, using STS credentials,
 * bucket and endpoint read from AppPrefs when an instance is built. getInstance reuses one
 * instance until reset() clears it, so the next getInstance reads the prefs again. Both upload
 * methods check the file, pick a default folder, build an object key, start an asynchronous put
 * and then report a public https URL, progress or failure through UploadCallback. The static
 * fields and client are overwritten by each new instance.
 */
package com.ixtevo.mobile.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.ixtevo.mobile.app.AppPrefs;
import com.minevan.base.util.DeviceUtils;
import com.minevan.base.util.Logger2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLDecoder;

public class OssUploader {
    /**
     * Set lazily by getInstance and cleared by reset; the credential fields below are static too,
     * so a new constructor call replaces them for every holder.
     */
    private static OssUploader instance;
    private static String accessKeyId = "";
    private static String accessKeySecret = "";
    private static String bucketName = "";
    /**
     * Public URLs are built from this host, which the constructor sets to the configured endpoint's
     * host so the URL handed back matches where uploads go.
     */
    private String endpointHost = "oss-cn-shanghai.aliyuncs.com";
    /**
     * Raw endpoint from AppPrefs; it may carry an http or https scheme, which endpointHost drops.
     */
    private String endpoint = "";
    private static OSS ossClient;
    private static  String securityToken= "";

    public  OssUploader(){
        accessKeyId = AppPrefs.getOssAccessKey();
        accessKeySecret = AppPrefs.getOssSecretKey();
        bucketName = AppPrefs.getOssBucketName();
        securityToken= AppPrefs.getOssSecurityToken();
        endpoint = AppPrefs.getOssEndPoint();

        Logger2.info( "accessKeyId: " + accessKeyId);
        Logger2.info( "bucketName: " + bucketName);
        Logger2.info( "endpoint: " + endpoint);

        // An empty endpoint from prefs falls back to the fixed Shanghai host, so the client and
        // the URLs always have a host.
        if (TextUtils.isEmpty(endpoint)) {
            endpoint = "oss-cn-shanghai.aliyuncs.com";
            Logger2.info("endpoint is null, set it value: " + endpoint);
        }
        endpointHost = endpoint.replaceFirst("^https?://", "");

        // The provider keeps the values as read now; changed prefs take effect only through
        // reset() followed by getInstance().
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSLog.enableLog();
        // Replaces the static client, so uploads started from an older instance after this point
        // also go through the new client.
        ossClient = new OSSClient(com.minevan.base.app.AppConfig.getContext(), endpoint, credentialProvider);
        Logger2.info("oss instance created");
        Logger2.info("accessKeyId == " + accessKeyId);
    }

    public static OssUploader getInstance( ) {
        // The prefs are read only when a new instance is built here.
        if (instance == null){
            instance = new OssUploader();

        }
        return instance;
    }

    public static void reset() {
        // Existing references keep working, but the next getInstance builds a fresh uploader from
        // the current prefs.
        instance = null;
    }

    public void uploadAvatarFromPath(Context context, String folderName, String localImagePath, UploadCallback callback){
        // A null path throws NullPointerException from the File constructor before any callback is
        // called.
        File localFile = new File(localImagePath);
        uploadAvatar(context, folderName, localFile, callback);
    }

    public void uploadAvatar(Context context, String folderName, File localImageFile, UploadCallback callback) {

        if (localImageFile == null || !localImageFile.exists()) {
            // Reported at once on the calling thread, with an empty error code and request 0, e.g.
            // "/sdcard/a.png not found!".
            callback.onFailure2("", (localImageFile == null ? "null" : localImageFile.getAbsolutePath()) + " not found!", 0);
            return;
        }

        if(folderName == null || folderName.trim().length() == 0){
            folderName = "avatar";
        }

        // A fresh UUID names each upload, and ".png" is always appended whatever the source
        // format: "avatar/<uuid>.png".
        String imageName = DeviceUtils.getUuid();
        String imagePath = localImageFile.getAbsolutePath();

        String objectKey = folderName + File.separator + imageName + ".png";
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, imagePath);

        // The listener is empty, so onProgress2 is never called for avatar uploads.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>(){
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger2.info("PutObject : UploadSuccess");
                Logger2.info("PutObject|ETag: " + result.getETag());
                Logger2.info("PutObject|RequestId: " + result.getRequestId());
                String imageUrlYuan = "https://" + bucketName + "." + endpointHost + File.separator + objectKey;
                Logger2.info("PutObject|imageUrlYuan: " + imageUrlYuan);

                // Decodes %xx sequences and turns any '+' into a space before the URL reaches the
                // caller.
                String imageUrlDecodeYuan = URLDecoder.decode(imageUrlYuan);
                callback.onSuccess2(imageUrlDecodeYuan, 0);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    Logger2.error("ErrorCode: " + serviceException.getErrorCode());
                    Logger2.error("RequestId: " + serviceException.getRequestId());
                    Logger2.error("HostId: " + serviceException.getHostId());
                    Logger2.error("RawMessage: " + serviceException.getRawMessage());
                }
                // Avatar failures always report an empty error code, even when the service
                // returned one.
                callback.onFailure2("", "上传失败", 0);
            }
        });
    }

    public void uploadFile(Context context, String folderName, File localImageFile, UploadCallback callback) {

        if (localImageFile == null || !localImageFile.exists()) {
            callback.onFailure2("", (localImageFile == null ? "null" : localImageFile.getAbsolutePath()) + " not found!", 0);
            return;
        }

        if(folderName == null || folderName.trim().length() == 0){
            folderName = "attachment";
        }

        DeviceUtils.getUuid();
        String imagePath = localImageFile.getAbsolutePath();

        String fileName = FileUtil.getFileNameFromPath(imagePath);

        if( FileUtil.hasExtentsion(fileName)){
            FileUtil.getExtensionName(fileName);
        }

        // The key keeps the local file name from FileUtil, so uploading two files with the same
        // name into the same folder writes to the same object and the later upload replaces the
        // earlier one.
        String objectKey = folderName + File.separator + fileName;
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, imagePath);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>(){
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Forwards the SDK's byte counts with the object key so callers can track several
                // uploads at once.
                callback.onProgress2(request.getObjectKey(), currentSize, totalSize);
            }
        });
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger2.info("PutObject: UploadSuccess");
                Logger2.info("PutObject|ETag: " + result.getETag());
                Logger2.info("PutObject|RequestId: " + result.getRequestId());
                // Unlike the avatar path, this URL is returned without URL decoding.
                String imageUrlYuan = "https://" + bucketName + "." + endpointHost + File.separator + objectKey;
                callback.onSuccess2(imageUrlYuan, 0);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                // Every failure reaches the callback; a client-side failure alone (such as
                // network loss) is reported with an empty error code.
                if (serviceException != null) {
                    Logger2.error("ErrorCode: " + serviceException.getErrorCode());
                    Logger2.error("RequestId: " + serviceException.getRequestId());
                    Logger2.error("HostId: " + serviceException.getHostId());
                    Logger2.error("RawMessage: " + serviceException.getRawMessage());
                }
                callback.onFailure2(serviceException != null ? serviceException.getErrorCode() : "", "上传失败，请稍后重试~", 0);
            }
        });
    }

    /**
     * Reads the whole file into memory in 1 KB chunks; an empty file gives an empty array, and a
     * missing or unreadable file gives null.
     */
    public byte[] readFileBytes(File file)  {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] temp = new byte[1024];
            int len = 0;
            while((len = fis.read(temp)) != -1){
                bos.write(temp, 0, len);
            }
            fis.close();
            bos.close();
            return bos.toByteArray();
        }catch (FileNotFoundException e) {
            e.printStackTrace();
        }catch (IOException e ) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This class always passes 0 as the request value, and only uploadFile calls onProgress2.
     */
    public interface UploadCallback{
        void onSuccess2(String imageUrl, int request);
        void onProgress2(String objectKey, long currentSize, long totalSize);
        void onFailure2(String errorCode, String message, int request);
    }
}
