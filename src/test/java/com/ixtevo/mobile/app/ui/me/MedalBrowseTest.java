package com.ixtevo.mobile.app.ui.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.activity.FeedbackActivity;
import com.ixtevo.mobile.app.ui.me.activity.MedalBrowseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 26 (medals): a tapped medal of my medal list opens on its own page, with whether it was earned. */
@RunWith(RobolectricTestRunner.class)
public class MedalBrowseTest {

    @Test
    public void tappedMedalIsShownWithItsStatus() {
        // the extras MyMedalActivity puts for a tap on the second medal
        Intent intent = new Intent()
                .putExtra(MedalBrowseActivity.dataKey,
                        "[{\"medalType\":1,\"medalStatus\":0},{\"medalType\":2,\"medalStatus\":1}]")
                .putExtra(MedalBrowseActivity.positionKey, 1);
        MedalBrowseActivity browse = Robolectric.buildActivity(MedalBrowseActivity.class, intent).setup().get();

        ViewPager pager = browse.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        android.view.View page = (android.view.View) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        TextView status = page.findViewById(R.id.item_medal_subtitle);
        assertEquals("已获得", status.getText().toString());

        // job 26's feedback screen opens with its problem tags
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals(11, ((ViewGroup) feedback.findViewById(R.id.tagFlow)).getChildCount());
    }
}
