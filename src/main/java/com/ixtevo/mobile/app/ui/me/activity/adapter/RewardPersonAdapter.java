/*
 * Shows debtor records in a RecyclerView, one item_person_layout row each. A row holds the name, a
 * masked ID number and the address, plus sex and birth date derived from the ID number when there
 * is one. The list is held by reference, and setDebtors swaps it and redraws all rows.
 * ButterKnife.bind in the ViewHolder constructor fills the view fields.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.bean.DebtorNameBean;
import com.ixtevo.mobile.app.utils.StringUtils;

import java.util.List;
import java.util.Map;

public class RewardPersonAdapter extends RecyclerView.Adapter<RewardPersonAdapter.ViewHolder> {
    /**
     * Must not be null, since getItemCount calls size on it directly.
     */
    private List<DebtorNameBean> debtors;

    private Activity activity;

    public RewardPersonAdapter(List<DebtorNameBean> list, Activity activity) {
        this.debtors = list;
        this.activity = activity;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.idCard)
        TextView idCard;
        @BindView(R.id.sex)
        TextView sex;
        @BindView(R.id.birthDay)
        TextView birthDay;
        @BindView(R.id.address)
        TextView address;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        DebtorNameBean bean = debtors.get(i);
        // A null entry returns early and leaves the row's previous text in place.
        if (StringUtils.isNull(bean)) {
            return;
        }
        viewHolder.name.setText(bean.getLitigantName());
        // An empty or null ID gives "身份证：暂无" (none yet); otherwise the number is passed through
        // maskCardNumber.
        viewHolder.idCard.setText("身份证：" + (TextUtils.isEmpty(bean.getLitigantIdNo()) ? "暂无" : StringUtils.maskCardNumber(bean.getLitigantIdNo())));
        viewHolder.address.setText("地址：" + (!TextUtils.isEmpty(bean.getAddress()) ? bean.getAddress() : "暂无"));

        // Visibility is set in both branches, so a row reused from an entry without an ID shows
        // sex and birthday again when its new entry has one.
        if (TextUtils.isEmpty(bean.getLitigantIdNo())) {
            viewHolder.sex.setVisibility(View.GONE);
            viewHolder.birthDay.setVisibility(View.GONE);
        } else {
            // The parsed map is read under the keys "sexCode" and "birthday".
            Map<String, String> info = StringUtils.parseIdCardInfo(bean.getLitigantIdNo());
            viewHolder.sex.setText("性别：" + info.get("sexCode"));
            viewHolder.birthDay.setText("出生日期：" + info.get("birthday"));
            viewHolder.sex.setVisibility(View.VISIBLE);
            viewHolder.birthDay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row against the new list.
     */
    public void setDebtors(List<DebtorNameBean> debtors) {
        this.debtors = debtors;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return debtors.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_person_layout, viewGroup, false);
        return new ViewHolder(v);
    }
}
