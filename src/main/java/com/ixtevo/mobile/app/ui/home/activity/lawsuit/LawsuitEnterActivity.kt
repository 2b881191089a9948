/*
 * Entry screen with no presenter that only navigates. The commit button opens LawsuitMainActivity,
 * and the top bar's hidden-view callback starts another LawsuitEnterActivity.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawsuit

import android.view.View
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks
import com.minevan.base.activity.listener.ActivityListener
import com.minevan.base.core.activity.BaseActivity
import kotlinx.android.synthetic.main.activity_lawsuit_enter.*

class LawsuitEnterActivity : BaseActivity<ActivityListener>() {

    // Returning null gives the base class no presenter to attach.
    override fun initPresenter(): ActivityListener? {
        return null
    }

    override fun initContentView(): Int {
        return R.layout.activity_lawsuit_enter
    }

    override fun initView() {
        topBar.setTopBarCallback(object : TopBarCallbacks.ViewEventHandler() {

            override fun onViewHidden(view: View?) {
                readyGo(LawsuitEnterActivity::class.java)
            }
        })

        // No bundle is passed, so LawsuitMainActivity starts without extras.
        commit.setOnClickListener { readyGo(LawsuitMainActivity::class.java) }

    }
}
