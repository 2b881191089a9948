/*
 * Runs a given Runnable when its text is clicked. A ClickableSpan gets clicks only when the
 * TextView uses a movement method such as LinkMovementMethod.
 */
package com.ixtevo.mobile.app.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text span that runs its callback on a click; the text keeps the colour set by other
 * spans and is not underlined.
 */
public class CallbackClickSpan extends ClickableSpan {

    private final Runnable callback;

    public CallbackClickSpan(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View widget) {
        callback.run();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super.updateDrawState is never called, so the link colour and underline it would set are
        // not applied.
        ds.setUnderlineText(false);
    }
}
