/*
 * Builds a screen where the user assembles two to ten person-or-company entries and then asks for
 * the relations between them. Rows live in a RecyclerArrayAdapter. Tapping a row stores its index
 * in selectedPosition and opens a search screen, whose result arrives as an EventBus event that
 * fills that row and may append a fresh placeholder. Each row's action button removes or appends
 * rows, and the clear button resets the list to two placeholders. The find button keeps only
 * filled rows and, given at least two, opens a web page with them serialised as JSON, plus the
 * session id and app version; scrolling fades the title bar from transparent to white.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.relationship.RelationshipConditionViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindRelationshipIndexAcy extends BaseActivity implements RelationshipConditionViewHolder.ActionListener {
  @BindView(R.id.topView)
  View topView;
  @BindView(R.id.iv_title_left)
  ImageView ivTitleLeft;
  @BindView(R.id.tv_title_right)
  TextView tvTitleRight;
  @BindView(R.id.tv_center)
  TextView tvCenter;
  @BindView(R.id.titleBar)
  RelativeLayout titleBar;
  @BindView(R.id.clear)
  TextView clear;
  @BindView(R.id.conditionRecycler)
  RecyclerView conditionRecycler;
  @BindView(R.id.nestedScrollView)
  NestedScrollView nestedScrollView;

  /**
   * Created in initConditionList, so anything that uses it must run after initView.
   */
  private RecyclerArrayAdapter<RelationshipConditionReq> adapter;

  /**
   * Index of the row that the next search result will overwrite; set on row tap and read in
   * onMessageEvent.
   */
  private int selectedPosition;

  @Override
  protected int initContentView() {
    return R.layout.acy_find_relationship_index;
  }

  @Override
  public ActivityListener initPresenter() {
    return null;
  }

  @Override
  protected void initData() {
    super.initData();
    // Starts with two placeholder rows, the minimum a query needs; a placeholder has an empty id,
    // so every check below counts it as unfilled.
    List<RelationshipConditionReq> list = new ArrayList<>();
    list.add(new RelationshipConditionReq("", "点击添加人员或企业"));
    list.add(new RelationshipConditionReq("", "点击添加人员或企业"));
    adapter.addAll(list);
  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);
    // Registered here and unregistered in onDestroy, so search results are delivered only while
    // the activity exists.
    EventBus.getDefault().register(this);

    initConditionList();

    topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
    titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
    //滑动监听
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      //设置滑动监听器
      nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
          if (scrollY <= 0) {
            //滑动到初始位置
            titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
            topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
            ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh);
            tvTitleRight.setTextColor(Color.parseColor("#FFFFFF"));
            tvCenter.setVisibility(View.GONE);
          } else if (scrollY > 0 && scrollY <= 189) {
            //下滑过程中
            titleBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
            // Between 1 and 189 pixels the alpha grows linearly up to 189; for example, scrollY 94
            // gives scale 0.497 and alpha 93. Past 189 the bar turns fully opaque, with dark icons
            // and the centre title shown.
            float scale = scrollY * 1.0f / 189;
            titleBar.setBackgroundColor(Color.argb((int) (scale * 189), 255, 255, 255));
            topView.setBackgroundColor(Color.argb((int) (scale * 189), 255, 255, 255));
            tvCenter.setVisibility(View.GONE);
          } else {
            ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
            titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
            tvTitleRight.setTextColor(Color.parseColor("#242A32"));
            tvCenter.setVisibility(View.VISIBLE);
          }
        }
      });
    }

  }

  @OnClick({R.id.iv_title_left, R.id.tv_title_right, R.id.clear, R.id.findBtn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_title_left:
        finish();
        break;
      case R.id.tv_title_right://查询历史
        readyGo(RelationshipHistoryAcy.class);
        break;
      case R.id.clear:
        adapter.clear();
        List<RelationshipConditionReq> list = new ArrayList<>();
        list.add(new RelationshipConditionReq("", "点击添加人员或企业"));
        list.add(new RelationshipConditionReq("", "点击添加人员或企业"));
        adapter.addAll(list);
        break;
      case R.id.findBtn:
        List<RelationshipConditionReq> all = adapter.getAllData();
        List<RelationshipConditionReq> conditionList = new ArrayList<>();
        for (RelationshipConditionReq req : all) {
          // A row counts only when both its name and its id are set, so placeholders and partly
          // filled rows are dropped.
          if (!StringUtils.isStringEmpty(req.getName()) && !StringUtils.isStringEmpty(req.getId())) {
            conditionList.add(req);
          }
        }

        // Needs at least two filled rows; for example, three rows with one placeholder still pass
        // with two.
        if (StringUtils.isListEmpty(conditionList) || conditionList.size() < 2) {
          ToastHelper2.showToast("请添加人员或企业信息");
          return;
        }

        AnalyticsEvents.trackFindRelationshipClick(conditionList.size());

        // The conditions go into the query string as a JSON array, together with the session id
        // and the version name.
        CommonWebViewActivity.launch(this, "https://m.relations.example/wx-mobile/app-graph/relation/findRelations.html?searchList=" +
                JsonUtils.getGson().toJson(conditionList) + "&sessionId=" + UserSessionManager.getInstance().getSessionId() +
                "&version=" + AndroidUtils.getVersionName()
                , "");

        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(RelationshipConditionReq resp) {
    if (resp == null) return;
    // Replaces the row that was tapped with the search result.
    adapter.update(resp, selectedPosition);

    //如果都是有内容的，可以新增一个
    int value = 0;
    for (RelationshipConditionReq req : adapter.getAllData()) {
      if (StringUtils.isStringEmpty(req.getId()))
        value++;
    }
    // Appends a placeholder only when no row is left empty and the list has fewer than ten rows,
    // so this path never grows the list past ten.
    if (value == 0 && adapter.getCount() < 10) {
      adapter.add(new RelationshipConditionReq("", "点击添加人员或企业"));
      adapter.notifyDataSetChanged();
    }
  }

  private void initConditionList() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
      @Override
      public boolean canScrollVertically() {
        // Vertical scrolling is turned off so that the NestedScrollView scrolls the whole page,
        // list included.
        return false;
      }
    };
    conditionRecycler.setLayoutManager(layoutManager);
    DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#E9EAEB"), ScreenUtil.dip2px(1),
            ScreenUtil.dip2px(36), ScreenUtil.dip2px(12));
    dividerDecoration.setDrawLastItem(false);
    conditionRecycler.addItemDecoration(dividerDecoration);
    conditionRecycler.setAdapter(adapter = new RecyclerArrayAdapter<RelationshipConditionReq>(this) {
      @Override
      public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new RelationshipConditionViewHolder(parent, FindRelationshipIndexAcy.this, FindRelationshipIndexAcy.this);
      }
    });

    adapter.setOnItemClickListener(position -> {
      // Negative positions are ignored.
      if (position > -1) {
        selectedPosition = position;
        //去选择
        ArrayList<String> selectData = new ArrayList<>();
        for (RelationshipConditionReq req : adapter.getAllData()) {
          if (!StringUtils.isStringEmpty(req.getName())) {
            // Collects the ids already chosen in named rows, preferring the company id and falling
            // back to the legal entity id, so the search screen receives the current selection.
            selectData.add(StringUtils.isStringEmpty(req.getCompanyId()) ? req.getLegalEntityId() : req.getCompanyId());
          }
        }
        Bundle bundle = new Bundle();
        bundle.putString("keyWords", adapter.getItem(position).getName());
        bundle.putStringArrayList("selectData", selectData);
        readyGo(SearchRelationshipAcy.class, bundle);
      }
    });
  }

  @Override
  public void onActionClick(int position) {
    // The action on the first row is ignored, so the list never loses its first row here.
    if (position > 0) {
      // Any row before the last is removed, and the last row appends a placeholder, except when it
      // is at index 9 (the tenth row), where it is removed. For example, with four rows, the
      // action on index 2 removes that row and the action on index 3 appends a fifth.
      if (position < adapter.getCount() - 1) {
        adapter.remove(position);
        adapter.notifyDataSetChanged();
      } else if (position == 9) {
        adapter.remove(position);
        adapter.notifyDataSetChanged();
      } else {
        //进行添加
        adapter.add(new RelationshipConditionReq("", "点击添加人员或企业"));
        adapter.notifyDataSetChanged();
      }
      // The clear button is shown only when there are more rows than the starting two.
      if (adapter.getAllData().size() > 2) {
        clear.setVisibility(View.VISIBLE);
      } else {
        clear.setVisibility(View.GONE);
      }

    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The adapter may still be null if onResume runs before the list has been built.
    if (adapter != null) {
      if (adapter.getAllData().size() > 2) {
        clear.setVisibility(View.VISIBLE);
      } else {
        clear.setVisibility(View.GONE);
      }
    } else {
      clear.setVisibility(View.GONE);
    }
  }
}
