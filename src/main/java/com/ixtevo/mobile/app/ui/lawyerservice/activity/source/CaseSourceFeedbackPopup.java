/*
 * Shows one of three bottom-anchored popups in which the user toggles up to four fixed reasons,
 * may type another, and confirms. Each show method clears the shared flags, inflates its own
 * layout, shows it in a CustomPopupWindow, finds four option views, a confirm view and a text
 * field, and attaches one listener to all five. Option taps flip a static flag and restyle the
 * view through selectOption or unselectOption. Confirm closes the popup, turns the flags and typed
 * text into a reason list inside a bean, and passes it to the caller's callback. The cancel and
 * publish popups build the same bean type; the reject popup builds a bean that also carries a user
 * id.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.source;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseSourceCancleBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RejectCancleBean;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class CaseSourceFeedbackPopup {

    /**
     * These flags are static and shared by all three popups, and each popup clears them when it
     * opens, so they match the newly inflated views, which show as unselected. They also hold
     * only one popup's state at a time.
     */
    private static boolean option1Selected;
    private static boolean option2Selected;
    private static boolean option3Selected;
    private static boolean option4Selected;

    /**
     * 我方撤单
     */
    public static void showCancelFeedback(Context context, View parent,int id,CaseSourceCancelCallback cb){
        // Must run before any tap is handled. If a flag were still true from an earlier popup, the
        // first tap on that option would set it false and call unselectOption on a view that
        // already looks unselected, so the tap would seem to do nothing.
        resetOptions();
        // The null root means any layout_ attributes on the layout's root element are ignored; the
        // builder's size call sets width and height instead.
        final View rootView = LayoutInflater.from(context).inflate(R.layout.pop_source_feedback_apply_layout, null);
        // The popup is full width, sized to its content and focusable, so the text field can take
        // input. It is anchored to the bottom of parent's window with no offset. The chain returns
        // the shown window, which the confirm branch later dismisses.
        final CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(context)
                .contentView(rootView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .focusable(true)
                .backgroundAlpha(0.7f)
                .animationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        // Each of the three layouts must define these six ids. A missing id yields null here, and
        // setOnClickListener below then throws.
        final TextView t1 = rootView.findViewById(R.id.t1);
        final TextView t2 = rootView.findViewById(R.id.t2);
        final TextView t3 = rootView.findViewById(R.id.t3);
        final TextView t4 = rootView.findViewById(R.id.t4);
        final TextView confirm = rootView.findViewById(R.id.confirm);
        final ClearEditText otherEt = rootView.findViewById(R.id.otherEt);

        // One listener serves all five views and tells them apart by view id. Any other id falls
        // to the no-op default.
        View.OnClickListener click = v -> {
            switch (v.getId()){
                case R.id.confirm:
                    // The popup is dismissed before the bean is built, so the callback runs with
                    // the popup already closed. The flags stay set until the next show call resets
                    // them.
                    if (popupWindow!=null){
                        popupWindow.dismiss();
                    }
                    // The id passed to the show method travels unchanged to the callback, which
                    // uses it to say which case source the reasons belong to.
                    CaseSourceCancleBean bean = new CaseSourceCancleBean();
                    bean.setId(id);
                    // Reasons follow option number, not tap order. For example, tapping t3, then
                    // t1, then typing "x" gives [option 1 text, option 3 text, "x"].
                    List<String> list = new ArrayList<>();
                    if (option1Selected){
                        list.add("操作失误");
                    }
                    if (option2Selected){
                        list.add("客户无意向委托");
                    }
                    if (option3Selected){
                        list.add("暂无时间代理");
                    }
                    if (option4Selected){
                        list.add("客户报价不合适");
                    }
                    // Typed text is added only when it is not empty, so a string of spaces is
                    // still sent as typed, without trimming.
                    if (!TextUtils.isEmpty(otherEt.getText().toString())){
                        list.add(otherEt.getText().toString());
                    }
                    // With nothing selected and nothing typed, the list is empty, and confirm
                    // still goes ahead.
                    bean.setCancelReason(list);
                    // With a null callback, confirm only closes the popup and the bean is dropped.
                    if (cb!=null){
                        cb.onCancel(bean);
                    }
                    break;
                // Each option branch changes the flag and the view style together, so what is
                // shown matches what confirm will read.
                case R.id.t1:
                    if (option1Selected){
                        option1Selected = false;
                        unselectOption(context,t1);
                    } else {
                        option1Selected = true;
                        selectOption(context,t1);
                    }
                    break;
                case R.id.t2:
                    if (option2Selected){
                        option2Selected = false;
                        unselectOption(context,t2);
                    } else {
                        option2Selected = true;
                        selectOption(context,t2);
                    }
                    break;
                case R.id.t3:
                    if (option3Selected){
                        option3Selected = false;
                        unselectOption(context,t3);
                    } else {
                        option3Selected = true;
                        selectOption(context,t3);
                    }
                    break;
                case R.id.t4:
                    if (option4Selected){
                        option4Selected = false;
                        unselectOption(context,t4);
                    } else {
                        option4Selected = true;
                        selectOption(context,t4);
                    }
                    break;
                default:
                    break;
            }
        };

        // The text field gets no listener because its text is read only when confirm is tapped.
        t1.setOnClickListener(click);
        t2.setOnClickListener(click);
        t3.setOnClickListener(click);
        t4.setOnClickListener(click);
        confirm.setOnClickListener(click);

    }

    /**
     * 撤回案源信息
     */
    public static void showPublishFeedback(Context context, View parent,int id,CaseSourceCancelCallback cb){
        // Follows the same steps as the cancel popup. Only the layout and the four reason strings
        // differ.
        resetOptions();
        final View rootView = LayoutInflater.from(context).inflate(R.layout.pop_source_feedback_publish_layout, null);
        final CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(context)
                .contentView(rootView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .focusable(true)
                .backgroundAlpha(0.7f)
                .animationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        final TextView t1 = rootView.findViewById(R.id.t1);
        final TextView t2 = rootView.findViewById(R.id.t2);
        final TextView t3 = rootView.findViewById(R.id.t3);
        final TextView t4 = rootView.findViewById(R.id.t4);
        final TextView confirm = rootView.findViewById(R.id.confirm);
        final ClearEditText otherEt = rootView.findViewById(R.id.otherEt);

        View.OnClickListener click = v -> {
            switch (v.getId()){
                case R.id.confirm:
                    if (popupWindow!=null){
                        popupWindow.dismiss();
                    }
                    // Builds the same bean type as the cancel popup, so one
                    // CaseSourceCancelCallback can handle both popups.
                    CaseSourceCancleBean bean = new CaseSourceCancleBean();
                    bean.setId(id);
                    List<String> list = new ArrayList<>();
                    // Which text a flag adds depends only on the popup currently open. The flags
                    // are cleared when the popup opens.
                    if (option1Selected){
                        list.add("信息填写错误");
                    }
                    if (option2Selected){
                        list.add("已另找律师");
                    }
                    if (option3Selected){
                        list.add("律师费报价太高");
                    }
                    if (option4Selected){
                        list.add("暂时不需要律师");
                    }
                    if (!TextUtils.isEmpty(otherEt.getText().toString())){
                        list.add(otherEt.getText().toString());
                    }
                    bean.setCancelReason(list);
                    if (cb!=null){
                        cb.onCancel(bean);
                    }
                    break;
                case R.id.t1:
                    if (option1Selected){
                        option1Selected = false;
                        unselectOption(context,t1);
                    } else {
                        option1Selected = true;
                        selectOption(context,t1);
                    }
                    break;
                case R.id.t2:
                    if (option2Selected){
                        option2Selected = false;
                        unselectOption(context,t2);
                    } else {
                        option2Selected = true;
                        selectOption(context,t2);
                    }
                    break;
                case R.id.t3:
                    if (option3Selected){
                        option3Selected = false;
                        unselectOption(context,t3);
                    } else {
                        option3Selected = true;
                        selectOption(context,t3);
                    }
                    break;
                case R.id.t4:
                    if (option4Selected){
                        option4Selected = false;
                        unselectOption(context,t4);
                    } else {
                        option4Selected = true;
                        selectOption(context,t4);
                    }
                    break;
                default:
                    break;
            }
        };

        t1.setOnClickListener(click);
        t2.setOnClickListener(click);
        t3.setOnClickListener(click);
        t4.setOnClickListener(click);
        confirm.setOnClickListener(click);
    }

    /**
     * 拒绝原因反馈
     */
    public static void showRejectFeedback(Context context, View parent,int id,int userId,CaseSourceRejectCallback cb){
        // Follows the same steps as the other two popups, but confirm builds a RejectCancleBean
        // and calls CaseSourceRejectCallback.onReject.
        resetOptions();
        final View rootView = LayoutInflater.from(context).inflate(R.layout.pop_source_feedback_reject_layout, null);
        final CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(context)
                .contentView(rootView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .focusable(true)
                .backgroundAlpha(0.7f)
                .animationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        final TextView t1 = rootView.findViewById(R.id.t1);
        final TextView t2 = rootView.findViewById(R.id.t2);
        final TextView t3 = rootView.findViewById(R.id.t3);
        final TextView t4 = rootView.findViewById(R.id.t4);
        final TextView confirm = rootView.findViewById(R.id.confirm);
        final ClearEditText otherEt = rootView.findViewById(R.id.otherEt);

        View.OnClickListener click = v -> {
            switch (v.getId()){
                case R.id.confirm:
                    if (popupWindow!=null){
                        popupWindow.dismiss();
                    }
                    // Unlike the cancel bean, this bean carries both the case id and the userId
                    // passed to the show method, and its reasons go through setRejectReason.
                    RejectCancleBean bean = new RejectCancleBean();
                    bean.setId(id);
                    bean.setUserId(userId);
                    List<String> list = new ArrayList<>();
                    if (option1Selected){
                        list.add("费用未达成一致");
                    }
                    if (option2Selected){
                        list.add("律师暂无时间");
                    }
                    if (option3Selected){
                        list.add("暂时不需要律师");
                    }
                    if (option4Selected){
                        list.add("已有合作律师");
                    }
                    // The same empty-text rule as the other popups: spaces alone still count as a
                    // reason.
                    if (!TextUtils.isEmpty(otherEt.getText().toString())){
                        list.add(otherEt.getText().toString());
                    }
                    bean.setRejectReason(list);
                    if (cb!=null){
                        cb.onReject(bean);
                    }
                    break;
                case R.id.t1:
                    if (option1Selected){
                        option1Selected = false;
                        unselectOption(context,t1);
                    } else {
                        option1Selected = true;
                        selectOption(context,t1);
                    }
                    break;
                case R.id.t2:
                    if (option2Selected){
                        option2Selected = false;
                        unselectOption(context,t2);
                    } else {
                        option2Selected = true;
                        selectOption(context,t2);
                    }
                    break;
                case R.id.t3:
                    if (option3Selected){
                        option3Selected = false;
                        unselectOption(context,t3);
                    } else {
                        option3Selected = true;
                        selectOption(context,t3);
                    }
                    break;
                case R.id.t4:
                    if (option4Selected){
                        option4Selected = false;
                        unselectOption(context,t4);
                    } else {
                        option4Selected = true;
                        selectOption(context,t4);
                    }
                    break;
                default:
                    break;
            }
        };

        t1.setOnClickListener(click);
        t2.setOnClickListener(click);
        t3.setOnClickListener(click);
        t4.setOnClickListener(click);
        confirm.setOnClickListener(click);
    }

    /**
     * Called at the start of every show method, and nowhere else in this class.
     */
    private static void resetOptions(){
        option1Selected = false;
        option2Selected = false;
        option3Selected = false;
        option4Selected = false;
    }

    /**
     * Restores the unselected look: a dark text color, a light rectangle background and the
     * unselect icon. The icon is drawn at the end side, so it sits on the right in left-to-right
     * layouts and on the left in right-to-left ones, at its own intrinsic size.
     */
    private static void unselectOption(Context context, TextView textView){
        textView.setTextColor(Color.parseColor("#242A32"));
        textView.setBackgroundResource(R.drawable.shape_rect_f2f6f9_8dp);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.drawable.ic_anyuan_fb_unselect),null);
    }

    /**
     * Mirror of unselectOption. It uses white text, a blue rectangle background and the select
     * icon in the same end position, so toggling swaps only these three properties.
     */
    private static void selectOption(Context context,TextView textView){
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setBackgroundResource(R.drawable.shape_rect_blue_0265d9_8dp);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.drawable.ic_anyuan_fb_select),null);
    }
}
