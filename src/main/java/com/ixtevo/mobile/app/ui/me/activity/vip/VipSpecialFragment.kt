/*
 * Switches between three pages under three tab TextViews, each page a child fragment in
 * vip_special_container tagged "0", "1" or "2". Those pages are a VipRiskFragment with type "0", a
 * VipRiskFragment with type "1" and an AccountFragment. A page is added the first time its tab is
 * used and afterwards only shown or hidden, so it keeps its view and loaded data while another tab
 * is open. Each click runs resetSelect, which marks and colours the clicked tab and queues hides
 * of every existing page; the handler then shows or adds the chosen page in that same transaction
 * and commits it.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.ixtevo.mobile.app.R
import com.minevan.base.core.fragment.BaseFragment
import com.minevan.base.core.presenter.IBasePresenter

class VipSpecialFragment: BaseFragment<IBasePresenter>() {
    /**
     * Cached page references, null until found by tag or created; the number in each name matches
     * its tag.
     */
    var riskFragment0:Fragment ?= null;
    var riskFragment1:Fragment ?= null;
    var riskFragment2:Fragment ?= null;

    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_special
    }

    override fun createPresenter(): IBasePresenter? {
        return null
    }

    override fun initView(contentView: View?, savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Children the child fragment manager kept through a view or state restore are found by tag;
        // the default tab's page is shown again and the others hidden, as the tabs start.
        riskFragment0 = childFragmentManager.findFragmentByTag("0");
        riskFragment1 = childFragmentManager.findFragmentByTag("1");
        riskFragment2 = childFragmentManager.findFragmentByTag("2");
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction();
        riskFragment1?.let { transaction.hide(it) }
        riskFragment2?.let { transaction.hide(it) }
        // Page "0" is the default, so it is shown or created here whether or not the other pages
        // exist.
        if (riskFragment0 != null) {
            transaction.show(riskFragment0!!).commit();
        } else {
            riskFragment0 = VipRiskFragment.newInstance("0");
            transaction.add(R.id.vip_special_container, riskFragment0!!, "0").commit();
        }

        // Only the selected state is set here; text colours change first through resetSelect on a
        // click.
        requireView().findViewById<TextView>(R.id.vip_special_account_risk).setSelected(true);//默认选中账号风控
        requireView().findViewById<TextView>(R.id.vip_special_account_risk)
            .setOnClickListener(View.OnClickListener { view: View ->onAccountRiskClick(view);});
        requireView().findViewById<TextView>(R.id.vip_special_trade_risk)
            .setOnClickListener(View.OnClickListener { view: View ->onTradeRiskClick(view);});
        requireView().findViewById<TextView>(R.id.vip_special_account)
            .setOnClickListener(View.OnClickListener { view: View ->onAccountClick(view);});
    }

    /**
     * Follows the same show-or-add path as the startup code, so tapping this tab again just hides
     * and re-shows page "0".
     */
    private fun onAccountRiskClick(view: View) {
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction();
        resetSelect(view.getId(),transaction);
        if (riskFragment0 != null) {
            transaction.show(riskFragment0!!).commit();
        } else {
            riskFragment0 = VipRiskFragment.newInstance("0");
            transaction.add(R.id.vip_special_container, riskFragment0!!, "0").commit();
        }
    }

    /**
     * Page "2" is an AccountFragment, created without arguments on first use.
     */
    private fun onAccountClick(view: View) {
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction();
        resetSelect(view.getId(),transaction);
        if (riskFragment2 != null) {
            transaction.show(riskFragment2!!).commit();
        } else {
            riskFragment2 = AccountFragment();
            transaction.add(R.id.vip_special_container, riskFragment2!!, "2").commit();
        }
    }

    /**
     * Creates the type "1" VipRiskFragment on first use, so its request runs only when this tab is
     * first opened.
     */
    private fun onTradeRiskClick(view: View) {
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction();
        resetSelect(view.getId(),transaction);
        if (riskFragment1 != null) {
            transaction.show(riskFragment1!!).commit();
        } else {
            riskFragment1 = VipRiskFragment.newInstance("1");
            transaction.add(R.id.vip_special_container, riskFragment1!!, "1").commit();
        }
    }
    /**
     * A tab is selected only when its id equals the clicked id, so a click on one of the three
     * tabs leaves exactly one selected; the selected tab gets #FFFFFF text and the others #242A32.
     */
    private fun resetSelect(id:Int,transaction: FragmentTransaction){
        requireView().findViewById<TextView>(R.id.vip_special_account_risk).setSelected(requireView().findViewById<TextView>(R.id.vip_special_account_risk).getId() == id);
        requireView().findViewById<TextView>(R.id.vip_special_trade_risk).setSelected( requireView().findViewById<TextView>(R.id.vip_special_trade_risk).getId() == id);
        requireView().findViewById<TextView>(R.id.vip_special_account).setSelected( requireView().findViewById<TextView>(R.id.vip_special_account).getId() == id);
        requireView().findViewById<TextView>(R.id.vip_special_account_risk).setTextColor(if(requireView().findViewById<TextView>(R.id.vip_special_account_risk).isSelected()) Color.parseColor("#FFFFFF") else Color.parseColor("#242A32"));
        requireView().findViewById<TextView>(R.id.vip_special_trade_risk).setTextColor(if(requireView().findViewById<TextView>(R.id.vip_special_trade_risk).isSelected()) Color.parseColor("#FFFFFF") else Color.parseColor("#242A32"));
        requireView().findViewById<TextView>(R.id.vip_special_account).setTextColor(if(requireView().findViewById<TextView>(R.id.vip_special_account).isSelected())Color.parseColor("#FFFFFF") else Color.parseColor("#242A32"));

        // Every created page is hidden, including the one about to be shown; the caller's show
        // comes later in the same transaction, so afterwards only that page is visible.
        if (riskFragment0 != null) {
            transaction.hide(riskFragment0!!);
        }
        if (riskFragment1 != null) {
            transaction.hide(riskFragment1!!);
        }
        if (riskFragment2 != null) {
            transaction.hide(riskFragment2!!);
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
