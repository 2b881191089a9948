/*
 * Binds one editable row per ZxEditBean in dataList. Binding a row gives the bean that row's four
 * edit fields, restores the litigant type and the saved texts, then attaches new text watchers and
 * click handlers that capture the position passed to that bind. The id-card watcher writes its
 * text straight into the bean. The company, person and related-company watchers only report
 * changed text to the DebtApplyListener. showLitigantType is the one place that switches a row
 * between its type-1 layout and its other layout.
 */
package com.ixtevo.mobile.app.ui.main.adapter.debt;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.ZxEditBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

/**
 * 登记债务申请时，被申请人adapter
 */
public class DebtApplyAdapter extends BaseSimpleAdapt<ZxEditBean> {

    /**
     * Receives row events; it may be null, and every call site checks for null before calling it.
     */
    private DebtApplyListener listener;

    /**
     * Elements of list are read as ZxEditBean during binding.
     */
    public DebtApplyAdapter(Context context, List list, DebtApplyListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, so RecyclerView itself adds the item view to the
        // parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_debt_apply_new_layout, viewGroup, false);
        return new DebtApplyViewHolder(view);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, final int position1) {
        DebtApplyViewHolder itemHolder = (DebtApplyViewHolder) holder;
        // The delete handler reports the bind-time position and passes the bean's isYg value as
        // the cus flag.
        itemHolder.del.setOnClickListener((view -> {
            if (listener != null)
                listener.onDeleteClick(position1, (dataList.get(position1)).isYg());
        }));
        // Each bind replaces the bean's field references with this holder's views.
        dataList.get(position1).setEditText(itemHolder.companyNameEt);
        dataList.get(position1).setPersonEditText(itemHolder.personNameEt);
        dataList.get(position1).setIdCardEditText(itemHolder.idCardEt);
        dataList.get(position1).setRelateEditText(itemHolder.relateCompanyEt);
        // Only the first row hides the delete button, so row 0 cannot be deleted from this row.
        if (position1 != 0) {
            itemHolder.del.setVisibility(View.VISIBLE);
        } else {
            itemHolder.del.setVisibility(View.GONE);
        }
        itemHolder.companyNameEt.setHint(dataList.get(position1).getHintText());
        itemHolder.personNameEt.setHint(dataList.get(position1).getHintText());
        // Any type other than 1 is shown and stored as 0; for example, a bean with type 2 leaves
        // this bind with type 0. The listener is told the type on every bind, not only when the
        // user changes it.
        if (dataList.get(position1).getLitigantType() == 1) {
            showLitigantType(itemHolder, 1);
            dataList.get(position1).setLitigantType(1);
            if (listener != null)
                listener.onLitigantTypeChanged(position1, 1);
        } else {
            showLitigantType(itemHolder, 0);
            dataList.get(position1).setLitigantType(0);
            if (listener != null)
                listener.onLitigantTypeChanged(position1, 0);
        }

        // Watchers from an earlier binding of this holder are kept in the view tags and removed
        // before the setText calls below, so those calls never reach an earlier row's watchers.
        if (itemHolder.companyNameEt.getTag() instanceof TextWatcher)
            itemHolder.companyNameEt.removeTextChangedListener((TextWatcher) itemHolder.companyNameEt.getTag());

        if (itemHolder.personNameEt.getTag() instanceof TextWatcher)
            itemHolder.personNameEt.removeTextChangedListener((TextWatcher) itemHolder.personNameEt.getTag());

        if (itemHolder.relateCompanyEt.getTag() instanceof TextWatcher)
            itemHolder.relateCompanyEt.removeTextChangedListener((TextWatcher) itemHolder.relateCompanyEt.getTag());

        if (itemHolder.idCardEt.getTag() instanceof TextWatcher)
            itemHolder.idCardEt.removeTextChangedListener((TextWatcher) itemHolder.idCardEt.getTag());

        // Each field is always set, either to the saved text or to an empty string, so a recycled
        // holder never shows the previous row's input.
        if (!StringUtils.isStringEmpty(dataList.get(position1).getSelectContent())) {
            itemHolder.companyNameEt.setText(dataList.get(position1).getSelectContent());
        } else {
            itemHolder.companyNameEt.setText("");
        }

        if (!StringUtils.isStringEmpty(dataList.get(position1).getSelectContent_human())) {
            itemHolder.personNameEt.setText(dataList.get(position1).getSelectContent_human());
        } else {
            itemHolder.personNameEt.setText("");
        }

        if (!StringUtils.isStringEmpty(dataList.get(position1).getSelectContent_relate())) {
            itemHolder.relateCompanyEt.setText(dataList.get(position1).getSelectContent_relate());
        } else {
            itemHolder.relateCompanyEt.setText("");
        }

        if (!StringUtils.isStringEmpty(dataList.get(position1).getSelectContent_idcard())) {
            itemHolder.idCardEt.setText(dataList.get(position1).getSelectContent_idcard());
        } else {
            itemHolder.idCardEt.setText("");
        }

        // This watcher is kept in the view tag so the next binding of this holder can remove it.
        TextWatcher idCardWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the other three watchers, this one stores the text in the bean itself.
                dataList.get(position1).setSelectContent_idcard(editable.toString());
            }
        };
        itemHolder.idCardEt.addTextChangedListener(idCardWatcher);
        itemHolder.idCardEt.setTag(idCardWatcher);

        TextWatcher textWatcher0 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reports only when the text differs from the bean's saved company content. This
                // watcher does not store the text itself.
                if (!editable.toString().equals(dataList.get(position1).getSelectContent())) {
                    if (listener != null)
                        listener.onInputChanged(true, position1, editable.toString(), itemHolder.companyNameEt);
                }
            }
        };

        TextWatcher textWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Performs the same check against the person content; cus is false here, while the
                // company and related-company watchers pass true.
                if (!editable.toString().equals(dataList.get(position1).getSelectContent_human())) {
                    if (listener != null)
                        listener.onInputChanged(false, position1, editable.toString(), itemHolder.personNameEt);
                }
            }
        };

        TextWatcher textWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Compared with the related-company content and reported with cus true, like the
                // company field.
                if (!editable.toString().equals(dataList.get(position1).getSelectContent_relate())) {
                    if (listener != null)
                        listener.onInputChanged(true, position1, editable.toString(), itemHolder.relateCompanyEt);
                }
            }
        };

        // These watchers are added only after all the setText calls above, so restoring saved text
        // does not trigger a listener report.
        itemHolder.companyNameEt.addTextChangedListener(textWatcher0);
        itemHolder.personNameEt.addTextChangedListener(textWatcher1);
        itemHolder.relateCompanyEt.addTextChangedListener(textWatcher2);

        itemHolder.companyNameEt.setTag(textWatcher0);
        itemHolder.personNameEt.setTag(textWatcher1);
        itemHolder.relateCompanyEt.setTag(textWatcher2);

        // Tapping company or person repeats the same switch the bind performs, using the bind-time
        // position.
        itemHolder.companyTv.setOnClickListener(view -> {
            showLitigantType(itemHolder, 1);
            dataList.get(position1).setLitigantType(1);
            if (listener != null)
                listener.onLitigantTypeChanged(position1, 1);
        });

        itemHolder.humanTv.setOnClickListener(view -> {
            showLitigantType(itemHolder, 0);
            // Only the person branch makes personNameEt focusable.
            itemHolder.personNameEt.setFocusable(true);
            dataList.get(position1).setLitigantType(0);
            if (listener != null)
                listener.onLitigantTypeChanged(position1, 0);
        });

    }

    /**
     * Type 1 marks companyTv selected, hides the id-card row and the person field, and shows the
     * company field; any other type does the reverse. Both cases use the same pair of drawables
     * and colors, only swapped between the two labels.
     */
    private void showLitigantType(DebtApplyViewHolder itemHolder, int type) {
        TextView selected = type == 1 ? itemHolder.companyTv : itemHolder.humanTv;
        TextView unselected = type == 1 ? itemHolder.humanTv : itemHolder.companyTv;
        selected.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_debt_apply_cb_select), null, null, null);
        unselected.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_debt_apply_cb_unselect), null, null, null);
        selected.setTextColor(Color.parseColor("#4a90e2"));
        unselected.setTextColor(Color.parseColor("#64696E"));
        itemHolder.llIdCard.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        itemHolder.companyNameEt.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        itemHolder.personNameEt.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Callbacks for row events; position is the adapter position captured when the row was bound.
     */
    public interface DebtApplyListener {
        void onDeleteClick(int position, boolean cus);

        void onLitigantTypeChanged(int position, int type);

        void onInputChanged(boolean cus, int position, String content, ClearEditText clearEditText);
    }

    /**
     * The fields are package-visible so the generated
     * DebtApplyAdapter$DebtApplyViewHolder_ViewBinding can assign and clear them.
     */
    static class DebtApplyViewHolder extends BaseViewHolder {
        @BindView(R.id.companyTv)
        TextView companyTv;
        @BindView(R.id.humanTv)
        TextView humanTv;
        @BindView(R.id.companyNameEt)
        ClearEditText companyNameEt;
        @BindView(R.id.personNameEt)
        ClearEditText personNameEt;
        @BindView(R.id.ll_root)
        LinearLayout ll_root;
        @BindView(R.id.ll_idCard)
        LinearLayout llIdCard;
        @BindView(R.id.idCardEt)
        ClearEditText idCardEt;
        @BindView(R.id.relateCompanyEt)
        ClearEditText relateCompanyEt;
        @BindView(R.id.del)
        ImageView del;

        DebtApplyViewHolder(View item) {
            super(item);
            // ButterKnife.bind fills the @BindView fields and throws if a required view is missing
            // from item.
            ButterKnife.bind(this, item);
        }
    }
}
