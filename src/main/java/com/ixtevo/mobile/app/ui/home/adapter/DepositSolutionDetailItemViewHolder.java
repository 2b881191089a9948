/*
 * Shows one litigant name with an avatar chosen from the debtor list given at construction. The
 * name is matched against each debtor's litigant name. With no debtor list, the company icon is
 * used.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DepositSolutionDetailItemViewHolder extends BaseViewHolder<String> {


    private Activity activity;
    private TextView nameView;
    private RoundedImageView avatarView;
    private List<DebtorInfoBean> debtors;

    /**
     * debtors is held by reference and read again on each setData.
     */
    public DepositSolutionDetailItemViewHolder(ViewGroup parent, Activity activity, List<DebtorInfoBean> debtors) {
        super(parent, R.layout.item_deposit_solution_detail);
        this.activity = activity;
        nameView = $(R.id.name);
        avatarView = $(R.id.ivImage);
        this.debtors = debtors;
    }

    @Override
    public void setData(String data) {
        super.setData(data);
        if (!StringUtils.isNull((Object) data)) {
            nameView.setText(data);
            if (!StringUtils.isListEmpty(debtors)) {
                // Every debtor whose name equals data sets the background, so with duplicates the
                // last match wins. If none matches, the avatar keeps its earlier background.
                for (DebtorInfoBean debtor : debtors) {
                    if (debtor.getLitigantName().equals(data)) {
                        if ("1".equals(debtor.getLitigantType())) {//当事人类型为1时是企业，否则为个人
                            avatarView.setBackgroundResource(R.drawable.icon_company_default);
                        } else {
                            avatarView.setBackgroundResource(R.drawable.ic_deb_person);
                        }
                    }
                }
            } else {
                avatarView.setBackgroundResource(R.drawable.icon_company_default);
            }
        }
    }
}
