// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.ui.evaluate;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import com.qiyukf.unicorn.ysfkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The kit's evaluation dialog: a 1-5 star score and a remark; submit hands them to the listener
 * (no tags, resolved state not asked: 0).
 */
public class EvaluateDialog extends Dialog {

    public interface SubmitListener {
        void onSubmit(int score, List<String> labels, String memo, String inputStr, int resolved);
    }

    private final Button submit;

    private final ProgressBar progress;

    private SubmitListener listener;

    public EvaluateDialog(Context context, String exchange) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        final RatingBar rating = new RatingBar(context);
        rating.setNumStars(5);
        rating.setStepSize(1f);
        rating.setRating(5f);
        final EditText remark = new EditText(context);
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        submit = new Button(context);
        submit.setText(R.string.ysf_evaluation_bubble_btn_submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSubmit((int) rating.getRating(), new ArrayList<String>(), remark.getText().toString(), null, 0);
                }
            }
        });
        root.addView(rating);
        root.addView(remark);
        root.addView(progress);
        root.addView(submit);
        setContentView(root);
    }

    public void setSubmitListener(SubmitListener listener) {
        this.listener = listener;
    }

    public void setSubmitEnabled(boolean enabled) {
        submit.setEnabled(enabled);
    }

    public void setProgressVisible(boolean visible) {
        progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
