// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout activity_common_words,
// each found by its id in the activity.
package kotlinx.android.synthetic.main.activity_common_words

import android.app.Activity
import com.ixtevo.mobile.app.R

/**
 * Each read calls findViewById again; real synthetics cache views per activity.
 */
val Activity.topBar: com.ixtevo.mobile.app.widget.view.TopBar get() = findViewById(R.id.topBar)
val Activity.addBtn: android.view.View get() = findViewById(R.id.addBtn)
val Activity.ll_empty: android.widget.LinearLayout get() = findViewById(R.id.ll_empty)
val Activity.recyclerView: com.yanzhenjie.recyclerview.SwipeRecyclerView get() = findViewById(R.id.recyclerView)
val Activity.horizontal: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.horizontal)
