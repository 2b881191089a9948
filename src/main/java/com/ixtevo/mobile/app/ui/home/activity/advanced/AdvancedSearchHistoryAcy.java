/*
 * Shows the user's saved advanced-search templates and lets them replay, rename, delete or clear
 * them. initView binds the views, builds the list adapter, wires clicks, then fetches the template
 * count for the title and the list itself. Each server call goes through ApiService, runs on IO
 * with results on the main thread via singleIoToMain, and is tied to the screen's life by
 * bindToLife. Delete reloads both list and count, while clear-all empties the list locally.
 * Tapping a row parses its stored JSON into a search request and opens the result screen with it.
 */
package com.ixtevo.mobile.app.ui.home.activity.advanced;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvHistoryReq;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvHistoryRes;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedSearchRequestBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.dialog.AdvNameDialog;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.DialogHelper;
import com.minevan.base.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class AdvancedSearchHistoryAcy extends BaseActivity {

    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    /**
     * Created in initView; every callback here uses it, so none may run before initView.
     */
    BaseQuickAdapter<AdvHistoryRes, BaseViewHolder> adapter;

    /**
     * 删除模板
     *
     * @param id 模板 id
     */
    private void deleteTemplate(Integer id) {
        // Closes the confirmation dialog that led here before the request starts.
        DialogHelper.dismissDialog();
        HttpClientManager.getInstance()
                .getService(ApiService.class)
                .deleteSearchHistoryItem(id)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean data) {
                        // Only a true result reloads, and both list and title count are refetched
                        // because a delete changes both; false leaves the screen as it was.
                        if (data) {
                            // 刷新列表
                            loadHistory();
                            // 重新加载模板数量
                            loadTemplateCount();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }

                    // A failure leaves the current list and title untouched.
                    @Override
                    public void onFailure(Throwable error, String msg) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    /**
     * 清空所有模板
     */
    private void resetTemplate() {
        HttpClientManager.getInstance()
                .getService(ApiService.class)
                .clearSearchHistory()
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean data) {
                        if (data) {
                            // On success the title drops its count and the list is emptied locally
                            // instead of being fetched again.
                            topBar.setTv_middle("我的模板");
                            // 更新列表
                            adapter.replaceData(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(Throwable error, String msg) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    /**
     * 加载搜索历史
     */
    final void loadHistory() {
        HttpClientManager.getInstance()
                .getService(ApiService.class)
                .getAdvancedSearchHistory()
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<List<AdvHistoryRes>>() {
                    @Override
                    public void onDataCallback(List<AdvHistoryRes> data) {
                        // A null or empty result goes through replaceData with a fresh list so the
                        // adapter shows its empty view; otherwise the server list becomes the
                        // adapter data.
                        if (StringUtils.isListEmpty(data)) {
                            adapter.replaceData(new ArrayList<>());
                        } else {
                            adapter.setNewData(data);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(Throwable error, String msg) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    /**
     * 加载模板总数量
     */
    private void loadTemplateCount() {
        HttpClientManager.getInstance()
                .getService(ApiService.class)
                .getHistoryTotal()
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<Integer>() {
                    @Override
                    public void onDataCallback(Integer data) {
                        // A count of 3 gives "我的模板(3)"; null, 0 or a negative count, and a null
                        // response, give the plain title.
                        if (StringUtils.isNotNull((Object) data) && data > 0) {
                            topBar.setTv_middle("我的模板(" + data + ")");
                        } else {
                            topBar.setTv_middle("我的模板");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(Throwable error, String msg) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                        topBar.setTv_middle("我的模板");
                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initView() {
        // Must come first: topBar and rcv are only set after binding, and both are used right
        // below.
        ButterKnife.bind(this);

        // 设置顶部标题栏点击事件
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View v) {
                super.onViewHidden(v);
                // 清空模板
                resetTemplate();
            }
        });
        rcv.setLayoutManager(new LinearLayoutManager(this));
        // A fully transparent 12dp divider only adds spacing between rows, and
        // setDrawLastItem(false) leaves no gap after the last row.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        dividerDecoration.setDrawLastItem(false);
        rcv.addItemDecoration(dividerDecoration);
        adapter = new BaseQuickAdapter<AdvHistoryRes, BaseViewHolder>(R.layout.item_advanced_search_his) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, AdvHistoryRes item) {
                // Shows the alias and the creation time reformatted through DateUtils into the
                // given pattern.
                helper.setText(R.id.adv_tv_name, item.getAlias()).setText(butterknife.R.id.time, DateUtils.convertDateTimeFormat(item.getTimeCreated(), "yyyy-MM-dd HH:mm:ss"));
                TextView textView = helper.getView(R.id.condition);
                String displayInfo = item.getDisplayInfo();
                // The condition line appears only when displayInfo is non-empty and not "-";
                // INVISIBLE rather than GONE keeps its space, so all rows keep the same height.
                if (!StringUtils.isStringEmpty(displayInfo) && !"-".equals(displayInfo)) {
                    textView.setVisibility(View.VISIBLE);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("筛选条件：" + displayInfo);
                    // The span covers indexes 0 to 5, the five characters of "筛选条件：", so only that
                    // label takes the grey colour and the conditions keep the default.
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#64696E")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(builder);
                } else {
                    textView.setVisibility(View.INVISIBLE);
                }
                // Taps on the name and the delete icon go to the child-click listener; taps
                // elsewhere on the row go to the item-click listener.
                helper.addOnClickListener(R.id.adv_tv_name, R.id.adv_iv_delete);
            }
        };
        rcv.setAdapter(adapter);
        // The layout is inflated without a parent and then handed to the adapter, which shows it
        // while the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.case_center_empty_layout, null);
        TextView emptyDesc = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        emptyDesc.setText("暂无搜索记录");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // historyInfo holds the saved search as JSON; it is parsed back into an
                // AdvancedSearchRequestBean and passed under the key "data", so the result screen
                // reruns that search.
                AdvancedSearchRequestBean searchRequestBean = JsonUtils.getGson().fromJson(AdvancedSearchHistoryAcy.this.adapter.getItem(position).getHistoryInfo(), new TypeToken<AdvancedSearchRequestBean>() {
                }.getType());
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", searchRequestBean);
                readyGo(AdvancedSearchResultAcy.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read once here and captured, so the confirm and rename callbacks
                // that run later still use this row's id.
                AdvHistoryRes item = AdvancedSearchHistoryAcy.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.adv_iv_delete:
                        DialogHelper.showStyledConfirmDialog(AdvancedSearchHistoryAcy.this, "确定要删除此模板吗？", "删除后不可恢复", "确定删除", "取消", Color.parseColor("#919498"), Color.parseColor("#1775FF"), false, false, new DialogHelper.OnConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                // deleteTemplate closes the dialog itself before sending the
                                // request.
                                deleteTemplate(item.getId());
                            }
                        });
                        break;
                    case R.id.adv_tv_name:
                        // 保存模板
                        AdvNameDialog templateNameDialog = new AdvNameDialog(AdvancedSearchHistoryAcy.this, "保存模板",
                                name -> {
                                    AdvHistoryReq req = new AdvHistoryReq();
                                    req.setAlias(name);
                                    req.setId(item.getId());
                                    HttpClientManager.getInstance()
                                            .getService(ApiService.class)
                                            .renameSearchHistory(req)
                                            .compose(RxTransformers.singleIoToMain())
                                            .compose(bindToLife())
                                            .subscribe(new UpdateTemplateCallback(AdvancedSearchHistoryAcy.this));
                                });
                        templateNameDialog.show();
                        break;
                }
            }
        });
        // 加载模板数量
        loadTemplateCount();
        // 加载搜索历史
        loadHistory();
    }

    @Override
    protected int initContentView() {
        return R.layout.acy_advanced_search_history;
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter is used; all server calls are made directly from this activity.
        return null;
    }
}
