/*
 * Shows the details of one finished entrust apply, identified by the "applyId" intent extra.
 * initView reads that id and attaches the photo grid adapter. initData shows a loading indicator
 * and asks the presenter for the detail. The presenter answers through showApplyEntrustDetail,
 * which fills the text views and turns the comma-separated attachment paths into grid items.
 * Tapping a grid item opens a preview of the photo URLs. The other contract callbacks are empty on
 * this screen. The request in initData uses applyId, so it relies on initView having run first.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.base.adapter.AdapterViewHolder;
import com.ixtevo.mobile.app.base.adapter.PagedListAdapter;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.contract.EntrustContract;
import com.ixtevo.mobile.app.ui.home.presenter.EntrustPresenter;
import com.ixtevo.mobile.app.ui.me.activity.PreviewImageActivity;
import com.ixtevo.mobile.app.ui.me.bean.CluePhotoBean;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.widget.WinhcGridView;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 异地尽调完成页面
 */
public class EntrustCompletedActivity extends BaseActivity<EntrustContract.EntrustPresenter> implements EntrustContract.EntrustView {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.specDemand)
    TextView specDemand;

    @BindView(R.id.gridView)
    WinhcGridView gridView;

    @BindView(R.id.desc)
    TextView desc;

    @BindView(R.id.userName)
    TextView userName;

    @BindView(R.id.mobileNo)
    TextView mobileNo;

    @BindView(R.id.accountName)
    TextView accountName;

    @BindView(R.id.accountNo)
    TextView accountNo;

    @BindView(R.id.openBankName)
    TextView openBankName;

    @BindView(R.id.openType)
    TextView openType;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    private PhotoAdapter photoAdapter;

    /**
     * Falls back to -1 when the intent carries no "applyId" extra, and that value is sent to the
     * presenter unchanged.
     */
    private int applyId;

    /**
     * Same list instance the adapter reads from; it is only cleared and refilled in place, so
     * replacing the reference would leave the adapter showing a stale list.
     */
    private ArrayList<CluePhotoBean> photos = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.activity_apply_entrust_complete_detail;
    }

    @Override
    protected void initData() {
        // The loading indicator is shown before the request so the screen is covered until the
        // detail arrives.
        ProgressHelper.showLoading(this);
        mPresenter.getApplyEntrustDetail(applyId);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("我的异地尽调");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        applyId = getIntent().getIntExtra("applyId", -1);
        // The adapter gets the photos list itself, not a copy, which is why notifyDataSetChanged
        // alone is enough after photos changes.
        photoAdapter = new PhotoAdapter(this, photos, R.layout.item_entrust_photo_layout);
        gridView.setAdapter(photoAdapter);
        gridView.setFocusable(false);
    }


    @OnItemClick(R.id.gridView)
    void onItemClick(int position) {
        // isFastClick returning true means the tap came too soon after the previous one and is
        // ignored.
        if (!ClickThrottle.isFastClick()) {
            List<String> list = new ArrayList<>();
            // Collects only judged photos with a non-empty URL; for attachments "a.jpg,b.jpg" the
            // list holds both URLs and position 1 opens b.jpg.
            for (CluePhotoBean bean : photos) {
                if (bean.isJudgeTag() && !TextUtils.isEmpty(bean.getImgUrl())) {
                    list.add(bean.getImgUrl());
                }
            }
            PreviewImageActivity.start(this, list, position);
        }
    }

    @OnClick({R.id.back2, R.id.ll_title_left})
    public void onViewClicked(View view) {
        if (!ClickThrottle.isFastClick()) {
            // Both the title-bar back area and the back2 view close the screen the same way.
            switch (view.getId()) {
                case R.id.ll_title_left:
                case R.id.back2:
                    finish();
                    break;
            }
        }
    }

    /**
     * Callbacks from the shared entrust contract that this screen has no use for, so they are left
     * empty.
     */
    @Override
    public void onNewApplySuccess(Object result) {

    }

    @Override
    public void onCancelApplySuccess(Object result) {

    }

    @Override
    public void onSaveEmailSuccess(Object bean) {

    }

    @Override
    public void showOssToken(AliOssResponse result) {

    }

    @Override
    public void showEntrustProgress() {

    }

    @Override
    public void showEntrustDetail(EntrustResponseBean.EntrustBean bean) {

    }

    @Override
    public void showEntrustResult(EntrustResponseBean bean) {

    }

    @Override
    public void showPayInfo(PayAliResponse response) {

    }

    @Override
    public void showWinOrder(WinCreateOrderBean bean) {

    }

    @Override
    public void hideEntrustProgress() {

    }

    @Override
    public void showApplyEntrustDetail(EntrustResponseBean.ApplyEntrustBean bean) {
        // A null bean leaves every view as it was.
        if (bean != null) {
            // An empty or null special demand shows fixed placeholder text instead of a blank
            // field.
            specDemand.setText(TextUtils.isEmpty(bean.getSpecDemand()) ? "暂无" : bean.getSpecDemand());
            userName.setText(bean.getUserName());
            mobileNo.setText(bean.getMobileNo());
            accountName.setText(bean.getAccountName());
            // An accountType of "1" shows the enterprise label, any other non-empty value shows
            // the personal label, and an empty or null value shows nothing.
            openType.setText(TextUtils.isEmpty(bean.getAccountType()) ? "" : bean.getAccountType().equals("1") ? "企业" : "个人");
            accountNo.setText(bean.getAccountNo());
            openBankName.setText(bean.getOpenBankName());
            if (!TextUtils.isEmpty(bean.getResultAttach())) {
                // Clearing first means a repeated callback replaces the grid rather than appending
                // duplicates.
                photos.clear();
                // For "x.png,y.png" this adds two photos, each marked judged with an empty second
                // field. String.split drops trailing empty entries, so a trailing comma adds no
                // item.
                for (String path : bean.getResultAttach().split(",")) {
                    photos.add(new CluePhotoBean(path, "", true));
                }
                photoAdapter.notifyDataSetChanged();
            } else {
                // With no attachments the grid is hidden, and nothing in this class shows it
                // again.
                gridView.setVisibility(View.GONE);
            }
            desc.setText(bean.getConsultResult());
        }
    }

    @Override
    public void showMyEntrustDetail(EntrustResponseBean bean) {
    }

    @Override
    public void onFinishEntrustSuccess(Object result) {

    }

    @Override
    public void onSubmitResultSuccess(Object result) {

    }

    @Override
    public void onPublishSuccess(Object result) {

    }

    @Override
    public EntrustContract.EntrustPresenter initPresenter() {
        return new EntrustPresenter(this, this);
    }

    /**
     * Inner, non-static adapter, so it can reach the activity's photos list and photoAdapter field
     * directly while binding each item layout.
     */
    public class PhotoAdapter extends PagedListAdapter<CluePhotoBean> {

        public PhotoAdapter(Context context, List<CluePhotoBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(AdapterViewHolder holder, final CluePhotoBean item) {
            final ImageView deleteImg = (ImageView) holder.findView(R.id.delete_img);
            final FrameLayout contentLayout = (FrameLayout) holder.findView(R.id.content_layout);
            final ImageView bgImg = (ImageView) holder.findView(R.id.bg_img);

            // Removes the item at the holder's current position from the shared photos list, then
            // refreshes the grid on the UI thread.
            deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photos.remove(holder.getPosition());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            photoAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
            // Judged items load their URL with 6-pixel rounded corners, resized to 78 by 78
            // pixels, and show the image in place of the content layout.
            if (item.isJudgeTag()) {
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6))
                        .override(78, 78);
                Glide.with(EntrustCompletedActivity.this).load(item.getImgUrl()).apply(options).into(bgImg);
                contentLayout.setVisibility(View.GONE);
                bgImg.setVisibility(View.VISIBLE);
                deleteImg.setVisibility(View.GONE);
            } else {
                // Non-judged items show the content layout instead; the delete icon is hidden in
                // both branches.
                deleteImg.setVisibility(View.GONE);
                bgImg.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
            }
        }
    }

}
