/*
 * Builds bottom-anchored popups for a case-opportunity screen: a status explainer chosen by
 * reminder type, a two-step feedback flow, a tip banner and an action guide, plus a lookup from
 * status code to hashtag label. Each show method inflates a layout, builds a CustomPopupWindow
 * through its builder, shows it at the bottom of the given anchor view and then wires the views.
 * The feedback flow runs in order: showFeedbackOnePopup either reports a positive grade at once or
 * clears the shared selection flags and opens showFeedbackTwoPopup, whose toggles write those
 * flags and whose submit button reads them back into the reason list.
 */
package com.ixtevo.mobile.app.ui.main.activity.anyuan.feedback;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.activity.anyuan.AnYuanFeedbackCallback;
import com.ixtevo.mobile.app.ui.main.bean.anyuan.AnYuanFeedbackBean;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, and the only state kept between calls is the four selection flags below.
 */
public class FeedbackPopups {
    /**
     * These flags are static, so all feedback popups in the process share them and they outlive
     * the window that set them; showFeedbackOnePopup resets them before opening step two, and the
     * step-two submit reads them to build the reasons.
     */
    private static boolean noAnswerSelected = false;//选中-电话没人接
    private static boolean fewLeadsSelected = false;//选中-线索数量太少
    private static boolean infoErrorSelected = false;//选中-企业信息有误
    private static boolean featureNeedsOptSelected = false;//选中-功能有待优化

