/*
 * Binds one entry of a lawyer's profile list as a vertical timeline row: a dot with connector
 * lines above and below, a title, an optional date and an optional edit icon. The constructor
 * fixes through type which bean class the rows hold, and setData casts each item to that class to
 * read its name and date. The visibility of the connector lines depends on the row's position in
 * the owning adapter, so the lines join up across neighboring rows.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.StringUtils;

//律师信息多个数据的显示适配器
public class LawyerInfoItemViewHolder  extends BaseViewHolder<Object> {
    private TextView titleView, timeView;
    private ImageView dotView,editView;
    private Activity activity;
    private View lineTop,lineBottom;
    /**
     * Chooses the cast in setData; every item bound to this holder must match it, or the cast
     * throws ClassCastException.
     */
    private int type;
    private boolean showEdit;

    public LawyerInfoItemViewHolder(ViewGroup parent, Activity activity, int type, boolean showEdit) {
        super(parent, R.layout.item_lawyer_info_layout);
        this.activity = activity;
        this.type = type;
        this.showEdit=showEdit;
        titleView = $(R.id.tv_content);
        timeView = $(butterknife.R.id.time);
        lineTop= $(R.id.line_top);
        dotView = $(R.id.iv_dot);
        editView = $(R.id.edit);
        lineBottom= $(R.id.line_bottom);
    }

    @Override
    public void setData(Object item) {
        super.setData(item);
        if(item != null){
            //1-社会职务 2-荣誉资质 其他-律师执业证书
            if(showEdit){
                editView.setVisibility(View.VISIBLE);
            }else{
                editView.setVisibility(View.GONE);
            }
            // A single row hides both connectors; otherwise the first row hides only its top line
            // and the last row only its bottom. With three rows, row 0 shows its bottom line, row
            // 1 both lines and row 2 its top line.
            if(getOwnerAdapter().getItemCount()==1){
                // INVISIBLE rather than GONE keeps the space the line takes in the layout.
                lineTop.setVisibility(View.INVISIBLE);
                lineBottom.setVisibility(View.INVISIBLE);
            }else{
                if(getAdapterPosition()==0){
                    lineTop.setVisibility(View.INVISIBLE);
                    lineBottom.setVisibility(View.VISIBLE);
                }else if(getAdapterPosition()==getOwnerAdapter().getItemCount()-1){
                    lineTop.setVisibility(View.VISIBLE);
                    lineBottom.setVisibility(View.INVISIBLE);
                }else{
                    lineTop.setVisibility(View.VISIBLE);
                    lineBottom.setVisibility(View.VISIBLE);
                }
            }
            if(type==1){
                LawyerMatchDetailReps.SocialDutyListBean bean=(LawyerMatchDetailReps.SocialDutyListBean)item;
                titleView.setText(bean.getDutyName());
                // The range is shown only when a start time exists; the end time is appended after
                // the dash without a check.
                if(StringUtils.isNotEmpty(bean.getStartTime())){
                    timeView.setVisibility(View.VISIBLE);
                    timeView.setText(bean.getStartTime()+"-"+bean.getEndTime());
                }else{
                    timeView.setVisibility(View.GONE);
                }
            }else if(type==2){
                LawyerMatchDetailReps.HonorListBean bean=(LawyerMatchDetailReps.HonorListBean)item;
                titleView.setText(bean.getHonorName());
                if(StringUtils.isNotEmpty(bean.getHonorDate())){
                    timeView.setVisibility(View.VISIBLE);
                    timeView.setText(bean.getHonorDate());
                }else{
                    timeView.setVisibility(View.GONE);
                }
            }else{
                LawyerMatchDetailReps.CertificateListBean bean=(LawyerMatchDetailReps.CertificateListBean)item;
                titleView.setText(bean.getCertificationName());
                // Certificates carry no date, so the time view is hidden for every certificate
                // row.
                timeView.setVisibility(View.GONE);
            }
        }
    }
}
