// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout activity_search_organ,
// each found by its id in the activity.
package kotlinx.android.synthetic.main.activity_search_organ

import android.app.Activity
import com.ixtevo.mobile.app.R

/**
 * Every read calls findViewById again in this stub; real synthetics cache views per activity.
 */
val Activity.ll_back: android.view.View get() = findViewById(R.id.ll_back)
val Activity.et_search_info: android.widget.EditText get() = findViewById(R.id.et_search_info)
val Activity.clear_btn: android.view.View get() = findViewById(R.id.clear_btn)
val Activity.search: android.view.View get() = findViewById(R.id.search)
val Activity.clearSearchHistory: android.view.View get() = findViewById(R.id.clearSearchHistory)
val Activity.tvNum: android.widget.TextView get() = findViewById(R.id.tvNum)
val Activity.rl_searchHis: android.view.View get() = findViewById(R.id.rl_searchHis)
val Activity.searchHisContent: com.zhy.view.flowlayout.TagFlowLayout get() = findViewById(R.id.searchHisContent)
val Activity.pcf_refresh_layout: com.common.lib.ptr.PtrClassicFrameLayout get() = findViewById(R.id.pcf_refresh_layout)
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
