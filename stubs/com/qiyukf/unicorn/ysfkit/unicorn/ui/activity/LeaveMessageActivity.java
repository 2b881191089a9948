// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.ui.activity;

import com.qiyukf.unicorn.ysfkit.uikit.common.activity.BaseFragmentActivity;

/** The kit's leave-a-message screen (its form is served by the service, so it stays empty here). */
public class LeaveMessageActivity extends BaseFragmentActivity {
}
