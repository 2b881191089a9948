// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout activity_zxmeasure_flow3,
// each found by its id in the activity.
package kotlinx.android.synthetic.main.activity_zxmeasure_flow3

import android.app.Activity
import com.ixtevo.mobile.app.R

/**
 * Views are looked up anew on each access; the plugin caches them.
 */
val Activity.topBar: com.ixtevo.mobile.app.widget.view.TopBar get() = findViewById(R.id.topBar)
val Activity.llPerson: android.view.View get() = findViewById(R.id.llPerson)
val Activity.edPerson: android.widget.EditText get() = findViewById(R.id.edPerson)
