package com.ixtevo.mobile.app.ui.lawyerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit.EditJobActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit.SelectHistoryFirmTopActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job 14 (lawyer home page editing): a social duty typed on its screen goes back to the home page editor. */
@RunWith(RobolectricTestRunner.class)
public class EditLawyerHomePageJobsTest {

    @Test
    public void newDutyIsReturnedAsANewEntry() {
        // the editor opens the screen with a bare intent for a new duty
        Activity edit = Robolectric.buildActivity(EditJobActivity.class,
                new Intent().setClassName("com.ixtevo.mobile.app", EditJobActivity.class.getName())).setup().get();
        ((EditText) edit.findViewById(R.id.ed_job)).setText("仲裁员");
        edit.findViewById(R.id.tv_right).performClick();

        ShadowActivity shadow = shadowOf(edit);
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals(0, result.getIntExtra("type", -1));
        assertEquals("仲裁员", ((LawyerMatchDetailReps.SocialDutyListBean) result.getSerializableExtra("bean")).getDutyName());
    }

    @Test
    public void editedDutyIsReturnedWithItsId() {
        LawyerMatchDetailReps.SocialDutyListBean duty = new LawyerMatchDetailReps.SocialDutyListBean();
        duty.setId(7);
        duty.setDutyName("调解员");
        duty.setStartTime("2020.01.01");
        Activity edit = Robolectric.buildActivity(EditJobActivity.class,
                new Intent().setClassName("com.ixtevo.mobile.app", EditJobActivity.class.getName()).putExtra("bean", duty)).setup().get();
        assertEquals("调解员", ((TextView) edit.findViewById(R.id.ed_job)).getText().toString());

        edit.findViewById(R.id.tv_right).performClick();
        Intent result = shadowOf(edit).getResultIntent();
        assertEquals(1, result.getIntExtra("type", -1));
        assertEquals(7, ((LawyerMatchDetailReps.SocialDutyListBean) result.getSerializableExtra("bean")).getId());
    }

    /** Choosing the top firm among the former firms marks the tapped one and unmarks it on a second tap. */
    @Test
    public void tappedFirmIsMarkedAsTheTopOne() {
        Activity top = Robolectric.buildActivity(SelectHistoryFirmTopActivity.class, new Intent()
                .putStringArrayListExtra("selectedData", new ArrayList<>(List.of("星河律所", "月亮律所")))).setup().get();
        TagFlowLayout firms = top.findViewById(R.id.tagFlow);
        assertEquals(2, firms.getChildCount());
        View first = firms.getChildAt(0);
        TextView name = first.findViewById(R.id.text);
        assertEquals("星河律所", name.getText().toString());
        first.performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.img).getVisibility());
        assertEquals(Color.WHITE, name.getCurrentTextColor());
        first.performClick();
        assertEquals(View.GONE, first.findViewById(R.id.img).getVisibility());
        assertTrue(name.getCurrentTextColor() != Color.WHITE);
    }
}
