/*
 * Drives the related-company search screen end to end. A key typed and searched from the keyboard
 * must reach the local Backend as a POST whose body holds the trimmed name. The two companies in
 * the JSON answer must then appear as list rows, in their order.
 */
package com.ixtevo.mobile.app.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.ui.home.activity.lawyerwork.AddRelateCompanyActivity;
import com.ixtevo.mobile.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A form posted through ApiService reaches the stand-in, and its JSON answer reaches the screen. */
@RunWith(RobolectricTestRunner.class)
public class BackendFormTest {

    @Test
    public void searchFormIsPostedAndItsAnswerListed() throws Exception {
        String path = "firefly-erp/custInfos/company/info/v2";
        try (Backend backend = TestBackend.start(path,
                "{\"dataList\":[{\"name\":\"星辰科技有限公司\"},{\"name\":\"星辰律师事务所\"}],\"totalNum\":2}")) {
            AddRelateCompanyActivity screen = Robolectric.buildActivity(AddRelateCompanyActivity.class).setup().get();
            EditText key = screen.findViewById(R.id.edKey);
            // The spaces around the key are deliberate: the body check below expects "星辰" without
            // them, so the screen must trim before it sends.
            key.setText(" 星辰 ");
            key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

            Backend.Request sent = TestBackend.await(backend, path);
            assertEquals("POST", sent.method);
            assertTrue(sent.body, sent.body.contains("\"companyName\":\"星辰\""));

            RecyclerView list = screen.findViewById(R.id.recyclerView);
            // The list needs a layout pass before its rows exist as children; after it,
            // getChildAt(1) is the second entry of dataList.
            TestBackend.laidOut(list);
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("星辰律师事务所",
                    ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        }
    }
}
