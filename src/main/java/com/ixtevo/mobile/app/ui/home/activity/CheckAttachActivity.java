/*
 * Shows a read-only list of attachments and a description passed in by intent, with no presenter
 * behind it. initView binds the views and builds the recycler and adapter. initData then splits
 * the comma-separated "resultAttach" extra into CaseAttachmentBean items and fills in the "desc"
 * text. The only action is the back arrow.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAttachmentBean;
import com.ixtevo.mobile.app.ui.home.adapter.EntrustAttachItemViewHolder;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.Logger2;

import java.util.ArrayList;

public class CheckAttachActivity extends BaseActivity {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.desc)
    TextView descTv;
    @BindView(R.id.recycler)
    EasyRecyclerView recycler;

    /**
     * Created in initRecycler and filled in initData, so initView must run before initData.
     */
    private RecyclerArrayAdapter<CaseAttachmentBean> adapter;


    private void initRecycler() {
        // The layout manager reports that it cannot scroll vertically, so the list does not scroll
        // by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler.setLayoutManager(linearLayoutManager);
        adapter = new RecyclerArrayAdapter<CaseAttachmentBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new EntrustAttachItemViewHolder(parent, CheckAttachActivity.this);
            }
        };
        // The adapter is set with EasyRecyclerView's progress-aware setter rather than a plain
        // setAdapter.
        recycler.setAdapterWithProgress(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        String file = getIntent().getStringExtra("resultAttach");
        String desc = getIntent().getStringExtra("desc");
        Logger2.error(file);
        // A null or empty "resultAttach" extra adds no items.
        if (!TextUtils.isEmpty(file)) {
            // Each comma-separated entry becomes one item, with the full entry kept as its path
            // and the text after the last '/' as its name. For "a/b/c.pdf,d.png" that gives
            // "c.pdf" and "d.png"; when an entry has no '/', lastIndexOf returns -1 and +1 gives
            // 0, so the whole entry is the name.
            String fileName[] = file.split(",");
            ArrayList<CaseAttachmentBean> attachList = new ArrayList<>();
            for (int i = 0; i < fileName.length; i++) {
                attachList.add(new CaseAttachmentBean("",fileName[i].substring(fileName[i].lastIndexOf("/") + 1),0,"",fileName[i],"",""));
            }
            adapter.addAll(attachList);
        }
        // A null or empty description is shown as an empty string.
        if (TextUtils.isEmpty(desc)) {
            descTv.setText("");
        } else {
            descTv.setText(desc);
        }

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("查看承接信息");
        initRecycler();
    }

    /**
     * No presenter: this screen only shows the intent data.
     */
    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_check_attach;
    }

    /**
     * Bound only to the back arrow; other ids fall through the switch and do nothing.
     */
    @OnClick(R.id.iv_title_left)
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            default:
        }
    }
}
