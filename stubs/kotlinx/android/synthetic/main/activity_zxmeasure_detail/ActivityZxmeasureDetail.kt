// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout activity_zxmeasure_detail,
// each found by its id in the activity.
package kotlinx.android.synthetic.main.activity_zxmeasure_detail

import android.app.Activity
import com.ixtevo.mobile.app.R

/**
 * Views are looked up anew on each access; the plugin caches found views per activity.
 */
val Activity.topBar: com.ixtevo.mobile.app.widget.view.TopBar get() = findViewById(R.id.topBar)
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
