/*
 * Lets the user pick up to five familiar fields from a list read from a bundled JSON asset, and
 * returns the chosen names to the caller. initView reads any earlier choice from the "selectData"
 * extra and builds the list adapter. initData then loads the list, pre-marks items whose name
 * matches, and fills the adapter. Each tap comes back through onItemSelected, which keeps a
 * running count, enforces the limit of five, rebuilds selectedNames from the item flags and
 * refreshes the counter text and the top bar's right-hand action.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.consult.bean.CaseTypeBean;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.SelectAdvItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

/**
 * Implements the row selection callback, so each SelectAdvItemViewHolder reports taps back here.
 */
public class SelectAdvFiledActivity extends BaseActivity implements SelectAdvItemViewHolder.OnAdvItemSelectListener {


    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.recycler)
    EasyRecyclerView recycler;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.flagDesc)
    TextView flagDesc;


    private RecyclerArrayAdapter<AdvFiledReps> advFiledAdapter;

    /**
     * The adapter attached to the recycler; initData fills it once with advFiledNames.
     */
    private RecyclerArrayAdapter<AdvFiledReps.AdvFiledName> nameAdapter;
    private com.zhy.view.flowlayout.TagAdapter tagAdapter;

    /**
     * Every selectable item; selection state lives on these objects' select flags, which
     * onItemSelected scans to rebuild selectedNames.
     */
    private ArrayList<AdvFiledReps.AdvFiledName> advFiledNames;


    /**
     * Names of the chosen items, sent back under "selectData"; never null after initView.
     */
    private ArrayList<String> selectedNames;

    @BindView(R.id.ll_select)
    LinearLayout ll_select;


    /**
     * Running count of selected items, moved by one per tap rather than recomputed, and checked
     * against the limit of five.
     */
    private int selectedCount=0;

    @BindView(R.id.selectTagFlow)
    TagFlowLayout selectTagFlow;

    private CustomPopupWindow popupWindow;
    private TextView textView;



    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_select_adv_field;
    }

    @Override
    protected void initData() {
        super.initData();


        advFiledNames.clear();
        advFiledNames.addAll(loadCaseTypes());

        // Incoming names are matched against items by exact display name, while selectedCount
        // starts from the size of the incoming list.
        if (!StringUtils.isListEmpty(selectedNames)){
            selectedCount=selectedNames.size();
            for(AdvFiledReps.AdvFiledName advFiledName: advFiledNames){
                for(String s:selectedNames){
                    if(s.equals(advFiledName.getName())){
                        advFiledName.setSelect(true);
                    }
                }
            }

        }

        nameAdapter.addAll(advFiledNames);



        updateFlagDesc();


    }

    /**
     * Parses the "consultCaseTypelist" asset as a JSON array, maps each element to a CaseTypeBean,
     * and turns its id (as a string) and title into an unselected item; getAsJsonArray throws if
     * the top level is not an array.
     */
    private ArrayList<AdvFiledReps.AdvFiledName> loadCaseTypes() {
        ArrayList<AdvFiledReps.AdvFiledName> advFiledNames=new ArrayList<>();
        String consultCaseTypelistStr=JsonUtils.readAssetFile(this,"consultCaseTypelist");

        JsonParser parser = new JsonParser();
        JsonArray consultCaseTypeList  = parser.parse(consultCaseTypelistStr).getAsJsonArray();

        Gson gson = new Gson();
        for (JsonElement p : consultCaseTypeList) {
            CaseTypeBean caseTypeBean = gson.fromJson(p, CaseTypeBean.class);
            //跳过id为0的条目
            if (caseTypeBean.getId()==0){
                continue;
            }
            advFiledNames.add(new AdvFiledReps.AdvFiledName(caseTypeBean.getId()+"",caseTypeBean.getTitle(),false));
        }



        return advFiledNames;
    }


    /**
     * Shows the count against the limit of five and makes the top bar's right-hand text clickable
     * only when at least one name is chosen; for example, two chosen gives "(2/5)" and an active
     * action.
     */
    private void updateFlagDesc(){


        if (StringUtils.isListEmpty(selectedNames)){
            flagDesc.setText("请选择标签");
            topBar.getTv_right().setTextColor(Color.parseColor("#BDBFC1"));
            topBar.getTv_right().setClickable(false);
        }else{
            flagDesc.setText("已选择标签("+selectedNames.size()+"/5)");
            topBar.getTv_right().setTextColor(Color.parseColor("#0265D9"));
            topBar.getTv_right().setClickable(true);
        }

    }
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        advFiledNames=new ArrayList<>();

        // The caller's earlier choice; a missing or empty extra is replaced with a new list so
        // later clear and add calls always have a list.
        selectedNames= (ArrayList<String>) getIntent().getSerializableExtra("selectData");

        if (StringUtils.isListEmpty(selectedNames)){
            selectedNames=new ArrayList<>();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        // A 1dp divider with 16dp insets, also drawn below the last row.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1),ScreenUtil.dip2px(16),ScreenUtil.dip2px(16));
        dividerDecoration.setDrawLastItem(true);
        recycler.addItemDecoration(dividerDecoration);
        recycler.setAdapterWithProgress(nameAdapter = new RecyclerArrayAdapter<AdvFiledReps.AdvFiledName>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row gets this activity as both its context and its selection listener.
                return new SelectAdvItemViewHolder(parent, SelectAdvFiledActivity.this, SelectAdvFiledActivity.this);
            }
        });



        // When the top bar's callback fires, the chosen names go back with RESULT_OK and the
        // screen closes; with nothing chosen it stays open and shows a toast.
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                super.onViewHidden(view);

                if (!StringUtils.isListEmpty(selectedNames)){
                    Intent intent=new Intent();
                    intent.putExtra("selectData",selectedNames);
                    setResult(RESULT_OK,intent);
                    finish();
                }else{
                    ToastHelper2.showToast("请选择熟悉的行业~");
                }
            }
        });

    }


    /**
     * isSelect() is read as the row's new state, so the count rises on select and falls on
     * deselect. A choice that would pass five is undone: with five chosen, tapping a sixth makes
     * the count 6, which drops back to 5, clears the flag and redraws the row. selectedNames is
     * then rebuilt from all items, so it follows list order, not tap order.
     */
    @Override
    public void onItemSelected(AdvFiledReps.AdvFiledName advFiledName,int position) {


        if (advFiledName.isSelect()){
            selectedCount++;
        }else{
            selectedCount--;
        }

        Logger2.error("preCount: "+selectedCount);

        if (selectedCount>5&&advFiledName.isSelect()){
            selectedCount--;
            ToastHelper2.showToast("最多可选择5个擅长领域");
            advFiledName.setSelect(false);
            nameAdapter.update(advFiledName, position);
        }

        selectedNames.clear();
        for (AdvFiledReps.AdvFiledName advFiledName1 : advFiledNames) {
            if (advFiledName1.isSelect()){
                selectedNames.add(advFiledName1.getName());
            }

        }


        updateFlagDesc();
    }
}
