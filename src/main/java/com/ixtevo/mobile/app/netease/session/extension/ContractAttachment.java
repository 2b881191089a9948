/*
 * Carries a contract message of type 112 with four text fields: title, icon address, page address
 * and download address. It converts them to and from the data object that CustomAttachment wraps
 * together with the type.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 合同咨询消息
 */
public class ContractAttachment extends CustomAttachment
{
    // 合同名称
    private static final String KEY_CONTRACT_TITLE = "title";

    // 合同图标
    private static final String KEY_CONTRACT_ICON_URL = "iconUrl";

    // 合同地址
    private static final String KEY_CONTRACT_URL = "url";

    // 合同下载地址
    private static final String KEY_CONTRACT_DOWNLOAD_URL = "downLoadUrl";

    private String title;

    private String iconUrl;

    private String url;

    private String downLoadUrl;

    public String getDownLoadUrl()
    {
        return downLoadUrl;
    }

    public String getIconUrl()
    {
        return iconUrl;
    }

    public String getTitle()
    {
        return title;
    }

    public String getUrl()
    {
        return url;
    }

    public ContractAttachment()
    {
        // Fixes the type to ContractConsultMsg (112), which CustomAttachParser matches to create
        // this class when a message arrives.
        super(CustomAttachmentType.ContractConsultMsg);
    }

    @Override
    protected JSONObject packData()
    {
        // The keys match those read in parseData. A null field is still put here, but fastjson's
        // default toJSONString leaves null entries out, so setting only a title gives data with
        // just {"title":...}.
        JSONObject data = new JSONObject();
        data.put(KEY_CONTRACT_TITLE, title);
        data.put(KEY_CONTRACT_ICON_URL, iconUrl);
        data.put(KEY_CONTRACT_URL, url);
        data.put(KEY_CONTRACT_DOWNLOAD_URL, downLoadUrl);
        return data;

    }

    @Override
    protected void parseData(JSONObject data)
    {
        title = data.getString(KEY_CONTRACT_TITLE);
        iconUrl = data.getString(KEY_CONTRACT_ICON_URL);
        url = data.getString(KEY_CONTRACT_URL);
        downLoadUrl = data.getString(KEY_CONTRACT_DOWNLOAD_URL);
    }

    public void setDownLoadUrl(String downLoadUrl)
    {
        this.downLoadUrl = downLoadUrl;
    }

    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }
}
