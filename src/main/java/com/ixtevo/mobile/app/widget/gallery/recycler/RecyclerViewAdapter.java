/*
 * Supplies the gallery's image pages. It creates one ImageView per holder and binds position p to
 * the drawable at p modulo the image count. It reports taps with the holder's current adapter
 * position.
 */
package com.ixtevo.mobile.app.widget.gallery.recycler;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;

/**
 * Endless banner of the investigation report pictures: position p shows picture p % 4, so the
 * gallery can be scrolled either way from a large start position. A tapped page reports its
 * position (as text) to the click listener.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The order here fixes which picture each position shows: positions 0, 4, 8… show the first
     * entry.
     */
    static final int[] IMAGES = {R.drawable.ic_jzdc_banner_zxdc, R.drawable.ic_jzdc_banner_sjkzr,
            R.drawable.ic_jzdc_banner_cc, R.drawable.ic_jzdc_banner_zqct};
    private final Context context;
    private OnItemClickListener onItemClickListener;

    public RecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        // Pages are four fifths of the parent's width, so neighbouring pages peek in at the sides.
        // If the parent has not been measured yet, its width is 0 and the page falls back to
        // WRAP_CONTENT.
        int width = parent.getWidth() * 4 / 5;
        image.setLayoutParams(new RecyclerView.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(IMAGES[position % IMAGES.length]);
        // The position is read when the tap happens rather than captured at bind time, so a holder
        // that has moved since binding still reports its current position.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, String.valueOf(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // An effectively unbounded count makes the modulo mapping in onBindViewHolder repeat the
        // pictures without end in both directions from a middle start.
        return Integer.MAX_VALUE;
    }

    public interface OnItemClickListener {
        void onItemClick(android.view.View v, String position);
    }
}
