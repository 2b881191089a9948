/*
 * Robolectric tests of ListLoader's paging. A fetch lambda records each (page, size) request
 * instead of calling a server, the tests feed results through onDataLoaded, and the assertions
 * check the adapter's status, rows, footer and item types. Each test gets a fresh activity, list,
 * adapter and loader with page size 2 and load-more on. Two rows therefore count as a full page,
 * and fewer mark the end of the list.
 */
package com.common.lib.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.bean.footer.LoadMoreFooter;
import com.common.lib.ptr.PtrUIHandler;
import com.common.lib.recycleview.adapt.BaseAdapt;
import com.common.lib.recycleview.adapt.BaseSimpleAdapt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListLoaderTest {
    /**
     * Each entry is {page, size} as passed to the fetch lambda: index 0 is the page and index 1 is
     * the size.
     */
    private final List<int[]> requests = new ArrayList<>();
    private BaseSimpleAdapt<String> adapter;
    private ListLoader<String> loader;

    /**
     * Minimal adapter with bare views and no binding, since the tests inspect adapter state rather
     * than drawn rows.
     */
    static class Rows extends BaseSimpleAdapt<String> {
        Rows(Activity context) {
            super(context, null);
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return new SimpleViewHolder(new View(parent.getContext()));
        }

        @Override
        public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new Rows(activity);
        // The overrides fix the page size at 2, turn load-more on and give no header view; every
        // request only lands in requests.
        loader = new ListLoader<String>(null, list, adapter, true, (page, size) -> requests.add(new int[]{page, size})) {
            @Override
            public boolean isLoadMoreSupported() {
                return true;
            }

            @Override
            public int getDefaultPageSize() {
                return 2;
            }

            @Override
            public PtrUIHandler getHeaderView() {
                return null;
            }
        };
    }

    @Test
    public void refreshAsksPageOneAndAFullPageKeepsPaging() {
        loader.startRefresh(false);
        assertEquals(1, requests.size());
        assertEquals(1, requests.get(0)[0]);
        assertEquals(2, requests.get(0)[1]);

        // Two rows equal the page size of 2, so no end footer is added, and status 0 goes with the
        // data being shown.
        loader.onDataLoaded(Arrays.asList("a", "b"));
        assertEquals(0, adapter.status);
        assertEquals(Arrays.asList("a", "b"), adapter.dataList);
        assertTrue(adapter.footerList.isEmpty());
    }

    @Test
    public void laterPagesAppendAndAShortPageShowsTheEnd() {
        loader.startRefresh(false);
        // A resizable list is passed, since the rows of page 2 are appended to the shown rows.
        loader.onDataLoaded(new ArrayList<>(Arrays.asList("a", "b")));
        // Moves straight to page 2, as a load-more would, so the next result is appended instead
        // of replacing the rows.
        loader.setCurrentPage(2);
        loader.onDataLoaded(Arrays.asList("c"));

        assertEquals(Arrays.asList("a", "b", "c"), adapter.dataList);
        LoadMoreFooter footer = (LoadMoreFooter) adapter.footerList.get(0);
        // One row is fewer than the page size of 2, so the footer goes to state 3. Its row sits at
        // position 3, after the three data rows at positions 0 to 2.
        assertEquals(3, footer.getState());
        assertEquals(BaseAdapt.ItemType.ITEM_LOAD_MORE, adapter.getItemViewType(3));
    }

    @Test
    public void aFailedPageStepsBackAndAnEmptyListShowsItsState() {
        // A null result for page 3 counts as a failure, and the loader steps its page back to 2.
        loader.setCurrentPage(3);
        loader.onDataLoaded(null);
        assertEquals(2, loader.getCurrentPage());
        // No data yet: the error (2, offline) or time-out (3) row replaces the list.
        assertTrue(adapter.status == 2 || adapter.status == 3);
        // With no rows loaded, the single item is the error or time-out row.
        assertEquals(1, adapter.getItemCount());

        // showEmpty moves status to 3, and the only item becomes the empty-type row.
        loader.showEmpty();
        assertEquals(3, adapter.status);
        assertEquals(BaseAdapt.ItemType.ITEM_EMPTY, adapter.getItemViewType(0));
    }

    @Test
    public void theRetriedPageReplacesTheEmptyState() {
        // A failure followed by a successful answer: the rows replace the error row, status
        // returns to 0 and both items are data rows.
        loader.setCurrentPage(3);
        loader.onDataLoaded(null);
        loader.onDataLoaded(Arrays.asList("c", "d"));
        assertEquals(0, adapter.status);
        assertEquals(2, adapter.getItemCount());
        assertEquals(BaseAdapt.ItemType.ITEM_DATA, adapter.getItemViewType(1));
    }
}
