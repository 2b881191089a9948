/*
 * Holds one UI style configuration, fetched from the server in the background and used to tint
 * view backgrounds. init starts the fetch, and until it succeeds getConfig hands out a
 * default-constructed config. Tinting happens only when the config's filter mode is 1.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.uiconfig;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.qiyukf.unicorn.ysfkit.unicorn.log.Logger2;
import com.qiyukf.unicorn.ysfkit.unicorn.model.UIStyleConfig;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.ProtocolApi;
import com.qiyukf.unicorn.ysfkit.unicorn.util.HttpTask;

public class UIConfigManager {

    public static final String TAG = "UIConfigManager";

    private UIStyleConfig config;

    private static UIConfigManager instance = null;

    private UIConfigManager () {

    }
    public static UIConfigManager getInstance () {
        if (instance == null) {
            instance = new UIConfigManager();
        }
        return instance;
    }
    public void requestConfig () {
        new HttpTask<Void, UIStyleConfig>("Unicorn-HTTP") {
            @Override
            protected UIStyleConfig doInBackground(Void... params) {
                return ProtocolApi.queryUIConfig();
            }
            @Override
            protected void onPostExecute(UIStyleConfig uiStyleConfig) {
                // A null response keeps whatever config was already held, default or earlier.
                if(uiStyleConfig != null){
                    config = uiStyleConfig;
                }
            }
        }.executeTask();
    }
    public void init () {
        Logger2.info(TAG, "is init...");
        requestConfig();
    }
    public boolean isEnabled () {
        return getConfig().getFilterMode() == 1;
    }
    /**
     * Lazily creates a default config so callers never get null.
     */
    public UIStyleConfig getConfig () {
        if (config == null) {
            config = new UIStyleConfig();
        }
        return config;
    }

    public void applyBackgroundFilter (View view) {
        if (isEnabled() && view.getBackground() != null) {
            // SRC_IN keeps the drawable's alpha shape but paints it entirely in the filter colour;
            // Color.parseColor throws IllegalArgumentException on an unparseable colour string.
            view.getBackground().setColorFilter(Color.parseColor(getInstance().getConfig().getFilterColor()), PorterDuff.Mode.SRC_IN);
        }
    }

}
