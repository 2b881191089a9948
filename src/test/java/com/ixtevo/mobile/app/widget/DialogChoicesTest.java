/*
 * Robolectric tests that show the app's dialog fragments and LawyerDetailDialog over a themed
 * FragmentActivity, fill in their inputs, tap and check what reaches the callback. Callbacks
 * append to results, and JUnit builds a new test instance for each test, so every test starts with
 * an empty list and reads the full order of calls it caused.
 */
package com.ixtevo.mobile.app.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.widget.dialog.ApplyCaseFeedbackDialogFragment;
import com.ixtevo.mobile.app.widget.dialog.EditCommonWordsDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DialogChoicesTest {
    private FragmentActivity activity;
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set after setup but before any dialog is inflated, so the dialogs' views
        // take AppTheme.
        activity.setTheme(R.style.AppTheme);
    }

    private View show(DialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        // Idling runs the pending fragment transaction; without it requireView would throw because
        // the view does not exist yet.
        ShadowLooper.idleMainLooper();
        return dialog.requireView();
    }

    @Test
    public void feedbackHandsTheChosenOutcomeAndRemarkToTheListener() {
        View view = show(new ApplyCaseFeedbackDialogFragment((fragment, operate, remark) -> results.addAll(Arrays.asList(operate, remark))));
        ((RadioButton) view.findViewById(R.id.rb_no)).setChecked(true);
        ((EditText) view.findViewById(R.id.remark)).setText(" 当事人未回复 ");
        TestBackend.tap(view.findViewById(R.id.tv_confirm));
        // Choosing rb_no yields operate 2, and the remark arrives with its outer spaces trimmed.
        assertEquals(Arrays.asList(2, "当事人未回复"), results);
    }

    @Test
    public void commonWordsDialogEditsOrAddsACategoryAndHandsOverTheTrimmedName() {
        View edit = show(new EditCommonWordsDialogFragment((fragment, words) -> results.add(words), "常用"));
        // A non-empty name opens the dialog in edit mode; the empty one below opens it as 新增分组.
        assertEquals("编辑分组", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) edit.findViewById(R.id.content)).setText(" 案件进展 ");
        TestBackend.tap(edit.findViewById(R.id.tv_confirm));
        assertEquals(Arrays.asList("案件进展"), results);

        // This second dialog is never confirmed, so results still holds only the first name.
        View add = show(new EditCommonWordsDialogFragment((fragment, words) -> results.add(words), ""));
        assertEquals("新增分组", ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void lawyerDetailMenuSwitchesToTheOtherViewMode() {
        LawyerDetailDialog dialog = new LawyerDetailDialog(activity, new LawyerDetailDialog.OnModeSwitchListener() {
            @Override
            public void switchToVisitorMode() {
                results.add("visitor");
            }

            @Override
            public void switchToHomeMode() {
                results.add("home");
            }
        });
        dialog.show();
        // The menu row is the TextView tagged with the Integer 0 in the dialog's window.
        TextView row = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(0);
        TestBackend.tap(row);
        dialog.setModeText("主页模式");
        dialog.show();
        // The same row object is tapped after the dialog is shown again, so the dialog keeps its
        // views between shows.
        TestBackend.tap(row);
        // The first tap switches to home mode; once the row reads 主页模式 the tap switches to visitor
        // mode instead.
        assertEquals(Arrays.asList("home", "visitor"), results);
        assertEquals("主页模式", row.getText().toString());
    }
}
