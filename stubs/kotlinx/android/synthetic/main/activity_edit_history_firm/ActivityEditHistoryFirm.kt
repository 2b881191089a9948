// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout activity_edit_history_firm,
// each found by its id in the activity.
package kotlinx.android.synthetic.main.activity_edit_history_firm

import android.app.Activity
import com.ixtevo.mobile.app.R

/**
 * Found anew on each read; synthetics cache views.
 */
val Activity.firmEdit: android.widget.EditText get() = findViewById(R.id.firmEdit)
val Activity.confirm: com.ruffian.library.widget.RTextView get() = findViewById(R.id.confirm)
