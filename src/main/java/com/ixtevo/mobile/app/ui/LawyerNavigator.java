/*
 * Static helpers that open a lawyer's page. One packs name, id and type into extras for the lawyer
 * detail screen; the other packs a single userId for the legal-affairs detail screen.
 */
package com.ixtevo.mobile.app.ui;

import android.content.Context;
import android.content.Intent;

import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LegalAffairsDetailActivity;

/**
 * Opens a lawyer's home page: the lawyer detail (name, id and lawyerType, the page that sent the
 * user there) or, for an in-house counsel, the legal-affairs detail.
 */
public class LawyerNavigator {

    /**
     * Each value is a plain string under "lawyerName", "lawyerId" or "lawyerType"; the target
     * screen has to read the same keys.
     */
    public static void startLawyerMatchDetail(Context context, String lawyerName, String lawyerId, String lawyerType) {
        Intent intent = new Intent(context, LawyerMatchDetailActivity.class);
        intent.putExtra("lawyerName", lawyerName);
        intent.putExtra("lawyerId", lawyerId);
        intent.putExtra("lawyerType", lawyerType);
        context.startActivity(intent);
    }

    /**
     * The key "userId" is the only extra, so this screen is opened by user id alone.
     */
    public static void startLegalAffairsDetail(Context context, String userId) {
        Intent intent = new Intent(context, LegalAffairsDetailActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }
}
