/*
 * Shows a three-column grid of image URLs passed in through the "imgUrl" intent extra, and lets
 * the user open one in a full-screen preview or delete one. A delete sends a remote request to
 * remove the stored file and drops the item from the adapter. It then writes the remaining list
 * into a static list on AddNotesActivity or AddTiXingNotesActivity, chosen by the "type" extra.
 * initView builds the adapter and reads the type. initData fills the adapter, so it needs initView
 * to have run first.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.SimpleObserver;
import com.ixtevo.mobile.app.ui.home.adapter.lawyerwork.WorkPlaceImgViewHolder;
import com.ixtevo.mobile.app.ui.home.request.DepositBuild;
import com.ixtevo.mobile.app.ui.me.activity.PreviewImageActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;

public class UploadedImgActivity extends BaseActivity implements WorkPlaceImgViewHolder.OnImgDeleteListener {

    @BindView(R.id.imgRecycler)
    EasyRecyclerView imgRecycler;

    private RecyclerArrayAdapter<String> adapter;
    private int sourceType;

    private void initImgRecycler() {
        // Vertical scrolling is turned off, so the recycler does not scroll the grid by itself.
        imgRecycler.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // This activity is passed twice: once as the context and once as the delete
                // listener that receives onDelete.
                return new WorkPlaceImgViewHolder(parent, UploadedImgActivity.this,
                        UploadedImgActivity.this, true);
            }
        };
        imgRecycler.setAdapter(adapter);
        //预览大图
        adapter.setOnItemClickListener(position -> {
            // A position of -1 means no valid item was hit, so there is nothing to preview.
            if (-1 == position) {
                return;
            }
            // Quick repeated taps are ignored, so the preview is not opened twice.
            if (ClickThrottle.isFastClick()) {
                return;
            }
            // The whole list and the tapped index are passed, so the preview starts on the chosen
            // image and can page through the others.
            PreviewImageActivity.start(UploadedImgActivity.this, adapter.getAllData(), position);
        });
    }


    @Override
    public void onDelete(int position, String url) {
        // Removing the fixed host prefix leaves the storage object path; a URL without that prefix
        // is passed on unchanged.
        String ossPath=url.replace("https://oss.lawapp.example/","");
        // The delete result is ignored, and the local list is updated at once whether or not the
        // remote delete succeeds.
        new DepositBuild().deleteOssFile(ossPath)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new SimpleObserver() {});
        if (adapter != null) {
            adapter.remove(position);
            // Type 1 updates AddNotesActivity and type 2 updates AddTiXingNotesActivity. The
            // default of -1, or any other value, updates neither list.
            if (sourceType == 1) {
                AddNotesActivity.urls = (ArrayList<String>) adapter.getAllData();
            } else if (sourceType == 2) {
                AddTiXingNotesActivity.picUrls = (ArrayList<String>) adapter.getAllData();
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        ArrayList<String> imgUrl = getIntent().getStringArrayListExtra("imgUrl");
        // A null or empty list adds nothing, and the grid stays empty.
        if (!StringUtils.isListEmpty(imgUrl)) {
            adapter.addAll(imgUrl);
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initImgRecycler();
        // A missing "type" extra gives -1, so deletes do not update either caller's list.
        sourceType = getIntent().getIntExtra("type", -1);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_uploaded_img;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @OnClick(R.id.tv_close)
    public void onViewClicked() {
        finish();
    }
}
