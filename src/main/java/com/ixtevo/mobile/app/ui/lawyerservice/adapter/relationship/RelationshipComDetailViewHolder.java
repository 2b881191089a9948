/*
 * Binds one entry of a relationship detail list, which is a person when its type is 1 and a
 * company for any other type. Person rows get a name with a duty or legal-representative suffix,
 * plus a remote portrait that gives way to a text avatar if loading fails. Company rows get a
 * remote logo and a click that opens the same detail screen for that company. The selected ids,
 * enter type and current company name come from the owning adapter and decide how the monitor
 * button looks. Monitor button taps go to MonitorListener with the row's position.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter.relationship;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship.RelationshipComDetailAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipDetailItemBean;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;

/**
 * 找关联法定代表人或公司查看详情
 */
public class RelationshipComDetailViewHolder extends BaseViewHolder<RelationshipDetailItemBean.DetailItemBean> {

    private Activity activity;
    private TextView nameView;
    private TextView legalPersonView;
    private RTextView addButton;
    private ImageView companyImage;
    private RTextView legalImageView;
    private LinearLayout companyLayout;
    /**
     * The caller's list is kept as passed in, read on every bind and forwarded to the next detail
     * screen, so changes the caller makes appear on later binds.
     */
    private ArrayList<String> selectedIds;
    /**
     * Only enter types 1 and 9 let the monitor button follow the item's own monitor flag; other
     * values always offer adding.
     */
    private int enterType;
    private MonitorListener listener;
    /**
     * A company row with this exact name ignores taps, so the screen showing that company is not
     * opened again from its own list.
     */
    private String currentCompanyName;
    private boolean showLegalTag;


    public RelationshipComDetailViewHolder(ViewGroup parent, ArrayList<String> ids, int enterType, String currentCompanyName, boolean showLegalTag, Activity activity, MonitorListener listener) {
        super(parent, R.layout.item_com_detail_relationship);
        this.listener = listener;
        this.enterType = enterType;
        this.currentCompanyName = currentCompanyName;
        this.selectedIds = ids;
        this.showLegalTag = showLegalTag;
        bindViews(activity);
    }

    private void bindViews(Activity activity) {
        this.activity = activity;
        companyImage = $(R.id.companyImg);
        nameView = $(R.id.comDetailNameTv);
        addButton = $(R.id.add_company);
        legalImageView = $(R.id.legalImage);
        legalPersonView = $(R.id.faDingTv);
        companyLayout = $(R.id.ll);
    }

