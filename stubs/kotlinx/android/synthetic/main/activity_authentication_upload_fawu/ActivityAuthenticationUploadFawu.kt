// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout activity_authentication_upload_fawu,
// each found by its id in the activity.
package kotlinx.android.synthetic.main.activity_authentication_upload_fawu

import android.app.Activity
import com.ixtevo.mobile.app.R

/**
 * Looks up anew each read; synthetics cache.
 */
val Activity.commit: android.widget.Button get() = findViewById(R.id.commit)