    /**
     * Shows an explainer popup for one opportunity type, with only a close action.
     */
    public static void showStatusPopup(Context context, View v, int reminderType) {

        View view = LayoutInflater.from(context).inflate(R.layout.pop_anyuan_change_layout, null);

        // The window is held in a one-element array so the click lambda below can reach the
        // reference; the listener checks it for null before dismissing.
        final CustomPopupWindow[] window = new CustomPopupWindow[1];

        window[0] = new CustomPopupWindow.Builder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(v, Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = v1 -> {
            if (window[0] != null) {
                window[0].dismiss();
            }
        };

        ImageView ivClose = view.findViewById(R.id.ic_close);
        ImageView img = view.findViewById(R.id.img);
        TextView tvTitle = view.findViewById(R.id.title);
        TextView tvDesc = view.findViewById(R.id.desc);

        // The close icon is the only view given a click handler in this popup.
        ivClose.setOnClickListener(listener);

        // reminderType picks the icon, title and explanation; a value with no case, such as 5,
        // leaves these views as the inflated layout sets them.
        switch (reminderType) {
            case 1: //被告新增作为原告法院公告
                img.setImageResource(R.drawable.ic_anyuan_jihui_1);
                tvTitle.setText("被告新增作为原告法院公告");
                tvDesc.setText("联系债权公司，告知与其存在债务关系的公司A正在与公司B进行诉讼，及时关注诉讼案件进展，若A胜诉，则债权公司有机会拿回欠款。");
                break;
            case 2: //被告注销
                img.setImageResource(R.drawable.ic_anyuan_jihui_2);
                tvTitle.setText("被告公司注销");
                tvDesc.setText("联系债权公司，告知与其存在债务关系的公司A存在瑕疵注销，通过对公司A的责任人进行追责，可帮助债权公司拿回欠款。");
                break;

            case 3: //被告有新的财产线索
                img.setImageResource(R.drawable.ic_anyuan_jihui_3);
                tvTitle.setText("被告有利好消息");
                tvDesc.setText("联系债权公司，告知与其存在债务关系的公司A有新增利好（财产）消息，通过新增利好（财产）线索可以帮助债权公司拿回欠款。");
                break;

            case 4: //新增一审案件原告胜诉文书
                img.setImageResource(R.drawable.ic_anyuan_jihui_4);
                tvTitle.setText("被告新增一审作为原告胜诉文书");
                tvDesc.setText("联系债权公司，告知与其存在债务关系的公司A作为原告新增胜诉文书，通过联系被告公司B，债权公司可以拿回欠款。");
                break;

            case 9://破产公告
                img.setImageResource(R.drawable.ic_anyuan_jihui_9);
                tvTitle.setText("新增破产公告");
                tvDesc.setText("联系债权公司，告知与其存在债务关系的公司A新增破产公告，通过申报债权可以帮助债权公司拿回欠款。");
                break;

        }
    }


    /**
     * 问题反馈-动态一
     */
    public static void showFeedbackOnePopup(Context context, View v, String aid, AnYuanFeedbackCallback anYuanFeedbackCallback) {

        View view = LayoutInflater.from(context).inflate(R.layout.pop_anyuan_feedback_one_layout, null);

        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(v, Gravity.BOTTOM, 0, 0);

        // One listener serves all three buttons: it first dismisses this popup whatever was
        // clicked, then branches on the view id; the close icon matches neither branch, so closing
        // sends no feedback.
        View.OnClickListener listener = v1 -> {

            if (popupWindow != null) {
                popupWindow.dismiss();
            }

            int id = v1.getId();
            // Example: tapping good with aid "123" sends a bean with caseChanceId "123" and grade
            // "2"; no reasons are set on this path.
            if (id == R.id.good) {//有值，反馈Id->grade = 2

                AnYuanFeedbackBean anYuanFeedbackBean = new AnYuanFeedbackBean();
                anYuanFeedbackBean.setCaseChanceId(aid);
                anYuanFeedbackBean.setGrade("2");
                // With a null callback the feedback is built but dropped.
                if (anYuanFeedbackCallback != null) {
                    anYuanFeedbackCallback.onFeedback(anYuanFeedbackBean);
                }

            } else if (id == R.id.notGood) {
                //重置选中项
                noAnswerSelected = false;
                fewLeadsSelected = false;
                infoErrorSelected = false;
                featureNeedsOptSelected = false;

                // All four flags were just cleared, so step two starts with every option
                // unselected; the same anchor, aid and callback are passed on so the final submit
                // reports for the same case.
                showFeedbackTwoPopup(context, v, aid, anYuanFeedbackCallback);
            }
        };

        ImageView ivClose = view.findViewById(R.id.ic_close);
        TextView tvGood = view.findViewById(R.id.good);
        TextView tvNotGood = view.findViewById(R.id.notGood);

        tvNotGood.setOnClickListener(listener);
        tvGood.setOnClickListener(listener);
        ivClose.setOnClickListener(listener);
    }

    /**
     * 问题反馈-动态二
     */
    public static void showFeedbackTwoPopup(Context context, View v, String aid, AnYuanFeedbackCallback anYuanFeedbackCallback) {

        View view = LayoutInflater.from(context).inflate(R.layout.pop_anyuan_feedback_two_layout, null);

        // The popup holds a text field, so SOFT_INPUT_ADJUST_RESIZE is passed to let the window
        // resize around the keyboard while typing.
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .setSoftInputMode(1)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .create()
                .showAtLocation(v, Gravity.BOTTOM, 0, 0);

        TextView t1 = view.findViewById(R.id.t1);
        TextView t2 = view.findViewById(R.id.t2);
        TextView t3 = view.findViewById(R.id.t3);
        TextView t4 = view.findViewById(R.id.t4);
        TextView tOther = view.findViewById(R.id.other);
        ClearEditText otherEt = view.findViewById(R.id.otherEt);

        // Taps on t1 to t4 do not close the popup; each flips its static flag and restyles the
        // option to match, keeping flag and look in step. Only the view with id other acts as
        // submit.
        View.OnClickListener listener = v1 -> {
            int id = v1.getId();
            // Example: tapping t1 twice sets noAnswerSelected true then false, and the option ends
            // styled as unselected.
            if (id == R.id.t1) {
                if (noAnswerSelected) {
                    noAnswerSelected = false;
                    setOptionUnselected(context, t1);
                } else {
                    noAnswerSelected = true;
                    setOptionSelected(context, t1);
                }

            } else if (id == R.id.t2) {
                if (fewLeadsSelected) {
                    fewLeadsSelected = false;
                    setOptionUnselected(context, t2);
                } else {
                    fewLeadsSelected = true;
                    setOptionSelected(context, t2);
                }

            } else if (id == R.id.t3) {
                if (infoErrorSelected) {
                    infoErrorSelected = false;
                    setOptionUnselected(context, t3);
                } else {
                    infoErrorSelected = true;
                    setOptionSelected(context, t3);
                }


            } else if (id == R.id.t4) {

                if (featureNeedsOptSelected) {
                    featureNeedsOptSelected = false;
                    setOptionUnselected(context, t4);
                } else {
                    featureNeedsOptSelected = true;
                    setOptionSelected(context, t4);
                }


            } else if (id == R.id.other) { //提交

                // Submitting dismisses first, then builds the bean with grade "0" for the not-good
                // path.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                AnYuanFeedbackBean anYuanFeedbackBean = new AnYuanFeedbackBean();
                anYuanFeedbackBean.setCaseChanceId(aid);
                anYuanFeedbackBean.setGrade("0");
                // Reasons are added in fixed order, t1 to t4 and then the typed text; with t2 and
                // t4 selected and "价格" typed, the list is ["线索数量太少", "功能有待优化", "价格"].
                List<String> list = new ArrayList<>();
                if (noAnswerSelected) {
                    list.add("电话没人接");
                }
                if (fewLeadsSelected) {
                    list.add("线索数量太少");
                }
                if (infoErrorSelected) {
                    list.add("企业信息有误");
                }
                if (featureNeedsOptSelected) {
                    list.add("功能有待优化");
                }
                // Typed text is added only when its length is above zero; whitespace-only text
                // still counts as non-empty and is sent as typed.
                if (!TextUtils.isEmpty(otherEt.getText().toString())) {
                    list.add(otherEt.getText().toString());
                }

                // The list is set even when empty, so submitting with nothing chosen still reports
                // grade "0" with no reasons.
                anYuanFeedbackBean.setReasonList(list);
                if (anYuanFeedbackCallback != null) {
                    anYuanFeedbackCallback.onFeedback(anYuanFeedbackBean);
                }
            }
        };

        t1.setOnClickListener(listener);
        t2.setOnClickListener(listener);
        t3.setOnClickListener(listener);
        t4.setOnClickListener(listener);
        tOther.setOnClickListener(listener);
    }

    /**
     * Paired with setOptionSelected: both set text color, rounded background and the end-side
     * check icon, so each toggle fully overwrites the previous style.
     */
    private static void setOptionUnselected(Context context, TextView textView) {

        textView.setTextColor(Color.parseColor("#242A32"));
        textView.setBackgroundResource(R.drawable.shape_rect_f2f6f9_8dp);
        // The third argument of the relative setter is the end position, so the icon sits after
        // the text in both layout directions.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.ic_anyuan_fb_unselect), null);
    }

    private static void setOptionSelected(Context context, TextView textView) {

        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setBackgroundResource(R.drawable.shape_rect_blue_0265d9_8dp);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.ic_anyuan_fb_select), null);

    }

    /**
     * 锦囊提示
     */
    public static void showTipPopup(Context context, View v, String redTip) {

        View view = LayoutInflater.from(context).inflate(R.layout.pop_anyuan_jingnang_layout, null);

        // Unlike the other popups this one is not focusable and sets no background alpha; the y
        // offset of ScreenUtil.dip2px(90) lifts it 90 dp above the bottom edge of the anchor's
        // window.
        new CustomPopupWindow.Builder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(false)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(v, Gravity.BOTTOM, 0, ScreenUtil.dip2px(90));

        // The tip text is filled in after the popup is shown, the same order the other show
        // methods use for their views.
        TextView tv = view.findViewById(R.id.jingnangTv);
        tv.setText(redTip);


    }

    /**
     * 行动指南
     */
    public static void showGuidePopup(Context context, View v, String guide, String script, String action) {

        View view = LayoutInflater.from(context).inflate(R.layout.pop_anyuan_jingnang_b_layout, null);

        // The window reference is captured by the close lambda, the only handler that dismisses it
        // in this method.
        CustomPopupWindow customPopupWindow = new CustomPopupWindow.Builder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(v, Gravity.BOTTOM, 0, 0);

        TextView guideText = view.findViewById(R.id.guide);
        TextView scriptText = view.findViewById(R.id.script);
        TextView sendText = view.findViewById(R.id.sendText);
        ImageView ivClose = view.findViewById(R.id.ic_close);

        // guide, script and action go straight into the three text views with no empty check.
        guideText.setText(guide);
        scriptText.setText(script);
        sendText.setText(action);

        ivClose.setOnClickListener(view1 -> {
            if (customPopupWindow != null) {
                customPopupWindow.dismiss();
            }
        });

    }


    /**
     * 获取动态状态描述
     *
     * @param status 动态类型 "1"~"9"，其他值返回空字符串
     */
    public static String getStatusDescription(String status) {
        String s = "";
        // Null or empty status returns "" before the switch, which matters because switching on a
        // null String throws NullPointerException.
        if (TextUtils.isEmpty(status))
            return "";

        // Example: "4" gives "#被告新增一审作为原告胜诉文书"; "10" or " 4" matches no case and s stays "".
        switch (status) {
            case "1":
                // 有联系电话的新成立公司
                s = "#有联系电话的新成立公司";
                break;
            case "2":
                s = "#被告公司注销";
                break;
            case "3":
                s = "#被告有新财产线索或利好消息";
                break;
            case "4":
                s = "#被告新增一审作为原告胜诉文书";
                break;
            case "5":
                s = "#原告新增一审胜诉文书";
                break;
            case "6":
                s = "#原告新增终本案件";
                break;
            case "7":
                s = "#被告新增作为原告法院公告";
                break;
            case "8":
                s = "#新增法院公告里的被告";
                break;
            case "9":
                s = "#破产公告";
                break;
        }
        return s;
    }

}
