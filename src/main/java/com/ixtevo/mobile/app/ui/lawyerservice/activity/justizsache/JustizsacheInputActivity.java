/*
 * Collects up to two party names and a case number, checks them, and opens JustizsacheListActivity
 * with the values in a Bundle. The add1 and add2 icons show or hide the two name rows and empty
 * any field they hide. On submit, the trimmed names (joined with no separator) go into
 * AppConfig.appChannel and the case number into AppConfig.appDeviceName. Both are static fields
 * shared with other screens. onDestroy resets both fields to "". The top bar's right label opens a
 * full-screen web page carrying the session id and app version.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;

public class JustizsacheInputActivity extends BaseActivity {
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.edName1)
    EditText edName1;
    @BindView(R.id.add1)
    ImageView add1;
    @BindView(R.id.ll_name1)
    LinearLayout llName1;
    @BindView(R.id.edName2)
    EditText edName2;
    @BindView(R.id.add2)
    ImageView add2;
    @BindView(R.id.ll_name2)
    LinearLayout llName2;
    @BindView(R.id.edNum)
    EditText edNum;

    /**
     * Supplies the layout whose views the ButterKnife binding looks up in initView.
     */
    @Override
    protected int initContentView() {
        return R.layout.activity_justizsache_input;
    }

    /**
     * No presenter: all of the screen's work happens in onViewClicked.
     */
    @Override
    public ActivityListener initPresenter() {
        return null;
    }


    @Override
    protected void initView() {
        // Must run before topBar is read below, because every @BindView field stays null until
        // binding fills it.
        ButterKnife.bind(this);
        TextView tv_right=topBar.getTv_right();
        tv_right.setTextColor(getResources().getColor(R.color.white));
        tv_right.setText("我的监控");
        topBar.setRightVisible(true);
        // The query string carries the current session id and app version, read when the callback
        // fires rather than when the screen opens. A change of session after this point still goes
        // into the URL.
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View v) {
                super.onViewHidden(v);
                String path = "https://m.lawservice.example/wx-mobile/newMobile/#/MonitiorList" + "?sessionId="
                        + UserSessionManager.getInstance().getUserInfo().sessionId + "&version=" + AndroidUtils.getVersionName();
                FullScreenWebViewActivity.start(JustizsacheInputActivity.this, path);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the two shared AppConfig fields that the commit branch fills, so their values do
        // not outlast this screen.
        super.onDestroy();
        AppConfig.appChannel="";
        AppConfig.appDeviceName="";
    }

    @OnClick({R.id.add1, R.id.add2,R.id.commit})
    public void onViewClicked(View view) {
        // For add2 and add1, the branch depends on whether the other name row is showing. Both
        // branches of each case switch icons and empty the field of the row that is hidden or
        // newly shown.
        switch (view.getId()) {
            case R.id.add2:
                // With llName1 showing, add2 hides llName2 and empties edName2 so a hidden name
                // cannot be submitted. Otherwise it brings llName1 back empty and sets both icons
                // to the remove image.
                if (llName1.getVisibility()==View.VISIBLE){
                    add1.setImageResource(R.drawable.ic_justizsache_add);
                    edName2.setText("");
                    llName2.setVisibility(View.GONE);
                }else {
                    edName1.setText("");
                    llName1.setVisibility(View.VISIBLE);
                    add1.setImageResource(R.drawable.ic_justizsache_jian);
                    add2.setImageResource(R.drawable.ic_justizsache_jian);
                }
                break;
            case R.id.add1:
                // Mirror of the add2 case: with llName2 showing, llName1 is hidden and emptied.
                // Otherwise llName2 returns empty.
                if (llName2.getVisibility()==View.VISIBLE){
                    edName1.setText("");
                    llName1.setVisibility(View.GONE);
                    add2.setImageResource(R.drawable.ic_justizsache_add);
                }else {
                    edName2.setText("");
                    llName2.setVisibility(View.VISIBLE);
                    add1.setImageResource(R.drawable.ic_justizsache_jian);
                    add2.setImageResource(R.drawable.ic_justizsache_jian);
                }
                break;
            case R.id.commit:

                // Rejects the submit only when all three trimmed fields are empty. A single filled
                // field, such as the case number alone, is enough to continue.
                if (TextUtils.isEmpty(edName1.getText().toString().trim())
                        && TextUtils.isEmpty(edName2.getText().toString().trim())
                        && TextUtils.isEmpty(edNum.getText().toString().trim())){
                    ToastHelper2.showToast("请输入查询内容");
                    return;
                }
                // A filled field must keep at least two characters after trimming. For example, "
                // A " trims to "A" (length 1) and is rejected, while "AB" passes. An empty field
                // skips this check.
                if (!TextUtils.isEmpty(edName1.getText().toString().trim())&&edName1.getText().toString().trim().length()<2){
                    ToastHelper2.showToast("当事人不能少于两个字");
                    return;
                }
                if (!TextUtils.isEmpty(edName2.getText().toString().trim())&&edName2.getText().toString().trim().length()<2){
                    ToastHelper2.showToast("当事人不能少于两个字");
                    return;
                }
                if (!TextUtils.isEmpty(edNum.getText().toString().trim())&&edNum.getText().toString().trim().length()<2){
                    ToastHelper2.showToast("案号不能少于两个字");
                    return;
                }

                Bundle bundle=new Bundle();
                ArrayList<String> names=new ArrayList<>();
                // Resets both shared fields first, so a value from an earlier submit cannot
                // survive when a field is now empty.
                AppConfig.appChannel = "";
                AppConfig.appDeviceName = "";
                // Both names are joined with no separator: "Li" and "Wang" give appChannel
                // "LiWang" and names ["Li", "Wang"]. With only one name, that name alone is used.
                // With none, names stays an empty list.
                if (!TextUtils.isEmpty(edName1.getText().toString().trim())
                        &&!TextUtils.isEmpty(edName2.getText().toString().trim())){
                    AppConfig.appChannel = edName1.getText().toString().trim()+edName2.getText().toString().trim();
                    names.add(edName1.getText().toString().trim());
                    names.add(edName2.getText().toString().trim());
                }else if (!TextUtils.isEmpty(edName1.getText().toString().trim())){
                    AppConfig.appChannel = edName1.getText().toString().trim();
                    names.add(edName1.getText().toString().trim());
                }else if (!TextUtils.isEmpty(edName2.getText().toString().trim())){
                    AppConfig.appChannel = edName2.getText().toString().trim();
                    names.add(edName2.getText().toString().trim());
                }
                // "caseNo" is put into the bundle only when a case number was typed. The list
                // screen gets no such key otherwise.
                if (!TextUtils.isEmpty(edNum.getText().toString().trim())){
                    AppConfig.appDeviceName = edNum.getText().toString().trim();
                    bundle.putString("caseNo",edNum.getText().toString().trim());
                }
                // enterType 0 and the names list are always sent, even when the list is empty.
                bundle.putInt("enterType",0);
                bundle.putStringArrayList("names",names);
                readyGo(JustizsacheListActivity.class,bundle);
                break;
        }
    }
}
