/*
 * HolderAdapter subclass for FAQ items. setData only forwards to the base class, and getKeyword
 * returns this class's own keyword field, not the value passed to setData.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.module.input.faq;

import android.content.Context;

import com.qiyukf.unicorn.ysfkit.uikit.common.adapter.HolderAdapter;
import com.qiyukf.unicorn.ysfkit.uikit.common.adapter.HolderSelector;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.FaqListAttachment;

import java.util.List;

public class FaqListAdapter extends HolderAdapter<FaqListAttachment.FaqItem> {

    private String keyword;

    public FaqListAdapter(Context context, List<FaqListAttachment.FaqItem> entries, HolderSelector holderSelector) {
        super(context, entries, holderSelector);
    }

    @Override
    public void setData(Object data) {
        super.setData(data);
    }

    public String getKeyword() {
        return keyword;
    }
}
