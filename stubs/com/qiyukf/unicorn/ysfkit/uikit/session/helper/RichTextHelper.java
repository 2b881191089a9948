// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.session.helper;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.util.Linkify;

/** Makes the web addresses, e-mails and phone numbers of a message text tappable links. */
public class RichTextHelper {

    public static Spannable applyLinks(Context context, CharSequence text) {
        SpannableString s = new SpannableString(text);
        Linkify.addLinks(s, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        return s;
    }

    public static Spannable apply(Context context, CharSequence text) {
        return applyLinks(context, text);
    }
}
