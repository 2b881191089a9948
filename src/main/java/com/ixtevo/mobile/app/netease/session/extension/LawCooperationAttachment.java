/*
 * Carries a lawyer cooperation message of type 206 with an offered fee and an application remark.
 * Both are kept as strings under the keys offerFee and applyRemark.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 律所跟单 律师合作消息
 */
public class LawCooperationAttachment extends CustomAttachment
{

    private static final String KEY_LAWS_OFFER_FEE = "offerFee";

    private static final String KEY_LAWS_APPLY_REMARK = "applyRemark";

    /**
     * offerFee is text, so the fee passes through as received, for example "500" or "500.00", with
     * no numeric checks.
     */
    private String offerFee;
    private String applyRemark;


    public LawCooperationAttachment()
    {
        super(CustomAttachmentType.LawyerCoopMsg);
    }

    public String getApplyRemark()
    {
        return applyRemark;
    }

    public String getOfferFee()
    {
        return offerFee;
    }

    @Override
    protected JSONObject packData()
    {
        JSONObject data = new JSONObject();
        data.put(KEY_LAWS_OFFER_FEE, offerFee);
        data.put(KEY_LAWS_APPLY_REMARK, applyRemark);
        return data;

    }

    @Override
    protected void parseData(JSONObject data)
    {
        // A missing key leaves the field null.
        offerFee = data.getString(KEY_LAWS_OFFER_FEE);
        applyRemark = data.getString(KEY_LAWS_APPLY_REMARK);
    }

    public void setApplyRemark(String applyRemark)
    {
        this.applyRemark = applyRemark;
    }

    public void setOfferFee(String offerFee)
    {
        this.offerFee = offerFee;
    }
}
