/*
 * Turns an HTML string into styled, clickable text inside a TextView. The fluent setters only
 * store the base URL, image loader, click listener and transformer, so they must be called before
 * into(), which reads them. into() runs the tag handler's rewrite, parses with Html.fromHtml, and
 * then swaps the clickable spans over images, SourceClickSpan ranges and URLSpans for the module's
 * own click spans. It then trims trailing newlines and hands the result to the optional
 * transformer.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util.html;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.unicorn.util.html.span.HtmlClickSpan;
import com.qiyukf.unicorn.ysfkit.unicorn.util.html.span.ImageClickSpan;
import com.qiyukf.unicorn.ysfkit.unicorn.util.html.span.SourceClickSpan;
import com.qiyukf.unicorn.ysfkit.unicorn.util.html.span.UrlClickSpan;

import java.util.ArrayList;
import java.util.List;

public class HtmlTextBuilder {

    /**
     * into() overwrites this field with the tag handler's rewritten markup, so a second into()
     * call rewrites text that was already rewritten.
     */
    private String html;
    /**
     * Passed unchanged to every UrlClickSpan; stays null unless setBaseUrl is called.
     */
    private String baseUrl;
    private HtmlImageLoader imageLoader;
    private LinkClickListener clickListener;
    /**
     * When set, its return value is what the TextView shows, in place of the built text.
     */
    private TextTransformer filter;

    private HtmlTextBuilder(String html) {
        this.html = html;
    }
    /**
     * The constructor is private, so this factory is the only way to get a builder.
     */
    public static HtmlTextBuilder from(String html) {
        return new HtmlTextBuilder(html);
    }
    public HtmlTextBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }
    public HtmlTextBuilder setImageLoader(HtmlImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }
    public HtmlTextBuilder setClickListener(LinkClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public HtmlTextBuilder setFilter(TextTransformer filter) {
        this.filter = filter;
        return this;
    }

    public void into(TextView view) {

        // Null or empty HTML clears the view and returns before the image getter or tag handler
        // are created.
        if(TextUtils.isEmpty(html)){
            view.setText("");
            return;
        }
        HtmlImageGetter imageGetter = new HtmlImageGetter();
        HtmlTagHandler tagHandler = new HtmlTagHandler();

        SpannableStringBuilder spannableStringBuilder;
        CharSequence sequence;
        List<String> urls = new ArrayList<>();


        imageGetter.setTextView(view);
        imageGetter.setImageLoader(imageLoader);
        // The getter receives the markup before tagHandler.handle rewrites it below, so it sees
        // the original string.
        imageGetter.setHtml(html);

        tagHandler.setTextView(view);
        tagHandler.setImageGetter(imageGetter);

        html = tagHandler.handle(html);
        Spanned htmlSpanned = Html.fromHtml(html, imageGetter, tagHandler);
        // A parsed result that is already a SpannableStringBuilder is edited in place; otherwise
        // it is copied into one so its spans can be changed. Either way sequence points to the
        // same builder, so every later edit shows in it.
        if (htmlSpanned instanceof SpannableStringBuilder){
            spannableStringBuilder = (SpannableStringBuilder)htmlSpanned;
            sequence = spannableStringBuilder;
        }else {
            spannableStringBuilder = new SpannableStringBuilder(htmlSpanned);
            sequence = spannableStringBuilder;
        }

        // image click event
        urls.clear();
        int end = spannableStringBuilder.length();

        ImageSpan[] imageSpans = spannableStringBuilder.getSpans(0, end, ImageSpan.class);
        ImageSpan imageSpan;
        String imageUrl;
        int i, imageStart, imageEnd;
        // Each ImageClickSpan gets the same urls list object and its own index i; once the loop
        // ends, that list holds every image source in getSpans order, for example [a, b, c] for
        // three images with indexes 0, 1, 2.
        for (i = 0; i < imageSpans.length; i++) {
            imageSpan = imageSpans[i];
            imageUrl = imageSpan.getSource();
            imageStart = spannableStringBuilder.getSpanStart(imageSpan);
            imageEnd = spannableStringBuilder.getSpanEnd(imageSpan);
            urls.add(imageUrl);
            ImageClickSpan imageClickSpan = new ImageClickSpan(view.getContext(), urls, i);
            imageClickSpan.setClickListener(clickListener);
            // getSpans returns every clickable span that overlaps the image range, and removeSpan
            // drops the whole span, so a link wrapping an image loses its text outside the image
            // as well.
            ClickableSpan[] clickableSpans = spannableStringBuilder.getSpans(imageStart, imageEnd, ClickableSpan.class);
            if (clickableSpans != null) {
                for (ClickableSpan span : clickableSpans) {
                    spannableStringBuilder.removeSpan(span);
                }
            }
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the image outside the
            // click area.
            spannableStringBuilder.setSpan(imageClickSpan, imageStart, imageEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SourceClickSpan[] sourceSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), SourceClickSpan.class);
        SourceClickSpan sourceSpan;
        // Each SourceClickSpan range becomes an HtmlClickSpan built from that span's source, after
        // any clickable spans overlapping the range are removed.
        for (i = 0; i < sourceSpans.length; i++) {
            sourceSpan = sourceSpans[i];
            int sourceStart = spannableStringBuilder.getSpanStart(sourceSpan);
            int sourceEnd = spannableStringBuilder.getSpanEnd(sourceSpan);
            HtmlClickSpan htmlClickSpan = new HtmlClickSpan(view.getContext(), sourceSpan.getSource());
            htmlClickSpan.setClickListener(clickListener);
            ClickableSpan[] clickableSpans = spannableStringBuilder.getSpans(sourceStart,
                    sourceEnd, ClickableSpan.class);
            if (clickableSpans != null) {
                for (ClickableSpan span : clickableSpans) {
                    spannableStringBuilder.removeSpan(span);
                }
            }
            spannableStringBuilder.setSpan(htmlClickSpan, sourceStart, sourceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Android's URLSpan is a ClickableSpan, so links already removed by the two loops above
        // are not found here; the rest become UrlClickSpans that resolve against baseUrl.
        URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
        if (urlSpans != null) {
            for (URLSpan urlSpan : urlSpans) {
                int urlStart = spannableStringBuilder.getSpanStart(urlSpan);
                int urlEnd = spannableStringBuilder.getSpanEnd(urlSpan);
                spannableStringBuilder.removeSpan(urlSpan);
                UrlClickSpan urlClickSpan = new UrlClickSpan(view.getContext(), urlSpan.getURL(), baseUrl);
                urlClickSpan.setClickListener(clickListener);
                // With EXCLUSIVE_INCLUSIVE, text inserted at a link's end point becomes part of
                // the link.
                spannableStringBuilder.setSpan(urlClickSpan, urlStart, urlEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        // Removes every trailing newline one at a time, so "Hi\n\n" becomes "Hi". The length check
        // stops the loop on text that is all newlines.
        while (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n'){
            spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
        }

        // The transformer receives the builder after all span edits and trimming are done.
        view.setText(filter != null ? filter.transform(spannableStringBuilder) : sequence);
    }

    /**
     * Hook that post-processes the finished builder; its result is what gets displayed.
     */
    public interface TextTransformer {
        CharSequence transform(SpannableStringBuilder spannableStringBuilder);
    }
}
