/*
 * Shows the text transcribed from an audio message. newInstance puts the message in the arguments,
 * onCreate takes its AudioAttachment, and onCreateView binds the views. onActivityCreated then
 * wires the clicks and starts the transcription through the NIM MsgService. The progress bar and
 * cancel button stay visible while the request runs. The callback hides them and shows the text or
 * a failure, after which a tap anywhere closes the screen; onDetach aborts a request that is still
 * pending.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.common.fragment.TFragment;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;

/**
 * 语音转文字 fragment
 *
 */
public class TranslateFragment extends TFragment {

    /**
     * Bundle key under which newInstance stores the message and onCreate reads it back.
     */
    private static final String ARG_MESSAGE = "msg";

    private Button cancelButton;
    private TextView translatedText;
    private ProgressBar progressBar;

    private AudioAttachment attachment;

    /**
     * Kept so onDetach can abort a transcription that has not finished.
     */
    private AbortableFuture<String> transcribeFuture;

    private RequestCallbackWrapper<String> resultCallback = new RequestCallbackWrapper<String>() {

        @Override
        public void onResult(int code, String result, Throwable exception) {
            // The progress is hidden on every result, success or failure, so the cancel button's
            // visibility shows whether an answer has arrived.
            hideProgress();

            if (code == 200) {
                // A successful transcript is shown at 22 sp; any code other than 200 shows the
                // failure text instead.
                translatedText.setTextSize(22);
                translatedText.setText(result);
            } else {
                showTranslateFailed();
            }
        }
    };

    /**
     * Cancel closes the screen through the activity's back press.
     */
    private void bindClickListeners() {
        if (getActivity() == null) {
            return;
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        if (getView() != null) {
            getView().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Tapping the background closes only after the result is in, which the hidden
                    // cancel button marks; while a request is pending only cancel closes.
                    if (TranslateFragment.this.cancelButton.getVisibility() == View.GONE) {
                        getActivity().onBackPressed();
                    }
                }
            });
        }
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
    }

    /**
     * Puts a 24 dp failure icon left of the message with a 6 dp gap, and shows the text at 15 sp,
     * smaller than a transcript.
     */
    private void showTranslateFailed() {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ysf_ic_failed);
        int size = ScreenUtils.dp2px(24);
        drawable.setBounds(0, 0, size, size);
        translatedText.setCompoundDrawables(drawable, null, null, null);
        translatedText.setCompoundDrawablePadding(ScreenUtils.dp2px(6));
        translatedText.setText(getString(R.string.ysf_audio_translate_failed));
        translatedText.setTextSize(15);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // onCreateView has already run by now, so the listeners and the result callback refer to
        // bound views.
        super.onActivityCreated(savedInstanceState);
        bindClickListeners();
        startTranslation(attachment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments or a message, attachment stays null.
        if (getArguments() != null) {
            IMMessage message = (IMMessage) getArguments().getSerializable(ARG_MESSAGE);
            if (message == null) {
                return;
            }
            attachment = (AudioAttachment) message.getAttachment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ysf_fragment_translate, container, false);
        cancelButton = (Button) view.findViewById(R.id.ysf_translate_cancel_button);
        translatedText = (TextView) view.findViewById(R.id.ysf_translated_text);
        progressBar = (ProgressBar) view.findViewById(R.id.ysf_message_item_progress);
        return view;
    }

    @Override
    public void onDetach() {
        // Aborts only while the request is still pending, which a visible cancel button marks.
        if (cancelButton.getVisibility() == View.VISIBLE && transcribeFuture != null) {
            transcribeFuture.abort();
        }
        super.onDetach();
    }

    /**
     * The message is stored as a Serializable in the fragment arguments, so it is restored if the
     * fragment is recreated.
     */
    public static TranslateFragment newInstance(IMMessage msg) {
        TranslateFragment instance = new TranslateFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_MESSAGE, msg);
        instance.setArguments(bundle);
        return instance;
    }

    private void startTranslation(AudioAttachment attachment) {
        // The service receives the attachment's remote URL, local path and duration; the callback
        // is attached to the returned future right after.
        transcribeFuture = NIMClient.getService(MsgService.class)
                .transVoiceToText(attachment.getUrl(), attachment.getPath(), attachment.getDuration());
        transcribeFuture.setCallback(resultCallback);
    }
}
