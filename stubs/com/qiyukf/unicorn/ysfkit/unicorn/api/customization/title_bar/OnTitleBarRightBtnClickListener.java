// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api.customization.title_bar;

import android.app.Activity;

/** Click on the host's own right-hand title-bar button. */
public interface OnTitleBarRightBtnClickListener {

    void onClick(Activity activity);
}
