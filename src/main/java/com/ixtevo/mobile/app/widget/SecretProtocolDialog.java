/*
 * Shows a centred dialog with a title, a message and two buttons; the type passed to the
 * constructor picks the title, button labels and message resource. Text between 《 and 》 in the
 * message becomes blue and tappable. A tap opens the agreement or privacy page in
 * CommonWebViewActivity when the network is available and shows a toast otherwise. Both button
 * clicks are passed to the listener along with this dialog, and the dialog does not dismiss itself
 * in either case.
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

public class SecretProtocolDialog extends Dialog {

    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.dialog_message)
    TextView dialogMessage;
    @BindView(R.id.dial_confirm)
    public TextView dialConfirm;
    @BindView(R.id.dial_cancel)
    public TextView dialCancel;

    /**
     * The context given to the constructor is used for the network check and to launch the web
     * page.
     */
    private Context context;
    private SecretProtocolDialogListener listener;
    //类型：0 用户协议和隐私政策，1 需同意隐私政策后继续使用，其他 隐私保护说明
    private int type;

    public SecretProtocolDialog(Context context, int type, SecretProtocolDialogListener listener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.type = type;
        this.listener = listener;
        // Runs in the constructor, before onCreate, so the window is already wrap-content wide and
        // centred when the content is set.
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
        setContentView(R.layout.dialog_secret_protocol_layout);
        // Binding must follow setContentView and come before setupProtocolText, which writes to
        // the bound title, message and buttons.
        ButterKnife.bind(this);
        setupProtocolText(dialogMessage);
    }

    private void setWindowLayout() {
        Window window = getWindow();
        // Removing the decor view's padding lets the layout's own background reach the window
        // edges.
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

            // The search starts at index 80, so brackets earlier in the text are skipped. The
            // first pair at or after it marks the agreement, and the next pair marks the policy.
            // If no 《 is found, indexOf returns -1 and setSpan throws IndexOutOfBoundsException.
            int agreementStart = message.indexOf("《", 80);
            int agreementEnd = message.indexOf("》", agreementStart);
            int policyStart = message.indexOf("《", agreementEnd);
            int policyEnd = message.indexOf("》", policyStart);
            // The clickable range stops before the closing 》, while the colour range adds one to
            // include it: with 《 at 85 and 》 at 90, the tap area is 85 to 90 and the colour covers
            // 85 to 91.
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
            // The text is set again at the end after the colour spans are added, so the final
            // display carries every span.
            textView.setText(spannableStringBuilder);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3A75F6")), agreementStart, agreementEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3A75F6")), policyStart, policyEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
        } else {
            String s;
            // Type 1 asks for consent again; every type other than 0 and 1 takes the else branch
            // with the reassurance wording.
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
            // Only the first bracket pair is linked, and adding 1 to the end includes 》 in both
            // the tap range and the colour.
            int privacyStart = s.indexOf("《");
            int privacyEnd = s.indexOf("》") + 1;
            spannableStringBuilder.setSpan(privacyClick, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableStringBuilder);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3A75F6")), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
        }
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder);
    }

    /**
     * Each callback receives the dialog so the listener can dismiss it.
     */
    public interface SecretProtocolDialogListener {
        void onConfirmClick(Dialog dialog);

        void onCancelClick(Dialog dialog);
    }

}
