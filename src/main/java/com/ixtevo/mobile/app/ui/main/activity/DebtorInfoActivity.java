/*
 * Edits a list of defendant names, one inflated row per name inside the LinearLayout container,
 * and returns the non-blank names to the caller. initView prefills one row per name from the
 * "debtorNames" extra, or adds one blank row. Every add, delete or mode change re-runs
 * bindDebtorItems to renumber labels, show or hide the row checkboxes and set which field takes
 * focus. Tapping the right title icon enters a delete mode that shows checkboxes and the delete
 * button; cancel or delete returns to normal mode. The visibility of tvTitleRight, confirm,
 * ivTitleRight and delete always changes together, so every click path sets all four.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastHelper2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写被告信息
 */
public class DebtorInfoActivity extends BaseActivity {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;

    @BindView(R.id.nestScrollView)
    NestedScrollView scrollView;
    @BindView(R.id.container)
    LinearLayout container;

    @BindView(R.id.confirm)
    TextView confirm;

    @BindView(R.id.delete)
    TextView delete;
    /**
     * Holds the incoming names only while initView builds the rows; it is set to null afterwards
     * so rebinding never overwrites text typed since.
     */
    private ArrayList<String> debtorNames;


    /**
     * 加载数据
     */
    private void bindDebtorItems(boolean isDeleteState) {
        // A single row gets the unnumbered label and only the first name, and this branch does not
        // touch its focusability or click listener.
        if (container.getChildCount() <= 1) {
            View view = container.getChildAt(0);
            TextView tvIndex = view.findViewById(R.id.tv_index);
            EditText etDebtorName = view.findViewById(R.id.debtorName);
            CheckBox checkBox = view.findViewById(R.id.checkbox);
            if (isDeleteState) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }
            tvIndex.setText("被告");
            if (!StringUtils.isListEmpty(debtorNames)) {
                etDebtorName.setText(debtorNames.get(0));
            }
        } else {
            for (int i = 0; i < container.getChildCount(); i++) {
                View view = container.getChildAt(i);
                TextView tvIndex = view.findViewById(R.id.tv_index);
                EditText etDebtorName = view.findViewById(R.id.debtorName);
                CheckBox checkBox = view.findViewById(R.id.checkbox);
                if (isDeleteState) {
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    checkBox.setVisibility(View.GONE);
                }
                // Labels are numbered by current position, so after a delete the remaining rows
                // are renumbered, e.g. rows 1 and 3 of three become 被告1 and 被告2.
                tvIndex.setText("被告" + (i + 1));
                // The index check leaves rows beyond the list untouched, e.g. two names and three
                // rows fill rows 0 and 1 only.
                if (!StringUtils.isListEmpty(debtorNames) && i <= debtorNames.size() - 1) {
                    etDebtorName.setText(debtorNames.get(i));
                }
                //只有最后一个输入框可直接获取焦点，其余点击后才获取
                if (i == container.getChildCount() - 1) {
                    etDebtorName.setFocusable(true);
                    // Puts the caret after any prefilled text in the last row.
                    etDebtorName.setSelection(etDebtorName.getText().toString().length());
                } else {
                    // A non-focusable EditText cannot take focus from a tap, which is why the
                    // click listener below restores focusability.
                    etDebtorName.setFocusable(false);
                }
                // A new listener replaces the previous one on every rebind; it makes the field
                // focusable in touch mode, focuses it and moves the caret to the end.
                etDebtorName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        etDebtorName.setFocusable(true);
                        etDebtorName.setFocusableInTouchMode(true);
                        etDebtorName.requestFocus();
                        etDebtorName.findFocus();
                        etDebtorName.setSelection(etDebtorName.getText().toString().length());
                    }
                });
            }
        }

    }

    /**
     * 新增一个item
     */
    private void addDebtorItem() {
        // Inflating with attachToRoot false and then calling addView gives the row the container's
        // layout params.
        View item = LayoutInflater.from(DebtorInfoActivity.this).inflate(R.layout.item_add_debtor_layout, container, false);
        container.addView(item);
        // Rebinding with false means adding a row always hides the delete-mode checkboxes.
        bindDebtorItems(false);
        // Posting defers the scroll until after the next layout pass, so the new row at the bottom
        // is already measured when the view scrolls to it.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    protected void initView() {
        // Binding must come first, because every statement below uses the injected views.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("被告信息");
        // The title's right text serves as the cancel button for delete mode, so it stays hidden
        // until that mode is entered.
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setText("取消");
        tvTitleRight.setTextColor(getResources().getColor(R.color.color_1775));
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.drawable.icon_debtor_del);
        MobclickAgent.onEvent(DebtorInfoActivity.this, "debtorInfoPagePV");
        debtorNames = getIntent().getStringArrayListExtra("debtorNames");
        if (StringUtils.isListEmpty(debtorNames)) {
            addDebtorItem();
        } else {
            // Each call adds one row and refills all rows from debtorNames, so after the loop row
            // i holds name i; e.g. three names give three rows labelled 被告1 to 被告3.
            for (int i = 0; i < debtorNames.size(); i++) {
                addDebtorItem();
            }
            // Cleared once the rows are prefilled, so rebinding after a delete keeps each row's
            // current text.
            debtorNames = null;
        }
    }

    //收集被告人输入框内的姓名非空
    private ArrayList<String> collectDebtorNames() {
        // Names are trimmed and blank rows are skipped, in row order; e.g. rows "A ", "" and "B"
        // give [A, B].
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            EditText etDebtorName = view.findViewById(R.id.debtorName);
            // Children without a name field are skipped.
            if (etDebtorName != null) {
                String name = etDebtorName.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    list.add(name);
                }
            }
        }
        return list;
    }

    //获取被选中的item
    private List<View> getCheckedItems() {
        // Checkbox state survives mode changes, since bindDebtorItems only changes the checkbox
        // visibility, never its checked state.
        List<View> list = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            CheckBox checkBox = view.findViewById(R.id.checkbox);
            if (checkBox != null && checkBox.isChecked()) {
                list.add(view);
            }
        }
        return list;
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_debtor_info;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @OnClick({R.id.iv_title_left, R.id.tv_title_right, R.id.iv_title_right, R.id.confirm, R.id.delete, R.id.ll_add_debtor})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            // Cancel leaves delete mode, hiding the checkboxes and restoring the confirm button.
            case R.id.tv_title_right:
                bindDebtorItems(false);
                tvTitleRight.setVisibility(View.GONE);
                confirm.setVisibility(View.VISIBLE);
                ivTitleRight.setVisibility(View.VISIBLE);
                delete.setVisibility(View.GONE);
                break;
            // Enters delete mode: checkboxes appear, the delete button replaces confirm and cancel
            // replaces the delete icon.
            case R.id.iv_title_right:
                MobclickAgent.onEvent(DebtorInfoActivity.this, "deleteDebtorClickPV");
                bindDebtorItems(true);
                tvTitleRight.setVisibility(View.VISIBLE);
                delete.setVisibility(View.VISIBLE);
                confirm.setVisibility(View.GONE);
                ivTitleRight.setVisibility(View.GONE);
                break;
            case R.id.confirm:
                ArrayList<String> names = collectDebtorNames();
                // With no non-blank name the screen stays open and shows a toast; otherwise the
                // list goes back under "data" with RESULT_OK.
                if (names.size() > 0) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("data", names);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastHelper2.showToast("请填写被告名称");
                }
                break;
            case R.id.delete:
                MobclickAgent.onEvent(DebtorInfoActivity.this, "debtorConfirmBtnClickPV");
                List<View> checkdedItems = getCheckedItems();
                // If every row is checked, nothing is removed and delete mode stays on, so at
                // least one row always remains; e.g. 3 of 3 checked gives the toast.
                if (checkdedItems.size() == container.getChildCount()) {
                    ToastHelper2.showToast("至少保留一个");
                    return;
                }
                // Checked rows are collected first and removed afterwards, so removals do not
                // shift the indexes of a loop over the container.
                for (int i = 0; i < checkdedItems.size(); i++) {
                    View view1 = checkdedItems.get(i);
                    container.removeView(view1);
                }
                // Rebinds the remaining rows to renumber them and hide the checkboxes, then
                // returns to normal mode.
                bindDebtorItems(false);
                tvTitleRight.setVisibility(View.GONE);
                confirm.setVisibility(View.VISIBLE);
                ivTitleRight.setVisibility(View.VISIBLE);
                delete.setVisibility(View.GONE);
                break;
            case R.id.ll_add_debtor:
                // A row is added only when the last row has text; the mode buttons are reset below
                // whether or not a row was added.
                if (validateLastDebtor()) {
                    addDebtorItem();
                    MobclickAgent.onEvent(DebtorInfoActivity.this, "inputDebtorPV");
                    MobclickAgent.onEvent(DebtorInfoActivity.this, "addDebtorClickPV");
                }
                tvTitleRight.setVisibility(View.GONE);
                confirm.setVisibility(View.VISIBLE);
                ivTitleRight.setVisibility(View.VISIBLE);
                delete.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    //校验最后一个输入框
    private boolean validateLastDebtor() {
        // Only the last row is checked, and its text is not trimmed, so a row holding only spaces
        // passes here although collectDebtorNames later drops it.
        View view = container.getChildAt(container.getChildCount() - 1);
        EditText etDebtorName = view.findViewById(R.id.debtorName);
        String name = etDebtorName.getText().toString();
        boolean isEmpty = TextUtils.isEmpty(name);
        if (isEmpty) {
            // An empty row gets a red border.
            view.setBackground(getResources().getDrawable(R.drawable.common_rect_red_shape_bg));
            ToastHelper2.showToast("请填写被告名称");
        } else {
            // Otherwise any earlier red border is cleared and replaced with a white background.
            view.setBackground(null);
            view.setBackgroundColor(getResources().getColor(R.color.white));
        }
        return !isEmpty;
    }
}
