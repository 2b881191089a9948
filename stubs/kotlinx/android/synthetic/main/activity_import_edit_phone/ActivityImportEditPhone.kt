// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout activity_import_edit_phone,
// each found by its id in the activity.
package kotlinx.android.synthetic.main.activity_import_edit_phone

import android.app.Activity
import com.ixtevo.mobile.app.R

/**
 * Each read calls findViewById again; synthetics cache views.
 */
val Activity.commit: com.ruffian.library.widget.RTextView get() = findViewById(R.id.commit)
val Activity.editPhone: com.ixtevo.mobile.app.widget.view.ClearEditText get() = findViewById(R.id.editPhone)
val Activity.tvReset: android.view.View get() = findViewById(R.id.tvReset)
