/*
 * Static helpers that turn codes into display labels, format values for screens, and route user
 * taps to the right page. One group maps server codes to Chinese labels and back, some by reading
 * the consultCaseTypelist asset and others from fixed switch tables or lists built on each call. A
 * second group formats trimmed decimals, amounts in 元 or 万 and joined areas, and limits decimal
 * input in an EditText. The largest group dispatches menu ids, banners, activity settings, feature
 * keys and search results to a native Activity, a web view or a mini program, most of them gated
 * on login state from UserSessionManager and some on VIP status from UserStatusHelper. openBanner,
 * openActivitySetting and openSearchResult hand their function-type entries to openFeatureByKey,
 * so a key added there becomes reachable from all three.
 */
package com.ixtevo.mobile.app.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseStatusBean;
import com.ixtevo.mobile.app.ui.consult.activity.AiConsultAcy;
import com.ixtevo.mobile.app.ui.consult.activity.PublishConsultAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.BusinessMultiansListAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansAcy;
import com.ixtevo.mobile.app.ui.consult.activity.plaza.AnyuanPlazaAcy;
import com.ixtevo.mobile.app.ui.consult.bean.CaseTypeBean;
import com.ixtevo.mobile.app.ui.home.activity.EntrustListActivity;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.home.activity.InvestigationIndexActivity;
import com.ixtevo.mobile.app.ui.home.activity.MedalTrendActivity;
import com.ixtevo.mobile.app.ui.home.activity.advanced.AdvancedSearchIndexAcy;
import com.ixtevo.mobile.app.ui.home.activity.contract.ContractSearchActivity;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.ApplyDepositCaseActivity;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.CaseDepositIndexActivity;
import com.ixtevo.mobile.app.ui.home.bean.MergeFindReps;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseDiagnosisDescActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseExecuteDescActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseLitigationDescActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseSourceActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseSourceDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation.LawyerCooperationIndexAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat.DeadbeatInputNewActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.judicialsale.JudicialSaleIndexActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache.JudicialInputActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.SearchLawyerIndexAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.SearchOtherLawyerActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.organ.OrganHomeActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship.FindRelationshipIndexAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil.CaseRetrievalIndexActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil.LawRetrievalIndexActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.same.SameCaseActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.source.CaseSourcePublishDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.source.CooperationSuccessDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ProvinceBean;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.activity.AccountWizardMainAcy;
import com.ixtevo.mobile.app.ui.main.activity.ClaimsMonitorActivity;
import com.ixtevo.mobile.app.ui.main.activity.DeptLettersActivity;
import com.ixtevo.mobile.app.ui.main.activity.DynamicMonitorDetailActivity;
import com.ixtevo.mobile.app.ui.main.activity.ExperienceCaseActivity;
import com.ixtevo.mobile.app.ui.main.activity.MoreSuccessCaseActivity;
import com.ixtevo.mobile.app.ui.main.activity.anyuan.IndexAnYuanActivity;
import com.ixtevo.mobile.app.ui.main.activity.laweyes.CompanyLawEyesSearchActivity;
import com.ixtevo.mobile.app.ui.main.activity.newcase.CaseSubmitEnterActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.ApplyTradeAssementActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.PropertyDetailActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.SearchAllServicesActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.SearchLegalActivity;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.JumpCaseCenterBean;
import com.ixtevo.mobile.app.ui.main.bean.JumpMineBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.ActivitySettingsEntity;
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.MenuEntity;
import com.ixtevo.mobile.app.ui.main.dragfunction.ui.AllFunctionActivity;
import com.ixtevo.mobile.app.ui.main.dragfunction.ui.LaywerCompanyMenuManageActivity;
import com.ixtevo.mobile.app.ui.main.dragfunction.ui.LaywerMenuManageActivity;
import com.ixtevo.mobile.app.ui.main.dragfunction.ui.MenuManageActivity;
import com.ixtevo.mobile.app.ui.me.activity.reward.RewardListActivity;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity;
import com.ixtevo.mobile.app.ui.me.activity.wallet.BalanceActivity;
import com.ixtevo.mobile.app.ui.me.activity.wallet.TicketListActivity;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.ui.webview.ImmerseWebViewActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.minevan.base.EasyPermissions;
import com.minevan.base.LocalConfig;
import com.minevan.base.app.AppConfig;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.network.DownloadHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.DialogHelper;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.StatusBarUtil;
import com.minevan.base.util.ToastHelper2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no fields and no instance methods, so every helper is called statically and keeps no state
 * of its own; login, VIP and identity checks read current values from UserSessionManager,
 * UserStatusHelper and LocalConfig at call time.
 */
public class AppHelper {




    // 根据案件类型ID获取案件类型标题
    public static String getCaseTypeTitle(Integer caseTypeId) {
        // Null and 0 return an empty string before any asset is read. Otherwise the whole asset is
        // read and parsed on every call, and the first entry whose id equals caseTypeId wins; an
        // id missing from the asset also gives an empty string, so a caller cannot tell an unknown
        // id from an unset one.
        if (caseTypeId == null || caseTypeId == 0) return "";
        String caseTypeJson = JsonUtils.readAssetFile(AppConfig.getContext(), "consultCaseTypelist");
        JsonParser jsonParser = new JsonParser();
        JsonArray jsonArray = jsonParser.parse(caseTypeJson).getAsJsonArray();
        Gson gson = new Gson();
        // Each element is converted on its own with Gson, so the loop can return at the first
        // match without mapping the rest of the array.
        for (JsonElement user : jsonArray) {
            CaseTypeBean bean = gson.fromJson(user, CaseTypeBean.class);
            if (caseTypeId.equals(bean.getId())) {
                return bean.getTitle();
            }

        }
        return "";
    }

    /**
     * Maps draft-type codes 19 to 22 to labels that each end in a middle dot; null and every other
     * code give an empty string rather than a fallback label.
     */
    public static String getDraftTypeName(Integer draftType) {
        if (draftType == null) return "";
        switch (draftType) {
            case 19:
                return "合同起草·";
            case 20:
                return "合同审核·";

            case 21:
                return "起诉状·";
            case 22:
                return "答辩状·";
        }

        return "";
    }


    // A consult's serviceType is a case type of consultCaseTypelist, named as getCaseTypeTitle names it.
    public static String getServiceTypeName(Integer serviceType) {
        // Null and 0 both come back as an empty string, because getCaseTypeTitle returns early for
        // them.
        return getCaseTypeTitle(serviceType);
    }

    /**
     * Overload for the string codes "1" to "5"; any other code gives an empty string. A string
     * switch calls hashCode on its argument, so serviceType must not be null.
     */
    public static String getServiceTypeName(String serviceType) {
        switch (serviceType) {
            case "1":
                return "风险投";
            case "2":
                return "风险投+律师";
            case "3":
                return "合作执行";
            case "4":
                return "委托执行";
            case "5":
                return "债权收购";
        }
        return "";
    }

