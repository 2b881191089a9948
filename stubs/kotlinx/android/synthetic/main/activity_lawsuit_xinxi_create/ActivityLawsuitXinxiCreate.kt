// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout activity_lawsuit_xinxi_create,
// each found by its id in the activity.
package kotlinx.android.synthetic.main.activity_lawsuit_xinxi_create

import android.app.Activity
import com.ixtevo.mobile.app.R

/**
 * Found anew on each read; synthetics cache views.
 */
val Activity.rlSearch: android.view.View get() = findViewById(R.id.rlSearch)
val Activity.edSearch: android.widget.EditText get() = findViewById(R.id.edSearch)
val Activity.tv_Search: android.view.View get() = findViewById(R.id.tv_Search)
