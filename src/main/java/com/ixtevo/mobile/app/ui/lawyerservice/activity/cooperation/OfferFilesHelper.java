/*
 * Builds option lists for the cooperation bottom sheets and puts a live character counter on a
 * description field. Both methods are static and keep no state. getSelectInfoItems returns a new
 * list on each call. bindWordCounter installs a TextWatcher that rewrites the counter view after
 * every edit.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtevo.mobile.app.enums.LegalServiceEnums;
import com.ixtevo.mobile.app.ui.home.bean.SelectInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared pieces of the cooperation publish forms: the option sets of the bottom sheets and the
 * description word counter.
 */
public class OfferFilesHelper {

    /**
     * Options of the publish sheet; type 1 is the archive-check type, whose entrustType is sent as
     * the service type: the archives (LegalServiceEnums.ArchivesEnum) by which the lists and details
     * of a 801 cooperation name it. Other types have no fixed options.
     */
    public static List<SelectInfoBean> getSelectInfoItems(int type) {
        // A new list is built on every call, so callers may change it freely. Any type other than
        // 1 gives an empty list, never null.
        List<SelectInfoBean> items = new ArrayList<>();
        if (type == 1) {
            for (LegalServiceEnums.ArchivesEnum archive : LegalServiceEnums.ArchivesEnum.values()) {
                // Each entry starts unselected and carries the enum's code as its value, so the
                // sheet shows the name while the caller reads back the code.
                items.add(new SelectInfoBean(archive.getName(), false, archive.getCode()));
            }
        }
        return items;
    }

    /**
     * Same counter as the consult form: "最少还要描述N字" below 10 characters, then "n/300字".
     */
    public static void bindWordCounter(TextView wordsCount, EditText detail) {
        // The initial prompt is set here because onTextChanged fires only once the text changes;
        // an empty field therefore starts at 10.
        wordsCount.setText(Html.fromHtml("<font color='#bdbfc1'>最少还要描述</font><font color='#0265D9'>10</font><font color='#bdbfc1'>字</font>"));
        detail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Below 10 characters the prompt shows how many are still missing: 3 typed gives
                // 10 - 3 = 7. At 10 or more it shows the length against 300. Length counts UTF-16
                // chars, spaces included, and nothing here stops input beyond 300.
                if (TextUtils.isEmpty(s) || s.length() < 10) {
                    int left = TextUtils.isEmpty(s) ? 10 : 10 - s.length();
                    wordsCount.setText(Html.fromHtml("<font color='#bdbfc1'>最少还要描述</font><font color='#0265D9'>" + left + "</font><font color='#bdbfc1'>字</font>"));
                } else {
                    wordsCount.setText(Html.fromHtml("<font color='#bdbfc1'>" + s.length() + "/300字</font>"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
