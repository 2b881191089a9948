// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.common.ui.listview;

import android.widget.ListView;

/** Scrolling helpers of list views. */
public class ListViewUtil {

    /** Shows the row at the given position, its top the given pixels below the list's top. */
    public static void scrollToPosition(ListView listView, int position, int top) {
        listView.setSelectionFromTop(position, top);
    }
}
