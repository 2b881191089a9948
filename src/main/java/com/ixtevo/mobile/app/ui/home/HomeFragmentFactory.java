/*
 * Picks the Fragment shown in each home tab. The home and work tabs read the identity value from
 * LocalConfig, falling back to the backup identity key and then to "2", and choose a fragment from
 * that value and LocalConfig.isRaoShen(). The message, mine and monitor tabs always get a new
 * fragment of a fixed type on each call.
 */
package com.ixtevo.mobile.app.ui.home;

import androidx.fragment.app.Fragment;

import com.ixtevo.mobile.app.ui.home.fragment.LegalWorkFragment;
import com.ixtevo.mobile.app.ui.home.fragment.MonitorFragment;
import com.ixtevo.mobile.app.ui.home.fragment.WinhcMsgFragment;
import com.ixtevo.mobile.app.ui.home.fragment.workbench.WorkBenchFragment;
import com.ixtevo.mobile.app.ui.main.fragment.UserHomeFragment;
import com.ixtevo.mobile.app.ui.main.fragment.erlingeryi.DiscoverFragment;
import com.ixtevo.mobile.app.ui.main.fragment.erlingeryi.LUserMainFragment;
import com.ixtevo.mobile.app.ui.me.fragment.MineNewFragment;
import com.minevan.base.LocalConfig;

public class HomeFragmentFactory {
    public static Fragment getHomeFragment() {
        String type = LocalConfig.getString("key_identity_value", LocalConfig.getString("key_identity_bak_value", "2"));

        // Either isRaoShen() or type "2" yields LUserMainFragment; any other type, such as "1" or
        // "3", yields UserHomeFragment. With neither identity key stored, the default "2" takes
        // the else branch.
        if (!LocalConfig.isRaoShen() && !"2".equals(type)) {
            return new UserHomeFragment();
        } else {
            return new LUserMainFragment();
        }
    }


    public static Fragment getMsgFragment() {
       return new WinhcMsgFragment();
    }

    public static Fragment getMineFragment(){
        return new MineNewFragment();
    }

    public static Fragment getMonitorFragment(){
        return new MonitorFragment();
    }

    public static Fragment getWorkFragment(){
        String type = LocalConfig.getString("key_identity_value", LocalConfig.getString("key_identity_bak_value", "2"));

        // Same test as getHomeFragment. Inside the non-"2" branch, "1" gets DiscoverFragment and
        // every other value gets LegalWorkFragment, so "3" gives LegalWorkFragment.
        if (!LocalConfig.isRaoShen() && !"2".equals(type)) {
            if("1".equals(type)){
                return  new DiscoverFragment();
            }else {
                return new LegalWorkFragment();
            }
        } else {
            return new WorkBenchFragment();
        }
    }
}
