/*
 * Shows the account wizard intro page: an animated robot, optional back and bottom areas, and
 * buttons that start a demo mode, the account book flow, account creation or a close request.
 * initView reads the display options from the fragment arguments, hides the trial and start
 * buttons, and starts the robot's frame animation, which onDestroyView stops. onViewClicked
 * handles all four buttons by view id; the trial and back buttons act only by posting EventBus
 * events for other screens to handle.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.accountwizard.GestureUnlockManager;
import com.ixtevo.mobile.app.ui.accountwizard.activity.AccountWizardCreateActivity;
import com.ixtevo.mobile.app.ui.accountwizard.activity.WizardIndexActivity;
import com.ixtevo.mobile.app.ui.accountwizard.bean.SendMessageToWizardFrBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.minevan.base.LocalConfig;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * 入口页面
 */

public class WizardDescribeFragment extends BaseFragment {
    Unbinder unbinder;

    @BindView(R.id.tiyan)
    RTextView tiyan;//限时体验
    @BindView(R.id.go)
    RTextView go;//开始账款管理
    @BindView(R.id.yiJianShengCheng)
    RTextView yiJianShengCheng;//一键生成
    @BindView(R.id.robot)
    ImageView robot;//机器人
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    //自定义参数
    private boolean showBack;
    private boolean showBottom;
    private int enterType;
    /**
     * Set only from the "data" argument; when present, it enables the one-step create button and
     * is passed on to AccountWizardCreateActivity.
     */
    private WizardAccountsDetailReps accountDetail;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wizard_describe;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // Without arguments every option keeps its default: showBottom false hides the bottom
        // area, enterType stays 0, and back and the create button keep whatever visibility the
        // layout gives them.
        if(getArguments() != null){
            showBottom = getArguments().getBoolean("isShowBottom", false);
            showBack = getArguments().getBoolean("isShowBack", false);
            enterType = getArguments().getInt("enterType", 0);
            accountDetail = (WizardAccountsDetailReps) getArguments().getSerializable("data");
            if(accountDetail!=null){
                yiJianShengCheng.setVisibility(View.VISIBLE);
            }
            if(showBack){
                back.setVisibility(View.VISIBLE);
            } else {
                back.setVisibility(View.GONE);
            }
        }
        // Both buttons are hidden whatever the arguments say.
        tiyan.setVisibility(View.GONE);
        go.setVisibility(View.GONE);

        // The background must be an animation list, because startRobotAnimation and
        // stopRobotAnimation cast it to AnimationDrawable; setting it right before starting keeps
        // that cast valid.
        robot.setBackgroundResource(R.drawable.wizard_animation_list);
        startRobotAnimation();

        if(showBottom){
                bottom.setVisibility(View.VISIBLE);
        } else {
            bottom.setVisibility(View.GONE);
        }
    }

    private void startRobotAnimation() {
        // robot is null after unbind, so the null check skips the animation once the bindings are
        // cleared.
        if (robot != null) {
            AnimationDrawable ad = (AnimationDrawable) robot.getBackground();
            ad.start();
        }
    }
    private void stopRobotAnimation() {
        if (robot != null) {
            AnimationDrawable ad = (AnimationDrawable) robot.getBackground();
            ad.stop();
        }
    }

    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping runs before unbind because unbind sets robot to null; after that,
        // stopRobotAnimation would do nothing and leave the animation running.
        stopRobotAnimation();
        unbinder.unbind();
    }

    @OnClick({R.id.tiyan, R.id.go,R.id.yiJianShengCheng, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tiyan://限时体验
                AnalyticsEvents.trackAccountIntroductionClick("限时体验");
                LocalConfig.putBoolean("accountExperience",true);
                ToastHelper2.showToast("当前是演示账号，数据功能只做展示使用");
                // Type 1 is handled by WizardFragment, which hides its other child pages and shows
                // its account book page.
                EventBus.getDefault().post(new SendMessageToWizardFrBean(1));
                break;
            case R.id.go://开始账款管理
                AnalyticsEvents.trackAccountIntroductionClick("开始账款管理");
                if(UserSessionManager.getInstance().isLoggedIn()){
                    //修复手势密码
                    GestureUnlockManager.getInstance().resetGesture(AppConfig.getContext());
                    // After the reset, a saved gesture password decides the route. With one, users
                    // in VIP offline mode unlock by gesture and others open WizardIndexActivity;
                    // without one, gesture setup starts with its flag set to true.
                    if(GestureUnlockManager.getInstance().hasGesturePassword(AppConfig.getContext())){
                        //如果开启了VIP且开启离线模式
                        if (AppConfig.vipEnabled && AppConfig.offlineMode) {
                            GestureUnlockManager.getInstance().startGestureLogin(AppConfig.getContext());
                        } else {
                        startTargetActivity(WizardIndexActivity.class);
                        }
                    } else{
                        GestureUnlockManager.getInstance().startGestureSetupWithFlag(AppConfig.getContext(), true);
                    }
                } else {
                    LoginActivity.start(getActivity());
                }
                break;
            case R.id.yiJianShengCheng:
                //生成账款设置页
                Bundle bundle = new Bundle();
                // The create screen receives isDebtComeIn true along with accountDetail; this
                // button is only made visible when accountDetail is non-null.
                bundle.putBoolean("isDebtComeIn",true);
                bundle.putSerializable("data",accountDetail);
                startTargetActivityWithExtras(AccountWizardCreateActivity.class,bundle);
                break;
            case R.id.back://返回
                // An enterType above 0 is sent with the finish event; 0, the default when the
                // argument is missing, sends the event without it.
                if(enterType>0){
                    EventBus.getDefault().post(new ToFinishActivityBean(enterType));
                } else{
                    EventBus.getDefault().post(new ToFinishActivityBean());
                }
                break;
        }
    }
}
