// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout activity_zxmeasure_flow2,
// each found by its id in the activity.
package kotlinx.android.synthetic.main.activity_zxmeasure_flow2

import android.app.Activity
import com.ixtevo.mobile.app.R

/**
 * Views are looked up anew on each access, whereas the plugin caches found views per activity.
 */
val Activity.topBar: com.ixtevo.mobile.app.widget.view.TopBar get() = findViewById(R.id.topBar)
val Activity.edPerson: android.widget.TextView get() = findViewById(R.id.edPerson)
val Activity.edCount: android.widget.TextView get() = findViewById(R.id.edCount)
val Activity.rl_lzpg: android.view.View get() = findViewById(R.id.rl_lzpg)
val Activity.tvNum: android.widget.TextView get() = findViewById(R.id.tvNum)
val Activity.ll_tag: android.view.View get() = findViewById(R.id.ll_tag)
val Activity.tvResult: android.view.View get() = findViewById(R.id.tvResult)
val Activity.tagMatch: com.zhy.view.flowlayout.TagFlowLayout get() = findViewById(R.id.tagMatch)
val Activity.tvOtherResult: android.view.View get() = findViewById(R.id.tvOtherResult)
val Activity.tagOther: com.zhy.view.flowlayout.TagFlowLayout get() = findViewById(R.id.tagOther)
