/*
 * Binds one judicial auction record to a list row: the constructor inflates the row layout and
 * caches its child views, and setData fills them each time the row is bound or reused. The cover
 * image is the first URL in a JSON array string. The default drawable is used when that field is
 * empty, cannot be parsed, or holds an empty array. A string status code picks the badge text, the
 * badge and price colors, the price label, and whether and how the time line is shown. Price and
 * sign-up count are written on every bind.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter.judicial;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.JudicialResponse;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class JudicialListViewHolder extends BaseViewHolder<JudicialResponse> {
    private Activity activity;
    private TextView titleView;
    private TextView priceStrView;
    private RoundedImageView coverImage;
    private TextView priceView;
    private TextView applyCountView;
    private RTextView statusView;
    private TextView timeView;
    private RLinearLayout statusLayout;
    private ImageView newRecordIcon;


    /**
     * Inflates item_judicial_list into parent through the base holder and looks each child up once
     * with $, so setData does no view lookups of its own.
     */
    public JudicialListViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_judicial_list);
        this.activity = activity;
        coverImage = $(R.id.img);
        titleView = $(R.id.title);
        newRecordIcon = $(R.id.isNew);
        priceStrView = $(R.id.priceStr);
        priceView = $(R.id.price);
        applyCountView = $(R.id.count);
        statusView = $(R.id.tv_status);
        timeView = $(R.id.time);
        statusLayout = $(R.id.rll_status);
    }

    @Override
    public void setData(JudicialResponse data) {
        super.setData(data);
        if (data != null) {
            String img = data.getAuctionImg();
            // The image field holds a JSON array of URLs, e.g. ["a.jpg","b.jpg"], not a single
            // URL; an empty field skips parsing altogether.
            if (TextUtils.isEmpty(img)) {
                coverImage.setImageResource(R.mipmap.ic_default);
            } else {
                try {
                    // The anonymous TypeToken carries the generic ArrayList<String> type so Gson
                    // can build a typed list; malformed JSON throws and lands in the catch below.
                    List<String> imgList = JsonUtils.getGson().fromJson(img, new TypeToken<ArrayList<String>>() {
                    }.getType());
                    if (StringUtils.isListEmpty(imgList)) {
                        coverImage.setImageResource(R.mipmap.ic_default);
                    } else {
                        // Only the first URL is used as the cover; the default drawable is passed
                        // along as the fallback image.
                        ImageLoader2.loadImage(coverImage.getContext(), imgList.get(0), coverImage, R.mipmap.ic_default);
                    }
                } catch (Exception e) {
                    Logger2.error("司法拍卖列表图片gson转换错误");
                    coverImage.setImageResource(R.mipmap.ic_default);
                }
            }
            titleView.setText(data.getAuctionTitle());
            // The new-record marker is set both ways because a recycled row may still show it from
            // a previously bound item.
            if(data.isNewRecord()){
                newRecordIcon.setVisibility(View.VISIBLE);
            }else{
                newRecordIcon.setVisibility(View.GONE);
            }
            // A missing status hides the whole badge layout; otherwise the switch below styles the
            // row for the given status code.
            if(!TextUtils.isEmpty(data.getAuctionStatus())){
                statusLayout.setVisibility(View.VISIBLE);
                switch (data.getAuctionStatus()){
                    // Status 1 gives badge, price label and price one shared color and the
                    // current-price label, and shows the end time in the short month-day-hour
                    // pattern with the end suffix.
                    case "1":
                        statusView.setText("拍卖中");
                        statusView.getHelper().setBackgroundColorNormal(Color.parseColor("#C13E3E"));
                        priceStrView.setTextColor(Color.parseColor("#C13E3E"));
                        priceView.setTextColor(Color.parseColor("#C13E3E"));
                        priceStrView.setText("当前价：");
                        timeView.setVisibility(View.VISIBLE);
                        timeView.setText(DateUtils.formatTimestamp(data.getEndTime(),"MM月dd日 HH:mm")+ "结束");
                        break;
                    // Status 2 follows the same layout as status 1 with its own color, but labels
                    // the price as the starting price and shows the start time instead of the end
                    // time.
                    case "2":
                        statusView.setText("预告中");
                        statusView.getHelper().setBackgroundColorNormal(Color.parseColor("#2E8665"));
                        priceStrView.setTextColor(Color.parseColor("#2E8665"));
                        priceView.setTextColor(Color.parseColor("#2E8665"));
                        timeView.setVisibility(View.VISIBLE);
                        priceStrView.setText("起拍价：");
                        timeView.setText(DateUtils.formatTimestamp(data.getStartTime(),"MM月dd日 HH:mm")+ "开始");
                        break;
                    // Status 5 uses the grey badge and label with a darker price and hides the
                    // time line; statuses 6 and 7 below differ from it only in the badge text.
                    case "5":
                        statusView.setText("已中止");
                        statusView.getHelper().setBackgroundColorNormal(Color.parseColor("#64696E"));
                        priceStrView.setTextColor(Color.parseColor("#64696E"));
                        priceView.setTextColor(Color.parseColor("#242A32"));
                        priceStrView.setText("当前价：");
                        timeView.setVisibility(View.GONE);
                        break;
                    // Codes 3, 4 and 8 share one ended state and show the full end timestamp with
                    // year and seconds rather than the short pattern used by status 1.
                    case "3":
                    case "4":
                    case "8":
                        statusView.setText("已结束");
                        statusView.getHelper().setBackgroundColorNormal(Color.parseColor("#64696E"));
                        priceStrView.setTextColor(Color.parseColor("#64696E"));
                        priceView.setTextColor(Color.parseColor("#242A32"));
                        priceStrView.setText("当前价：");
                        timeView.setVisibility(View.VISIBLE);
                        timeView.setText(DateUtils.formatTimestamp(data.getEndTime(),"yyyy-MM-dd HH:mm:ss"));
                        break;
                    case "6":
                        statusView.setText("已撤回");
                        statusView.getHelper().setBackgroundColorNormal(Color.parseColor("#64696E"));
                        priceStrView.setTextColor(Color.parseColor("#64696E"));
                        priceView.setTextColor(Color.parseColor("#242A32"));
                        priceStrView.setText("当前价：");
                        timeView.setVisibility(View.GONE);
                        break;
                    case "7":
                        statusView.setText("已暂缓");
                        statusView.getHelper().setBackgroundColorNormal(Color.parseColor("#64696E"));
                        priceStrView.setTextColor(Color.parseColor("#64696E"));
                        priceView.setTextColor(Color.parseColor("#242A32"));
                        priceStrView.setText("当前价：");
                        timeView.setVisibility(View.GONE);
                        break;
                }
            }else{
                statusLayout.setVisibility(View.GONE);
            }
            // An empty price string shows a dash placeholder so the price slot is never left
            // blank.
            priceView.setText(TextUtils.isEmpty(data.getPriceStr()) ? "--" : data.getPriceStr());
            // The count is concatenated directly in front of the sign-up suffix, e.g. 12 becomes
            // 12人报名.
            applyCountView.setText(data.getApplyCount() + "人报名");
        }
    }
}
