/*
 * Compound title bar inflated from view_top_bar into this RelativeLayout. It applies optional
 * title and right-action attributes from XML, then routes all clicks through one ViewEventHandler
 * callback. The left button asks shouldIntercept before finishing the hosting Activity. The right
 * text, right image and logo all call onRightClick on TopBarCallbacks subclasses, then
 * onViewHidden. The setters expose each child's text, image and visibility individually.
 */
package com.ixtevo.mobile.app.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;

/**
 * Title bar of the screens: back button on the left, title in the middle, a text or image action
 * and a logo on the right. The back button closes the hosting activity unless the callback's
 * shouldIntercept answers false; the right action goes to the callback.
 */
public class TopBar extends RelativeLayout {

    private final ImageView btn_left;
    private final TextView tv_middle;
    private final TextView tv_right;
    private final ImageView iv_right;
    private final ImageView iv_right_logo;
    /**
     * Optional; while it is null, the back button always closes the screen and right-side taps do
     * nothing.
     */
    private ViewEventHandler callback;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this bar; every id looked
        // up below must exist in that layout.
        LayoutInflater.from(context).inflate(R.layout.view_top_bar, this, true);
        btn_left = findViewById(R.id.btn_left);
        tv_middle = findViewById(R.id.tv_middle);
        tv_right = findViewById(R.id.tv_right);
        iv_right = findViewById(R.id.iv_right);
        iv_right_logo = findViewById(R.id.iv_right_logo);
        // A title given in the layout (android:text) shows until the screen sets its own; so do the
        // right action's word (app:rightText) and image (app:rightImage).
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
        // With no text attribute the title is set to null, which shows as empty.
        tv_middle.setText(a.getText(R.styleable.TopBar_android_text));
        // Without these attributes the right text and image keep whatever visibility the inflated
        // layout gives them.
        if (a.hasValue(R.styleable.TopBar_rightText)) {
            setTv_rightContent(a.getString(R.styleable.TopBar_rightText));
        }
        if (a.hasValue(R.styleable.TopBar_rightImage)) {
            setRightImage(a.getResourceId(R.styleable.TopBar_rightImage, 0));
        }
        // TypedArray must be recycled once read; it is not used after this.
        a.recycle();
        btn_left.setOnClickListener(this::onLeftClick);
        tv_right.setOnClickListener(this::onRightClick);
        iv_right.setOnClickListener(this::onRightClick);
        // The logo shares the right action's handler, so a listener cannot tell it apart except by
        // the view passed in.
        iv_right_logo.setOnClickListener(this::onRightClick);
    }

    private void onLeftClick(View v) {
        // With a callback set, only an answer equal to true lets the bar close the screen; any
        // other answer stops here.
        if (callback != null && !Boolean.TRUE.equals(callback.shouldIntercept(v))) {
            return;
        }
        // If the view's context is not an Activity itself, such as a wrapped context, the tap does
        // nothing further.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    private void onRightClick(View v) {
        if (callback == null) {
            return;
        }
        // Only TopBarCallbacks subclasses get onRightClick; onViewHidden is called for every
        // handler afterwards.
        if (callback instanceof TopBarCallbacks) {
            ((TopBarCallbacks) callback).onRightClick(v);
        }
        callback.onViewHidden(v);
    }

    public void setTopBarCallback(ViewEventHandler callback) {
        this.callback = callback;
    }

    public void setTv_middle(String title) {
        tv_middle.setText(title);
    }

    public TextView getTv_middle() {
        return tv_middle;
    }

    public TextView getTv_right() {
        return tv_right;
    }

    public ImageView getBtn_left() {
        return btn_left;
    }

    public void setBtn_left(int resId) {
        btn_left.setImageResource(resId);
    }

    /** Shows or hides the back button with the word laid over it. */
    public void setLeftVisible(boolean visible) {
        ((View) btn_left.getParent()).setVisibility(visible ? VISIBLE : GONE);
    }

    /** Shows the right text action with this text. */
    public void setTv_rightContent(String text) {
        // Setting text always reveals the right text, even when the text is empty.
        tv_right.setText(text);
        tv_right.setVisibility(VISIBLE);
    }

    /** Shows or hides the right actions (text and image). */
    public void setRightVisible(boolean visible) {
        tv_right.setVisibility(visible ? VISIBLE : GONE);
        // The image is shown only when it actually has a drawable, so hiding and re-showing never
        // reveals an empty image slot.
        iv_right.setVisibility(visible && iv_right.getDrawable() != null ? VISIBLE : GONE);
    }

    /** Shows the right image action with this image. */
    public void setRightImage(int resId) {
        iv_right.setImageResource(resId);
        iv_right.setVisibility(VISIBLE);
    }

    public void setRightLogoVisible(boolean visible) {
        iv_right_logo.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightLogoRes(int resId) {
        // Changes only the image; visibility is left to setRightLogoVisible.
        iv_right_logo.setImageResource(resId);
    }
}
