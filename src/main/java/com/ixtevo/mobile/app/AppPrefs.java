/*
 * Keeps app-wide settings, counters and cached account values in key-value storage, mostly by
 * passing a key constant and a default to the static LocalConfig get/put helpers. Each getter's
 * default decides what callers see before anything is saved, and the defaults differ between keys:
 * empty string, null, 0, true or false. The counter helpers read the current number and write it
 * back plus one. The list and raw-string helpers skip those wrappers. Each time, they point the
 * shared static LocalConfig.sharedPreferences at one private preferences file and work on it
 * directly through an editor, with lists stored as Gson JSON.
 */
package com.ixtevo.mobile.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.LocalConfig;
import com.minevan.base.app.AppConfig;
import com.minevan.base.util.JsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppPrefs extends LocalConfig {

    /**
     * Each constant's string is the name under which its value is stored, so changing a string
     * leaves values saved under the old name unreadable.
     */
    public static final String LAWYER_WORK_NOTE_KEY = "key_lawyer_work_note_value";
    public static final String DEBT_OPEN_COUNTS_KEY = "key_debt_open_counts_value";
    public static final String TRADE_OPEN_COUNTS_KEY = "key_trade_open_counts_value";
    public static final String CERTIFY_OPEN_KEY = "key_certify_open_value";
    public static final String MINE_AMT_OPEN_KEY = "key_mine_amt_open_value";
    public static final String MINE_XFC_PERMISSION_OPEN_KEY = "key_mine_xfc_permission_open_value";
    public static final String LBS_KEY = "key_lbs_value";

    public static final String LBS_PROVINCE_KEY = "key_lbs_province_value";

    public static final String LBS_CODE_KEY = "key_lbs_code_value";

    public static final String SECRET_POINT_KEY = "key_secret_point_value";

    public static final String IDENTITY_PANEL_KEY = "key_identity_panel_value";
    public static final String LAWYER_VIDEO_TIPS_KEY = "key_lawyer_video_tips_value";
    public static final String ASSETS_DB_INIT_KEY = "key_assets_db_init_value";
    public static final String UPDATE_DB_TIME_KEY = "key_update_db_time_value";
    public static final String NEW_USER_BAG_KEY = "key_new_user_bag_value";
    public static final String WX_BIND_DATE_KEY = "wx_bind_date";
    /**
     * UserStatusHelper.getDynamicRequestDate reads this same name as a literal and not through
     * this constant, so the two must change together; that reader stores the value as a long.
     */
    public static final String DYNAMIC_REQUEST_DATE_KEY = "dynamic_request_date";
    public static final String DYNAMIC_REQUEST_DATA_KEY = "dynamic_request_data";
    public static final String USER_RECOMMEND_DATE_KEY = "user_recommend_date";
    public static final String FREE_QA_DATE_KEY = "free_qa_date";
    public static final String DB_IS_DELETE_KEY = "db_is_delete";
    public static final String PHONE_KEY = "key_phone";
    public static final String LAST_PHONE_KEY = "key_last_phone";
    public static final String CONSULT_ID_KEY = "key_consult_id";
    public static final String ENTRUST_ID_KEY = "key_entrust_id";
    public static final String HAD_KEFU_DIALOG_KEY = "key_had_kefu_dialog";
    public static final String FILE_DOWNLOAD_PATH_KEY = "key_app_file_download_path";
    public static final String FIRST_USE_DEBT_KEY = "key_app_first_use_debt";
    public static final String DELETE_LAWYER_KEY = "key_app_delete_lawyer";
    public static final String START_TIME_KEY = "start_time";
    public static final String BLANK_KEY_ONE = "";
    public static final String BLANK_KEY_TWO = "";
    public static final String WX_NAME_KEY = "wx_name";
    public static final String WX_AVATAR_KEY = "wx_avatar";
    public static final String WX_UNION_ID_KEY = "wx_union_id";
    public static final String WX_OPEN_ID_KEY = "wx_open_id";
    public static final String APP_CLEAR_COUNT_KEY = "key_app_clear_count";
    /**
     * Unlike the wx getters, the OSS getters default to null, so callers must handle null. Only
     * bucket name, access key and secret key have clear methods.
     */
    public static final String OSS_ACCESS_KEY_NAME = "oss_accesskey";
    public static final String OSS_BUCKET_NAME_KEY = "oss_bucketname";
    public static final String OSS_SECRET_KEY_NAME = "oss_secretkey";
    public static final String OSS_END_POINT_KEY = "oss_endPoint";
    public static final String OSS_SECURITY_TOKEN_KEY = "oss_security_Token";
    public static final String APP_VERSION_INFO_KEY = "key_app_version_info";
    public static final String USER_LAWYER_CERTIFY_KEY = "key_user_lawyer_certify";

    public static final String OPEN_RECOMMEND_COMPANY_TIME_KEY = "key_open_recommend_company_time";
    public static final String LAWYER_DETAIL_TIPS_KEY = "key_lawyer_detail_tips";
    public static final String DEPOSIT_XUZHI_KEY = "key_deposit_xuzhi_value";
    public static final String INVITE_ACTIVITY_KEY = "key_invite_activity_value";
    public static final String IDENTITY_KEY = "key_identity_value";
    public static final String IDENTITY_BAK_KEY = "key_identity_bak_value";
    public static final String REQUEST_ACTIVITY_KEY = "key_request_activity_value";

    /**
     * Clearing writes the same value getWxName uses as its default, so a cleared name and a name
     * that was never set read the same.
     */
    public static void clearWxName() {
        LocalConfig.putString(WX_NAME_KEY, "");
    }

    public static void setWxName(String nickName) {
        LocalConfig.putString(WX_NAME_KEY, nickName);
    }

    public static String getWxName() {
        return LocalConfig.getString(WX_NAME_KEY, "");
    }

    public static void clearWxAvatar() {
        LocalConfig.putString(WX_AVATAR_KEY, "");
    }

    public static void setWxAvatar(String avatar) {
        LocalConfig.putString(WX_AVATAR_KEY, avatar);
    }

    public static String getWxAvatar() {
        return LocalConfig.getString(WX_AVATAR_KEY, "");
    }

    public static void setWxUnionId(String unionId) {
        LocalConfig.putString(WX_UNION_ID_KEY, unionId);
    }

    public static String getWxUnionId() {
        return LocalConfig.getString(WX_UNION_ID_KEY, "");
    }

    public static void setWxOpenId(String openId) {
        LocalConfig.putString(WX_OPEN_ID_KEY, openId);
    }

    public static String getWxOpenId() {
        return LocalConfig.getString(WX_OPEN_ID_KEY, "");
    }

    public static void clearPlaceholderTwo() {
        LocalConfig.putString(BLANK_KEY_TWO, "");
    }

    public static void setPlaceholderTwo(String value) {
        LocalConfig.putString(BLANK_KEY_TWO, value);
    }

    public static String getPlaceholderTwo() {
        return LocalConfig.getString(BLANK_KEY_TWO, "");
    }

    public static void clearPlaceholderOne() {
        LocalConfig.putString(BLANK_KEY_ONE, "");
    }

    public static void setPlaceholderOne(String value) {
        LocalConfig.putString(BLANK_KEY_ONE, value);
    }

    public static String getPlaceholderOne() {
        return LocalConfig.getString(BLANK_KEY_ONE, "");
    }

    /**
     * Despite its name this increments. It reads the current count and stores one more, so with
     * nothing stored the first call stores 1 (0 + 1), and a stored 2 becomes 3.
     */
    public static void setStartTime() {
        LocalConfig.putInt(START_TIME_KEY, getStartTime() + 1);
    }

    /**
     * Sets the counter back to the same 0 that getStartTime returns when nothing is stored.
     */
    public static void resetStartTime() {
        LocalConfig.putInt(START_TIME_KEY, 0);
    }

    public static int getStartTime() {
        return LocalConfig.getInt(START_TIME_KEY, 0);
    }

    /**
     * Same read-then-write increment as setStartTime, and nothing here resets it.
     */
    public static void incrementLawyerDetailTips() {
        LocalConfig.putInt(LAWYER_DETAIL_TIPS_KEY, getLawyerDetailTips() + 1);
    }

    public static int getLawyerDetailTips() {
        return LocalConfig.getInt(LAWYER_DETAIL_TIPS_KEY, 0);
    }

    public static void setPhone(String phone) {
        LocalConfig.putString(PHONE_KEY, phone);
    }

    public static String getPhone() {
        return LocalConfig.getString(PHONE_KEY, "");
    }

    /**
     * Increments from a default of 0, so after three calls getRecommendCompanyTime returns 3.
     */
    public static void incrementRecommendCompanyTime() {
        LocalConfig.putInt(OPEN_RECOMMEND_COMPANY_TIME_KEY, getRecommendCompanyTime() + 1);
    }

    public static int getRecommendCompanyTime() {
        return LocalConfig.getInt(OPEN_RECOMMEND_COMPANY_TIME_KEY, 0);
    }

    public static void setOssBucketName(String bucketName) {
        LocalConfig.putString(OSS_BUCKET_NAME_KEY, bucketName);
    }

    public static String getOssBucketName() {
        return LocalConfig.getString(OSS_BUCKET_NAME_KEY, null);
    }

    public static void clearOssBucketName() {
        // Writes null, which matches getOssBucketName's own null default, so callers get null
        // either way.
        LocalConfig.putString(OSS_BUCKET_NAME_KEY, null);
    }

    public static void setOssAccessKey(String accessKeyId) {
        LocalConfig.putString(OSS_ACCESS_KEY_NAME, accessKeyId);
    }

    public static String getOssAccessKey() {
        return LocalConfig.getString(OSS_ACCESS_KEY_NAME, null);
    }

    public static void clearOssAccessKey() {
        LocalConfig.putString(OSS_ACCESS_KEY_NAME, null);
    }

    public static void setOssSecretKey(String secretKeyId) {
        LocalConfig.putString(OSS_SECRET_KEY_NAME, secretKeyId);
    }

    public static String getOssSecretKey() {
        return LocalConfig.getString(OSS_SECRET_KEY_NAME, null);
    }

    public static void clearOssSecretKey() {
        LocalConfig.putString(OSS_SECRET_KEY_NAME, null);
    }

    public static void setOssEndPoint(String endPoint) {
        LocalConfig.putString(OSS_END_POINT_KEY, endPoint);
    }

    public static String getOssEndPoint() {
        return LocalConfig.getString(OSS_END_POINT_KEY, null);
    }

    public static void setOssSecurityToken(String securityToken) {
        LocalConfig.putString(OSS_SECURITY_TOKEN_KEY, securityToken);
    }

    public static String getOssSecurityToken() {
        return LocalConfig.getString(OSS_SECURITY_TOKEN_KEY, null);
    }

    /**
     * Incremented here and zeroed by clearAppClearCount; both go through the same key, so they
     * must stay paired.
     */
    public static void incrementAppClearCount() {
        LocalConfig.putInt(APP_CLEAR_COUNT_KEY, getAppClearCount() + 1);
    }

    public static void clearAppClearCount() {
        LocalConfig.putInt(APP_CLEAR_COUNT_KEY, 0);
    }

    public static int getAppClearCount() {
        return LocalConfig.getInt(APP_CLEAR_COUNT_KEY, 0);
    }

    public static void setCertifyOpen(int certifyOpen) {
        LocalConfig.putInt(CERTIFY_OPEN_KEY, certifyOpen);
    }

    public static int getCertifyOpen() {
        return LocalConfig.getInt(CERTIFY_OPEN_KEY, 0);
    }

    /**
     * Unlike the increment helpers, this stores the absolute value given, so the caller computes
     * the new count.
     */
    public static void setDebtOpenCounts(int debtOpenCounts) {
        LocalConfig.putInt(DEBT_OPEN_COUNTS_KEY, debtOpenCounts);
    }

    public static int getDebtOpenCounts() {
        return LocalConfig.getInt(DEBT_OPEN_COUNTS_KEY, 0);
    }

    public static void setTradeOpenCounts(int tradeOpenCounts) {
        LocalConfig.putInt(TRADE_OPEN_COUNTS_KEY, tradeOpenCounts);
    }

    public static int getTradeOpenCounts() {
        return LocalConfig.getInt(TRADE_OPEN_COUNTS_KEY, 0);
    }


    public static void setMineAmtOpen(boolean flag) {
        LocalConfig.putBoolean(MINE_AMT_OPEN_KEY, flag);
    }

    /**
     * Defaults to true, so this reads as open until something stores false;
     * isMineXfcPermissionOpen below defaults the other way.
     */
    public static boolean isMineAmtOpen() {
        return LocalConfig.getBoolean(MINE_AMT_OPEN_KEY, true);
    }


    public static void setMineXfcPermissionOpen(boolean flag) {
        LocalConfig.putBoolean(MINE_XFC_PERMISSION_OPEN_KEY, flag);
    }

    public static boolean isMineXfcPermissionOpen() {
        return LocalConfig.getBoolean(MINE_XFC_PERMISSION_OPEN_KEY, false);
    }

    public static void setLawyerWorkNote(boolean flag) {
        LocalConfig.putBoolean(LAWYER_WORK_NOTE_KEY, flag);
    }

    /**
     * Also defaults to true, while isIdentityPanelOpen defaults to false.
     */
    public static boolean isLawyerWorkNoteEnabled() {
        return LocalConfig.getBoolean(LAWYER_WORK_NOTE_KEY, true);
    }

    public static void setIdentityPanelOpen(boolean flag) {
        LocalConfig.putBoolean(IDENTITY_PANEL_KEY, flag);
    }

    public static boolean isIdentityPanelOpen() {
        return LocalConfig.getBoolean(IDENTITY_PANEL_KEY, false);
    }

    /**
     * Read-then-write increment starting from 0.
     */
    public static void incrementInviteActivity() {
        LocalConfig.putInt(INVITE_ACTIVITY_KEY, getInviteActivity() + 1);
    }

    public static int getInviteActivity() {
        return LocalConfig.getInt(INVITE_ACTIVITY_KEY, 0);
    }


    /**
     * Stores the whole list as one JSON string under tag. For example, a list of "a" and "b" is
     * saved as the JSON array ["a","b"], which getList or getStringList can read back.
     */
    public static <T> void saveList(String tag, List<T> datalist) {
        // Reassigns the static field that LocalConfig shares, so after this call any code using
        // LocalConfig.sharedPreferences works on this named private file.
        LocalConfig.sharedPreferences = AppConfig.getContext().getSharedPreferences("WinhcLocalConfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = LocalConfig.sharedPreferences.edit();
        // On Android's editor, putString with null removes the key, so an empty list leaves
        // nothing stored and getList later returns a new empty list.
        if (StringUtils.isListEmpty(datalist)) {
            editor.putString(tag, null);
            // commit writes to storage synchronously on the calling thread, unlike apply.
            editor.commit();//提交修改
            return;
        }
        String strJson = JsonUtils.getGson().toJson(datalist);
        editor.putString(tag, strJson);
        editor.commit();
    }

    /**
     * Returns a fresh empty list when nothing is stored under tag. Otherwise Gson rebuilds the
     * list from the given type. That type should describe a List, for which Gson builds an
     * ArrayList, or the assignment to ArrayList<T> fails at runtime.
     */
    public static <T> ArrayList<T> getList(String tag, Type type) {
        ArrayList<T> list = new ArrayList<>();
        LocalConfig.sharedPreferences = AppConfig.getContext().getSharedPreferences("WinhcLocalConfig", Context.MODE_PRIVATE);
        String strJson = LocalConfig.sharedPreferences.getString(tag, null);
        if (null == strJson) {
            return list;
        }
        list = JsonUtils.getGson().fromJson(strJson, type);
        return list;
    }

    /**
     * Returns the raw stored JSON, or null when the tag is absent, without decoding it.
     */
    public static <T> String getSavedString(String tag) {
        LocalConfig.sharedPreferences = AppConfig.getContext().getSharedPreferences("WinhcLocalConfig", Context.MODE_PRIVATE);
        String strJson = LocalConfig.sharedPreferences.getString(tag, null);
        return strJson;
    }

    /**
     * Always decodes as a list of strings, whatever T the caller names, so elements are Strings at
     * runtime.
     */
    public static <T> ArrayList<T> getStringList(String tag) {
        ArrayList<T> list = new ArrayList<>();
        LocalConfig.sharedPreferences = AppConfig.getContext().getSharedPreferences("WinhcLocalConfig", Context.MODE_PRIVATE);
        String strJson = LocalConfig.sharedPreferences.getString(tag, null);
        if (null == strJson) {
            return list;
        }
        list = JsonUtils.getGson().fromJson(strJson, new TypeToken<List<String>>() {
        }.getType());
        return list;
    }

    /**
     * Removes every given key through one editor and writes once, so the removals are committed
     * together. With no tags it commits with no changes.
     */
    public static void removeKeys(String... tags) {
        LocalConfig.sharedPreferences = AppConfig.getContext().getSharedPreferences("WinhcLocalConfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = LocalConfig.sharedPreferences.edit();
        for (String tag : tags) {
            editor.remove(tag);
        }
        editor.commit();
    }

}
