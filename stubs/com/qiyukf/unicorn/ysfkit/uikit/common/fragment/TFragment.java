// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.common.fragment;

import androidx.fragment.app.Fragment;

/** Base fragment of the kit's screens. */
public abstract class TFragment extends Fragment {
}
