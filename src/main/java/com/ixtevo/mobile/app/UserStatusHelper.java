/*
 * Answers questions about the current user from cached local data: the stored identity code,
 * location strings, the session's user info and a cached lawyer-certification bean. The
 * certification checks each read that bean again from LocalConfig, so each call sees the last
 * stored value, and they compare its status strings against fixed codes. ensureCertified runs the
 * checks in a fixed order. For the first one that fails, it shows a confirm dialog whose confirm
 * action opens an authentication screen, and it returns true only when all checks pass. Screens
 * open through startActivity, which adapts the intent to the kind of Context passed in.
 */
package com.ixtevo.mobile.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixtevo.mobile.app.ui.auth.AuthActivity;
import com.ixtevo.mobile.app.ui.me.activity.AuthSelectAdvIndustryAcy;
import com.ixtevo.mobile.app.ui.me.activity.AuthenticationActivity;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.config.AppCache;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.LocalConfig;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;

public class UserStatusHelper {

    /**
     * Falls back to DEFAULT_IDENTITY ("2"), so with nothing stored the user counts as the identity
     * that isLawyerIdentity tests for.
     */
    public static String getIdentity() {
        return LocalConfig.getString(AppPrefs.IDENTITY_KEY, DEFAULT_IDENTITY);
    }

    /**
     * Stored as a long and read with a default of 0 when nothing is stored.
     */
    public static long getDynamicRequestDate() {
        return LocalConfig.getLong("dynamic_request_date", 0);
    }

    public static String getLbsCode() {
        return LocalConfig.getString(AppPrefs.LBS_CODE_KEY, "");
    }

    public static String getLbs() {
        return LocalConfig.getString(AppPrefs.LBS_KEY, "");
    }

    public static String getLbsProvince() {
        return LocalConfig.getString(AppPrefs.LBS_PROVINCE_KEY, "");
    }

    /**
     * The flag is stored per phone number under mobileNo + "isHidden" (for mobileNo "12345" the
     * key is "12345isHidden"). When no one is logged in, the answer is false without reading
     * storage.
     */
    public static boolean isMobileHidden() {
        if (UserSessionManager.getInstance().isLoggedIn()) {
            return LocalConfig.getBoolean(UserSessionManager.getInstance().getUserInfo().mobileNo + "isHidden", false);
        } else {
            return false;
        }
    }

    /**
     * Exceptions from the substring step, such as a null avatar or an out-of-range index, are
     * logged and turn into an empty result. A null user info fails before the try.
     */
    public static String getAvatarPath() {
        String avatar = UserSessionManager.getInstance().getUserInfo().avatar;
        try {
            return avatar.substring(avatar.indexOf("") + 4);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            return "";
        }
    }

    /**
     * Passes the TypeToken's Type so the stored object can be rebuilt as UserLawyerCertifyBean.
     * Callers in this class treat a null result as not certified.
     */
    public static UserLawyerCertifyBean getLawyerCertify() {
        return (UserLawyerCertifyBean) LocalConfig.getObject(AppPrefs.USER_LAWYER_CERTIFY_KEY, new TypeToken<UserLawyerCertifyBean>() {
        }.getType());
    }

    public static String getWxBindDate() {
        return LocalConfig.getString(AppPrefs.WX_BIND_DATE_KEY, "");
    }

    public static boolean isAccountExperience() {
        return LocalConfig.getBoolean("accountExperience", false);
    }

    /**
     * True only when a bean is stored and its caseVipSign is exactly "0".
     */
    public static boolean isCaseVip() {
        boolean flag = false;
        UserLawyerCertifyBean certifyBean = (UserLawyerCertifyBean) LocalConfig.getObject(AppPrefs.USER_LAWYER_CERTIFY_KEY, new TypeToken<UserLawyerCertifyBean>() {
        }.getType());
        if (certifyBean != null) {
            flag = "0".equals(certifyBean.getCaseVipSign());
        }
        return flag;
    }

