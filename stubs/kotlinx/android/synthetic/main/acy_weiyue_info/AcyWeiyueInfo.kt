// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout acy_weiyue_info,
// each found by its id in the activity.
package kotlinx.android.synthetic.main.acy_weiyue_info

import android.app.Activity
import com.ixtevo.mobile.app.R

/**
 * Views are looked up anew on each access; the plugin caches them per activity.
 */
val Activity.logo: android.widget.ImageView get() = findViewById(R.id.logo)
val Activity.companyName: android.widget.TextView get() = findViewById(R.id.companyName)
val Activity.tagFlow: com.zhy.view.flowlayout.TagFlowLayout get() = findViewById(R.id.tagFlow)
val Activity.gsViewFlipper: android.widget.ViewFlipper get() = findViewById(R.id.gsViewFlipper)
val Activity.emptyDesc: android.widget.TextView get() = findViewById(R.id.emptyDesc)
val Activity.wy_empty_layout: android.view.View get() = findViewById(R.id.wy_empty_layout)
val Activity.recyclerview: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerview)
