/*
 * Supplies the tag chips for a flow layout. The tag library calls getView for each LawyerTagItem,
 * which inflates a chip, sets its text and picks a text and background colour pair from the item's
 * tag type.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerTagItem;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class LawyerTagAdapter extends TagAdapter<LawyerTagItem> {
    private Context context;

    /**
     * Only the two-argument constructor sets the context that getView inflates with.
     */
    public LawyerTagAdapter(List<LawyerTagItem> datas) {
        super(datas);
    }

    public LawyerTagAdapter(Context context, List<LawyerTagItem> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, LawyerTagItem item) {
        int tagType = item.getTagType();
        // Inflating against the parent with attachToRoot false gives the chip the flow layout's
        // layout params; the view is returned rather than attached here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_lawyer_list_medal, parent, false);
        RTextView tagView = view.findViewById(R.id.tag);
        RTextViewHelper helper = tagView.getHelper();
        tagView.setText(item.getTag());
        // Types 1 and 2 each have their own colour pair; any other value, such as 0 or 3, falls to
        // the default pair.
        switch (tagType){
            case 1:
                // Each case sets the text colour and the background colour on the RTextView
                // helper.
                helper.setTextColorNormal(Color.parseColor("#B16F13"));
                helper.setBackgroundColorNormal(Color.parseColor("#FFFAF2"));
                break;
            case 2:
                helper.setTextColorNormal(Color.parseColor("#64696E"));
                helper.setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
                break;
            default:
                helper.setTextColorNormal(Color.parseColor("#804B00"));
                helper.setBackgroundColorNormal(Color.parseColor("#FFEACA"));
                break;
        }
        return view;
    }
}
