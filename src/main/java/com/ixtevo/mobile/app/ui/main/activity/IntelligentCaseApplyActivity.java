/*
 * Collects a creditor name, a region, a target amount and a debtor list, then either submits a new
 * diagnosis or re-queries an existing one through the presenter. The debtor list lives in the
 * shared AppCache.debtorList. When the intent carries "reData", initView seeds that list from the
 * extra, onResume copies it into the adapter each time the screen becomes visible (including after
 * returning from AddDebtorActivity), and onDestroy clears it. The region picker fills province,
 * city and district, which are sent only with a first submission. The presenter callbacks
 * showDiagnoseId and showReportId open IntelligentCaseDetailActivity and close this screen.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.cache.AppCache;
import com.ixtevo.mobile.app.ui.casecenter.activity.MyDiagnosisCaseActivity;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.adapter.DebtorItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.contract.DiagnoseContract;
import com.ixtevo.mobile.app.ui.main.presenter.SimpleOrderPresenter;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能诊断 - 提交信息（可执行诊断）
 */
public class IntelligentCaseApplyActivity extends BaseActivity<DiagnoseContract.DiagnosePresenter>
    implements DiagnoseContract.DiagnoseView {

  @BindView(R.id.main)
  RelativeLayout main;
  @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
  ImageView ivTitleLeft;
  @BindView(com.cretin.tools.cityselect.R.id.tv_center)
  TextView tvCenter;
  @BindView(R.id.tv_title_right)
  TextView tvTitleRight;
  @BindView(R.id.creditorArea)
  TextView creditorArea;
  @BindView(R.id.creditorName)
  EditText creditorName;
  @BindView(R.id.edtAmt)
  EditText edtAmt;
  @BindView(R.id.nestedScrollView)
  NestedScrollView nestedScrollView;
  @BindView(R.id.recycler)
  EasyRecyclerView recycler;

  @BindView(R.id.ll_add_debtor)
  LinearLayout ll_add_debtor;
  @BindView(R.id.rl_add_debtor)
  RelativeLayout rl_add_debtor;

  /**
   * Created in initView, started by a tap on creditorArea, and cancelled in onDestroy.
   */
  private RegionDataLoader dialogHelper;
  /**
   * Built on the first showAreaPicker call and reused afterwards; later calls show it with the
   * lists from that first call.
   */
  private com.bigkoo.pickerview.view.OptionsPickerView pickerView;
  /**
   * These stay null until a region is chosen in the picker and are passed as they are into
   * RequestDiagnoseBean.
   */
  private String province;
  private String city;
  private String district;
  private RecyclerArrayAdapter<DebtorInfoBean> debtorAdapter;
  /**
   * Non-null means this screen was opened from an earlier diagnosis; the submit branch uses that
   * to choose re-query over add.
   */
  private DiagnoseListResposeBean diagnoseResponse;

  @Override
  protected int initContentView() {
    return R.layout.activity_intelligent_case_apply;
  }

  @Override
  protected void initView() {
    // Must run before any bound field is touched below.
    ButterKnife.bind(this);
    ivTitleLeft.setVisibility(View.VISIBLE);
    tvCenter.setVisibility(View.VISIBLE);
    tvCenter.setText("“可执行”诊断");
    tvTitleRight.setText("我的诊断");
    dialogHelper = new RegionDataLoader(this);
    initRecycler();
    edtAmt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, passing 2 as the limit argument; the watcher's other two callbacks
        // do nothing.
        AppHelper.limitDecimalInput(s, edtAmt, 2);
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    //由诊断进来，解析返回bean
    diagnoseResponse = (DiagnoseListResposeBean) getIntent().getSerializableExtra("reData");
    if (diagnoseResponse != null) {
      // Clearing before addAll makes the shared list hold exactly the response's debtors, which
      // onResume then shows.
      AppCache.debtorList.clear();
      AppCache.debtorList.addAll(diagnoseResponse.getDebtorDTOList());
      //展示数据
      creditorName.setText(diagnoseResponse.getCreditorName());
      // getCreditorName and getCaseAmt must both be non-null here, because length() and toString()
      // are called on them directly.
      creditorName.setSelection(diagnoseResponse.getCreditorName().length());
      edtAmt.setText(diagnoseResponse.getCaseAmt().toString());
    }
  }

  @Override
  public DiagnoseContract.DiagnosePresenter initPresenter() {
    return new SimpleOrderPresenter(this, this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Empties the shared list so the next instance of this screen does not start with these
    // debtors.
    if (!StringUtils.isListEmpty(AppCache.debtorList)) {
      AppCache.debtorList.clear();
    }
    if (dialogHelper != null) {
      dialogHelper.cancel();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The adapter is rebuilt from the shared list on every resume; a non-empty list shows
    // ll_add_debtor and hides rl_add_debtor, and an empty list does the opposite.
    if (!StringUtils.isListEmpty(AppCache.debtorList)) {
      debtorAdapter.clear();
      debtorAdapter.addAll(AppCache.debtorList);
      ll_add_debtor.setVisibility(View.VISIBLE);
      rl_add_debtor.setVisibility(View.GONE);
    } else {
      debtorAdapter.clear();
      ll_add_debtor.setVisibility(View.GONE);
      rl_add_debtor.setVisibility(View.VISIBLE);
    }
    recycler.setFocusable(false);
  }

  private void initRecycler() {
    // The layout manager reports that it cannot scroll vertically, so the list never handles
    // vertical drags itself.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
      @Override
      public boolean canScrollVertically() {
        //禁止滑动
        return false;
      }
    };
    recycler.setLayoutManager(linearLayoutManager);
    // Draws a 1 px divider with a 12 dp inset on each side, converted to pixels through
    // ScreenUtil.
    DividerDecoration divider = new DividerDecoration(Color.parseColor("#E7E7E7"), 1, ScreenUtil.dip2px(12), ScreenUtil.dip2px(12));
    recycler.addItemDecoration(divider);
    debtorAdapter = new RecyclerArrayAdapter<DebtorInfoBean>(this) {
      @Override
      public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new DebtorItemViewHolder(parent, IntelligentCaseApplyActivity.this);
      }
    };
    recycler.setAdapterWithProgress(debtorAdapter);
    // A row tap passes the item as "data" and its index as "pos" to AddDebtorActivity, so that
    // screen can edit that one entry.
    debtorAdapter.setOnItemClickListener(position -> {
      DebtorInfoBean d = debtorAdapter.getItem(position);
      Bundle bundle = new Bundle();
      bundle.putSerializable("data", d);
      //修改的是第几号被执行人
      bundle.putInt("pos", position);
      //跳转到添加页面
      readyGo(AddDebtorActivity.class, bundle);
    });
  }

  @OnClick({R.id.creditorArea,
      R.id.debtorName,
      R.id.ll_title_right,
      R.id.iv_title_left,
      R.id.tv_commit,
      R.id.ll_add_debtor})
  public void onViewClicked(View view) {
    // Fast repeat clicks are dropped before any branch runs, on top of the binding's own
    // debouncing.
    if (ClickThrottle.isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.creditorArea:
        ProgressHelper.showLoading(this);
        dialogHelper.startLoad();
        break;
      case R.id.debtorName:
      case R.id.ll_add_debtor:
        readyGo(AddDebtorActivity.class);
        break;
      case com.cretin.tools.cityselect.R.id.iv_title_left:
        finish();
        break;
      case R.id.ll_title_right:
        // Users who are not logged in are sent to login instead of to their diagnosis history.
        if (UserSessionManager.getInstance().isLoggedIn()) {
          readyGo(MyDiagnosisCaseActivity.class);
        } else {
          LoginActivity.start(this);
        }
        break;
      case R.id.tv_commit:
        //被告信息
        if (StringUtils.isListEmpty(AppCache.debtorList)) {
          ToastHelper2.showToast("请输入被告信息");
          return;
        }
        //目标金额
        if (TextUtils.isEmpty(edtAmt.getText().toString().trim())) {
          ToastHelper2.showToast("请输入标的额");
          return;
        }
        // For example, "999.99" is rejected and "1000" passes, because the test is strictly less
        // than 1000; text such as "." makes Float.valueOf throw.
        if (Float.valueOf(edtAmt.getText().toString().trim()) < 1000) {
          ToastHelper2.showToast("标的额必须大于1000元");
          return;
        }
        //开始请求数据
        ProgressHelper.showLoading(this);
        // This path sends only the stored diagnosis id, so edits to the name, amount, debtors or
        // region are not sent.
        if (null != diagnoseResponse) {
          //重新诊断
          mPresenter.queryDiagnose(diagnoseResponse.getDiagnosisId());
        } else {
          //第一次诊断
          RequestDiagnoseBean bean = new RequestDiagnoseBean(
              null,
              edtAmt.getText().toString().trim(),//标的额
              creditorName.getText().toString().trim(),//债权人名称
              AppCache.debtorList,//被告信息列表
              null,
              city,
              district,
              province,
              null,
              null
          );
          mPresenter.addDiagnose(bean);
        }
        break;
    }
  }

  public void showAreaPicker(List<ProvinceJsonBean> provinceList, ArrayList<ArrayList<String>> cityList,
                             ArrayList<ArrayList<ArrayList<String>>> districtList) {
    // If any of the three lists is empty, the method returns without building or showing the
    // picker.
    if (StringUtils.isListEmpty(districtList)
        || StringUtils.isListEmpty(provinceList)
        || StringUtils.isListEmpty(cityList)) {
      return;
    }
    if (pickerView == null) {
      pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
          //返回的分别是三个级别的选中位置
          String proString = provinceList.size() > 0 ? provinceList.get(options1).getPickerViewText() : "";

          String cityString = cityList.size() > 0
              &&
              cityList.get(options1).size() > 0
              ?
              cityList.get(options1).get(options2) : "";

          // An empty city or district list at the chosen position yields "" for that part instead
          // of an index lookup.
          String districtString = cityList.size() > 0
              &&
              districtList.get(options1).size() > 0
              &&
              districtList.get(options1).get(options2).size() > 0
              ?
              districtList.get(options1).get(options2).get(options3) : "";

          String tx = proString + cityString + districtString;
          province = proString;
          city = cityString;
          district = districtString;
          creditorArea.setText(tx);
        }
      }).setTitleText("地区选择")
          .setDividerColor(Color.BLACK)
          .setTextColorCenter(Color.BLACK)
          .setContentTextSize(20)
          .build();
      // The lists are attached only when the picker is first built.
      pickerView.setPicker(provinceList, cityList, districtList);
      pickerView.show();
    } else {
      pickerView.show();
    }
  }

  @Override
  public void showMessage(String message) {
  }

  @Override
  public void showDiagnoseList(ArrayList<DiagnoseListResposeBean> response) {

  }

  @Override
  public void showDiagnoseDetail(DiagnoseListResposeBean reData) {
  }

  //展示新增诊断的id
  @Override
  public void showDiagnoseId(Long diagnoseId) {
    // A null id skips opening the detail screen, but the screen still finishes.
    if (diagnoseId != null) {
      Bundle bundle = new Bundle();
      bundle.putLong("id", diagnoseId);
      readyGo(IntelligentCaseDetailActivity.class, bundle);
    }
    finish();
  }

  @Override
  public void showReportId(Long reportId) {
    if (reportId != null) {
      Bundle bundle = new Bundle();
      bundle.putLong("id", reportId);
      readyGo(IntelligentCaseDetailActivity.class, bundle);
    }
    finish();
  }

  @Override
  public void showReport(String data) {
  }

  @Override
  public void showDiagnoseHistory(ArrayList<DiagnoseListResposeBean> historyListBean) {
  }

  @Override
  public void showDeleteResult(String status) {
  }

  /**
   * Each call adds another layout listener, and none is ever removed. The keyboard counts as shown
   * once the hidden height is more than a quarter of the root height. For example, with a 2000 px
   * root and a visible bottom of 1200, 800 px are hidden; an edit text at y 1300 that is 100 px
   * tall then gives scrollTo(0, 200). Otherwise the scroll goes back to 0.
   */
  public void adjustForKeyboard(View mLayoutView, View myEditText) {
    //软键盘监听器
    mLayoutView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
      Rect r = new Rect();
      mLayoutView.getWindowVisibleDisplayFrame(r);
      int normalViewBottom = r.bottom;//正常显示的底部
      int mainInvisibleHeight = mLayoutView.getRootView().getHeight() - normalViewBottom;//mLayoutView.getRootView代表android这个framelayout的布局就是不受键盘影像的布局
      if (mainInvisibleHeight > (mLayoutView.getRootView().getHeight() / 4)) {
        //软键盘弹出，把布局向上推，使输入控件露出键盘上方
        int[] location = new int[2];
        int editTextHeight = myEditText.getHeight();
        myEditText.getLocationInWindow(location);
        int scrollOffset = location[1] + editTextHeight - normalViewBottom;
        mLayoutView.scrollTo(0, scrollOffset);
      } else {
        mLayoutView.scrollTo(0, 0);
      }
    });
  }
}
