/*
 * Shows the medals a lawyer has earned on a share page and shares the whole page as one image. The
 * avatar and name come from the session user, and the medal list comes from loadMedalData, which
 * initData starts. The received medals are reduced to those with status 1, which then fill either
 * a single-medal block or a three-column grid. The WeChat and Moments buttons go through
 * shareWithPermission to shareLongImage. shareLongImage draws the scroll view's content into the
 * shareBitmap field and passes that bitmap to ShareUtils.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.enums.LegalServiceEnums;
import com.ixtevo.mobile.app.ui.me.bean.LawyerDataResp;
import com.ixtevo.mobile.app.ui.me.bean.MedalRecordBean;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.share.ShareListener;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.HttpClientManager;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.core.presenter.IBasePresenter;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.TextViewHelper;
import com.ruffian.library.widget.RTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ShareMedalAcy extends BaseActivity {

    @BindView(com.netease.nim.uikit.R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.lawyerName)
    TextView lawyerName;
    @BindView(R.id.numTv)
    TextView numTv;
    @BindView(R.id.rl_single)
    RelativeLayout rl_single;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.qrIv)
    ImageView qrIv;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.flagRecycler)
    RecyclerView flagRecycler;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    private String lawyerId;//律师id
    /**
     * Created with no data in initFlagAdapter; loadMedalData fills it only when more than one
     * medal survives the status filter.
     */
    private BaseQuickAdapter flagAdapter;
    /**
     * Written inside the map step of shareLongImage and read in its subscriber; each share
     * replaces it with a new bitmap.
     */
    private Bitmap shareBitmap;

    @Override
    protected int initContentView() {
        return R.layout.acy_share_medal;
    }

    @Override
    protected void initView() {
        // Must run before any bound field is touched, because the generated binding class is what
        // assigns those fields.
        ButterKnife.bind(this);

        // Passed as the first argument of getLawyerData; it is null when the starting intent has
        // no "lawyerId" extra.
        lawyerId = getIntent().getStringExtra("lawyerId");

        //头像
        ImageLoader2.loadImageWithDefaultPlaceholder(this,
                UserSessionManager.getInstance().getUserInfo().avatar, avatar);
        //律师名称
        lawyerName.setText(UserSessionManager.getInstance().getUserInfo().userName + " 律师");

        initFlagAdapter();
    }

    /**
     * 初始化多徽章列表
     */
    private void initFlagAdapter() {
        // Vertical scrolling is turned off so that the outer NestedScrollView does all the
        // scrolling, and the grid's rows sit inside the content that shareLongImage measures and
        // draws.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        flagRecycler.setLayoutManager(gridLayoutManager);

        // Each row shows the medal name looked up by type, the medal picture with a default
        // drawable, and a count badge.
        flagAdapter = new BaseQuickAdapter<MedalRecordBean, BaseViewHolder>(R.layout.item_share_medal, null) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MedalRecordBean item) {
                helper.setText(R.id.desc, LegalServiceEnums.MedalEnum.get(item.getMedalType()));

                ImageView icon = helper.getView(R.id.icon);
                ImageLoader2.loadImage(ShareMedalAcy.this, item.getPic(), icon, R.drawable.icon_medal_default);

                RTextView counts = helper.getView(R.id.counts);
                // The badge appears only for a positive startNum. The merged type-1 entry built in
                // loadMedalData carries its count here, so two such medals show "2".
                if (item.getStartNum() > 0) {
                    counts.setText(item.getStartNum() + "");
                    counts.setVisibility(View.VISIBLE);
                } else {
                    counts.setVisibility(View.GONE);
                }
            }
        };
        flagRecycler.setAdapter(flagAdapter);
    }

    /**
     * 加载律师勋章列表数据
     */
    private void loadMedalData() {
        // The second argument is fixed at 0, and the result arrives through singleIoToMain. The
        // empty null-data and failure callbacks leave every view in its layout state.
        HttpClientManager.getInstance().getService(ApiService.class)
                .getLawyerData(lawyerId, 0)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LawyerDataResp>() {
                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {

                    }

                    @Override
                    public void onDataCallback(LawyerDataResp data) {
                        // A null response stops here without touching any view.
                        if (StringUtils.isNull(data)) {
                            return;
                        }
                        List<MedalRecordBean> tempList = new ArrayList<>();
                        //筛选出状态为1的勋章
                        for (MedalRecordBean item : data.getMedalList()) {
                            if (item.getMedalStatus() == 1) {
                                tempList.add(item);
                            }
                        }
                        // With no status-1 medals, both the single block and the grid are hidden
                        // and the count text is left unset.
                        if (StringUtils.isListEmpty(tempList)) {
                            //隐藏勋章
                            rl_single.setVisibility(View.GONE);
                            flagRecycler.setVisibility(View.GONE);
                            return;
                        }

                        // Type-1 medals are counted into pro and kept out of renderList. For
                        // example, types [1, 2, 1, 3] give pro = 2 and renderList [2, 3], which
                        // becomes [merged type 1 with startNum 2, 2, 3] below.
                        List<MedalRecordBean> renderList = new ArrayList<>();
                        int pro = 0;
                        MedalRecordBean firstPro = null;
                        for (MedalRecordBean m : tempList) {
                            if (m.getMedalType() == 1) {
                                if (firstPro == null) {
                                    firstPro = m;
                                }
                                pro++;
                            } else {
                                renderList.add(m);
                            }
                        }
                        //类型为1的勋章合并为一个，放在最前面展示
                        if (pro > 0) {
                            // firstPro cannot be null here, because pro > 0 means at least one
                            // type-1 medal set it; its picture stands for the merged entry.
                            MedalRecordBean medalRecordBean = new MedalRecordBean();
                            medalRecordBean.setMedalStatus(1);
                            medalRecordBean.setMedalType(1);
                            medalRecordBean.setPic(firstPro.getPic());
                            medalRecordBean.setStartNum(pro);
                            medalRecordBean.setPrivilege("月度之星");
                            renderList.add(0, medalRecordBean);
                        }

                        //显示已获得的勋章数
                        TextViewHelper.highlightSubstring(numTv, "已获得" + tempList.size() + "枚勋章",
                                tempList.size() + "", getResources().getColor(R.color.color_e4bf99), 1.1f);

                        // The choice uses tempList, not renderList. Two type-1 medals merge into
                        // one grid entry, yet they still take the grid branch because tempList
                        // holds two items.
                        if (tempList.size() == 1) {
                            //单个勋章
                            rl_single.setVisibility(View.VISIBLE);
                            ImageLoader2.loadImage(ShareMedalAcy.this, tempList.get(0).getPic(), icon, R.drawable.icon_medal_default);

                            desc.setText(LegalServiceEnums.MedalEnum.get(tempList.get(0).getMedalType()));

                            flagRecycler.setVisibility(View.GONE);

                        } else {
                            // Replaces the adapter's whole list with the merged and ordered
                            // renderList.
                            flagAdapter.setNewData(renderList);

                            rl_single.setVisibility(View.GONE);
                            flagRecycler.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
        loadMedalData();
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }



    /**
     * Invoked through the debounced listeners that the binding class puts on the wx and pyq views.
     */
    @OnClick({R.id.wx, R.id.pyq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wx:
                shareWithPermission(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.pyq:
                shareWithPermission(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            default:
                break;
        }
    }

    public void shareWithPermission(SHARE_MEDIA platform){
        // Storage permission is requested only above API 22; on older devices shareLongImage runs
        // directly. Otherwise shareLongImage is handed to checkPermission as the action, with the
        // rationale text.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            checkPermission(() -> shareLongImage(platform), "保存长图，需允许青禾APP获取文件存储使用权限",
                    UserStatusHelper.STORAGE_PERMISSIONS);
        }else{
            shareLongImage(platform);
        }
    }
    /**
     * 微信保存长图
     */
    private void shareLongImage(SHARE_MEDIA SHARE_MEDIA) {
        ProgressHelper.showLoading(this);

        // The heights of the scroll view's children are summed so that the image covers the full
        // content, not just the visible viewport.
        int scrollViewHeight = 0;
        for (int i = 0; i < nestedScrollView.getChildCount(); i++) {
            View childAt = nestedScrollView.getChildAt(i);
            scrollViewHeight += childAt.getHeight();
        }
        int finalScrollViewHeight = scrollViewHeight;

        // The view is drawn into the bitmap on the main thread, and the result is shared there.
        Observable.just(nestedScrollView)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(scrollView -> {
                    // The width is the scroll view's width, and the height is capped at 6000 px,
                    // so content 7200 px tall is cut to its top 6000 px. A height of 0 makes
                    // createBitmap throw, and the error consumer then only dismisses the progress
                    // dialog. RGB_565 stores no alpha channel.
                    shareBitmap = Bitmap.createBitmap(scrollView.getWidth(),
                            finalScrollViewHeight > 6000 ? 6000 : finalScrollViewHeight, Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(shareBitmap);
                    scrollView.draw(canvas);
                    return canvas;
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(canvas -> {
                    // The progress dialog is dismissed on both the success path and the error
                    // path.
                    ProgressHelper.dismiss();
                    if (shareBitmap == null) {
                        return;
                    }

                    // The same bitmap serves as both the image and its thumbnail, compressed by
                    // quality in PNG format.
                    UMImage image = new UMImage(this, shareBitmap);//bitmap文件
                    UMImage thumb = new UMImage(this, shareBitmap);
                    image.setThumb(thumb);
                    image.compressStyle = UMImage.CompressStyle.QUALITY;
                    image.compressFormat = Bitmap.CompressFormat.PNG;

                    // The platform passed in decides whether the image goes to WeChat or to
                    // Moments.
                    ShareUtils.shareUMImage(this, SHARE_MEDIA, new
                            ShareListener(this), image);

                }, throwable -> ProgressHelper.dismiss());
    }
}
