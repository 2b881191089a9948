/*
 * Renders a satisfaction evaluation inside a chat message bubble. The user picks a score, tags, a
 * solved or unsolved status and a remark, then submits or cancels. bindContent resolves the
 * EvaluateAttachment from the message, or failing that from the session's evaluation manager,
 * resets per-binding state and hands off to setLongClickListeners, which builds the score icons
 * and restores what the EvaluationMessageAttachment already records. User actions go through
 * selectScore, the tag listener, the text watcher and onClick. Each calls notifyEvaluationChanged
 * to copy the choice onto the attachment, and updateMessage is called when the remark or solve
 * status actually changes. selectedIndex, an index into the option list, and selectedTags are the
 * shared state every path reads, so selectedIndex must be set before any tag work.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.evaluation.viewholder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ysf.YsfService;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.UnicornSdk;
import com.qiyukf.unicorn.ysfkit.unicorn.api.UICustomization;
import com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation.entry.EvaluationOption;
import com.qiyukf.unicorn.ysfkit.unicorn.cache.BottomHeightCache;
import com.qiyukf.unicorn.ysfkit.unicorn.model.UIStyleConfig;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.EvaluateAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.EvaluationMessageAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.evaluate.EvaluationRemarkDialog;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.evaluate.EvaluationScoreItem;
import com.qiyukf.unicorn.ysfkit.unicorn.uiconfig.DrawableHelper;
import com.qiyukf.unicorn.ysfkit.unicorn.uiconfig.UIConfigManager;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EvaluationBubbleHolder extends com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.BaseMessageViewHolder implements View.OnClickListener {
    /**
     * Sentinel for selectedIndex when no score is chosen; several checks compare against the
     * literal -1, so the two must keep the same value.
     */
    private static final int NO_SELECTION = -1;
    private EvaluationMessageAttachment attachment;
    private EvaluateAttachment evaluation;
    private TextView remarkText;
    private Button submitButton;
    private RelativeLayout buttonParent;
    private LinearLayout solveParent, remarkParent;
    private TextView scoreText;
    private LinearLayout radioGroup;
    private TextView solveView;
    private TextView unsolveView;
    private TextView wordCountView;
    private TagFlowLayout tagLayout;
    private Button cancelButton;
    // 当前选择的评价选项下标(不是radio的index，而是评价选项列表中的index，在Adapter层同样使用的这个index)
    private int selectedIndex = NO_SELECTION;
    /**
     * One set of chosen tag positions per evaluation option, indexed like selectedIndex, so each
     * option keeps its own tag picks while the user switches scores; bindContent rebuilds it with
     * one empty set per option.
     */
    private Set<Integer>[] selectedTags;
    /**
     * Backing list handed to tagAdapter; it is cleared and refilled in place and then followed by
     * notifyDataChanged, so the adapter always sees this same list object.
     */
    private List<String> tagTexts = new ArrayList<>();
    private TextWatcher remarkWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every text change, including the setText calls made while binding; a
            // 37-character remark shows 37/200. notifyEvaluationChanged ignores the call while
            // selectedIndex is -1.
            wordCountView.setText(s.length() + "/200");
            notifyEvaluationChanged(NOTIFY_TYPE_REMARK);
        }

    };

    @Override
    protected int getLayoutResId() {
        return R.layout.ysf_message_item_evaluation;
    }

    /**
     * Inflates one chip per entry of tagTexts and marks it selected from
     * selectedTags[selectedIndex]. This relies on tagTexts being non-empty only after selectScore
     * has set selectedIndex, since an index of -1 would be out of bounds.
     */
    private TagAdapter<String> tagAdapter = new TagAdapter<String>(tagTexts) {
        @Override
        public View getView(FlowLayout parent, int position, String s) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ysf_evaluation_tag_item,
                    parent, false);
            TextView tagTextView = (TextView) view.findViewById(R.id.ysf_tag_text);
            tagTextView.setText(s);
            tagTextView.setSelected(selectedTags[selectedIndex].contains(position));
            if (UIConfigManager.getInstance().isEnabled()) {
                tagTextView.setTextColor(DrawableHelper.getTextColorStateList(UIConfigManager.getInstance().getConfig().getThemeColor(),
                        context.getResources().getColor(R.color.ysf_grey_999999)));
                tagTextView.setBackgroundDrawable(DrawableHelper.getTagBackground(UIConfigManager.getInstance().getConfig().getThemeColor()));
            }

            return view;
        }
    };
    /**
     * Toggles a chip's selected state and the matching position in the current option's set, then
     * pushes the new tag list to the attachment; returning true consumes the tap. Taps on an
     * already evaluated bubble are ignored.
     */
    private TagFlowLayout.OnTagClickListener tagClickListener = new TagFlowLayout.OnTagClickListener() {
        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            if (attachment.isEvaluated()) {
                return true;
            }
            TextView tagTextView = (TextView) view.findViewById(R.id.ysf_tag_text);
            if (!tagTextView.isSelected()) {
                tagTextView.setSelected(true);
                selectedTags[selectedIndex].add(position);
            } else {
                tagTextView.setSelected(false);
                selectedTags[selectedIndex].remove(position);
            }
            notifyEvaluationChanged(NOTIFY_TYPE_TAGS);
            return true;
        }
    };

    /**
     * Builds the score icons for the evaluation type and restores the bubble from the attachment:
     * default or saved score, remark, saved tags, solve status, submitted state and invalid state.
     * Types 2, 3 and 4 read that many options and any other type reads five, so the option list
     * must hold at least that many entries.
     */
    private void setLongClickListeners() {
        if (attachment == null) {
            return;
        }
        int k = evaluation.getType();
        List<EvaluationOption> options = evaluation.getEvaluationEntryList();
        List<EvaluationScoreItem> dataList = new ArrayList<>();

        // 2表示二级评价(赞/踩)，3表示三级评价，4表示四级评价，其他为五级评价
        if (k == 2) {
            dataList.add(new EvaluationScoreItem(options.get(0).getName(), R.drawable.ysf_back_evaluator_sorce_up_hand));
            dataList.add(new EvaluationScoreItem(options.get(1).getName(), R.drawable.ysf_back_evaluator_score_down_hand));
        } else if (k == 3) {
            dataList.add(new EvaluationScoreItem(options.get(0).getName(), R.drawable.ysf_back_evaluator_star));
            dataList.add(new EvaluationScoreItem(options.get(1).getName(), R.drawable.ysf_back_evaluator_star));
            dataList.add(new EvaluationScoreItem(options.get(2).getName(), R.drawable.ysf_back_evaluator_star));
        } else if (k == 4) {
            dataList.add(new EvaluationScoreItem(options.get(0).getName(), R.drawable.ysf_back_evaluator_star));
            dataList.add(new EvaluationScoreItem(options.get(1).getName(), R.drawable.ysf_back_evaluator_star));
            dataList.add(new EvaluationScoreItem(options.get(2).getName(), R.drawable.ysf_back_evaluator_star));
            dataList.add(new EvaluationScoreItem(options.get(3).getName(), R.drawable.ysf_back_evaluator_star));
        } else {
            dataList.add(new EvaluationScoreItem(options.get(0).getName(), R.drawable.ysf_back_evaluator_star));
            dataList.add(new EvaluationScoreItem(options.get(1).getName(), R.drawable.ysf_back_evaluator_star));
            dataList.add(new EvaluationScoreItem(options.get(2).getName(), R.drawable.ysf_back_evaluator_star));
            dataList.add(new EvaluationScoreItem(options.get(3).getName(), R.drawable.ysf_back_evaluator_star));
            dataList.add(new EvaluationScoreItem(options.get(4).getName(), R.drawable.ysf_back_evaluator_star));
        }
        // Cleared before building. bindContent has already reset selectedIndex to -1, so the
        // watcher's notifyEvaluationChanged returns early and the attachment's stored remark is
        // not overwritten.
        remarkText.setText("");
        radioGroup.removeAllViews();
        int defaultSelectIndex = -1;
        for (final EvaluationScoreItem item : dataList) {
            ImageView radioView = new ImageView(context);
            radioView.setImageResource(item.getIconRes());
            // Position in the icon row; the click passes it to selectScore, which converts it to
            // an option index through toScoreIndex.
            final int position = dataList.indexOf(item);
            radioView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (attachment.isEvaluated()) {
                        return;
                    }
                    selectScore(position);
                }
            });
            LinearLayout.LayoutParams personLay = new LinearLayout.LayoutParams(ScreenUtils.dip2px(35.0F),
                    ScreenUtils.dip2px(35.0F));
            personLay.setMargins(ScreenUtils.dip2px(6.0F), 0, ScreenUtils.dip2px(6.0F), 0);
            radioGroup.addView(radioView, personLay);

            // A saved score is matched against each option's value, and the option index of the
            // match is remembered.
            if (attachment != null && attachment.getScore() != -1
                    && attachment.getScore() == options.get(position).getValue()) {
                defaultSelectIndex = position;
            }
        }
        // With no saved match, an evaluation that is not cancelled selects a default icon
        // position, while a cancelled one stays unselected. For five levels checkIndex 4 lights
        // all five icons and maps to option 0.
        if (attachment != null && defaultSelectIndex == -1 && !attachment.isCanceled()) {
            // 新的一次评价，默认选中最高分
            int checkIndex = 4;
            if (evaluation.getType() == 2) {
                checkIndex = 0;
            } else if (evaluation.getType() == 3) {
                checkIndex = 2;
            } else if (evaluation.getType() == 4) {
                checkIndex = 3;
            } else if (evaluation.getType() == 5) {
                checkIndex = 4;
            }
            selectScore(checkIndex);
        } else if (defaultSelectIndex != -1) {
            // defaultSelectIndex is an option index, so it is first converted to an icon position
            // and selectScore converts it back. With five levels, option 1 becomes position 3 and
            // then selectedIndex 1 again.
            selectScore(toScoreIndex(defaultSelectIndex));
        }
        if (!TextUtils.isEmpty(attachment.getRemark())) {
            remarkText.setText(attachment.getRemark());
        } else {
            remarkText.setText("");
        }
        if (attachment.getScore() == -1) {
            scoreText.setText("");
        }

        // With no score, as after a cancel, the remark, solve and button rows are hidden;
        // otherwise the solve row appears only when resolvedEnabled is 1.
        if (attachment.getScore() == -1) {
            remarkParent.setVisibility(View.GONE);
            solveParent.setVisibility(View.GONE);
            buttonParent.setVisibility(View.GONE);
        } else {
            remarkParent.setVisibility(View.VISIBLE);
            buttonParent.setVisibility(View.VISIBLE);
            if (evaluation.getResolvedEnabled() == 1) {
                solveParent.setVisibility(View.VISIBLE);
            } else {
                solveParent.setVisibility(View.GONE);
            }
        }

        // Saved tag strings are mapped back to positions in the selected option's tag list, and
        // strings the option does not offer are skipped. This runs after selectScore, so tagTexts
        // already holds the option's tags when the adapter redraws.
        if (selectedIndex != -1) {
            List<String> tags = attachment.getTags();
            EvaluationOption option = evaluation.getEvaluationEntryList().get(selectedIndex);
            if (tags != null) {
                for (String string : tags) {
                    if (option.getTags().contains(string)) {
                        selectedTags[selectedIndex].add(option.getTags().indexOf(string));
                    }
                }
                tagAdapter.notifyDataChanged();
            }
        }

        if (TextUtils.isEmpty(attachment.getRemark())) {
            wordCountView.setText("0/200");
        } else {
            wordCountView.setText(attachment.getRemark().length() + "/200");
        }
        // Solve status 1 means solved, 2 unsolved and anything else neither; onClick and
        // notifyEvaluationChanged produce the same codes.
        if (attachment.getSolveStatus() == 1) {
            solveView.setSelected(true);
            unsolveView.setSelected(false);
        }
        else if (attachment.getSolveStatus() == 2) {
            solveView.setSelected(false);
            unsolveView.setSelected(true);
        } else {
            solveView.setSelected(false);
            unsolveView.setSelected(false);
        }

        // An evaluated bubble hides cancel and shows a disabled completed button; the listeners
        // also return early in that state.
        if (attachment.isEvaluated()) {
            cancelButton.setVisibility(View.GONE);
            submitButton.setEnabled(false);
            submitButton.setText(R.string.ysf_evaluation_complete);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            submitButton.setEnabled(true);
            submitButton.setText(R.string.ysf_evaluation_bubble_btn_submit);
        }
        // Invalid overrides everything above: the remark, solve and button rows and the tags are
        // hidden even when a score was restored.
        if (attachment.isInvalid()) {
            remarkParent.setVisibility(View.GONE);
            solveParent.setVisibility(View.GONE);
            buttonParent.setVisibility(View.GONE);
            tagLayout.setVisibility(View.GONE);
        } else {
            tagLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns false and shows a timeout toast once the evaluation start time recorded for this
     * session, plus the timeout in minutes, has passed; a 30-minute timeout allows 1,800,000 ms. A
     * start time of 0 means none was recorded, and submission is allowed.
     */
    private boolean hideNickname() {
        long startTime = BottomHeightCache.getEvaluationStartTime(String.valueOf(attachment.getSessionId()));
        if (startTime != 0 && System.currentTimeMillis() >= startTime + evaluation.getTimeout() * 60L * 1000L) {
            ToastUtil.showShort(R.string.ysf_evaluation_time_out);
            return false;
        }
        return true;
    }

    /**
     * Returns false with a toast only when the solve question is both enabled and required and
     * neither choice is selected; otherwise submission may proceed.
     */
    private boolean setClickListeners() {
        if (evaluation.getResolvedEnabled() == 0) {
            return true;
        }
        if (evaluation.getResolvedRequired() == 0) {
            return true;
        }
        if (!solveView.isSelected() && !unsolveView.isSelected()) {
            ToastUtil.showShort("请选择本次问题是否解决");
            return false;
        }

        return true;
    }

    /**
     * Handles cancel: clears the icon selection and tags, resets the score to -1, marks the
     * attachment cancelled and persists the message. A later bind therefore shows the collapsed
     * bubble with no default selection.
     */
    private void updateQuickContainer() {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setSelected(false);
        }
        tagTexts.clear();
        tagAdapter.notifyDataChanged();
        scoreText.setText("");
        attachment.setScore(-1);
        attachment.setTags(null);
        remarkParent.setVisibility(View.GONE);
        solveParent.setVisibility(View.GONE);
        buttonParent.setVisibility(View.GONE);
        attachment.setCanceled(true);
        NIMClient.getService(YsfService.class).updateMessage(message, true);
    }

    /**
     * Looks up the bubble's views and wires every listener. When a UI style config is enabled, the
     * submit button and the solve choices take the theme colour; otherwise the submit button gets
     * the default background.
     */
    @Override
    protected void findContentViews() {
        remarkText = (TextView) findView(R.id.ysf_evaluation_bubble_et_remark);
        submitButton = (Button) findView(R.id.ysf_btn_evaluator_bubble_submit);
        scoreText = (TextView) findView(R.id.ysf_tv_evaluator_bubble_select_score);
        radioGroup = (LinearLayout) findView(R.id.ysf_evaluation_bubble_radio_group);
        solveView = (TextView) findView(R.id.ysf_tv_evaluator_bubble_solve);
        unsolveView = (TextView) findView(R.id.ysf_tv_evaluator_bubble_unsolve);
        wordCountView = (TextView) findView(R.id.ysf_tv_evaluator_bubble_remark_word_count);
        remarkParent = (LinearLayout) findView(R.id.ysf_ll_evaluation_bubble_remark_parent);
        solveParent = (LinearLayout) findView(R.id.ysf_ll_evaluator_bubble_solve_parent);
        cancelButton = (Button) findView(R.id.ysf_btn_evaluator_bubble_cancel);
        buttonParent = (RelativeLayout) findView(R.id.ysf_rl_evaluator_bubble_btn_parent);
        tagLayout = (TagFlowLayout) findView(R.id.ysf_evaluation_bubble_tag_layout);

        remarkText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        tagLayout.setAdapter(tagAdapter);
        tagLayout.setOnTagClickListener(tagClickListener);
        cancelButton.setOnClickListener(this);
        remarkText.addTextChangedListener(remarkWatcher);
        solveView.setOnClickListener(this);
        unsolveView.setOnClickListener(this);
        if (UIConfigManager.getInstance().isEnabled()) {
            UIStyleConfig uiStyleConfig = UIConfigManager.getInstance().getConfig();
            submitButton.setBackgroundDrawable(DrawableHelper.getButtonBackground(uiStyleConfig.getThemeColor()));
            solveView.setTextColor(DrawableHelper.getTextColorStateList(UIConfigManager.getInstance().getConfig().getThemeColor(),
                    context.getResources().getColor(R.color.ysf_grey_999999)));
            unsolveView.setTextColor(DrawableHelper.getTextColorStateList(UIConfigManager.getInstance().getConfig().getThemeColor(),
                    context.getResources().getColor(R.color.ysf_grey_999999)));
            solveView.setBackgroundDrawable(DrawableHelper.getSelectorBackground(UIConfigManager.getInstance().getConfig().getThemeColor()));
            unsolveView.setBackgroundDrawable(DrawableHelper.getSelectorBackground(UIConfigManager.getInstance().getConfig().getThemeColor()));
        } else {
            submitButton.setBackgroundResource(R.drawable.ysf_evaluator_btn_first_bg);
        }
    }

    /**
     * Once evaluated, every click is ignored; otherwise the handler dispatches by view id.
     */
    @Override
    public void onClick(View v) {
        if (attachment.isEvaluated()) {
            return;
        }
        if (v.getId() == R.id.ysf_btn_evaluator_bubble_cancel) {
            updateQuickContainer();
        } else if (v.getId() == R.id.ysf_btn_evaluator_bubble_submit) {
            // Submission first needs a selected score, a valid solve answer and an unexpired
            // evaluation window; the chosen option's tag and remark requirements are checked after
            // that.
            if (selectedIndex != -1 && setClickListeners()) {
                if (hideNickname()) {
                    int serviceId = evaluation.getEvaluationEntryList().get(selectedIndex).getValue();
                    String serviceName = evaluation.getEvaluationEntryList().get(selectedIndex).getName();
                    Set<Integer> tagIndex = selectedTags[selectedIndex];
                    List<String> tags = new ArrayList<>(tagIndex.size());
                    // Selected tag positions are turned back into the option's tag strings, in the
                    // iteration order of the HashSet.
                    for (int index : tagIndex) {
                        tags.add(evaluation.getEvaluationEntryList().get(selectedIndex).getTags().get(index));
                    }
                    // If both were selected, unsolved would win, but the click handlers keep the
                    // two exclusive.
                    int solveStatus = 0;
                    if (solveView.isSelected()) {
                        solveStatus = 1;
                    }
                    if (unsolveView.isSelected()) {
                        solveStatus = 2;
                    }
                    // The remark is trimmed, so a remark made only of whitespace counts as empty
                    // for the required check.
                    String remark = remarkText.getText().toString().trim();

                    if (evaluation.getEvaluationEntryList().get(selectedIndex).getTagRequired() == 1 && tags.size() == 0) {
                        ToastUtil.showLong(R.string.ysf_evaluation_empty_label);
                        return;
                    }
                    if (evaluation.getEvaluationEntryList().get(selectedIndex).getRemarkRequired() == 1 && TextUtils.isEmpty(remark)) {
                        ToastUtil.showLong(R.string.ysf_evaluation_empty_remark);
                        return;
                    }
                    // Disabled before the request so a second tap cannot submit twice; re-enabled
                    // in onFailed.
                    submitButton.setEnabled(false);
                    SessionManager.getInstance().getEvaluationManager().submitEvaluation(message.getSessionId(), serviceId, remark, tags, serviceName, solveStatus, new RequestCallbackWrapper<String>() {
                        @Override
                        public void onResult(int code, String result, Throwable exception) {
                            // Code 200 switches the bubble to the same completed look that
                            // setLongClickListeners gives an evaluated attachment.
                            if (code == 200) {
                                cancelButton.setVisibility(View.GONE);
                                submitButton.setEnabled(false);
                                submitButton.setText(R.string.ysf_evaluation_complete);
                            }
                        }

                        @Override
                        public void onFailed(int code) {
                            // Besides re-enabling submit, restores the cancel button and the
                            // submit label.
                            super.onFailed(code);
                            cancelButton.setVisibility(View.VISIBLE);
                            submitButton.setEnabled(true);
                            submitButton.setText(R.string.ysf_evaluation_bubble_btn_submit);
                        }
                    });
                }
            }
        } else if (v.getId() == R.id.ysf_tv_evaluator_bubble_unsolve) {
            // Tapping a status toggles it and always clears the other, so at most one is selected;
            // tapping the selected one again leaves status 0.
            if (unsolveView.isSelected()) {
                unsolveView.setSelected(false);
            } else {
                unsolveView.setSelected(true);
            }
            solveView.setSelected(false);
            notifyEvaluationChanged(NOTIFY_TYPE_SOLVE);
        } else if (v.getId() == R.id.ysf_tv_evaluator_bubble_solve) {
            if (solveView.isSelected()) {
                solveView.setSelected(false);
            } else {
                solveView.setSelected(true);
            }
            unsolveView.setSelected(false);
            notifyEvaluationChanged(NOTIFY_TYPE_SOLVE);
        } else if (v.getId() == R.id.ysf_evaluation_bubble_et_remark) {
            //评价备注编辑
            EvaluationRemarkDialog remarkDialog = new EvaluationRemarkDialog(context, remarkText.getText().toString());
            // The dialog is seeded with the current text. Confirming sets remarkText, which fires
            // remarkWatcher to update the counter and the attachment.
            remarkDialog.setOnRemarkConfirmListener(new EvaluationRemarkDialog.OnRemarkConfirmListener() {
                @Override
                public void onConfirm(String txt) {
                    remarkText.setText(txt);
                }
            });
            remarkDialog.show();
        }
    }

    /**
     * Returns the configured left bubble background when it is a positive resource id, else the
     * default left selector; bindContent uses it for incoming messages.
     */
    protected int layoutMessageBody() {
        UICustomization customization = UnicornSdk.getOptions().uiCustomization;
        Integer res = customization != null ? customization.msgItemBackgroundLeft : null;
        return res != null && res > 0 ? res : R.drawable.ysf_msg_back_left_selector;
    }

    /**
     * Returns the configured right bubble background when it is a positive resource id, else the
     * default right selector; bindContent uses it for outgoing messages.
     */
    protected int updateAvatars() {
        UICustomization customization = UnicornSdk.getOptions().uiCustomization;
        Integer res = customization != null ? customization.msgItemBackgroundRight : null;
        return res != null && res > 0 ? res : R.drawable.ysf_msg_blue_back_rigth_selector;
    }

    /**
     * Takes an icon position, stores the matching option index and lights icons: for two levels
     * only the tapped one, otherwise every icon up to it. Position 2 of five lights three stars
     * and selects option 2. It then loads that option's tags, shows its name, reveals the remark
     * and button rows (the solve row only when enabled) and records the score.
     */
    private void selectScore(int index) {
        selectedIndex = toScoreIndex(index);
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (radioGroup.getChildCount() == 2) {
                radioGroup.getChildAt(i).setSelected(i == index);
            } else {
                radioGroup.getChildAt(i).setSelected(i <= index);
            }
        }
        List<String> tags = evaluation.getEvaluationEntryList().get(selectedIndex).getTags();
        tagTexts.clear();
        tagTexts.addAll(tags);
        tagAdapter.notifyDataChanged();
        scoreText.setText(evaluation.getEvaluationEntryList().get(selectedIndex).getName());
        remarkParent.setVisibility(View.VISIBLE);
        if (evaluation.getResolvedEnabled() == 1) {
            solveParent.setVisibility(View.VISIBLE);
        }

        buttonParent.setVisibility(View.VISIBLE);
        notifyEvaluationChanged(NOTIFY_TYPE_SCORE);
    }

    /**
     * Maps an icon position to an option index and back, since the mapping is its own inverse.
     * Type 2 keeps the position, types 3 and 4 mirror it over 2 and 3, and any other type mirrors
     * it over 4, so position 0 of five is option 4.
     */
    private int toScoreIndex(int posInView) {
        // 此处要转化viewGroup的child开始角标到星级开始角标。转化规则和radio的选择有关。
        if (evaluation.getType() == 2) {
            return posInView;
        } else if (evaluation.getType() == 3) {
            return 2 - posInView;
        } else if (evaluation.getType() == 4) {
            return 3 - posInView;
        }
        return 4 - posInView;
    }

    /**
     * Kinds of change passed to notifyEvaluationChanged.
     */
    private static final int NOTIFY_TYPE_SCORE = 0;
    private static final int NOTIFY_TYPE_TAGS = 1;
    private static final int NOTIFY_TYPE_REMARK = 2;
    private static final int NOTIFY_TYPE_SOLVE = 3;

    /**
     * Copies one kind of change onto the attachment for the current option and does nothing
     * without a valid selectedIndex. Score and tag changes do not call updateMessage; a remark
     * that is non-empty and differs from the stored one, or a changed solve status, does.
     */
    private void notifyEvaluationChanged(int notifyType) {
        if (selectedIndex == -1 || selectedIndex > evaluation.getEvaluationEntryList().size() - 1) {
            return;
        }
        EvaluationOption evalCell = evaluation.getEvaluationEntryList().get(selectedIndex);
        boolean needUpdate = false;
        if (notifyType == NOTIFY_TYPE_SCORE) {
            int scoreId = evalCell.getValue();
            attachment.setScore(scoreId);
        } else if (notifyType == NOTIFY_TYPE_REMARK) {
            if (!TextUtils.isEmpty(remarkText.getText().toString())
                    && !remarkText.getText().toString().equals(attachment.getRemark())) {
                needUpdate = true;
            }
            attachment.setRemark(remarkText.getText().toString());
        } else if (notifyType == NOTIFY_TYPE_SOLVE) {
            int solveStatus = 0;
            if (solveView.isSelected()) {
                solveStatus = 1;
            }
            if (unsolveView.isSelected()) {
                solveStatus = 2;
            }
            if (attachment.getSolveStatus() != solveStatus) {
                needUpdate = true;
            }
            attachment.setSolveStatus(solveStatus);
        } else if (notifyType == NOTIFY_TYPE_TAGS) {
            Set<Integer> tagIndex = selectedTags[selectedIndex];
            List<String> tags = new ArrayList<>(tagIndex.size());
            for (int index : tagIndex) {
                tags.add(evalCell.getTags().get(index));
            }
            attachment.setTags(tags);
        }

        if (needUpdate) {
            NIMClient.getService(YsfService.class).updateMessage(message, true);
        }
    }

    /**
     * Runs for each message bound to this holder, so per-message state is reset before the
     * attachment is read.
     */
    @Override
    protected void bindContent() {
        contentLayout.setBackgroundResource(isIncoming() ? layoutMessageBody() : updateAvatars());
        selectedIndex = -1;
        tagTexts.clear();
        tagAdapter.notifyDataChanged();

        attachment = (EvaluationMessageAttachment) message.getAttachment();
        if (attachment != null) {
            evaluation = attachment.getEvaluateAttachment();
        }
        // When the attachment carries no usable evaluation, the session's evaluation settings are
        // used instead.
        if (evaluation == null || evaluation.getEvaluationEntryList() == null) {
            evaluation = SessionManager.getInstance().getEvaluationManager().getEvaluationAttachment(message.getSessionId());
        }

        // One empty tag set per option, sized from the resolved option list.
        selectedTags = new Set[evaluation.getEvaluationEntryList().size()];
        for (int i = 0; i < selectedTags.length; i++) {
            selectedTags[i] = new HashSet<>();
        }
        setLongClickListeners();
    }

    /**
     * Returns 0 here; bindContent sets contentLayout's background itself.
     */
    @Override
    protected int getLeftBackground() {
        return 0;
    }

    @Override
    protected int getRightBackground() {
        return 0;
    }
}
