/*
 * Opens one of two sample letter documents in OnlineFileReaderActivity, passing the document's URL
 * under both "filePath" and "url" together with its file name. The two illustrate entries are
 * bound but have no action. launch starts the screen from a Context with no extras.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

public class DeptLettersActivity extends BaseActivity {


    public static void launch(Context context) {
        // The intent carries no extras, since this screen reads none.
        Intent intent = new Intent(context, DeptLettersActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Binding attaches the @OnClick handler; this activity has no injected view fields.
        ButterKnife.bind(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_dept_letters;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }


    @OnClick({R.id.tv_dept_letters, R.id.tv_lawyer_letters, R.id.tv_dept_illustrate, R.id.tv_lawyer_illustrate})
    public void onViewClicked(View view) {
        // The only debouncing here comes from the binding's listener; unlike the debtor screen, no
        // ClickThrottle check is made.
        switch (view.getId()) {
            case R.id.tv_dept_letters:
                // The same URL goes under both "filePath" and "url".
                Intent intent = new Intent(DeptLettersActivity.this, OnlineFileReaderActivity.class);
                intent.putExtra("filePath", "https://oss.docs.example/app/sample/催款函.doc");
                intent.putExtra("fileName", "催款函.doc");
                intent.putExtra("url", "https://oss.docs.example/app/sample/催款函.doc");
                startActivity(intent);
                break;
            case R.id.tv_lawyer_letters:
                // Reuses the intent variable declared in the previous case, since all cases of a
                // switch share one scope.
                intent = new Intent(DeptLettersActivity.this, OnlineFileReaderActivity.class);
                intent.putExtra("filePath", "https://oss.docs.example/app/sample/律师函.doc");
                intent.putExtra("fileName", "律师函.doc");
                intent.putExtra("url", "https://oss.docs.example/app/sample/律师函.doc");
                startActivity(intent);
                break;
            // Both illustrate cases accept the click and do nothing.
            case R.id.tv_dept_illustrate:
                break;
            case R.id.tv_lawyer_illustrate:
                break;
        }
    }
}
