/*
 * Shows a centred dialog made of a title, a message and confirm and cancel buttons, inflated from
 * dialog_secret_protocol_layout2. The constructor's type chooses the title, button labels and
 * message string. Each 《…》 section of the message is coloured blue and opens the matching web page
 * through CommonWebViewActivity when tapped, or shows a toast if the network is down. Button taps
 * go to the listener with this dialog as argument, and the dialog itself never closes on them.
 */
package com.ixtevo.mobile.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.util.ToastHelper3;

public class SecretProtocolDialog2 extends Dialog {

    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.dialog_message)
    TextView dialogMessage;
    @BindView(R.id.dial_confirm)
    public TextView dialConfirm;
    @BindView(R.id.dial_cancel)
    public TextView dialCancel;

    /**
     * Kept from the constructor for NetworkUtil and for launching the web page when a link is
     * tapped.
     */
    private Context context;
    private SecretProtocolDialog2Listener listener;
    /**
     * 0 shows the agreement-and-policy text, 1 the consent-required text, and any other value the
     * privacy reassurance text.
     */
    private int type;

    public SecretProtocolDialog2(Context context, int type, SecretProtocolDialog2Listener listener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.type = type;
        this.listener = listener;
        // Called before onCreate, so the window width and gravity are set before any content is
        // created.
        setWindowLayout();
    }

    @OnClick(
            {R.id.dial_confirm, R.id.dial_cancel})
    void onClicks(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.dial_confirm:
                if (listener != null) {
                    listener.onConfirmClick(this);
                }
                break;
            case R.id.dial_cancel:
                if (listener != null) {
                    listener.onCancelClick(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_secret_protocol_layout2);
        // Must come after setContentView, because setupProtocolText then uses the bound views.
        ButterKnife.bind(this);
        setupProtocolText(dialogMessage);
    }

    private void setWindowLayout() {
        Window window = getWindow();
        // Removing the decor view's padding lets the dialog's own background fill the window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    private void setupProtocolText(TextView textView) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (type == 0) {
            dialogTitle.setText("用户协议和隐私政策");
            final String message = getContext().getResources().getString(R.string.string_secret_protocol_desc);
            spannableStringBuilder.append(message);
            ClickableSpan agreementClick = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (NetworkUtil.isNetAvailable(context)) {
                        CommonWebViewActivity.launch(context, "https://m.app.example/wx-mobile/agreement.html", "");
                    } else {
                        ToastHelper3.makeToast("当前网络不给力，请检查你的网络设置").show();
                    }
                }
            };

            // Searching from index 80 ignores any bracket earlier in the message. The first 《…》
            // after that point is the agreement link and the following one is the policy link. A
            // missing 《 makes indexOf return -1, and setSpan then throws
            // IndexOutOfBoundsException.
            int agreementStart = message.indexOf("《", 80);
            int agreementEnd = message.indexOf("》", agreementStart);
            int policyStart = message.indexOf("《", agreementEnd);
            int policyEnd = message.indexOf("》", policyStart);
            // The tap range ends before 》 while the colour range runs one further to include it: a
            // pair at 85 and 90 is tappable over 85 to 90 and coloured over 85 to 91.
            spannableStringBuilder.setSpan(agreementClick, agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableStringBuilder);
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (NetworkUtil.isNetAvailable(context)) {
                        CommonWebViewActivity.launch(context, "https://m.app.example/wx-mobile/privacyPolicy.html", "");
                    } else {
                        ToastHelper3.makeToast("当前网络不给力，请检查你的网络设置").show();
                    }
                }
            }, policyStart, policyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The final setText at the end of the method shows the text with the colour spans
            // added after this point.
            textView.setText(spannableStringBuilder);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3A75F6")), agreementStart, agreementEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3A75F6")), policyStart, policyEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
        } else {
            String s;
            // Any type other than 0 and 1 falls to the last branch.
            if (type == 1) {
                dialogTitle.setText("您需要同意本隐私政策，才能继续使用示例应用");
                dialConfirm.setText("同意");
                dialCancel.setText("仍不同意");
                s = getContext().getResources().getString(R.string.string_secret_protocol_desc_1);
            } else {
                dialogTitle.setText("我们将充分尊重并保护您的隐私，请您放心");
                dialConfirm.setText("同意并继续使用");
                dialCancel.setText("退出应用");
                s = getContext().getResources().getString(R.string.string_secret_protocol_desc_2);
            }

            spannableStringBuilder.append(s);
            ClickableSpan privacyClick = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (NetworkUtil.isNetAvailable(context)) {
                        CommonWebViewActivity.launch(context, "https://m.app.example/wx-mobile/privacyPolicy.html", "");
                    } else {
                        ToastHelper3.makeToast("当前网络不给力，请检查你的网络设置").show();
                    }
                }
            };
            // Only the first 《…》 pair is used; the +1 puts 》 inside both the tap area and the
            // colour.
            int privacyStart = s.indexOf("《");
            int privacyEnd = s.indexOf("》") + 1;
            spannableStringBuilder.setSpan(privacyClick, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableStringBuilder);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3A75F6")), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
        }
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder);
    }

    /**
     * The dialog is passed in so the listener decides whether to dismiss it.
     */
    public interface SecretProtocolDialog2Listener {
        void onConfirmClick(Dialog dialog);

        void onCancelClick(Dialog dialog);
    }

}
