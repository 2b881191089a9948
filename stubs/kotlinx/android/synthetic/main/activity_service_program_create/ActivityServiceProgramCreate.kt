// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout activity_service_program_create,
// each found by its id in the activity.
package kotlinx.android.synthetic.main.activity_service_program_create

import android.app.Activity
import com.ixtevo.mobile.app.R

/**
 * Each read calls findViewById again here; real synthetics cache views per activity.
 */
val Activity.tvTittle: android.widget.TextView get() = findViewById(R.id.tvTittle)
val Activity.rlSearch: android.view.View get() = findViewById(R.id.rlSearch)
val Activity.edSearch: android.widget.EditText get() = findViewById(R.id.edSearch)
val Activity.tvClear: android.view.View get() = findViewById(R.id.tvClear)
val Activity.tv_Search: android.view.View get() = findViewById(R.id.tv_Search)
val Activity.rl_record: android.view.View get() = findViewById(R.id.rl_record)
val Activity.iv_close: android.view.View get() = findViewById(R.id.iv_close)
val Activity.ll_img: android.widget.LinearLayout get() = findViewById(R.id.ll_img)
val Activity.tv_vx: android.view.View get() = findViewById(R.id.tv_vx)
val Activity.recyclerview: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerview)
