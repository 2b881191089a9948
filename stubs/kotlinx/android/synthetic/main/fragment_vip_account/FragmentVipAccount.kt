// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the views of layout fragment_vip_account,
// each found by its id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_vip_account

import androidx.fragment.app.Fragment
import com.ixtevo.mobile.app.R

/**
 * Without a view, requireView() throws here, where the plugin returns null.
 */
val Fragment.vip_account_total: android.widget.TextView get() = requireView().findViewById(R.id.vip_account_total)
val Fragment.vip_account_looking: android.widget.TextView get() = requireView().findViewById(R.id.vip_account_looking)
val Fragment.vip_account_reduce: android.widget.TextView get() = requireView().findViewById(R.id.vip_account_reduce)
val Fragment.vip_open_account: android.view.View get() = requireView().findViewById(R.id.vip_open_account)