    @Override
    public void setData(RelationshipDetailItemBean.DetailItemBean data) {
        super.setData(data);
        if (data != null) {
            // Type 1 rows are persons and get no row click, so any listener left from a company
            // previously bound to this recycled row is cleared first.
            if(data.getType()==1){
                companyLayout.setOnClickListener(null);
                // With no duty, the legal-representative suffix is added only when showLegalTag is
                // set; with duty 经理 the row reads name（经理）.
                if(StringUtils.isStringEmpty(data.getDuty())){
                    if(showLegalTag){
                        nameView.setText(data.getName() + "（法定代表人）");
                    }else {
                        nameView.setText(data.getName());
                    }
                }else{
                    nameView.setText(data.getName() + "（" + data.getDuty() + "）");
                }
                if(!TextUtils.isEmpty(data.getName())){
                    // The text avatar holds the first character of the name and is only made
                    // visible when the portrait fails to load.
                    legalImageView.setText(data.getName().substring(0,1));
                }else{
                    legalImageView.setText("");
                }
                // The portrait address is built from the item id and cropped to 8-pixel rounded
                // corners.
                Glide.with(activity).load("https://cdn.photos.example/bigdata/humanLogo/" + data.getId() + ".jpg").apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        companyImage.setVisibility(View.VISIBLE);
                        legalImageView.setVisibility(View.GONE);
                        companyImage.setImageDrawable(resource);
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        companyImage.setVisibility(View.GONE);
                        legalImageView.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).into(companyImage);
            }else{
                // Company rows always show the logo and hide the text avatar, undoing any person
                // state left on the recycled row.
                legalImageView.setVisibility(View.GONE);
                companyImage.setVisibility(View.VISIBLE);
                nameView.setText(data.getName());
                ImageLoader2.loadImage(companyImage.getContext(),"https://cdn.photos.example/bigdata/companyLogo/" + data.getId() + ".jpg", companyImage,R.drawable.icon_company_default);
                companyLayout.setOnClickListener(view -> {
                    // Taps are ignored for the company already on screen and for items without an
                    // id; otherwise an analytics event is sent and a new detail screen opens with
                    // the id, name, enter type and selected ids.
                    if (!data.getName().equals(currentCompanyName) && !StringUtils.isStringEmpty(data.getId())) {
                        AnalyticsEvents.trackFindRelationshipDetailsClick();//关系人点详情
                        Intent intent = new Intent(activity, RelationshipComDetailAcy.class);
                        intent.putExtra("companyId", data.getId());
                        intent.putExtra("companyName", data.getName());
                        intent.putExtra("enterType",enterType);
                        intent.putStringArrayListExtra("selectData", selectedIds);
                        activity.startActivity(intent);
                    }
                });
            }
            // The legal representative line is set both ways so a recycled row does not keep a
            // previous item's name.
            if(StringUtils.isStringEmpty(data.getLegalEntityName())){
                legalPersonView.setVisibility(View.GONE);
            }else{
                legalPersonView.setText("法定代表人: " + data.getLegalEntityName());
                legalPersonView.setVisibility(View.VISIBLE);
            }
            // The monitor button needs both a name and an id; without either it is hidden.
            if ((!StringUtils.isStringEmpty(data.getName())) && (!StringUtils.isStringEmpty(data.getId()))) {
                boolean isHas = false;
                // A linear scan over selectedIds; a match means the item is already chosen and is
                // shown as monitored regardless of enter type.
                for (String id : selectedIds) {
                    if (data.getId().equals(id)) {
                        isHas = true;
                        break;
                    }
                }
                // Not yet selected: with enter type 1 or 9 the monitor flag chooses between the
                // monitored look, whose tap cancels, and the add look; any other enter type always
                // gets the add look.
                if (!isHas) {
                    if(enterType==1 || enterType==9){
                        if(data.isMonitor()){
                            addButton.getHelper().setBorderColorNormal(Color.parseColor("#A7AAAD"));
                            addButton.setTextColor(Color.parseColor("#A7AAAD"));
                            addButton.setText("已监控");
                            addButton.setOnClickListener(view -> {
                                if (listener != null) {
                                    // The position is read when the tap happens, not at bind time,
                                    // so the listener gets the row's current place even after rows
                                    // above it move.
                                    listener.onCancelMonitor(getAdapterPosition(), data.getType(), data);
                                }
                            });
                        }else {
                            addButton.getHelper().setBorderColorNormal(Color.parseColor("#4A90E2"));
                            addButton.setTextColor(Color.parseColor("#4A90E2"));
                            addButton.setText("+监控");
                            addButton.setOnClickListener(view -> {
                                if (listener != null) {
                                    listener.onAddMonitor(getAdapterPosition(), data.getType(), data);
                                }
                            });
                        }
                    }else {
                        addButton.getHelper().setBorderColorNormal(Color.parseColor("#4A90E2"));
                        addButton.setTextColor(Color.parseColor("#4A90E2"));
                        addButton.setText("+监控");
                        addButton.setOnClickListener(view -> {
                            if (listener != null) {
                                listener.onAddMonitor(getAdapterPosition(), data.getType(), data);
                            }
                        });
                    }
                } else {
                    // Selected ids get the monitored look with an empty click listener, which
                    // replaces any handler left from an earlier bind of this row.
                    addButton.getHelper().setBorderColorNormal(Color.parseColor("#A7AAAD"));
                    addButton.setTextColor(Color.parseColor("#A7AAAD"));
                    addButton.setText("已监控");
                    addButton.setOnClickListener(view -> {
                    });
                }
                addButton.setVisibility(View.VISIBLE);
            } else {
                addButton.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Callbacks for the monitor button; each gets the row position at tap time, the item type (1
     * for persons) and the bound item.
     */
    public interface MonitorListener {
        void onCancelMonitor(int position, int type, RelationshipDetailItemBean.DetailItemBean bean);

        void onAddMonitor(int position, int type, RelationshipDetailItemBean.DetailItemBean bean);
    }
}
