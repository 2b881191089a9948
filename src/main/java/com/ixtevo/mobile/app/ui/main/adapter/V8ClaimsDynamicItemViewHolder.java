/*
 * Binds one dynamic-event entry in a list. setData shows the entity's logo, name and time, looks
 * up a type label among the case filter options, styles a risk label and builds the description
 * text. An entry that stands for more than one collapsed event shows a check-all link. Tapping the
 * link fills a nested, non-scrolling child list with the other collapsed events. Tapping a child
 * opens its detail page in the in-app web view, with session and VIP parameters. The constructor
 * picks one of two layouts by type and caches the views both layouts share.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import com.bumptech.glide.request.RequestOptions;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.ProvinceBean;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.SuperClickAndColorTextView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.session.UserSessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class V8ClaimsDynamicItemViewHolder extends BaseViewHolder<NewDynamicInfoBean> {

    private ImageView logoImage;
    private TextView nameText;
    private TextView riskLabel;
    private TextView infoTypeText;
    private TextView timeText;
    private SuperClickAndColorTextView descText;
    private TextView checkAllText;
    private RecyclerView childRecycler;
    private Activity activity;

    public V8ClaimsDynamicItemViewHolder(ViewGroup parent, Activity activity, int type) {
        // Type 0 selects the company layout and any other value the person layout, so every id
        // looked up below must exist in both.
        super(parent, type == 0 ? R.layout.item_v8_claims_dynamic : R.layout.item_v8_claims_dynamic_person);
        this.activity = activity;
        logoImage = $(R.id.img);
        // This id must match the name view in both layouts.
        nameText = $(R.id.company_name);
        riskLabel = $(R.id.riskDegree);
        infoTypeText = $(R.id.infoType);
        timeText = $(R.id.time);
        descText = $(R.id.desc);
        checkAllText = $(R.id.checkAllDynamic);
        childRecycler = $(R.id.childRecycler);
    }

    @Override
    public void setData(NewDynamicInfoBean item) {
        super.setData(item);
        // A null item skips everything below, so the views keep what the previous binding set.
        if(!StringUtils.isNull(item)) {
            if (!TextUtils.isEmpty(item.getEntityId())) {
                // a 33-character entity id belongs to a person, otherwise to a company
                boolean isPerson = item.getEntityId().length() == 33;
                // The placeholder and error image match the entity kind, so a slow or failed load
                // still shows the right default picture.
                RequestOptions options = new RequestOptions()
                        .placeholder(isPerson ? R.drawable.icon_default_lawyer : R.drawable.icon_company_default)
                        .error(isPerson ? R.drawable.icon_default_lawyer : R.drawable.icon_company_default);
                if (isPerson) {
                    // The logo address is the entity id plus a .jpg suffix, placed under a folder
                    // chosen by entity kind.
                    com.bumptech.glide.Glide.with(activity).load("https://oss.lawapp.example/bigdata/humanLogo/" + item.getEntityId() + ".jpg").apply(options).into(logoImage);
                } else {
                    com.bumptech.glide.Glide.with(activity).load("https://oss.lawapp.example/bigdata/companyLogo/" + item.getEntityId() + ".jpg").apply(options).into(logoImage);
                }
            } else {
                // Without an entity id no image request is made and the company default is shown,
                // even in the person layout.
                logoImage.setImageResource(R.drawable.icon_company_default);
            }
            nameText.setText(item.getEntityName());
            timeText.setText(item.getDynamicTime());
            //动态类型
            String infoTypeString = "";
            // Linear scan for the option whose id equals the info type as text, stopping at the
            // first match; for example, info type 5 matches an option with id "5", and with no
            // match the label is hidden.
            for (ProvinceBean dynamicBean : AppHelper.getCaseFilterOptions()) {
                if (String.valueOf(item.getInfoType()).equals(dynamicBean.id)) {
                    infoTypeString = dynamicBean.province;
                    break;
                }
            }
            if (StringUtils.isStringEmpty(infoTypeString)) {
                infoTypeText.setVisibility(View.GONE);
            } else {
                infoTypeText.setVisibility(View.VISIBLE);
                infoTypeText.setText(infoTypeString);
            }
            //风险等级
            riskLabel.setVisibility(View.GONE);
            if (item.getRiskLevel() != null) {
                riskLabel.setVisibility(View.VISIBLE);
                // Levels are the strings "0" to "3": "3" is high risk, "2" is a warning, "1" is a
                // hint and "0" is good. Each case colours the risk label and the type label alike,
                // and "2" and "3" share one style; any other string hides the risk label.
                switch (item.getRiskLevel()) {
                    case "3":
                        riskLabel.setText("高风险");
                        riskLabel.setTextColor(Color.parseColor("#fff85458"));
                        infoTypeText.setTextColor(Color.parseColor("#fff85458"));
                        riskLabel.setBackgroundResource(R.drawable.text_flag_orange_rect_shape_bg);
                        infoTypeText.setBackgroundResource(R.drawable.text_flag_orange_rect_shape_bg);
                        break;
                    case "1":
                        riskLabel.setText("提示");
                        riskLabel.setTextColor(Color.parseColor("#fff27941"));
                        infoTypeText.setTextColor(Color.parseColor("#fff27941"));
                        riskLabel.setBackgroundResource(R.drawable.text_flag_yellow_rect_shape_bg);
                        infoTypeText.setBackgroundResource(R.drawable.text_flag_yellow_rect_shape_bg);
                        break;
                    case "2":
                        riskLabel.setText("警示");
                        riskLabel.setTextColor(Color.parseColor("#fff85458"));
                        infoTypeText.setTextColor(Color.parseColor("#fff85458"));
                        riskLabel.setBackgroundResource(R.drawable.text_flag_orange_rect_shape_bg);
                        infoTypeText.setBackgroundResource(R.drawable.text_flag_orange_rect_shape_bg);
                        break;
                    case "0":
                        riskLabel.setText("良好");
                        riskLabel.setTextColor(Color.parseColor("#ff0081ec"));
                        infoTypeText.setTextColor(Color.parseColor("#ff0081ec"));
                        riskLabel.setBackgroundResource(R.drawable.text_flag_blue_rect_shape_bg);
                        infoTypeText.setBackgroundResource(R.drawable.text_flag_blue_rect_shape_bg);
                        break;
                    default:
                        riskLabel.setVisibility(View.GONE);
                        break;
                }
            }
            descText.setList(item.getDynamicJSON());
            descText.buildText();
            // The child list starts hidden, and a new layout manager and adapter are set on every
            // bind, so a recycled holder does not carry another entry's children.
            if (item.getCollapseTotal() > 1) {
                childRecycler.setVisibility(View.GONE);
                checkAllText.setVisibility(View.VISIBLE);
                // Vertical scrolling is turned off so the nested list does not scroll on its own
                // inside the outer list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                childRecycler.setLayoutManager(layoutManager);
                RecyclerArrayAdapter<NewDynamicInfoBean> childAdapter = new RecyclerArrayAdapter<NewDynamicInfoBean>(activity) {

                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        return new V8ClaimsDynamicChildItemViewHolder(parent, activity);
                    }

                };
                childRecycler.setAdapter(childAdapter);
                // Children are loaded only on click, and the link hides itself at once, so during
                // one binding the child adapter is filled a single time.
                checkAllText.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onClick(View v) {
                        checkAllText.setVisibility(View.GONE);
                        childRecycler.setVisibility(View.VISIBLE);
                        List<NewDynamicInfoBean> list = new ArrayList<>();
                        // Both branches keep every collapsed event whose row key differs from this
                        // item's; for example, collapsed A, B, C with this item being B gives A
                        // and C. The stream branch runs only on API 24 and up.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            list = item.getCollapseDynamics().stream().filter(bean -> !item.getRowkey().equals(bean.getRowkey())).collect(Collectors.toList());
                        } else {
                            for (NewDynamicInfoBean dynamicInfoBean : item.getCollapseDynamics()) {
                                if (!item.getRowkey().equals(dynamicInfoBean.getRowkey())) {
                                    list.add(dynamicInfoBean);
                                }
                            }
                        }
                        childAdapter.addAll(list);
                    }
                });
                childAdapter.setOnItemClickListener(position -> {
                    // Positions of -1 or less are ignored, and a child without a route does
                    // nothing when tapped.
                    if (position > -1) {
                        if (StringUtils.isStringEmpty(childAdapter.getItem(position).getRoute())) {
                            return;
                        }
                        String isVip;
                        // vipSign "0" is sent as isVip=Y, and any other value as N.
                        if ("0".equals(UserSessionManager.getInstance().getUserInfo().userExt.vipSign)) {
                            isVip = "Y";
                        } else {
                            isVip = "N";
                        }
                        // The detail address joins the child's route with its tn, row key and id,
                        // the session id, the VIP flag and a fixed fromBusiness value as query
                        // parameters.
                        String url = "https://m.lawapp.example/wx-mobile/newMobile/#/" + childAdapter.getItem(position).getRoute() + "?" +
                                "tn=" + childAdapter.getItem(position).getTn() +
                                "&rowkey=" + childAdapter.getItem(position).getRowkey() +
                                "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId +
                                "&dynamicId=" + childAdapter.getItem(position).getId() +
                                "&isVip=" + isVip + "&fromBusiness=dynamic";
                        CommonWebViewActivity.launch(activity, url, "");
                    }
                });
            } else {
                // A single event hides both the link and the child list, so a recycled holder
                // shows neither.
                checkAllText.setVisibility(View.GONE);
                childRecycler.setVisibility(View.GONE);
            }
        }
    }

}
