/*
 * Adds one view to a container for a single card element: an image sized to fit its share of the
 * available width, or a styled text line. An "image" element inflates an image layout and fills it
 * asynchronously. When the bitmap arrives, its width is capped and the element's alignment is
 * applied. Any other type inflates a text view and applies color, size, alignment, maximum lines
 * and flag-driven styling. Alignment and color are read from the element by the two private
 * helpers.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoaderKit;
import com.qiyukf.unicorn.ysfkit.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.CardLayoutTemplate.CardElement;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;

public class CardRender {

    /**
     * Any parse error, such as a null or malformed color string, falls back to black rather than
     * propagating.
     */
    @ColorInt
    private static int parseTextColor(CardElement content) {
        try {
            return Color.parseColor(content.getColor());
        } catch (Exception e) {
            return Color.BLACK;
        }
    }

    /**
     * "right" maps to END and "center" to CENTER; every other value maps to START.
     */
    private static int toGravity(CardElement item) {
        switch (item.getAlign()) {
            case "right":
                return Gravity.END;
            case "center":
                return Gravity.CENTER;
        }
        return Gravity.START;
    }

    public static void render(final CardElement cardItem, ViewGroup parent, int extra, boolean bubble) {
        if (TextUtils.equals("image", cardItem.getType())) {
            // The room for one image is the base width minus the parent's horizontal padding,
            // divided by extra. For example, a 300px bubble with 10px padding on each side and
            // extra 2 gives (300-10-10)/2 = 140px.
            final float childWidth = ((bubble ? parent.getResources().getDimension(R.dimen.ysf_bubble_content_max_width) : ScreenUtils.getScreenWidth())
                    - parent.getPaddingLeft()
                    - parent.getPaddingRight()) / (float) extra;
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ysf_message_item_card_image, parent, false);
            final ImageView imageView = view.findViewById(R.id.ysf_card_image);
            parent.addView(view);
            ImageLoaderKit.loadBitmap(cardItem.getValue(), new ImageLoaderListener() {
                @Override
                public void onLoadComplete(@NonNull Bitmap bitmap) {
                    float density = imageView.getResources().getDisplayMetrics().density;
                    // The bitmap's pixel width is scaled by density and then capped at childWidth.
                    // A 100px bitmap at density 2 wants 200px but is capped to 140px in the
                    // example above.
                    int bmpWidth = (int) Math.min(bitmap.getWidth() * density, childWidth);
                    imageView.setImageBitmap(bitmap);
                    // The cast requires the image's parent in the inflated layout to be a
                    // FrameLayout, because gravity is set on FrameLayout params.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    params.width = bmpWidth;
                    params.gravity = toGravity(cardItem);
                    imageView.setLayoutParams(params);
                }

                @Override
                public void onLoadFailed(Throwable e) {
                }
            });
        } else {
            TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.ysf_message_item_card_text, parent, false);
            parent.addView(textView);
            textView.setText(cardItem.getValue());
            textView.setTextColor(parseTextColor(cardItem));
            // Bubble cards use 14 and other cards 16, in setTextSize's default scaled-pixel unit.
            textView.setTextSize(bubble ? 14 : 16);
            textView.setGravity(toGravity(cardItem));
            // The flags act as a bit mask: 8 limits the text to one line (otherwise three), 1
            // makes it bold, 2 adds skew and a trailing space, and 4 underlines it.
            textView.setMaxLines(cardItem.hasFlag(8) ? 1 : 3);
            TextPaint paint = textView.getPaint();
            if (cardItem.hasFlag(1)) {
                paint.setFakeBoldText(true);
            }
            if (cardItem.hasFlag(2)) {
                setSpacedText(cardItem, textView);
                paint.setTextSkewX(-0.2f);
            }
            if (cardItem.hasFlag(4)) {
                paint.setUnderlineText(true);
            }
        }
    }

    /**
     * Appends one space after the value and leaves empty or null values as already set by render.
     */
    private static void setSpacedText(CardElement content, TextView tv) {
        if (!TextUtils.isEmpty(content.getValue())) {
            tv.setText(content.getValue() + " ");
        }
    }
}
