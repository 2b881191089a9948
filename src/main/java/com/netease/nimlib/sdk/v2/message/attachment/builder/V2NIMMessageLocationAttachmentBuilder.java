/*
 * Builder for a location attachment. The coordinate setters keep only values within the valid
 * latitude and longitude ranges, and build hands latitude, longitude and address to
 * LocationAttachmentImpl.
 */
package com.netease.nimlib.sdk.v2.message.attachment.builder;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageLocationAttachment;
import com.netease.nimlib.v2.message.model.attachment.LocationAttachmentImpl;

/**
 * 定位附件构造类
 */
public final class V2NIMMessageLocationAttachmentBuilder {

    // 经度
    private double longitude;
    // 纬度
    private double latitude;
    // 地址信息
    private String address;

    private V2NIMMessageLocationAttachmentBuilder() {
    }

    public static V2NIMMessageLocationAttachmentBuilder builder() {
        return new V2NIMMessageLocationAttachmentBuilder();
    }

    public V2NIMMessageLocationAttachment build() {
        // The constructor takes latitude before longitude, the reverse of the field declaration
        // order, so the order here matters.
        return new LocationAttachmentImpl(
                latitude,
                longitude,
                address
        );
    }

    public V2NIMMessageLocationAttachmentBuilder withAddress(String address) {
        this.address = address;
        return this;
    }

    public V2NIMMessageLocationAttachmentBuilder withLatitude(double latitude) {
        // Accepts the inclusive range -90.0 to 90.0. An out-of-range value such as 91.0 is
        // ignored, and the latitude stays at its earlier value, 0.0 if never set.
        if (!(latitude < -90.0) && !(latitude > 90.0)) {
            this.latitude = latitude;
        }
        return this;
    }

    public V2NIMMessageLocationAttachmentBuilder withLongitude(double longitude) {
        // Accepts the inclusive range -180.0 to 180.0. For example, 181.0 is ignored and the
        // previous longitude is kept.
        if (!(longitude < -180.0) && !(longitude > 180.0)) {
            this.longitude = longitude;
        }
        return this;
    }
}