    /**
     * Across this class, lawyerStatus codes are tested as follows: "0" makes navigateToAuth open
     * AuthActivity, "1" is isLawyerReviewing, "2" is this check, and "3" is isReviewRejected. An
     * empty or null status is false.
     */
    public static boolean isLawyerVerified() {
        boolean flag = false;
        UserLawyerCertifyBean certificationLawyerBean =
                (UserLawyerCertifyBean) LocalConfig.getObject(AppPrefs.USER_LAWYER_CERTIFY_KEY, new TypeToken<UserLawyerCertifyBean>() {
                }.getType());
        if (certificationLawyerBean != null && !TextUtils.isEmpty(certificationLawyerBean.lawyerStatus)) {
            flag = "2".equals(certificationLawyerBean.lawyerStatus);
        }
        return flag;
    }

    /**
     * Needs both lawyerStatus "2" and the bean's own identity "2". The bean's identity is separate
     * from the identity stored under IDENTITY_KEY.
     */
    public static boolean isLawyerIdentityVerified() {
        UserLawyerCertifyBean certifyBean = getLawyerCertify();
        return certifyBean != null && "2".equals(certifyBean.lawyerStatus) && "2".equals(certifyBean.getIdentity());
    }

    public static boolean isLawyerReviewing() {
        boolean flag = false;
        UserLawyerCertifyBean certificationLawyerBean =
                (UserLawyerCertifyBean) LocalConfig.getObject(AppPrefs.USER_LAWYER_CERTIFY_KEY, new TypeToken<UserLawyerCertifyBean>() {
                }.getType());
        if (certificationLawyerBean != null) {
            flag = "1".equals(certificationLawyerBean.lawyerStatus);
        }
        return flag;
    }

    /** lawyerStatus "3": the lawyer review was rejected. */
    public static boolean isReviewRejected() {
        UserLawyerCertifyBean certifyBean = getLawyerCertify();
        return certifyBean != null && "3".equals(certifyBean.lawyerStatus);
    }

    public static boolean isFirstUseDebt() {
        return LocalConfig.getBoolean(AppPrefs.FIRST_USE_DEBT_KEY, true);
    }

    /**
     * Identity codes as tested here: "2" lawyer, "3" company, "4" agency. Because the default is
     * "2", with nothing stored this is true while isCompanyOrAgency is false.
     */
    public static boolean isLawyerOrAgency() {
        String identity = LocalConfig.getString(AppPrefs.IDENTITY_KEY, DEFAULT_IDENTITY);
        return identity.equals("2") || identity.equals("4");
    }

    public static boolean isLawyerIdentity() {
        String identity = LocalConfig.getString(AppPrefs.IDENTITY_KEY, DEFAULT_IDENTITY);
        return identity.equals("2");
    }


    public static boolean isCompanyIdentity() {
        String identity = LocalConfig.getString(AppPrefs.IDENTITY_KEY, DEFAULT_IDENTITY);
        return identity.equals("3");
    }

    public static boolean isCompanyOrAgency() {
        String identity = LocalConfig.getString(AppPrefs.IDENTITY_KEY, DEFAULT_IDENTITY);
        return identity.equals("3") || identity.equals("4");
    }

    /**
     * Defaults to true when nothing has been stored.
     */
    public static boolean isLawyerDeleted() {
        return LocalConfig.getBoolean(AppPrefs.DELETE_LAWYER_KEY, true);
    }

    public static boolean isAgencyIdentity() {
        String identity = LocalConfig.getString(AppPrefs.IDENTITY_KEY, DEFAULT_IDENTITY);
        return identity.equals("4");
    }

    /**
     * Any settleStatus other than "0" counts as settled, including null, because "0".equals(null)
     * is false. A missing bean is false.
     */
    public static boolean isSettled() {
        boolean flag = false;
        UserLawyerCertifyBean certificationLawyerBean =
                (UserLawyerCertifyBean) LocalConfig.getObject(AppPrefs.USER_LAWYER_CERTIFY_KEY, new TypeToken<UserLawyerCertifyBean>() {
                }.getType());
        if (certificationLawyerBean != null) {
            flag = !"0".equals(certificationLawyerBean.settleStatus);
        }
        return flag;
    }

