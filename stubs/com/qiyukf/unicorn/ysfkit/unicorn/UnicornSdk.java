// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn;

import com.qiyukf.unicorn.ysfkit.unicorn.api.YSFOptions;

/** The kit's entry point: holds the options the screens read (defaults until a host sets them). */
public class UnicornSdk {

    private static YSFOptions options = new YSFOptions();

    public static YSFOptions getOptions() {
        return options;
    }
}
