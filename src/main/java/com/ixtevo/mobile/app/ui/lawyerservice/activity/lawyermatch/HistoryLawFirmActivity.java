/*
 * Shows a lawyer's former law firms in one of three modes picked by the "showType" extra. Mode 1
 * lets the user pick firms from history tags, type extra ones, and see the chosen list in a
 * horizontal strip. Modes 2 and 3 show a passed-in list read-only. The chosen names live in
 * selectedFirms and are copied into selectedAdapter after every change. Tag selection indexes into
 * historyFirms, and typed firms are also kept in addedFirms so they survive tag rebuilds. initData
 * relies on showType and isFromIndex having been read in initView, and every submission goes
 * through the presenter's insertLawyerOnce.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit.EditHistoryLawFirmActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit.SelectHistoryFirmTopActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.HistorySelectItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchInsertBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.ixtevo.mobile.app.ui.contract.LawyerMatchContract;
import com.ixtevo.mobile.app.ui.mvp.presenter.LawyerMatchPresenter;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the delete listener for each chip in the selected strip, so removing a chip there
 * calls onDelete.
 */
public class HistoryLawFirmActivity extends BaseActivity<LawyerMatchContract.LawyerMatchPresenter> implements LawyerMatchContract.LawyerMatchView, HistorySelectItemViewHolder.OnHistoryDeleteListener {

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ivTranslate)
    ImageView ivTranslate;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.tagFlow)
    TagFlowLayout tagFlow;
    @BindView(R.id.desc1)
    TextView desc1;
    @BindView(R.id.yuanDian)
    ImageView yuanDian;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.editFirm)
    TextView editFirm;
    @BindView(R.id.selectedRecycler)
    EasyRecyclerView selectedRecycler;
    @BindView(R.id.desc2)
    TextView desc2;
    @BindView(R.id.ll_select_layout)
    LinearLayout llSelectLayout;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.nothing)
    RTextView nothing;
    @BindView(R.id.nextStep)
    RTextView nextStep;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.titleTv)
    TextView titleTv;

    /**
     * Mode switch read in initView, defaulting to 1: 1 is the selectable editor, 2 shows the
     * user's own list with an optional edit link, 3 shows another lawyer's list and then a
     * feedback popup.
     */
    private int showType;
    /**
     * Replaced by whichever of initHistoryTagFlow or initSelectedTagFlow ran last; in mode 1 it is
     * backed by historyFirms, so every index passed to setSelectedList is a position in
     * historyFirms.
     */
    private TagAdapter tagFlowAdapter;
    /**
     * Assigned only by initSelectedRecycler, which only mode 1 calls; its items are always rebuilt
     * from selectedFirms, so positions in the two match.
     */
    private RecyclerArrayAdapter<String> selectedAdapter;

    /**
     * The tag adapter keeps a reference to this list object, so the presenter path fills it in
     * place while the intent path replaces it and rebuilds the adapter.
     */
    private ArrayList<String> historyFirms = new ArrayList<>();
    /**
     * Ordered list of chosen firms; the entry at index 0 is the one submitted with the "Y" flag.
     * It is never null after initView.
     */
    private ArrayList<String> selectedFirms;
    /**
     * Firms typed on the search screen that match no history tag; they are appended to
     * selectedFirms after each tag change so they are not lost.
     */
    private ArrayList<String> addedFirms = new ArrayList<>();

    private boolean isFromIndex;
    private String lawyerName;
    private String lawyerId;
    private String isSwitchVisitorMode;

    @Override
    protected int initContentView() {
        return R.layout.activity_history_law_firm;
    }

    /**
     * Sets up the horizontal strip of chosen firms; each view holder gets this activity as context
     * and as the delete callback.
     */
    private void initSelectedRecycler() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        selectedRecycler.setLayoutManager(mLayoutManager);
        selectedAdapter = new RecyclerArrayAdapter<String>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new HistorySelectItemViewHolder(parent, HistoryLawFirmActivity.this,HistoryLawFirmActivity.this);

            }
        };
        selectedRecycler.setAdapterWithProgress(selectedAdapter);
    }

    @Override
    public void onDelete(String content, int position) {
        /**
         * 删除选中后更新选中的view
         * */
        selectedFirms.remove(position);
        selectedAdapter.remove(position);

        // Rebuilds tag selection by name, not index. With history [A,B,C] and selected [C,X],
        // deleting C leaves [X], so the set is empty and every tag is shown unselected.
        Set<Integer> defaultSelected = new HashSet<>();

        for (int i = 0; i < historyFirms.size(); i++) {

            for (String item : selectedFirms) {
                if (historyFirms.get(i).equals(item)) {
                    defaultSelected.add(i);
                    break;
                }
            }

        }
        Logger2.error(defaultSelected.toString());
        tagFlowAdapter.setSelectedList(defaultSelected);

        // Shared label rule: the index flow always says confirm; otherwise two or more firms lead
        // on to the ordering screen and a single firm finishes directly.
        if (StringUtils.isListEmpty(selectedFirms)) {
            ll_select.setVisibility(View.GONE);
        } else {
            ll_select.setVisibility(View.VISIBLE);
            if (isFromIndex) {
                nextStep.setText("确定选择");
            } else {
                if (selectedFirms.size() > 1) {
                    nextStep.setText("下一步");
                } else {
                    nextStep.setText("完成");
                }
            }
        }

        /**
         * 删除选中的中间添加数据
         *
         * */

        int j = -1;
        // Drops the deleted name from addedFirms so the next tag rebuild does not put it back;
        // only the first match is removed, since a name already in selectedFirms is never added
        // twice.
        for (int i = 0; i < addedFirms.size(); i++) {
            if (content.equals(addedFirms.get(i))) {
                j = i;
                break;
            }
        }
        if (j > -1) {
            addedFirms.remove(j);
        }
    }

    /**
     * Binds the tag cloud to historyFirms and restyles each tag as it is selected or unselected;
     * selection changes rebuild selectedFirms in the listener below.
     */
    private void initHistoryTagFlow() {

        tagFlow.setAdapter(tagFlowAdapter = new TagAdapter<String>(historyFirms) {

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);

                LinearLayout ll = view.findViewById(R.id.ll);
                ImageView img = view.findViewById(R.id.img);
                TextView text = view.findViewById(R.id.text);

                ll.setBackground(getResources().getDrawable(R.drawable.shape_rect_solid_f2f6f9_14dp));
                text.setTextColor(Color.parseColor("#242A32"));
                img.setVisibility(View.GONE);
            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false because the flow layout adds the returned view
                // itself.
                View view = LayoutInflater.from(HistoryLawFirmActivity.this).inflate(R.layout.history_firm_tagflow_layout, tagFlow, false);
                TextView text = view.findViewById(R.id.text);
                text.setText(s);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                LinearLayout ll = view.findViewById(R.id.ll);
                ImageView img = view.findViewById(R.id.img);
                TextView text = view.findViewById(R.id.text);

                ll.setBackground(getResources().getDrawable(R.drawable.shape_0265_n_14dp));
                text.setTextColor(Color.parseColor("#0265D9"));
                img.setVisibility(View.VISIBLE);
            }
        });

        // selectPosSet is the full current set of selected tag indexes, so selectedFirms is
        // rebuilt each time rather than patched.
        tagFlow.setOnSelectListener(selectPosSet -> {
                // Keeps entries that are neither history tags nor typed by the user, which are the
                // firms that arrived through the "selectedData" extra. Example: history [A,B],
                // selected [Z,X] with X typed; tapping A keeps [Z] and yields [A,Z,X].
                ArrayList<String> keptFirms = new ArrayList<>();
                for (String item : selectedFirms) {
                    if (!historyFirms.contains(item) && !addedFirms.contains(item)) {
                        keptFirms.add(item);
                    }
                }
                selectedFirms.clear();
                // Tag picks come first, in the iteration order of the set the tag view supplies.
                for (Integer integer : selectPosSet) {
                    selectedFirms.add(historyFirms.get(integer));
                }
                selectedFirms.addAll(keptFirms);
                /**
                 * 上面的增加删除逻辑只会操作维护当前的数据
                 * 只要有新的数据加入或者减少，就会重新筛选，导致之前的手动添加数据丢失，
                 * 所以每次操作删除添加是，需要将手动添加的维护到一个新的集合中，最后拼接输出
                 * */
                if (!StringUtils.isListEmpty(addedFirms)) {
                    selectedFirms.addAll(addedFirms);
                }

                // Re-syncs the strip so its positions match selectedFirms again, which onDelete
                // depends on.
                selectedAdapter.clear();
                selectedAdapter.addAll(selectedFirms);

                if (StringUtils.isListEmpty(selectedFirms)) {
                    ll_select.setVisibility(View.GONE);
                } else {
                    ll_select.setVisibility(View.VISIBLE);
                    if (isFromIndex) {
                        nextStep.setText("确定选择");
                    } else {
                        if (selectedFirms.size() > 1) {
                            nextStep.setText("下一步");
                        } else {
                            nextStep.setText("完成");
                        }
                    }

                }

        });
    }

    /**
     * Read-only tag cloud over selectedFirms for modes 2 and 3; only position 0, the firm sent
     * with "Y", shows the icon.
     */
    private void initSelectedTagFlow() {

        tagFlow.setAdapter(tagFlowAdapter = new TagAdapter<String>(selectedFirms) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(HistoryLawFirmActivity.this).inflate(R.layout.history_firm_tagflow_1_layout, tagFlow, false);
                TextView text = view.findViewById(R.id.text);
                ImageView img = view.findViewById(R.id.img);
                if (position == 0) {
                    img.setVisibility(View.VISIBLE);
                } else {
                    img.setVisibility(View.GONE);
                }
                text.setText(s);
                return view;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        if (showType == 1) {

            if (isFromIndex) {
                // A missing extra returns null, so an empty list is put in its place.
                historyFirms = getIntent().getStringArrayListExtra("historyData");
                if (historyFirms == null) {
                    historyFirms = new ArrayList<>();
                }

                // Called again because historyFirms now points at a new list, while the adapter
                // built in initView still holds the old one.
                initHistoryTagFlow();
            } else {
                mPresenter.queryHistoryLawFirm(lawyerName,lawyerId);
            }

        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        showType = getIntent().getIntExtra("showType", 1);
        isFromIndex = getIntent().getBooleanExtra("isFromIndex", false);
        lawyerName = getIntent().getStringExtra("lawyerName");
        lawyerId = getIntent().getStringExtra("lawyerId");
        isSwitchVisitorMode = getIntent().getStringExtra("isSwitchVisitorMode");
        // A null or empty extra becomes a fresh list, so later code can add to it without checks.
        selectedFirms = getIntent().getStringArrayListExtra("selectedData");
        if (StringUtils.isListEmpty(selectedFirms)) {
            selectedFirms = new ArrayList<>();
        }



        if (1 == showType) {
            desc2.setVisibility(View.VISIBLE);
            llSelectLayout.setVisibility(View.VISIBLE);
            desc1.setVisibility(View.GONE);
            yuanDian.setVisibility(View.GONE);
            count.setVisibility(View.GONE);
            editFirm.setVisibility(View.GONE);
            titleTv.setText("选择曾经执业律所");
            initSelectedRecycler();
            initHistoryTagFlow();

        } else if (2 == showType) {
            desc1.setVisibility(View.VISIBLE);
            yuanDian.setVisibility(View.VISIBLE);
            count.setVisibility(View.VISIBLE);

            // The edit link appears only when the stored identity value is "2" (the default when
            // the key is absent) and the visitor-mode extra is exactly "N".
            if("2".equals(LocalConfig.getString("key_identity_value","2"))){
                if("N".equals(isSwitchVisitorMode)){
                    editFirm.setVisibility(View.VISIBLE);
                }else{
                    editFirm.setVisibility(View.GONE);
                }
            }else{
                editFirm.setVisibility(View.GONE);
            }
            desc2.setVisibility(View.GONE);
            llSelectLayout.setVisibility(View.GONE);
            titleTv.setText("我曾经执业律所");
            initSelectedTagFlow();


            count.setText(selectedFirms.size() + "");

        } else if (3 == showType) {
            desc1.setVisibility(View.GONE);
            yuanDian.setVisibility(View.VISIBLE);
            count.setVisibility(View.VISIBLE);
            editFirm.setVisibility(View.GONE);

            desc2.setVisibility(View.GONE);
            llSelectLayout.setVisibility(View.GONE);
            titleTv.setText("Ta的曾经执业律所");
            count.setText(selectedFirms.size() + "");
            initSelectedTagFlow();

            // The popup is opened 400 ms after setup through a Handler on the current thread,
            // anchored to rl_root.
            new Handler().postDelayed(()->{
                showErrorPopup();
            }, 400);



        }
        // In the index flow, the search entry is hidden and the "nothing" button is offered
        // instead.
        if (isFromIndex) {
            titleTv.setText("选择相关执业律所");
            nothing.setVisibility(View.VISIBLE);
            ivTranslate.setVisibility(View.GONE);
            ll_search.setVisibility(View.GONE);
            nextStep.setText("确定选择");
        } else {
            ivTranslate.setVisibility(View.VISIBLE);
            ll_search.setVisibility(View.VISIBLE);
            nothing.setVisibility(View.GONE);
            nextStep.setText("下一步");
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && data != null) {
            switch (requestCode) {
                case 1001:

                    String lawFirm = data.getStringExtra("lawFirm");
                    if (TextUtils.isEmpty(lawFirm)) {
                        return;
                    }


                    // Acts as a flag: 1 means the name is new, 0 means it is already chosen. The
                    // match is exact and case-sensitive.
                    int lawFirmSocket = 1;
                    for (String item : selectedFirms) {
                        if (item.equals(lawFirm)) {
                            lawFirmSocket = 0;
                            break;
                        }
                    }
                    if (lawFirmSocket == 0) {
                        Logger2.error("数据重复，无法添加~");
                        return;
                    }

                    // The firm is recorded in addedFirms as well as in selectedFirms, unless it
                    // matches a history tag below. This lets it survive the rebuild that happens
                    // on the next tag selection.
                    addedFirms.add(lawFirm);

                    selectedFirms.add(lawFirm);
                    // Strip re-filled from the list so positions stay aligned.
                    selectedAdapter.clear();
                    selectedAdapter.addAll(selectedFirms);

                    for (int i = 0; i < historyFirms.size(); i++) {
                        if (lawFirm.equals(historyFirms.get(i))) {
                            // The index is added to the tag view's selected set when the typed
                            // firm matches a history entry. The tag then owns it, so it is kept
                            // out of addedFirms.
                            Set<Integer> tagSelected = new HashSet<>(tagFlow.getSelectedList());
                            tagSelected.add(i);
                            tagFlowAdapter.setSelectedList(tagSelected);
                            addedFirms.remove(lawFirm);
                            break;
                        }
                    }


                    // At least one firm is now chosen, so the strip is always shown here.
                    ll_select.setVisibility(View.VISIBLE);
                    if (isFromIndex) {
                        nextStep.setText("确定选择");
                    } else {
                        if (selectedFirms.size() > 1) {
                            nextStep.setText("下一步");
                        } else {
                            nextStep.setText("完成");
                        }
                    }

                    break;
            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LawyerMatchInsertBean reps) {
        finish();
    }

    @OnClick({R.id.nothing, R.id.ll_search, R.id.nextStep, R.id.editFirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nothing:

                // The "nothing" button submits a request flagged as unselected, with no firm list.
                LawyerMatchInsertBean dto = new LawyerMatchInsertBean();
                dto.setUnSelected(true);
                mPresenter.insertLawyerOnce(dto);
                break;
            case R.id.ll_search:
                startActivityForResult(new Intent(this, EditHistoryLawFirmActivity.class), 1001);
                break;
            case R.id.nextStep:

                // 下一步
                if (isFromIndex) {

                    // The index flow requires a choice and submits only the first firm, flagged
                    // "Y", with the "append" type; an empty choice shows a toast instead.
                    ArrayList<LawyerMatchInsertBean.LawfirmListBean> lawfirmList = new ArrayList<>();
                    if (!StringUtils.isListEmpty(selectedFirms)) {
                        lawfirmList.add(new LawyerMatchInsertBean.LawfirmListBean("Y", selectedFirms.get(0)));
                        ProgressHelper.showLoading(this);
                        LawyerMatchInsertBean dto2 = new LawyerMatchInsertBean("append", lawyerName, lawfirmList);
                        mPresenter.insertLawyerOnce(dto2);
                    } else {

                        ToastHelper2.showToast("请选择相关执业律所~");
                        return;
                    }
                } else {
                    // Two or more firms go to the ordering screen with the full list; nothing is
                    // submitted from here.
                    if (selectedFirms.size() > 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("lawyerName", lawyerName);
                        bundle.putStringArrayList("selectedData", selectedFirms);
                        readyGo(SelectHistoryFirmTopActivity.class, bundle);
                    } else {

                        // 律师详情-保存（执业律所）
                        AnalyticsEvents.trackLawyerDetailsSave("曾经执业律所");

                        // With zero or one firm, submits with the "add" type; zero firms sends an
                        // empty list.
                        ArrayList<LawyerMatchInsertBean.LawfirmListBean> lawfirmList = new ArrayList<>();
                        if (!StringUtils.isListEmpty(selectedFirms)) {
                            lawfirmList.add(new LawyerMatchInsertBean.LawfirmListBean("Y", selectedFirms.get(0)));
                        }
                        ProgressHelper.showLoading(this);
                        LawyerMatchInsertBean dto2 = new LawyerMatchInsertBean("add", lawyerName, lawfirmList);
                        mPresenter.insertLawyerOnce(dto2);

                    }
                }
                break;
            case R.id.editFirm:
                // Reopens this screen in mode 1 with the current list, lawyer id and name, and
                // finishes this instance.
                Bundle bundle = new Bundle();
                bundle.putInt("showType", 1);
                bundle.putString("lawyerId",lawyerId);
                bundle.putString("lawyerName",lawyerName);
                bundle.putStringArrayList("selectedData", selectedFirms);
                readyGo(HistoryLawFirmActivity.class, bundle);
                finish();
                break;

            default:
                break;
        }

    }

    @Override
    public LawyerMatchContract.LawyerMatchPresenter initPresenter() {
        // The presenter receives this activity as both context and view.
        return new LawyerMatchPresenter(this, this);
    }

    /**
     * The view callbacks with empty bodies are part of the shared contract; this screen ignores
     * their results.
     */
    @Override
    public void showRecentCaseTypes(List<RecentCaseTypeRes> historyFirmRes) {

    }

    @Override
    public void showAdvFields(ArrayList<AdvFiledReps> data) {

    }

    @Override
    public void showLawyerMatchResult(Object o) {
        finish();
        EventBus.getDefault().post(new LawyerMatchInsertBean());
        EventBus.getDefault().post(new AdvFiledReps());
    }

    @Override
    public void showLawyerMatchStatus(Object o) {

    }

    @Override
    public void showLawyerMatchDetail(LawyerMatchDetailReps o) {

    }

    @Override
    public void showLawyerMatchOther(Object o) {

    }

    @Override
    public void showLawyerMatchMessage(String msg) {

    }

    @Override
    public void showOssToken(AliOssResponse ossResponse) {

    }

    @Override
    public void showLawyerMatchError(String errorMsg) {
        if (TextUtils.isEmpty(errorMsg)) {
            return;
        }
        LawyerMatchDetailBean data = JsonUtils.getGson().fromJson(errorMsg, new TypeToken<LawyerMatchDetailBean>() {
        }.getType());

        if (data != null && !StringUtils.isListEmpty(data.getHistoryLawFirm())) {


            // Filled in place because the tag adapter still holds this exact list object.
            historyFirms.clear();
            historyFirms.addAll(data.getHistoryLawFirm());
            count.setText(data.getHistoryLawFirm().size() + "");

            // With nothing chosen, the tags only need a redraw; otherwise indexes are matched by
            // name and the strip is re-filled.
            if (StringUtils.isListEmpty(selectedFirms)) {
                ll_select.setVisibility(View.GONE);
                tagFlowAdapter.notifyDataChanged();
                nextStep.setText("完成");
            } else {
                ll_select.setVisibility(View.VISIBLE);

                // Same name-to-index mapping as onDelete. Example: history [A,B] and selected [B]
                // give {1}.
                Set<Integer> defaultSelected = new HashSet<>();
                for (int i = 0; i < historyFirms.size(); i++) {

                    for (String item : selectedFirms) {
                        if (historyFirms.get(i).equals(item)) {
                            defaultSelected.add(i);
                            break;
                        }
                    }

                }
                Logger2.error(defaultSelected.toString());
                tagFlowAdapter.setSelectedList(defaultSelected);
                selectedAdapter.clear();
                selectedAdapter.addAll(selectedFirms);
                if (isFromIndex) {
                    nextStep.setText("确定选择");
                } else {
                    if (selectedFirms.size() > 1) {
                        nextStep.setText("下一步");
                    } else {
                        nextStep.setText("完成");
                    }
                }

            }


        }
    }

    @Override
    public void showLawyerVideoList(BaseBodyBean<LawyerVideoReps> data) {

    }


    /**
     * Shows a non-focusable bottom popup over rl_root with the background dimmed to 0.7; tapping
     * its feedback row closes it and opens the feedback screen.
     */
    private void showErrorPopup() {

        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(this).inflate(R.layout.pop_history_firm_error_layout, null);

        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setView(view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(false)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);


        View.OnClickListener listener = v -> {
            int id = v.getId();
            switch (id) {

                case R.id.ll_feedback:
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        startActivity(IntentUtils.getFeedbackIntent());
                    }
                    break;


                default:

                    break;
            }
        };

        LinearLayout ll_feedback = view.findViewById(R.id.ll_feedback);
        ll_feedback.setOnClickListener(listener);
    }
}
