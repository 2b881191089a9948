/*
 * Lets the user pick up to three familiar industries from a fixed list, then either hands the
 * choice back to the caller or saves it through the lawyer-match presenter. initView sets up the
 * title bar, reads the entry mode and any earlier choice from the intent, and builds the adapter;
 * initData fills the list and pre-marks matches. Taps come back through onItemSelected, which
 * enforces the limit and rebuilds selectedItems. The Done action then returns or submits that
 * list, and in submit mode the screen closes when showLawyerMatchOther is called.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.SelectAdvItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.ixtevo.mobile.app.ui.contract.LawyerMatchContract.LawyerMatchPresenter;
import com.ixtevo.mobile.app.ui.contract.LawyerMatchContract.LawyerMatchView;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as every row's selection listener.
 */
public class SelectAdvIndustryActivity extends BaseActivity<LawyerMatchPresenter> implements LawyerMatchView, SelectAdvItemViewHolder.OnAdvItemSelectListener {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(com.ixtevo.mobile.app.R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(com.ixtevo.mobile.app.R.id.recycler)
    EasyRecyclerView recycler;
    private RecyclerArrayAdapter<AdvFiledReps.AdvFiledName> adapter;
    /**
     * The fixed list of all rows; selection state is kept on these objects' flags.
     */
    private ArrayList<AdvFiledReps.AdvFiledName> allItems = new ArrayList<>();
    /**
     * The chosen item objects, not just their names; rebuilt from allItems after each tap and
     * never null after initView.
     */
    private ArrayList<AdvFiledReps.AdvFiledName> selectedItems;
    private int selectedCount = 0;
    /**
     * From the "enterType" extra: 0, also the default, returns the choice to the caller; any other
     * value submits it through the presenter.
     */
    private int enterType = 0;


    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_select_adv_industry;
    }

