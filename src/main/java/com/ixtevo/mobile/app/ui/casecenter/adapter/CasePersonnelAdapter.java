/*
 * Shows the people attached to a case as RecyclerView rows, each with an avatar, a name, a role
 * line, and dial and remove icons. The adapter keeps the caller's list reference rather than a
 * copy, and setPersonnelList must be called after swapping lists so the rows refresh. Tapping the
 * dial icon either starts a dial intent or shows a toast, depending on caseState. Tapping the
 * remove icon only reports the row position to the registered PersonnelCancelListener, which
 * decides what to remove.
 */
package com.ixtevo.mobile.app.ui.casecenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.CasePersonnelBean;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.minevan.base.util.ToastHelper2;

import java.util.List;

public class CasePersonnelAdapter extends RecyclerView.Adapter<CasePersonnelAdapter.ViewHolder> {
    private Context context;
    private List<CasePersonnelBean> personnelList;
    private String personnelType;
    /**
     * Optional; the remove icon does nothing when no listener is set.
     */
    private PersonnelCancelListener listener;
    /**
     * Only the four-argument constructor sets this. Left null, it allows dialing, because
     * TextUtils.isEmpty treats null as empty.
     */
    private String caseState;

    public CasePersonnelAdapter(List<CasePersonnelBean> personnelList, Context context, String personnelType) {
        this.personnelList = personnelList;
        this.context = context;
        this.personnelType = personnelType;
    }
    public CasePersonnelAdapter(List<CasePersonnelBean> personnelList, Context context, String personnelType,String caseState) {
        this.personnelList = personnelList;
        this.context = context;
        this.personnelType = personnelType;
        this.caseState =caseState;
    }
    /**
     * Replaces the list reference and redraws every row; no finer-grained change notification is
     * sent.
     */
    public void setPersonnelList(List<CasePersonnelBean> personnelList) {
        this.personnelList = personnelList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return personnelList.size();
    }

    public void setListener(PersonnelCancelListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CasePersonnelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_personnel, parent, false);
        return new CasePersonnelAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CasePersonnelAdapter.ViewHolder holder, final int position) {
        final CasePersonnelBean personnel = personnelList.get(position);
        // A null bean skips every update below, so the recycled holder keeps whatever it showed
        // before.
        if (!StringUtils.isNull(personnel)) {
            holder.name.setText(personnel.getRealName());
            if (personnel.getLawyerType().equals("")) {
                if (!StringUtils.isStringEmpty(personnel.getMobileNo()) && personnel.getMobileNo().length() == 11) {
                    // Masks the middle four digits of an 11-character number: 13812345678 becomes
                    // 138****5678. An empty number or any other length leaves the role blank.
                    holder.role.setText(personnel.getMobileNo().substring(0, 3) + "****" + personnel.getMobileNo().substring(7, 11));
                } else {
                    holder.role.setText("");
                }
            } else {
                holder.role.setText(personnel.getLawyerType());
            }
            // Loads the avatar URL, or the bundled default drawable when the URL is empty; the
            // Glide request is tied to the adapter's context.
            Glide.with(context).load(StringUtils.isStringEmpty(personnel.getLawyerAvatar()) ? R.drawable.icon_personnel_default : personnel.getLawyerAvatar()).into(holder.icon);


            if (personnel.getUserBelongType().equals("")) {
                holder.tel.setVisibility(View.GONE);
                holder.cancel.setVisibility(View.GONE);
            } else if (personnel.getUserBelongType().equals("")) {
                holder.tel.setVisibility(View.VISIBLE);
                holder.cancel.setVisibility(View.GONE);
            } else if (personnel.getUserBelongType().equals("")) {
                if (personnelType.equals("")) {
                    holder.tel.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.VISIBLE);
                } else {
                    holder.tel.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.GONE);
                }

            } else {
                holder.tel.setVisibility(View.GONE);
                holder.cancel.setVisibility(View.GONE);
            }
            holder.tel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With caseState empty (or null from the three-argument constructor) and a
                    // mobile number present, the dialer opens; any other combination only shows
                    // the toast.
                    if (TextUtils.isEmpty(caseState)&&!StringUtils.isStringEmpty(personnel.getMobileNo())) {
                        context.startActivity(IntentUtils.makeDialIntent(personnel.getMobileNo()));
                    }else {
                        ToastHelper2.showToast("体验案件管理不可拨打电话");
                    }
                }
            });
            holder.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   if(listener!=null){
                       // Reports the position captured when this row was bound, not a position
                       // looked up at click time.
                       listener.cancelPersonnel(position);
                   }
                }
            });

            // Hides the divider under the final row so the list has no trailing line.
            if (position == personnelList.size() - 1) {
                holder.bottom_xian.setVisibility(View.GONE);
            } else {
                holder.bottom_xian.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the item ID, so IDs follow positions rather than particular people.
        return position;
    }

    /**
     * Implemented by the screen that owns the adapter, to act on a remove tap.
     */
    public interface PersonnelCancelListener{
        void cancelPersonnel(int position);
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        CircleImageView icon;
        @BindView(R.id.tel)
        ImageView tel;
        @BindView(R.id.bottom_xian)
        View bottom_xian;
        @BindView(R.id.cancel)
        ImageView cancel;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.role)
        TextView role;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class; the fields can be
            // used only after this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
