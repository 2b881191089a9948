/*
 * Holds field key strings, each a compile-time constant that is public, static and final because
 * it sits in an interface. A constant's name does not always follow its key's spelling: the keys
 * mix snake_case, camelCase, all-lowercase and all-uppercase forms, and JSON key lookup is
 * case-sensitive, so a key must be used exactly as its value reads and never rebuilt from the
 * constant name.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant;

public interface FieldKeys {

    String bundleId = "bundleid";
    String originalQuestion = "original_question";
    String staffType = "stafftype";
    String matchedQuestion = "matched_question";
    String operatorEnable = "operator_enable";
    String answer = "answer";
    String version = "version";
    /**
     * msgidClientKey and msgIdClient differ only by the case of one letter, so they are two
     * distinct keys and cannot be swapped for each other.
     */
    String msgidClientKey = "msgidClient";
    /**
     * realStaffid keeps a capital S, while staffId further down is the all-lowercase "staffid";
     * the two are separate keys.
     */
    String realStaffId = "realStaffid";
    String msgIdClient = "msgIdClient";
    String qType = "qtype";
    String isAlreadyShowQuickEntry = "isAlreadyShowQuickEntry";
    String robotShuntSwitch = "robotShuntSwitch";
    String groupId = "groupid";
    String level = "level";
    String groupName = "groupname";
    String authToken = "authToken";
    String entries = "entries";
    String richMessage = "richmessage";
    String entryId = "entryid";
    String isClickReRequest = "isclickrerequest";
    String pushToken = "push_token";
    String messageInvite = "messageInvite";
    String isOpen = "is_open";
    String relatedSessionType = "related_session_type";
    String msgId = "msgId";
    String sessionTransferRobotSwitch = "session_transfer_robot_switch";
    /**
     * msgSessionId, sessionId ("sessionid") and oldSessionId ("old_sessionid") spell the session
     * part three different ways, so each must be matched literally.
     */
    String msgSessionId = "msgSessionId";
    String entranceChanged = "entranceChanged";
    String status = "status";
    String evaluate = "evaluate";
    String shop = "shop";
    String evaluation = "evaluation";
    String id = "id";
    String evaluationSuccess = "evaluation_success";
    String name = "name";
    String evaluationSetting = "evaluation_setting";
    String logo = "logo";
    String remarks = "remarks";
    String result = "result";
    /**
     * This key is written entirely in capitals, unlike every other key here.
     */
    String isEvaluator = "ISEVALUATOR";
    String inputSwitch = "inputSwitch";
    String evaluatorIsReStart = "evaluator_is_re_start";
    String staffReadSwitch = "staffReadSwitch";
    String title = "title";
    String sendingRate = "sendingRate";
    String desc = "desc";
    String setting = "setting";
    String picture = "picture";
    String sessionTransferSwitch = "session_transfer_switch";
    String url = "url";
    String evaluationTimeout = "evaluation_timeout";
    String cmd = "cmd";
    String show = "show";
    String enableEvaluationMultiTimes = "enable_evaluation_muttimes";
    String code = "code";
    String note = "note";
    String sessionEndSwitch = "session_end_switch";
    String staffId = "staffid";
    String price = "price";
    String sessionOpenSwitch = "session_open_switch";
    String staffName = "staffname";
    String payMoney = "payMoney";
    String sessionTimeoutSwitch = "session_timeout_switch";
    String oldSessionId = "old_sessionid";
    String orderCount = "orderCount";
    String showEvaluationButton = "show_evaluation_button";
    String message = "message";
    String orderId = "orderId";
    String bot = "bot";
    String sessionId = "sessionid";
    String orderTime = "orderTime";
    String ext = "ext";
    String iconUrl = "iconurl";
    /**
     * The value "orderStatus" differs from TemplateNames.orderStatus, which is "order_status", so
     * code that sees both constant sets must qualify the name to get the intended one.
     */
    String orderStatus = "orderStatus";
    String time = "time";
    String before = "before";
    String activity = "activity";
    String yxId = "yxId";
    String showNum = "showNum";
    String activityHref = "activityHref";
    String fromUser = "fromUser";
    /**
     * The value "inqueueNotify" keeps "queue" lowercase, unlike the constant name.
     */
    String inQueueNotify = "inqueueNotify";
    String orderSku = "orderSku";
    String user = "user";
    String content = "content";
    String template = "template";
    String kefu = "kefu";
    /**
     * Same string as TypeConstants.typeKey, so both name the same JSON field.
     */
    String type = "type";
    String actionText = "actionText";
    String imId = "imid";
    String deviceId = "deviceid";
    String actionTextColor = "actionTextColor";
    String pictureLink = "pictureLink";
    String exchange = "exchange";
    String sendByUser = "sendByUser";
    String userId = "userid";
    String productCustomField = "productCustomField";
    String foreignId = "foreignid";
    String isOpenCustomProduct = "isOpenCustomProduct";
    String userInfo = "userinfo";
    String question = "question";
    String trashWords = "trashWords";
    String questionId = "questionid";
    String auditResult = "auditResult";
    String answerType = "answer_type";
    String fromPage = "fromPage";
    String questionType = "question_type";
    String fromTitle = "fromTitle";
    String answerLabel = "answer_label";
    String fromCustom = "fromCustom";
    String answerFlag = "answer_flag";
    String fromType = "fromType";
    /**
     * The key is shortened to "answer_cnt" even though the constant name is answerCount.
     */
    String answerCount = "answer_cnt";
    String fromSubType = "fromSubType";
    String answerList = "answer_list";
    String fromIp = "fromIp";
    String operatorHintDesc = "operator_hint_desc";
}
