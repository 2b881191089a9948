/*
 * A dashboard fragment of monitoring statistics that refetches three server views each time it
 * becomes visible, all filtered by one shared MonitorRadarReq. The views are counts per risk level
 * with a chart, counts per risk type with a chart, and top-entity lists per time window. Two
 * lazily built popups change that request's time range and entity type, and each choice triggers a
 * full refresh. Taps on the count boxes copy the current filters into a MonitorAllReq and post it
 * on the EventBus. A null time range is sent as "4" to the statistics endpoints, while the
 * top-list view treats it as "show every window".
 */
package com.ixtevo.mobile.app.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.bean.MonitorAllReq;
import com.ixtevo.mobile.app.ui.home.bean.MonitorRadarReq;
import com.ixtevo.mobile.app.ui.home.bean.MonitorRadarRes;
import com.ixtevo.mobile.app.ui.home.bean.MonitorTopRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CaseReasonRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.KvValue;
import com.ixtevo.mobile.app.ui.main.activity.DynamicMonitorDetailActivity;
import com.ixtevo.mobile.app.utils.SearchFilterOptions;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.XChartLineView;
import com.ixtevo.mobile.app.widget.bean.ChartRiskModel;
import com.ixtevo.mobile.app.widget.view.SpanTextHelper;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.TextViewHelper;
import com.minevan.base.util.ToastHelper2;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no presenter of its own; all state is the bound views, the shared radarReq and the two
 * cached popups with their adapters.
 */
public class MonitorRiskFragment extends BaseFragment<ActivityListener> {
  /**
   * Views below are bound by ButterKnife in initView and must not be touched before that call;
   * each count field receives a decimal string from the response handlers.
   */
  @BindView(R.id.tv_sf_risk_value) TextView tv_sf_risk_value;
  @BindView(R.id.tv_jy_risk_value) TextView tv_jy_risk_value;
  @BindView(R.id.tv_jy_info_value) TextView tv_jy_info_value;
  @BindView(R.id.tv_gs_info_value) TextView tv_gs_info_value;
  @BindView(R.id.tv_know_info_value) TextView tv_know_info_value;
  @BindView(R.id.tv_high_risk_value) TextView tv_high_risk_value;
  @BindView(R.id.tv_warn_risk_value) TextView tv_warn_risk_value;
  @BindView(R.id.tv_tip_risk_value) TextView tv_tip_risk_value;
  @BindView(R.id.tv_good_risk_value) TextView tv_good_risk_value;
  @BindView(R.id.chart_risk_level) XChartLineView chart_risk_level;
  @BindView(R.id.chart_risk_type) XChartLineView chart_risk_type;
  @BindView(R.id.rl_bd_date) RelativeLayout rl_bd_date;
  @BindView(R.id.tv_bd_date) TextView tv_bd_date;
  @BindView(R.id.rl_person) RelativeLayout rl_person;
  @BindView(R.id.tv_person) TextView tv_person;
  @BindView(R.id.tv_today_risk_value) TextView tv_today_risk_value;
  @BindView(R.id.tv_week_risk_value) TextView tv_week_risk_value;
  @BindView(R.id.tv_month_risk_value) TextView tv_month_risk_value;
  @BindView(R.id.ll_today_risk) LinearLayout ll_today_risk;
  @BindView(R.id.ll_week_risk) LinearLayout ll_week_risk;
  @BindView(R.id.ll_month_risk) LinearLayout ll_month_risk;
  /**
   * The single filter object read by every request and by onViewClicked, and written only by the
   * two popup item handlers; null fields mean no filter has been chosen.
   */
  MonitorRadarReq radarReq = new MonitorRadarReq();

  @Override protected int getLayoutId() {
    return R.layout.fragment_monitor_radar;
  }

  public ActivityListener createPresenter() {
    return null;
  }

  /**
   * Binding comes first so the later callbacks find their views; both filters start null, so the
   * first load asks for time range "4" and a null entity type.
   */
  @Override protected void initView(View rootView, Bundle savedInstanceState) {
    ButterKnife.bind(this, rootView);
    radarReq.setTimeRange(null);
    radarReq.setEntityType(null);
  }

