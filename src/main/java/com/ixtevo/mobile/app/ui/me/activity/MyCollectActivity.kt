/*
 * Shows the user's collected items as three swipeable pages, one per tab, each a MyCollectFragment
 * that gets its page index as the "type" argument. initView wires things in a set order: it
 * attaches the adapter to the pager, links the tab layout to the pager, replaces each tab with a
 * custom view, and registers the restyling listener. Only then does it jump to the page from the
 * intent. Selected and unselected tabs differ in text color, bold typeface and indicator
 * visibility, and the listener keeps those styles in step with the pager.
 */
package com.ixtevo.mobile.app.ui.me.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.me.fragment.MyCollectFragment
import com.google.android.material.tabs.TabLayout
import com.minevan.base.activity.listener.ActivityListener
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.util.Logger2
import kotlinx.android.synthetic.main.activity_news_flash.*

/**
 * 我的收藏
 */
class MyCollectActivity : BaseActivity<ActivityListener>() {

    override fun initContentView(): Int {
        return R.layout.activity_news_flash
    }

    // Titles drawn on the custom tab views; the loop below indexes this array by the adapter's
    // count, so it must stay as long as the adapter's own copy of the titles.
    private val tabTitles = arrayOf("企业", "人员", "律师")

    private var adapter: FragmentPagerAdapter? = null
    // Page index read from the intent's "type" extra, defaulting to 0; for example, type 2 opens
    // the third page.
    private var initialTab = 0     // 第一个选中的tab，
    override fun initView() {
        tv_center.text = getString(R.string.string_my_collect)
        iv_title_left.visibility = View.VISIBLE
        tv_center.visibility = View.VISIBLE
        initialTab = intent.getIntExtra("type", 0)
        adapter = NewsFlashAdapter(supportFragmentManager)
        viewpager.adapter = adapter
        // setupWithViewPager builds the tabs from the adapter's pages, so it must come after the
        // adapter is set and before getTabAt is called below.
        tablayout.setupWithViewPager(viewpager)
        // With three pages and a limit of 3, no page is ever out of range of the current one, so
        // all three fragments stay alive while swiping.
        viewpager.offscreenPageLimit = tabTitles.size
        tablayout.setSelectedTabIndicatorColor(resources.getColor(R.color.white))

        // Tab 0 starts in the selected style because the pager begins at item 0; the listener is
        // not registered yet, so this initial styling has to be done by hand.
        for (i in 0 until adapter!!.count) {
            val tab = tablayout.getTabAt(i)
            tab!!.setCustomView(R.layout.tab_index_flash_item)
            val textView = tab.customView!!.findViewById<View>(R.id.tab_text) as TextView
            val indicator = tab.customView!!.findViewById<View>(R.id.indicator)
            textView.text = tabTitles[i]
            if (i == 0) {
                textView.setTextColor(resources.getColor(R.color.app_text_color_1))
                textView.typeface = Typeface.DEFAULT_BOLD
                indicator.visibility = View.VISIBLE
            } else {
                textView.setTextColor(resources.getColor(R.color.app_text_color_7))
                textView.typeface = Typeface.DEFAULT
                indicator.visibility = View.INVISIBLE
            }
        }

        // Registered after the initial styling so that later selection changes restyle the old tab
        // through onTabUnselected and the new one through onTabSelected.
        tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Keeps the pager in step when a tab is tapped.
                viewpager.currentItem = tab.position
                val textView = tab.customView!!.findViewById<View>(R.id.tab_text) as TextView
                val indicator = tab.customView!!.findViewById<View>(R.id.indicator)
                textView.setTextColor(resources.getColor(R.color.app_text_color_1))
                textView.typeface = Typeface.DEFAULT_BOLD
                indicator.visibility = View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val textView = tab.customView!!.findViewById<View>(R.id.tab_text) as TextView
                val indicator = tab.customView!!.findViewById<View>(R.id.indicator)
                textView.setTextColor(resources.getColor(R.color.app_text_color_7))
                textView.typeface = Typeface.DEFAULT
                indicator.visibility = View.INVISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Runs after the listener is registered, so moving to a non-zero initialTab also restyles
        // the tabs through the pager–tab link; any exception is only logged.
        try {
            viewpager.currentItem =initialTab
        } catch (e: Exception) {
            Logger2.error(e.message)
        }
        ll_title_left.setOnClickListener { finish() }
    }
    override fun initPresenter(): ActivityListener? {
        return null
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
    }

    // A null FragmentManager fails at construction because of the !! operator.
    inner class NewsFlashAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        private val tabTitles = arrayOf("企业", "人员", "律师")

        override fun getCount(): Int {
            return tabTitles.size
        }

        /**
         * Builds a fresh MyCollectFragment whose "type" argument equals the page position, so the
         * three pages differ only by that argument.
         */
        override fun getItem(position: Int): Fragment {
            val bundle = Bundle()
            bundle.putInt("type", position)
            return Fragment.instantiate(
                this@MyCollectActivity, MyCollectFragment::class.java.name, bundle)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }
    }
}
