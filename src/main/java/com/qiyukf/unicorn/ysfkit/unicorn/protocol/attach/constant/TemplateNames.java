package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant;

/**
 * Template name strings. They are compared against names in the payload, so values must stay
 * exactly as sent.
 */
public interface TemplateNames {

    /**
     * 模板 - 机器人表单
     */
    String botFormTemplate = "qiyu_template_botForm";
    /**
     * 模板 - 混合回复
     */
    String mixReplyTemplate = "qiyu_template_mixReply";
    /**
     * 模板 - 卡片按钮工具条
     */
    String actionList = "action_list";
    /**
     * 模板 - 活动页
     */
    String activePage = "active_page";
    /**
     * 模板 - 物流信息
     */
    String orderLogistic = "order_logistic";
    /**
     * 模板 - 订单信息
     */
    String orderDetail = "order_detail";
    /**
     * 模板 - 订单列表
     */
    String orderList = "order_list";
    /**
     * 模板 - 退款信息
     */
    String refundDetail = "refund_detail";
    /**
     * 模板 - 订单状态
     */
    String orderStatus = "order_status";
    /**
     * 模板 - 错误
     */
    String errorMsg = "error_msg";
    /**
     * 模板 - bot表单
     */
    String botForm = "bot_form";
    /**
     * 模板 - 页面的控件容器
     */
    String staticUnion = "static_union";
    /**
     * 模板 - 卡片容器信息
     */
    String cardLayout = "card_layout";
    /**
     * 模板 - 详情
     */
    String detailView = "detail_view";
    /**
     * 模板 - 键值对多列
     */
    String pair = "pair";
    /**
     * 模板 - 自定义
     */
    String custom = "custom";
    /**
     * 模板 - 混合类型
     */
    String mixReply = "mix_reply";
    /**
     * 模板 - 自定义抽屉
     */
    String drawerList = "drawer_list";
    /**
     * 模板 - 气泡
     */
    String bubbleList = "bubble_list";
    /**
     * 模板 - 气泡节点列表
     */
    String bubbleNodeList = "bubble_node_list";
    /**
     * 模板 - 横向滑动标签
     */
    String horizontalSlidingLabel = "horizontal_sliding_label";
    /**
     * 模板 - 横向滑动列表
     */
    String horizontalSlidingList = "horizontal_sliding_list";
    /**
     * 模板 - 单选按钮
     */
    String radioButton = "radio_button";
    /**
     * 模板 - 自动工单
     */
    String autoWorksheet = "auto_worksheet";
    /**
     * 模板 - 自动工单
     */
    String ysfTemplateAutoWorksheet = "ysf_template_auto_worksheet";
    /**
     * 模板 - 自定义控件商品
     */
    String qiyuTemplateGoods = "qiyu_template_goods";
    /**
     * 模板 - 自定义控件
     */
    String qiyuTemplateItem = "qiyu_template_item";
    /**
     * 模板 - 自定义控件文字
     */
    String qiyuTemplateText = "qiyu_template_text";
}
