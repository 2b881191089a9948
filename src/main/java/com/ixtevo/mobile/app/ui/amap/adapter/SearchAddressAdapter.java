/*
 * Shows places as rows of name and address and reports taps by position. The adapter keeps its own
 * copy of the items, which setSearchResults replaces as a whole together with the keyword.
 * onBindViewHolder colours the first occurrence of that keyword in each name.
 */
package com.ixtevo.mobile.app.ui.amap.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.amap.b.OnAddressClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of places (name, then address); the searched keyword is highlighted in the name.
 */
public class SearchAddressAdapter extends RecyclerView.Adapter<SearchAddressAdapter.Holder> {

    private final Context context;
    /**
     * This is the adapter's own list. The constructor and setSearchResults copy into it, so later
     * changes to a caller's list only show after setSearchResults is called again.
     */
    private final List<PoiItem> items = new ArrayList<>();
    private String keyword = "";
    private OnAddressClickListener listener;

    public SearchAddressAdapter(Context context, List<PoiItem> items) {
        this.context = context;
        this.items.addAll(items);
    }

    public void setSearchResults(List<PoiItem> results, String keyword) {
        items.clear();
        items.addAll(results);
        // A null keyword is stored as an empty one, which onBindViewHolder treats as no highlight.
        this.keyword = keyword == null ? "" : keyword;
        // This is a full refresh: every visible row is bound again with the new items and keyword.
        notifyDataSetChanged();
    }

    public void setOnAddressClickListener(OnAddressClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_search_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PoiItem item = items.get(position);
        // A null title is shown as empty text, so indexOf below always has a string to search.
        String title = item.getTitle() == null ? "" : item.getTitle();
        SpannableString text = new SpannableString(title);
        // Only the first match is coloured, and the search is case-sensitive. Example: keyword
        // "Park" in "Central Park Gate" gives start 8 and colours characters 8 to 11; with no
        // match, start is -1 and the name stays plain.
        int start = TextUtils.isEmpty(keyword) ? -1 : title.indexOf(keyword);
        if (start >= 0) {
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2F6BFF")), start,
                start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.title.setText(text);
        holder.address.setText(item.getSnippet());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the click happens, not when the row is bound, so it
                // follows rows that have moved. It can be NO_POSITION (-1) while the row is being
                // removed.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView address;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            address = itemView.findViewById(R.id.address);
        }
    }
}
