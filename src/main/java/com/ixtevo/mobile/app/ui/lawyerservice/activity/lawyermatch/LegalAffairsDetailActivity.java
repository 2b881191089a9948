/*
 * Shows a legal-affairs profile page for the user whose id arrives in the "userId" intent extra.
 * initData sets the tab labels and calls loadDetail, and the network result goes to bindDetail,
 * which fills the header, intro and tags and builds the question/answer ViewPager. A collapsing
 * AppBar sets the title bar's opacity and stores its behavior in appBarBehavior, which the share
 * button uses to expand the header first. After sharing starts, a LongBitmapBean event runs the
 * storage-permission check and then createLongPoster, which renders cl_content plus a footer into
 * a PNG and opens LongBitmapShareActivity with the file path. An AdvFiledReps event reloads the
 * profile.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.base.adapter.CommonFragmentPagerAdapter;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.LongBitmapShareActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit.EditLawyerHomePageActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LongBitmapBean;
import com.ixtevo.mobile.app.ui.lawyerservice.fragment.AnswerExpertFragment;
import com.ixtevo.mobile.app.ui.lawyerservice.fragment.AskExpertFragment;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.BitmapUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.ImageUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.ShareAndBitmapDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile screen with no presenter; all loading, binding and poster rendering happen in the
 * activity itself, so its fields are shared by the network callback, the EventBus handlers and the
 * poster pipeline.
 */
