/*
 * A sticker message attachment naming the catalog directory and the sticker within it; both
 * strings are written to and read from JSON under "catalog" and "chartlet".
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 贴图消息附件：贴图所在的目录与贴图名
 */
public class StickerAttachment extends CustomAttachment {

    private static final String KEY_CATALOG = "catalog";
    private static final String KEY_CHARTLET = "chartlet";

    private String catalog;
    private String chartlet;

    public StickerAttachment() {
        super(CustomAttachmentType.Sticker);
    }

    /**
     * Chains to the no-argument constructor so the Sticker type is set before the fields.
     */
    public StickerAttachment(String catalog, String chartlet) {
        this();
        this.catalog = catalog;
        this.chartlet = chartlet;
    }

    /**
     * Only the sticker name has a getter; the sticker viewholder shows it after its "[贴图]" label.
     */
    public String getChartlet() {
        return chartlet;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_CATALOG, catalog);
        data.put(KEY_CHARTLET, chartlet);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        catalog = data.getString(KEY_CATALOG);
        chartlet = data.getString(KEY_CHARTLET);
    }
}
