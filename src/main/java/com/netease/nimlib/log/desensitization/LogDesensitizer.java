/*
 * Prepares strings for log output. A URL is Base64-encoded with its letter case swapped only when
 * the given config asks to hide download URLs. Free text passes through unchanged while console
 * logging is on in the initialized client options, and is otherwise handed to TextMasker. Two
 * helpers report whether console logging is enabled, one from options passed in and one from the
 * global client config.
 */
package com.netease.nimlib.log.desensitization;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.log.writer.core.Logger2;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.misc.model.LogDesensitizationConfig;
import com.netease.nimlib.util.StringUtil;
import com.netease.nimlib.util.TextMasker;

import java.nio.charset.StandardCharsets;

public class LogDesensitizer {

    @Nullable
    public static String desensitizeUrl(@Nullable String url, @Nullable LogDesensitizationConfig config) {
        // A null config leaves the URL readable.
        if (config != null && config.isHideDownloadUrl()) {
            return encodeString(url);
        }
        return url;
    }

    @Nullable
    public static String desensitizeText(@Nullable CharSequence text) {
        // Console logging bypasses masking; a null text then becomes the string "null" through
        // String.valueOf.
        if (isConsoleLogOn()) {
            return String.valueOf(text);
        }
        return TextMasker.mask(text);
    }

    /**
     * Base64-encodes the value and swaps the case of the ASCII letters in the result.
     */
    @Nullable
    public static String encodeString(@Nullable String value) {
        // Null and empty values are returned as they are, so the result is never longer than
        // needed for those.
        if (StringUtil.isEmpty((CharSequence) value)) {
            return value;
        }
        StringBuilder sb = new StringBuilder();
        try {
            // Flag 0 is Base64.DEFAULT, which pads and breaks long output into lines.
            byte[] encode = Base64.encode(value.getBytes(StandardCharsets.UTF_8), 0);
            String str = new String(encode, StandardCharsets.UTF_8);
            for (char ch : str.toCharArray()) {
                if (ch >= 'A' && ch <= 'Z') {
                    // Swaps case only for ASCII letters: "aGk=" becomes "AgK=", while digits, '+',
                    // '/', '=' and newlines stay the same.
                    ch = (char) (ch + 'a' - 'A');
                } else if (ch >= 'a' && ch <= 'z') {
                    ch = (char) (ch + 'A' - 'a');
                }
                sb.append(ch);
            }
        } catch (Throwable t) {
            Logger2.e("LogDesensitizationConfigHelper", "encodeString Exception", t);
        }
        return sb.toString();
    }

    public static boolean isConsoleLogEnabled(SDKOptions options) {
        return options != null && options.consoleLogEnabled;
    }

    public static boolean isConsoleLogOn() {
        // Checks initialization first so that getOptions is only read once the client config is
        // set up.
        return ClientConfig.isInitialized() && ClientConfig.getOptions().consoleLogEnabled;
    }
}
