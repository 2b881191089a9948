/*
 * Contract a gallery uses to report the position of the page that has just become current.
 */
package com.ixtevo.mobile.app.widget.gallery;

/**
 * Told the index of the gallery page that became current.
 */
public interface GalleryPageListener {
    void onPageChanged(int position);
}
