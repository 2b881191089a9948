/*
 * Caches the NOS LBS response in a SharedPreferences file named "NOS_LBS_" + scope. It keeps the
 * LBS address, a semicolon-joined http upload server list, a derived https list and the save time.
 * All strings are stored Base64-encoded. saveResponse writes these values, getServerUrls reads the
 * lists back with https entries first, and isRecent clears the LBS address once the save time is
 * more than one day old.
 */
package com.netease.nimlib.v2.upload.lbs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.net.nos.util.HostUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NosLbsStorage {

    private final String scope;

    /**
     * Created lazily from the first Context passed in; Contexts passed later are ignored once this
     * is set.
     */
    private SharedPreferences preferences;

    public NosLbsStorage(String scope) {
        this.scope = scope;
    }

    private SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("NOS_LBS_" + scope, Context.MODE_PRIVATE);
        }
        return preferences;
    }


    public String getLbsKey(Context context) {
        return readEncoded(context, "nos_lbs_key");
    }


    public boolean isRecent(Context context) {
        long lastSaveTime = readLong(context, "nos_last_save_time_tag");
        // A value of 0 is the readLong default and means nothing has been saved yet.
        if (lastSaveTime <= 0) {
            return false;
        }

        // For example, a save at time t checked at t + 86,400,001 ms gives false.
        boolean isRecent = (System.currentTimeMillis() - lastSaveTime) <= ONE_DAY;

        if (!isRecent) {
            // 清除 lbs 缓存，保留 serverKey 和 httpsServerKey
            clearLbsKey(context);
        }
        return isRecent;
    }


    public void clearLbsKey(Context context) {
        // Null is stored as the encoding of an empty string, which readEncoded reads back as null.
        saveEncoded(context, "nos_lbs_key", null);
    }


    public void saveResponse(Context context, JSONObject response) {
        try {
            // A missing "lbs" or "upload" field throws JSONException and aborts the whole save,
            // including the timestamp.
            String lbs_ok = response.getString("lbs");
            Logger2.info("V2NosLbsStorage", "get nos lbs ip: " + lbs_ok);
            JSONArray array = response.getJSONArray("upload");
            String svrs = joinServerList(array);
            Logger2.info("V2NosLbsStorage", "get nos upload server ip string: " + svrs);
            // The https list is built only from entries that HostUtil.isIpAddress rejects.
            String httpsSvrs = joinServerList(filterServers(array));
            // The LBS address and http list are overwritten only when non-empty, so an empty
            // response keeps the previous values.
            if (!TextUtils.isEmpty(lbs_ok)) {
                saveEncoded(context, "nos_lbs_key", lbs_ok);
            }
            if (!TextUtils.isEmpty(svrs)) {
                saveEncoded(context, "nos_server_key", svrs);
                Logger2.debug("V2NosLbsStorage", "save http upload server ip: " + svrs);
            }

            // https
            if (!TextUtils.isEmpty(httpsSvrs)) {
                String httpsUrls = toHttps(httpsSvrs);
                saveEncoded(context, "nos_https_server_key", httpsUrls);
                Logger2.info("V2NosLbsStorage", "save https upload server ip: " + httpsUrls);
            } else {
                // Unlike the http list, the https list is cleared when the response yields none.
                saveEncoded(context, "nos_https_server_key", null);
            }

            // Written last, so the timestamp advances only after every field above parsed.
            saveLongValue(context, "nos_last_save_time_tag", System.currentTimeMillis());
            Logger2.info("V2NosLbsStorage", "save nos lbs response data");
        } catch (JSONException e) {
            Logger2.error("V2NosLbsStorage", "get json array exception", e);
        }
    }


    public JSONArray filterServers(JSONArray jsonArray) {
        JSONArray target = new JSONArray();
        if (jsonArray == null) return target;

        int size = jsonArray.length();
        if (size <= 0) return target;

        target = new JSONArray();
        for (int i = 0; i < size; i++) {
            try {
                String val = jsonArray.getString(i);
                if (!HostUtil.isIpAddress(val)) {
                    target.put(val);
                }
            } catch (JSONException ignore) {
            }
        }
        return target;
    }


    public String[] getServerUrls(Context context, boolean enableHttps) {
        String[] httpsServers = new String[0];
        if (enableHttps) {
            String hps = readEncoded(context, "nos_https_server_key");
            if (hps != null && !hps.isEmpty()) {
                // Splits on ";" to match the separator used by joinServerList.
                httpsServers = hps.split(";");
            }
        }
        String[] servers = new String[0];
        String data = readEncoded(context, "nos_server_key");
        if (data != null && !data.isEmpty()) {
            servers = data.split(";");
        }

        // https entries come first, e.g. 2 https and 3 http servers give 5 entries with https at
        // indices 0 and 1.
        String[] all = new String[httpsServers.length + servers.length];
        System.arraycopy(httpsServers, 0, all, 0, httpsServers.length);
        System.arraycopy(servers, 0, all, httpsServers.length, servers.length);
        return all;
    }

    private void saveLongValue(Context context, String key, long value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putLong(key, value);
        // apply writes asynchronously and reports no result, unlike the commit used by
        // NosUploadCache.
        editor.apply();
    }

    private long readLong(Context context, String key) {
        return getPreferences(context).getLong(key, 0L);
    }

    // 存储时，使用 Base64 编码
    private void saveEncoded(Context context, String key, String value) {
        try {
            SharedPreferences.Editor editor = getPreferences(context).edit();
            // NO_WRAP keeps the encoded text on one line; the bytes use the platform default
            // charset, matching the decode in readEncoded.
            String encoded = Base64.encodeToString(((value == null) ? "" : value).getBytes(), Base64.NO_WRAP);
            editor.putString(key, encoded);
            editor.apply();
        } catch (Exception e) {
            Logger2.error("V2NosLbsStorage", "error base 64", e);
        }
    }

    // 读取时，使用 Base64 解码
    private String readEncoded(Context context, String key) {
        try {
            String encoded = getPreferences(context).getString(key, null);
            if (TextUtils.isEmpty(encoded)) {
                return null;
            }
            byte[] raw = Base64.decode(encoded, Base64.NO_WRAP);
            return new String(raw);
        } catch (Exception e) {
            Logger2.error("V2NosLbsStorage", "error base 64", e);
        }
        return null;
    }

    private String joinServerList(JSONArray jsonArray) {
        if (jsonArray == null || jsonArray.length() == 0) {
            return null;
        }

        StringBuilder servers = new StringBuilder();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                servers.append(jsonArray.getString(i));
                // A separator is added only between items, so ["a","b","c"] becomes "a;b;c".
                if (i != jsonArray.length() - 1) {
                    servers.append(";");
                }
            }
        } catch (JSONException e) {
            // On a read error the servers joined so far are still returned.
            Logger2.error("V2NosLbsStorage", "get json string exception", e);
        }
        return servers.toString();
    }

    private String toHttps(String httpServerList) {
        if (httpServerList == null) return null;
        return httpServerList.replace("http://", "https://");
    }

    /**
     * 86,400,000 ms.
     */
    private static final long ONE_DAY = 60 * 60 * 24 * 1000L;
}
