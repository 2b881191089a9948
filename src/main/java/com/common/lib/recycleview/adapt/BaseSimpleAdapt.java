/*
 * A ready-made BaseAdapt that inflates library layouts for the loading, error and empty rows and
 * turns a tap on the error row into a retry callback. It also renders LoadMoreFooter footers,
 * choosing the text and spinner from the footer's state. Subclasses still provide the data row
 * holders and their binding.
 */
package com.common.lib.recycleview.adapt;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.R;
import com.common.lib.bean.footer.LoadMoreFooter;

import java.util.List;

/***
 * 可以快速使用的RecyclerViewAdapt
 */
public abstract class BaseSimpleAdapt<T> extends BaseAdapt<T> {

    public BaseSimpleAdapt(Context context, List dataList) {
        super(context, dataList);
    }

    public BaseSimpleAdapt(Context context, List dataList, int status) {
        super(context, dataList, status);
    }

    public BaseSimpleAdapt(Context context, List dataList, List headerList, List footerList, int state) {
        super(context, dataList, headerList, footerList, state);
    }

    /**
     * Kept apart from the base field; the overriding setter fills only this one, and only the
     * error row reads it.
     */
    Listeners.OnRetryListener retryListener;

    @Override
    public void setOnRetryListener(Listeners.OnRetryListener onRetryListener) {
        this.retryListener = onRetryListener;
    }

    public class SimpleViewHolder extends RecyclerView.ViewHolder {
        public SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder createLoadingViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_simple_loading, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createErrorViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_simple_error, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_simple_empty, parent, false);
        TextView textView = view.findViewById(R.id.tv_empty);
        // Two-line HTML message: a bold dark heading above a grey hint.
        textView.setText(
                Html.fromHtml("<strong>" +
                        "<font color='#242A32'>暂无内容<br></font>" +
                        "</strong>" +
                        "<font color='#8B97A4'>去其它地方看看吧</font>")
        );
        return new SimpleViewHolder(view);
    }

    @Override
    public void bindErrorViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
        // The tap reads retryListener when it happens, so a listener set after binding still
        // receives it.
        simpleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != retryListener) {
                    retryListener.onRetry();
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        return super.createFooterViewHolder(parent);
    }

    @Override
    public RecyclerView.ViewHolder createLoadMoreViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loadmore, parent, false);
        return new LoadMoreViewHolder(view);
    }

    @Override
    public void bindLoadMoreViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position is the footer-list index computed by BaseAdapt; state 1 shows text with a
        // started frame animation, states 2 to 4 show a message with the spinner hidden, and other
        // states leave the recycled view unchanged.
        if (footerList.get(position) instanceof LoadMoreFooter) {
            LoadMoreFooter loadMoreFooter = (LoadMoreFooter) footerList.get(position);
            LoadMoreViewHolder viewHolder = (LoadMoreViewHolder) holder;
            if (loadMoreFooter.getState() == 1) {
                viewHolder.loadMoreText.setText("正在加载...");
                viewHolder.loadingView.setVisibility(View.VISIBLE);
                // The background is set first so getBackground() returns the animation drawable
                // that is then started.
                viewHolder.loadingView.setBackgroundResource(R.drawable.anim_loading_black);
                AnimationDrawable animationDrawable = (AnimationDrawable) viewHolder.loadingView.getBackground();
                animationDrawable.start();
            } else if (loadMoreFooter.getState() == 2) {
                viewHolder.loadMoreText.setText("网络异常");
                viewHolder.loadingView.setVisibility(View.GONE);
            } else if (loadMoreFooter.getState() == 3) {
                viewHolder.loadMoreText.setText(getContext().getString(R.string.string_nomore));
                viewHolder.loadingView.setVisibility(View.GONE);
            } else if (loadMoreFooter.getState() == 4) {
                viewHolder.loadMoreText.setText("网络连接超时");
                viewHolder.loadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the spinner image and message text, looked up once per inflated footer view.
     */
    static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        ImageView loadingView;
        TextView loadMoreText;

        LoadMoreViewHolder(View itemView) {
            super(itemView);
            loadingView = (ImageView) itemView.findViewById(R.id.ivLoading);
            loadMoreText = (TextView) itemView.findViewById(R.id.load_more);
        }
    }
}
