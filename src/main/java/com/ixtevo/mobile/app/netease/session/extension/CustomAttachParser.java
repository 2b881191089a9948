/*
 * Turns a custom message's JSON string into an attachment object and builds that string for
 * sending. The wire form is an outer object with an integer "type" and an optional "data" object.
 * packData writes it, and parse reads it back, picks a subclass by type and hands data to that
 * subclass's fromJson. CustomAttachment.toJson calls packData, so both directions share the same
 * two keys.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息解析器
 */
public class CustomAttachParser implements MsgAttachmentParser
{

    private static final String KEY_TYPE = "type";

    private static final String KEY_DATA = "data";

    /**
     * Writes the outer wrapper. A null data omits the "data" key, so packData(113, null) gives
     * {"type":113}.
     */
    public static String packData(int type, JSONObject data)
    {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_TYPE, type);
        if (data != null)
        {
            jsonObject.put(KEY_DATA, data);
        }
        return jsonObject.toJSONString();
    }

    /**
     * Returns null when the string cannot be parsed or has no type, because those failures are
     * caught below before attachment is assigned.
     */
    @Override
    public MsgAttachment parse(String json)
    {
        CustomAttachment attachment = null;
        try
        {
            JSONObject object = JSON.parseObject(json);
            // The value is unboxed into an int, so a missing type throws and control goes to the
            // catch block.
            int type = object.getInteger(KEY_TYPE);
            // May be null. fromJson then skips parsing, and the new attachment keeps its default
            // field values.
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type)
            {
                case CustomAttachmentType.Sticker:
                    attachment = new StickerAttachment();
                    break;

                case CustomAttachmentType.RTS:
                    attachment = new RTSAttachment();
                    break;

                case CustomAttachmentType.RedPacket:
                    attachment = new RedPacketAttachment();
                    break;

                case CustomAttachmentType.OpenedRedPacket:
                    attachment = new RedPacketOpenedAttachment();
                    break;

                case CustomAttachmentType.Guess:
                    attachment = new GuessAttachment();
                    break;

                // Only this case builds from data in its constructor and returns at once, skipping
                // fromJson below.
                case CustomAttachmentType.SnapChat:
                    return new SnapChatAttachment(data);

                case CustomAttachmentType.MultiRetweet:
                    attachment = new MultiRetweetAttachment();
                    break;

                case CustomAttachmentType.PhoneNumberMsg:
                    attachment = new PhoneNumberAttachment();
                    break;

                case CustomAttachmentType.NewOrderMsg:
                    attachment = new OrderAttachment();
                    break;

                case CustomAttachmentType.OrderListMsg:
                    attachment = new OrderListAttachment();
                    break;

                case CustomAttachmentType.SerTipConsultMsg_1:
                    attachment = new SerTipAttachment1();
                    break;

                case CustomAttachmentType.SerTipConsultMsg_2:
                    attachment = new SerTipAttachment2();
                    break;

                case CustomAttachmentType.LegalMsgIM:
                    attachment = new LegalMsgAttachment();
                    break;

                case CustomAttachmentType.PayTipMsg:
                    attachment = new PayTipAttachment();
                    break;

                case CustomAttachmentType.LawyerInfoMsg:
                    attachment = new LawyerInfoAttachment();
                    break;
                case CustomAttachmentType.ZhuanJiaTipMsg:
                    attachment = new ZhuanJiaTipAttachment();
                    break;
                case CustomAttachmentType.UrgeLawyerIM:
                    attachment = new UrgeImAttachment();
                    break;

                case CustomAttachmentType.DebtConsultMsg:
                    //债务超市
                    attachment = new DebtAttachment();
                    break;

                case CustomAttachmentType.ContractConsultMsg:
                    //合同
                    attachment = new ContractAttachment();
                    break;

                case CustomAttachmentType.LawsConsultMsg:
                    //法规
                    attachment = new LawsAttachment();
                    break;

                case CustomAttachmentType.TradeConsultMsg:
                    //法律环境
                    attachment = new TradeAttachment();
                    break;

                case CustomAttachmentType.EndConsultMsg:
                    //服券已到期
                    attachment = new LawyerServiceEndAttachment();
                    break;

                case CustomAttachmentType.LawyerCoopMsg:
                    //律师合作
                    attachment = new LawCooperationAttachment();
                    break;

                // Unknown types fall back to DefaultCustomAttachment, which keeps the raw data
                // text. For example, a type of 300 becomes one.
                default:
                    attachment = new DefaultCustomAttachment();
                    break;
            }

            // Runs only after a subclass has been chosen. If its parseData throws, the catch keeps
            // the attachment already created, so the caller gets it with the fields read before
            // the failure.
            attachment.fromJson(data);
        }
        catch (Exception e)
        {
        }

        return attachment;
    }

}
