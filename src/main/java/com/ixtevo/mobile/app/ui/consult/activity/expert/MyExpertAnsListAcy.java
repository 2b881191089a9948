/*
 * initView picks the title and the fragment mode from the "from" extra, and the hosted fragment
 * can then rewrite the title with a count. The mapping is inverted: "from" 1 gives fragment mode
 * 0, and any other value, including a missing extra, gives mode 1.
 */
package com.ixtevo.mobile.app.ui.consult.activity.expert;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.fragment.CommonExpertFragment;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

/**
 * All of one's expert asks: extra "from" 1 lists the questions asked, 0 the answers given. The list
 * reports its total through setTitleCount.
 */
public class MyExpertAnsListAcy extends BaseActivity {

    private TopBar topBar;
    /**
     * The base title is kept so each setTitleCount call rebuilds the text instead of appending to
     * an earlier count.
     */
    private String title;

    @Override
    protected int initContentView() {
        return R.layout.acy_consult_fragment_host;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        boolean questions = getIntent().getIntExtra("from", 0) == 1;
        title = questions ? "我的提问" : "我的回答";
        topBar = findViewById(R.id.topBar);
        topBar.setTv_middle(title);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, CommonExpertFragment.newInstance(questions ? 0 : 1)).commit();
    }

    /**
     * Needs initView to have run, since topBar is null before it. For example, count "12" on the
     * questions view gives 我的提问(12).
     */
    public void setTitleCount(String count) {
        topBar.setTv_middle(title + "(" + count + ")");
    }
}
