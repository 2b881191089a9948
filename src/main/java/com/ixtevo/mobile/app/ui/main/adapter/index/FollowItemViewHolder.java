/*
 * Binds one followed-company row of a recycler list. The constructor inflates item_follow and
 * looks up its views once. setData then copies the bean's logo, name, start date, legal person,
 * registered capital, status and recommendation reason into those views each time the adapter
 * binds an item. Most views are rewritten on every call because a recycled holder still shows the
 * previous item's values.
 */
package com.ixtevo.mobile.app.ui.main.adapter.index;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.index.FollowMonitorBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.text.ParseException;

public class FollowItemViewHolder extends BaseViewHolder<FollowMonitorBean> {

    private ImageView logoView;
    private TextView nameView;
    private TextView subTitleView;
    private TextView statusView;
    private TextView startDateView;
    private TextView legalPersonView;
    private TextView registCapiView;
    private TextView reasonView;

    /**
     * Host activity, used as the Glide request context so that image loads follow its lifecycle.
     */
    private Activity activity;

    public FollowItemViewHolder(ViewGroup viewGroup, Activity activity) {
        super(viewGroup, R.layout.item_follow);
        this.activity = activity;
        logoView = $(R.id.img);
        nameView = $(R.id.debtName);
        subTitleView = $(R.id.subTitle);
        startDateView = $(R.id.time);
        legalPersonView = $(R.id.faren);
        registCapiView = $(R.id.money);
        statusView = $(R.id.jingying);
        reasonView = $(R.id.remmendReason);
    }

    @Override
    public void setData(FollowMonitorBean bean) {
        super.setData(bean);
        // Nothing is bound for a null bean, so the views keep whatever they showed before.
        if (StringUtils.isNull(bean)) {
            return;
        }
        // A logo URL is loaded by Glide with the default company icon used both while loading and
        // on error. Without a URL the icon is set directly, which also replaces any image left
        // over from a recycled row.
        if (!TextUtils.isEmpty(bean.getLogoUrl())) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_company_default)
                    .error(R.drawable.icon_company_default);
            Glide.with(activity).load(bean.getLogoUrl()).apply(options).into(logoView);
        } else {
            logoView.setImageResource(R.drawable.icon_company_default);
        }
        nameView.setText(bean.getName());
        // An empty start date clears the view, so a recycled row does not keep the date of its
        // previous item.
        if (!TextUtils.isEmpty(bean.getStartDate())) {
            try {
                // Parses the date-time string with the first pattern and reprints only its date
                // part with the second. If parsing fails, the raw string is shown instead, so the
                // row is not left blank.
                startDateView.setText(DateUtils.reformatDateStrict(bean.getStartDate(),"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            } catch (ParseException e) {
                e.printStackTrace();
                startDateView.setText(bean.getStartDate());
            }
        } else {
            startDateView.setText("");
        }
        legalPersonView.setText(bean.getOperName());
        registCapiView.setText(bean.getRegistCapi());
        // An empty status hides its view instead of leaving an empty badge.
        if (!TextUtils.isEmpty(bean.getEciStatus())) {
            statusView.setText(bean.getEciStatus());
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setVisibility(View.GONE);
        }
        // Reason codes 1, 2 and 3 each select one fixed recommendation label.
        switch (bean.getRemmendReason()) {
            case 1:
                reasonView.setText("热门企业推荐");
                break;
            case 2:
                reasonView.setText("债权关系推荐");
                break;
            case 3:
                reasonView.setText("服务过企业推荐");
                break;
        }
    }
}
