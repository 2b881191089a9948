/*
 * Shows a two-tab order list in which a radio group switches between a sent-orders fragment and a
 * received-orders fragment inside one container, and the tab labels carry counts fetched from the
 * server. initView binds views and registers for EventBus events. initData creates both fragments,
 * installs the tab listener, adds the sent fragment and requests the counts. Each non-null
 * ConsultRefreshBean posted on the bus triggers a new count request, and onDestroy unregisters
 * from the bus.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultRefreshBean;
import com.ixtevo.mobile.app.ui.consult.bean.CooperationNumberRes;
import com.ixtevo.mobile.app.ui.consult.fragment.CooperateFragment;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.rxbus.RxTransformers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LayerOrderListAcy extends BaseActivity{
    @BindView(R.id.order_rg)
    RadioGroup radioGroup;

    @BindView(R.id.rb_send)
    RadioButton rb_send;
    @BindView(R.id.rb_accept)
    RadioButton rb_accept;

    /**
     * Created in initData with arguments 0 and 1. The sent fragment is added at start, the
     * received one only when its tab is first selected.
     */
    CooperateFragment sendFragment;
    CooperateFragment acceptFragment;
    FragmentManager fragmentManager;

    /**
     * Fetches both counts and writes them into the tab labels. A count above zero is appended
     * after the label, so a send count of 3 gives the label followed by " 3", while zero or less
     * shows the label alone. Null data and failures leave the labels as they were.
     */
    private void loadCounts(){
        HttpClientManager.getInstance().create(ApiService.class)
                .getCooperationCount()
                .compose(RxTransformers.applySchedulers())
                .compose(this.bindToLife())
                .subscribe(new HttpObserver<CooperationNumberRes>(){
                    @Override
                    public void onDataCallback(CooperationNumberRes cooperationNumberRes) {
                        if(cooperationNumberRes.getSendCount() > 0){
                            rb_send.setText("我的发单 "+cooperationNumberRes.getSendCount());
                        }else {
                            rb_send.setText("我的发单");
                        }

                        if(cooperationNumberRes.getReceiveCount() > 0){
                            rb_accept.setText("我的接单 "+cooperationNumberRes.getReceiveCount());
                        }else {
                            rb_accept.setText("我的接单");
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    @Override
    public ActivityListener initPresenter() {
        // Returns no presenter; this screen calls the API directly.
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        sendFragment = CooperateFragment.newInstance(0);
        acceptFragment = CooperateFragment.newInstance(1);
        // The listener reads fragmentManager, which is assigned only after this call. That works
        // because no check change happens before the assignment below.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Hiding and showing instead of replacing keeps both fragments and their state
                // alive across tab switches.
                if(checkedId == R.id.rb_send){
                    fragmentTransaction.hide(acceptFragment);
                    fragmentTransaction.show(sendFragment);
                }else if(checkedId == R.id.rb_accept){
                    // The accept fragment is added lazily the first time its tab is picked. On
                    // that first pass the send fragment is hidden as well, so only one stays
                    // visible in the container.
                    if (!acceptFragment.isAdded()) {
                        fragmentTransaction.add(R.id.fragment_container, acceptFragment,"accept");
                    }
                    fragmentTransaction.hide(sendFragment);
                    fragmentTransaction.show(acceptFragment);
                }

                // commitAllowingStateLoss lets the switch go ahead even after the activity's state
                // has been saved, at the cost that the change may not be restored.
                fragmentTransaction.commitAllowingStateLoss();
            }
        });
        // initData reads radioGroup, so ButterKnife.bind in initView must have run before it.
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, sendFragment,"send");
        fragmentTransaction.show(sendFragment);
        fragmentTransaction.commitAllowingStateLoss();

        loadCounts();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registration here is paired with unregister in onDestroy; the subscriber method below
        // receives events on the main thread.
        EventBus.getDefault().register(this);
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
    
                onBackPressed();
            }
        });

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_order;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageComing(ConsultRefreshBean consultRefreshBean) {
        // Only an event that StringUtils.isNotNull accepts refreshes the counts; this method does
        // not reload the fragments.
        if(StringUtils.isNotNull(consultRefreshBean))
            loadCounts();
    }
}
