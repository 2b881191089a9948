/*
 * Hosts a single DiscoverFragment, created with newInstance(true), inside the imLayout container.
 * When the activity is recreated, the fragment saved under the discoverFragment key is fetched
 * back from the fragment manager instead of building a new one. It is then placed again with
 * replace.
 */
package com.ixtevo.mobile.app.ui.main.activity.discover;

import android.os.Bundle;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.fragment.erlingeryi.DiscoverFragment;
import com.netease.nim.uikit.common.activity.UI;

public class MoreDiscoverAcy extends UI {
    private DiscoverFragment discoverFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im);

        if (savedInstanceState != null) {
            discoverFragment = (DiscoverFragment) getSupportFragmentManager().getFragment(savedInstanceState, "discoverFragment");
        } else {
            discoverFragment = DiscoverFragment.newInstance(true);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.imLayout, discoverFragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores a reference the fragment manager can resolve in the next onCreate. The key must
        // match the one read there.
        getSupportFragmentManager().putFragment(outState, "discoverFragment", discoverFragment);
    }
}
