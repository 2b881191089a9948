// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout activity_news_flash,
// each found by its id in the activity.
package kotlinx.android.synthetic.main.activity_news_flash

import android.app.Activity
import com.ixtevo.mobile.app.R

/**
 * Each read calls findViewById again; real synthetics cache views per activity.
 */
val Activity.ll_title_left: android.widget.LinearLayout get() = findViewById(R.id.ll_title_left)
val Activity.iv_title_left: android.widget.ImageView get() = findViewById(R.id.iv_title_left)
val Activity.tv_center: android.widget.TextView get() = findViewById(R.id.tv_center)
val Activity.tablayout: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.tablayout)
val Activity.viewpager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.viewpager)
