/*
 * Shows a rating dialog for a lawyer consultation in one of two modes, chosen from the bean passed
 * to the constructor. If the bean already holds a grade above zero, it shows a read-only summary;
 * otherwise it shows an editable form. In edit mode the star rating drives the form: its listener
 * stores the grade and picks the matching description text, and that text then selects which six
 * tags are offered, rebuilding tabList and the adapter together. On submit the bean is filled in
 * place with the grade, trimmed text and selected tag strings and passed to OnEvaluateListener.
 * The commit handler itself never dismisses the dialog; the listener receives the fragment.
 */
package com.minevan.base.other;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.minevan.base.R;
import com.minevan.base.util.ToastHelper2;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressLint("ValidFragment")
public class ConsultEvaluateDialogFragment extends DialogFragment {

    private BaseCircleImageView avatar;
    private TextView lawyerName, scoreDesc, commit, tips, lawyerFirm, tvPjDesc, tvPjCoin, content;
    private ImageView close;
    private EditText edit;
    private TagFlowLayout tagFlowLayout;
    /**
     * Replaced with a new adapter whenever the offered tags change, and in read-only mode.
     */
    private TagAdapter tagAdapter;
    private AppCompatRatingBar ratBar;
    /**
     * Tags currently offered in edit mode. Commit maps the selected positions back through this
     * list, so it must always be the list the current adapter was built from.
     */
    private List<String> tabList;
    private LinearLayout ll_edit, ll_background_dialog;

    /**
     * Whole-star grade last reported by the rating listener. It stays 0 until the listener first
     * fires and is read only by the commit handler.
     */
    private int rankGrade;

    private OnEvaluateListener listener;
    /**
     * Decides the mode and supplies the header data, and is mutated in place on submit. When it is
     * null, only the bare layout is shown, with commit disabled and no listeners bound.
     */
    private ConsultEvaluateBean consultEvaluateBean;

