/*
 * Horizontal paging carousel built on LinearLayoutManager plus a PagerSnapHelper. attach wires the
 * snap helper and a scroll listener into the RecyclerView, jumps to the start page and centres it
 * once the first layout has run. Each time scrolling goes idle, notifySelected asks the snap
 * helper which view is centred and reports it only if its position differs from the last one
 * reported. After every layout pass and every horizontal scroll step, transformItems computes each
 * visible child's offset from the centre in child widths and hands it to the transformer. Call
 * attach before relying on callbacks, because recyclerView is null until then.
 */
package com.ixtevo.mobile.app.widget.gallery.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gallery of pages side by side, one centred at a time: a fling or drag settles on the nearest
 * page, which goes to the selection listener; while scrolling each visible page is handed to the
 * item transformer with its distance from the centre (0 centred, 1 one page away).
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    /**
     * Picks the view nearest the centre after a fling or drag and scrolls to it. It is also asked
     * directly for the current page in notifySelected and attach.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;
    private RecyclerView recyclerView;
    /**
     * Last position reported to the listener. It starts at NO_POSITION, so the first page found is
     * always reported.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /** Shows the gallery in the recycler view, starting with the page at this position. */
    public void attach(RecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Selection is checked only once scrolling stops, so pages passed over during a
                // fling are never reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifySelected();
                }
            }
        });
        // scrollToPosition shows the page but does not centre it; the posted block below finishes
        // that step.
        scrollToPosition(position);
        // The post runs after the first layout, when children exist. Only then can the snap helper
        // find the nearest view and measure how far it is from the centre; that distance is
        // scrolled off here, which needs no idle scroll event.
        recyclerView.post(() -> {
            View snap = snapHelper.findSnapView(this);
            if (snap != null) {
                int[] distance = snapHelper.calculateDistanceToFinalSnap(this, snap);
                recyclerView.scrollBy(distance[0], distance[1]);
            }
            // Reports the start page, because the manual scrollBy above may not produce an idle
            // state change.
            notifySelected();
        });
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private void notifySelected() {
        View snap = snapHelper.findSnapView(this);
        if (snap == null) {
            return;
        }
        // The adapter position of the centred view, as opposed to its child index.
        int position = getPosition(snap);
        // Repeated idles on the same page are dropped. A tap that moves nothing therefore never
        // re-reports the page.
        if (position != selectedPosition) {
            selectedPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onBannerSelected(recyclerView, snap, position);
            }
        }
    }

    private void transformItems() {
        if (itemTransformer == null) {
            return;
        }
        // Only the horizontal centre is measured, so fractions are meaningful only for HORIZONTAL
        // orientation.
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            // Offset from the centre in units of the child's own width. For example, with a 1000px
            // list and 800px pages whose centred page spans 100..900, the next page spans
            // 900..1700: (1300 − 500) / 800 = 1.0. A zero width, before measurement, is treated as
            // centred to avoid dividing by zero.
            float fraction = child.getWidth() == 0 ? 0 : (childCenter - center) / child.getWidth();
            // Clamping keeps pages further away at the ±1 look instead of shrinking without limit.
            itemTransformer.transformItem(this, child, Math.max(-1f, Math.min(1f, fraction)));
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Transforms pages after every layout pass, including the first, so they do not show at
        // full size until the first scroll.
        transformItems();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        // Re-applied after each scroll step so the scaling follows the finger continuously.
        transformItems();
        return scrolled;
    }

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onBannerSelected(RecyclerView recyclerView, View item, int position);
    }
}