    /**
     * Has a side effect. The first true answer stores 1, so the dialog is allowed at most once
     * while that flag stays stored. A non-lawyer identity gets false without using up the flag.
     */
    public static boolean shouldShowKefuDialog() {
        boolean should = LocalConfig.getInt(AppPrefs.HAD_KEFU_DIALOG_KEY, 0) == 0 && UserStatusHelper.isLawyerIdentity();
        if (should) {
            LocalConfig.putInt(AppPrefs.HAD_KEFU_DIALOG_KEY, 1);
        }
        return should;
    }

    /**
     * True for a non-empty vipSign other than "1": "0" gives true, while "1", an empty sign or a
     * null bean give false.
     */
    public static boolean isVipSignValid() {
        UserLawyerCertifyBean userLawyerCertifyBean =
                (UserLawyerCertifyBean) LocalConfig.getObject(AppPrefs.USER_LAWYER_CERTIFY_KEY, new TypeToken<UserLawyerCertifyBean>() {
                }.getType());
        return userLawyerCertifyBean != null && !TextUtils.isEmpty(userLawyerCertifyBean.vipSign) && !"1".equals(userLawyerCertifyBean.vipSign);
    }


    public static boolean isValidText(String str) {
        if (!TextUtils.isEmpty(str) && 5 < str.length()) {
        }
        return false;
    }

    // 默认为1
    public static int getVipStatusCode(boolean isLawOfficeOrCompany, UserLawyerCertifyBean userLawyerCertify) {
        if (StringUtils.isNull(userLawyerCertify)) {
            return 1;
        }
        // Both signs are parsed with 1 as the fallback argument. With vipSign "0" and caseVipSign
        // "x", cheng becomes 1, so the result is 2 for a person and 6 for an office or company.
        long dou = NumberUtil.parseLongOr(userLawyerCertify.vipSign, 1);
        long cheng = NumberUtil.parseLongOr(userLawyerCertify.getCaseVipSign(), 1);
        // Both at 0 gives 4 regardless of isLawOfficeOrCompany, so this check must stay before the
        // branch split.
        if (dou == 0 && cheng == 0) {
            return 4;
        }
        // Offices and companies use codes 5 to 7 for the same sign pairs that persons map to 1 to
        // 3. Any pair not matched, for example a sign of 2, falls to 5 here and to 1 below.
        if (isLawOfficeOrCompany) {
            if (dou == 0 && cheng == 1) {
                return 6;
            }
            if (dou == 1 && cheng == 0) {
                return 7;
            }
            return 5;
        }
        if (dou == 0 && cheng == 1) {
            return 2;
        }
        if (dou == 1 && cheng == 0) {
            return 3;
        }
        return 1;
    }


    /**
     * 跳转认证页面
     *
     * @param context
     * @param status
     * @param from
     */
    public static void navigateToAuth(Context context, UserLawyerCertifyBean status, String from) {
        // 未认证的情况
        if (context != null && status != null && "0".equals(com.minevan.base.util.StringUtils.nullToEmpty(status.lawyerStatus))) {
            // nullToEmpty makes a null lawyerStatus compare as empty, so it falls to the else
            // branch together with a null bean.
            startActivity(context, AuthActivity.class, null);
        } else {
            // 认证了， 需要用户去检查哪里没有认证，就去哪里认证
            startActivity(context, AuthenticationActivity.class, null);
        }
    }

    /**
     * BASE_URL is followed directly by the user id, then phone and nickName parameters. For id 7,
     * phone 555 and a null name, the result is BASE_URL + "7&phone=555&nickName=".
     */
    public static String buildUserInfoUrl() {
        LocalUserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        return AppCache.BASE_URL + userInfo.userId + "&phone=" + userInfo.mobileNo + "&nickName=" + com.minevan.base.util.StringUtils.nullToEmpty(userInfo.userName);
    }


