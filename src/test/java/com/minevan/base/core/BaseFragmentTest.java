/*
 * Tests the order of BaseFragment's hooks: createPresenter runs before initView. A user-visible
 * hint set before the fragment is attached reaches onVisibilityChanged once the view exists. Page
 * records each hook. The test sets the hint early, adds the page to an activity synchronously and
 * then clears the hint.
 */
package com.minevan.base.core;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.core.presenter.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class Page extends BaseFragment<IBasePresenter> {
        final List<String> calls = new ArrayList<>();

        @Override
        protected int getLayoutId() {
            // A platform layout gives the fragment a view to inflate without app resources.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public IBasePresenter createPresenter() {
            calls.add("presenter");
            return new IBasePresenter() {
            };
        }

        @Override
        protected void initView(View view, Bundle savedInstanceState) {
            // Records whether the presenter field is already set, which shows createPresenter ran
            // first.
            calls.add(presenter == null ? "view without presenter" : "view");
        }

        @Override
        protected void onVisibilityChanged(boolean visible) {
            calls.add("visible " + visible);
        }
    }

    @Test
    public void presenterComesBeforeTheViewAndAnEarlyPagerHintReachesItOnceCreated() {
        Page page = new Page();
        // The hint is set before attaching, as a pager does for its first page.
        page.setUserVisibleHint(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction at once, so the presenter, the view and the pending
        // visible call all happen before the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Once the view exists, a change of hint reaches onVisibilityChanged directly.
        page.setUserVisibleHint(false);

        List<String> expected = new ArrayList<>();
        expected.add("presenter");
        expected.add("view");
        expected.add("visible true"); // the pager's first page shows before its view exists
        expected.add("visible false");
        assertEquals(expected, page.calls);
    }
}