  /**
   * Reloads on every transition to visible, not only the first, so counts and lists are refetched
   * each time the user returns to this page.
   */
  @Override protected void onVisibilityChanged(boolean visible) {
    super.onVisibilityChanged(visible);
    if (visible) {
      refreshData();
    }
  }

  /**
   * Fires three independent requests with no ordering between their responses; each callback
   * writes only its own views, so they can finish in any order.
   */
  private void refreshData() {
    loadTopRisks();
    loadRiskLevels();
    loadRiskStatistics();
  }

  /**
   * The first argument "0" selects the level statistics here, against "5" in loadRiskStatistics.
   * The time range falls back to "4" when none is chosen.
   */
  private void loadRiskLevels() {
    HttpClientManager.getInstance()
        .create(ApiService.class)
        .getRadarStatistics("0", StringUtils.isStringEmpty(radarReq.getTimeRange()) ? "4" : radarReq.getTimeRange(),
            radarReq.getEntityType())
        .compose(bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<List<MonitorRadarRes>>() {
          @Override public void onDataCallback(List<MonitorRadarRes> data) {
            // An empty result resets all four level counts to "0" explicitly, so stale numbers
            // from a previous filter do not remain on screen.
            if (StringUtils.isListEmpty(data)) {
              tv_high_risk_value.setText("0");
              tv_warn_risk_value.setText("0");
              tv_tip_risk_value.setText("0");
              tv_good_risk_value.setText("0");
            } else {
              // Keys "3" to "0" map to the high, warn, tip and good boxes; any other key is
              // ignored and a repeated key leaves the last value shown. For example, an entry with
              // key "2" and value 17 sets the warn box to "17".
              for (MonitorRadarRes res : data) {
                String key = res.getKey();
                // String.valueOf turns a null value into the text "null", so a missing value
                // becomes the parseIntOr fallback of 0 rather than throwing.
                int intValue = NumberUtil.parseIntOr(String.valueOf(res.getValue()), 0);
                if ("3".equals(key)) {
                  tv_high_risk_value.setText("" + intValue);
                } else if ("2".equals(key)) {
                  tv_warn_risk_value.setText("" + intValue);
                } else if ("1".equals(key)) {
                  tv_tip_risk_value.setText("" + intValue);
                } else if ("0".equals(key)) {
                  tv_good_risk_value.setText("" + intValue);
                }
              }
            }
            // The chart model is built even for an empty list, and it receives the raw time range,
            // which may be null, not the "4" sent to the server.
            ChartRiskModel chartModel =
                ChartRiskModel.levelModelFromStatisticData(data, radarReq.getTimeRange());
            List<String> sTitles = Arrays.asList("", "", "", "");
            setupChart(chart_risk_level, chartModel, sTitles);
          }

          // Failure and null-data callbacks do nothing, so the counts and chart keep whatever the
          // previous successful load drew.
          @Override public void onFailure(Throwable throwable, String msg) {

          }

          @Override public void onNullDataCallBack() {

          }
        });
  }

  /**
   * Same endpoint as loadRiskLevels with first argument "5", feeding the five type boxes and the
   * type chart instead of the level ones.
   */
  private void loadRiskStatistics() {
    HttpClientManager.getInstance()
        .create(ApiService.class)
        .getRadarStatistics("5", StringUtils.isStringEmpty(radarReq.getTimeRange()) ? "4" : radarReq.getTimeRange(),
            radarReq.getEntityType())
        .compose(bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<List<MonitorRadarRes>>() {
          @Override public void onDataCallback(List<MonitorRadarRes> data) {
            // As with the level counts, an empty list zeroes all five type boxes before the chart
            // is rebuilt from that empty data.
            if (StringUtils.isListEmpty(data)) {
              tv_sf_risk_value.setText("0");
              tv_jy_risk_value.setText("0");
              tv_jy_info_value.setText("0");
              tv_gs_info_value.setText("0");
              tv_know_info_value.setText("0");
            } else {
              for (MonitorRadarRes res : data) {
                String key = res.getKey();
                int intValue = NumberUtil.parseIntOr(String.valueOf(res.getValue()), 0);
                if ("".equals(key)) {
                  tv_sf_risk_value.setText("" + intValue);
                } else if ("".equals(key)) {
                  tv_jy_risk_value.setText("" + intValue);
                } else if ("".equals(key)) {
                  tv_jy_info_value.setText("" + intValue);
                } else if ("".equals(key)) {
                  tv_gs_info_value.setText("" + intValue);
                } else if ("".equals(key)) {
                  tv_know_info_value.setText("" + intValue);
                }
              }
            }
            // Uses typeModelFromStatisticData with five series titles, one per type box, against
            // four for the level chart.
            ChartRiskModel chartModel =
                ChartRiskModel.typeModelFromStatisticData(data, radarReq.getTimeRange());
            List<String> sTitles = Arrays.asList("", "", "", "", "");
            setupChart(chart_risk_type, chartModel, sTitles);
          }

          @Override public void onFailure(Throwable throwable, String msg) {

          }

          @Override public void onNullDataCallBack() {

          }
        });
  }

