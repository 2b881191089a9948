package com.ixtevo.mobile.app.netease.session.extension;

/**
 * 自定义消息类型
 */
public interface CustomAttachmentType
{
    //视频咨询
    int SerTipConsultMsg_1 = 101;
    /**
     * Values must stay unique across this interface, since the parser switch would fail to compile
     * on a duplicate case label. They are also sent in messages, so changing one breaks parsing of
     * messages already stored or sent by older clients.
     */
    int SerTipConsultMsg_2 = 102;

    //债务超市
    int DebtConsultMsg = 111;
    //合同
    int ContractConsultMsg = 112;
    //法规
    int LawsConsultMsg = 114;
    //法律环境
    int TradeConsultMsg = 115;
    /**
     * Listed out of numeric order: 113 sits between 112 and 114 in value.
     */
    int EndConsultMsg = 113;

    int Guess = 1;
    int SnapChat = 2;
    int Sticker = 3;
    int RTS = 4;
    int RedPacket = 5;
    int OpenedRedPacket = 6;
    /**
     * Hexadecimal 0x0f, which is 15.
     */
    int MultiRetweet = 0x0f;
    int PhoneNumberMsg = 199;
    //律师法务服务 订单详情
    int NewOrderMsg = 200;
    //律师法务服务 法务服务列表菜单
    int OrderListMsg = 201;
    //律师法务服务 邀请付款提醒
    int PayTipMsg = 202;
    //律师法务服务  律师信息
    int LawyerInfoMsg = 203;
    //律师法务服务 专家提醒
    int ZhuanJiaTipMsg = 204;
    //律师法务服务 催单请求
    int UrgeLawyerIM = 205;
    //律所跟单 律师合作消息
    int LawyerCoopMsg = 206;

    //法务超市
    int LegalMsgIM = 208;
}
