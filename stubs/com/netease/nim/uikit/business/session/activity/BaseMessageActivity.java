// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.activity.UI;

/** A session screen: its layout holds the title bar with the session's buttons and the message fragment the subclass makes. */
public abstract class BaseMessageActivity extends UI {
    protected String sessionId;
    protected SessionCustomization customization;
    private MessageFragment messageFragment;

    protected abstract MessageFragment fragment();

    protected abstract int getContentViewId();

    protected abstract void initToolBar();

    protected boolean enableSensor() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        sessionId = getIntent().getStringExtra("account");
        customization = (SessionCustomization) getIntent().getSerializableExtra("customization");
        initToolBar();
        addButtons();
        messageFragment = fragment();
        getSupportFragmentManager().beginTransaction()
                .replace(messageFragment.getContainerId(), messageFragment).commitNow();
    }

    /**
     * The customization's title-bar buttons, at the end of the title bar: each shows its icon with the word
     * named like the icon (a string resource), and has the icon's id.
     */
    private void addButtons() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar == null || customization == null || customization.buttons == null) {
            return;
        }
        LinearLayout bar = new LinearLayout(this);
        for (SessionCustomization.OptionsButton button : customization.buttons) {
            // The UIKit shows each button as its icon alone; this stub also adds a word from the
            // string resource named like the icon.
            TextView view = new TextView(this, null, 0, R.style.TapWord);
            view.setId(button.iconId);
            view.setCompoundDrawablesWithIntrinsicBounds(button.iconId, 0, 0, 0);
            int word = getResources().getIdentifier(getResources().getResourceEntryName(button.iconId), "string", getPackageName());
            if (word != 0) {
                view.setText(word);
            }
            view.setOnClickListener(v -> button.onClick(this, v, sessionId));
            bar.addView(view);
        }
        toolbar.addView(bar, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.END));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }
}
