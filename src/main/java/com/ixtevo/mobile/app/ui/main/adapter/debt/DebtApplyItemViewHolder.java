/*
 * Binds one debt-application row as a standalone holder, finding its views with BaseViewHolder's $
 * lookup. setData gives the bean the row's company, id-card and related-company fields, applies
 * its litigant type, restores the company text, and attaches one text watcher shared by the
 * company and related-company fields. Unlike DebtApplyAdapter, every callback reads
 * getAdapterPosition() when it runs, and there is no person-name field.
 */
package com.ixtevo.mobile.app.ui.main.adapter.debt;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.ZxEditBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class DebtApplyItemViewHolder extends BaseViewHolder<ZxEditBean> {

    private Activity activity;
    private DebtApplyItemListener listener;
    private TextView companyTv, humanTv;
    private ClearEditText companyNameEt;
    private LinearLayout llRoot, llIdCard;
    private ClearEditText idCardEt;
    private ClearEditText relateCompanyEt;
    private ImageView delButton;

    public DebtApplyItemViewHolder(ViewGroup parent, Activity activity, DebtApplyItemListener listener) {
        super(parent, R.layout.item_debt_apply_new_layout);
        this.activity = activity;
        this.listener = listener;
        companyTv = $(R.id.companyTv);
        humanTv = $(R.id.humanTv);
        // The company field is looked up under nameEt, not companyNameEt as in the adapter's
        // holder.
        companyNameEt = $(R.id.nameEt);
        llRoot = $(R.id.ll_root);
        llIdCard = $(R.id.ll_idCard);
        idCardEt = $(R.id.idCardEt);
        relateCompanyEt = $(R.id.relateCompanyEt);
        delButton = $(R.id.del);
    }

    @Override
    public void setData(ZxEditBean item) {
        super.setData(item);
        // With a null item nothing below runs, so no handlers, hints or texts are updated.
        if (item == null) return;

        delButton.setOnClickListener((view -> {
            if (listener != null)
                listener.onDeleteClick(getAdapterPosition(), item.isYg());
        }));

        item.setEditText(companyNameEt);
        item.setIdCardEditText(idCardEt);
        item.setRelateEditText(relateCompanyEt);
        item.setLitigantType(item.getLitigantType());
        // The listener is told the current type on every bind.
        showLitigantType(item.getLitigantType());
        if (listener != null) {
            listener.onLitigantTypeChanged(getAdapterPosition(), item.getLitigantType());
        }
        // Only adapter position 0 hides the delete button.
        if (getAdapterPosition() != 0) {
            delButton.setVisibility(View.VISIBLE);
        } else {
            delButton.setVisibility(View.GONE);
        }

        companyNameEt.setHint(item.getHintText());
        // Both fields carry the same watcher in their tags, so each tag removes that shared
        // instance from its own field.
        if (companyNameEt.getTag() instanceof TextWatcher)
            companyNameEt.removeTextChangedListener((TextWatcher) companyNameEt.getTag());

        if (relateCompanyEt.getTag() instanceof TextWatcher)
            relateCompanyEt.removeTextChangedListener((TextWatcher) relateCompanyEt.getTag());

        // Like the adapter, an empty value clears the field.
        if (!StringUtils.isStringEmpty(item.getSelectContent())) {
            companyNameEt.setText(item.getSelectContent());
        } else {
            companyNameEt.setText("");
        }

        // One watcher serves both fields, and its branch follows the litigant type at the time of
        // the change, not which field changed. For type 1 it compares the text with the saved
        // company content and reports companyNameEt. Otherwise it compares with the
        // related-company content and reports relateCompanyEt. Both branches pass isYg as cus.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (item.getLitigantType() == 1) {
                    if (!editable.toString().equals(item.getSelectContent())) {
                        if (listener != null)
                            listener.onInputChanged(item.isYg(), getAdapterPosition(), editable.toString(), companyNameEt);
                    }
                } else {
                    if (!editable.toString().equals(item.getSelectContent_relate())) {
                        if (listener != null)
                            listener.onInputChanged(item.isYg(), getAdapterPosition(), editable.toString(), relateCompanyEt);
                    }
                }

            }
        };

        companyNameEt.addTextChangedListener(textWatcher);
        relateCompanyEt.addTextChangedListener(textWatcher);

        companyNameEt.setTag(textWatcher);
        relateCompanyEt.setTag(textWatcher);

        companyTv.setOnClickListener(view -> {
            showLitigantType(1);
            item.setLitigantType(1);
            // Every company tap re-attaches the watcher, keeping at most one copy on the field.
            companyNameEt.removeTextChangedListener(textWatcher);
            companyNameEt.addTextChangedListener(textWatcher);
            if (listener != null)
                listener.onLitigantTypeChanged(getAdapterPosition(), 1);
        });

        humanTv.setOnClickListener(view -> {
            showLitigantType(0);
            item.setLitigantType(0);
            // Removes the shared watcher from the company field only, so while this type is
            // selected only relateCompanyEt reports changes until a company tap re-adds it.
            companyNameEt.removeTextChangedListener((TextWatcher) companyNameEt.getTag());
            if (listener != null)
                listener.onLitigantTypeChanged(getAdapterPosition(), 0);
        });
    }

    /**
     * Unlike the adapter's version, this only swaps the selection look and the id-card row; it
     * does not show or hide the name fields.
     */
    private void showLitigantType(int type) {
        TextView selected = type == 1 ? companyTv : humanTv;
        TextView unselected = type == 1 ? humanTv : companyTv;
        selected.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_debt_apply_cb_select), null, null, null);
        unselected.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_debt_apply_cb_unselect), null, null, null);
        selected.setTextColor(Color.parseColor("#4a90e2"));
        unselected.setTextColor(Color.parseColor("#64696E"));
        llIdCard.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * The same three callbacks as DebtApplyAdapter.DebtApplyListener, declared separately for this
     * holder.
     */
    public interface DebtApplyItemListener {
        void onDeleteClick(int position, boolean cus);

        void onLitigantTypeChanged(int position, int type);

        void onInputChanged(boolean cus, int position, String content, ClearEditText clearEditText);
    }
}
