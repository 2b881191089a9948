/*
 * Turns app interactions into analytics events: each public tracker builds an org.json JSONObject
 * of snake_case properties from its arguments and hands it, with a fixed or caller-supplied event
 * name, to sendEvent. Most trackers wrap building and sending in a try that catches any Exception
 * and passes its message to Logger2.error, so a bad argument drops that one event instead of
 * reaching the caller. trackEventDirect, trackAccountAddRecovery and
 * trackFindRelationshipDetailsClick call sendEvent with a null payload and no try. The class holds
 * no state besides its static event-name strings, so trackers may be called in any order. List
 * arguments become JSONArray properties, null String arguments leave their key out, and non-finite
 * doubles make put throw.
 */
package com.ixtevo.mobile.app.utils;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.minevan.base.util.Logger2;

/**
 * 统计事件
 *
 */
public class AnalyticsEvents {

    //我 - 律师认证入口-点击
    public static String lawyerCertificationEnterEvent = "lawyer_certification_enter_button_click";
    //我 - 律师认证提交信息按钮-点击
    public static String lawyerCertificationSubmitEvent = "lawyer_certification_submit_info_button_click";
    //我 - 提交信息之后弹窗下一步-点击
    public static String lawyerCertificationNextEvent = "lawyer_certification_next_button_click";

    //vip使用分析
    public static String vipUsageAnalysisEvent = "VIP_usage_analysis";
    //vip优惠券使用
    public static String vipCouponsUseEvent = "VIP_coupons_use";

    /**
     * 详情支付页面浏览
     *
     * @param source
     */
    public static void trackVipPayPageView(String source){
        // Records the page that led to the VIP payment page under source_page_name. A null source
        // makes put remove the key, so the event still goes out, but with an empty object.
        try{
            JSONObject object = new JSONObject();
            object.put("source_page_name",source);
            sendEvent("vip_pay_page_view",object);
        }catch (Exception e){
            // put declares the checked JSONException, so the try is needed for this to compile.
            // The catch also stops anything thrown by sendEvent from reaching the caller; only the
            // message is passed to Logger2.error and the event is not retried.
            Logger2.error(e.getMessage());
        }
    }

