// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The emoji panel. Its emoji table comes with the SDK's assets, which the stand-in lacks, so the
 * panel opens empty and never reports a choice.
 */
public class EmoticonPickerView extends LinearLayout {

    public EmoticonPickerView(Context context) {
        super(context);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(EmoticonListener listener) {
        setVisibility(VISIBLE);
    }

    /** The panel fills the bottom container, whose height the input panel keeps; it lays out again. */
    public void updateHeight() {
        requestLayout();
    }
}
