// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.session.actions;

import android.widget.Toast;

/** Sending a location needs the app's location provider, which has no map here. */
public class LocationAction extends BaseAction {

    public LocationAction() {
        super(android.R.drawable.ic_menu_mylocation, android.R.string.untitled);
    }

    @Override
    public void onClick() {
        Toast.makeText(getActivity(), "location unavailable", Toast.LENGTH_SHORT).show();
    }
}
