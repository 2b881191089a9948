/*
 * Checks the team search screen from the query to its stored history. Three teams are passed in as
 * a list extra, and the query 张三 is submitted through the keyboard's search action. The result
 * list must then hold only the two teams whose names contain the query. The query must also be the
 * first row of the search-history table reached through DataManager. That table is emptied in a
 * finally block, so a failed assertion still leaves no history for the next run.
 */
package com.ixtevo.mobile.app.ui.casecenter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.casecenter.activity.SearchTeamsActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.app.AppConfig;
import com.netease.nimlib.sdk.team.model.Team;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Job 25 (teams): searching the case's groups by name lists the matches and keeps the search in history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTeamsActivityTest {

    @Test
    public void searchListsMatchingTeamsAndRemembersIt() {
        AppConfig.setContext(RuntimeEnvironment.getApplication()); // the Application class is still pending
        // Two of the three names contain 张三 (张三欠款案 and 张三执行案), so a correct match by name gives
        // the count 2 checked below.
        ArrayList<Team> teams = new ArrayList<>();
        teams.add(new Team("t1", "张三欠款案", "u1"));
        teams.add(new Team("t2", "李四合同纠纷", "u1"));
        teams.add(new Team("t3", "张三执行案", "u1"));
        SearchTeamsActivity screen = Robolectric.buildActivity(SearchTeamsActivity.class,
                new Intent().putExtra("caseTeamsBeans", teams)).setup().get();

        EditText search = screen.findViewById(R.id.et_search_info);
        search.setText("张三");
        // The search is started by firing the editor's search action after the text is set.
        // Setting the text alone is not what the test relies on.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        EasyRecyclerView list = screen.findViewById(R.id.teamsRecycleView);
        assertEquals(2, list.getAdapter().getItemCount());
        try {
            // Reading row 0 assumes the table started empty, which the deleteAll in the finally
            // block keeps true between runs.
            assertEquals("张三", DataManager.getInstance().getSearchTeamsHistoryBeanDao().loadAll().get(0).getHistory());
        } finally {
            DataManager.getInstance().getSearchTeamsHistoryBeanDao().deleteAll(); // the cache database outlives the test
        }
    }
}
