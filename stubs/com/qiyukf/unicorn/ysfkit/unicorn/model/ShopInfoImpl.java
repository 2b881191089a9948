// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.model;

import com.qiyukf.unicorn.ysfkit.unicorn.api.pop.ShopInfo;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.FieldKeys;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** The shop of a message's "shop" extension: id, name and logo. */
public class ShopInfoImpl implements ShopInfo {

    private String account;

    private String name;

    private String avatar;

    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public void fromMap(Map map) {
        account = map.get(FieldKeys.id) == null ? null : String.valueOf(map.get(FieldKeys.id));
        name = (String) map.get(FieldKeys.name);
        avatar = (String) map.get(FieldKeys.logo);
    }

    public void fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            account = object.optString(FieldKeys.id, null);
            name = object.optString(FieldKeys.name, null);
            avatar = object.optString(FieldKeys.logo, null);
        } catch (JSONException ignored) {
            // not a shop: left empty
        }
    }
}
