/*
 * Checks how the map place picker hands off a place. A tap on its search field starts the search
 * screen for a result, and the place that screen returns is passed straight back as the picker's
 * own result before the picker closes.
 */
package com.ixtevo.mobile.app.ui.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job 5: pick a place through the search screen; the choice goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class AmapSelectActivityTest {

    @Test
    public void searchedPlaceIsReturnedToCaller() {
        Activity select = Robolectric.buildActivity(AmapSelectActivity.class).setup().get();
        TestBackend.tap(select.findViewById(R.id.tv_search));
        ShadowActivity shadow = shadowOf(select);
        // The search screen never actually runs; its intent is taken from the recorded
        // start-for-result so that a reply can be fed back for it.
        Intent search = shadow.getNextStartedActivityForResult().intent;
        assertEquals(AmapSearchActivity.class.getName(), search.getComponent().getClassName());

        PoiItem place = new PoiItem("B0FFF", new LatLonPoint(31.23, 121.47), "人民广场", "黄浦区");
        // The reply carries the place under "searchInfo", the same key the picker's own result is
        // read with below.
        shadow.receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("searchInfo", place));

        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // assertSame checks that the object handed back in the search reply is the very one in the
        // picker's result.
        assertSame(place, shadow.getResultIntent().getParcelableExtra("searchInfo"));
    }
}
