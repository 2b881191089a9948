/*
 * Scales each gallery page by its distance from the centre, so neighbouring pages look smaller
 * than the centred one.
 */
package com.ixtevo.mobile.app.widget.gallery.recycler;

import android.view.View;

/**
 * Shrinks the gallery's side pages: the centred page at full size, one a page away at 80%.
 */
public class GalleryItemTransformer implements GalleryLayoutManager.ItemTransformer {

    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        // A fraction of 0 gives 1.0, ±0.5 gives 0.9 and ±1 gives 0.8. The layout manager clamps
        // the fraction to that range, so the scale never drops below 0.8.
        float scale = 1f - 0.2f * Math.abs(fraction);
        // The pivot is set to the page's middle so it shrinks toward its own centre rather than
        // its top-left corner.
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
