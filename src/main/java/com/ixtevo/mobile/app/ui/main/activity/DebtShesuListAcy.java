/*
 * Lists litigation debts or claims for one keyNo as a paged, pull-to-refresh list with three
 * summary lines on top. identity (default 2) switches the title, the labels and the counterparty
 * shown in each row between the debt and claim wording. A refresh resets pageIndex to 1 and loads
 * a page of 20, and scrolling to the end loads the next page. One shared callback replaces the
 * list, appends to it or shows the empty view, then fills the summary lines from the count and
 * extra data in the response. Tapping a row opens the case list for that row's case ids.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.ixtevo.mobile.app.ui.main.bean.DebtShesuBean;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.HttpClientManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.TextViewHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.activity.listener.ActivityListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 已废弃
 */
@Deprecated
public class DebtShesuListAcy extends BaseActivity {


  @BindView(com.netease.nim.uikit.R.id.topBar)
  TopBar topBar;
  @BindView(R.id.recycler)
  RecyclerView recycler;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.t1)
  TextView t1;
  @BindView(R.id.t2)
  TextView t2;
  @BindView(R.id.t3)
  TextView t3;
  @BindView(R.id.ttt1)
  TextView ttt1;
  private BaseQuickAdapter<DebtShesuBean, BaseViewHolder> adapter;

  private int identity = 2;//默认是债务人进来
  private String keyNo;
  /**
   * Page of the last request; load-more increments it before requesting, and a failed load-more
   * steps it back.
   */
  private int pageIndex = 1;
  private View emptyView;

  @Override
  protected int initContentView() {
    return R.layout.activity_debt_shesu_list;
  }

  @Override
  public ActivityListener initPresenter() {
    return null;
  }

  @Override
  protected void initData() {
    super.initData();


    // Inflated against the recycler to get its layout parameters but not attached; the adapter
    // shows it once setEmptyView is called.
    emptyView = LayoutInflater.from(this).inflate(R.layout.base_debt_empty, recycler, false);
    ImageView iv = emptyView.findViewById(R.id.ivImage);
    TextView tv = emptyView.findViewById(R.id.tv_empty);
    iv.setImageResource(R.mipmap.queshengye_tynr);
    tv.setText(Html.fromHtml("<strong><font color='#242A32'>暂无涉诉债务信息<br></font></strong>" +
      "<font color='#8B97A4'>有新信息时会显示在此</font>"));

    adapter.isUseEmpty(false);
    refreshLayout.autoRefresh();


  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);
    keyNo = getIntent().getStringExtra("keyNo");
    identity = getIntent().getIntExtra("identity", 2);
    if (identity == 2) {
      topBar.setTv_middle("涉诉债务");
      ttt1.setText("债权人明细");
    } else {
      topBar.setTv_middle("涉诉债权");
      ttt1.setText("债务人明细");
    }

    refreshLayout.setRefreshHeader(new ClassicsHeader(this));
    refreshLayout.setHeaderHeight(48);
    refreshLayout.setOnRefreshListener(refreshLayout1 -> {
      pageIndex = 1;
      loadData(pageIndex);
    });

    setupRecycler();
  }

  /**
   * The parameter shadows the field. The request uses the argument, while the callbacks read the
   * field through DebtShesuListAcy.this to choose between replacing and appending.
   */
  private void loadData(int pageIndex) {
    HttpClientManager.getInstance().create(ApiService.class)
      .getAggDebtPage(identity, 2, keyNo, pageIndex, 20)
      .compose(RxTransformers.singleIoToMain())
      .subscribe(new HttpObserver<List<DebtShesuBean>>() {
        @Override
        public void onDataCallback(List<DebtShesuBean> data) {
          refreshLayout.finishRefresh();
          if (DebtShesuListAcy.this.pageIndex == 1) {
            if (!StringUtils.isListEmpty(data)) {
              //请求到了数据
              adapter.replaceData(data);
            } else {
              adapter.isUseEmpty(true);
              adapter.setEmptyView(emptyView);
            }
          } else {
            //加载更多
            if (!StringUtils.isListEmpty(data)) {
              adapter.addData(data);
            }
            adapter.loadMoreComplete();

          }
          // A full page of 20 means more rows may follow: 20 rows keep load-more on, and 7 rows
          // turn it off.
          adapter.setEnableLoadMore(data.size() == 20);
        }

        @Override
        public void onDataCountCallback(String dataCount) {
          super.onDataCountCallback(dataCount);
          String countText = identity == 2 ? "债权人数量：" + dataCount + "笔" : "债务人数量：" + dataCount + "笔";
          // Offset 6 is the length of the label up to and including the full-width colon, so the
          // span covers the count and its unit. For a count of 12 the text has length 9 and the
          // span runs from 6 to 9.
          TextViewHelper.applyColorAndSizeSpan(t1, countText, 6, countText.length(), Color.parseColor("#ED4033"), 1);
        }

        @Override
        public void onExtraDataCallback(Object data) {
          super.onExtraDataCallback(data);
          // The extra data arrives as an untyped object, so it is turned into a JSON tree and
          // parsed back as a DebtShesuBean to reach its totals.
          DebtShesuBean detailBean = JsonUtils.getGson().fromJson(JsonUtils.getGson().toJsonTree(data), new TypeToken<DebtShesuBean>() {
          }.getType());
          String caseNum = "案件数量：" + detailBean.getSumCaseCount() + "件";
          String caseMoney = identity == 2 ? "涉诉债务总金额：" + detailBean.getSumCaseAmt().toString() + "万元"
            : "涉诉债权总金额：" + detailBean.getSumCaseAmt().toString() + "万元";
          // Offsets 5 and 8 are the label lengths of the case-count and amount texts, so only the
          // numbers and their units are styled.
          TextViewHelper.applyColorAndSizeSpan(t2, caseNum, 5, caseNum.length(), Color.parseColor("#ED4033"), 1);
          TextViewHelper.applyColorAndSizeSpan(t3, caseMoney, 8, caseMoney.length(), Color.parseColor("#ED4033"), 1);
        }

        @Override
        public void onError(Throwable e) {
          super.onError(e);
          // Errors go through the same cleanup as failures, with an empty message.
          onFailure(e, "");
        }

        @Override
        public void onFailure(Throwable e, String message) {
          refreshLayout.finishRefresh();
          // Only a load-more undoes its increment. Failing at page 3 sets pageIndex back to 2, so
          // the next load-more asks for page 3 again, while a failed refresh leaves it at 1.
          if (DebtShesuListAcy.this.pageIndex > 1) {
            DebtShesuListAcy.this.pageIndex--;
            adapter.loadMoreFail();
          }
        }

        @Override
        public void onNullDataCallBack() {
        }
      });
  }

  private void setupRecycler() {

    LinearLayoutManager manager = new LinearLayoutManager(this);
    recycler.setLayoutManager(manager);
    // A 1dp divider, also drawn under the last row.
    DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1));
    itemDecoration.setDrawLastItem(true);
    recycler.addItemDecoration(itemDecoration);

    adapter = new BaseQuickAdapter<DebtShesuBean, BaseViewHolder>(R.layout.item_shesu_layout) {
      @Override
      protected void convert(@NonNull BaseViewHolder helper, DebtShesuBean item) {

        ImageView iv = helper.getView(R.id.iv);
        // The logo and the name come from the yg fields when identity is 2 and from the bg fields
        // otherwise, matching the counterparty label set in initView.
        ImageLoader2.loadImageWithPlaceholder(DebtShesuListAcy.this,
          "https://oss.example/bigdata/companyLogo/" + (identity == 2 ? item.getYgKeyno() : item.getBgKeyno()) + ".jpg", iv, R.drawable.icon_company_default);
        helper.setText(R.id.name, identity == 2 ? item.getYgName() : item.getBgName());

        helper.setText(R.id.percent, item.getCaseAmt() + "万元");
        helper.setText(R.id.countTv, item.getCaseCount());

      }
    };

    recycler.setAdapter(adapter);

    // Passes the row's case id list, with enterType 1, to the case list screen.
    adapter.setOnItemClickListener((quickAdapter, view, position) -> {

      Bundle b = new Bundle();
      b.putInt("enterType", 1);
      b.putStringArrayList("id", adapter.getItem(position).getJudicaseId());
      readyGo(JustizsacheListActivity.class, b);


    });
    // Bound to the recycler so the adapter triggers it when the end of the list is reached; the
    // page number is incremented here, before the request.
    adapter.setOnLoadMoreListener(() -> {
      pageIndex++;
      loadData(pageIndex);
    }, recycler);

  }
}
