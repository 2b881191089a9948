// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout fragment_vip_all,
// each found by its id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_vip_all

import androidx.fragment.app.Fragment
import com.ixtevo.mobile.app.R

/**
 * Without a view, requireView() throws; the plugin returns null.
 */
val Fragment.vip_history_sv: android.view.View get() = requireView().findViewById(R.id.vip_history_sv)
val Fragment.vip_history_tv_restart: android.view.View get() = requireView().findViewById(R.id.vip_history_tv_restart)
val Fragment.recyclerview: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerview)
