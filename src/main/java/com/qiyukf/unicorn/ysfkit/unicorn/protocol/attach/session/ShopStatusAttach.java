/*
 * Attachment under flag 502, marked offline = false, whose result field is a JSON array string.
 * After parsing, afterParse turns that array into a map from shop id to session status, which
 * getShopStatusMap exposes.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session;

import android.text.TextUtils;

import com.netease.nimlib.util.JSONHelper;
import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachFlag;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@AttachFlag(offline = false, value = 502)
public class ShopStatusAttach extends Attachment {

    @AttachTag("result")
    private String result;

    /**
     * Untagged and derived only in parseShopStatus; it stays null until a non-empty result array
     * is parsed.
     */
    private Map<String, Integer> shopStatusMap;

    @Override
    protected void afterParse(JSONObject json) {
        parseShopStatus(json);
    }

    protected void parseShopStatus(JSONObject json) {
        super.afterParse(json);

        // A null or empty result skips parsing and leaves shopStatusMap null, not empty.
        JSONArray array = TextUtils.isEmpty(result) ? null : JSONHelper.parseArray(result);

        // An empty array also leaves the map null, so callers must handle null rather than an
        // empty map.
        if (array != null && array.length() > 0) {
            shopStatusMap = new HashMap<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject shopJson = JSONHelper.getJsonObject(array, i);
                // The id comes from the nested shop object under key id.
                String shopId = JSONHelper.getString(JSONHelper.getJSONObject(shopJson, "shop"), "id");
                JSONObject sessionStatusJson = JSONHelper.getJSONObject(shopJson, "sessionStatus");
                // Entries without a sessionStatus object are skipped, and a repeated shop id
                // overwrites the earlier status; for example,
                // [{"shop":{"id":"7"},"sessionStatus":{"status":2}}] gives {"7"=2}.
                if (sessionStatusJson != null) {
                    int status = JSONHelper.getInt(sessionStatusJson, "status");
                    shopStatusMap.put(shopId, status);
                }
            }
        }
    }

    public Map<String, Integer> getShopStatusMap() {
        return shopStatusMap;
    }
}
