/*
 * Binds one MonitorBean into a row of an easyrecyclerview list, filling the logo, name, tag chips
 * and status button. The entity type decides the logo folder, the default image and where the
 * chips come from: "0" means a company, and any other value means a person. The mType given to the
 * constructor picks which name field is shown and when a tap on the status button reaches the
 * ItemClickListener. Each setData call rebuilds the chip adapter and replaces the click listener,
 * so a recycled holder shows only the latest bean.
 */
package com.ixtevo.mobile.app.ui.home.fragment.monitor;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MonitorHumanViewHolder extends BaseViewHolder<MonitorBean> {


    private Activity mActivity;
    private TagFlowLayout tagFlowLayout;
    private ImageView logoView;
    private TextView nameView;
    private TextView statusView;
    private TextView descView;
    private ItemClickListener mListener;
    /**
     * 1 shows getMonitorCompName and forwards status taps only when the status is non-empty. 2
     * shows getName and forwards every tap. Any other value shows getName and ignores taps.
     */
    private int mType;


    public MonitorHumanViewHolder(ViewGroup parent, Activity activity, int type, ItemClickListener listener) {
        super(parent, R.layout.item_sub_monitor);
        mActivity = activity;
        mType = type;
        this.mListener = listener;
        logoView = $(R.id.img);
        nameView = $(R.id.tv_item_name);
        statusView = $(R.id.tv_item);
        // The flow layout id comes from the uikit module's R class, so item_sub_monitor must
        // contain a view with that id.
        tagFlowLayout = $(com.netease.nim.uikit.R.id.tagFlow);
        descView = $(R.id.item_tv_desc);
    }

    @Override
    public void setData(MonitorBean data) {
        super.setData(data);
        // super.setData runs before this check. For null data the views keep whatever a previous
        // bind put in them.
        if (StringUtils.isNull(data)) {
            return;
        }
        String type = data.getType(); //type:0 企业 1 个人

        // Example: type "0" with keyno K1 loads companyLogo/K1.jpg with the company placeholder.
        // Any other type, including null, loads from humanLogo with the lawyer placeholder.
        String baseUrl = "0".equals(type) ? "https://oss.app.example/bigdata/companyLogo/" : "https://oss.app.example/bigdata/humanLogo/";
        ImageLoader2.loadImage(mActivity, baseUrl + data.getMonitorKeyno() + ".jpg", logoView, "0".equals(type) ? R.drawable.icon_company_default : R.drawable.icon_default_lawyer);
        nameView.setText(mType == 1 ? data.getMonitorCompName() : data.getName());

        // A company row shows at most one chip, its eci status. A person row shows every tag from
        // the bean.
        List<String> tagList = new ArrayList<>();
        if ("0".equals(type)) {
            if (!StringUtils.isStringEmpty(data.getEciStatus())) {
                tagList.add(data.getEciStatus());
            }
        } else {
            if (!StringUtils.isListEmpty(data.getTagList())) {
                tagList.addAll(data.getTagList());
            }
        }

        if (StringUtils.isListEmpty(tagList)) {
            tagFlowLayout.setVisibility(View.GONE);
        } else {
            tagFlowLayout.setVisibility(View.VISIBLE);
            tagFlowLayout.setAdapter(new TagAdapter<String>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    RTextView tv = (RTextView) LayoutInflater.from(mActivity)
                            .inflate(R.layout.tag_flow_layout, tagFlowLayout, false);

                    tv.setText(s);
                    // Colour depends only on the chip count. One chip is blue and two or more are
                    // all red, so a person with a single tag also gets blue.
                    if (tagList.size() <= 1) {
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

        // "0" gets the blue outlined style, and "1" or "2" get the grey style. Other values, like
        // an empty status, leave the style from the previous bind, while the text is cleared in
        // both handled cases.
        if (!TextUtils.isEmpty(data.getStatus())) {
            String sts = data.getStatus();
            switch (sts) {
                case "0":
                    statusView.setText("");
                    statusView.setTextColor(Color.parseColor("#0265D9"));
                    statusView.setBackgroundResource(R.drawable.text_blue_stroke_white_solid_rect_shape_bg);
                    break;
                case "1":
                case "2":
                    statusView.setText("");
                    statusView.setTextColor(Color.parseColor("#ff9b9b9b"));
                    statusView.setBackgroundResource(R.drawable.claims_grey_shape_bg);
                    break;
            }
        }

        // The lambda captures this bind's data, but it reads the position at tap time, so it
        // reports where the row is after any list changes.
        statusView.setOnClickListener(v -> {
            if (mType == 1) {
                if (mListener != null) {
                    if (!TextUtils.isEmpty(data.getStatus())) {
                        mListener.onItemClick(data, getAdapterPosition());
                    }
                }
            } else if (mType == 2) {
                if (mListener != null) {
                    mListener.onItemClick(data, getAdapterPosition());
                }
            }
        });
    }

    /**
     * Receives the bound bean and its current adapter position.
     */
    public interface ItemClickListener{
        void onItemClick(MonitorBean bean, int pos);
    }

}
