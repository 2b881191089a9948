/*
 * Edit text that rewrites its own content into groups of four on every change. The TextWatcher's
 * afterTextChanged runs group on the current text. Only when the result differs does it replace
 * the text, with the watcher detached meanwhile. getTextWithoutSpace strips the spaces back out.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text for a bank card number: the digits are shown in groups of four separated by spaces;
 * getTextWithoutSpace gives the bare number.
 */
public class BankNoEditText extends AppCompatEditText {

    public BankNoEditText(Context context) {
        this(context, null);
    }

    public BankNoEditText(Context context, AttributeSet attrs) {
        // Passes the platform edit text style, so the view looks like a normal EditText when
        // created from code.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public BankNoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String grouped = group(s.toString());
                // Comparing first ends the loop once the text is already grouped.
                if (!grouped.contentEquals(s)) {
                    // setText would call this watcher again; detaching it during the replacement
                    // prevents a nested rewrite.
                    removeTextChangedListener(this);
                    setText(grouped);
                    // The cursor always moves to the end, even after an edit in the middle.
                    setSelection(grouped.length());
                    addTextChangedListener(this);
                }
            }
        });
    }

    static String group(String text) {
        // Only spaces are removed, and any other character is kept and grouped: "62220212" becomes
        // "6222 0212".
        String digits = text.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    public String getTextWithoutSpace() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
