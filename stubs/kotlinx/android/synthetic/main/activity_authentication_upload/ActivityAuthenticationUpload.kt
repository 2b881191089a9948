// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout activity_authentication_upload,
// each found by its id in the activity.
package kotlinx.android.synthetic.main.activity_authentication_upload

import android.app.Activity
import com.ixtevo.mobile.app.R

/**
 * Every read runs findViewById again in this stub; real synthetic properties cache each view per
 * activity.
 */
val Activity.tips: android.widget.TextView get() = findViewById(R.id.tips)
val Activity.iv_image: android.widget.ImageView get() = findViewById(R.id.iv_image)
val Activity.close1: android.view.View get() = findViewById(R.id.close1)
val Activity.genghuan: android.view.View get() = findViewById(R.id.genghuan)
val Activity.iv_image1: android.widget.ImageView get() = findViewById(R.id.iv_image1)
val Activity.close2: android.view.View get() = findViewById(R.id.close2)
val Activity.genghuan1: android.view.View get() = findViewById(R.id.genghuan1)
val Activity.selectPhoto: android.view.View get() = findViewById(R.id.selectPhoto)
val Activity.ll_buchong: android.widget.LinearLayout get() = findViewById(R.id.ll_buchong)
val Activity.quBuChong: android.view.View get() = findViewById(R.id.quBuChong)
val Activity.rrl_2: android.view.View get() = findViewById(R.id.rrl_2)
val Activity.close: android.view.View get() = findViewById(R.id.close)
val Activity.btSure: android.view.View get() = findViewById(R.id.btSure)