    /**
     * The order matters: status "1" also fails isLawyerVerified, so checking review first keeps
     * reviewing users from seeing the unverified dialog. The dialog does not block. False returns
     * at once, and the follow-up runs later in the confirm listener, which reads the certification
     * again at that moment.
     */
    public static boolean ensureCertified(final Context context, final String from) {
        if (UserStatusHelper.isLawyerReviewing()) {
            // 律师资质审核中
            DialogUtils.showConfirmDialog(context, "", "", "",
                    "", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            navigateToAuth(context, getLawyerCertify(), from);
                        }
                    });
        } else if (!UserStatusHelper.isLawyerVerified()) {
            // Compares the stored identity directly; this is the same test as isCompanyIdentity.
            if ("3".equals(UserStatusHelper.getIdentity())) {
                DialogUtils.showConfirmDialog(context, "", "", "",
                        "", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                navigateToAuth(context, getLawyerCertify(), from);
                            }
                        });
            } else {
                DialogUtils.showConfirmDialog(context, "", "", "",
                        "", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                navigateToAuth(context, getLawyerCertify(), from);
                            }
                        });
            }
        } else if (!UserStatusHelper.isSettled()) {
            // Only the unsettled, non-company case below skips navigateToAuth and opens the
            // industry-selection screen instead.
            if ("3".equals(UserStatusHelper.getIdentity())) {
                DialogUtils.showConfirmDialog(context, "", "",
                        "", "", false, false,
                        new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                navigateToAuth(context, getLawyerCertify(), from);
                            }
                        });
            } else {
                DialogUtils.showConfirmDialog(context, "", "", "",
                        "", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                // 打开认证律师界面
                                Bundle bundle = new Bundle();
                                // These extras are what the opened screen receives, so their names
                                // and values must match what it reads.
                                bundle.putString("authType", "1");
                                bundle.putInt("enterType", 1);
                                startActivity(context, AuthSelectAdvIndustryAcy.class, bundle);
                            }
                        });
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * A null extras is skipped. Starting an activity from a non-Activity Context needs
     * FLAG_ACTIVITY_NEW_TASK on Android, which is why only that branch adds it.
     */
    public static void startActivity(Context context, Class<?> clz, Bundle extras) {
        Intent i = new Intent(context, clz);
        if (extras != null) {
            i.putExtras(extras);
        }
        if (context instanceof Activity) {
            Logger2.info(clz.getSimpleName() + " start!! context instanceof Activity");
        } else {
            Logger2.info(clz.getSimpleName() + " start!! context instanceof Context");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);
    }

    /**
     * The fallback for every identity read in this class.
     */
    public static final String DEFAULT_IDENTITY = "2";
    public static final String EMPTY_STRING = "";

    public static String formatIdentityLabel(String identity) {
        // A null or empty identity returns at once.
        if (StringUtils.isStringEmpty(identity)) {
            return EMPTY_STRING;
        }
        switch (identity) {
            case "1":
                break;
            case "2":
                break;
            case "3":
                break;
            case "4":
                break;
            default:
                break;
        }
        return EMPTY_STRING;
    }

    public static String formatStatusLabel(int vipStatusCode) {
        switch (vipStatusCode) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            default:
                break;
        }

        return EMPTY_STRING;
    }

    /**
     * Each prefix ends in a slash, so a file name can be appended directly.
     */
    public static final String HUMAN_LOGO_URL_PREFIX = "https://storage.example/bigdata/humanLogo/";
    public static final String COMPANY_LOGO_URL_PREFIX = "https://storage.example/bigdata/companyLogo/";
    public static final String APP_URL_PREFIX = "https://storage.example/app/";


    /**
     * Write and read external storage are listed together in one array.
     */
    public static String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
}
