// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout fragment_vip_risk,
// each found by its id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_vip_risk

import androidx.fragment.app.Fragment
import com.ixtevo.mobile.app.R

/**
 * Without a view, requireView() throws; the plugin returns null.
 */
val Fragment.vip_tv_special_total: android.widget.TextView get() = requireView().findViewById(R.id.vip_tv_special_total)
val Fragment.vip_tv_special_used: android.widget.TextView get() = requireView().findViewById(R.id.vip_tv_special_used)
val Fragment.vip_tv_special_reduce: android.widget.TextView get() = requireView().findViewById(R.id.vip_tv_special_reduce)
