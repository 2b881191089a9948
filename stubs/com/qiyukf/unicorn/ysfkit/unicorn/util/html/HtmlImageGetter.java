// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.util.html;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

/**
 * Pictures of an html message: each shows the loader's placeholder until the loader hands the
 * bitmap (scaled to the loader's max size), then the text view is drawn again.
 */
public class HtmlImageGetter implements Html.ImageGetter {

    private TextView textView;

    private HtmlImageLoader imageLoader;

    private String html;

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setImageLoader(HtmlImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    @Override
    public Drawable getDrawable(String source) {
        final Holder holder = new Holder();
        if (imageLoader == null) {
            return holder;
        }
        holder.set(imageLoader.getDefaultDrawable());
        imageLoader.loadImage(source, new HtmlImageLoader.LoadCallback() {
            @Override
            public void onLoadComplete(Bitmap response) {
                Drawable d = new BitmapDrawable(textView.getResources(), response);
                int max = imageLoader.getMaxSize();
                int w = response.getWidth();
                int h = response.getHeight();
                if (max > 0 && w > max) {
                    h = h * max / w;
                    w = max;
                }
                d.setBounds(0, 0, w, h);
                holder.set(d);
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadFailed() {
                holder.set(imageLoader.getErrorDrawable());
                textView.setText(textView.getText());
            }
        });
        return holder;
    }

    private static class Holder extends BitmapDrawable {

        private Drawable drawable;

        void set(Drawable d) {
            drawable = d;
            if (d != null) {
                if (d.getBounds().isEmpty()) {
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                }
                setBounds(d.getBounds());
            }
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
