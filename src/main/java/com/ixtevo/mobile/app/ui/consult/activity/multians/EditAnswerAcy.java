/*
 * initView reads the question's id, and tapping commit sends the trimmed answer with that id
 * through MultiAnsService.postQa. The request runs off the main thread, delivers its reply on it,
 * and is bound to the activity's life, so a reply that comes after the screen closes is dropped.
 * Only a reply of true posts the event and finishes the screen; false, empty data and failures
 * leave it open without a message.
 */
package com.ixtevo.mobile.app.ui.consult.activity.multians;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.consult.bean.LawyerAnswerBean;
import com.ixtevo.mobile.app.ui.consult.request.MultiAnsService;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;

import org.greenrobot.eventbus.EventBus;

/**
 * A lawyer writes the answer to a question. Extras: "id" or "" (the question's service id), and
 * "content", the question, shown in the empty answer box until the lawyer types. A posted answer is
 * announced with a LawyerAnswerBean event and the screen closes.
 */
public class EditAnswerAcy extends BaseActivity {

    private EditText content;
    /**
     * Stays null if neither extra is present; Gson then sends lawyerServiceId as a JSON null.
     */
    private String id;

    @Override
    protected int initContentView() {
        return R.layout.acy_edit_answer;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        TopBar topBar = findViewById(R.id.topBar);
        content = findViewById(R.id.content);
        TextView commit = findViewById(R.id.commit);
        id = getIntent().getStringExtra("id");
        // The "" key is a fallback, read only when "id" is absent.
        if (id == null) {
            id = getIntent().getStringExtra("");
        }
        topBar.setTv_middle("回答问题");
        // The question is only a hint: it disappears once text is typed and is never sent.
        content.setHint(getIntent().getStringExtra("content"));
        commit.setOnClickListener(v -> postAnswer());
    }

    private void postAnswer() {
        // Trimmed, so spaces alone count as empty and get the toast.
        String text = content.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastHelper2.showToast("请输入回答内容");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("lawyerServiceId", id);
        body.addProperty("answerContent", text);
        HttpClientManager.getInstance().getService(MultiAnsService.class).postQa(body)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean posted) {
                        // Boolean.TRUE.equals treats a null result as not posted, without
                        // throwing.
                        if (Boolean.TRUE.equals(posted)) {
                            EventBus.getDefault().post(new LawyerAnswerBean());
                            finish();
                        }
                    }

                    // Neither callback shows anything or clears the box, so after a failed post
                    // the text stays and commit can be tapped again.
                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onFailure(Throwable t, String errorCode) {
                    }
                });
    }
}