  /**
   * Filtered only by entity type; the time range is applied on the client side, by choosing which
   * of the three returned lists to show.
   */
  private void loadTopRisks() {
    HttpClientManager.getInstance()
        .create(ApiService.class)
        .getTopMonitorList(radarReq.getEntityType())
        .compose(bindToLife())
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<MonitorTopRes>() {
          @Override public void onDataCallback(MonitorTopRes data) {
            // A null response changes nothing, so the three list rows keep their previous
            // visibility and text.
            if (data != null) {
              String timeRange = radarReq.getTimeRange();
              List<CaseReasonRes> todayReasons = data.getToday_filter();
              List<CaseReasonRes> weekReasons = data.getSeven_filter();
              List<CaseReasonRes> monthReasons = data.getThirty_filter();
              // All rows are hidden first so that switching from one window to another never
              // leaves an earlier row visible.
              ll_today_risk.setVisibility(View.GONE);
              ll_week_risk.setVisibility(View.GONE);
              ll_month_risk.setVisibility(View.GONE);
              // With no time range chosen, all three lists are shown, and each row's click passes
              // the code of its own window: "1" for today, "3" for seven days and "4" for thirty
              // days.
              if (StringUtils.isStringEmpty(timeRange)) {
                ll_today_risk.setVisibility(View.VISIBLE);
                ll_week_risk.setVisibility(View.VISIBLE);
                ll_month_risk.setVisibility(View.VISIBLE);
                // Each clickable reason opens DynamicMonitorDetailActivity. The reason's desc is
                // passed as companyName and its key as entityId.
                SpanTextHelper.setReasonList(tv_today_risk_value, todayReasons, "",
                    new SpanTextHelper.ReasonClickListener() {
                      @Override public void onReasonClick(CaseReasonRes result) {
                        Intent intent = new Intent(getActivity(), DynamicMonitorDetailActivity.class);
                        intent.putExtra("companyName", result.getDesc());
                        intent.putExtra("entityId", result.getKey());
                        intent.putExtra("timeRange", "1");
                        intent.putExtras(intent);
                        getContext().startActivity(intent);
                      }
                    });
                SpanTextHelper.setReasonList(tv_week_risk_value, weekReasons, "",
                    new SpanTextHelper.ReasonClickListener() {
                      @Override public void onReasonClick(CaseReasonRes result) {
                        Intent intent = new Intent(getActivity(), DynamicMonitorDetailActivity.class);
                        intent.putExtra("companyName", result.getDesc());
                        intent.putExtra("entityId", result.getKey());
                        intent.putExtra("timeRange", "3");
                        intent.putExtras(intent);
                        getContext().startActivity(intent);
                      }
                    });
                SpanTextHelper.setReasonList(tv_month_risk_value, monthReasons, "",
                    new SpanTextHelper.ReasonClickListener() {
                      @Override public void onReasonClick(CaseReasonRes result) {
                        Intent intent = new Intent(getActivity(), DynamicMonitorDetailActivity.class);
                        intent.putExtra("companyName", result.getDesc());
                        intent.putExtra("entityId", result.getKey());
                        intent.putExtra("timeRange", "4");
                        intent.putExtras(intent);
                        getContext().startActivity(intent);
                      }
                    });
              } else {
                // With a chosen range, only the matching row is shown: "1" today, "3" seven days,
                // "4" thirty days. Any other code leaves all three rows hidden.
                if ("1".equals(timeRange)) {
                  ll_today_risk.setVisibility(View.VISIBLE);
                  SpanTextHelper.setReasonList(tv_today_risk_value, todayReasons, "",
                      new SpanTextHelper.ReasonClickListener() {
                        @Override public void onReasonClick(CaseReasonRes result) {
                          Intent intent = new Intent(getActivity(), DynamicMonitorDetailActivity.class);
                          intent.putExtra("companyName", result.getDesc());
                          intent.putExtra("entityId", result.getKey());
                          intent.putExtra("timeRange", "1");
                          intent.putExtras(intent);
                          getContext().startActivity(intent);
                        }
                      });
                } else if ("3".equals(timeRange)) {
                  ll_week_risk.setVisibility(View.VISIBLE);
                  SpanTextHelper.setReasonList(tv_week_risk_value, weekReasons, "",
                      new SpanTextHelper.ReasonClickListener() {
                        @Override public void onReasonClick(CaseReasonRes result) {
                          Intent intent = new Intent(getActivity(), DynamicMonitorDetailActivity.class);
                          intent.putExtra("companyName", result.getDesc());
                          intent.putExtra("entityId", result.getKey());
                          intent.putExtra("timeRange", "3");
                          intent.putExtras(intent);
                          getContext().startActivity(intent);
                        }
                      });
                } else if ("4".equals(timeRange)) {
                  ll_month_risk.setVisibility(View.VISIBLE);
                  SpanTextHelper.setReasonList(tv_month_risk_value, monthReasons, "",
                      new SpanTextHelper.ReasonClickListener() {
                        @Override public void onReasonClick(CaseReasonRes result) {
                          Intent intent = new Intent(getActivity(), DynamicMonitorDetailActivity.class);
                          intent.putExtra("companyName", result.getDesc());
                          intent.putExtra("entityId", result.getKey());
                          intent.putExtra("timeRange", "4");
                          intent.putExtras(intent);
                          getContext().startActivity(intent);
                        }
                      });
                }
              }
            }
          }

          @Override public void onFailure(Throwable throwable, String msg) {

          }

          @Override public void onNullDataCallBack() {

          }
        });
  }

  /**
   * The popup view, window and adapter are created on the first showDatePopup call and then
   * reused, so the selection marks persist between openings.
   */
  View judicialDateView;
  private CustomPopupWindow datepopup;
  private BaseQuickAdapter<KvValue, BaseViewHolder> dateAdapter;
  /**
   * First call builds and shows the popup, hiding the custom date row and start-time row; later
   * calls only reshow it. The end arrow on tv_bd_date points up while open and down after
   * dismissal.
   */
  private void showDatePopup() {
    if (datepopup == null) {
      judicialDateView = LayoutInflater.from(getContext()).inflate(R.layout.pop_judicaial_date, null);
      datepopup = new CustomPopupWindow.Builder(getContext()).setView(judicialDateView)
          .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
          .setAnimationStyle(R.style.pop_win_anim_style_1)
          .setOnDismissListener(() -> {
            TextViewHelper.setEndDrawable(tv_bd_date, R.drawable.ic_judicial_down);
          })
          .create()
          .show(rl_bd_date, 0, 0, Gravity.BOTTOM);

      // These lookups run against the inflated popup view, not the fragment root, because the ids
      // belong to the popup layout.
      RecyclerView recyclerView = judicialDateView.findViewById(R.id.common_recycler_view);
      View itemDiyDate = judicialDateView.findViewById(R.id.item_diy_date);
      itemDiyDate.setVisibility(View.GONE);
      judicialDateView.findViewById(R.id.rll_startTime).setVisibility(View.GONE);
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      // Items come from SearchFilterOptions.timeRangeOptions, and their selected flags are the
      // only record of which range is checked.
      dateAdapter = new BaseQuickAdapter<KvValue, BaseViewHolder>(R.layout.item_judicial_view,
          SearchFilterOptions.INSTANCE.timeRangeOptions()) {
        // The colour is reset to the default before the selected branch because RecyclerView
        // reuses holders; without the reset, a recycled row would keep the highlight.
        @Override protected void convert(@NonNull BaseViewHolder holder, KvValue item) {
          holder.setText(R.id.tv1, item.getName());
          holder.setTextColor(R.id.tv1, getResources().getColor(R.color.color_242a32));
          if (item.getSelected()) {
            holder.setTextColor(R.id.tv1, getResources().getColor(R.color.color_1775));
            holder.setImageResource(R.id.iv1, R.drawable.ic_justizsache_dagou);
          }
          holder.setVisible(R.id.iv1, item.getSelected());
        }
      };
      recyclerView.setAdapter(dateAdapter);
      dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          // Clears every flag before setting one, so exactly one item is marked after a tap,
          // whatever state the list had before.
          for (KvValue item : dateAdapter.getData()) {
            item.setSelected(false);
          }
          KvValue item = dateAdapter.getItem(position);
          item.setSelected(true);
          dateAdapter.notifyDataSetChanged();
          tv_bd_date.setText(item.getName());
          if (datepopup != null) {
            datepopup.dismiss();
          }
          // An empty code is stored as null, which later requests send as "4" and the top list
          // reads as "all windows". Any other code is stored as is, and refreshData reloads
          // everything with it.
          String timeLimit = item.getCode();
          if (StringUtils.isStringEmpty(timeLimit)) {
            radarReq.setTimeRange(null);
          } else {
            radarReq.setTimeRange(timeLimit);
          }
          refreshData();
        }
      });
      // Tapping the null_view area dismisses the popup and resets the arrow. The dismiss listener
      // resets it too, so the reset happens twice on this path.
      judicialDateView.findViewById(R.id.null_view).setOnClickListener(view -> {
        if (datepopup != null) {
          datepopup.dismiss();
        }
        TextViewHelper.setEndDrawable(tv_bd_date, R.drawable.ic_judicial_down);
      });
      TextViewHelper.setEndDrawable(tv_bd_date, R.drawable.ic_judicial_up);
    } else {
      // Reuse path; the adapter and its selection flags are left as the last tap set them.
      datepopup.show(rl_bd_date, 0, 0, Gravity.BOTTOM);
      TextViewHelper.setEndDrawable(tv_bd_date, R.drawable.ic_judicial_up);
    }
  }

  /**
   * Cached like the date popup fields: built once by showPersonPopup and reused for the fragment's
   * lifetime.
   */
  View judicialListView;
  private CustomPopupWindow personPopup;
  private BaseQuickAdapter<KvValue, BaseViewHolder> personAdapter;
  /**
   * Mirrors showDatePopup with the list layout and SearchFilterOptions.targetOptions. It writes
   * the entity type instead of the time range, and toggles the arrow on tv_person.
   */
  private void showPersonPopup() {
    if (personPopup == null) {
      judicialListView = LayoutInflater.from(getContext()).inflate(R.layout.pop_judicaial_list, null);
      personPopup = new CustomPopupWindow.Builder(getContext()).setView(judicialListView)
          .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
          .setAnimationStyle(R.style.pop_win_anim_style_1)
          .setOnDismissListener(() -> {
            TextViewHelper.setEndDrawable(tv_person, R.drawable.ic_judicial_down);
          })
          .create()
          .show(rl_person, 0, 0, Gravity.BOTTOM);

      RecyclerView recyclerView = judicialListView.findViewById(R.id.common_recycler_view);
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      personAdapter =
          new BaseQuickAdapter<KvValue, BaseViewHolder>(R.layout.item_judicial_view, SearchFilterOptions.INSTANCE.targetOptions()) {
            @Override protected void convert(@NonNull BaseViewHolder holder, KvValue item) {
              holder.setText(R.id.tv1, item.getName());
              holder.setTextColor(R.id.tv1, getResources().getColor(R.color.color_242a32));
              if (item.getSelected()) {
                holder.setTextColor(R.id.tv1, getResources().getColor(R.color.color_1775));
                holder.setImageResource(R.id.iv1, R.drawable.ic_justizsache_dagou);
              }
              holder.setVisible(R.id.iv1, item.getSelected());
            }
          };
      recyclerView.setAdapter(personAdapter);
      personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          for (KvValue item : personAdapter.getData()) {
            item.setSelected(false);
          }
          KvValue item = personAdapter.getItem(position);
          item.setSelected(true);
          personAdapter.notifyDataSetChanged();
          tv_person.setText(item.getName());
          if (personPopup != null) {
            personPopup.dismiss();
          }
          // An empty code clears the entity filter to null, and the following refreshData sends
          // that null to all three endpoints.
          String type = item.getCode();
          if (StringUtils.isStringEmpty(type)) {
            radarReq.setEntityType(null);
          } else {
            radarReq.setEntityType(type);
          }
          refreshData();
        }
      });
      judicialListView.findViewById(R.id.null_view).setOnClickListener(view -> {
        if (personPopup != null) {
          personPopup.dismiss();
        }
        TextViewHelper.setEndDrawable(tv_person, R.drawable.ic_judicial_down);
      });
      TextViewHelper.setEndDrawable(tv_person, R.drawable.ic_judicial_up);
    } else {
      personPopup.show(rl_person, 0, 0, Gravity.BOTTOM);
      TextViewHelper.setEndDrawable(tv_person, R.drawable.ic_judicial_up);
    }
  }

  /**
   * Two ids open filter popups; the other nine post a MonitorAllReq for another subscriber to act
   * on.
   */
  @OnClick({ R.id.rl_bd_date, R.id.rl_person, R.id.ll_sf_risk, R.id.ll_jy_risk, R.id.ll_know_info,
      R.id.ll_jy_info, R.id.ll_tip_risk, R.id.ll_warn_risk, R.id.ll_high_risk,
      R.id.ll_good_risk, R.id.ll_gs_info }) public void onViewClicked(View view) {
    // Built on every click from the current filters, with the same "4" default as the statistics
    // requests. A click with no chosen range therefore posts time range "4".
    MonitorAllReq allReq = new MonitorAllReq();
    allReq.setTimeRange(StringUtils.isStringEmpty(radarReq.getTimeRange()) ? "4" : radarReq.getTimeRange());
    allReq.setType(radarReq.getEntityType());
    switch (view.getId()) {
      case R.id.rl_bd_date:
        // The keyboard is hidden and the popup opened 100 ms later through postDelayed2, so the
        // popup is not shown while the keyboard is still closing.
        showKeyboard(false);
        ToastHelper2.postDelayed2(() -> showDatePopup(), 100L);
        break;
      case R.id.rl_person:
        showKeyboard(false);
        ToastHelper2.postDelayed2(() -> showPersonPopup(), 100L);
        break;
      // The five type boxes all post the same request: the current filters with risk level null
      // and info type set to the empty string.
      case R.id.ll_sf_risk:
        allReq.setRiskLevel(null);
        allReq.setInfoType("");
        EventBus.getDefault().post(allReq);
        break;
      case R.id.ll_know_info:
        allReq.setRiskLevel(null);
        allReq.setInfoType("");
        EventBus.getDefault().post(allReq);
        break;
      case R.id.ll_jy_info:
        allReq.setRiskLevel(null);
        allReq.setInfoType("");
        EventBus.getDefault().post(allReq);
        break;
      case R.id.ll_gs_info:
        allReq.setRiskLevel(null);
        allReq.setInfoType("");
        EventBus.getDefault().post(allReq);
        break;
      case R.id.ll_jy_risk:
        allReq.setRiskLevel(null);
        allReq.setInfoType("");
        EventBus.getDefault().post(allReq);
        break;
      // The four level boxes set the level key used by loadRiskLevels ("3", "2", "1", "0") and
      // clear the info type to null.
      case R.id.ll_high_risk:
        allReq.setRiskLevel("3");
        allReq.setInfoType(null);
        EventBus.getDefault().post(allReq);
        break;
      case R.id.ll_warn_risk:
        allReq.setRiskLevel("2");
        allReq.setInfoType(null);
        EventBus.getDefault().post(allReq);
        break;
      case R.id.ll_tip_risk:
        allReq.setRiskLevel("1");
        allReq.setInfoType(null);
        EventBus.getDefault().post(allReq);
        break;
      case R.id.ll_good_risk:
        allReq.setRiskLevel("0");
        allReq.setInfoType(null);
        EventBus.getDefault().post(allReq);
        break;
    }
  }

  /**
   * Shared by both loaders. The calls run in the order titles, model, applyModel, drawSeries,
   * playAnimation; keep that order when adding another chart.
   */
  private void setupChart(XChartLineView chart, ChartRiskModel model, List<String> seriesTitles) {
    chart.setSeriesTitles(seriesTitles);
    chart.setModel(model);
    chart.applyModel();
    chart.drawSeries();
    chart.playAnimation();
  }
}
