// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.MessageBuilder;

/** Sends a place: the app's location provider picks it, a location message carries it. */
public class LocationAction extends BaseAction {

    public LocationAction() {
        super(android.R.drawable.ic_menu_mylocation, R.string.input_panel_location);
    }

    @Override
    public void onClick() {
        // Unlike the UIKit, this stub does not first check that a location provider is set before
        // asking it.
        NimUIKit.getLocationProvider().requestLocation(getActivity(), (longitude, latitude, address) ->
                sendMessage(MessageBuilder.createLocationMessage(getAccount(), getSessionType(), latitude, longitude, address)));
    }
}
