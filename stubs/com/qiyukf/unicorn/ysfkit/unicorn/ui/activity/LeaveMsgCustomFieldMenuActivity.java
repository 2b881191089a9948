// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.ui.activity;

import com.qiyukf.unicorn.ysfkit.uikit.common.activity.BaseFragmentActivity;

/** The kit's menu of a leave-message custom field (filled by the service, so empty here). */
public class LeaveMsgCustomFieldMenuActivity extends BaseFragmentActivity {
}
