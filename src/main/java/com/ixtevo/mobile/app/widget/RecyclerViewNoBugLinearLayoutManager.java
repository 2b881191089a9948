/*
 * Runs the normal linear layout and swallows an IndexOutOfBoundsException from it, leaving the
 * rows as they were for that pass.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager that survives the "Inconsistency detected" crash RecyclerView throws when
 * its adapter's data changes during a layout pass: the pass is dropped instead.
 */
public class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

    public RecyclerViewNoBugLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is caught; any other failure still propagates to the
            // caller.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // the next data change lays the list out again
        }
    }
}
