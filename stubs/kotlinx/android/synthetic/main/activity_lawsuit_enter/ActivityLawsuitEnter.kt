// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout activity_lawsuit_enter,
// each found by its id in the activity.
package kotlinx.android.synthetic.main.activity_lawsuit_enter

import android.app.Activity
import com.ixtevo.mobile.app.R

/**
 * Found anew each read; synthetics cache it.
 */
val Activity.topBar: com.ixtevo.mobile.app.widget.view.TopBar get() = findViewById(R.id.topBar)
val Activity.commit: android.view.View get() = findViewById(R.id.commit)
