/*
 * Renders one FAQ item as a single text row and colors the first case-insensitive match of the
 * current search keyword red. It reads the keyword from the owning adapter's data, which
 * FaqSearchPanel sets before it filters and redraws the list.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.module.input.faq;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.common.adapter.ViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.FaqListAttachment;

public class FaqItemHolder extends ViewHolder<FaqListAttachment.FaqItem> {

    private TextView textView;

    @Override
    protected int getLayoutId() {
        return R.layout.ysf_view_holder_faq_list;
    }

    @Override
    public void initViews() {
        textView = (TextView) findView(R.id.ysf_tv_faq_list_item);
    }

    @Override
    public void bindData(FaqListAttachment.FaqItem data) {
        String keyword = (String) getAdapter().getData();
        String content = data.getQuestion();
        int color = ContextCompat.getColor(context, R.color.ysf_red_f25058);

        SpannableString spannableString = new SpannableString(content);
        // Both strings are lowercased only for the search, and the span is placed on the original
        // text. For keyword "pay" and question "How to Pay", the match index is 7, so characters 7
        // to 10 are colored. An empty or null keyword gives -1, and no span is added.
        int start = TextUtils.isEmpty(keyword) ? -1 : content.toLowerCase().indexOf(keyword.toLowerCase());
        if (start >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannableString);
    }
}
