// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout activity_all_list,
// each found by its id in the activity.
package kotlinx.android.synthetic.main.activity_all_list

import android.app.Activity
import com.ixtevo.mobile.app.R

/**
 * Each read calls findViewById again here; real synthetics cache found views per activity.
 */
val Activity.topBar: com.ixtevo.mobile.app.widget.view.TopBar get() = findViewById(R.id.topBar)
val Activity.tv_sum: android.widget.TextView get() = findViewById(R.id.tv_sum)
val Activity.pcf_refresh_layout: com.common.lib.ptr.PtrClassicFrameLayout get() = findViewById(R.id.pcf_refresh_layout)
val Activity.dynamicRecycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.dynamicRecycler)