    /**
     * ai入口点击
     * @param button AI入口设置按钮名称
     */
    public static void trackAiEntranceClick(String button){
        // button_name holds the AI entry button label. The same key is used by
        // trackAccountIntroductionClick, trackCorporateLawButtonClick,
        // trackAccountValueServiceClick and others, so only the event name tells these payloads
        // apart.
        try{
            JSONObject object = new JSONObject();
            object.put("button_name", button);
            sendEvent("AI_entrance_click", object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 普通律所合同-模块打开
     * @param module
     */
    public static void trackContractModularDetailsClick(String module) {
        // contract_modular_name is sent exactly as the caller gives it. Nothing here trims,
        // validates or maps the module string.
        try{
            JSONObject object = new JSONObject();
            object.put("contract_modular_name", module);
            sendEvent("contract_modular_details_click", object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 普通律所合同-模块搜索结果查看
     * @param source 结果查看来源模块
     */
    public static void trackContractModularSearchResult(String source) {
        // source_modular names the module that the search result was opened from. It is the only
        // property of contract_modular_search_result.
        try{
            JSONObject object = new JSONObject();
            object.put("source_modular", source);
            sendEvent("contract_modular_search_result", object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 点击o律师详情页
     */
    public static void trackOlawyerDetailsClick(String moduleName) {
        // Sends click_olawyer_details_page with module_name as its single property. A null
        // moduleName gives an empty payload rather than a skipped event.
        try {
            JSONObject object = new JSONObject();
            object.put("module_name", moduleName);
            sendEvent("click_olawyer_details_page", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 没有参数的事件
     */
    public static void trackEvent(String eventName) {
        // Passes null rather than an empty JSONObject, so the receiver gets no payload at all.
        // Unlike trackEventDirect, anything sendEvent throws is caught and logged here.
        try{
            sendEvent(eventName,null);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 我-功能介绍点击
     * @param button
     */
    public static void trackAccountIntroductionClick(String button){
        // Same single-key shape as trackAiEntranceClick, reusing button_name, but sent under
        // account_introduction_click.
        try{
            JSONObject object = new JSONObject();
            object.put("button_name",button);
            sendEvent("account_introduction_click",object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 我-设置密码
     * @param way
     */
    public static void trackAccountPasswordSetting(String way){
        // setting_method records how the password was set. The value is whatever string the caller
        // passes, with no fixed set of choices enforced here.
        try{
            JSONObject object = new JSONObject();
            object.put("setting_method",way);
            sendEvent("account_password_setting",object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 账号信息提醒列表
     * @param sourcePageName
     */
    public static void trackAccountReminderList(String sourcePageName){
        // Uses the same source_page_name key as trackAccountReminderDetails, which adds
        // reminder_type for the details view of the same list.
        try{
            JSONObject object = new JSONObject();
            object.put("source_page_name",sourcePageName);
            sendEvent("account_reminder_list",object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 我-智能引流入口
     * @param functionName
     */
    public static void trackAccountSmartDrainage(String functionName){
        // function_name is also the key used by trackTestButtonClick. The event name is passed
        // exactly as written, including its capital S.
        try{
            JSONObject object = new JSONObject();
            object.put("function_name",functionName);
            sendEvent("account_Smart_drainage",object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 我-功能说明浏览
     * @param sourcePageName
     */
    public static void trackAccountFunctionDescriptionBrowse(String sourcePageName){
        // Same payload key as trackVipPayPageView and trackAccountReminderList, sent under
        // account_function_description_browse.
        try{
            JSONObject object = new JSONObject();
            object.put("source_page_name",sourcePageName);
            sendEvent("account_function_description_browse",object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 注册结果
     * @param way 分别为微信和密码登陆
     * @param isSuccess 是否成功 true成功
     */
    public static void trackRegisterSuccess(String way, String reason, boolean isSuccess) {
        // Three properties go into one payload. is_success is a primitive boolean and so is always
        // present, while a null way or reason drops its own key. Example: ("wechat", null, true)
        // sends {loading_method:"wechat", is_success:true} with no fail_reason.
        try{
            JSONObject object = new JSONObject();
            object.put("loading_method", way);
            object.put("fail_reason", reason);
            object.put("is_success", isSuccess);
            sendEvent("is_register_success", object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }
    /**
     * DD事件
     */
    public static void trackDdEvent(String eventName,String ddArea, String ddType) {
        // The caller chooses the event name, and DD_area and DD_type are the only properties.
        // Either value may be null independently; the other key is still sent.
        try{
            JSONObject object = new JSONObject();
            object.put("DD_area", ddArea);
            object.put("DD_type", ddType);
            sendEvent(eventName,object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 超a筛选范围确定
     * @param area 选择的区域范围
     * @param range 选择的案由范围
     */
    public static void trackCaseDatabaseFilterSet(String area, String range) {
        try{
            JSONObject object = new JSONObject();
            // TextUtils.isEmpty is true for both null and the empty string, so both fall back to
            // the defaults below. A string of spaces is not empty and is sent unchanged.
            if (TextUtils.isEmpty(area)) {
                // Fixed default label that is sent in place of a missing area, so
                // area_filter_selected is never left out of this event.
                area = "全国";
            }
            if (TextUtils.isEmpty(range)) {
                // A fixed label likewise replaces a missing range. Example: ("", null) sends
                // area_filter_selected and target_amount_selected with the two default labels
                // instead of dropping either key.
                range = "标的不限";
            }
            object.put("area_filter_selected", area);
            object.put("target_amount_selected", range);
            sendEvent("case_database_filter_set", object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 分享的相关统计
     * @param pageName 当前页面名称
     * @param shareMethod 分享方式，分享到微信，微信朋友圈，微信群OA
     * @param shareType 分享的内容类型，对应分享渠道
     * @param shareContentTitle 分享的内容标题
     */
    public static void trackShareClick(String pageName, String shareMethod, String shareType, String shareContentTitle) {
        // Four properties go under share_click, and any null argument drops only its own key.
        // Example: ("home", "wechat", null, "Title") sends page_name, share_method and
        // share_content_title but not share_content_type.
        try{
            JSONObject object = new JSONObject();
            object.put("page_name", pageName);
            object.put("share_method", shareMethod);
            object.put("share_content_type", shareType);
            object.put("share_content_title", shareContentTitle);
            sendEvent("share_click", object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 人工添加企业监控结果
     * @param pageName 当前页面
     * @param companyName 被监控的企业名称
     */
    public static void trackMonitorCompanyAdd(String pageName, String companyName) {
        // current_page_name and company_name make up the monitor_company_add payload. The company
        // name is sent as given, with no lookup or normalisation.
        try{
            JSONObject object = new JSONObject();
            object.put("current_page_name", pageName);
            object.put("company_name", companyName);
            sendEvent("monitor_company_add", object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 单个属性事件
     */
    public static void trackEventProperty(String eventName,String key ,String value) {
        // Builds a one-entry payload {key: value} for any event. A null value leaves the payload
        // empty. A null key with a non-null value makes put throw, so the whole event is skipped
        // and only logged.
        try{
            JSONObject object = new JSONObject();
            object.put(key, value);
            sendEvent(eventName,object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 尽调报告浏览
     * @param sampleType 浏览的例子名称
     * @param reportType 浏览的例子中生成的报告
     */
    public static void trackDueDiligenceReportView(String sampleType, String reportType) {
        // sample_type_view and report_type_produce are filled from the two arguments in order.
        // Each is dropped independently when null.
        try{
            JSONObject object = new JSONObject();
            object.put("sample_type_view", sampleType);
            object.put("report_type_produce", reportType);
            sendEvent("due_diligence_report_view", object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 单个属性事件
     * 值和属性反过来了
     */
    public static void trackEventPropertyReversed(String eventName,String value,String key) {
        // Behaves like trackEventProperty except for argument order: the second argument is stored
        // as the value and the third as the key. Example: ("ev", "A", "type") sends ev with
        // {type:"A"}.
        try{
            JSONObject object = new JSONObject();
            object.put(key, value);
            sendEvent(eventName,object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 浏览领取律师详情
     * @param name 律师名称
     * @param court 管辖法院
     */
    public static void trackBrowseLawyerDetails(String name, String court) {
        // lawyer_name and lawyer_court are the same keys that trackClaimButtonClick sends, which
        // adds is_match on top.
        try{
            JSONObject object = new JSONObject();
            object.put("lawyer_name", name);
            object.put("lawyer_court", court);
            sendEvent("browse_lawyer_details", object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 工作台发布页浏览
     * @param type 是找律师还是找案源
     * @param remindType 是否点了触发工作台发布页的提示气泡或者红点
     */
    public static void trackWorkbenchReleasePage(String type, String remindType) {
        // publish_type and reminder_type are stored as plain strings. reminder_type is also the
        // key used by trackReminderSet and trackAccountReminderDetails.
        try{
            JSONObject object = new JSONObject();
            object.put("publish_type", type);
            object.put("reminder_type", remindType);
            sendEvent("workbench_release_page", object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 消息推送点击跳转
     * @param pageName 点击推送显示的页面
     * @param pushTitle 点击推送显示的内容标题
     */
    public static void trackPushClick(String pageName, String pushTitle) {
        // redirect_page_name and push_title describe where the tapped push notification led. Both
        // are optional in the sense that null drops the key.
        try{
            JSONObject object = new JSONObject();
            object.put("redirect_page_name", pageName);
            object.put("push_title", pushTitle);
            sendEvent("push_click", object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 报告导出页浏览
     * @param reportName 报告名称列表
     * @param sourcePage 来源页面
     */
    public static void trackReportExportPageView(String reportName, String sourcePage) {
        // reportName is a single String stored under report_name_list. Nothing here splits it into
        // an array, unlike the List-based trackers further down.
        try{
            JSONObject object = new JSONObject();
            object.put("report_name_list", reportName);
            object.put("source_page_name", sourcePage);
            sendEvent("report_export_page_view", object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 监护类型统计
     * @param eventName 监护开关打开的eventname 或者加入方式的eventname
     * @param custodyType 监护类型 如果是启动监护 监护类型为空
     */
    public static void trackCustodyType(String eventName, String custodyType) {
        // When custodyType is null, put removes custody_type, so eventName is sent with an empty
        // object. This is the case where only the start of custody is recorded.
        try{
            JSONObject object = new JSONObject();
            object.put("custody_type", custodyType);
            sendEvent(eventName, object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 司法诉讼推送设置按钮点击
     * @param triggerButtonPosition 触发按钮位置 如果是红点 则是指向新的入口  如果不是 则是原地点击推送按钮后的内容
     */
    public static void trackJudicialPushClick(String triggerButtonPosition) {
        // trigger_button_position is the only property of Judicial_push_click. The value is
        // forwarded without any check.
        try{
            JSONObject object = new JSONObject();
            object.put("trigger_button_position", triggerButtonPosition);
            sendEvent("Judicial_push_click", object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 触发位置（从哪个位置进入）
     * @param eventName
     * @param triggerPosition
     */
    public static void trackTriggerPosition(String eventName,String triggerPosition) {
        // Generic tracker for any event whose only property is trigger_position. The red-packet
        // trackers below send the same key together with further fields.
        try{
            JSONObject object = new JSONObject();
            object.put("trigger_position", triggerPosition);
            sendEvent(eventName, object);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 公司法裁判文书点击法规
     * @param pageEntry
     */
    public static void trackCorporateLawJudgmentDocument(String pageEntry) {
        // page_entry records where the judgment document was opened from. It is the only key of
        // corporate_law_judgment_document.
        try {
            JSONObject object = new JSONObject();
            object.put("page_entry", pageEntry);
            sendEvent("corporate_law_judgment_document", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 公司法法规点击法规按钮点击
     * @param name
     */
    public static void trackCorporateLawButtonClick(String name) {
        // Same button_name key as trackAiEntranceClick, sent under corporate_law_button_click.
        try {
            JSONObject object = new JSONObject();
            object.put("button_name", name);
            sendEvent("corporate_law_button_click", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 个人中心律所服务-一级页面点击
     * @param sourcePageName
     * @param buttonName
     */
    public static void trackAccountValueServiceClick(String sourcePageName,String buttonName) {
        // source_page_name and button_name are put in that order. A null in either drops only that
        // key.
        try {
            JSONObject object = new JSONObject();
            object.put("source_page_name", sourcePageName);
            object.put("button_name", buttonName);
            sendEvent("account_value_service_click", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 律师详情编辑入口点击
     * @param lawyerDetailsEdit
     */
    public static void trackLawyerDetailsSave(String lawyerDetailsEdit) {
        // The argument is stored under lawyer_details_edit while the event itself is named
        // lawyer_details_save.
        try {
            JSONObject object = new JSONObject();
            object.put("lawyer_details_edit", lawyerDetailsEdit);
            sendEvent("lawyer_details_save", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 消息模块列表入口点击
     * @param sourcePageName
     */
    public static void trackMsgModuleClick(String sourcePageName) {
        // Single source_page_name property under msg_module_click.
        try {
            JSONObject object = new JSONObject();
            object.put("source_page_name", sourcePageName);
            sendEvent("msg_module_click", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 消息列表点击
     * @param name
     */
    public static void trackMsgList(String name) {
        // msg_list_name holds the tapped message list entry. It is the only property of msg_list.
        try {
            JSONObject object = new JSONObject();
            object.put("msg_list_name", name);
            sendEvent("msg_list", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 点击月球实验室按钮
     * @param name
     */
    public static void trackMoonLaboratoryClick(String name) {
        // moon_laboratory_button_name holds the tapped button label for click_moon_laboratory.
        try {
            JSONObject object = new JSONObject();
            object.put("moon_laboratory_button_name", name);
            sendEvent("click_moon_laboratory", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 提醒设置
     * @param type
     */
    public static void trackReminderSet(String type) {
        // reminder_type is the only key here; trackWorkbenchReleasePage and
        // trackAccountReminderDetails send the same key with other fields.
        try {
            JSONObject object = new JSONObject();
            object.put("reminder_type", type);
            sendEvent("reminder_set", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 注册情况
     */
    public static void trackRegisterResult(String type) {
        // The registration type is stored under regist_method, with the key spelled exactly as
        // written.
        try {
            JSONObject object = new JSONObject();
            object.put("regist_method", type);
            sendEvent("register_result", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 律所服务点击下单按钮
     * @param productName
     */
    public static void trackLegalServiceOrderClick(String productName) {
        // product_name is the only property here. The same key also appears in the order, review
        // and service-product trackers.
        try {
            JSONObject object = new JSONObject();
            object.put("product_name", productName);
            sendEvent("legal_service_click_order", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 点击顶部按钮
     * @param name
     */
    public static void trackTopButtonClick(String name) {
        // top_button_name holds the tapped top button label for click_top_button.
        try {
            JSONObject object = new JSONObject();
            object.put("top_button_name", name);
            sendEvent("click_top_button", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 律所服务点击跳转或确定按钮
     * @param eventName eventName
     * @param position 触发位置（从哪个位置进入）
     * @param type 红包类型
     * @param buttonName 按钮名称
     */
    public static void trackRedPacketClick(String eventName, String position, String type, String buttonName) {
        // The caller names the event. The payload adds button_name to the trigger_position and
        // red_packet_type pair that trackRedPacketEvent sends.
        try {
            JSONObject object = new JSONObject();
            object.put("trigger_position", position);
            object.put("red_packet_type", type);
            object.put("button_name", buttonName);
            sendEvent(eventName, object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 司法推送智能查询搜索
     * @param pushKeywords
     * @param pushLocation
     */
    public static void trackJudicialSmartPushClick(String pushKeywords,String pushLocation) {
        // push_keywords and push_location record the search used for the judicial push query.
        try {
            JSONObject object = new JSONObject();
            object.put("push_keywords", pushKeywords);
            object.put("push_location", pushLocation);
            sendEvent("Judicial_smart_push_click", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 司法诉讼列表搜索方式点击
     * @param searchMethod
     */
    public static void trackJudicialSearchListClick(String searchMethod) {
        // search_method is the only property of Judicial_search_list_click.
        try {
            JSONObject object = new JSONObject();
            object.put("search_method", searchMethod);
            sendEvent("Judicial_search_list_click", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 律所服务点击确定按钮或者允许按钮
     * @param type 问题类型 包括 合同审查，商标申请，专利申请，法律意见书，案件委托，图库常见问题，产品咨询，
     * 接口搜索常见问题，请求解答问题，相关搜索问题，图片搜索常见问题
     * @param name 具体络师事务所服务卖点
     */
    public static void trackLegalConsultationOrderClick(String type, String name) {
        // question_type and product_name are put in that order. Neither value is checked against
        // the list in the Javadoc.
        try {
            JSONObject object = new JSONObject();
            object.put("question_type", type);
            object.put("product_name", name);
            sendEvent("legal_consultation_click_order", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 公司法法规浏览入口
     * @param detailsEntry
     */
    public static void trackCorporateLawDetails(String detailsEntry) {
        // details_entry records where the corporate law page was entered from.
        // trackSmartCaseDetails uses the same key.
        try {
            JSONObject object = new JSONObject();
            object.put("details_entry", detailsEntry);
            sendEvent("corporate_law_details", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 收起页面报错
     * @param errorMessage
     * @param businessName
     */
    public static void trackReportErrorsEvent(String errorMessage,String businessName) {
        // The error text and business name are sent as ordinary properties. The exception caught
        // here is not itself reported as an event, only logged.
        try {
            JSONObject object = new JSONObject();
            object.put("error_message", errorMessage);
            object.put("business_name", businessName);
            sendEvent("report_errors_event", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 账号信息提醒列表详情
     * @param sourcePageName page_entry
     * @param type type
     */
    public static void trackAccountReminderDetails(String sourcePageName, String type) {
        // source_page_name plus reminder_type. The list-level event trackAccountReminderList sends
        // only the first of these.
        try {
            JSONObject object = new JSONObject();
            object.put("source_page_name", sourcePageName);
            object.put("reminder_type", type);
            sendEvent("account_reminder_details", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 全功能页管理
     * @param items my_function_selected
     */
    public static void trackFullFunctionManage(List<String> items) {
        // Copies each item into a JSONArray in list order, null entries included, then stores the
        // array as my_function_selected. A null list throws in the for-each and is caught, so
        // nothing is sent. An empty list sends an empty array.
        try {
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            for (String item : items) {
                array.put(item);
            }
            object.put("my_function_selected", array);
            sendEvent("full_function_manage", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 合同开通合作律所点击
     * @param moduleType module_type
     * @param name lawyer_name
     * @param lawyerArea lawyer_area
     */
    public static void trackPreferredLawyerClick(String moduleType, String name, String lawyerArea) {
        // Three string properties: module_type, lawyer_name and lawyer_area. Each is dropped
        // separately when null.
        try {
            JSONObject object = new JSONObject();
            object.put("module_type", moduleType);
            object.put("lawyer_name", name);
            object.put("lawyer_area", lawyerArea);
            sendEvent("preferred_awyer_click", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 点击大数据按钮
     * @param name
     */
    public static void trackBigDataClick(String name) {
        // big_data_button_name holds the tapped button label for click_big_data.
        try {
            JSONObject object = new JSONObject();
            object.put("big_data_button_name", name);
            sendEvent("click_big_data", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 点击计算器按钮
     * @param name
     */
    public static void trackCalculatorClick(String name) {
        // calculator_button_name holds the tapped button label for click_calculator.
        try {
            JSONObject object = new JSONObject();
            object.put("calculator_button_name", name);
            sendEvent("click_calculator", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 底部红包点击跳转或确定按钮
     * @param eventName eventName
     * @param position 触发位置（从哪个位置进入）
     * @param type 红包类型
     */
    public static void trackRedPacketEvent(String eventName, String position, String type) {
        // The caller-named event carries trigger_position and red_packet_type.
        // trackRedPacketSortAndType sends these two plus red_packet_sort.
        try {
            JSONObject object = new JSONObject();
            object.put("trigger_position", position);
            object.put("red_packet_type", type);
            sendEvent(eventName, object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 常用功能点击
     * @param name
     */
    public static void trackCommonFunctionClick(String name) {
        // all_button_name is shared with trackAllFunctionClick; only the event names
        // click_common_function and click_all_function differ.
        try {
            JSONObject object = new JSONObject();
            object.put("all_button_name", name);
            sendEvent("click_common_function", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 点击关注按钮
     * @param followObject
     */
    public static void trackFollowButtonClick(String followObject) {
        // follow_object is the only property of click_follow_button.
        try {
            JSONObject object = new JSONObject();
            object.put("follow_object", followObject);
            sendEvent("click_follow_button", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 律师信息主页入口点击
     * @param buttonName
     */
    public static void trackLawyerInfoHomepageClick(String buttonName) {
        // Same button_name key as other button trackers, sent under lawyer_info_homepage_click.
        try {
            JSONObject object = new JSONObject();
            object.put("button_name", buttonName);
            sendEvent("lawyer_info_homepage_click", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 报告支付页浏览
     * @param reportType
     * @param paymentNeeded
     */
    public static void trackReportPayPageView(String reportType, boolean paymentNeeded) {
        // is_payment_needed is a primitive boolean, so it is always present, while a null
        // reportType drops report_type.
        try {
            JSONObject object = new JSONObject();
            object.put("report_type", reportType);
            object.put("is_payment_needed", paymentNeeded);
            sendEvent("report_pay_page_view", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 案件分析页筛选点击
     * @param eventName
     * @param administrationCourt
     * @param caseReason
     * @param targetInterval
     */
    public static void trackCaseFilterEvent(String eventName,String administrationCourt, String caseReason, String targetInterval) {
        try {
            JSONObject object = new JSONObject();

            // The parameters map positionally: administrationCourt to administration_court,
            // caseReason to case_reason, targetInterval to target_interval.
            object.put("administration_court", administrationCourt);
            object.put("case_reason", caseReason);
            object.put("target_interval", targetInterval);
            // eventName comes from the caller, so the same three filter keys can be sent under
            // different event names.
            sendEvent(eventName, object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 案源库分享
     * @param requestStatus
     * @param shareType
     */
    public static void trackCaseDatabaseShare(String requestStatus, String shareType) {
        // request_status and share_type are put in that order under case_database_share.
        try {
            JSONObject object = new JSONObject();
            object.put("request_status", requestStatus);
            object.put("share_type", shareType);
            sendEvent("case_database_share", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 您好，请问有什么可以帮您~ 气泡
     * @param autoServiceButton
     * @param commonProblemType
     * @param bottomButton
     */
    public static void trackCustomerServiceCenterClick(String autoServiceButton, String commonProblemType,String bottomButton) {
        // Three properties, each dropped independently when null. The second argument is stored
        // under the plural key common_problem_types.
        try {
            JSONObject object = new JSONObject();
            object.put("auto_service_button", autoServiceButton);
            object.put("common_problem_types", commonProblemType);
            object.put("bottom_button", bottomButton);
            sendEvent("customer_service_center_click", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 快捷页推荐页面
     * @param sourcePageName page_entry
     */
    public static void trackOnePageBrowsing(String sourcePageName) {
        // Only source_page_name is sent. Compare trackQuickPageBrowsing, which adds default_option
        // under quick_page_browsing.
        try {
            JSONObject object = new JSONObject();
            object.put("source_page_name", sourcePageName);
            sendEvent("one_page_brosing", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 底部红包点击跳转或确定按钮
     * @param eventName eventName
     * @param position 触发位置（从哪个位置进入）
     * @param redPacketSort 红包排序
     */
    public static void trackRedPacketSortEvent(String eventName, String position, String redPacketSort) {
        // The caller-named event carries trigger_position and red_packet_sort but no
        // red_packet_type.
        try {
            JSONObject object = new JSONObject();
            object.put("trigger_position", position);
            object.put("red_packet_sort", redPacketSort);
            sendEvent(eventName, object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 自定义单个属性事件
     * @param eventName
     * @param propertyName 属性名
     * @param propertyValue 属性值
     */
    public static void trackCustomPropertyEvent(String eventName,String propertyName,String propertyValue) {
        // Same behaviour and argument order as trackEventProperty: propertyName is the key and
        // propertyValue the value, with the same null-key and null-value outcomes.
        try {
            JSONObject object = new JSONObject();
            object.put(propertyName, propertyValue);
            sendEvent(eventName, object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 测试按钮
     * @param name
     */
    public static void trackTestButtonClick(String name) {
        // function_name is the key also used by trackAccountSmartDrainage, sent here under
        // test_button_click.
        try {
            JSONObject object = new JSONObject();
            object.put("function_name", name);
            sendEvent("test_button_click", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 统计事件，不拼接参数
     */
    public static void trackEventDirect(String eventName) {
        // No try here, so a runtime exception from sendEvent reaches the caller. trackEvent is the
        // guarded form with the same null payload.
        sendEvent(eventName, null);
    }

    /**
     * 确认订单提交」按钮
     * product_name
     * payment_method
     * payment_amount
     */
    public static void trackConfirmOrderSubmission(String productName, String paymentMethod, double paymentAmount) {
        // paymentAmount is a primitive double. put rejects NaN and infinities with a
        // JSONException, which the catch turns into a skipped event. Example: 99.5 is stored as a
        // JSON number, not a string.
        try {
            JSONObject object = new JSONObject();
            object.put("product_name", productName);
            object.put("payment_method", paymentMethod);
            object.put("payment_amount", paymentAmount);
            sendEvent("confirm_order_submission", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * "底部红包点击跳转或确定按钮"
     * trigger_position
     * red_packet_sort
     * red_packet_type
     *
     * @param eventName eventName
     * @param triggerPosition 触发位置
     * @param redPacketSort   排序
     * @param redPacketType   类型
     */
    public static void trackRedPacketSortAndType(String eventName, String triggerPosition, String redPacketSort, String redPacketType) {
        // The caller-named event gets trigger_position, red_packet_sort and red_packet_type, the
        // union of the two red-packet trackers above.
        try {
            JSONObject object = new JSONObject();
            object.put("trigger_position", triggerPosition);
            object.put("red_packet_sort", redPacketSort);
            object.put("red_packet_type", redPacketType);
            sendEvent(eventName, object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 案件分析结果页浏览
     * @param caseAreas
     * @param caseTargetAmount
     */
    public static void trackCaseDetailPageView(List<String> caseAreas, String caseTargetAmount) {
        // case_area becomes a JSONArray of the areas in list order, and case_target_amount a plain
        // string beside it.
        try {
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            // A null caseAreas throws a NullPointerException before anything is put. The catch swallows
            // it, so the whole event is skipped, not just case_area.
            for (String s : caseAreas) {
                array.put(s);
            }
            object.put("case_area", array);
            object.put("case_target_amount", caseTargetAmount);
            sendEvent("case_detail_page_view", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     *     律师详情页浏览
     * @param name lawyer_name
     * @param court lawyer_court
     * @param isMatch is_match
     */
    public static void trackClaimButtonClick(String name, String court, String isMatch) {
        // isMatch is a String, so is_match is sent as text rather than as a JSON boolean like
        // is_success elsewhere.
        try {
            JSONObject object = new JSONObject();
            object.put("lawyer_name", name);
            object.put("lawyer_court", court);
            object.put("is_match", isMatch);
            sendEvent("click_claim_button", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 司法诉讼列表筛选项点击
     * @param filterOptions
     */
    public static void trackJudicialDetailsClick(List<String> filterOptions) {
        // A null filterOptions throws in the loop and is caught, so Judicial_details_click is not
        // sent at all.
        try {
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            // The order of filter_options follows the iteration order of filterOptions.
            for (String s : filterOptions) {
                array.put(s);
            }
            object.put("filter_options", array);
            sendEvent("Judicial_details_click", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 点击找律师按钮
     * @param consultingEntrance
     * @param commonTypes
     */
    public static void trackFindLawyerClick(String consultingEntrance, String commonTypes) {
        // consulting_entrance and common_types describe the entry point and category of the lawyer
        // search.
        try {
            JSONObject object = new JSONObject();
            object.put("consulting_entrance", consultingEntrance);
            object.put("common_types", commonTypes);
            sendEvent("find_lawyer_click", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 确认支付订单 product_name, payment_method, payment_amount,order_type,order_ID
     * @param orderType 业务类型
     * @param productName 产品名称
     * @param paymentMethod 支付方式
     * @param paymentAmount 支付金额
     * @param orderId 订单号
     */
    public static void trackConfirmPaymentOrder(String orderType, String productName, String paymentMethod, double paymentAmount, String orderId) {
        // Five properties are put in order. order_ID uses an upper-case ID, the same key that
        // trackSubmitReviewClick sends.
        try {
            JSONObject object = new JSONObject();
            object.put("order_type", orderType);
            object.put("product_name", productName);
            object.put("payment_method", paymentMethod);
            // The same non-finite restriction applies to payment_amount. Example: paymentAmount=9.9 sends 9.9,
            // while paymentAmount=Double.NaN drops the whole event.
            object.put("payment_amount", paymentAmount);
            object.put("order_ID", orderId);
            sendEvent("confirm_payment_order", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
    * 工作台顶部按钮点击
    * @param name
    */
    public static void trackWorkbenchTopButtonClick(String name) {
        // Same button_name key as the other button trackers, sent under
        // workbench_top_button_click.
        try {
            JSONObject object = new JSONObject();
            object.put("button_name", name);
            sendEvent("workbench_top_button_click", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 司法诉讼推送设置成功
     * @param pushFillingContent
     */
    public static void trackJudicialPushSuccess(List<String> pushFillingContent) {
        // The list becomes push_filling_content in its own order. A null list throws in the loop
        // and the event is skipped.
        try {
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            for (String s : pushFillingContent) {
                array.put(s);
            }
            object.put("push_filling_content", array);
            sendEvent("Judicial_push_success", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 点击搜索联想词或搜索按钮
     * @param searchType
     * @param historySearch
     * @param keyword
     */
    public static void trackSearchResultListClick(String searchType, boolean historySearch, String keyword) {
        // is_history_search is a primitive boolean and always present. Compare
        // trackSearchResultDetailView, which uses is_history_view instead.
        try {
            JSONObject object = new JSONObject();
            object.put("search_type", searchType);
            object.put("is_history_search", historySearch);
            object.put("keyword", keyword);
            sendEvent("search_result_list_click", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 智能报告页点击


     * @param name
     */
    public static void trackSmartReportClick(String name) {
        // nature_case is the key shared with trackIntelligentExecutionDetails,
        // trackSmartInformationPage and trackSmartCaseDetails.
        try {
            JSONObject object = new JSONObject();
            object.put("nature_case", name);
            sendEvent("smart_report_click", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 案件服务产品
     * @param eventName
     * @param serviceType
     * @param name
     */
    public static void trackServiceProductClick(String eventName,String serviceType, String name) {
        try {
            JSONObject object = new JSONObject();
            object.put("service_type", serviceType);
            object.put("product_name", name);
            sendEvent(eventName, object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * banner
     * @param pageName
     * @param campaignName
     * @param campaignLink
     * @param campaignRank
     * @param campaignId
     */
    public static void trackBannerClick(String pageName, String campaignName, String campaignLink, int campaignRank, String campaignId) {
        // campaignRank is an int, so campaign_rank is always present as a number; the other four
        // string keys drop out when null.
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", pageName);
            object.put("campaign_name", campaignName);
            object.put("campaign_link", campaignLink);
            object.put("campaign_rank", campaignRank);
            object.put("campaign_id", campaignId);

            // The event name is fixed here, while trackCampaignEvent lets the caller pick it for
            // the same campaign keys without rank or page.
            sendEvent("banner_click", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 智能执行引擎入口点击


     * @param name
     */
    public static void trackIntelligentExecutionDetails(String name) {
        // Same nature_case key as trackSmartReportClick, sent under intelligent_execution_details.
        try {
            JSONObject object = new JSONObject();
            object.put("nature_case", name);
            sendEvent("intelligent_execution_details", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 提供合作方案，支付金额

     * @param eventName
     * @param collaborationType
     * @param paymentAmount
     */
    public static void trackCollaborationPayment(String eventName, String collaborationType, Double paymentAmount) {
        // paymentAmount is a boxed Double. A null value removes payment_amount, while NaN or infinity makes
        // put throw and drops the event.
        try {
            JSONObject object = new JSONObject();
            object.put("collaboration_type", collaborationType);
            object.put("payment_amount", paymentAmount);
            // Example: ("ev", "legal", 120.0) sends both keys, while ("ev", "legal", null) sends
            // only collaboration_type.
            sendEvent(eventName, object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 智能情报页点击

     * @param name
     */
    public static void trackSmartInformationPage(String name) {
        // nature_case again, under smart_information_page.
        try {
            JSONObject object = new JSONObject();
            object.put("nature_case", name);
            sendEvent("smart_information_page", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 活动相关事件
     *
     * @param name  Banner_campaign_name
     * @param link  Banner_campaign_link
     * @param id  Banner_campaign_id
     */
    public static void trackCampaignEvent(String eventName, String name, String link, String id) {
        // The caller names the event. campaign_name, campaign_link and campaign_id match the keys
        // of trackBannerClick.
        try {
            JSONObject object = new JSONObject();
            object.put("campaign_name", name);
            object.put("campaign_link", link);
            object.put("campaign_id", id);
            sendEvent(eventName, object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * "法律服务报告页点击
     *
     * @param fillCustomItem fill_custom_item
     */
    public static void trackLegalServiceReportClick(boolean fillCustomItem) {
        // fill_custom_item is a primitive boolean, so the payload is never empty.
        try {
            JSONObject object = new JSONObject();
            object.put("fill_custom_item", fillCustomItem);
            sendEvent("legal_service_report_click", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * is_company_related 是否关联公司
     * is_pic_uploaded  是否上传了图片
     * is_time_selected  是否选择了时间
     * is_address_seleted 是否选择了地点
     * is_report_turned_on  是否开启了报告
     * tag_number 关联标签数量
     */
    public static void trackNoteTakingAdd(int tagNumber, boolean isCompanyRelated, boolean isPicUploaded, boolean isTimeSelected, boolean isAddressSelected, boolean isReportTurnedOn) {
        // None of these values can be null or non-finite, so all six keys are always present.
        // tagNumber, the first argument, is put last as tag_number.
        try {
            JSONObject object = new JSONObject();
            object.put("is_company_related", isCompanyRelated);
            object.put("is_pic_uploaded", isPicUploaded);
            object.put("is_time_selected", isTimeSelected);
            object.put("is_address_seleted", isAddressSelected);
            object.put("is_report_turned_on", isReportTurnedOn);
            object.put("tag_number", tagNumber);
            sendEvent("note_taking_add", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 点击A添加追索按钮a

     */
    public static void trackAccountAddRecovery() {
        // Sends a fixed event with no payload and no try, the same pattern as trackEventDirect.
        sendEvent("account_add_aecovery", null);
    }

    /**
     * 征集反馈结果页浏览

     * @param eventName
     * @param industryType
     * @param questionType
     * @param rewardAmount
     */
    public static void trackRewardEvent(String eventName, String industryType, String questionType, String rewardAmount) {
        // rewardAmount is a String, so reward_amount is sent as text, unlike the numeric amounts
        // in the payment trackers.
        try {
            JSONObject object = new JSONObject();
            object.put( "industry_type", industryType);
            object.put( "question_type", questionType);
            object.put( "reward_amount", rewardAmount);
            sendEvent(eventName, object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * '快捷推荐页面浏览

     * @param sourcePageName page_entry
     * @param defaultOption name
     */
    public static void trackQuickPageBrowsing(String sourcePageName, String defaultOption) {
        // source_page_name plus default_option; trackOnePageBrowsing sends only the first.
        try {
            JSONObject object = new JSONObject();
            object.put( "source_page_name", sourcePageName);
            object.put( "default_option", defaultOption);

            sendEvent("quick_page_browsing", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 全功能页管理

     * @param items my_function_selected
     */
    public static void trackCompleteFunctionManage(List<String> items) {
        // Same array building as trackFullFunctionManage, sent under complete_function_manage
        // instead.
        try {
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            for (String item : items) {
                array.put(item);
            }
            object.put("my_function_selected", array);
            sendEvent("complete_function_manage", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 超a合作提交成功
     * @param caseAreas
     * @param caseTargetAmount
     */
    public static void trackCoopApplySuccess(List<String> caseAreas, String caseTargetAmount) {
        try {
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            // A null caseAreas throws a NullPointerException, which is caught, so the event is skipped.
            for (String area : caseAreas) {
                array.put(area);
            }
            object.put("case_area", array);
            object.put("case_target_amount", caseTargetAmount);
            // The payload has the same shape as in trackCaseDetailPageView; only the event name
            // differs.
            sendEvent("case_database_coop_apply_success", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 案件检索结果链）
     * @param keywordType keyword_type
     * @param caseKeywords case_keyword
     * @param caseReason case_reason
     * @param administrationCourt administration_court
     */
    public static void trackCaseRetrievalResult(String keywordType, List<String> caseKeywords, String caseReason, String administrationCourt) {
        // keyword_type is put before the loop, but if caseKeywords is null the object is discarded
        // with it, so no partial event is sent.
        try {
            JSONObject object = new JSONObject();
            object.put( "keyword_type", keywordType);
            JSONArray array = new JSONArray();
            for (String s : caseKeywords) {
                array.put(s);
            }
            object.put( "case_keyword", array);
            object.put( "case_reason", caseReason);
            object.put( "administration_court", administrationCourt);
            sendEvent("case_retrieval_result", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 搜索结果详情浏览
     * @param searchType search_type
     * @param historyView is_history_view
     * @param keyword keyword

     */
    public static void trackSearchResultDetailView(String searchType, boolean historyView, String keyword) {
        // Sent under search_result_detail_pv; is_history_view is a primitive boolean and always
        // present.
        try {
            JSONObject object = new JSONObject();
            object.put( "search_type", searchType);
            object.put( "is_history_view", historyView);
            object.put( "keyword", keyword);
            sendEvent("search_result_detail_pv", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 点击全部功能
     * @param name
     */
    public static void trackAllFunctionClick(String name) {
        // all_button_name, shared with trackCommonFunctionClick, under click_all_function.
        try {
            JSONObject object = new JSONObject();
            object.put("all_button_name", name);
            sendEvent("click_all_function", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 提供合作方案，获得合作报价
     *
     * @param eventName
     * @param collaborationType
     * @param quotationAmount quotation_amount
     */
    public static void trackCollaborationQuotation(String eventName, String collaborationType, Double quotationAmount) {
        // quotationAmount is a boxed Double. null removes quotation_amount, while NaN or infinity
        // makes put throw and drops the event.
        try {
            JSONObject object = new JSONObject();
            object.put("collaboration_type", collaborationType);
            object.put("quotation_amount", quotationAmount);
            sendEvent(eventName, object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 智慧案件页点击
     *
     * @param name
     * @param entry
     */
    public static void trackSmartCaseDetails(String name, String entry) {
        // nature_case and details_entry are sent together under smart_case_details.
        try {
            JSONObject object = new JSONObject();
            object.put("nature_case", name);
            object.put("details_entry", entry);
            sendEvent("smart_case_details", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 统计列表事件
     */
    public static void trackListEvent(String key, String eventName, List<String> values) {
        // Returns before any JSON work when StringUtils.isListEmpty reports the list empty, so no
        // event with an empty array is sent. The key is the first argument and the event name the
        // second, the reverse of most trackers.
        if (StringUtils.isListEmpty(values)) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            for (String s1 : values) {
                array.put(s1);
            }
            // A null key makes put throw here, since the array value is never null, and the event
            // is skipped.
            object.put(key, array);
            sendEvent(eventName, object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 统计列表事件
     */
    public static void trackDetailsFilterEvent(String detailsType, String entry, String eventName, List<String> values) {
        // Unlike trackListEvent there is no empty check: an empty list sends filter_options as [].
        // A null list throws in the loop and is caught.
        try {
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            for (String s : values) {
                array.put(s);
            }
            object.put( "details_type", detailsType);
            object.put( "details_entry", entry);
            object.put( "filter_options", array);

            sendEvent(eventName, object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 账目添加成功
     * @param addType add_type
     * @param accountStatus account_status
     * @param amountAccount amount_account
     * @param judicialStage judicial_stage
     * @param accountDate account_date
     */
    public static void trackAccountSuccessAdd(String addType, String accountStatus, String amountAccount, String judicialStage, String accountDate) {
        // Five string properties, including amount_account and account_date, are sent as text
        // without parsing.
        try {
            JSONObject object = new JSONObject();
            object.put( "add_type", addType);
            object.put( "account_status", accountStatus);
            object.put( "amount_account", amountAccount);
            object.put( "judicial_stage", judicialStage);
            object.put( "account_date", accountDate);
            sendEvent("account_success_add", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 服务类型和案件类型事件
     * @param eventName
     * @param serviceType service_type
     * @param caseType case_type
     */
    public static void trackServiceCaseEvent(String eventName, String serviceType, String caseType) {
        // service_type and case_type under a caller-chosen event. trackServiceCaseDetailsEvent
        // extends the same pair.
        try {
            JSONObject object = new JSONObject();
            object.put( "service_type", serviceType);
            object.put( "case_type", caseType);
            sendEvent(eventName, object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    /**
     * 点击算钱按钮
     *
     * @param eventName eventName
     * @param serviceType service_type
     * @param caseType case_type
     * @param serviceClass service_class
     * @param publishTime publish_time
     * @param caseMoney case_money
     */
    public static void trackServiceCaseDetailsEvent(String eventName, String serviceType, String caseType, String serviceClass, String publishTime, String caseMoney) {
        // Adds service_class, publish_time and case_money to the service_type and case_type pair,
        // all as strings.
        try {
            JSONObject object = new JSONObject();
            object.put( "service_type", serviceType);
            object.put( "case_type", caseType);
            object.put( "service_class", serviceClass);
            object.put( "publish_time", publishTime);
            object.put( "case_money", caseMoney);
            sendEvent(eventName, object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 提交评价按钮点击
     *
     * @param reviewStar
     * @param orderId
     * @param productName
     */
    public static void trackSubmitReviewClick(int reviewStar, String orderId, String productName) {
        // review_star is an int and always present, with no range check on the star count.
        try {
            JSONObject object = new JSONObject();
            object.put( "review_star", reviewStar);
            object.put( "order_ID", orderId);
            object.put( "product_name", productName);
            sendEvent("click_submit_review", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 催TA上线按钮 is_contact
     * @param isContact
     */
    public static void trackUrgingTaOnline(boolean isContact) {
        // is_contact is a primitive boolean, so urging_TA_online always carries it.
        try {
            JSONObject object = new JSONObject();
            object.put("is_contact", isContact);
            sendEvent("urging_TA_online", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 失信查询tab选项点击
     * details_type
     * filter_options
     * @param detailsType
     * @param details
     */
    public static void trackCheckDishonestDetails(String detailsType, List<String> details) {
        // Same details_type and filter_options keys as trackDetailsFilterEvent, without
        // details_entry and with a fixed event name.
        try {
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();
            for (String s : details) {
                array.put(s);
            }
            object.put( "details_type", detailsType);
            object.put( "filter_options", array);
            sendEvent("check_dishonest_details", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 把订单里第一个按钮点击事件拆分为单个事件
     *
     * @param orderType 项目委托
     * @param copy      提示文案
     * @param num       订单数量
     */
    public static void trackHomeOrderEntryClick(String orderType, String copy, int num) {
        // num is an int, so order_num is always a number, including 0.
        try {
            JSONObject object = new JSONObject();
            object.put("order_type", orderType);
            object.put("prompt_copy", copy);
            object.put("order_num", num);
            sendEvent("home_dorder_entry_click", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 查看关联
     *
     */
    public static void trackFindRelationshipClick(int number) {
        // number_nodes is an int and always present, with no bounds check.
        try {
            JSONObject object = new JSONObject();
            object.put("number_nodes", number);
            sendEvent("find_relationship_click", object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 查看关联详情
     *
     */
    public static void trackFindRelationshipDetailsClick() {
        // A fixed event with a null payload, sent without a try like trackEventDirect.
        sendEvent("Find_relationship_click_details", null);
    }


    /**
     * 统计事件
     */
    public static void trackEventWithMap(String eventName, Map<String, Object> properties) {
        // Entries are put in the map's iteration order. A null value removes its key instead of
        // storing JSON null, and a NaN or infinite Number makes put throw and drops the whole
        // event. A null properties map also throws and is caught.
        try {
            JSONObject object = new JSONObject();
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                object.put(entry.getKey(), entry.getValue());
            }
            sendEvent(eventName, object);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * 上报事件，当前为空实现
     */
    public static void sendEvent(String eventName, JSONObject json) {
    }

}
