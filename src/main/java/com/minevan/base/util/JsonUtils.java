/*
 * Wraps a shared Gson from GsonHelper in lenient helpers: string lookups that fall back to a
 * default, list parsers that return null on any failure, and an asset reader. getList, getString,
 * getValue and readAsset only delegate to the longer-named methods.
 */
package com.minevan.base.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.minevan.base.gson.GsonHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON转换工具
 */
public class JsonUtils {
    private static Gson gson = GsonHelper.getGson();

    public static Gson getGson() {
        return gson;
    }

    public static String getJsonString(String json, String key) {
        String message = "";
        if (TextUtils.isEmpty(json)) {
            return message;
        } else {
            try {
                // Every failure is swallowed and leaves "": input that is not an object, a missing
                // key (get returns null, so getAsString throws), or a value that is an object,
                // array or JSON null. {"a":1} with key "a" gives "1".
                JsonElement jsonElement = new JsonParser().parse(json);
                if (!TextUtils.isEmpty(jsonElement.getAsJsonObject().get(key).getAsString())) {
                    message = jsonElement.getAsJsonObject().get(key).getAsString();
                }
            } catch (Exception ignored) {
            }
            return message;
        }
    }


    public static String readAssetFile(Context ctx, String fileName) {
        StringBuilder s = new StringBuilder();
        try {
            AssetManager am = ctx.getAssets();
            BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)));
            String next = "";
            // Lines are joined without separators, so newlines are lost; on IOException the text
            // read so far is returned, or "" if the file could not be opened.
            while (null != (next = br.readLine())) {
                s.append(next);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return s.toString();
    }

    public static <T> List<T> parseJsonList(String jsonString, Class<T> cls) {
        try {
            // Null input, non-array JSON or an element Gson cannot map all end in the catch and
            // return null, not an empty list.
            JsonArray jsonArray = new JsonParser().parse(jsonString).getAsJsonArray();
            List<T> listBean = new ArrayList<>();
            for (JsonElement json : jsonArray) {
                listBean.add(gson.fromJson(json, cls));
            }
            return listBean;
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> parseJsonListField(String jsonString, String listName, Class<T> cls) {
        try {
            // A missing member makes getAsJsonArray return null so the loop throws, and a
            // non-array member fails the cast; both return null.
            JsonArray jsonArray = new JsonParser().parse(jsonString).getAsJsonObject().getAsJsonArray(listName);
            List<T> listBean = new ArrayList<>();
            for (JsonElement json : jsonArray) {
                listBean.add(gson.fromJson(json, cls));
            }
            return listBean;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getJsonStringOrDash(String json, String key) {
        // Same lookup as getJsonString, but the fallback, including for empty input, is "--".
        String message = "--";
        if (TextUtils.isEmpty(json)) {
            return message;
        } else {
            try {
                JsonElement jsonElement = new JsonParser().parse(json);
                if (!TextUtils.isEmpty(jsonElement.getAsJsonObject().get(key).getAsString())) {
                    message = jsonElement.getAsJsonObject().get(key).getAsString();
                }
            } catch (Exception ignored) {
            }
            return message;
        }
    }

    public static <T> List<T> getList(String jsonString, String listName, Class<T> cls) {
        return parseJsonListField(jsonString, listName, cls);
    }

    public static String getString(String json, String key) {
        return getJsonString(json, key);
    }

    public static String getValue(String json, String key) {
        return getJsonString(json, key);
    }

    public static String readAsset(Context ctx, String fileName) {
        return readAssetFile(ctx, fileName);
    }
}
