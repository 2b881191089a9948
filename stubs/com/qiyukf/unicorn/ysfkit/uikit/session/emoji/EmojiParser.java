// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.session.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

/**
 * Turns emoji codes of a message into pictures. The emoji table comes with the SDK's assets, which
 * the stand-in lacks, so the text stays as it is.
 */
public class EmojiParser {

    public static SpannableString parse(Context context, String text) {
        return new SpannableString(text == null ? "" : text);
    }

    public static SpannableString parse(Context context, String text, String sessionId) {
        return parse(context, text);
    }

    public static SpannableString parseEmoji(Context context, CharSequence text, String sessionId) {
        return new SpannableString(text == null ? "" : text);
    }

    public static void setEmojiText(Context context, TextView textView, String text, String sessionId) {
        textView.setText(parse(context, text, sessionId));
    }
}