    public ConsultEvaluateDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.pop_consult_evaluate, null);
        // getDialog() returns null when the fragment is embedded rather than shown as a dialog.
        // The resulting exception is logged and the fully transparent window background is
        // skipped.
        try {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        } catch (Exception e) {
            Log.e("develop", e.getMessage());
        }
        close = contentView.findViewById(R.id.close);
        avatar = contentView.findViewById(R.id.avatar);
        lawyerName = contentView.findViewById(R.id.lawyerName);
        lawyerFirm = contentView.findViewById(R.id.lawyerFirm);
        ratBar = contentView.findViewById(R.id.ratBar);
        tips = contentView.findViewById(R.id.tips);
        tvPjDesc = contentView.findViewById(R.id.tvPjDesc);
        tvPjCoin = contentView.findViewById(R.id.tvPjCoin);
        scoreDesc = contentView.findViewById(R.id.scoreDesc);
        tagFlowLayout = contentView.findViewById(R.id.tagFlow);
        ll_edit = contentView.findViewById(R.id.ll_edit);
        edit = contentView.findViewById(R.id.edit);
        commit = contentView.findViewById(R.id.commit);
        content = contentView.findViewById(R.id.content);
        ll_background_dialog = contentView.findViewById(R.id.ll_background_dialog);
        // Tapping the outer background or the close button only dismisses; nothing is reported to
        // the listener.
        ll_background_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConsultEvaluateDialogFragment.this.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConsultEvaluateDialogFragment.this.dismiss();
            }
        });
        // Submission stays disabled until the rating listener fires with at least one star; in
        // edit mode bindListeners sets five stars at once, which enables it.
        commit.setClickable(false);
        commit.setEnabled(false);
        if (null != consultEvaluateBean) {
            Glide
                    .with(avatar.getContext())
                    .load(consultEvaluateBean.getAvatar())
                    .into(avatar);
            lawyerName.setText(consultEvaluateBean.getLawyerName());
            lawyerFirm.setText(consultEvaluateBean.getLawyerFirm());
            if (consultEvaluateBean.getRankGrade() > 0) {  // 评价过如今只读
                ratBar.setRating(consultEvaluateBean.getRankGrade());
                ratBar.setIsIndicator(true);
                ll_edit.setVisibility(View.GONE);
                commit.setVisibility(View.GONE);
                tips.setVisibility(View.GONE);
                // A grade outside 1 to 5 matches no case and leaves the layout's own description
                // text.
                switch (consultEvaluateBean.getRankGrade()) {
                    case 1:
                        scoreDesc.setText("非常不满意，各方面都很差");
                        break;
                    case 2:
                        scoreDesc.setText("不满意，比较差");
                        break;
                    case 3:
                        scoreDesc.setText("一般，还需改善");
                        break;
                    case 4:
                        scoreDesc.setText("比较满意，仍可改善");
                        break;
                    case 5:
                        scoreDesc.setText("非常满意，无可挑剔");
                        break;
                }
                scoreDesc.setVisibility(View.VISIBLE);

                tvPjCoin.setVisibility(View.GONE);
                tvPjDesc.setText("评价将会匿名延迟展示");

                if (!TextUtils.isEmpty(consultEvaluateBean.getRankContent())) {
                    content.setVisibility(View.VISIBLE);
                    content.setText(consultEvaluateBean.getRankContent());
                }
                if (null != consultEvaluateBean.getRankLabel() && consultEvaluateBean.getRankLabel().size() != 0) {
                    tagFlowLayout.setVisibility(View.VISIBLE);
                    // Read-only labels come from the bean, not from buildTagList. They are drawn
                    // disabled with the selected background and white text, so they look chosen
                    // but cannot be toggled.
                    tagAdapter = new TagAdapter<String>(consultEvaluateBean.getRankLabel()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_tabflow,
                                    tagFlowLayout, false);
                            tv.setText(s);
                            tv.setEnabled(false);
                            tv.setBackground(getResources().getDrawable(R.drawable.tabflow_item_select));
                            tv.setTextColor(Color.parseColor("#FFFFFF"));
                            return tv;
                        }
                    };
                    tagFlowLayout.setAdapter(tagAdapter);
                } else {
                    tagFlowLayout.setVisibility(View.GONE);
                }

            } else {  // 未评价可编辑
                // The order matters: initEditMode installs the initial six-tag adapter, and then
                // bindListeners fires the rating listener, which replaces that adapter with the
                // set for five stars.
                initEditMode(contentView);
                bindListeners();
            }
        }

        return contentView;
    }

    public ConsultEvaluateDialogFragment(OnEvaluateListener listener, ConsultEvaluateBean consultEvaluateBean) {
        this.listener = listener;
        this.consultEvaluateBean = consultEvaluateBean;
    }

    /**
     * Offers the first six tags as a starting set and lets the window resize for the soft
     * keyboard, so the text field stays reachable while typing.
     */
    private void initEditMode(View contentView) {
        updateTagOptions("");
        try {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } catch (Exception e) {
            Log.e("develop", e.getMessage());
        }
    }

    private void bindListeners() {
        commit.setOnClickListener(new View.OnClickListener() {  // 评价
            @Override
            public void onClick(View v) {
                if (consultEvaluateBean != null) {
                    // Grades 4 and 5 are submitted as they are; grades 1 to 3 need at least one
                    // tag or some text. For example, two stars with no tag and an edit text of
                    // only spaces trims to empty, shows the toast and sends nothing.
                    if (rankGrade > 3) {
                        consultEvaluateBean.setRankContent(edit.getText().toString().trim());
                        consultEvaluateBean.setRankGrade(rankGrade);

                        // Selected positions index into tabList, which the latest rating change
                        // rebuilt, so each position names a tag from the set now on screen. The
                        // label order follows the set's iteration order.
                        Set<Integer> selectedList = tagFlowLayout.getSelectedList();
                        List<String> rankLabelList = new ArrayList<>();
                        for (Integer integer : selectedList) {
                            int position = integer;
                            rankLabelList.add(tabList.get(position));
                        }
                        consultEvaluateBean.setRankLabel(rankLabelList);
                        if (null != listener) {
                            listener.onEvaluate(ConsultEvaluateDialogFragment.this, consultEvaluateBean);
                        }
                    } else {
                        Set<Integer> selectedList = tagFlowLayout.getSelectedList();
                        List<String> rankLabelList = new ArrayList<>();
                        for (Integer integer : selectedList) {
                            int position = integer;
                            rankLabelList.add(tabList.get(position));
                        }
                        if (rankLabelList.size() == 0 && TextUtils.isEmpty(edit.getText().toString().trim())) {
                            ToastHelper2.showToast("请选择对应标签或填写补充内容~");
                        } else {
                            consultEvaluateBean.setRankContent(edit.getText().toString().trim());
                            consultEvaluateBean.setRankGrade(rankGrade);
                            consultEvaluateBean.setRankLabel(rankLabelList);
                            if (null != listener) {
                                listener.onEvaluate(ConsultEvaluateDialogFragment.this, consultEvaluateBean);
                            }
                        }
                    }

                } else {
                    ToastHelper2.showToast("网络开小差，请退出重试~");
                }


            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return false;
            }
        });
        ratBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.e("develop", "rating: " + rating);
                // Casting truncates, so 3.5 stars becomes grade 3. A rating of 0 leaves the
                // description text unchanged and disables commit, so no grade 0 is sent.
                rankGrade = (int) rating;
                switch (rankGrade) {
                    case 1:
                        scoreDesc.setText("非常不满意，各方面都很差");
                        break;
                    case 2:
                        scoreDesc.setText("不满意，比较差");
                        break;
                    case 3:
                        scoreDesc.setText("一般，还需改善");
                        break;
                    case 4:
                        scoreDesc.setText("比较满意，仍可改善");
                        break;
                    case 5:
                        scoreDesc.setText("非常满意，无可挑剔");
                        break;
                }
                // The description text is the key into updateTagOptions, so the strings in both
                // switches must match exactly. With a rating of 0 the text still holds the
                // previous grade's description, so that grade's tag set is built again.
                updateTagOptions(scoreDesc.getText().toString());
                tips.setVisibility(View.GONE);
                scoreDesc.setVisibility(View.VISIBLE);
                tagFlowLayout.setVisibility(View.VISIBLE);
                ll_edit.setVisibility(View.VISIBLE);
                // Every rating change reveals the description, tags and text area, hides the hint,
                // and enables commit only for grades above zero.
                commit.setBackgroundResource(R.drawable.base_shape_rect_blue_24dp);
                commit.setClickable(rankGrade > 0);
                commit.setEnabled(rankGrade > 0);
            }
        });
        // Starts at five stars. Because the listener is already registered, this call runs it: it
        // sets rankGrade to 5, shows the second tag set and enables commit.
        ratBar.setRating(5);
    }

    /**
     * Chooses tags from a description string: empty or one of the three lower descriptions gives
     * buildTagList entries 0 to 5, and the two higher ones give entries 6 to 11. Any other text
     * leaves index at -1 and tabList as a new empty list, so no tags appear.
     */
    private void updateTagOptions(String scoreDesc) {
        tabList = new ArrayList<>();
        if (TextUtils.isEmpty(scoreDesc)) {//初始展示
            tabList = buildTagList().subList(0, 6);
        } else {
            int index = -1;
            switch (scoreDesc) {
                case "非常不满意，各方面都很差":
                    index = 0;
                    break;
                case "不满意，比较差":
                    index = 1;
                    break;
                case "一般，还需改善":
                    index = 2;
                    break;
                case "比较满意，仍可改善":
                    index = 3;
                    break;
                case "非常满意，无可挑剔":
                    index = 4;
                    break;
                default:
                    break;
            }
            if (index == 0 || index == 1 || index == 2) {
                tabList = buildTagList().subList(0, 6);
            } else if (index == 3 || index == 4) {
                tabList = buildTagList().subList(6, 12);
            }
        }
        // Unlike the read-only adapter, these views keep item_tabflow's default styling and
        // enabled state.
        tagAdapter = new TagAdapter<String>(tabList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_tabflow,
                        tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
    }

    /**
     * Builds a new list on each call. The first six entries name poor service and the last six
     * good service, and updateTagOptions relies on exactly this six-plus-six order.
     */
    private ArrayList<String> buildTagList() {
        ArrayList<String> tabFlowData = new ArrayList<>();
        tabFlowData.add("服务态度差");
        tabFlowData.add("服务效率低");
        tabFlowData.add("服务质量差");
        tabFlowData.add("专业能力差");
        tabFlowData.add("沟通能力差");
        tabFlowData.add("响应不及时");

        tabFlowData.add("服务态度好");
        tabFlowData.add("服务效率高");
        tabFlowData.add("服务质量好");
        tabFlowData.add("专业能力强");
        tabFlowData.add("沟通能力强");
        tabFlowData.add("响应迅速");
        return tabFlowData;
    }

    /**
     * Called on submit with this fragment and the same bean instance, already updated with the
     * grade, content and labels.
     */
    public interface OnEvaluateListener {
        void onEvaluate(DialogFragment dialogFragment, ConsultEvaluateBean consultEvaluateBean);
    }
}
