package com.ixtevo.mobile.app.ui.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.activity.PreviewImageActivity;
import com.ixtevo.mobile.app.ui.me.activity.reward.MyRewardDetailActivity;
import com.ixtevo.mobile.app.ui.me.bean.MyApplyResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Job 30: a clue I submitted for a reward shows masked contact data, and its photos open in the preview. */
@RunWith(RobolectricTestRunner.class)
public class RewardClueDetailTest {

    @Test
    public void submittedClueShowsMaskedContactAndOpensPhotos() {
        MyApplyResponse apply = new MyApplyResponse();
        apply.setAccountName("张三");
        apply.setMobileNo("13812345678");
        apply.setAccountNo("6222021234567890");
        apply.setApplyTime("2026-12-01 10:00:00");
        apply.setClueDesc("被执行人名下有车辆");
        apply.setClueTypeNames(Arrays.asList("车辆"));
        apply.setResultAttach("[\"https://oss.example/a.png\",\"https://oss.example/b.png\"]");
        // the intent CheckoutApplyRewardActivity builds for a tapped row
        Intent intent = new Intent().putExtra("data", apply);
        MyRewardDetailActivity detail = Robolectric.buildActivity(MyRewardDetailActivity.class, intent).setup().get();

        assertEquals("张三 138****5678", ((TextView) detail.findViewById(R.id.nameMobile)).getText().toString());
        assertEquals("**** **** **** 7890", ((TextView) detail.findViewById(R.id.bankNo)).getText().toString());
        assertEquals("被执行人名下有车辆", ((TextView) detail.findViewById(R.id.applyDesc)).getText().toString());

        GridView photos = detail.findViewById(R.id.gridView);
        assertEquals(2, photos.getAdapter().getCount());
        photos.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PreviewImageActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