    // 根据案件类型标题获取案件类型ID
    public static Integer getCaseTypeIdByTitle(String caseTypeTitle) {
        // Reverse of getCaseTypeTitle over the same asset. A null title returns 0 without reading
        // the asset, and a title that is not found also returns 0, the same value getCaseTypeTitle
        // treats as no type. If two entries share a title, the id of the first one is returned.
        if (caseTypeTitle == null) return 0;
        String caseTypeJson = JsonUtils.readAssetFile(AppConfig.getContext(), "consultCaseTypelist");
        JsonParser jsonParser = new JsonParser();
        JsonArray jsonArray = jsonParser.parse(caseTypeJson).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement user : jsonArray) {
            CaseTypeBean bean = gson.fromJson(user, CaseTypeBean.class);
            // Titles are compared exactly with equals, so a title with extra spaces or a different
            // form does not match and the method falls through to 0.
            if (caseTypeTitle.equals(bean.getTitle())) {
                return bean.getId();
            }

        }
        return 0;
    }




    /**
     * Converts an info-type label to its code, the reverse of getInfoTypeName for codes 4 to 12.
     * "委托类型" and unknown labels give an empty string; "其他" gives "99", which getInfoTypeName
     * reports through its default as "其他" again. The label must be non-null, since a string switch
     * dereferences it.
     */
    public static String getInfoTypeCode(String infoTypeString) {
        switch (infoTypeString) {
            case "委托类型":
                return "";
            case "车辆信息":
                return "4";
            case "工商信息":
                return "5";
            case "婚姻信息":
                return "6";
            case "不动产信息":
                return "7";
            case "司法查档":
                return "8";
            case "户籍信息":
                return "9";
            case "工程备案信息":
                return "10";
            case "实地查看涉案工程情况":
                return "11";
            case "实地查看被告经营情况":
                return "12";
            case "其他":
                return "99";
        }
        return "";
    }

    // 返回动态类型筛选列表
    public static ArrayList<ProvinceBean> getCaseFilterOptions() {
        // A new list is built on every call, so a screen can toggle the selected flags without
        // affecting another screen. The first entry has an empty code meaning no type filter; the
        // other codes run 1 to 40 and then 42 to 44, so an entry's index equals its code only up
        // to index 40, and index 41 holds code 42.
        ArrayList<ProvinceBean> caseTypeList = new ArrayList<>();
        caseTypeList.add(new ProvinceBean("类型不限", "", false));
        caseTypeList.add(new ProvinceBean("经营异常", "1", false));
        caseTypeList.add(new ProvinceBean("法院公告", "2", false));
        caseTypeList.add(new ProvinceBean("开庭公告", "3", false));
        caseTypeList.add(new ProvinceBean("立案信息", "4", false));
        caseTypeList.add(new ProvinceBean("环保处罚", "5", false));
        caseTypeList.add(new ProvinceBean("严重违法", "6", false));
        caseTypeList.add(new ProvinceBean("行政处罚", "7", false));
        caseTypeList.add(new ProvinceBean("送达公告", "8", false));
        caseTypeList.add(new ProvinceBean("税收违法", "9", false));
        caseTypeList.add(new ProvinceBean("司法拍卖", "10", false));
        caseTypeList.add(new ProvinceBean("欠税公告", "11", false));
        caseTypeList.add(new ProvinceBean("询价评估结果", "12", false));
        caseTypeList.add(new ProvinceBean("破产信息","13",false));
        caseTypeList.add(new ProvinceBean("简易注销","14",false));
        caseTypeList.add(new ProvinceBean("失信被执行人","15",false));
        caseTypeList.add(new ProvinceBean("公示催告","16",false));
        caseTypeList.add(new ProvinceBean("被执行人","17",false));
        caseTypeList.add(new ProvinceBean("终本案件","18",false));
        caseTypeList.add(new ProvinceBean("限制高消费","19",false));
        caseTypeList.add(new ProvinceBean("限制出境","20",false));
        caseTypeList.add(new ProvinceBean("股权出质","21",false));
        caseTypeList.add(new ProvinceBean("股权质押","22",false));
        caseTypeList.add(new ProvinceBean("股权冻结","23",false));
        caseTypeList.add(new ProvinceBean("土地抵押","24",false));
        caseTypeList.add(new ProvinceBean("动产抵押","25",false));
        caseTypeList.add(new ProvinceBean("裁判文书","26",false));
        caseTypeList.add(new ProvinceBean("抽查检查","27",false));
        caseTypeList.add(new ProvinceBean("双随机抽查","28",false));
        caseTypeList.add(new ProvinceBean("融资信息","29",false));
        caseTypeList.add(new ProvinceBean("行政许可","30",false));
        caseTypeList.add(new ProvinceBean("购地信息","31",false));
        caseTypeList.add(new ProvinceBean("地块公示","32",false));
        caseTypeList.add(new ProvinceBean("土地转让","33",false));
        caseTypeList.add(new ProvinceBean("知识产权","34",false));
        caseTypeList.add(new ProvinceBean("公司名称变更","35",false));
        caseTypeList.add(new ProvinceBean("注册资本变更","36",false));
        caseTypeList.add(new ProvinceBean("注册地址变更","37",false));
        caseTypeList.add(new ProvinceBean("经营范围变更","38",false));
        caseTypeList.add(new ProvinceBean("公司状态变更","39",false));
        caseTypeList.add(new ProvinceBean("法定代表人变更","40",false));
        caseTypeList.add(new ProvinceBean("股东变更","42",false));
        caseTypeList.add(new ProvinceBean("对外投资","43",false));
        caseTypeList.add(new ProvinceBean("主要成员变更","44",false));
        return caseTypeList;
    }

    /**
     * 获取案件状态列表
     */
    public static ArrayList<CaseStatusBean> getCaseStatusList(int type) {

        // type 0 gives the three closed states, 1 the twelve open states, and 2 all fifteen with
        // the closed ones first; any other type gives an empty list. Codes are strings because the
        // open states continue with the letters A to G after the digits.
        ArrayList<CaseStatusBean> caseStatusBeanArrayList = new ArrayList<>();
        if (type == 0) {
            //0已关闭8异常结案9已结案
            caseStatusBeanArrayList.add(new CaseStatusBean("0", "已关闭"));
            caseStatusBeanArrayList.add(new CaseStatusBean("8", "异常结案"));
            caseStatusBeanArrayList.add(new CaseStatusBean("9", "已结案"));
        } else if (1 == type) {
            //1待补齐资料2已提交3业务审核通过4风控审核通过5已承接A风控审核拒绝B待委托C已委托D风控审核中E合同未确认F合同已确认G合同已签约
            caseStatusBeanArrayList.add(new CaseStatusBean("1", "待补齐资料"));
            caseStatusBeanArrayList.add(new CaseStatusBean("2", "已提交"));
            caseStatusBeanArrayList.add(new CaseStatusBean("3", "业务审核通过"));
            caseStatusBeanArrayList.add(new CaseStatusBean("4", "风控审核通过"));
            caseStatusBeanArrayList.add(new CaseStatusBean("5", "已承接"));
            caseStatusBeanArrayList.add(new CaseStatusBean("A", "风控审核拒绝"));
            caseStatusBeanArrayList.add(new CaseStatusBean("B", "待委托"));
            caseStatusBeanArrayList.add(new CaseStatusBean("C", "已委托"));
            caseStatusBeanArrayList.add(new CaseStatusBean("D", "风控审核中"));
            caseStatusBeanArrayList.add(new CaseStatusBean("E", "合同未确认"));
            caseStatusBeanArrayList.add(new CaseStatusBean("F", "合同已确认"));
            caseStatusBeanArrayList.add(new CaseStatusBean("G", "合同已签约"));

        } else if (2 == type) {
            //0已关闭8异常结案9已结案1待补齐资料2已提交3业务审核通过4风控审核通过5已承接A风控审核拒绝B待委托C已委托D风控审核中E合同未确认F合同已确认G合同已签约
            caseStatusBeanArrayList.add(new CaseStatusBean("0", "已关闭"));
            caseStatusBeanArrayList.add(new CaseStatusBean("8", "异常结案"));
            caseStatusBeanArrayList.add(new CaseStatusBean("9", "已结案"));
            caseStatusBeanArrayList.add(new CaseStatusBean("1", "待补齐资料"));
            caseStatusBeanArrayList.add(new CaseStatusBean("2", "已提交"));
            caseStatusBeanArrayList.add(new CaseStatusBean("3", "业务审核通过"));
            caseStatusBeanArrayList.add(new CaseStatusBean("4", "风控审核通过"));
            caseStatusBeanArrayList.add(new CaseStatusBean("5", "已承接"));
            caseStatusBeanArrayList.add(new CaseStatusBean("A", "风控审核拒绝"));
            caseStatusBeanArrayList.add(new CaseStatusBean("B", "待委托"));
            caseStatusBeanArrayList.add(new CaseStatusBean("C", "已委托"));
            caseStatusBeanArrayList.add(new CaseStatusBean("D", "风控审核中"));
            caseStatusBeanArrayList.add(new CaseStatusBean("E", "合同未确认"));
            caseStatusBeanArrayList.add(new CaseStatusBean("F", "合同已确认"));
            caseStatusBeanArrayList.add(new CaseStatusBean("G", "合同已签约"));
        }
        return caseStatusBeanArrayList;
    }


    //根据状态名称，获取状态代码
    public static String getStatusCodeByName(String statusName) {
        // Looks up a display name in the full fifteen-entry list from getCaseStatusList(2), so
        // "已结案" yields "9" and "风控审核中" yields "D"; null, empty and unknown names yield an empty
        // string.
        if (TextUtils.isEmpty(statusName)) return "";
        String statusCode = "";
        ArrayList<CaseStatusBean> caseStatusBeanArrayList = getCaseStatusList(2);
        // The list is rebuilt on every lookup; the loop stops at the first name match, and since
        // every name in the list is different, at most one can match.
        for (CaseStatusBean bean : caseStatusBeanArrayList) {
            if (statusName.equals(bean.getStatusName())) {
                statusCode = bean.getStatus();
                break;
            }
        }
        return statusCode;
    }

    /**
     * 若状态名称存在于状态列表中，则将其置空
     */
    public static String filterCaseStatus(String status) {
        // Clears a known status name: "已结案" comes back as an empty string, while text that matches
        // no name, such as the code "9", is returned unchanged. Null and empty input both return
        // an empty string.
        if (TextUtils.isEmpty(status)) return "";
        ArrayList<CaseStatusBean> caseStatusBeanArrayList = getCaseStatusList(2);
        for (CaseStatusBean bean : caseStatusBeanArrayList) {
            if (status.equals(bean.getStatusName())) {
                status = "";
                break;

            }
        }
        return status;
    }


    /**
     * 统一追加全局参数
     */
    public static String appendCommonParams(String url) {
        // Passes a null Context, so the URL gets pkgname, version and channel but never
        // statusBarHeight; call buildUrlWithParams with a Context when the page needs the status
        // bar height.
        return buildUrlWithParams(url,null);
    }


    /**
     * Maps news category codes "1" to "6" to labels and anything else to an empty string; like the
     * other string switches it needs a non-null argument.
     */
    public static String getNewsCategoryName(String newsCategory) {
        switch (newsCategory) {

            case "1":
                return "公司新闻";
            case "2":
                return "行业新闻";
            case "3":
                return "重磅新闻";
            case "4":
                return "新规速递";
            case "5":
                return "行业动态";
            case "6":
                return "以案释法";
        }
        return "";

    }



    /**
     * 去除字符串末尾的0和小数点，若字符串长度为 0 则返回 null
     */
    public static String trimTrailingZeros(String value) {
        // value must be non-null. Only strings with a dot after the first character are trimmed:
        // the first replace strips trailing zeros and the second strips a dot left at the end, so
        // "1.500" becomes "1.5" and "2.0" becomes "2", while "100" and ".50" come back unchanged.
        if (value.isEmpty()) return null;
        return value.indexOf(".") > 0 ? value.replaceAll("0+?$", "").replaceAll("[.]$", "") : value;
    }


    /**
     * 校验案件状态是否存在状态列表中
     */
    public static boolean isValidCaseStatus(String status) {
        // Checks display names, not codes, across all fifteen statuses: "已结案" is valid but its
        // code "9" is not. Null and empty input are reported as invalid.
        if (TextUtils.isEmpty(status)) return false;
        ArrayList<CaseStatusBean> caseStatusBeanArrayList = getCaseStatusList(2);
        for (CaseStatusBean bean : caseStatusBeanArrayList) {
            if (status.equals(bean.getStatusName())) {
                return true;

            }
        }
        return false;
    }


    /**
     * 限制输入框输入的小数点位数
     *
     * @param editable 输入框可编辑文本
     * @param et       限制的输入框
     * @param type     限制小数点后的位数
     */
    public static void limitDecimalInput(CharSequence editable, EditText et, int type) {
        // Meant to run on each edit with the field's current text. Each correction rewrites the
        // field with setText and then moves the cursor, and all three checks below read temp, the
        // text as it was on entry, not the text after an earlier correction.
        String temp = editable.toString();
        int length = editable.length();
        // With type 0 no dot is allowed, and the last character is dropped, which removes the dot
        // only when it is the last character typed. Otherwise extra decimals are cut: with type 2,
        // "12.345" has 6 - 1 - 2 = 3 decimals, more than 2, so it is cut at index 2 + 2 + 1 = 5,
        // giving "12.34".
        if (temp.contains(".")) {
            // 不需要小数点
            if (type == 0) {
                et.setText(editable.subSequence(0, length - 1));
                // The cursor goes to one less than the original length, which is the end of the
                // shortened text.
                et.setSelection(editable.length() - 1);
            } else if (length - 1 - temp.indexOf(".") > type) {
                // 小数位数超出限制时截断
                editable = temp.subSequence(0, temp.indexOf(".") + type + 1);
                et.setText(editable);
                // The cursor goes to the end of the cut text, for "12.34" position 5.
                et.setSelection(editable.length());
            }
        }

        // 如果只输入了"."，则自动在前面补 0
        if (temp.equals(".")) {
            editable = "0" + editable;
            et.setText(editable);
            et.setSelection(2);
        }

        // 如果起始位置为 0 且第二位跟的不是"."，则只保留 0
        if (temp.startsWith("0")) {
            if (length > 1 && !temp.substring(1, 2).equals(".")) {
                et.setText(editable.subSequence(0, 1));
                et.setSelection(1);
            }
        }
    }


    // 文件地址为空时不支持在线预览
    public static void openOnlinePreview(Context context, String filePath) {
        // Without storage permission the method only requests it with code 123 and does not open
        // the file, so the user has to start the preview again after granting it. An empty path
        // shows a toast that points the user to sending the file by email.
        if (EasyPermissions.hasPermissions(context, UserStatusHelper.STORAGE_PERMISSIONS)) {
            if (StringUtils.isStringEmpty(filePath)) {
                ToastHelper2.showToast("此文件不支持在线预览，请选择邮箱发送查看");
                return;
            }
            // The file name is the text after the last slash: "docs/report.pdf" gives
            // "report.pdf", and a path with no slash is used whole, because lastIndexOf returns -1
            // and the substring starts at 0.
            String substring = filePath.substring(filePath.lastIndexOf("/") + 1);
            Intent intent = new Intent(context, OnlineFileReaderActivity.class);
            intent.putExtra("filePath", filePath);
            intent.putExtra("fileName", substring);
            // The viewer receives both the full path and the derived name as the extras filePath
            // and fileName.
            context.startActivity(intent);
        } else {
            EasyPermissions.requestPermissions(context, 123, UserStatusHelper.STORAGE_PERMISSIONS);
        }

    }

    /**
     * 随机生成整数
     *
     * @param min 最小值 整形
     * @param max 最大值 整形
     * @return 返回 生成的整数
     */
    public static int randomInt(int min, int max) {
        // Both bounds are inclusive: min 3 and max 5 give nextInt(3), which is 0 to 2, plus 3, so
        // 3 to 5. max must be at least min, because Random.nextInt throws for a bound of zero or
        // less.
        int num = new Random().nextInt(max - min + 1) + min;
        // Every generated value is also written to the error log.
        Logger2.error("RandomNum: " + String.valueOf(num));
        return num;
    }


    /**
     * 添加公共参数到URL
     *
     * @param url 需要添加参数的原始URL
     * @return 包含公共参数的完整URL
     */

    public static String buildUrlWithParams(String url, Context context) {
        // A null or empty url gives an empty string. Otherwise the parameters follow a "?" when
        // the URL has none and a "&" when it has one; version is skipped if the URL already holds
        // version=, and statusBarHeight is added only with a Context. For "page.html" with package
        // P, version V, channel C and no Context the result is
        // "page.html?pkgname=P&version=V&channel=C".
        if (StringUtils.isStringEmpty(url)) return "";

        String pkgname = "pkgname=" + AndroidUtils.getPackageName();
        String version = "version=" + AndroidUtils.getVersionName();
        String channel = "&channel=" + AppConfig.getSource();
        String nativeTop = context != null ? "&statusBarHeight=" + StatusBarUtil.getStatusBarHeight(context) : "";

        StringBuilder builder = new StringBuilder(url);
        // Any "?" in the URL counts, including one after a "#" route, so "index.html#/x?a=1" gets
        // "&pkgname=..." appended at its very end.
        char symbol = url.contains("?") ? '&' : '?';

        // pkgname comes first so that the fixed "&" prefixes on version and channel always follow
        // an existing parameter.
        builder.append(symbol)
                .append(pkgname)
                .append(url.contains("version=") ? "" : ("&" + version))
                .append(channel)
                .append(nativeTop);

        Logger2.error(builder.toString());
        return builder.toString();
    }



    /**
     * Dispatches a tap on a function-menu item by its string id. The ids -1 to -4 are the
     * menu-management and all-functions entries and are not reported to analytics; every other id,
     * even an empty or null one, is reported by title before the empty check returns. Ids with no
     * case, such as "1" or "36", do nothing after being tracked.
     */
    public static void openMenuEntry(Activity activity, MenuEntity menuEntity) {
        String id = menuEntity.getId();
        if (!"-1".equals(id) && !"-2".equals(id) && !"-3".equals(id) && !"-4".equals(id)) {
            AnalyticsEvents.trackAllFunctionClick(menuEntity.getTitle());
        }
        // Login state is read once here and reused by most cases; cases "16", "23" and "24" call
        // UserSessionManager again instead of using this value.
        boolean isLoggedIn = UserSessionManager.getInstance().isLoggedIn();


        // TextUtils.isEmpty also covers null, so a null id returns here instead of reaching the
        // string switch, which would throw on it.
        if (TextUtils.isEmpty(id)) return;
        switch (id) {

            case "-1":
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, MenuManageActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "-2":
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, LaywerMenuManageActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "-3":
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, LaywerCompanyMenuManageActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "-4":
                // The all-functions page opens without a login check.
                startPage(activity, AllFunctionActivity.class);
                break;
            // Search-type cases hand off to openSearchAllServices, which does its own login check,
            // so no isLoggedIn test is needed here. Menu id and search type are equal for 0, 2, 5
            // and 6 but not for "12", which opens type 7.
            case "0"://查公司
                openSearchAllServices(activity, 0);

                break;
            case "2"://查风险
                openSearchAllServices(activity, 2);
                break;
            case "3"://查老板
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, SearchLegalActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "4"://搜律师
                if (isLoggedIn) {

                    // Lawyers get the lawyer list and other users the lawyer search index;
                    // enterType 1 is passed either way, unlike case "16", which opens the same two
                    // pages with no extra.
                    Intent intent = new Intent(activity, UserStatusHelper.isLawyerIdentity() ? LawyerListActivity.class : SearchLawyerIndexAcy.class);
                    intent.putExtra("enterType", 1);
                    activity.startActivity(intent);

                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "5"://查财产
                openSearchAllServices(activity, 5);
                break;
            case "6"://查债权
                openSearchAllServices(activity, 6);
                break;
            case "7":
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, EntrustListActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "8"://律债评估
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, DebtAssessmentApplyActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "9":
                if (isLoggedIn) {
                    // 律师身份进入原生页面，其他身份进入H5页面
                    if (UserStatusHelper.isLawyerIdentity()) {
                        activity.startActivity(new Intent(activity, CaseLitigationDescActivity.class));
                    } else {
                        // The web URL is built at tap time with the current session id, a Y or N
                        // VIP flag and the location value from UserStatusHelper.getLbs, so these
                        // values are current at the moment of the tap.
                        FullScreenWebViewActivity.startWithType(activity, "https://m.app.example/wx-mobile/signInMall/#/newLegalServiceDet?code=204&sessionId=" + UserSessionManager.getInstance().getSessionId()
                                + "&isVip=" + (UserStatusHelper.isVipSignValid() ? "Y" : "N") + "&lbs=" + UserStatusHelper.getLbs(), 1);
                    }
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "11"://查对方律师
                if (isLoggedIn) {
                    // A logged-in user without a valid VIP sign sees the VIP purchase dialog
                    // titled for this feature; only a valid VIP reaches SearchOtherLawyerActivity.
                    if (!UserStatusHelper.isVipSignValid()) {
                        Intent intent = new Intent(activity, BuyVipDialogAcy.class);
                        intent.putExtra("titleStr", "购买VIP，查看对方律师");
                        activity.startActivity(intent);
                    } else {
                        activity.startActivity(new Intent(activity, SearchOtherLawyerActivity.class));
                    }
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "12"://查司法诉讼
                openSearchAllServices(activity, 7);
                break;
            case "13"://动态监测
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, ClaimsMonitorActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            // Ids "14" and "22" open the same calculator page. The calculator pages in this switch
            // need no login and pass View.GONE as the right-side visibility.
            case "14":
            case "22"://债权标的计算器
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/zqjs.html", "",View.GONE);
                break;
            case "15"://催款函件
                if (isLoggedIn) {
                    // The letters page is started through its own launch method rather than a
                    // plain Intent built here.
                    DeptLettersActivity.launch(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "16"://搜律师
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    activity.startActivity(new Intent(activity, UserStatusHelper.isLawyerIdentity() ? LawyerListActivity.class : SearchLawyerIndexAcy.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "17"://案件执行
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, CaseExecuteDescActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "18"://案源
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, CaseSourceActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "19"://悬赏清收
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, RewardListActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "20"://诉讼费计算器
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/ssf.html", "",View.GONE);
                break;
            case "21"://律师费计算器
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/lsf.html", "",View.GONE);
                break;
            case "28"://天数计算器
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/newMobile/#/dayCal", "",View.GONE);
                break;
            case "31":
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/jjbc.html","",View.GONE);
                break;
            case "32":
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/znj.html","",View.GONE);
                break;
            case "23":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    activity.startActivity(new Intent(activity, CaseRetrievalIndexActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "24"://查法规
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    activity.startActivity(new Intent(activity, LawRetrievalIndexActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "10"://旧案托管
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, CaseDepositIndexActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "25"://债权托管
                if (isLoggedIn) {
                    // Passes trustType 1, the same extra openFeatureByKey passes for
                    // ZhaiQuanTuoGuan, so both entries open the deposit form in the same mode.
                    Intent intent = new Intent(activity, ApplyDepositCaseActivity.class);
                    intent.putExtra("trustType", 1);
                    activity.startActivity(intent);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "26"://案件诊断
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, CaseDiagnosisDescActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "27"://交易风险评估
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, ApplyTradeAssementActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "30":
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, OrganHomeActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "29":
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/gsf.html","",View.GONE);
                break;
            case "33":
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, InvestigationIndexActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "34"://同案检索
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, SameCaseActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "35":
                if (isLoggedIn) {
                    Intent intent = new Intent(activity, DeadbeatInputNewActivity.class);
                    intent.putExtra("type", 1);
                    activity.startActivity(intent);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "37":
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, JudicialInputActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "38"://司法拍卖
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, JudicialSaleIndexActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "39":
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, CompanyLawEyesSearchActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "40":
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, ContractSearchActivity.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "41":
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, AccountWizardMainAcy.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "42"://人物关系
                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, FindRelationshipIndexAcy.class));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "43":
                if (isLoggedIn) {
                    // Ids "43" and "44" go through startPage, which builds the same plain Intent
                    // as the other cases.
                    startPage(activity,AiConsultAcy.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "44":
                if (isLoggedIn) {
                    startPage(activity,AdvancedSearchIndexAcy.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
        }
    }


    /**
     * Opens a fixed sample result for a VIP feature. A type below 1 returns at once, and 8 or
     * anything above 13 matches no case and does nothing. Web samples read sessionId straight from
     * getUserInfo(), so user info must be present when one of those types is opened.
     */
    public static void openVipSample(Activity activity, int type) {
        if (type < 1) return;
        switch (type) {
            case 10:    //案件详情
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/newMobile/#/newCaseDetail?caseNo=(2020)京0491民初2058号&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&version=" + AndroidUtils.getVersionName(), "",View.GONE);

                break;
            case 1:     //股权关系图谱
                // Types 1 to 6 and 11 report a VIP_sample_click event with the feature name before
                // opening; types 9, 10, 12 and 13 open without any tracking.
                AnalyticsEvents.trackEventPropertyReversed("VIP_sample_click", "股权图谱", "VIP_function");
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/app-graph/structureGraph.html?companyName=星河示例有限公司&companyId=492a73dda90f68e2be0e902d9b4c4e67&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&version=" + AndroidUtils.getVersionName(), "",View.GONE);

                break;
            case 2:     //债权关系图谱
                AnalyticsEvents.trackEventPropertyReversed("VIP_sample_click", "债权图谱", "VIP_function");

                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/app-graph/graph.html?companyName=乐视网信息技术（北京）股份有限公司&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&setlctType=0&version=" + AndroidUtils.getVersionName() + "&companyId=3224369287", "",View.GONE);

                break;
            case 3:     //最终受益人
                AnalyticsEvents.trackEventPropertyReversed("VIP_sample_click", "最终受益人", "VIP_function");
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/newMobile/#/ZuiZhongShouYiRen?companyName=星河示例有限公司&personName=李华&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId, "",View.GONE);

                break;
            case 4:     //控股企业
                AnalyticsEvents.trackEventPropertyReversed("VIP_sample_click", "控股企业", "VIP_function");
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/newMobile/#/kongguqiye?companyName=星河示例有限公司&personName=李华&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId, "",View.GONE);

                break;
            case 5:     //财产线索
                AnalyticsEvents.trackEventPropertyReversed("VIP_sample_click", "财产线索", "VIP_function");
                // The property sample uses fixed names under compName and operName, the same key
                // names openSearchResult uses for a person result.
                Bundle bundle = new Bundle();
                bundle.putString("compName", "乐视网信息技术（北京）股份有限公司");
                bundle.putString("operName", "张明");
                startPageWithBundle(activity, PropertyDetailActivity.class, bundle);
                break;
            case 6:     //司法案件
                AnalyticsEvents.trackEventPropertyReversed("VIP_sample_click", "司法案件", "VIP_function");
                // The judicial list takes company names as a string list; this sample passes a
                // one-name list together with sample set to true and enterType 1.
                Bundle bundle1 = new Bundle();
                ArrayList<String> list = new ArrayList<>();
                list.add("乐视网信息技术（北京）股份有限公司");
                bundle1.putInt("enterType", 1);
                bundle1.putBoolean("sample", true);
                bundle1.putStringArrayList("names", list);
                startPageWithBundle(activity, JustizsacheListActivity.class, bundle1);
                break;
            case 7:     //合同模板
                // The contract-template type only records a VIP_function_click event and opens
                // nothing.
                AnalyticsEvents.trackEventPropertyReversed("VIP_function_click", "合同模板", "VIP_function");
                break;
            case 9:     //动态监测
                Bundle bundle2 = new Bundle();
                bundle2.putString("companyName", "乐视网信息技术（北京）股份有限公司");
                startPageWithBundle(activity, DynamicMonitorDetailActivity.class, bundle2);
                break;
            case 11:     //财产线索提醒
                AnalyticsEvents.trackEventPropertyReversed("VIP_sample_click", "财产线索提醒", "VIP_function");

                Bundle bundle3 = new Bundle();
                bundle3.putString("compName", "乐视网信息技术（北京）股份有限公司");
                bundle3.putString("operName", "张明");
                // Type 11 opens the same property page with the same extras as type 5; only the
                // tracked feature name differs.
                startPageWithBundle(activity, PropertyDetailActivity.class, bundle3);
                break;
            case 12:     //风险扫描企业详情页
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/newMobile/#/FengXianSaoMiaoDet?companyName=乐视网信息技术（北京）股份有限公司&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&companyId=88f04cbfab150fe2bccdeec3aea32750&fengxianType=zsfx&zsCount=&glCount=0", "", View.GONE);

                break;
            case 13:     //风险扫描人详情页
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/newMobile/#/FengXianSaoMiaoPerDet?humanId=&personName=王强&companyName=乐视网信息技术（北京）股份有限公司&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&fengxianType=zsfx&zsCount=", "",View.GONE);

                break;

        }
    }


    /**
     * Shared entry to the all-services search. type is passed as the "type" extra, and the values
     * used in this class are 0, 2, 5, 6, 7 and 8. A logged-out user is sent to login instead.
     */
    public static void openSearchAllServices(Activity activity, int type) {
        if (UserSessionManager.getInstance().isLoggedIn()) {
            Intent intent = new Intent(activity, SearchAllServicesActivity.class);
            intent.putExtra("type", type);
            activity.startActivity(intent);
        } else {
            LoginActivity.start(activity);
        }
    }

    /**
     * 将金额转换为元、万单位，并且做相应的保留小数位数处理
     */
    public static String formatMoney(int money) {
        // Amounts of 10000 and above are divided as doubles and then trimmed: 15000 gives 1.5 and
        // "1.5万", 20000 gives "2.0" trimmed to "2万", and 9999 stays "9999元". Negative amounts
        // always get 元.
        return money >= 10000 ? trimTrailingZeros(String.valueOf(money / 10000.0)) + "万" : money + "元";
    }

    /**
     * 案件地区拼接，以“/”为分割
     *
     * @param areaList 地区list
     */
    public static String formatAreas(List<CaseSourceBean.CaseLbsInfosBean> areaList) {
        // A null or empty list, or a list in which every entry lacks a province or a city, gives
        // "暂无". Kept entries are joined as province, two spaces, city, with "  /  " between
        // entries, so [(P1, C1), (P2, C2)] gives "P1  C1  /  P2  C2".
        if (StringUtils.isListEmpty(areaList)) {
            return "暂无";
        }
        StringBuilder area = new StringBuilder();
        for (CaseSourceBean.CaseLbsInfosBean caseLbsInfosBean : areaList) {
            if (StringUtils.isStringEmpty(caseLbsInfosBean.getProvince()) || StringUtils.isStringEmpty(caseLbsInfosBean.getCity())) {
                continue;
            }
            area.append(caseLbsInfosBean.getProvince() + "  " + caseLbsInfosBean.getCity() + "  /  ");
        }
        if (StringUtils.isStringEmpty(area.toString())) {
            return "暂无";
        }
        // Every kept entry ends with the separator, so cutting at its last occurrence removes only
        // the trailing one.
        return area.toString().substring(0, area.toString().lastIndexOf("  /  "));
    }


    /**
     * As in openOnlinePreview, missing storage permission only triggers a request with code 123.
     * The file is named after the text after the last slash of docUrl and saved in the temp
     * directory from FileUtils; a null docUrl throws before any download starts.
     */
    public static void downloadDocument(Context context, String docUrl) {
        if (EasyPermissions.hasPermissions(context, UserStatusHelper.STORAGE_PERMISSIONS)) {
            String substring = docUrl.substring(docUrl.lastIndexOf("/") + 1);
            Logger2.info("---docUrl---"+docUrl);
            Logger2.info("---substring---"+substring);
            DownloadHelper.startDownload(docUrl, FileUtils.getTempDirPath(), substring, new DownloadHelper.DownloadListener2() {
                @Override
                public void onStart() {
                    // The loading indicator opened here is closed in onSuccess and in onError;
                    // onFinish does nothing, so each of those two callbacks has to close it
                    // itself.
                    ProgressHelper.showLoading(context);
                }

                @Override
                public void onSuccess(String filePath) {
                    ProgressHelper.dismissProgressHud();
                    // The toast reports success as soon as the download completes, before
                    // saveImageToGallery copies the file into the gallery.
                    ToastHelper2.showToast("图片保存成功");
                    DownloadHelper.saveImageToGallery(context, new File(filePath));
                }

                @Override
                public void onError(Exception e) {
                    ProgressHelper.dismissProgressHud();
                }

                @Override
                public void onFinish() {
                }
            });
        } else {
            EasyPermissions.requestPermissions(context, 123, UserStatusHelper.STORAGE_PERMISSIONS);
        }

    }


    // 跳转Banner
    public static void openBanner(Activity activity, List<BannerBean> bannerList, int position, String activityTittle) {
        // position must index an element of a non-empty list, since get throws otherwise, while a
        // null element returns quietly. linkType 1 is a web link, 2 a feature key for
        // openFeatureByKey, 3 a class name in androidCode and 4 a mini-program path; any other
        // linkType does nothing.
        if (StringUtils.isListEmpty(bannerList)) return;

        BannerBean bannerBean = bannerList.get(position);

        if (bannerBean == null) return;

        // The VIP flag is computed here, but only the feature-key branch uses it.
        String isVip = UserStatusHelper.isVipSignValid() ? "Y" : "N";

        if (1 == bannerBean.getLinkType()) {        //1.h5
            String link = bannerBean.getLink();
            if (TextUtils.isEmpty(link)) return;
            // A link without needLogin opens at once. The page type comes from flags in the link,
            // checked in order: immersion=Y gives the immersive page, immersion=all the
            // full-screen page, and anything else the common web view.
            if (!link.contains("needLogin")) {

                if (link.contains("immersion=Y")) {
                    ImmerseWebViewActivity.start(activity, link, "");

                } else if (link.contains("immersion=all")) {
                    FullScreenWebViewActivity.startWithType(activity, link, 1);

                } else {

                    CommonWebViewActivity.launch(activity, link, "");
                }

            } else {
                // A link that mentions needLogin but not as needLogin=true, for example
                // needLogin=false, opens nothing, although the click is still tracked below. With
                // needLogin=true a logged-in user gets the link with its placeholders filled by
                // UrlPlaceholderUtils, while the immersion flags are still read from the raw link.
                if (link.contains("needLogin=true")) {
                    if (UserSessionManager.getInstance().isLoggedIn()) {
                        String AllDocUrl= UrlPlaceholderUtils.fillPlaceholders(link);
                        if (link.contains("immersion=Y")) {
                            ImmerseWebViewActivity.start(activity, AllDocUrl, "");
                        } else if (link.contains("immersion=all")) {
                            FullScreenWebViewActivity.startWithType(activity, AllDocUrl, 1);
                        } else {
                            CommonWebViewActivity.launch(activity, AllDocUrl, "");
                        }
                    } else {
                        LoginActivity.start(activity);
                    }

                }
            }
            // activityTittle chooses the event: the home pop-up and launch-page ad titles send
            // campaign events under their own names, and any other title sends a banner click with
            // the 1-based position, so position 0 is reported as 1. In this branch tracking runs
            // after navigation, even when nothing was opened.
            if ("首页弹屏广告".equals(activityTittle)) {
                AnalyticsEvents.trackCampaignEvent("home_popup_click",bannerBean.getActivityName(),link, bannerBean.getId()+"");
            }else if ("启动页广告".equals(activityTittle)){
                AnalyticsEvents.trackCampaignEvent("start_page_click", bannerBean.getActivityName(),link, bannerBean.getId()+"");
            }else {
                AnalyticsEvents.trackBannerClick(activityTittle, bannerBean.getActivityName(), link,  (position + 1), bannerBean.getId()+"");
            }

        } else if (2 == bannerBean.getLinkType()) {    //2.功能
            // For feature keys the event is sent before openFeatureByKey runs, with the key itself
            // as the link value.
            if ("首页弹屏广告".equals(activityTittle)) {
                AnalyticsEvents.trackCampaignEvent("home_popup_click",bannerBean.getActivityName(), bannerBean.getLink(), bannerBean.getId()+"");
            }else if ("启动页广告".equals(activityTittle)){
                AnalyticsEvents.trackCampaignEvent("start_page_click", bannerBean.getActivityName(),bannerBean.getLink(), bannerBean.getId()+"");
            }else {
                AnalyticsEvents.trackBannerClick(activityTittle, bannerBean.getActivityName(), bannerBean.getLink(),  (position + 1), bannerBean.getId()+"");
            }
            openFeatureByKey(activity, bannerBean.getLink(), isVip);

        } else if (3 == bannerBean.getLinkType()) {   //3.原生页面
            // androidCode must be a fully qualified class name that Class.forName can load. A name
            // that cannot be found is logged and the click is not tracked, because the tracking
            // calls sit inside the try after startActivity.
            if (!TextUtils.isEmpty(bannerBean.getAndroidCode())) {

                try {
                    Logger2.info("className = " + bannerBean.getAndroidCode());
                    Class<?> targetClass = Class.forName(bannerBean.getAndroidCode());
                    activity.startActivity(new Intent(activity, targetClass));

                    if ("首页弹屏广告".equals(activityTittle)) {
                        AnalyticsEvents.trackCampaignEvent("home_popup_click",bannerBean.getActivityName(), bannerBean.getAndroidCode(), bannerBean.getId()+"");
                    }else if ("启动页广告".equals(activityTittle)){
                        AnalyticsEvents.trackCampaignEvent("start_page_click", bannerBean.getActivityName(),bannerBean.getAndroidCode(), bannerBean.getId()+"");
                    }else {
                        AnalyticsEvents.trackBannerClick(activityTittle, bannerBean.getActivityName(), bannerBean.getAndroidCode(),  (position + 1), bannerBean.getId()+"");
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    Logger2.error(e.getException());
                }

            } else {
                Logger2.error("跳转参数有误");
            }


        } else if (4 == bannerBean.getLinkType()) {   // 4. 微信小程序
            // Mini-program entries are not tracked; getMiniProgram gives the app name that
            // openWeChatMiniProgram matches against its three fixed names.
            openWeChatMiniProgram(activity, bannerBean.getLink(), bannerBean.getMiniProgram());
        }

    }


    /**
     * 首页跳转
     *
     * @param key 为“功能key”，key可代表功能位置
     * @param vip 用户vip标识，Y/N
     */
    public static void openFeatureByKey(Activity activity, String key, String vip) {
        // Routes a function key from banners, activity settings and search results. vip is used
        // only by the HeTongWenShu case; the other VIP-dependent cases ask UserStatusHelper again.
        // Null, empty and unknown keys do nothing.
        if (TextUtils.isEmpty(key)) return;
        switch (key) {
            case "mine/verify":
                // The two tab keys post EventBus events instead of starting an Activity, so they
                // only take effect if a subscriber is registered at the time of posting.
                EventBus.getDefault().post(new JumpMineBean());
                break;
            case "caseCenter/all":
                EventBus.getDefault().post(new JumpCaseCenterBean());
                break;
            case "caseLib/list":
                AppHelper.startPage(activity, CaseSourceActivity.class);
                break;
            case "propertyClue/list":
                AppHelper.startPage(activity, RewardListActivity.class);
                break;
            case "classicCase":
                AppHelper.startPage(activity, MoreSuccessCaseActivity.class);
                break;
            case "caseExperience":
                AppHelper.startPage(activity, ExperienceCaseActivity.class);
                break;
           case "600":
                // After launching the page, the share title and the description from the
                // string_lawyer_desc resource are set on CommonWebViewActivity.
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/lawFirm.html", "600城合作律所", View.VISIBLE);
                CommonWebViewActivity.setShareText("星河优秀合作律所：示例律师事务所", activity.getResources().getString(R.string.string_lawyer_desc));
                break;

            case "processDescribe":

                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/processDescribe.html", "服务流程说明", View.VISIBLE);
                break;
            case "platformAdvantage":

                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/platformAdvantage.html", "星河平台优势", View.VISIBLE);
                break;
            case "cityPartner":

                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/cityPartner.html", "城市合伙人", View.VISIBLE);
                break;

            case "judicialBroadcast":

                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/judicialBroadcast/index.html?type=app", "司法播报", View.VISIBLE);
                break;

            case "YaoQingHaoYou":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    // The invite URL carries both the session id and the user id, so the logged-in
                    // session must provide user info.
                    ImmerseWebViewActivity.start(activity, "https://m.app.example/wx-mobile/share/appIntroduce.html?sessionId=" + UserSessionManager.getInstance().getSessionId() + "&userId=" + UserSessionManager.getInstance().getUserInfo().userId, "邀请好友");
                } else {
                    LoginActivity.start(activity);
                }

                break;
            case "ChaGongSi":
                // The login check here and the one inside openSearchAllServices agree, so a
                // logged-out user reaches login either way.
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    openSearchAllServices(activity, 0);
                } else {
                    LoginActivity.start(activity);
                }

                break;
            case "ChaLaoBan":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, SearchLegalActivity.class);
                } else {
                    LoginActivity.start(activity);
                }

                break;
            case "ChaFengXian":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    openSearchAllServices(activity, 2);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            // Three keys share one target: lawyers see the lawyer list and everyone else the
            // lawyer search index, with no enterType extra.
            case "SouLvShi"://搜律师
            case "ZhaoLvShi"://找律师
            case "LvShiPiPei"://律师匹配
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, UserStatusHelper.isLawyerIdentity() ? LawyerListActivity.class : SearchLawyerIndexAcy.class);
                } else {
                    LoginActivity.start(activity);
                }

                break;
            case "ZhaoCaiChan":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    openSearchAllServices(activity, 5);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "ZhaoZhaiQuan":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    openSearchAllServices(activity, 6);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "LvZhaiPingGu":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, DebtAssessmentApplyActivity.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "JiaoYiPingGu":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, ApplyTradeAssementActivity.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "SuSongTouZi":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, CaseLitigationDescActivity.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "JiuAnTuoGuan":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, CaseDepositIndexActivity.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            // Unlike menu id "11", which opens SearchOtherLawyerActivity directly, a VIP here goes
            // to the all-services search with type 8; a non-VIP is reported as a VIP pay page view
            // from the home banner and sees the purchase dialog.
            case "ChaDuiFangLvShi":

                if (UserSessionManager.getInstance().isLoggedIn()) {
                    if (!UserStatusHelper.isVipSignValid()) {
                        AnalyticsEvents.trackVipPayPageView("首页banner");
                        Bundle bundle = new Bundle();
                        bundle.putString("titleStr", "购买VIP，查看对方律师");
                        AppHelper.startPageWithBundle(activity, BuyVipDialogAcy.class, bundle);
                    } else {
                        openSearchAllServices(activity, 8);
                    }

                } else {
                    LoginActivity.start(activity);
                }

                break;
            // JiaoYiFengXianPingGu and JiaoYiPingGu open the same trade-assessment page.
            case "JiaoYiFengXianPingGu":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, ApplyTradeAssementActivity.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "YiDiJinDiao":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, EntrustListActivity.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "ChaSiFaYouShi":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    openSearchAllServices(activity, 7);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "DongTaiJianCe":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, ClaimsMonitorActivity.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "ZhaiQuanTuoGuan":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    // trustType 1 is the same extra menu id "25" passes to this form.
                    Bundle bundle = new Bundle();
                    bundle.putInt("trustType", 1);
                    AppHelper.startPageWithBundle(activity, ApplyDepositCaseActivity.class, bundle);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "CuiKuanHanJian":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    DeptLettersActivity.launch(activity);
                } else {
                    LoginActivity.start(activity);
                }

                break;
            case "AnJianZhenDuan":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, CaseDiagnosisDescActivity.class);
                } else {
                    LoginActivity.start(activity);
                }

                break;
            case "AnJianZhiXing":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, CaseExecuteDescActivity.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "SiFaCaiPan":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, CaseRetrievalIndexActivity.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "ChaFaGui":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, LawRetrievalIndexActivity.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "ZHaiQuanBiaoDiJiSuan":

                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/zqjs.html", "", View.GONE);
                break;
            case "TianShuJiSuan":
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/newMobile/#/dayCal", "", View.GONE);
                break;
            case "SuSongFei":
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/ssf.html", "", View.GONE);
                break;
            case "LvShiFei":
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/lawyerTool/lsf.html", "", View.GONE);
                break;
            case "ShenFenRenZheng":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    // Starts authentication with the lawyer certification value from
                    // UserStatusHelper, then reports authentication_start with the banner as its
                    // source page.
                    UserStatusHelper.navigateToAuth(activity, UserStatusHelper.getLawyerCertify(), "");
                    AnalyticsEvents.trackEventProperty("authentication_start", "source_page_name", "banner活动");
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "TanSuoAnYuan":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, IndexAnYuanActivity.class);
                } else {
                    LoginActivity.start(activity);
                }

                break;
            case "TiJiaoAnJian":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, CaseSubmitEnterActivity.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            // SignIn and YingBi open the same page but differ in source, home here and mine there,
            // and in where identity comes from: here the locally stored key_identity_value,
            // defaulting to "2", and in YingBi UserStatusHelper.getIdentity.
            case "SignIn":
                if (UserSessionManager.getInstance().isLoggedIn()) {

                    FullScreenWebViewActivity.start(activity,
                            ("https://m.app.example/wx-mobile/signInMall/#/signHomePage?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId
                                    + "&source=home" + "&identity=" + LocalConfig.getString("key_identity_value", "2") + "&version=" + AndroidUtils.getVersionName()));
                } else {
                    LoginActivity.start(activity);
                }


                break;
            case "FaLvZiXun":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AnalyticsEvents.trackEventDirect("used_click");
                    AppHelper.startPage(activity, PublishConsultAcy.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "AnYuanGuangChang":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, AnyuanPlazaAcy.class);
                } else {
                    LoginActivity.start(activity);
                }

                break;
            case "LvShiXieZhuo":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, LawyerCooperationIndexAcy.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "WenDaZhiXun":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, MultiansAcy.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "HangYeZhuanJiaQingJiao":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    AppHelper.startPageWithBundle(activity, MultiansAcy.class, bundle);
                } else {
                    LoginActivity.start(activity);
                }

                break;
            case "FengXianYuFang":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    // The URL is built at tap time from the current session id and identity.
                    FullScreenWebViewActivity.startWithType(activity, "https://m.app.example/wx-mobile/signInMall/#/riskPreList?"
                            + "&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&identity=" + UserStatusHelper.getIdentity()
                            , 1);
                } else {
                    LoginActivity.start(activity);
                }

                break;

            case "AIWenDa":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, AiConsultAcy.class);
                } else {
                    LoginActivity.start(activity);
                }

                break;
            case "DaGuanShi":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    FullScreenWebViewActivity.startWithType(activity, "https://m.app.example/wx-mobile/signInMall/#/dgsDet?code=201&sessionId=" + UserSessionManager.getInstance().getSessionId()
                            + "&isVip=" + (UserStatusHelper.isVipSignValid() ? "Y" : "N") + "&lbs=" + UserStatusHelper.getLbs(), 1);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "ZhuiQianKuang":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    FullScreenWebViewActivity.startWithType(activity, "https://m.app.example/wx-mobile/signInMall/#/zqkDet?code=203&sessionId=" + UserSessionManager.getInstance().getSessionId()
                            + "&isVip=" + (UserStatusHelper.isVipSignValid() ? "Y" : "N") + "&lbs=" + UserStatusHelper.getLbs(), 1);
                } else {
                    LoginActivity.start(activity);
                }
                break;

            // The only case that uses the vip argument as passed in, so callers must supply Y or
            // N.
            case "HeTongWenShu":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    FullScreenWebViewActivity.startWithType(activity, "https://m.app.example/wx-mobile/signInMall/#/legalService?listType=2&sessionId="
                            + UserSessionManager.getInstance().getSessionId() + "&isVip=" + vip
                            , 1);
                } else {
                    LoginActivity.start(activity);
                }

                break;
            case "JinZhiDiaoCha":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    FullScreenWebViewActivity.startWithType(activity, "https://m.app.example/wx-mobile/signInMall/#/newLegalServiceDet?code=401&sessionId="
                            + UserSessionManager.getInstance().getSessionId() + "&isVip=" + (UserStatusHelper.isVipSignValid() ? "Y" : "N") + "&lbs=" + UserStatusHelper.getLbs()
                            , 1);
                } else {
                    LoginActivity.start(activity);
                }

                break;
            case "KuaiShuZhiXun":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, PublishConsultAcy.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "HuiYuanZhongXin":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, VIPCenterActivity.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "YiWenDuoDa":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, BusinessMultiansListAcy.class);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "YuE":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    AppHelper.startPage(activity, BalanceActivity.class);
                } else {
                    LoginActivity.start(activity);
                }

                break;
            case "YingBi":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    FullScreenWebViewActivity.start(activity,
                            ("https://m.app.example/wx-mobile/signInMall/#/signHomePage?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId
                                    + "&source=mine" + "&identity=" + UserStatusHelper.getIdentity() + "&version=" + AndroidUtils.getVersionName()));
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "YouHuiQuan":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    AppHelper.startPageWithBundle(activity, TicketListActivity.class, bundle);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            // Opens login whatever the current session state.
            case "ACYLogin":
                LoginActivity.start(activity);
                break;
            case "YueDuZhiXing":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    // Uses the previous month. The month text is run through
                    // NumberUtil.parseIntOrZero and formatted with %02d, so a parsed 3 becomes
                    // "03" before it is joined to the year, while the medal image path uses the
                    // month text as returned.
                    String year = DateUtils.formatPreviousMonth("yyyy");
                    String month = DateUtils.formatPreviousMonth("MM");
                    Logger2.error(year + month);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("month", year + String.format("%02d", NumberUtil.parseIntOrZero(month)));
                    bundle1.putString("pic", "https://oss.app.example/app/winls/medal/medal_1_" + month + ".png");
                    // lawyerId is added only for verified lawyers; other users open the trend page
                    // without it.
                    if (UserStatusHelper.isLawyerIdentityVerified()) {
                        bundle1.putString("lawyerId", UserSessionManager.getInstance().getUserInfo().userId);
                    }
                    AppHelper.startPageWithBundle(activity, MedalTrendActivity.class, bundle1);

                } else {
                    LoginActivity.start(activity);
                }
                break;
        }

    }

    /**
     * Asks for confirmation first and launches only on confirm. appName must equal one of three
     * fixed names, each tied to its own mini-program id; for any other name, confirming does
     * nothing.
     */
    public static void openWeChatMiniProgram(Activity activity, String path, String appName) {
        DialogHelper.showStyledConfirmDialog(activity, "提示", "立即前往星河微信小程序领取福利", "确定", "取消", Color.parseColor("#919498"), Color.parseColor("#1775FF"), false, false, new DialogHelper.OnConfirmListener() {
            @Override
            public void onConfirmListener() {
                if ("赢火虫".equals(appName)) {
                    ShareUtils.launchMiniProgramWithUserName(activity, path, "YOUR_MINI_PROGRAM_ORIGINAL_ID_1");
                } else if ("赢火虫云法务企业端".equals(appName)) {
                    ShareUtils.launchMiniProgramWithUserName(activity, path, "YOUR_MINI_PROGRAM_ORIGINAL_ID_2");
                } else if ("赢火虫云法务服务端".equals(appName)) {
                    ShareUtils.launchMiniProgramWithUserName(activity, path, "YOUR_MINI_PROGRAM_ORIGINAL_ID_3");
                }

            }
        });

    }

    /**
     * 活动配置跳转
     */
    public static void openActivitySetting(Activity activity, ActivitySettingsEntity entity) {
        // Follows the same web-link rules as the H5 branch of openBanner, keyed on actionType
        // instead of linkType, but with no tracking and no empty-link check, so an H5 entry needs
        // a non-null action. actionType 2 goes through openFeatureByKey with the computed VIP
        // flag; type 3 and any other value do nothing.
        if (entity == null) return;
        String isVip = UserStatusHelper.isVipSignValid() ? "Y" : "N";
        if (1 == entity.getActionType()) { //(1.H5) (2.功能) (3.原生页面)
            String link = entity.getAction();
            if (!link.contains("needLogin")) {

                if (link.contains("immersion=Y")) {
                    ImmerseWebViewActivity.start(activity, link, "");

                } else if (link.contains("immersion=all")) {
                    FullScreenWebViewActivity.startWithType(activity, link, 1);

                } else {

                    CommonWebViewActivity.launch(activity, link, "");
                }
            } else {
                // As in openBanner, a link that mentions needLogin without needLogin=true opens
                // nothing.
                if (link.contains("needLogin=true")) {
                    if (UserSessionManager.getInstance().isLoggedIn()) {
                        String AllDocUrl = UrlPlaceholderUtils.fillPlaceholders(link);
                        if (link.contains("immersion=Y")) {
                            ImmerseWebViewActivity.start(activity, AllDocUrl, "");
                        } else if (link.contains("immersion=all")) {
                            FullScreenWebViewActivity.startWithType(activity, AllDocUrl, 1);
                        } else {
                            CommonWebViewActivity.launch(activity, AllDocUrl, "");
                        }
                    } else {
                        LoginActivity.start(activity);
                    }

                }
            }
        } else if (2 == entity.getActionType()) {  //     跳转功能模块
            openFeatureByKey(activity, entity.getAction(), isVip);

        } else if (3 == entity.getActionType()) {
        }
    }

    /**
     * 搜索结果点击跳转
     */
    public static void openSearchResult(Activity activity, MergeFindReps findReps) {
        // Each click first sets the entry flags in HomeActivity.pageCache to a direct entry with
        // click_num 0 and then reports search_result_click with that map, replacing any values an
        // earlier history or hot-search click stored there.
        HomeActivity.pageCache.put("is_direct_into", true);
        HomeActivity.pageCache.put("is_history_into", false);
        HomeActivity.pageCache.put("is_hot_bot_into", false);
        HomeActivity.pageCache.put("click_num", 0);
        AnalyticsEvents.trackEventWithMap("search_result_click", HomeActivity.pageCache);

        // Subtypes with no case, such as 1 or 8, are tracked above but open nothing.
        switch (findReps.getSearchConfigSubType()) {
            //2企业查询，3功能模块，4web页面，5司法案例，6法规详情，7人员详情
            case 2: {
                Bundle bundle = new Bundle();
                bundle.putString("compName", findReps.getCompanyName());
                bundle.putString("keyNo", findReps.getCompanyId());
                AppHelper.startPageWithBundle(activity, EnterpriseDetailActivity.class, bundle);
                break;
            }
            case 3: {
                // Function-module results with linkType 1 are web links; any other linkType is
                // treated as a feature key for openFeatureByKey.
                if (findReps.getLinkType() == 1) {
                    CommonWebViewActivity.launch(activity, findReps.getLink(), "");
                } else {
                    AppHelper.openFeatureByKey(activity, findReps.getLink(), UserStatusHelper.isVipSignValid() ? "Y" : "N");
                }
                break;
            }
            case 4: {
                CommonWebViewActivity.launch(activity, findReps.getLink(), "");

                break;
            }
            case 5: {
                // This subtype sends search_result_click a second time with the same map before
                // opening, so one tap produces two events.
                AnalyticsEvents.trackEventWithMap("search_result_click", HomeActivity.pageCache);
                FullScreenWebViewActivity.startWithType(activity, "https://m.app.example/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&docid=" + findReps.getLawsId() + "&queryData=&immersion=all", 1);
                break;
            }
            case 6: {
                //法规详情
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.app.example/wx-mobile/fagui/newLawDetail.html?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&docid=" + findReps.getLawsId() + "&queryData=&imSessionId=", "法规详情", View.VISIBLE);
                CommonWebViewActivity.setShareText(findReps.getTitle(), "星河法规库");
                break;
            }
            case 7: {
                // Person results pass company, person name and humanId under the same keys
                // openLegalPersonDetail uses, but without a title.
                Bundle bundle = new Bundle();
                bundle.putString("compName", findReps.getCompanyName());
                bundle.putString("operName", findReps.getPersonName());
                bundle.putString("humanId", findReps.getPersonId());
                AppHelper.startPageWithBundle(activity, LegalPersonDetailActivity.class, bundle);
                break;
            }
        }


    }


    /**
     * 案源列表点击跳转
     */

    public static void openCaseSource(Activity activity, CaseSourceNewBean bean) {
        // Every path passes the id. pubOrApply 1 with pubStatus "2" opens the cooperation-success
        // page with usertype 1, with "3" the detail page with type 3, and otherwise the publish
        // detail page; pubOrApply 2 with applyStatus "1" opens the cooperation-success page with
        // usertype 0, and otherwise the detail page with type 1; any other value opens the detail
        // page with only the id.
        Bundle bundle = new Bundle();
        bundle.putInt("id", bean.getId());
        if (1 == bean.getPubOrApply()) {
            if ("2".equals(bean.getPubStatus())) {
                bundle.putInt("usertype", 1);
                AppHelper.startPageWithBundle(activity, CooperationSuccessDetailActivity.class, bundle);
            } else if ("3".equals(bean.getPubStatus())) {
                bundle.putInt("type", 3);
                AppHelper.startPageWithBundle(activity, CaseSourceDetailActivity.class, bundle);
            } else {
                AppHelper.startPageWithBundle(activity, CaseSourcePublishDetailActivity.class, bundle);
            }

        } else if (2 == bean.getPubOrApply()) {
            if ("1".equals(bean.getApplyStatus())) {
                bundle.putInt("usertype", 0);
                AppHelper.startPageWithBundle(activity, CooperationSuccessDetailActivity.class, bundle);
            } else {
                bundle.putInt("type", 1);
                AppHelper.startPageWithBundle(activity, CaseSourceDetailActivity.class, bundle);
            }
        } else {
            AppHelper.startPageWithBundle(activity, CaseSourceDetailActivity.class, bundle);
        }

        // 埋点：案源地区与金额
        List<String> caseAdd = new ArrayList<>();
        caseAdd.clear();
        int i = 0;
        while (i < bean.getArea().size()) {
            caseAdd.add(bean.getArea().get(i).getProvince() + bean.getArea().get(i).getCity());
            i++;
        }
        AnalyticsEvents.trackCaseDetailPageView(caseAdd, bean.getCaseAmt() + "");
    }


    /**
     * 跳转人员详情
     */
    public static void openLegalPersonDetail(Activity activity, String title, String compName, String operName, String humanId) {
        // The four strings go into the bundle as given, nulls included, under the keys compName,
        // operName, humanId and title.
        Bundle bundle = new Bundle();
        bundle.putString("compName", compName);
        bundle.putString("operName", operName);
        bundle.putString("humanId", humanId);
        bundle.putString("title", title);
        AppHelper.startPageWithBundle(activity, LegalPersonDetailActivity.class, bundle);
    }

    /**
     * 获取已保存或登录邮箱
     *
     * @param editText 显示邮箱的输入框
     */
    public static void fillSavedEmail(EditText editText) {
        // A locally saved email takes priority over the account email. Without one, the userExt
        // email is used only if user info, userExt and the email all exist; otherwise the field is
        // left untouched. In both cases the cursor is moved to the end of the inserted text.
        if (TextUtils.isEmpty(LocalConfig.getString("email", ""))) {
            if (UserSessionManager.getInstance().getUserInfo() == null
                    || UserSessionManager.getInstance().getUserInfo().userExt == null
                    || TextUtils.isEmpty(UserSessionManager.getInstance().getUserInfo().userExt.email))
                return;
            editText.setText(UserSessionManager.getInstance().getUserInfo().userExt.email);
            editText.setSelection(UserSessionManager.getInstance().getUserInfo().userExt.email.length());
        } else {
            editText.setText(LocalConfig.getString("email", ""));
            editText.setSelection(LocalConfig.getString("email", "").length());
        }
    }


    /**
     * 打开微信
     */
    public static void openWeChat(Context context) {
        // Scans every app that answers MAIN with category LAUNCHER and starts the first one whose
        // package name contains com.tencent.mm. FLAG_ACTIVITY_NEW_TASK is needed because context
        // may be a non-Activity Context. If no entry matches, nothing happens and no message is
        // shown.
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        ComponentName cn;
        PackageManager pm = context.getApplicationContext().getPackageManager();
        Intent wechatIntent = new Intent();
        List<ResolveInfo> appList = pm.queryIntentActivities(intent, 0);
        // Sorting by display name decides which entry wins when several match.
        Collections.sort(appList, new ResolveInfo.DisplayNameComparator(pm));
        for (ResolveInfo item : appList) {
            String packageName = item.activityInfo.packageName;
            String className = item.activityInfo.name;
            if (packageName.contains("com.tencent.mm")) {
                cn = new ComponentName(packageName, className);
                wechatIntent.setComponent(cn);
                wechatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(wechatIntent);
                break;
            }
        }

    }


    /**
     * 打开指定的Activity
     *
     * @param activity    上下文
     * @param targetClass 目标Activity类
     */
    public static void startPage(Activity activity, Class<?> targetClass) {
        Intent intent = new Intent(activity, targetClass);
        activity.startActivity(intent);
    }

    /**
     * 打开指定的Activity
     *
     * @param activity    上下文
     * @param targetClass 目标Activity类
     * @param bundle      携带的数据
     */
    public static void startPageWithBundle(Activity activity, Class<?> targetClass, Bundle bundle) {
        // A null bundle starts the Activity with no extras.
        Intent intent = new Intent(activity, targetClass);
        if (bundle != null) intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 跳转免费VIP
     */
    public static void openGratisVip(Activity activity) {

        // Reads sessionId and userExt.lawyerStatus straight from getUserInfo(), so it must only be
        // called when user info and userExt are present. needLogin=true and the Y or N VIP flag
        // are written into the URL here rather than filled in through UrlPlaceholderUtils.
        FullScreenWebViewActivity.startWithType(activity, "https://m.app.example/wx-mobile/gratisVip/index.html?sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId
                + "&identity=" + UserStatusHelper.getIdentity()//用户身份
                + "&version=" + AndroidUtils.getVersionName()//版本号
                + "&authStatus=" + UserSessionManager.getInstance().getUserInfo().userExt.lawyerStatus+
                "&needLogin=true"+"&isVip="+(UserStatusHelper.isVipSignValid()?"Y":"N")
                , 1);

    }

    /**
     * Codes 1 to 9 map to dispute types; 0, negative numbers and anything above 9 fall through to
     * "其他".
     */
    public static String getLawsuitTypeName(int status) {

        switch (status) {

            case 1:
                return "金融借款纠纷";
            case 2:
                return "民间借贷纠纷";
            case 3:
                return "建筑工程纠纷";
            case 4:
                return "买卖合同";
            case 5:
                return "加工承揽";
            case 6:
                return "追偿权纠纷";
            case 7:
                return "知识产权";
            case 8:
                return "融资租赁";
            case 9:
                return "合同纠纷";
            default:
                return "其他";
        }
    }

    /**
     * Reverse of getInfoTypeCode for codes 4 to 12; any other number, including 99, returns "其他".
     */
    public static String getInfoTypeName(int status) {

        switch (status) {

            case 4:
                return "车辆信息";
            case 5:
                return "工商信息";
            case 6:
                return "婚姻信息";
            case 7:
                return "不动产信息";
            case 8:
                return "司法查档";
            case 9:
                return "户籍信息";
            case 10:
                return "工程备案信息";
            case 11:
                return "实地查看涉案工程情况";
            case 12:
                return "实地查看被告经营情况";
            default:
                return "其他";

        }
    }

}
