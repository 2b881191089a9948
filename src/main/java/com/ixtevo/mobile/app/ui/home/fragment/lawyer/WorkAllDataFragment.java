/*
 * Shows the lawyer workbench's full list of notes as a paged list, with an optional header card
 * for the latest reminder above it. Every load goes through refreshIndexCard: when a user is
 * logged in it asks the presenter for the header card, and showIndexCard then requests the list
 * page at the current pageIndex; list pages are handled in showWorkPlaceData. The refreshing flag
 * decides whether a page replaces the list or is appended, hasMore gates the load-more footer, and
 * hasHeader decides whether an empty list shows the empty view. EventBus events trigger reloads,
 * scrolling and local deletes.
 */
package com.ixtevo.mobile.app.ui.home.fragment.lawyer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.activity.lawyerwork.SelectWorkTypeActivity;
import com.ixtevo.mobile.app.ui.home.activity.lawyerwork.WorkNearlyRemindActivity;
import com.ixtevo.mobile.app.ui.home.activity.lawyerwork.WorkNoteDetailActivity;
import com.ixtevo.mobile.app.ui.home.adapter.lawyerwork.WorkPlaceAdapter;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddCaiBaoBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddKaiTingBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.AddNoteBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.DeleteToRefreshBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.IndexCardBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkDataRefreshBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkFlagBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkPlaceAllDataReps;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkPlaceDataBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkRefreshBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkRefreshFinishBean;
import com.ixtevo.mobile.app.ui.home.bean.lawyerwork.WorkTimeLineReps;
import com.ixtevo.mobile.app.ui.home.contract.LawyerWorkContract;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.utils.ActivityStackUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.AnalyticsUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.ui.home.presenter.WorkPlacePresenter;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the view for the presenter built in createPresenter. initView must run before any event
 * or callback, since it binds views, builds the adapter and registers with EventBus; onDestroyView
 * undoes the binding and the registration.
 */
