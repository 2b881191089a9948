/*
 * Binds one person search result into a list item: the name and its first character, a rounded
 * portrait loaded by id, a vertical list of related companies grouped by province, and a
 * horizontal strip of partners. The constructor wires both nested lists and their adapters once.
 * setData refills them for each bound item, and each adapter is cleared before new rows are added
 * so a recycled holder never keeps rows from an earlier item. Taps on a partner open that
 * partner's detail screen through AppHelper, and CompanyViewHolder renders each company row.
 */
package com.ixtevo.mobile.app.ui.main.adapter.search;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.PartnerItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.SearchPersonBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class LegalECIItemViewHolder extends BaseViewHolder<SearchPersonBean> {
    /**
     * Used as the Glide context for the portrait, and handed to the partner holders and to the
     * partner detail launcher.
     */
    private Activity activity;
    private TextView nameText;
    private TextView firstLetterText;
    private RoundedImageView logoImage;
    private TextView companyCountText;
    private TextView partnerCountText;
    private EasyRecyclerView companyRecycler;
    private RecyclerView partnerRecycler ;
    private RecyclerArrayAdapter<SearchPersonBean.CompanysBean> companyAdapter;
    private RecyclerArrayAdapter<SearchPersonBean.PartnerVOListBean> partnerAdapter;
    private LinearLayout parentLayout;

    public LegalECIItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_legal_eci_layout);
        this.activity = activity;
        nameText = $(R.id.text);
        firstLetterText = $(R.id.image);
        logoImage = $(R.id.ivImage);
        companyCountText = $(R.id.companyCount);
        partnerCountText = $(R.id.partnerCount);
        companyRecycler = $(R.id.companyRecy);
        partnerRecycler = $(R.id.partnerRecy);
        parentLayout = $(R.id.ll_parent);
        // The layout manager refuses vertical scrolling, so the nested company list does not
        // scroll on its own and vertical drags stay with the enclosing list.
        companyRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        companyAdapter = new RecyclerArrayAdapter<SearchPersonBean.CompanysBean>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyViewHolder(parent);
            }
        };
        companyRecycler.setAdapterWithProgress(companyAdapter);
        // Forward taps on the nested company list to the whole item
        companyRecycler.setOnTouchListener(((v, event) -> {
            // Only ACTION_UP triggers the click, so one tap gives one click rather than one per
            // touch event. Returning false leaves the event to the recycler's own handling.
            if(event.getAction() == MotionEvent.ACTION_UP)
                parentLayout.performClick();
            return false;
        }));
        // Horizontal orientation lays the partners out as a single sideways-scrolling row.
        LinearLayoutManager managerh = new LinearLayoutManager(activity);
        managerh.setOrientation(LinearLayoutManager.HORIZONTAL);
        partnerRecycler.setLayoutManager(managerh);
        partnerAdapter = new RecyclerArrayAdapter<SearchPersonBean.PartnerVOListBean>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PartnerItemViewHolder(parent,activity, 0);
            }
        };
        partnerRecycler.setAdapter(partnerAdapter);
        partnerAdapter.setOnItemClickListener(position ->{
            // The position indexes the adapter's current data, which setData last replaced with
            // the bound item's partner list, so the tapped row maps to the right partner.
            SearchPersonBean.PartnerVOListBean item = partnerAdapter.getAllData().get(position);
            AppHelper.openLegalPersonDetail(activity,"详情",item.getPartnerCompanyName(),item.getPartnerName(),item.getPartnerId());
        });
    }

    @Override
    public void setData(SearchPersonBean item) {
        super.setData(item);
        // An empty or null name clears the name text. The initial is written only when a name
        // exists, so in that case firstLetterText keeps whatever it last showed.
        if (!TextUtils.isEmpty(item.getHumanName())) {
            nameText.setText(item.getHumanName());
            // substring(0, 1) takes the first UTF-16 character; a name "Abc" gives the initial
            // "A".
            String name = item.getHumanName().substring(0, 1);
            firstLetterText.setText(name);
        } else {
            nameText.setText("");
        }
        // The portrait URL is built from getHumanId, and RoundedCorners(8) rounds the bitmap with
        // a radius of 8 pixels before display.
        Glide.with(activity).load("https://oss.firefly.example/bigdata/humanLogo/"+ item.getHumanId() +".jpg")
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean safeMode) {
                        logoImage.setVisibility(View.VISIBLE);
                        logoImage.setImageDrawable(drawable);
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
                        // A failed load hides the portrait view entirely. Returning false lets
                        // Glide still run its own failure handling on the target.
                        logoImage.setVisibility(View.GONE);
                        return false;
                    }
                }).into(logoImage);
        // The count in the label comes from getRelateCompanyNum, not from the size of the company
        // list, so the two can differ. The number is wrapped in a font tag that Html.fromHtml
        // turns into the highlight color.
        if(!StringUtils.isEmpty(item.getCompanys())){
            companyCountText.setText(Html.fromHtml("关联企业<font color='#ED4033'>" + item.getRelateCompanyNum() + "</font>家"));
            companyCountText.setVisibility(View.VISIBLE);
            companyRecycler.setVisibility(View.VISIBLE);
            companyAdapter.removeAll();
            companyAdapter.addAll(item.getCompanys());
        }else{
            companyAdapter.removeAll();
            companyRecycler.setVisibility(View.GONE);
            // INVISIBLE keeps the company label's space in the layout, while the partner label
            // below uses GONE and collapses it.
            companyCountText.setVisibility(View.INVISIBLE);
        }
        if(!StringUtils.isEmpty(item.getPartnerVOList())){
            // The partner count is the list size: three partners render as "(3人)" after the fixed
            // prefix.
            partnerCountText.setText("Ta的合作伙伴(" + item.getPartnerVOList().size() + "人)");
            partnerCountText.setVisibility(View.VISIBLE);
            partnerRecycler.setVisibility(View.VISIBLE);
            partnerAdapter.removeAll();
            partnerAdapter.addAll(item.getPartnerVOList());
        }else{
            partnerAdapter.removeAll();
            partnerRecycler.setVisibility(View.GONE);
            partnerCountText.setVisibility(View.GONE);
        }
    }


    /**
     * One row per province group: the province name with its company count, and a title that is
     * shortened when the group holds more than one company.
     */
    class CompanyViewHolder extends BaseViewHolder<SearchPersonBean.CompanysBean> {
        TextView provinceText;
        TextView titleText;

        public CompanyViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_legal_company);
            provinceText = $(R.id.province);
            titleText = $(R.id.title);
        }

        @Override
        public void setData(SearchPersonBean.CompanysBean item) {
            super.setData(item);
            // For a province P with companyNum "5", this shows P(共5家), and the 5 is drawn in the
            // highlight color through Html.fromHtml.
            provinceText.setText(Html.fromHtml(item.getProvinceName() + "(共<font color='#ED4033'>" + item.getCompanyNum() + "</font>家)"));
            // companyNum is compared as the string "1". Only exactly "1" shows the full title; any
            // other value, including null, takes the shortened branch. Worked example: the title
            // "ABCDEF" has length 6, which is more than 4, so its last four characters are
            // replaced by "..." to give "AB...", and then "等" is appended. A title of 4 characters
            // or fewer gets only the "等" suffix. An empty title leaves titleText as the previous
            // binding left it.
            if(!"1".equals(item.getCompanyNum())){
                if (!TextUtils.isEmpty(item.getCompanyTitle())) {
                    if (item.getCompanyTitle().length() > 4) {
                        StringBuilder sb = new StringBuilder(item.getCompanyTitle());
                        sb.replace(item.getCompanyTitle().length() - 4, item.getCompanyTitle().length(), "...");
                        titleText.setText(sb + "等");
                    } else {
                        titleText.setText(item.getCompanyTitle() + "等");
                    }
                }
            }else{
                titleText.setText(item.getCompanyTitle());
            }

        }
    }
}
