// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.util.html;

import android.text.Editable;
import android.text.Html;
import android.widget.TextView;

import org.xml.sax.XMLReader;

/** Tags Html.fromHtml does not know; the stand-in knows no more than it, so the html stays as it is. */
public class HtmlTagHandler implements Html.TagHandler {

    private TextView textView;

    private HtmlImageGetter imageGetter;

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setImageGetter(HtmlImageGetter imageGetter) {
        this.imageGetter = imageGetter;
    }

    public String handle(String html) {
        return html;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    }
}
