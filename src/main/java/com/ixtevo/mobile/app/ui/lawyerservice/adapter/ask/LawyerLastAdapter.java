/*
 * Adapter for a mixed lawyer feed that holds answer records and articles in one untyped list.
 * getItemViewType maps each data position to 11 for an AnswerRecordsBean and to 12 for anything
 * else, and createItemViewHolder inflates the matching layout. bindDataViewHolder uses that same
 * type to cast the item to AnswerRecordsBean or DiscoverReps before filling the ButterKnife-bound
 * holder fields. Header handling and the base view types come from BaseSimpleAdapt.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter.ask;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.bean.AnswerRecordsBean;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class LawyerLastAdapter extends BaseSimpleAdapt<Object> {
    /**
     * The raw list may mix AnswerRecordsBean and DiscoverReps objects and is handed to the base
     * class, which exposes it as dataList.
     */
    public LawyerLastAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        if (11 == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_answer, parent, false);
            return new MyAnswerViewHolder(view);
        }
        if (12 == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lawyer_wenzhang_danduye, parent, false);
            return new ArticleViewHolder(view);
        }


        // Any view type other than 11 and 12 falls back to the answer layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_answer, parent, false);
        return new MyAnswerViewHolder(view);
    }

    // 11: answer record item, 12: article item
    @Override
    public int getItemViewType(int position) {

        // A non-zero base type is returned unchanged; only a base type of 0 with a non-empty list
        // is refined.
        int baseType = super.getItemViewType(position);
        if (!StringUtils.isListEmpty(dataList)&&baseType==0) {
            // Headers come before the data, so position 3 with two headers reads dataList index 1.
            int dataIndex = position - headerList.size();
            Object object = dataList.get(dataIndex);
            if (object instanceof AnswerRecordsBean) {
                return 11;
            } else {
                // Anything that is not an answer record is treated as an article and is cast to
                // DiscoverReps when bound.
                return 12;
            }
        }
        return baseType;
    }


    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        if (11 == getItemViewType(position)) {
            AnswerRecordsBean data = (AnswerRecordsBean) dataList.get(position);
            MyAnswerViewHolder viewHolder = (MyAnswerViewHolder) itemHolder;
            viewHolder.tvTittle.setText(data.getServiceDesc());
            // Shows the case type title for the service type, followed by a separator dot.
            viewHolder.caseType.setText("# " + AppHelper.getCaseTypeTitle(data.getServiceType()) + " · ");
            // Sub type 901 prefixes the answer with an orange paid-answer tag and 103 with a blue
            // public-consultation tag; any other sub type leaves tvInfo as the recycled view had
            // it.
            if (data.getLawyerServiceSubType() == 901) {
                viewHolder.tvInfo.setText(Html.fromHtml("<font color='#FE6D2A'>#付费回答 </font>" + data.getAnswerContent()));
            } else if (data.getLawyerServiceSubType() == 103) {
                viewHolder.tvInfo.setText(Html.fromHtml("<font color='#4A90E2'>#公开咨询 </font>" + data.getAnswerContent()));
            }
            viewHolder.tvTime.setText(data.getTimeCreated());
            // Status 1 marks the best answer and shows its icon; other values hide it.
            if (data.getStatus() == 1) {
                viewHolder.ivIsbest.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivIsbest.setVisibility(View.GONE);
            }
        } else if (12 == getItemViewType(position)) {
            DiscoverReps discoverReps = (DiscoverReps) dataList.get(position);
            ArticleViewHolder holder = (ArticleViewHolder) itemHolder;

            holder.time.setText(discoverReps.getCreateTime());
            holder.title.setText(discoverReps.getArticleTitle());
            // The title is rendered as HTML so that a blue original tag precedes the article
            // title.
            holder.title.setText(Html.fromHtml("<font color='#4A90E2'>#原创 </font>" + discoverReps.getArticleTitle()));
            holder.content.setText(discoverReps.getArticleSubTitle());
            holder.tag.setText("#" + discoverReps.getArticleCategory());
            // partiNumber is shown as the read count.
            holder.counts.setText(discoverReps.getPartiNumber() + "阅读");

            // style 3 is a video article: show a snapshot frame with a play icon
            if (3 == discoverReps.getArticleStyle()) {
                // The frame comes from a snapshot processing query appended to the video URL and
                // is loaded as an ordinary image.
                ImageLoader2.loadImageWithDefaultPlaceholder(holder.rIv.getContext(), discoverReps.getArticleVideos() + "?x-oss-process=video/snapshot,t"
                        + "_7000,f_jpg,w_320,h_320,m_fast", holder.rIv);
                holder.rIv.setVisibility(View.VISIBLE);
                holder.rPlayIv.setVisibility(View.VISIBLE);
            } else {
                // Non-video articles show their first picture, or hide the image when the list is
                // empty, and they always hide the play icon.
                if (StringUtils.isListEmpty(discoverReps.getArticlePics())) {
                    holder.rIv.setVisibility(View.GONE);
                } else {
                    ImageLoader2.loadImageWithDefaultPlaceholder(holder.rIv.getContext(), discoverReps.getArticlePics().get(0), holder.rIv);
                    holder.rIv.setVisibility(View.VISIBLE);
                }

                holder.rPlayIv.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Holds the answer record views; ButterKnife.bind fills the fields through the
     * MyAnswerViewHolder binding class.
     */
    static class MyAnswerViewHolder extends BaseViewHolder {
        @BindView(R.id.ivIsbest)
        ImageView ivIsbest;
        @BindView(R.id.caseType)
        TextView caseType;
        @BindView(R.id.cl_root)
        ConstraintLayout cl_root;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvTittle)
        RTextView tvTittle;
        @BindView(R.id.tvInfo)
        TextView tvInfo;

        MyAnswerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds the article views, which ButterKnife.bind fills the same way.
     */
    static class ArticleViewHolder extends BaseViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.tag)
        TextView tag;
        @BindView(R.id.counts)
        TextView counts;
        @BindView(R.id.rIv)
        RImageView rIv;
        @BindView(R.id.rPlayIv)
        ImageView rPlayIv;

        ArticleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
