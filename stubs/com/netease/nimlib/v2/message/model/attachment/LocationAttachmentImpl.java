// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.message.model.attachment;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageLocationAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationAttachmentImpl implements V2NIMMessageLocationAttachment {
    private final double latitude;
    private final double longitude;
    private final String address;

    public LocationAttachmentImpl(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getAddress() {
        return address;
    }

    /** {"lat":..,"lng":..,"title":..} */
    @Override
    public String getRaw() {
        try {
            return new JSONObject().put("lat", latitude).put("lng", longitude).put("title", address).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
