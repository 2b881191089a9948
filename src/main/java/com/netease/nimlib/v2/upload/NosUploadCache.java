/*
 * Persists upload state in a per-user SharedPreferences file. Scene token strings are stored under
 * sceneKey + "_tokens_" + expireTime, break-upload tokens under "bo/" + path, and file contexts
 * under "fc/" + path. Every method resolves the preferences file afresh on each call and writes
 * with commit, returning the synchronous result. The path-based methods refuse an empty path by
 * returning false or null, while the token-string methods do not check sceneKey.
 */
package com.netease.nimlib.v2.upload;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.net.nos.upload.model.BreakUploadToken;
import com.netease.nimlib.push.PushClient;

public class NosUploadCache {

    private final String scope;

    public NosUploadCache(String scope) {
        this.scope = scope;
    }


    public String queryTokens(String sceneKey, Long expireTime) {
        // For example, scene "img" with expireTime 3600 reads "img_tokens_3600"; a null expireTime
        // concatenates as "img_tokens_null".
        String key = sceneKey + "_tokens_" + expireTime;
        String tokens = getPreferences().getString(key, null);
        Logger2.debug("V2NosUploadCache", "queryTokens: key=" + key + ", result=" + (tokens != null ? "found" : "not found"));
        return tokens;
    }


    public boolean clearTokens(String sceneKey, Long expireTime) {
        SharedPreferences sp = getPreferences();
        SharedPreferences.Editor editor = sp.edit();
        String key = sceneKey + "_tokens_" + expireTime;
        editor.remove(key);
        // commit writes synchronously and returns false if persisting failed; removing a key that
        // is absent still commits.
        boolean success = editor.commit();
        Logger2.debug("V2NosUploadCache", "clearTokens sceneKey=" + sceneKey + ", expireTime=" + expireTime + ", success=" + success);
        return success;
    }


    public BreakUploadToken queryBreakUploadToken(String path) {
        if (TextUtils.isEmpty(path)) {
            Logger2.error("V2NosUploadCache", "queryBreakUploadToken: path is empty, skip operation");
            return null;
        }

        // The "bo/" prefix keeps break-upload tokens apart from the "fc/" file context stored for
        // the same path.
        String key = "bo/" + path;
        String value = getPreferences().getString(key, null);
        // A missing entry yields null without calling deserialize; the stored format belongs to
        // BreakUploadToken.
        BreakUploadToken token = value != null ? BreakUploadToken.deserialize(value) : null;
        Logger2.debug("V2NosUploadCache", "queryBreakUploadToken: path=" + path + ", token=" + (token != null ? "found" : "not found"));
        return token;
    }


    public boolean removeBreakUploadToken(String path) {
        if (TextUtils.isEmpty(path)) {
            Logger2.error("V2NosUploadCache", "removeBreakUploadToken: path is empty, skip operation");
            return false;
        }

        String key = "bo/" + path;
        Logger2.debug("V2NosUploadCache", "removeBreakUploadToken: path=" + path);
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.remove(key);
        boolean success = editor.commit();
        Logger2.debug("V2NosUploadCache", "removeBreakUploadToken: commit result=" + success);
        return success;
    }


    public boolean saveTokens(String sceneKey, Long expireTime, String uploadTokens) {
        String key = sceneKey + "_tokens_" + expireTime;
        Logger2.debug("V2NosUploadCache", "saveTokens: key=" + key + ", tokens=" + (uploadTokens != null ? "non-null" : "null"));
        SharedPreferences.Editor editor = getPreferences().edit();
        // On Android, putString with a null value acts as remove, so saving null tokens clears the
        // entry.
        editor.putString(key, uploadTokens);
        boolean success = editor.commit();
        Logger2.debug("V2NosUploadCache", "saveTokens: commit result=" + success);
        return success;
    }


    public boolean removeFileContext(String path) {
        if (TextUtils.isEmpty(path)) {
            Logger2.error("V2NosUploadCache", "removeFileContext: path is empty, skip operation");
            return false;
        }

        String key = "fc/" + path;
        Logger2.debug("V2NosUploadCache", "removeFileContext: path=" + path);
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.remove(key);
        boolean success = editor.commit();
        Logger2.debug("V2NosUploadCache", "removeFileContext: commit result=" + success);
        return success;
    }


    public String queryFileContext(String path) {
        if (TextUtils.isEmpty(path)) {
            Logger2.error("V2NosUploadCache", "queryFileContext: path is empty, skip operation");
            return null;
        }

        String key = "fc/" + path;
        String value = getPreferences().getString(key, null);
        Logger2.debug("V2NosUploadCache", "queryFileContext: path=" + path + ", result=" + (value != null ? "found" : "not found"));
        return value;
    }


    public boolean saveFileContext(String path, String fileContext) {
        if (TextUtils.isEmpty(path)) {
            Logger2.error("V2NosUploadCache", "saveFileContext: path is empty, skip operation");
            return false;
        }

        String key = "fc/" + path;
        Logger2.debug("V2NosUploadCache", "saveFileContext: path=" + path + ", context=" + (fileContext != null ? "non-null" : "null"));
        SharedPreferences.Editor editor = getPreferences().edit();
        // A null fileContext likewise removes the "fc/" entry rather than storing text.
        editor.putString(key, fileContext);
        boolean success = editor.commit();
        Logger2.debug("V2NosUploadCache", "saveFileContext: commit result=" + success);
        return success;
    }


    public boolean saveBreakUploadToken(String path, BreakUploadToken token) {
        if (TextUtils.isEmpty(path)) {
            Logger2.error("V2NosUploadCache", "saveBreakUploadToken: path is empty, skip operation");
            return false;
        }

        String key = "bo/" + path;
        // Serialization is delegated to BreakUploadToken, so queryBreakUploadToken must use the
        // matching deserialize.
        String value = BreakUploadToken.serialize(token);
        Logger2.debug("V2NosUploadCache", "saveBreakUploadToken: path=" + path + ", token=" + (token != null ? "non-null" : "null"));
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        boolean success = editor.commit();
        Logger2.debug("V2NosUploadCache", "saveBreakUploadToken: commit result=" + success);
        return success;
    }


    private SharedPreferences getPreferences() {
        // The file name is rebuilt on every call from client id, device model, app key and current
        // account. A change of account therefore switches to a different file, and earlier entries
        // stop being visible.
        String name = String.format("NOS_Upload_Tk_%s_%s_%s_%s", PushClient.getClientId(), Build.MODEL, ClientConfig.getAppKey(), AccountHelper.getAccount());
        Logger2.debug("V2NosUploadCache", "getSp: " + name);
        return ClientConfig.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
