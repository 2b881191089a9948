/*
 * Binds a list of DynamicInfoBean records into timeline rows. Each row shows a reformatted change
 * time, a tag name and a description, and the tag name is looked up among AppHelper's case filter
 * options by the record's info type. The adapter keeps its own reference to the list given to the
 * constructor and reads items from it by position, so that list and the adapter's data must stay
 * in step. The connector lines and the dot are styled by position: the first row gets the xz dot
 * and no top line, a one-row list hides both lines, and the last row drops its bottom line.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ProvinceBean;
import com.ixtevo.mobile.app.ui.me.bean.DynamicInfoBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.util.Logger2;

import java.util.List;

public class DynamicAdapter extends RecyclerArrayAdapter<DynamicInfoBean> {

    /**
     * The same list object handed to the superclass; binding indexes into it directly instead of
     * going through getItem.
     */
    private List<DynamicInfoBean> dynamicList;

    public DynamicAdapter(Context context, List<DynamicInfoBean> infoBean) {
        super(context, infoBean);
        this.dynamicList = infoBean;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        super.OnBindViewHolder(holder, position);
        // The cast holds because OnCreateViewHolder only ever creates DynamicInfoViewHolder
        // instances.
        DynamicInfoViewHolder dynamicInfoViewHolder = (DynamicInfoViewHolder) holder;
        if (dynamicList!=null){
            DynamicInfoBean dynamicInfoBean = dynamicList.get(position);
            if (!TextUtils.isEmpty(dynamicInfoBean.getChangeTime())) {
                try {
                    // Reparses the time from the dash-separated, seconds-precision pattern into
                    // the slash-separated, minute-precision one; any parse failure lands in the
                    // catch and shows the same fixed placeholder as an empty time.
                    dynamicInfoViewHolder.timeText.setText(DateUtils.reformatDate(dynamicInfoBean.getChangeTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"));
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                    dynamicInfoViewHolder.timeText.setText("未知");
                }
            } else {
                dynamicInfoViewHolder.timeText.setText("未知");
            }

            // Linear scan of the filter options, stopping at the first match; for example, info
            // type 3 matches only an option whose id is the string "3", and with no match the tag
            // text stays empty.
            List<ProvinceBean> list = AppHelper.getCaseFilterOptions();
            String filterName = "";
            for (ProvinceBean provinceBean : list)
                if (String.valueOf(dynamicInfoBean.getInfoType()).equals(provinceBean.id)) {
                    filterName = provinceBean.province;
                    break;
                }
            dynamicInfoViewHolder.tagText.setText(filterName);

            dynamicInfoViewHolder.descText.setText(dynamicInfoBean.getRtaDesc());

            // Position 0 is the newest entry: its top line is hidden and its dot and bottom line
            // use the highlight resources, while every later row shows the top line and a gray
            // dot.
            if (position == 0) {
                dynamicInfoViewHolder.lineTopView.setVisibility(View.INVISIBLE);
                dynamicInfoViewHolder.dotView.setImageResource(R.drawable.xz);
                dynamicInfoViewHolder.lineBottomView.setImageResource(R.color.color_1775);
            } else {
                dynamicInfoViewHolder.lineTopView.setVisibility(View.VISIBLE);
                // Row 1's top line joins the highlighted bottom line of row 0, so it takes the
                // same colour.
                if (position == 1) {
                    dynamicInfoViewHolder.lineTopView.setImageResource(R.color.color_1775);
                } else {
                    dynamicInfoViewHolder.lineTopView.setImageResource(R.color.app_text_color_cc);
                }
                dynamicInfoViewHolder.dotView.setImageResource(R.drawable.gray);
                dynamicInfoViewHolder.lineBottomView.setImageResource(R.color.app_text_color_cc);
            }

            // Runs after the position branch so that a lone row overrides it, with both lines
            // hidden and the highlighted dot.
            if (dynamicList.size()==1){
                dynamicInfoViewHolder.lineTopView.setVisibility(View.INVISIBLE);
                dynamicInfoViewHolder.lineBottomView.setVisibility(View.INVISIBLE);
                dynamicInfoViewHolder.dotView.setImageResource(R.drawable.xz);
            }

            // Both branches set visibility explicitly because holders are recycled; the last row
            // uses GONE so its bottom line takes no space.
            if (position==dynamicList.size()-1){
                dynamicInfoViewHolder.lineBottomView.setVisibility(View.GONE);
            }else {
                dynamicInfoViewHolder.lineBottomView.setVisibility(View.VISIBLE);
            }

            // Only on releases before KITKAT_WATCH, the bottom line is resized to 3 px wide and 50
            // px shorter than the item layout; posting defers this until the layout has been
            // measured, so getHeight is not zero.
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
                dynamicInfoViewHolder.lineBottomView.post(() -> {
                    int height = dynamicInfoViewHolder.itemLayout.getHeight();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(3, height - 50);
                    dynamicInfoViewHolder.lineBottomView.setLayoutParams(layoutParams);
                });
            }
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new DynamicInfoViewHolder(parent);
    }

    /**
     * Looks up the timeline views in item_company_dynamiclayout once per holder, for reuse on
     * every bind.
     */
    class DynamicInfoViewHolder extends BaseViewHolder<DynamicInfoBean> {
        private TextView timeText, tagText,descText;
        private ImageView lineTopView,dotView,lineBottomView;
        private RelativeLayout itemLayout;
        public DynamicInfoViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_company_dynamiclayout);

            timeText = $(R.id.tv_time);
            tagText = $(R.id.tv_tag);
            descText = $(R.id.rtaDesc);
            lineTopView = $(R.id.line_top);
            dotView = $(R.id.iv_dot);
            lineBottomView = $(R.id.line_bottom);
            itemLayout = $(R.id.ll_item);
        }
    }
}
