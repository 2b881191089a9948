/*
 * Persists upload state in a SharedPreferences file tied to the device, model and instance, using
 * three key families: token strings keyed by scene and expiry, resumable-upload tokens under "bo/"
 * and file contexts under "fc/", the last two keyed by upload key. Every read or write resolves
 * the file again through getPrefs. Every write uses commit, so it blocks until the data is stored
 * and returns whether that succeeded. Methods keyed by upload key reject an empty key up front and
 * return null or false.
 */
package com.netease.nimlib.net.nos.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.net.nos.store.model.UploadToken;
import com.netease.nimlib.push.PushManager;

public class UploadCache {
    /**
     * Builds the key as scene + "_tokens_" + expiry, so scene "img" with expiry 3600 reads
     * "img_tokens_3600"; a null expiry concatenates as "null". Returns null when nothing is
     * stored, and unlike the upload-key methods it does not check for empty input.
     */
    public String queryTokens(String s, Long l) {
        String key = s + "_tokens_" + l;
        String kernelServices = getPrefs().getString(key, null);
        Logger2.d("UploadCache", "queryTokens: key=" + key + ", result=" + (kernelServices != null ? "found" : "not found"));
        return kernelServices;
    }

    /**
     * Must build the same key as saveTokens and queryTokens, or the stored entry is left in place;
     * returns commit's result.
     */
    public boolean clearTokens(String s, Long l) {
        SharedPreferences.Editor edit = this.getPrefs().edit();
        edit.remove(s + "_tokens_" + l);
        boolean success = edit.commit();
        Logger2.d("UploadCache", "clearTokens sceneKey=" + s + ", expireTime=" + l + ", success=" + success);
        return success;
    }

    public UploadToken queryBreakUploadToken(String s) {
        if (TextUtils.isEmpty(s)) {
            Logger2.e("UploadCache", "queryBreakUploadToken: uploadKey is empty, skip operation");
            return null;
        }
        String key = "bo/" + s;
        UploadToken d = null;
        String h = getPrefs().getString(key, null);
        // Parse runs only on a stored string; a missing entry returns null without calling
        // UploadToken.parse.
        if (h != null) {
            d = UploadToken.parse(h);
        }
        Logger2.d("UploadCache", "queryBreakUploadToken: uploadKey=" + s + ", token=" + (d != null ? "found" : "not found"));
        return d;
    }

    public boolean removeBreakUploadToken(String uploadKey) {
        if (TextUtils.isEmpty(uploadKey)) {
            Logger2.e("UploadCache", "removeBreakUploadToken: uploadKey is empty, skip operation");
            return false;
        }
        String key = "bo/" + uploadKey;
        Logger2.d("UploadCache", "removeBreakUploadToken: uploadKey=" + uploadKey);
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.remove(key);
        boolean commit = editor.commit();
        Logger2.d("UploadCache", "removeBreakUploadToken: commit result=" + commit);
        return commit;
    }

    /**
     * Overwrites any value under the same scene and expiry; passing null tokens stores null, which
     * SharedPreferences treats as removing the key.
     */
    public boolean saveTokens(String s, Long l, String s2) {
        String key = s + "_tokens_" + l;
        Logger2.d("UploadCache", "saveTokens: key=" + key + ", tokens=" + (s2 != null ? "non-null" : "null"));
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, s2);
        boolean commit = editor.commit();
        Logger2.d("UploadCache", "saveTokens: commit result=" + commit);
        return commit;
    }

    /**
     * Removes only the "fc/" entry; a break-upload token saved under the same upload key stays
     * until removeBreakUploadToken deletes it.
     */
    public boolean removeFileContext(String uploadKey) {
        if (TextUtils.isEmpty(uploadKey)) {
            Logger2.e("UploadCache", "removeFileContext: uploadKey is empty, skip operation");
            return false;
        }
        String key = "fc/" + uploadKey;
        Logger2.d("UploadCache", "removeFileContext: uploadKey=" + uploadKey);
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.remove(key);
        boolean commit = editor.commit();
        Logger2.d("UploadCache", "removeFileContext: commit result=" + commit);
        return commit;
    }

    public String queryFileContext(String uploadKey) {
        if (TextUtils.isEmpty(uploadKey)) {
            Logger2.e("UploadCache", "queryFileContext: uploadKey is empty, skip operation");
            return null;
        } else {
            String key = "fc/" + uploadKey;
            String contextValue = getPrefs().getString(key, null);
            Logger2.d("UploadCache", "queryFileContext: uploadKey=" + uploadKey + ", result=" + (contextValue != null ? "found" : "not found"));
            return contextValue;
        }
    }

    public boolean saveFileContext(String uploadKey, String context) {
        if (TextUtils.isEmpty(uploadKey)) {
            Logger2.e("UploadCache", "saveFileContext: uploadKey is empty, skip operation");
            return false;
        } else {
            String key = "fc/" + uploadKey;
            Logger2.d("UploadCache", "saveFileContext: uploadKey=" + uploadKey + ", context=" + (context != null ? "non-null" : "null"));
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.putString(key, context);
            boolean commit = editor.commit();
            Logger2.d("UploadCache", "saveFileContext: commit result=" + commit);
            return commit;
        }
    }

    public boolean saveBreakUploadToken(String uploadKey, UploadToken token) {
        if (TextUtils.isEmpty(uploadKey)) {
            Logger2.e("UploadCache", "saveBreakUploadToken: uploadKey is empty, skip operation");
            return false;
        } else {
            String key = "bo/" + uploadKey;
            // Stored as a string so queryBreakUploadToken can rebuild it with UploadToken.parse;
            // the "bo/" prefix keeps it apart from the file context saved under the same upload
            // key.
            String tokenValue = UploadToken.serialize(token);
            Logger2.d("UploadCache", "saveBreakUploadToken: uploadKey=" + uploadKey + ", token=" + (token != null ? "non-null" : "null"));

            SharedPreferences.Editor editor = getPrefs().edit();
            editor.putString(key, tokenValue);
            boolean commit = editor.commit();
            Logger2.d("UploadCache", "saveBreakUploadToken: commit result=" + commit);
            return commit;
        }
    }

    private SharedPreferences getPrefs() {
        // The file name embeds device id, model and instance id, so data written under one
        // combination is not found once any of them changes; the name is rebuilt and logged on
        // every call.
        String fileName = String.format("NimSDK_NOS_%s_%s_%s", PushManager.getDeviceId(), Build.MODEL, ClientConfig.getInstanceId());
        Logger2.d("UploadCache", "getSp: " + fileName);
        return ClientConfig.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
