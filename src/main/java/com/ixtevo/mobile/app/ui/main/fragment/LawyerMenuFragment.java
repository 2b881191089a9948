/*
 * Each page reads and parses the whole menu asset, then keeps only its own slice, from position ×
 * PAGE_SIZE up to PAGE_SIZE more items. newInstance stores the type, which picks the asset, and
 * the position, which picks the slice. The five-column grid lays a full page out in two rows, and
 * taps pass a click throttle before the menu entry opens.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.adapter.IndexServiceItemV2ViewHolder;
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.MenuEntity;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.core.presenter.IBasePresenter;
import com.minevan.base.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the home screen's menu pager (FragmentAdapter): the service menus of the lawyer (type
 * 0, asset "legalMenuList") or user home (type 1, asset "menulist"), ten to a page, five a row;
 * a tap opens the menu's entry.
 */
public class LawyerMenuFragment extends BaseFragment<IBasePresenter> {
    /**
     * Menus per page; changing it shifts the slice that every page position shows.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.serviceRecyclerView)
    EasyRecyclerView serviceRecyclerView;

    public static LawyerMenuFragment newInstance(int type, int position) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("position", position);
        LawyerMenuFragment fragment = new LawyerMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lawyer_menu;
    }

    @Override
    public IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        serviceRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        RecyclerArrayAdapter<MenuEntity> adapter = new RecyclerArrayAdapter<MenuEntity>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new IndexServiceItemV2ViewHolder(parent, getActivity());
            }
        };
        serviceRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            // Drops fast repeated taps, and taps arriving after the fragment has lost its
            // activity, since getActivity is null once it is detached.
            if (!ClickThrottle.isFastClick() && getActivity() != null) {
                AppHelper.openMenuEntry(getActivity(), adapter.getItem(position));
            }
        });
        String json = JsonUtils.readAssetFile(getActivity(), getArguments().getInt("type") == 0 ? "legalMenuList" : "menulist");
        // Empty or null asset text leaves the page empty instead of being parsed.
        if (!TextUtils.isEmpty(json)) {
            List<MenuEntity> menus = JsonUtils.getGson().fromJson(json, new TypeToken<ArrayList<MenuEntity>>() {
            }.getType());
            // Start of this page's slice: position 1 gives 10, so that page shows items 10 to 19.
            int from = getArguments().getInt("position") * PAGE_SIZE;
            // A page past the end adds nothing; for example, position 2 with 15 menus starts at
            // 20. Math.min trims the last page, so position 1 with 15 menus shows items 10 to 14.
            if (from < menus.size()) {
                adapter.addAll(menus.subList(from, Math.min(from + PAGE_SIZE, menus.size())));
            }
        }
    }
}
