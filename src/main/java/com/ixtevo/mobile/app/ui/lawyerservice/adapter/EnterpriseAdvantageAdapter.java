/*
 * Binds one court group into a card with a header title, a nested non-scrolling list of at most
 * three court rows, an empty-state text and an "all" view. The "all" view is shown only when more
 * children exist than fit. Each bind creates a new child adapter of EnterpriseAdvantageItemAdapter
 * rows. Clicks on nested rows are forwarded to the card's root layout.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.court.CourtResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.court.ExpandableCourtGroupBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EnterpriseAdvantageAdapter extends BaseViewHolder<ExpandableCourtGroupBean> {

    private Activity activity;
    private EasyRecyclerView recyclerView;
    private TextView titleText, emptyText, allText;
    private RelativeLayout rootLayout;

    public EnterpriseAdvantageAdapter(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_enterprise_advantage);

        this.activity = activity;
        recyclerView =$(R.id.dataRecycler);
        titleText = $(R.id.title);
        emptyText = $(R.id.emptyTv);
        allText = $(R.id.all);
        rootLayout = $(R.id.rl);
    }

    @Override
    public void setData(ExpandableCourtGroupBean data) {
        super.setData(data);

        if (data != null) {
            titleText.setText(data.getHeader());

            // Vertical scrolling is turned off so the nested list doesn't scroll inside the outer
            // list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // A new adapter per bind means children from a previously bound group are never shown.
            RecyclerArrayAdapter adapter = new RecyclerArrayAdapter<CourtResponse.CourtListBean>(activity) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new EnterpriseAdvantageItemAdapter(parent, EnterpriseAdvantageAdapter.this.activity);
                }
            };
            recyclerView.setAdapterWithProgress(adapter);

            // Forward item clicks to the root layout
            adapter.setOnItemClickListener(position -> {
                // The position is ignored; whatever click handler sits on the root layout runs
                // instead.
                rootLayout.performClick();
            });

            // Reset first because the holder may be recycled from an empty group.
            emptyText.setVisibility(View.GONE);
            if (StringUtils.isListEmpty(data.getChildren())) {
                emptyText.setVisibility(View.VISIBLE);
                allText.setVisibility(View.INVISIBLE);
            } else if (data.getChildren().size() > 3) {
                adapter.addAll(data.getChildren().subList(0, 3));
                allText.setVisibility(View.VISIBLE);
            } else {
                adapter.addAll(data.getChildren());
                allText.setVisibility(View.INVISIBLE);
            }
        }
    }
}
