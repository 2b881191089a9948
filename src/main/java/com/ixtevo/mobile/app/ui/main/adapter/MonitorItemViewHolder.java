/*
 * Binds one MonitorBean row of a monitoring list: a logo, a name, a start date, company or person
 * details, a flow of tags, and an action button styled by the record's status. A type of "0" is
 * handled as a company record and any other type as a person. The mode is fixed at construction
 * and decides which name is shown and when a tap on the action button is forwarded. Taps go to the
 * OnActionListener with the bean and the row's adapter position, and the listener does the actual
 * work.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MonitorItemViewHolder extends BaseViewHolder<MonitorBean> {
    private ImageView logoView;
    private TextView nameView;
    private TextView personView;
    private TextView timeView;
    private TextView moneyView;
    private TextView actionView;
    private TagFlowLayout tagLayout;
    private Activity activity;
    private int mode;

    public interface OnActionListener {

        /**
         * index is the value of getAdapterPosition at click time. It can be
         * RecyclerView.NO_POSITION (-1) if the row has left the adapter.
         */
        void onAction(MonitorBean bean, int index);
    }

    private OnActionListener listener;

    public MonitorItemViewHolder(ViewGroup parent, Activity context, int mode, OnActionListener listener) {
        super(parent, R.layout.item_monitor);
        this.activity = context;
        this.mode = mode;
        this.listener = listener;
        logoView = $(R.id.img);
        nameView = $(R.id.company_name);
        actionView = $(R.id.action);
        timeView = $(R.id.time);
        personView = $(R.id.faren);
        moneyView = $(R.id.money);
        tagLayout = (TagFlowLayout) $(R.id.tagFlow);
    }

    @Override
    public void setData(MonitorBean data) {
        super.setData(data);
        if (!StringUtils.isNull(data)) {
            String type = data.getType();
            // The logo URL joins a company or person base path, chosen by type, with
            // getMonitorKeyno and ".jpg". The placeholder drawable follows the same type test.
            ImageLoader2.loadImage(activity,
                    ("0".equals(type) ? "https://cdn.example/bigdata/companyLogo/" : "https://cdn.example/bigdata/humanLogo/") + data.getMonitorKeyno() + ".jpg",
                    logoView, "0".equals(type) ? R.drawable.icon_company_default : R.drawable.icon_default_lawyer);
            // Mode 1 shows the monitored company name, and every other mode shows getName.
            nameView.setText(mode == 1 ? data.getMonitorCompName() : data.getName());
            // A start date in "yyyy-MM-dd HH:mm:ss" is cut down to its date part. If strict
            // parsing fails, the raw string is shown instead. An empty date leaves the view
            // untouched, so a recycled row keeps its earlier text.
            if (!TextUtils.isEmpty(data.getStartDate())) {
                try {
                    timeView.setText(DateUtils.reformatDateStrict(data.getStartDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    timeView.setText(data.getStartDate());
                }
            }


            // Company rows show operName and registCapi. Person rows hide the money view and show
            // the count of linked companies, with the count coloured #ED4033 through an Html font
            // tag.
            if ("0".equals(type)) {
                personView.setText(data.getOperName());
                moneyView.setText(data.getRegistCapi());
                moneyView.setVisibility(View.VISIBLE);
                personView.setVisibility(View.VISIBLE);
            } else {
                moneyView.setVisibility(View.GONE);
                personView.setVisibility(View.VISIBLE);
                personView.setText(Html.fromHtml("共关联<font color='#ED4033'>" + data.getCount() + "</font>家企业"));
            }

            // A company contributes at most one tag, its eciStatus. A person contributes its whole
            // tagList. When no tags remain, the flow layout is hidden.
            final List<String> tags = new ArrayList<>();
            if ("0".equals(type)) {
                if (!StringUtils.isStringEmpty(data.getEciStatus())) {
                    tags.add(data.getEciStatus());
                }
            } else {
                if (!StringUtils.isListEmpty(data.getTagList())) {
                    tags.addAll(data.getTagList());
                }
            }
            if (StringUtils.isListEmpty(tags)) {
                tagLayout.setVisibility(View.GONE);
            } else {
                tagLayout.setVisibility(View.VISIBLE);
                // A new TagAdapter is set on every bind. A single tag gets a blue text colour on a
                // blue background with 1A alpha, and two or more tags all use the red #ED4033
                // scheme instead.
                tagLayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter<String>(tags) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        RTextView tv = (RTextView) LayoutInflater.from(activity).inflate(R.layout.tag_flow_layout, tagLayout, false);
                        tv.setText(o);
                        if (tags.size() <= 1) {
                            tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1A0265D9"));
                            tv.setTextColor(Color.parseColor("#1775FF"));
                        } else {
                            tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1AED4033"));
                            tv.setTextColor(Color.parseColor("#ED4033"));
                        }
                        return tv;
                    }
                });
            }

            // Status "0" styles the button blue with "取消监测". Status "1" ("添加监测") and status "2"
            // ("监控到期") use the grey style. An empty or other status leaves the button's earlier
            // text and style.
            if (!TextUtils.isEmpty(data.getStatus())) {
                switch (data.getStatus()) {
                    case "0":
                        actionView.setText("取消监测");
                        actionView.setTextColor(Color.parseColor("#0265D9"));
                        actionView.setBackgroundResource(R.drawable.text_blue_stroke_white_solid_rect_shape_bg);
                        break;
                    case "1":
                        actionView.setText("添加监测");
                        actionView.setTextColor(Color.parseColor("#ff9b9b9b"));
                        actionView.setBackgroundResource(R.drawable.claims_grey_shape_bg);
                        break;
                    case "2":
                        actionView.setText("监控到期");
                        actionView.setTextColor(Color.parseColor("#ff9b9b9b"));
                        actionView.setBackgroundResource(R.drawable.claims_grey_shape_bg);
                        break;
                }
            }

            // The listener is replaced on every bind, so it captures the current data. Mode 1
            // forwards only when a status is present, mode 2 always forwards, and any other mode
            // ignores the tap. A null listener is never called.
            actionView.setOnClickListener(v -> {
                if (mode == 1) {
                    if (listener != null && !TextUtils.isEmpty(data.getStatus())) {
                        listener.onAction(data, getAdapterPosition());
                    }
                } else if (mode == 2) {
                    if (listener != null) {
                        listener.onAction(data, getAdapterPosition());
                    }
                }
            });
        }
    }
}
