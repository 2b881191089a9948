/*
 * Search entry screen for deadbeat lookups. It checks a typed name or number and hands it to
 * DeadbeatListActivity, shows up to eight stored history entries as tappable tags, and fades the
 * top bar in as the page scrolls. onResume rebuilds the history tags each time the screen returns.
 * Tapping a tag first requests that entry's detail through DeadBeatService, so a removed record is
 * reported in a dialog instead of opening DeadbeatDetailsActivity. Clicks on the bound views all
 * arrive in onViewClicked, which the view binding wires up.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatDetailBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatHistory;
import com.ixtevo.mobile.app.ui.lawyerservice.request.DeadBeatService;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.LocalConfig;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.DialogHelper;
import com.minevan.base.util.StringUtils;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.HttpClientManager;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Collections;
import java.util.List;

/**
 * 新版失信被执行
 */
public class DeadbeatInputNewActivity extends BaseActivity {

    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.edName)
    EditText edName;
    @BindView(R.id.commit)
    RTextView commit;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.clearBrowseHistory)
    ImageView clearBrowseHistory;
    @BindView(R.id.rl_browseHis)
    RelativeLayout rlBrowseHis;
    @BindView(R.id.browseHisContent)
    TagFlowLayout browseHisContent;

    /**
     * History entries currently shown as tags, in reversed stored order and capped at eight. The
     * tag click listener indexes into this list with the tapped position, so it must stay the same
     * list that was given to the adapter.
     */
    private List<DeadBeatHistory> histories;

    @Override
    protected int initContentView() {
        return R.layout.activity_deadbeat_new_input;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Binding must come first, because the colour calls and the scroll listener below use the
        // bound fields.
        ButterKnife.bind(this);


        // Both header views start fully transparent (alpha 0), so whatever lies behind them shows
        // through until the user scrolls.
        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        topBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // View.OnScrollChangeListener exists only from API 23. On older devices no listener is
        // set, and the header stays transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // From 0 to 189 pixels of scroll, the header is partly transparent, has no
                    // title and uses icon_arrow_fh. Past 189 it turns opaque white, shows the
                    // title and switches to icon_arrow_fh_black.
                    if (scrollY >= 0 && scrollY <= 189) {
                        topBar.setBackgroundColor(Color.argb(0, 0, 0, 0));

                        // Alpha follows scrollY almost one to one: scrollY 0 gives 0 and scrollY
                        // 189 gives 189. The bar therefore never reaches full opacity inside this
                        // branch.
                        int alp = (int) ((scrollY * 1.0f / 189.0f) * 189);

                        topBar.setBackgroundColor(Color.argb(alp, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb(alp, 255, 255, 255));

                        topBar.setTv_middle("");


                        topBar.setBtn_left(R.drawable.icon_arrow_fh);
                    } else {
                        // Any scrollY outside 0 to 189 lands here, and both views get alpha 255.
                        topBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        topBar.setTv_middle("综合查询被执行人");

                        topBar.setBtn_left(R.drawable.icon_arrow_fh_black);
                    }

                }
            });
        }
    }


    @Override
    protected void onResume() {
        // Runs on every return to the screen, so any change to the stored history since the last
        // visit is picked up.
        super.onResume();


        // Reads the stored list under key deadBeat3. A null or empty result falls to the else
        // branch and hides the whole history block.
        histories = AppPrefs.getList("deadBeat3", new TypeToken<List<DeadBeatHistory>>() {
        }.getType());
        if (!com.ixtevo.mobile.app.utils.StringUtils.isListEmpty(histories)) {
            // Reversing puts the last stored entry first, and the subList then keeps the first
            // eight in that order. For example, with twelve stored entries, entries 12 down to 5
            // are shown.
            Collections.reverse(histories);

            if (histories.size() > 8) {
                histories = histories.subList(0, 8);
            }

            rlBrowseHis.setVisibility(View.VISIBLE);
            browseHisContent.setVisibility(View.VISIBLE);


            // A fresh adapter is built on each resume, inflating one tabflow_history tag per entry
            // that shows the entry's name.
            browseHisContent.setAdapter(new TagAdapter<DeadBeatHistory>(histories) {

                @Override
                public View getView(FlowLayout parent, int position, DeadBeatHistory s) {
                    RTextView tv = (RTextView) LayoutInflater.from(DeadbeatInputNewActivity.this).inflate(R.layout.tabflow_history,
                            browseHisContent, false);
                    tv.setText(s.getName());
                    return tv;
                }


            });


            // Tapping a tag starts the detail request with the entry's stored position, type, id
            // and name. Returning true marks the tap as handled.
            browseHisContent.setOnTagClickListener((view, position, parent) -> {


                openDeadBeatDetail(histories.get(position).getPostion(), histories.get(position).getType(), histories.get(position).getId(), histories.get(position).getName());
                return true;
            });
        } else {
            rlBrowseHis.setVisibility(View.GONE);
            browseHisContent.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.clearBrowseHistory, R.id.commit, R.id.tvMoreInfo})
    public void onViewClicked(View view) {
        // Taps that isFastClick flags are dropped before any branch runs.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.clearBrowseHistory:

                // Removes the deadBeat3 value through LocalConfig and hides the block at once. The
                // tags come back on the next onResume only if the list read there is non-empty.
                LocalConfig.removeValue("deadBeat3");
                browseHisContent.setVisibility(View.GONE);
                rlBrowseHis.setVisibility(View.GONE);


                break;
            case R.id.commit:

                // Three checks run in order on the trimmed text. Empty text is rejected, text that
                // isDigitString accepts needs at least six characters, and anything shorter than
                // two characters is rejected. For example, "12345" fails the six-digit check,
                // while a single non-digit character passes that check and fails the two-character
                // one.
                if (TextUtils.isEmpty(edName.getText().toString().trim())) {
                    ToastHelper2.showToast("请输入相关信息");
                    return;
                }

                if (StringUtils.isDigitString(edName.getText().toString().trim())) {

                    if (edName.getText().toString().trim().length() < 6) {

                        ToastHelper2.showToast("至少输入六位数字");

                        return;
                    }

                }

                if (edName.getText().toString().trim().length() < 2) {

                    ToastHelper2.showToast("请最少输入两个关键字");
                    return;
                }


                Bundle bundle = new Bundle();

                // The name goes into the bundle only when isValidName accepts it. Otherwise
                // DeadbeatListActivity opens with no name extra, so its initData skips the initial
                // count request.
                if (StringUtils.isValidName(edName.getText().toString().trim())) {
                    bundle.putString("name", edName.getText().toString().trim());
                }
                readyGo(DeadbeatListActivity.class, bundle);

                break;
            case R.id.tvMoreInfo:

                // Opens an explanatory web page whose address carries the current user's session
                // id as its last query parameter.
                CommonWebViewActivity.launch(this,
                        "https://m.lawhelp.example/wx-mobile/todayStory/winCollegeDet.html?id=25&from=sxxg&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId
                        , "");


                break;
        }
    }


    /**
     * Checks the entry's detail before navigating. The request runs on an I/O thread, delivers on
     * the main thread, and is tied to this activity's lifecycle through bindToLife.
     */
    private void openDeadBeatDetail(int position, int type, String id, String name) {

        HttpClientManager.getInstance()
                .getService(DeadBeatService.class)
                .getDeadBeatDetail(id)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<DeadBeatDetailBean>() {
                    @Override
                    public void onResCallback(BaseBean<DeadBeatDetailBean> resBean) {
                        super.onResCallback(resBean);
                        // Error code 40001 gets a dialog saying the record was removed. The
                        // dialog's cancel path starts a new list search for the same name, and its
                        // confirm path only dismisses.
                        if ("40001".equals(resBean.errorCode)) {
                            DialogHelper.showCancelableDialog(DeadbeatInputNewActivity.this, "惩戒信息已被移除", "\u201c" + name + "\u201d的相关惩戒信息数据已被官方网站移除，平台暂不支持查询历史的“失信、被执、限高、终本”数据。", "确定", "再次查询", false, false, new DialogHelper.OnConfirmCancelListener() {
                                @Override
                                public void onCancel() {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("name", name);
                                    readyGo(DeadbeatListActivity.class, bundle);
                                }

                                @Override
                                public void onConfirmListener() {
                                    DialogHelper.dismissDialog();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {


                    }

                    @Override
                    public void onDataCallback(DeadBeatDetailBean data) {
                        // Successful data only gates navigation. The detail screen receives the
                        // history entry's own fields under the keys postion, type, id and name,
                        // not the fetched bean.
                        Bundle bundle = new Bundle();
                        bundle.putInt("postion", position);
                        bundle.putInt("type", type);
                        bundle.putString("id", id);
                        bundle.putString("name", name);
                        readyGo(DeadbeatDetailsActivity.class, bundle);
                    }

                    @Override
                    public void onNullDataCallBack() {


                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);


                    }
                });
    }

}
