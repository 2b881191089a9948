// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout activity_jituan_detail,
// each found by its id in the activity.
package kotlinx.android.synthetic.main.activity_jituan_detail

import android.app.Activity
import com.ixtevo.mobile.app.R

/**
 * Every read runs findViewById again in this stub, while real synthetic properties cache each
 * found view per activity.
 */
val Activity.topBar: com.ixtevo.mobile.app.widget.view.TopBar get() = findViewById(R.id.topBar)
val Activity.logo: android.widget.ImageView get() = findViewById(R.id.logo)
val Activity.groupName: android.widget.TextView get() = findViewById(R.id.groupName)
val Activity.name: android.widget.TextView get() = findViewById(R.id.name)
val Activity.tv_fx_result: android.widget.TextView get() = findViewById(R.id.tv_fx_result)
val Activity.tv_fx_look: android.view.View get() = findViewById(R.id.tv_fx_look)
val Activity.ll_anjian: android.view.View get() = findViewById(R.id.ll_anjian)
val Activity.anjianCounts: android.widget.TextView get() = findViewById(R.id.anjianCounts)
val Activity.chengyuanCounts: android.widget.TextView get() = findViewById(R.id.chengyuanCounts)
val Activity.anyou: android.widget.TextView get() = findViewById(R.id.anyou)
val Activity.nestedScrollView: androidx.core.widget.NestedScrollView get() = findViewById(R.id.nestedScrollView)
val Activity.basicRecycler: com.jude.easyrecyclerview.EasyRecyclerView get() = findViewById(R.id.basicRecycler)
val Activity.riskRecycler: com.jude.easyrecyclerview.EasyRecyclerView get() = findViewById(R.id.riskRecycler)
val Activity.lawRecycler: com.jude.easyrecyclerview.EasyRecyclerView get() = findViewById(R.id.lawRecycler)
val Activity.hisInfoRecycler: com.jude.easyrecyclerview.EasyRecyclerView get() = findViewById(R.id.hisInfoRecycler)
val Activity.businessRecycler: com.jude.easyrecyclerview.EasyRecyclerView get() = findViewById(R.id.businessRecycler)
val Activity.knowledgeRecycler: com.jude.easyrecyclerview.EasyRecyclerView get() = findViewById(R.id.knowledgeRecycler)
val Activity.architectureRecycler: com.jude.easyrecyclerview.EasyRecyclerView get() = findViewById(R.id.architectureRecycler)
val Activity.financingRecycler: com.jude.easyrecyclerview.EasyRecyclerView get() = findViewById(R.id.financingRecycler)
