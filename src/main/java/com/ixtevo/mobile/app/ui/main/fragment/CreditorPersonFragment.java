/*
 * Lets the user enter a person's name as the creditor. The field is filled from the "creditorName"
 * argument. Confirm rejects an empty name, otherwise posts a CompanyBean holding only that name
 * over EventBus and finishes the host activity. The keyboard is shown whenever the page becomes
 * visible to the user and hidden when its view is destroyed. There is no presenter.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.CompanyBean;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.util.ToastHelper2;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 *@description: 原告-个人信息
 */

public class CreditorPersonFragment extends BaseFragment {

    @BindView(R.id.companyName)
    EditText companyName;

    @BindView(R.id.confirm)
    TextView confirm;

    Unbinder unbinder;

    private String creditorName;

    /**
     * Stores the name under "creditorName", the key initView reads back.
     */
    public static CreditorPersonFragment newInstance(String creditorName){
        CreditorPersonFragment creditorPersonFragment = new CreditorPersonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("creditorName", creditorName);
        creditorPersonFragment.setArguments(bundle);
        return creditorPersonFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_creditor_person;
    }

    /**
     * No presenter is created; the page talks to other screens only through EventBus.
     */
    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            creditorName = bundle.getString("creditorName");
        }

        // Puts the cursor after the last character of the given name so typing continues at the
        // end.
        companyName.setText(creditorName);
        companyName.setSelection(creditorName.length());

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field when confirm is clicked, so edits made after prefilling are the
                // ones sent.
                String creditorName = companyName.getText().toString();

                if (TextUtils.isEmpty(creditorName)){
                    ToastHelper2.showToast("请输入原告姓名");
                    return;
                }

                MobclickAgent.onEvent(getActivity(), "inputPersonNamePV");
                MobclickAgent.onEvent(getActivity(), "personNameConfirmBtnClickPV");
                // The event is posted before finish, so subscribers receive the name as the
                // activity closes.
                EventBus.getDefault().post(new CompanyBean(creditorName));
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden before the base teardown and unbind, while the views are still
        // bound.
        showKeyboard(false);

        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(CreditorPersonFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(CreditorPersonFragment.class.getSimpleName());
    }

    /**
     * Shows the keyboard each time the page becomes visible to the user, e.g. when swiped into
     * view.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            showKeyboard(true);
        }
    }
}