    @Override
    protected void initData() {
        super.initData();

        allItems.add(new AdvFiledReps.AdvFiledName("20", "交通运输、仓储和邮政业", false));
        allItems.add(new AdvFiledReps.AdvFiledName("7", "住宿和餐饮业", false));
        allItems.add(new AdvFiledReps.AdvFiledName("12", "信息传输、软件和信息技术服务业", false));
        allItems.add(new AdvFiledReps.AdvFiledName("14", "公共管理、社会保障和社会组织", false));
        allItems.add(new AdvFiledReps.AdvFiledName("23", "农、林、牧、渔业", false));
        allItems.add(new AdvFiledReps.AdvFiledName("175", "制造业", false));
        allItems.add(new AdvFiledReps.AdvFiledName("10", "卫生和社会工作", false));
        allItems.add(new AdvFiledReps.AdvFiledName("1", "国际组织", false));
        allItems.add(new AdvFiledReps.AdvFiledName("15", "居民服务、修理和其他服务业", false));
        allItems.add(new AdvFiledReps.AdvFiledName("14", "建筑业", false));
        allItems.add(new AdvFiledReps.AdvFiledName("5", "房地产业", false));
        allItems.add(new AdvFiledReps.AdvFiledName("18", "批发和零售业", false));
        allItems.add(new AdvFiledReps.AdvFiledName("6", "教育", false));
        allItems.add(new AdvFiledReps.AdvFiledName("25", "文化、体育和娱乐业", false));
        allItems.add(new AdvFiledReps.AdvFiledName("12", "水利、环境和公共设施管理业", false));
        allItems.add(new AdvFiledReps.AdvFiledName("7", "电力、热力、燃气及水生产和供应业", false));
        allItems.add(new AdvFiledReps.AdvFiledName("17", "科学研究和技术服务业", false));
        allItems.add(new AdvFiledReps.AdvFiledName("11", "租赁和商务服务业", false));
        allItems.add(new AdvFiledReps.AdvFiledName("19", "采矿业", false));
        allItems.add(new AdvFiledReps.AdvFiledName("21", "金融业", false));






        // Earlier choices are matched to the fixed list by name; selectedCount starts from the
        // size of the incoming list.
        if (!StringUtils.isListEmpty(selectedItems)) {
            selectedCount = selectedItems.size();
            for (AdvFiledReps.AdvFiledName advFiledName : allItems) {
                for (AdvFiledReps.AdvFiledName selectedItem : selectedItems) {

                    if (selectedItem.getName().equals(advFiledName.getName())) {
                        advFiledName.setSelect(true);
                    }
                }
            }

        }

        adapter.addAll(allItems);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("完成");
        // Placeholder counter, replaced a few lines below once the incoming selection is known.
        tvCenter.setText("选择熟悉行业(0/3)");
        tvTitleRight.setTextColor(Color.parseColor("#0265D9"));

        enterType = getIntent().getIntExtra("enterType", 0);
        // The caller must pass a list of AdvFiledName objects here; a missing or empty extra is
        // replaced with a new list.
        selectedItems = (ArrayList<AdvFiledReps.AdvFiledName>) getIntent().getSerializableExtra("selectData");

        if (StringUtils.isListEmpty(selectedItems)) {
            selectedItems = new ArrayList<>();
        }
        tvCenter.setText("选择熟悉行业(" + selectedItems.size() + "/3)");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        // A 1dp divider with 16dp insets, also drawn below the last row.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1), ScreenUtil.dip2px(16), ScreenUtil.dip2px(16));
        dividerDecoration.setDrawLastItem(true);
        recycler.addItemDecoration(dividerDecoration);

        recycler.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<AdvFiledReps.AdvFiledName>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row gets this activity as both its context and its selection listener.
                return new SelectAdvItemViewHolder(parent, SelectAdvIndustryActivity.this, SelectAdvIndustryActivity.this);
            }
        });


    }


    /**
     * The back arrow closes without setting a result; Done with nothing chosen shows a toast and
     * keeps the screen open.
     */
    @OnClick({R.id.iv_title_left, com.ixtevo.mobile.app.R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case com.ixtevo.mobile.app.R.id.tv_title_right:
                if (!StringUtils.isListEmpty(selectedItems)) {
                    // Entry mode 0 hands the chosen item objects back under "selectData" with
                    // RESULT_OK.
                    if (enterType == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("selectData", selectedItems);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {

                        // Other modes send only the names: they go into a LawyerMatchDetailReps
                        // with info type 6, the loading indicator is shown, and addLawyerInfo is
                        // called; the screen stays open until showLawyerMatchOther runs.
                        ArrayList<String> strings = new ArrayList<>();
                        for (AdvFiledReps.AdvFiledName advFiledName : selectedItems) {
                            strings.add(advFiledName.getName());
                        }
                        LawyerMatchDetailReps lawyerMatchDetailReps = new LawyerMatchDetailReps();
                        lawyerMatchDetailReps.setAdvIndustryList(strings);
                        lawyerMatchDetailReps.setInfoType(6);
                        ProgressHelper.showLoading(this);
                        mPresenter.addLawyerInfo(lawyerMatchDetailReps);
                    }
                } else {
                    ToastHelper2.showToast("请选择熟悉的行业~");
                }
                break;
        }
    }


    /**
     * isSelect() holds the row's new state. With three chosen, tapping a fourth raises the count
     * to 4, which is over 3, so the count drops back to 3, the flag is cleared, the row is redrawn
     * and a toast is shown. selectedItems is then rebuilt in list order, and the title reads
     * "(3/3)".
     */
    @Override
    public void onItemSelected(AdvFiledReps.AdvFiledName advFiledName, int position) {


        if (advFiledName.isSelect()) {
            selectedCount++;
        } else {
            selectedCount--;
        }

        Logger2.error("preCount: " + selectedCount);

        if (selectedCount > 3 && advFiledName.isSelect()) {
            selectedCount--;
            ToastHelper2.showToast("最多可选择3个熟悉行业");
            advFiledName.setSelect(false);
            adapter.update(advFiledName, position);
        }

        selectedItems.clear();
        for (AdvFiledReps.AdvFiledName advFiledName1 : allItems) {
            if (advFiledName1.isSelect()) {
                selectedItems.add(advFiledName1);
            }

        }

        tvCenter.setText("选择熟悉行业(" + selectedItems.size() + "/3)");
    }

    @Override
    public LawyerMatchPresenter initPresenter() {
        // The presenter gets this activity as both context and view.
        return new com.ixtevo.mobile.app.ui.mvp.presenter.LawyerMatchPresenter(this, this);
    }

    /**
     * Of the view callbacks below, only showLawyerMatchOther does anything on this screen; the
     * others are empty.
     */
    @Override
    public void showLawyerMatchMessage(String message) {

    }

    @Override
    public void showLawyerMatchError(String message) {

    }

    @Override
    public void showLawyerMatchResult(Object data) {

    }

    @Override
    public void showLawyerMatchDetail(LawyerMatchDetailReps data) {

    }

    @Override
    public void showRecentCaseTypes(List<RecentCaseTypeRes> data) {

    }

    @Override
    public void showLawyerMatchOther(Object result) {
        // In submit mode this is what closes the screen after Done.
        finish();
    }

    @Override
    public void showLawyerMatchStatus(Object data) {

    }

    @Override
    public void showAdvFields(ArrayList<AdvFiledReps> data) {

    }

    @Override
    public void showOssToken(AliOssResponse response) {

    }

    @Override
    public void showLawyerVideoList(BaseBodyBean<LawyerVideoReps> response) {

    }
}
