// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout activity_law_eyes_create,
// each found by its id in the activity.
package kotlinx.android.synthetic.main.activity_law_eyes_create

import android.app.Activity
import com.ixtevo.mobile.app.R

/**
 * Each read calls findViewById again here; real synthetics cache views per activity.
 */
val Activity.rlSearch: android.view.View get() = findViewById(R.id.rlSearch)
val Activity.edSearch: android.widget.EditText get() = findViewById(R.id.edSearch)
val Activity.tvClear: android.view.View get() = findViewById(R.id.tvClear)
val Activity.tv_Search: android.view.View get() = findViewById(R.id.tv_Search)
val Activity.ll_reSou: android.view.View get() = findViewById(R.id.ll_reSou)
val Activity.top1: android.widget.TextView get() = findViewById(R.id.top1)
val Activity.top2: android.widget.TextView get() = findViewById(R.id.top2)
val Activity.rl_record: android.view.View get() = findViewById(R.id.rl_record)
val Activity.recyclerview: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerview)
