// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout activity_zxmeasure_main,
// each found by its id in the activity.
package kotlinx.android.synthetic.main.activity_zxmeasure_main

import android.app.Activity
import com.ixtevo.mobile.app.R

/**
 * Every property calls findViewById again on each access, while the plugin keeps found views in a
 * per-activity cache.
 */
val Activity.zx_iv_close: android.view.View get() = findViewById(R.id.zx_iv_close)
val Activity.bg: android.widget.ImageView get() = findViewById(R.id.bg)
val Activity.titleTv: android.widget.TextView get() = findViewById(R.id.titleTv)
val Activity.descTv: android.widget.TextView get() = findViewById(R.id.descTv)
val Activity.ivFA: android.widget.ImageView get() = findViewById(R.id.ivFA)
val Activity.titleFA: android.widget.TextView get() = findViewById(R.id.titleFA)
val Activity.descFA: android.widget.TextView get() = findViewById(R.id.descFA)
val Activity.ll_zx_fangan: android.view.View get() = findViewById(R.id.ll_zx_fangan)
val Activity.guanlibgIv: android.widget.ImageView get() = findViewById(R.id.guanlibgIv)
val Activity.guanliIv: android.widget.ImageView get() = findViewById(R.id.guanliIv)
val Activity.guanliTitleTv: android.widget.TextView get() = findViewById(R.id.guanliTitleTv)
val Activity.guanliDescTv: android.widget.TextView get() = findViewById(R.id.guanliDescTv)
val Activity.ll_zx_sc: android.view.View get() = findViewById(R.id.ll_zx_sc)
val Activity.shengqing: com.ruffian.library.widget.RTextView get() = findViewById(R.id.shengqing)
val Activity.cl_content: android.view.View get() = findViewById(R.id.cl_content)