public class WorkAllDataFragment extends BaseFragment<LawyerWorkContract.LawyerWorkPresenter>
        implements LawyerWorkContract.LawyerWorkView {
    @BindView(R.id.allDataRecycler)
    EasyRecyclerView allDataRecycler;
    @BindView(R.id.null_view)
    NestedScrollView null_view;
    @BindView(R.id.txt_btn)
    TextView txt_btn;


    private WorkPlaceAdapter workAdapter;
    Unbinder unbinder;
    /**
     * Page size sent with each list request; pages are counted from 1.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * This is static, so it is shared by every instance of this fragment. initView and every
     * refresh reset it to 1.
     */
    private static int pageIndex = 1;
    /**
     * Holds while the last page received was not marked as the last page; onMoreShow fetches
     * another page only while this is true.
     */
    private boolean hasMore;
    /**
     * True means the next list page replaces the adapter contents, false means it is appended.
     * Refresh events set it true and load-more sets it false, and it stays false until the next
     * refresh.
     */
    private boolean refreshing = true;
    //是否展示了头部
    private boolean hasHeader = true;


    /**
     * Mirrors setUserVisibleHint; the scroll-to-top, WorkRefreshBean and local-delete paths act
     * only while this page is visible.
     */
    private boolean userVisible;
    /**
     * Views of the header card, looked up again on each header bind; they stay null until the
     * header first binds.
     */
    private TextView titleView;
    private TextView addressView;
    private TextView bizTimeView;
    private TextView createTimeView;
    private TextView countView;
    private ImageView bellView;
    private TextView flagView;
    private TextView photoView;
    private TextView startTimeView;
    private TextView endTimeView;
    private TextView keyWordsView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_all_data;
    }


    /**
     * 刷新全部
     */
    private void refreshIndexCard() {
        // When logged out no request is made, so WorkRefreshFinishBean is posted here to signal
        // that the refresh has ended, and the login screen opens unless it is already running.
        if (UserSessionManager.getInstance().isLoggedIn()) {
            // The header card is loaded first; its callback showIndexCard is what requests the
            // list page.
            presenter.getIndexCard();
        } else {
            //事件：刷新数据完成
            EventBus.getDefault().post(new WorkRefreshFinishBean());
            if (!ActivityStackUtils.isActivityRunning(getActivity(), "com.ixtevo.mobile.app.ui.login.activity.LoginActivity")) {
                LoginActivity.start(getActivity());
            }
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Views must be bound before setupRecycler touches allDataRecycler.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        setupRecycler();
        // Must come before refreshIndexCard, because showIndexCard reads pageIndex when it asks
        // for the list.
        pageIndex = 1;
        refreshIndexCard();
        txt_btn.setOnClickListener(view1 -> {

            startTargetActivity(SelectWorkTypeActivity.class);

        });
    }

    private void setupRecycler() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        allDataRecycler.setLayoutManager(layoutManager);
        // White gaps of 8 dp between rows, converted to pixels; setDrawLastItem adds one after the
        // final row too.
        DividerDecoration itemDecoration = new DividerDecoration(
                Color.parseColor("#ffffff"), ScreenUtil.dip2px(8.0F), 0, 0);
        itemDecoration.setDrawLastItem(true);
        allDataRecycler.addItemDecoration(itemDecoration);

        workAdapter = new WorkPlaceAdapter(getActivity(), false, false);
        allDataRecycler.setAdapterWithProgress(workAdapter);
        //单击进入详情
        workAdapter.setOnItemClickListener(position -> {
            // Taps for which ClickThrottle.isFastClick reports true are ignored.
            if (!ClickThrottle.isFastClick()) {
                // Negative positions are skipped so getItem is only called with a real index.
                if (position > -1) {
                    AnalyticsUtils.reportEvent(getActivity(), "workbenchEnterTheDetailsEntryPV",
                            "EnterTheDetailsEntry", "随手记详情-从全部进入");

                    Bundle bundle = new Bundle();
                    // The row position goes along with bizType and noteId; a later
                    // DeleteToRefreshBean carrying a position removes that row from this adapter.
                    bundle.putInt("pos", position);
                    bundle.putInt("bizType", workAdapter.getItem(position).getBizType());
                    bundle.putLong("noteId", workAdapter.getItem(position).getNoteId());
                    startTargetActivityWithExtras(WorkNoteDetailActivity.class, bundle);
                }

            }
        });

        //上啦更新
        workAdapter.setMore(R.layout.view_more,
                new RecyclerArrayAdapter.OnMoreListener() {
                    @Override
                    public void onMoreShow() {
                        // Reaching the footer fetches the next page only while hasMore holds.
                        // Example: page 2 arrives not marked last, so reaching the footer sets
                        // pageIndex to 3 and reloads header and list in append mode.
                        if (hasMore) {
                            refreshing = false;
                            pageIndex = pageIndex + 1;
                            refreshIndexCard();
                        } else {
                            // With no more pages, stopMore halts the footer instead of sending a
                            // request.
                            workAdapter.stopMore();
                        }

                    }

                    @Override
                    public void onMoreClick() {
                        // Clicking the footer only marks the next load as an append; it requests
                        // nothing itself.
                        refreshing = false;

                    }
                });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding the views and unregistering from EventBus together keep events from reaching
        // views that were cleared.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkPlaceDataBean event) {
        if (userVisible) {
            // A WorkPlaceDataBean only scrolls this list to the top, and only while the page is
            // visible.
            allDataRecycler.scrollToPosition(0);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;

    }


    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        EventBus.getDefault().post(new WorkRefreshFinishBean());//下啦已经完成
        // A failed load-more steps the page back and stops the footer.
        if (!refreshing && pageIndex > 1) {
            // Example: page 3 fails, pageIndex drops to 2, so the next onMoreShow asks for page 3
            // again. A failed first page or refresh leaves pageIndex at 1.
            pageIndex = pageIndex - 1;
            workAdapter.stopMore();
        }
    }

    @Override
    public LawyerWorkContract.LawyerWorkPresenter createPresenter() {
        // The presenter reports results back through the show and on callbacks of this view.
        return new WorkPlacePresenter(getActivity(), this);
    }


    //刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkRefreshBean event) {
        // WorkRefreshBean reloads from page 1 only while this page is visible, whereas
        // WorkDataRefreshBean below reloads regardless of visibility.
        if (userVisible) {
            refreshing = true;
            pageIndex = 1;
            refreshIndexCard();

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WorkDataRefreshBean event) {
        refreshing = true;
        pageIndex = 1;
        refreshIndexCard();
    }

    //删除,删除刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteToRefreshBean event) {
        // The reload below starts again from the first list page, which replaces the list.
        refreshing = true;
        pageIndex = 1;
        // Only the visible branch calls the presenter directly, skipping the login check that
        // refreshIndexCard makes.
        if (userVisible) {
            // A pos of -1 means there is no row to remove; otherwise the row is dropped at once,
            // and if that empties the adapter the empty view shows before the reload arrives.
            if (event != null && workAdapter != null && -1 != event.getPos()) {
                workAdapter.remove(event.getPos());
                if (workAdapter.getCount() == 0) {
                    allDataRecycler.setVisibility(View.GONE);
                    null_view.setVisibility(View.VISIBLE);
                }
            }
            // When visible, the header card is reloaded, and it asks for the list page.
            presenter.getIndexCard();

        } else {
            //刷新事件
            refreshIndexCard();
        }
    }

    //全部列表数据
    @Override
    public void showWorkPlaceData(final WorkPlaceAllDataReps reps) {
        //事件：刷新数据完成
        EventBus.getDefault().post(new WorkRefreshFinishBean());
        // A null response leaves the rows untouched and only picks which view shows; an empty list
        // is handled differently for a refresh and for a load-more.
        if (null != reps) {
            if (!StringUtils.isEmptyList(reps.getList())) {
                allDataRecycler.setVisibility(View.VISIBLE);
                null_view.setVisibility(View.GONE);
                // On refresh the page replaces the old rows, on load-more it is appended. Example:
                // page 1 with 20 rows followed by page 2 with 20 rows gives 40 rows.
                if (refreshing) {
                    workAdapter.clear();
                }

                workAdapter.addAll(reps.getList());
                // hasMore follows the last-page flag of the page just received.
                hasMore = !reps.isIsLastPage();

            } else {
                // An empty first page clears the rows, but the recycler stays visible while a
                // header card exists so the header remains on screen.
                if (refreshing) {
                    workAdapter.clear();
                    //展示头数据则只显示RecycleView
                    if (!hasHeader) {
                        allDataRecycler.setVisibility(View.GONE);
                        null_view.setVisibility(View.VISIBLE);
                    } else {
                        allDataRecycler.setVisibility(View.VISIBLE);
                        null_view.setVisibility(View.GONE);
                    }

                } else {
                    // An empty load-more page ends paging: the flag blocks further onMoreShow
                    // requests and the footer stops.
                    hasMore = false;
                    workAdapter.stopMore();
                }
            }


        } else {
            //没有列表数据
            if (!hasHeader) {
                allDataRecycler.setVisibility(View.GONE);
                null_view.setVisibility(View.VISIBLE);
            } else {
                allDataRecycler.setVisibility(View.VISIBLE);
                null_view.setVisibility(View.GONE);
            }

        }

    }

    //展示头部最近提醒,当头数据为空就不展示
    @Override
    public void showIndexCard(IndexCardBean bean) {
        // The list page is requested first, using the shared pageIndex, so every reload and every
        // load-more also rebuilds this header.
        presenter.getNoteList(pageIndex, PAGE_SIZE, null, null, 1);
        // The header is dropped when there is no bean, no personal note, a count of zero or less,
        // or empty note text; hasHeader then lets an empty list show the empty view.
        if (bean == null || bean.getPersonNote() == null || bean.getCount() <= 0
                || TextUtils.isEmpty(bean.getPersonNote().getNoteContent())) {
            hasHeader = false;
            workAdapter.removeAllHeader();
        } else {
            hasHeader = true;
            final WorkPlaceDataBean dataBean = bean.getPersonNote();
            // Existing headers are removed first so repeated loads keep a single header card.
            workAdapter.removeAllHeader();
            workAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                @Override
                public View onCreateView(ViewGroup parent) {
                    // Inflated with no parent, so the layout params of the XML root are not
                    // applied.
                    return LayoutInflater.from(getActivity()).inflate(R.layout.item_work_place_type_shixiang, null);
                }

                @Override
                public void onBindView(View view) {

                    final LinearLayout ll_root = (LinearLayout) view.findViewById(R.id.ll_root);
                    // These fields are reassigned on every bind, so they always point at the most
                    // recently bound header.
                    titleView = (TextView) view.findViewById(R.id.title);
                    addressView = (TextView) view.findViewById(R.id.address);
                    bizTimeView = (TextView) view.findViewById(R.id.bizTime);
                    createTimeView = (TextView) view.findViewById(R.id.createTime);
                    countView = (TextView) view.findViewById(R.id.count);
                    bellView = (ImageView) view.findViewById(R.id.lingdang);
                    flagView = (TextView) view.findViewById(R.id.flag);
                    photoView = (TextView) view.findViewById(R.id.photo);
                    startTimeView = (TextView) view.findViewById(R.id.startTime);
                    endTimeView = (TextView) view.findViewById(R.id.endTime);
                    keyWordsView = (TextView) view.findViewById(R.id.keyWords);


                    // A count over 1 shows the number and hides the bell; a count of exactly 1
                    // shows the bell instead.
                    countView.setText(bean.getCount() + "");
                    titleView.setText(dataBean.getNoteContent());

                    if (bean.getCount() > 1) {
                        bellView.setVisibility(View.GONE);
                        countView.setVisibility(View.VISIBLE);
                    } else {
                        bellView.setVisibility(View.VISIBLE);
                        countView.setVisibility(View.GONE);
                    }


                    // bizType picks the label and the extra fields; types other than 2, 3, 6, 7
                    // and 8 leave the flag and address views unchanged.
                    switch (dataBean.getBizType()) {
                        case 2:
                            //开庭
                            flagView.setText("开庭");
                            if (!TextUtils.isEmpty(dataBean.getBizData())) {
                                // bizData is a JSON string parsed with Gson into the court-session
                                // bean; the address line shows court name and court address only
                                // when the name is present.
                                AddKaiTingBean addKaiTingBean = JsonUtils.getGson().fromJson((dataBean).getBizData(),
                                        new TypeToken<AddKaiTingBean>() {
                                        }.getType());
                                if (addKaiTingBean != null && !TextUtils.isEmpty(addKaiTingBean.getCourtName())) {
                                    addressView.setText(addKaiTingBean.getCourtName() + " " + addKaiTingBean.getCourtAddress());
                                    addressView.setVisibility(View.VISIBLE);
                                } else {
                                    addressView.setVisibility(View.GONE);

                                }


                            }
                            break;
                        case 3:
                            //财保
                            flagView.setText("财产保全");
                            // The address is hidden here; when both start and end dates are
                            // present in bizData, the single business time gives way to a start
                            // and end pair.
                            addressView.setVisibility(View.GONE);

                            if (!TextUtils.isEmpty(dataBean.getBizData())) {
                                AddCaiBaoBean addCaiBaoBean = JsonUtils.getGson().fromJson((dataBean).getBizData(),
                                        new TypeToken<AddCaiBaoBean>() {
                                        }.getType());

                                if (addCaiBaoBean != null && !TextUtils.isEmpty(addCaiBaoBean.getPreservStartDate())
                                        && !TextUtils.isEmpty(addCaiBaoBean.getPreservEndDate())) {
                                    bizTimeView.setVisibility(View.GONE);
                                    startTimeView.setVisibility(View.VISIBLE);
                                    endTimeView.setVisibility(View.VISIBLE);
                                    startTimeView.setText(addCaiBaoBean.getPreservStartDate());
                                    endTimeView.setText(addCaiBaoBean.getPreservEndDate());
                                }


                            }


                            break;
                        case 6:
                            //拍卖跟踪
                            flagView.setText("拍卖跟踪");

                            if (!TextUtils.isEmpty(dataBean.getBizData())) {
                                // Auction tracking reuses AddCaiBaoBean to read the property name,
                                // which is shown with an auction icon 6 px from the text; the
                                // business time is hidden for this type.
                                AddCaiBaoBean addCaiBaoBean = JsonUtils.getGson().fromJson((dataBean).getBizData(),
                                        new TypeToken<AddCaiBaoBean>() {
                                        }.getType());

                                if (addCaiBaoBean != null && !TextUtils.isEmpty(addCaiBaoBean.getPropertyName())) {
                                    addressView.setText(addCaiBaoBean.getPropertyName());
                                    Drawable drawableImg = getResources().getDrawable(R.drawable.ic_work_paimai_item);
                                    addressView.setCompoundDrawablesWithIntrinsicBounds(drawableImg, null, null, null);
                                    addressView.setCompoundDrawablePadding(6);
                                    addressView.setVisibility(View.VISIBLE);
                                } else {
                                    addressView.setVisibility(View.GONE);

                                }
                            }


                            bizTimeView.setVisibility(View.GONE);

                            break;
                        case 7:
                            //随手记
                            flagView.setText("随手记");
                            // Types 7 and 8 both show the note's own address field, hidden when it
                            // is empty.
                            if (TextUtils.isEmpty(dataBean.getAddress())) {
                                addressView.setVisibility(View.GONE);
                            } else {
                                addressView.setText(dataBean.getAddress());
                                addressView.setVisibility(View.VISIBLE);

                            }


                            break;
                        case 8:
                            //备忘提醒
                            flagView.setText("备忘提醒");
                            if (TextUtils.isEmpty(dataBean.getAddress())) {
                                addressView.setVisibility(View.GONE);
                            } else {
                                addressView.setText(dataBean.getAddress());
                                addressView.setVisibility(View.VISIBLE);

                            }

                            break;
                    }

                    //图片
                    if (!StringUtils.isEmptyText(dataBean.getPic())) {
                        photoView.setText("图片");
                        photoView.setVisibility(View.VISIBLE);
                    } else {
                        photoView.setVisibility(View.GONE);
                    }


                    // Both times share one try, so a reformat failure on bizTime also skips
                    // createTime, and the error is only logged. Each input is read as yyyy-MM-dd
                    // HH:mm:ss; the business time drops the seconds, the creation time drops the
                    // year and the seconds.
                    try {


                        bizTimeView.setText(DateUtils.reformatDate(dataBean.getBizTime(),
                                "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                        createTimeView.setText("创建于" + "  " + DateUtils.reformatDate(dataBean.getCreateTime(),
                                "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
                    } catch (Exception e) {
                        Logger2.error(e.getMessage());
                    }
                    ll_root.setOnClickListener(v -> {
                        // With more than one reminder the card opens the recent reminder list;
                        // with one it opens that note's detail, without the pos extra that list
                        // rows pass.
                        if (bean.getCount() > 1) {
                            //最近提醒列表页
                            startTargetActivity(WorkNearlyRemindActivity.class);
                        } else {
                            Intent intent = new Intent(ll_root.getContext(), WorkNoteDetailActivity.class);
                            intent.putExtra("bizType", dataBean.getBizType());
                            intent.putExtra("noteId", dataBean.getNoteId());
                            ll_root.getContext().startActivity(intent);
                        }
                    });
                }
            });
        }
    }

    /**
     * Contract callbacks this list screen does not act on keep empty bodies.
     */
    @Override
    public void showWorkFlag(WorkFlagBean bean) {

    }

    @Override
    public void showTimeLine(WorkTimeLineReps reps) {

    }

    //添加随手记
    @Override
    public void onAddNoteSuccess(AddNoteBean addNoteBean) {

    }

    //编辑随手记
    @Override
    public void onEditNoteSuccess(AddNoteBean addNoteBean) {

    }

    @Override
    public void onNoteDetailChecked(Object o) {

    }

    @Override
    public void addCaiBaoRecord(AddCaiBaoBean addCaiBaoBean) {

    }

    @Override
    public void addKaiTingRecord(AddKaiTingBean addKaiTingBean) {

    }

    @Override
    public void showCourtNames(ArrayList<String> checkCourtIds) {

    }

    @Override
    public void onAddSessionSuccess(Object o) {

    }

    @Override
    public void onCourtSessionAdded(Object o) {

    }

    @Override
    public void showWorkFlagList(ArrayList<WorkFlagBean> workFlagBeans) {

    }

    @Override
    public void onAddPropertySuccess(Object o) {

    }
}