public class LegalAffairsDetailActivity extends BaseActivity {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title_bar)
    View rl_title_bar;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.tab_text)
    TextView tab_text;
    @BindView(R.id.indicator)
    View indicator;
    @BindView(R.id.tab_text_2)
    TextView tab_text2;
    @BindView(R.id.indicator2)
    View indicator2;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.ll_personalIntro)
    LinearLayout ll_personalIntro;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.ll_tab_1)
    LinearLayout ll_tab_1;
    @BindView(R.id.ll_tab_2)
    LinearLayout ll_tab_2;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.isAuthen)
    ImageView isAuthenIV;
    @BindView(R.id.tl_root)
    RelativeLayout tl_root;
    @BindView(R.id.cl_content)
    CoordinatorLayout cl_content;
    @BindView(R.id.lawyerName)
    TextView lawyerNameTV;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.duty)
    TextView duty;
    @BindView(R.id.personalIntro)
    TextView personalIntro;
    @BindView(R.id.shangChangTagFlow)
    TagFlowLayout shangChangTagFlow;


    /**
     * Id of the profile being shown, read once from the intent; it is compared with the session
     * user's id to pick "my" versus "TA's" labels and to show the edit button.
     */
    private String userId;
    private LawyerServiceBuild lawyerServiceBuild;
    /**
     * Last response passed to bindDetail, stored even when null, so the detail button does nothing
     * until a non-null profile has loaded.
     */
    private LawyerMatchDetailReps lawyerDetail;
    private CommonFragmentPagerAdapter pagerAdapter;
    /**
     * Filled once in initData before any response arrives; the pager adapter and the offscreen
     * page limit both read this list, so it must hold both titles before initViewPager runs.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> tabFragments = new ArrayList<>();
    /**
     * Written on the main thread in createLongPoster and read later on the io thread when the
     * poster is merged and saved; the Rx chain orders these accesses.
     */
    private Bitmap longBitmap = null;
    private Bitmap shareBottomBitmap = null;

    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;
    //AppBar 的 behavior，分享前用它把 AppBar 的滑动距离复位为0
    private CoordinatorLayout.Behavior appBarBehavior;
    /**
     * Path of the poster file, built from the current time in milliseconds, so each save gets a
     * new name; LongBitmapShareActivity receives it as "picname".
     */
    private String posterPath;
    /**
     * Created on the first share tap and reused afterwards, so later taps show the same dialog
     * instance.
     */
    private ShareAndBitmapDialog shareDialog;


    @Override
    protected int initContentView() {
        return R.layout.activity_legal_affairs_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // Tab labels depend on whether the profile is the signed-in user's own: a matching id
        // gives the "my" wording, any other id gives the "TA's" wording.
        userId = getIntent().getStringExtra("userId");
        tabTitles.add(UserSessionManager.getInstance().getUserInfo().userId.equals(userId) ? "我的提问" : "TA的提问");
        tabTitles.add(UserSessionManager.getInstance().getUserInfo().userId.equals(userId) ? "我的回答" : "TA的回答");
        tab_text.setText(UserSessionManager.getInstance().getUserInfo().userId.equals(userId) ? "我的提问" : "TA的提问");
        tab_text2.setText(UserSessionManager.getInstance().getUserInfo().userId.equals(userId) ? "我的回答" : "TA的回答");
        // The lawyer id is always sent empty from this screen; only userId selects the profile.
        loadDetail(userId, "");
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Binding must come first because initAppBarListener reads appBarlayout and the listener
        // touches the title views.
        ButterKnife.bind(this);
        // Registration here is paired with unregister in onDestroy, so the two EventBus handlers
        // below only fire while this activity exists.
        EventBus.getDefault().register(this);
        initAppBarListener();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LongBitmapBean event) {
        // Runs on the main thread, which createLongPoster needs because it measures and draws
        // views.
        checkStoragePermissionAndSave();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AdvFiledReps event) {
        // Reloads the whole profile, so bindDetail runs again with fresh data and rebuilds the
        // pager.
        loadDetail(userId, "");
    }

    @OnClick({R.id.iv_title_left, R.id.iv_title_right, R.id.tv_title_right, R.id.lawyerDetailBtn})
    public void onViewClicked(View view) {
        // Taps that come too quickly after the previous one are dropped for every button handled
        // here.
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_title_left://返回
                finish();
                break;
            case R.id.iv_title_right:
                //分享
                CoordinatorLayout.Behavior behavior = appBarBehavior;
                // appBarBehavior stays null until the AppBar has reported at least one offset
                // change, in which case the reset is skipped and the dialog opens with the header
                // as it is.
                if (behavior != null && behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appBar = (AppBarLayout.Behavior) behavior;
                    if (appBar.getTopAndBottomOffset() != 0) {
                        // An offset of 0 means the AppBar is fully expanded, so the header is on
                        // screen before any poster is drawn from cl_content.
                        appBar.setTopAndBottomOffset(0);
                    }
                }
                showShareDialog();
                break;
            case R.id.tv_title_right:
                //编辑
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                readyGo(EditLawyerHomePageActivity.class, bundle);
                break;

            case R.id.lawyerDetailBtn:
                // Without a loaded profile there is nothing to pass as the serializable "data"
                // extra, so the tap is ignored.
                if (lawyerDetail != null) {
                    //看律师资料介绍
                    Bundle b = new Bundle();
                    b.putString("userId", userId);
                    b.putSerializable("data", lawyerDetail);
                    readyGo(LawyerMatchDetailActivity2.class, b);
                }
                break;
        }
    }

    private void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new ShareAndBitmapDialog(this, 2, "", userId, "", "");
            shareDialog.show();
        } else {
            shareDialog.show();
        }

    }

    /**
     * Called when the runtime storage permission is refused; the dialog offers a jump to this
     * app's system settings page so the user can grant it by hand.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 16061);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    /**
     * Picks the permission path by platform level: API 30 and up needs all-files access, API 23 to
     * 29 uses the runtime permission request, and older versions render straight away. Every
     * granted path ends in createLongPoster.
     */
    public void checkStoragePermissionAndSave() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {// Android 11 及以上需要所有文件访问权限
            if (Environment.isExternalStorageManager()) {
                // Access is already granted, so the poster is built at once without a dialog.
                createLongPoster();
            } else {//弹窗提示
                new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                        .setMessage(R.string.perm_tip_11)
                        .setPositiveButton(R.string.setting, (dialog, which) -> {
                            dialog.dismiss();
                            // Opens the system screen for all-files access; the poster is not
                            // built on return, so the user has to trigger saving again.
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 16061);
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                        .create().show();
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // checkPermission takes createLongPoster as the callback to run once the storage
            // permissions are held.
            checkPermission(LegalAffairsDetailActivity.this::createLongPoster,
                    "保存图片，需允许云帆APP获取文件存储使用权限", UserStatusHelper.STORAGE_PERMISSIONS);
        } else {
            createLongPoster();
        }
    }

    private void bindDetail(LawyerMatchDetailReps detail) {
        lawyerDetail = detail;
        // A null response still clears lawyerDetail above but leaves every view as it was.
        if (detail == null) return;
        // Rebuilds both fragments from the response's user id, which must be a numeric string
        // because initViewPager parses it as an int.
        initViewPager(detail.getUserId());
        // The edit button is shown only when the loaded profile belongs to the signed-in user.
        if (UserSessionManager.getInstance().getUserInfo().userId.equals(detail.getUserId())) {
            tvTitleRight.setVisibility(View.VISIBLE);
        } else {
            tvTitleRight.setVisibility(View.GONE);
        }
        isAuthenIV.setVisibility(View.VISIBLE);
        duty.setVisibility(View.VISIBLE);
        //人物简介
        if (detail.getPersonProfile() != null && !TextUtils.isEmpty(detail.getPersonProfile().getPersonProfile())) {
            ll_personalIntro.setVisibility(View.VISIBLE);
            // The label and the profile text are wrapped in HTML so they render in different
            // colors within one TextView.
            personalIntro.setText(Html.fromHtml("<strong><font color='#242A32'>简介：</font></strong><font color='#64696E'> " + detail.getPersonProfile().getPersonProfile() + "</font>"));
        } else {
            // With no profile text, a random quote fills the intro, so the section is always
            // visible.
            showRandomIntro();
            ll_personalIntro.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(detail.getAvatar())) {
            // An empty avatar URL loads the bundled default lawyer image instead.
            Glide.with(avatar.getContext()).load(Integer.valueOf(R.drawable.icon_default_lawyer)).into(avatar);
        } else {
            Glide.with(avatar.getContext()).load(detail.getAvatar()).into(avatar);
        }
        //标签显示
        if (StringUtils.isListEmpty(detail.getAdvFiledNewList()) && StringUtils.isListEmpty(detail.getAdvIndustryList())) {
            shangChangTagFlow.setVisibility(View.GONE);
        } else {
            shangChangTagFlow.setVisibility(View.VISIBLE);
            ArrayList<AdvFiledReps.AdvFiledName> tags = new ArrayList<>();
            if (!StringUtils.isListEmpty(detail.getAdvFiledNewList())) for (String item : detail.getAdvFiledNewList()) {
                // Kind "1" marks a field-of-expertise tag; setupTags colors tags by this kind.
                tags.add(new AdvFiledReps.AdvFiledName("1", item, true));
            }
            if (!StringUtils.isListEmpty(detail.getAdvIndustryList())) for (String item : detail.getAdvIndustryList()) {
                tags.add(new AdvFiledReps.AdvFiledName("2", item, true));//擅长行业
            }
            setupTags(tags);
        }
        //展示数据
        lawyerNameTV.setText(detail.getLegalAffairsName());
        companyName.setText(detail.getCompanyName());
        LawyerMatchDetailBean data = null;
        // The body is a JSON string decoded with Gson into LawyerMatchDetailBean; an empty body
        // skips decoding.
        String body = detail.getBody();
        if (!StringUtils.isStringEmpty(body)) {
            data = (LawyerMatchDetailBean) JsonUtils.getGson().fromJson(body, new TypeToken<LawyerMatchDetailBean>() {
            }.getType());
            if (data.getLawyerInfoJsonBean() != null) {
                data.getLawyerInfoJsonBean();
            }
        }
    }

    //标签设置
    private void setupTags(List<AdvFiledReps.AdvFiledName> items) {
        // Each bind installs a new adapter, so tags from an earlier load are replaced rather than
        // appended.
        shangChangTagFlow.setAdapter(new TagAdapter<AdvFiledReps.AdvFiledName>(items) {
            @Override
            public View getView(FlowLayout parent, int position, AdvFiledReps.AdvFiledName tagBean) {
                // Inflated without attaching to the parent, so the TagFlowLayout can add and lay
                // out each tag view itself.
                RTextView tv = (RTextView) LayoutInflater.from(shangChangTagFlow.getContext()).inflate(R.layout.common_tagflow_layout, shangChangTagFlow, false);
                //1:擅长领域，2：擅长行业
                if ("1".equals(tagBean.getKindName())) {
                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#FFF0E7"));
                    tv.getHelper().setTextColorNormal(Color.parseColor("#FF6B12"));
                } else if ("2".equals(tagBean.getKindName())) {
                    tv.getHelper().setBackgroundColorNormal(Color.parseColor("#E5EFFB"));
                    tv.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));
                }
                tv.setText(tagBean.getName());
                return tv;
            }
        });
    }


    /**
     * 为提问、回答两个标签页设置 viewPager
     */
    private void initViewPager(String userId) {
        // Clearing first means a reload replaces the two fragments instead of adding more.
        tabFragments.clear();
        tabFragments.add(AskExpertFragment.newInstance(Integer.parseInt(userId)));
        tabFragments.add(AnswerExpertFragment.newInstance(Integer.parseInt(userId)));
        pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), tabTitles, tabFragments);
        viewpager.setAdapter(pagerAdapter);
        // With a limit equal to the tab count, which is 2, both pages stay alive, so switching
        // tabs does not reload either list.
        viewpager.setOffscreenPageLimit(tabTitles.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only two pages exist, so any position other than 0 highlights the second tab.
                if (position == 0) {
                    selectFirstTab();
                } else {
                    selectSecondTab();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The pager starts on page 0, so the first tab is highlighted without waiting for a
        // page-change callback.
        selectFirstTab();
        // Tapping a tab header only moves the pager; the header styling follows through
        // onPageSelected.
        ll_tab_1.setOnClickListener(view -> viewpager.setCurrentItem(0));
        ll_tab_2.setOnClickListener(view -> viewpager.setCurrentItem(1));
    }

    /**
     * Bold text and a visible indicator mark the first tab as current, and the second tab gets the
     * opposite styling; selectSecondTab mirrors this exactly.
     */
    private void selectFirstTab() {
        tab_text.setTextColor(getResources().getColor(R.color.app_text_color_9));
        tab_text.setTypeface(Typeface.DEFAULT_BOLD);
        indicator.setVisibility(View.VISIBLE);
        tab_text2.setTextColor(getResources().getColor(R.color.app_text_color_10));
        tab_text2.setTypeface(Typeface.DEFAULT);
        indicator2.setVisibility(View.INVISIBLE);
    }

    private void selectSecondTab() {
        tab_text.setTextColor(getResources().getColor(R.color.app_text_color_10));
        tab_text.setTypeface(Typeface.DEFAULT);
        indicator.setVisibility(View.INVISIBLE);
        tab_text2.setTextColor(getResources().getColor(R.color.app_text_color_9));
        tab_text2.setTypeface(Typeface.DEFAULT_BOLD);
        indicator2.setVisibility(View.VISIBLE);
    }

    private void createLongPoster() {
        // The loading indicator is dismissed in both the success and the error handler of the
        // chain below.
        ProgressHelper.showLoading(this);
        Logger2.error("cl_content.getChildCount() : " + cl_content.getChildCount());
        int compoundHeight = 0;
        // The bitmap height is the sum of the child heights, for example children of 600 and 1400
        // pixels give 2000, so the whole content is captured including parts scrolled out of view.
        for (int i = 0; i < cl_content.getChildCount(); i++) {
            compoundHeight = compoundHeight + cl_content.getChildAt(i).getHeight();
            if (i == cl_content.getChildCount() - 1) {
                // Only the last child gets the solid background, so the bottom of the poster is
                // filled in.
                cl_content.getChildAt(i).setBackgroundColor(Color.parseColor("#F2F3F4"));
            }
        }
        int finalCompoundHeight = compoundHeight;
        // The views are drawn on the main thread; only the file is saved on a background thread.
        Observable.just(cl_content).subscribeOn(AndroidSchedulers.mainThread())

                .map(view -> {
                    // RGB_565 stores two bytes per pixel and has no alpha channel, so any
                    // transparent area of the content comes out opaque in the poster.
                    longBitmap = Bitmap.createBitmap(view.getWidth(), finalCompoundHeight,
                            Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(longBitmap);
                    view.draw(canvas);

                    posterPath = Environment.getExternalStorageDirectory().getPath() + "/yunfan/longPoster/lawyer/"
                            + System.currentTimeMillis() + ".png";

                    View shareBottomLayout = LayoutInflater.from(this).inflate(R.layout.layout_share_bottom, null, false);
                    // The footer is rendered at the content's width and a fixed 500-pixel height,
                    // so it lines up with the content when the two bitmaps are merged.
                    shareBottomBitmap = BitmapUtils.createBitmapFromView(shareBottomLayout, view.getWidth(),
                            500);
                    return canvas;
                })
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(canvas -> {
                    ImageUtils.saveBitmap(BitmapUtils.mergeBitmaps(longBitmap, shareBottomBitmap), posterPath, Bitmap.CompressFormat.PNG);
                    return canvas;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    ProgressHelper.dismissProgressHud();
                    Intent longBitmapActivity = new Intent(LegalAffairsDetailActivity.this, LongBitmapShareActivity.class);
                    longBitmapActivity.putExtra("picname", posterPath);
                    startActivity(longBitmapActivity);

                }, throwable -> ProgressHelper.dismissProgressHud());
    }

    //展示一些（示例）简介
    private void showRandomIntro() {
        List<String> textList = new ArrayList<>();
        textList.add("“ 情义无价，合作皆缘 ”");
        textList.add("“ 法律有权打破平静 ”");
        textList.add("“ 法律是善良与公正的艺术 ”");
        textList.add("“ 法律不是保护崇高，而是保护一般 ”");
        textList.add("“ 法律不能使人人平等，但是在法律面前人人是平等的 ”");
        // The index chosen here selects one of the five quotes above.
        int random = AppHelper.randomInt(0, 4);
        personalIntro.setText(textList.get(random));

    }

    //监听AppBar事件，处理标题栏背景透明度的切换
    private void initAppBarListener() {
        // Fires on every scroll step of the AppBar; it also captures the AppBar behavior for the
        // share button.
        appBarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            appBarBehavior = ((CoordinatorLayout.LayoutParams) appBarlayout.getLayoutParams()).getBehavior();
            // Fully expanded: the title bar and top view are fully transparent.
            if (Math.abs(verticalOffset) <= 0) {
                rl_title_bar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
            } else if (Math.abs(verticalOffset) > 0 && Math.abs(verticalOffset) <= 40) {
                rl_title_bar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                // Alpha grows linearly over the first 40 pixels of collapse; for example an offset
                // of -20 gives 20/40*255 = 127.5, which truncates to 127, about half opaque.
                int i = (int) ((float) Math.abs(verticalOffset) * 1f / 40 * 255);
                rl_title_bar.setBackgroundColor(Color.argb(i, 255, 255, 255));
                topView.setBackgroundColor(Color.argb(i, 255, 255, 255));
            } else {
                // Past 40 pixels the bar is fully opaque white.
                rl_title_bar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
            }
        });
    }


    /**
     * 加载律师详情信息
     */
    private void loadDetail(String userId, String lawyerId) {
        // The request builder is created lazily on the first load and reused by later reloads.
        if (lawyerServiceBuild == null)
            lawyerServiceBuild = new LawyerServiceBuild();
        // The transformer runs the request off the main thread and delivers the result on the main
        // thread, where bindDetail can touch views.
        lawyerServiceBuild.queryFawuDetailInfo(userId, lawyerId).compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LawyerMatchDetailReps>() {
                    @Override
                    public void onDataCallback(LawyerMatchDetailReps bean) {
                        bindDetail(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMess) {

                    }

                });
    }


}
