/*
 * Binds one dynamic entry into a row with a time, a type tag and a rich description built from the
 * entry's JSON pieces. When the entry stands for more than one collapsed dynamic, the row also
 * carries a nested non-scrolling list that stays hidden behind a "check all" view. Tapping that
 * view fills the list with the collapsed entries other than this row's own. Tapping a nested entry
 * that has a route opens it in CommonWebViewActivity, using the current session from
 * UserSessionManager.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.adapter.V8ClaimsDynamicChildItemViewHolder;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.SuperClickAndColorTextView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.session.UserSessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DynamicItemViewHolder extends BaseViewHolder<NewDynamicInfoBean> {

    private Activity activity;
    private TextView timeView;
    private TextView tagView;
    private SuperClickAndColorTextView descView;
    private TextView checkAllView;

    private RecyclerView recyclerView;

    public DynamicItemViewHolder(ViewGroup itemView, Activity activity) {
        super(itemView, R.layout.item_enterprise_dynamic_layout);

        this.activity = activity;
        timeView = $(R.id.tv_time);
        tagView = $(R.id.tv_tag);
        descView = $(R.id.rtaDesc);
        recyclerView = $(R.id.item);
        checkAllView = $(R.id.checkAllDynamic);
    }

    @Override
    public void setData(NewDynamicInfoBean dynamicInfo) {
        super.setData(dynamicInfo);
        if (dynamicInfo != null) {
            if (!TextUtils.isEmpty(dynamicInfo.getDynamicTime())) {
                timeView.setText(dynamicInfo.getDynamicTime());
            } else {
                timeView.setText("未知");
            }
            tagView.setText(dynamicInfo.getInfoTypeDesc());
            // The list must be set before buildText, which renders the description from it.
            descView.setList(dynamicInfo.getDynamicJSON());
            descView.buildText();

            // A collapse total above 1 means sibling dynamics exist. The nested list starts hidden
            // with the "check all" trigger shown, and the else branch resets both views for
            // recycled holders.
            if (dynamicInfo.getCollapseTotal() > 1) {
                recyclerView.setVisibility(View.GONE);
                checkAllView.setVisibility(View.VISIBLE);

                // Vertical scrolling is turned off so the nested list doesn't scroll on its own
                // inside the outer list.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                recyclerView.setLayoutManager(linearLayoutManager);
                // A fresh, empty adapter is built on each bind, so items appended before recycling
                // are not carried over to the next entry.
                RecyclerArrayAdapter adapter = new RecyclerArrayAdapter<NewDynamicInfoBean>(activity) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        return new V8ClaimsDynamicChildItemViewHolder(parent, DynamicItemViewHolder.this.activity);
                    }
                };
                recyclerView.setAdapter(adapter);

                checkAllView.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onClick(View v) {
                        checkAllView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        // Keeps every collapsed dynamic except the one already shown in this row,
                        // matched by rowkey. The stream branch (API N and above) and the loop give
                        // the same list.
                        List<NewDynamicInfoBean> list = new ArrayList<>();
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            list = dynamicInfo.getCollapseDynamics().stream().filter(e -> !dynamicInfo.getRowkey().equals(e.getRowkey())).collect(Collectors.toList());
                        } else {
                            for (NewDynamicInfoBean e : dynamicInfo.getCollapseDynamics()) {
                                if (!dynamicInfo.getRowkey().equals(e.getRowkey()))
                                    list.add(e);
                            }
                        }
                        adapter.addAll(list);
                    }
                });

                // A position of -1 and entries with an empty route are ignored.
                adapter.setOnItemClickListener(position -> {
                    if (position > -1) {
                        if (StringUtils.isStringEmpty(((NewDynamicInfoBean)adapter.getItem(position)).getRoute()))
                            return;

                        // A vipSign of "0" becomes "Y", and any other value becomes "N".
                        String isVip = "0".equals(UserSessionManager.getInstance().getUserInfo().userExt.vipSign) ? "Y" : "N";
                        // The page address is the fixed base plus the entry's route, with query
                        // parameters for tn, rowkey, session id, dynamic id, the vip flag and a
                        // fixed source marker.
                        String url = "https://m.service.example/wx-mobile/newMobile/#/" + ((NewDynamicInfoBean)adapter.getItem(position)).getRoute() + "?tn=" + ((NewDynamicInfoBean)adapter.getItem(position)).getTn() + "&rowkey=" + ((NewDynamicInfoBean)adapter.getItem(position)).getRowkey() + "&sessionId="
                                + UserSessionManager.getInstance().getUserInfo().sessionId + "&dynamicId=" + ((NewDynamicInfoBean)adapter.getItem(position)).getId() + "&isVip=" + isVip + "&fromBusiness=dynamic";
                        CommonWebViewActivity.launch(activity, url, "");
                    }
                });
            } else {
                checkAllView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
