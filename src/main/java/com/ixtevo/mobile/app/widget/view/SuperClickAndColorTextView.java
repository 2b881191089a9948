/*
 * Turns a list of key/value items into one text block in which values that carry an id become blue
 * clickable spans that open a detail screen. Callers call setList and then buildText, which sets
 * the text and installs ClickSpanMovementMethod. When a touch hits a span, the movement method
 * sets `clicked` on the view. onTouchEvent clears `clicked` before delegating, so with clickOnly
 * the view consumes only touches that land on a span and lets all others reach the parent.
 */
package com.ixtevo.mobile.app.widget.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixtevo.mobile.app.ui.accountwizard.bean.MultiWizardDynamicReps;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.ixtevo.mobile.app.utils.StringUtils;

import java.util.List;

public class SuperClickAndColorTextView extends AppCompatTextView {
    private List<MultiWizardDynamicReps> items;

    /**
     * Stored so that span clicks can start activities.
     */
    private Context context;

    public SuperClickAndColorTextView(Context context) {
        this(context,null);
        this.context = context;
    }

    public SuperClickAndColorTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        this.context = context;
    }

    public SuperClickAndColorTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * While true, onTouchEvent reports whether a span was hit instead of the TextView's own
     * result.
     */
    boolean clickOnly=true;
    /**
     * Set by ClickSpanMovementMethod when a touch lands on a span.
     */
    boolean clicked;

    @Override
    public boolean hasFocus() {
        //hack,避免子view获取焦点，从而避免父view获取焦点，从而影响父view点击事件的调用
        return false;
    }

    /**
     * Returns false without calling super, so a long press never runs a long-click listener on
     * this view.
     */
    @Override
    public boolean performLongClick() {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //clickOnly 时仅在点中可点击文字时消费事件
        clicked=false;
        // The super call runs the movement method, which may set `clicked`, so the reset has to
        // happen before it.
        boolean touchEvent = super.onTouchEvent(event);
        return clickOnly?clicked:touchEvent;
    }

    public void setList(List<MultiWizardDynamicReps> items){
        this.items = items;
    }

    public void buildText() {
        // A null or empty list leaves the existing text and movement method unchanged.
        if (items!=null && items.size() > 0) {
            SpannableStringBuilder text = new SpannableStringBuilder();
            for (int i = 0; i < items.size(); i++) {
                MultiWizardDynamicReps item = items.get(i);
                // Items without a sub-list are rendered as key, full-width colon and value,
                // followed by a newline.
                if(StringUtils.isListEmpty(item.getL())) {
                    // A colon is appended only when the key contains neither an ASCII nor a
                    // full-width colon. "Name" becomes "Name：", while "Name:" is kept as it is.
                    if (!StringUtils.isStringEmpty(item.getK()) && (!item.getK().contains(":") && !item.getK().contains("："))) {
                        text.append(item.getK() + "：");
                    }
                    text.append(item.getV());
                    // Checks for a newline anywhere in the value, so a value with an inner newline
                    // gets no trailing one.
                    if (!item.getV().contains("\n")) {
                        text.append("\n");
                    }
                }else {
                    if (!StringUtils.isStringEmpty(item.getK()) && (!item.getK().contains(":") && !item.getK().contains("："))) {
                        text.append(item.getK() + "：");
                    }
                    // Collects the plain text of the sub-list so the trailing-newline check sees
                    // the characters regardless of spans.
                    StringBuilder line = new StringBuilder();
                    for (int j = 0; j < item.getL().size(); j++) {

                            // Parts with an empty id are appended as plain text, and the others as
                            // clickable spans.
                            if (StringUtils.isStringEmpty(item.getL().get(j).getI())) {
                                text.append(item.getL().get(j).getV());
                                line.append(item.getL().get(j).getV());
                            } else {
                                text.append(buildClickableSpan(item.getL().get(j)));
                                line.append(item.getL().get(j).getV());
                            }


                    }
                    if (!line.toString().endsWith("\n")) {
                        text.append("\n");
                    }
                }
            }
            // Because the text ends with a newline, this removes only that last newline.
            if(text.toString().endsWith("\n")){
                text.replace(text.toString().lastIndexOf("\n"),text.toString().length(),"");
            }
            this.setText(text);
            // Without this movement method the spans would never receive touches.
            this.setMovementMethod(ClickSpanMovementMethod.getInstance());
        }

    }

    /**
     * Wraps the whole value in one span.
     */
    public SpannableString buildClickableSpan(MultiWizardDynamicReps.LBean bean){
        SpannableString str = new SpannableString(bean.getV());
        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The length of the id selects the target. 32 characters opens the enterprise
                // detail screen with compName and keyNo, 33 opens the legal-person detail screen
                // with operName and humanId, and any other length does nothing.
                if(bean.getI().length()==32){
                    Intent intent = new Intent(context,EnterpriseDetailActivity.class);
                    intent.putExtra("compName",bean.getV());
                    intent.putExtra("keyNo",bean.getI());
                    context.startActivity(intent);
                }else if(bean.getI().length() == 33){
                    Intent intent = new Intent(context,LegalPersonDetailActivity.class);
                    intent.putExtra("operName",bean.getV());
                    intent.putExtra("humanId",bean.getI());
                    context.startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Replaces the default link color and removes the underline.
                ds.setColor(Color.parseColor("#0265D9"));
                ds.setUnderlineText(false);
            }
        },0,str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    public static  class ClickSpanMovementMethod extends LinkMovementMethod {
        static ClickSpanMovementMethod instance;

        public static ClickSpanMovementMethod getInstance() {
            // Created on the first call and reused afterwards.
            if (instance == null) {
                instance = new ClickSpanMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Converts the touch into text-layout coordinates by removing padding and adding
                // scroll. A touch at x=50 with 16 px of left padding and no scroll becomes x=34.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                y += widget.getScrollY();
                x += widget.getScrollX();
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                // Finds the character offset under the touch, then any spans covering that offset.
                ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
                if (links.length != 0) {
                    // Up fires the first span's click. Down highlights that span by selecting its
                    // range.
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                    }
                    // Tells the view that a span was hit, which makes its onTouchEvent consume the
                    // event under clickOnly.
                    if (widget instanceof SuperClickAndColorTextView) {
                        ((SuperClickAndColorTextView) widget).clicked = true;
                    }
                    return true;
                } else {
                    // A miss clears the highlight, passes the event to Touch for scrolling and
                    // reports the event as not handled.
                    Selection.removeSelection(buffer);
                    Touch.onTouchEvent(widget, buffer, event);
                    return false;
                }
            }
            return Touch.onTouchEvent(widget, buffer, event);
        }
    }
}
