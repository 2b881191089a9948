/*
 * A row in the all-services list that shows one group of service shortcuts as a four-column grid
 * that does not scroll. setData reads the row's ServiceDynamicBean list and hands it to the inner
 * ServiceAdapter. The adapter binds each tile and tags it with its click type and an iv_type
 * marker, then makes this holder the tile's click listener. onClick turns the click-type tag into
 * navigation: most types need a logged-in session and open the login screen otherwise, several
 * open SearchAllServicesActivity with a list type through openServiceList, and some web tools open
 * with no login check. The intent and loggedIn fields are rewritten on each click and read by
 * openServiceList.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.home.activity.EntrustListActivity;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.ApplyDepositCaseActivity;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.CaseDepositIndexActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseDiagnosisDescActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseExecuteDescActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseLitigationDescActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.CaseSourceActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil.CaseRetrievalIndexActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil.LawRetrievalIndexActivity;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.activity.ClaimsMonitorActivity;
import com.ixtevo.mobile.app.ui.main.activity.DeptLettersActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.ApplyTradeAssementActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.SearchAllServicesActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.SearchLegalActivity;
import com.ixtevo.mobile.app.ui.main.bean.AllServiceBean;
import com.ixtevo.mobile.app.ui.main.bean.ServiceDynamicBean;
import com.ixtevo.mobile.app.ui.me.activity.reward.RewardListActivity;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.LocalConfig;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.model.UserLawyerCertifyBean;

import java.util.ArrayList;
import java.util.List;

public class AllServiceItemViewHolder extends BaseViewHolder<Object> implements View.OnClickListener {
    /**
     * Grid of service tiles inside this row, looked up from the inflated item_all_services layout.
     */
    private EasyRecyclerView recyclerView;
    /**
     * Created once per row holder and refilled by each setData call, so recycled rows reuse the
     * same adapter.
     */
    private ServiceAdapter adapter;

    /**
     * Scratch Intent reassigned by whichever branch runs; it carries no state from one click to
     * the next.
     */
    private Intent intent;
    /**
     * Read again from the session at the start of each click, so a login after binding is seen;
     * cases 16, 23 and 24 query the session directly.
     */
    private boolean loggedIn = UserSessionManager.getInstance().isLoggedIn();
    /**
     * Context for every Intent and startActivity call here, and the origin passed to
     * LoginActivity.start.
     */
    private Activity activity;

    public AllServiceItemViewHolder(ViewGroup parent, Activity mActivity) {
        super(parent, R.layout.item_all_services);
        initRecyclerView(mActivity);
        activity = mActivity;
    }


    /**
     * Lays out four tiles per row and turns off vertical scrolling, so vertical drags go to the
     * outer list instead of the grid.
     */
    private void initRecyclerView(Activity mActivity) {
        activity = mActivity;
        recyclerView = $(R.id.installments);
        LinearLayoutManager llm = new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Vertical orientation fills columns across, then adds rows downward; for example, six
        // services give two rows of four and two.
        llm.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        adapter = new ServiceAdapter(mActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only views that carry the iv_type tag pass this check, and onBindViewHolder sets that
        // tag on every tile it binds, so other views that reach this listener are ignored.
        if (v.getTag(R.id.iv_type) == null) {
            return;
        }
        // Drops the click when ClickThrottle.isFastClick() returns true, before any session reads
        // or navigation.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        loggedIn = UserSessionManager.getInstance().isLoggedIn();
        UserLawyerCertifyBean certifyBean = (UserLawyerCertifyBean) LocalConfig.getObject("key_user_lawyer_certify",
                new TypeToken<UserLawyerCertifyBean>() {
        }.getType());
        // The untagged view tag holds the service's click type, so click type 11 becomes "11". A
        // null tag becomes the string "null" and falls to default.
        switch (String.valueOf(v.getTag())) {
            // Click types 0, 2, 5 and 6 pass their own number as the list type; types 12 and 11
            // further down pass 7 and 8 instead.
            case "0":
                openServiceList(0);
                break;
            case "2":
                openServiceList(2);
                break;
            case "3":
                if (loggedIn) {
                    intent = new Intent(activity, SearchLegalActivity.class);
                    activity.startActivity(intent);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "4":
                if (loggedIn) {
                    intent = new Intent(activity, LawyerListActivity.class);
                    activity.startActivity(intent);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "5":
                openServiceList(5);
                break;
            case "6":
                openServiceList(6);
                break;
            case "7":
                if (loggedIn) {
                    intent = new Intent(activity, EntrustListActivity.class);
                    activity.startActivity(intent);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "8":
                if (loggedIn) {
                    intent = new Intent(activity, DebtAssessmentApplyActivity.class);
                    activity.startActivity(intent);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "9":
                if (loggedIn) {
                    intent = new Intent(activity, CaseLitigationDescActivity.class);
                    activity.startActivity(intent);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "10":
                if (loggedIn) {
                    intent = new Intent(activity, CaseDepositIndexActivity.class);
                    activity.startActivity(intent);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "11":
                if (loggedIn) {
                    // When logged in, a valid VIP sign opens list type 8; otherwise the buy-VIP
                    // screen opens with a titleStr extra. A logged-out user goes to login first,
                    // so the VIP check is not reached.
                    if (UserStatusHelper.isVipSignValid()) {
                        openServiceList(8);
                    } else {
                        intent = new Intent(activity, BuyVipDialogAcy.class);
                        intent.putExtra("titleStr", "购买VIP，查看对方律师");
                        activity.startActivity(intent);
                    }
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "12":
                openServiceList(7);
                break;
            case "13":
                if (loggedIn) {
                    intent = new Intent(activity, ClaimsMonitorActivity.class);
                    activity.startActivity(intent);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "14":
                // No login check; the page opens with an empty title, and View.GONE is passed as
                // the visibility of the right-side control. Type 22 opens the same page the same
                // way.
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.lawtools.example/wx-mobile/lawyerTool/zqjs.html", "", View.GONE);
                break;
            case "15":
                if (loggedIn) {
                    DeptLettersActivity.launch(activity);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "16":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    intent = new Intent(activity, LawyerMatchActivity.class);
                    activity.startActivity(intent);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "17":
                if (loggedIn) {
                    intent = new Intent(activity, CaseExecuteDescActivity.class);
                    activity.startActivity(intent);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "18":
                if (loggedIn) {
                    intent = new Intent(activity, CaseSourceActivity.class);
                    activity.startActivity(intent);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "19":
                if (loggedIn) {
                    intent = new Intent(activity, RewardListActivity.class);
                    activity.startActivity(intent);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "20":
                // Types 20, 21 and 28 also skip the login check and open fixed pages with their
                // own titles.
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.lawtools.example/wx-mobile/lawyerTool/ssf.html", "诉讼费计算器", View.GONE);
                break;
            case "21":
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.lawtools.example/wx-mobile/lawyerTool/lsf.html", "律师费计算器", View.GONE);
                break;
            case "22":
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.lawtools.example/wx-mobile/lawyerTool/zqjs.html", "", View.GONE);
                break;
            case "23":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    intent = new Intent(activity, CaseRetrievalIndexActivity.class);
                    activity.startActivity(intent);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "24":
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    intent = new Intent(activity, LawRetrievalIndexActivity.class);
                    activity.startActivity(intent);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "25":
                if (loggedIn) {
                    intent = new Intent(activity, ApplyDepositCaseActivity.class);
                    // trustType 1 is passed to the deposit application screen as an int extra.
                    intent.putExtra("trustType", 1);
                    activity.startActivity(intent);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "26":
                if (loggedIn) {
                    intent = new Intent(activity, CaseDiagnosisDescActivity.class);
                    activity.startActivity(intent);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "27":
                if (loggedIn) {
                    intent = new Intent(activity, ApplyTradeAssementActivity.class);
                    activity.startActivity(intent);
                } else {
                    LoginActivity.start(activity);
                }
                break;
            case "28":
                CommonWebViewActivity.launchWithRightVisibility(activity, "https://m.lawtools.example/wx-mobile/newMobile/#/dayCal", "天数计算", View.GONE);
                break;
            // Click types with no case, such as 1, do nothing.
            default:
                break;
        }
    }

    @Override
    public void setData(Object data) {
        // A row whose data is not an AllServiceBean throws ClassCastException at the cast. The
        // list must not be null, because getItemCount calls size() on it.
        super.setData(data);
        AllServiceBean bean = (AllServiceBean) data;
        List<ServiceDynamicBean> services = bean.getServiceDynamicBeans();
        adapter.setServices(services);
    }

    /**
     * Depends on loggedIn having been refreshed by onClick just before. The number is sent under
     * the key "type" in a Bundle, so SearchAllServicesActivity must read it from there.
     */
    private void openServiceList(int position){
        if (loggedIn) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            intent = new Intent(activity, SearchAllServicesActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            LoginActivity.start(activity);
        }
    }

    /**
     * 快捷服务适配器
     */
    class ServiceAdapter extends RecyclerView.Adapter<GalleryViewHolder> {
        private Context context;
        /**
         * Built once from the activity context and reused for every tile.
         */
        private LayoutInflater inflater;
        /**
         * Starts empty, so the grid shows no tiles until setData supplies a list.
         */
        private List<ServiceDynamicBean> services;

        public ServiceAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            services = new ArrayList<>();
        }

        @Override
        public void onBindViewHolder(GalleryViewHolder holder, int position) {
            ServiceDynamicBean service = services.get(position);
            if (!StringUtils.isNull(service)) {
                holder.title.setText(service.getTitle());
                holder.image.setImageResource(service.getResId());
                // INVISIBLE keeps the badge's space in the layout, so tiles with and without the
                // badge keep the same size.
                if (service.isShowSmallIcon()) {
                    holder.bq.setVisibility(View.VISIBLE);
                } else {
                    holder.bq.setVisibility(View.INVISIBLE);
                }
            }
            // Both tags are needed by onClick: the untagged one selects the destination, and the
            // iv_type one lets the click through the first check.
            holder.itemView.setTag(service.getClickType());
            holder.itemView.setTag(R.id.iv_type, "GalleryViewHolder");
            // Every tile shares the enclosing row holder as its listener, which is reachable
            // because ServiceAdapter is a non-static inner class.
            holder.itemView.setOnClickListener(AllServiceItemViewHolder.this);
        }

        /**
         * Keeps the caller's list by reference, then notifyDataSetChanged rebinds every tile.
         */
        public void setServices(List<ServiceDynamicBean> services) {
            this.services = services;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return services.size();
        }

        @Override
        public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing parent with attachToRoot false gives the tile its layout params, while
            // RecyclerView attaches the view itself.
            View v = inflater.inflate(R.layout.item_index_services_copy, parent, false);
            return new GalleryViewHolder(v);
        }
    }

    static class GalleryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.bq)
        ImageView bq;

        GalleryViewHolder(View itemView) {
            super(itemView);
            // Fills image, title and bq through the matching ViewBinding class. The returned
            // Unbinder is not kept, so the fields stay set for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }
    }
}
