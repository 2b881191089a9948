/*
 * A company picker. The keyboard's search action sends the trimmed text, the reply fills a
 * one-line list of names, and tapping a row returns that name and closes the screen. Only the
 * first page of up to 20 results is ever requested, and each new search replaces the list instead
 * of adding to it.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedSearchRequestBean;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;

/**
 * Picks the company a note relates to: searches companies by name and returns the tapped one's
 * name as "compName" (RESULT_OK).
 */
public class AddRelateCompanyActivity extends BaseActivity<ActivityListener> {

    private EditText edKey;
    /**
     * Built in initView, where taps read from it, and refilled by each search reply through
     * setNewData.
     */
    private BaseQuickAdapter<EciBean.ResultBean, BaseViewHolder> adapter;

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_add_relate_company;
    }

    @Override
    protected void initView() {
        edKey = findViewById(R.id.edKey);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // simple_list_item_1 holds a single TextView with id android.R.id.text1, which convert
        // fills with the company name.
        adapter = new BaseQuickAdapter<EciBean.ResultBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, EciBean.ResultBean item) {
                helper.setText(android.R.id.text1, item.getName());
            }
        };
        recyclerView.setAdapter(adapter);
        // position indexes the adapter's current data, so the name returned always comes from the
        // latest search result.
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent data = new Intent();
            data.putExtra("compName", adapter.getItem(position).getName());
            setResult(RESULT_OK, data);
            finish();
        });
        // Only the search action is handled and consumed by returning true; any other action
        // returns false and is left to the default handling.
        edKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(edKey.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    private void search(String keyword) {
        // A blank entry never reaches the server: the trim in the listener turns "  " into "",
        // which stops here.
        if (keyword.isEmpty()) {
            return;
        }
        showKeyboard(false);
        AdvancedSearchRequestBean request = new AdvancedSearchRequestBean();
        request.setCompanyName(keyword);
        // Always page 1 with 20 rows; there is no call for further pages.
        request.setPageNum(1);
        request.setPageSize(20);
        // The request goes through RxTransformers.singleIoToMain and bindToLife before
        // subscribing. Each reply then replaces the list's data.
        HttpClientManager.getInstance().create(ApiService.class).queryCompanyInfoV2(request)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<BaseBodyBean<EciBean.ResultBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<EciBean.ResultBean> body) {
                        // A null body clears the list, the same as onNullDataCallBack does.
                        adapter.setNewData(body == null ? null : body.getDataList());
                    }

                    @Override
                    public void onNullDataCallBack() {
                        adapter.setNewData(null);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorCode) {
                        // On failure the previous results stay in the list; only the network error
                        // is shown.
                        showNetWorkError();
                    }
                });
    }
}
