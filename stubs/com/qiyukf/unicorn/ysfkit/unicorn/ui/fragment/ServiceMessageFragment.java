// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.common.fragment.TFragment;
import com.qiyukf.unicorn.ysfkit.unicorn.api.ConsultSource;

/**
 * The chat of a consultation. The real one talks to the Qiyu service; this one is never connected,
 * so it shows the session title and the kit's "no network" notice, and leaves back to the screen.
 */
public class ServiceMessageFragment extends TFragment {

    private String title;

    public void init(String title, ConsultSource source, ViewGroup titleBarContainer) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (title != null) {
            requireActivity().setTitle(title);
        }
        TextView notice = new TextView(inflater.getContext());
        notice.setGravity(Gravity.CENTER);
        notice.setText(R.string.ysf_network_error);
        return notice;
    }

    /** Nothing of the chat takes the back key here, so the screen handles it. */
    public boolean onBackPressed() {
        return false;
    }
}
