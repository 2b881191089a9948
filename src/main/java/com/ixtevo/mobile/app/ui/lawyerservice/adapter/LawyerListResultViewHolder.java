/*
 * Fills one row of the lawyer result list from a LawyerMatchListBean and owns a bottom dialog for
 * choosing a consult type. setData writes the name, firm, verified badge, expertise merged with
 * practice years, location, online badge and medals, and sets a consult-button handler that
 * branches on the signed-in user's identity. Lawyers get a toast and company or agency users open
 * the lawyer detail page. Any other user goes straight to publishing a consult when the lawyer's
 * settle status is "1", or is shown the SelectDialog. The dialog is created once per holder and
 * reused; it loads coin product prices while building its view and passes the chosen consult type
 * on to the publish page.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.consult.activity.PublishConsultAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchListBean;
import com.ixtevo.mobile.app.ui.main.adapter.MedalRecordAdapter;
import com.ixtevo.mobile.app.ui.me.bean.MedalRecordBean;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.HttpClientManager;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表结果
 */
public class LawyerListResultViewHolder extends BaseViewHolder<LawyerMatchListBean> {
    /**
     * Views are looked up once in the constructor. setData rewrites them on every bind because the
     * holder is reused for different rows.
     */
    private CircleImageView avatarImg;
    private ImageView onlineImg;
    private ImageView authenImg;
    private TextView lawyerNameView;
    private TextView lawyerTypeView;
    private TextView lawfirmView;
    private TextView goodAtView;
    private TextView locationView;
    private TextView dividerView;
    private RTextView consultButton;
    private LinearLayout locationYearLayout;
    private TagFlowLayout medalFlowLayout;

    /**
     * Host activity. It starts the detail and publish pages and supplies the strings for the
     * dialog's error toasts.
     */
    private Activity activity;
    //选择咨询方式的Dialog
    private SelectDialog selectDialog;


    /**
     * The base class inflates the row layout, and $ looks up views inside it. The avatar id comes
     * from another library's R class.
     */
    public LawyerListResultViewHolder(ViewGroup parent,final Activity activity) {
        super(parent, R.layout.item_lawyer_list_result);
        this.activity = activity;
        avatarImg = (CircleImageView) $(com.netease.nim.uikit.R.id.avatar);
        authenImg = (ImageView) $(R.id.isAuthen);
        onlineImg = (ImageView) $(R.id.ivZaixian);
        lawyerNameView = (TextView) $(R.id.lawyerName);
        lawyerTypeView = (TextView) $(R.id.lawyerType);
        lawfirmView = (TextView) $(R.id.lawfirm);
        goodAtView = (TextView) $(R.id.shanChang);
        locationView = (TextView) $(R.id.locationTv);
        dividerView = (TextView) $(R.id.xian1);
        consultButton = (RTextView) $(R.id.consultBtn);
        medalFlowLayout = (TagFlowLayout) $(R.id.flagRecycler);
        locationYearLayout = (LinearLayout) $(R.id.ll_location_yearold);
    }

    @Override
    public void setData(final LawyerMatchListBean data) {
        // A null bean leaves every view of the row as it was.
        if (StringUtils.isNull(data))return;

        lawyerNameView.setText(data.getLawyerName());
        // An empty firm shows the placeholder text "暂无" instead of a blank.
        lawfirmView.setText(TextUtils.isEmpty(data.getLawfirm()) ? "暂无" : data.getLawfirm());
        final LawyerMatchListBean.LawyerInfoJsonBeanBean lawyerInfoJsonBean = data.getLawyerInfoJsonBean();
        // Without the nested info bean, only the name and firm are updated. Every later view keeps
        // the state it had before.
        if (lawyerInfoJsonBean == null) {
            return;
        }

        // The badge is hidden for an empty flag or exactly "未认证". Any other value shows it.
        if (TextUtils.isEmpty(data.getLawyerInfoJsonBean().getAuthFlag())) {
            authenImg.setVisibility(View.GONE);
        } else if ("未认证".equals(data.getLawyerInfoJsonBean().getAuthFlag())) {
            authenImg.setVisibility(View.GONE);
        } else {
            authenImg.setVisibility(View.VISIBLE);
        }
        //设置擅长领域
        goodAtView.setText("");
        // The text was cleared just above, so a row with no expertise starts jobDes as an empty
        // string rather than a previous row's text.
        if (StringUtils.isListEmpty(data.getLawyerInfoJsonBean().getAdvFieldList())) {
            goodAtView.setVisibility(View.GONE);
        } else {
            // Several fields are joined with "、" and then cut at the last separator. For example,
            // ["A","B"] builds "A、B、", which becomes "A、B" and is shown as "擅长：A、B". A single
            // field skips the join.
            if (data.getLawyerInfoJsonBean().getAdvFieldList().size() > 1) {
                StringBuilder stringBuilder=new StringBuilder();
                List<String> lstAdvField = data.getLawyerInfoJsonBean().getAdvFieldList();
                for (String advField: lstAdvField){
                    stringBuilder.append(advField + "、");
                }
                String str = stringBuilder.substring(0,stringBuilder.lastIndexOf("、"));
                goodAtView.setText("擅长：" + str);
            } else {
                goodAtView.setText("擅长：" + data.getLawyerInfoJsonBean().getAdvFieldList().get(0));
            }
            goodAtView.setVisibility(View.VISIBLE);
        }
        // jobDes starts from the expertise text set above and may gain a practice-years prefix. It
        // replaces the view's text only at the end.
        String jobDes = goodAtView.getText().toString();

        // With no picture URL, the bundled default lawyer icon is loaded. Otherwise ImageLoader2
        // loads the URL with the same icon as fallback.
        if (TextUtils.isEmpty(data.getLawyerInfoJsonBean().getPic())) {
            Glide.with(avatarImg.getContext()).load(Integer.valueOf(R.drawable.icon_default_lawyer)).into(avatarImg);
        } else {
            ImageLoader2.loadImage(avatarImg.getContext(), data.getLawyerInfoJsonBean().getPic(), avatarImg, R.drawable.icon_default_lawyer);
        }

        // Sub-type 2 gets the "实习" prefix and every other sub-type gets "执业". For example, year
        // "5", sub-type 2 and expertise "擅长：X" give "实习5年，擅长：X". With no expertise the result is
        // just "实习5年", with no comma.
        if (!TextUtils.isEmpty(lawyerInfoJsonBean.getWorkYear())) {
            if (TextUtils.isEmpty(jobDes)) {
                if (2 == lawyerInfoJsonBean.getSubLawyerType()) {
                    jobDes = "实习" + lawyerInfoJsonBean.getWorkYear() + "年" + jobDes;
                } else {
                    jobDes = "执业" + lawyerInfoJsonBean.getWorkYear() + "年" + jobDes;
                }
            } else {
                if (2 == lawyerInfoJsonBean.getSubLawyerType()) {
                    jobDes = "实习" + lawyerInfoJsonBean.getWorkYear() + "年，" + jobDes;
                } else {
                    jobDes = "执业" + lawyerInfoJsonBean.getWorkYear() + "年，" + jobDes;
                }
            }
        }

        // The type label is derived from the same sub-type number through UserStatusHelper.
        lawyerTypeView.setText(UserStatusHelper.formatStatusLabel(lawyerInfoJsonBean.getSubLawyerType()));

        // Location and its divider are hidden only when both province and city are empty.
        if (TextUtils.isEmpty(lawyerInfoJsonBean.getProvince()) && TextUtils.isEmpty(lawyerInfoJsonBean.getCity())) {
            locationView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            // Only the city is shown for these four municipalities, so the name is not printed
            // twice, and when there is no province; elsewhere it is "province city" with a space
            // between.
            if (TextUtils.isEmpty(lawyerInfoJsonBean.getProvince()) ||
                    lawyerInfoJsonBean.getProvince().contains("天津") || lawyerInfoJsonBean.getProvince().contains("重庆") ||
                    lawyerInfoJsonBean.getProvince().contains("北京") || lawyerInfoJsonBean.getProvince().contains("上海")) {
                locationView.setText(lawyerInfoJsonBean.getCity());
            } else {
                locationView.setText(lawyerInfoJsonBean.getProvince() + " " +
                        lawyerInfoJsonBean.getCity());
            }
            dividerView.setVisibility(View.VISIBLE);
            locationView.setVisibility(View.VISIBLE);
        }

        // INVISIBLE rather than GONE, so the line keeps its space in the layout when there is
        // nothing to show.
        if (TextUtils.isEmpty(jobDes)) {
            goodAtView.setVisibility(View.INVISIBLE);
        } else {
            goodAtView.setVisibility(View.VISIBLE);
            goodAtView.setText(jobDes);
        }

        // The online badge is shown only for settle status "1". The same test later decides
        // whether the dialog is skipped.
        if ("1".equals(lawyerInfoJsonBean.getSettleStatus())) {
            onlineImg.setVisibility(View.VISIBLE);
        }else {
            onlineImg.setVisibility(View.GONE);
        }

        // The lambda captures this bind's data and lawyerInfoJsonBean. Setting a new listener on
        // rebind replaces the previous one, so a click always acts on the row currently shown.
        consultButton.setOnClickListener(v -> {
            // Order matters: the lawyer check runs first, so a user who also passes the company or
            // agency check only sees the toast.
            if (UserStatusHelper.isLawyerIdentity()){
                ToastHelper2.showToast("暂未开通律师之间快速咨询业务");
                return ;
            }

            if (UserStatusHelper.isCompanyOrAgency()){
                Bundle bundle=new Bundle();
                bundle.putString("lawyerName", data.getLawyerInfoJsonBean().getLawyerName());
                bundle.putString("lawyerType", "search");
                bundle.putString("lawyerId", data.getLawyerInfoJsonBean().getLawyerId());
                // isAuthen is true only for the exact "已认证" flag, a narrower test than the one
                // that shows the row's badge.
                bundle.putBoolean("isAuthen", "已认证".equals(data.getLawyerInfoJsonBean().getAuthFlag()));
                bundle.putBoolean("isSettleStatus", "1".equals(data.getLawyerInfoJsonBean().getSettleStatus()));
                Intent intent = new Intent(activity, LawyerMatchDetailActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return;
            }

            //设置选择咨询类型的Dialog
            if ("1".equals(lawyerInfoJsonBean.getSettleStatus())) {
                //选择服务类型
                Bundle bundle = new Bundle();
                // Settled lawyers skip the dialog. The page gets type 1 and sub-type 101 (the same
                // pair the dialog's rrl_tuwen row sends) plus this lawyer's id and name.
                bundle.putString("lawyerUserId", data.getLawyerInfoJsonBean().getLawyerId());
                bundle.putString("lawyerName", data.getLawyerInfoJsonBean().getLawyerName());
                bundle.putInt("LAWYER_SERVICE_TYPE", 1);
                bundle.putInt("LAWYER_SERVICE_SUB_TYPE", 101);
                Intent zixun = new Intent(activity, PublishConsultAcy.class);
                zixun.putExtras(bundle);
                activity.startActivity(zixun);
                AnalyticsEvents.trackQuickPageBrowsing("律师列表页", "");
            } else {
                // The dialog is built lazily on first need and reused for later clicks on this
                // holder. It carries no lawyer data, so the pages it opens receive no lawyer id or
                // name.
                if (selectDialog == null) {
                    selectDialog = new SelectDialog(activity);
                    selectDialog.show();
                }  else {
                    selectDialog.show();
                }
            }
        });
        // An empty or missing medal list hides the flow layout. Otherwise a fresh adapter is set
        // before the layout is shown.
        if (StringUtils.isListEmpty(data.getLawyerInfoJsonBean().getMedalList())){
            medalFlowLayout.setVisibility(View.GONE);
        }else {
            showMedals(activity, data.getLawyerInfoJsonBean().getMedalList());
            medalFlowLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Replaces the flow layout's adapter on every call, so medals from a previous row are not
     * kept.
     */
    private void showMedals(final Activity activity, final List<MedalRecordBean> lstMedal) {
        medalFlowLayout.setAdapter(new MedalRecordAdapter(activity,lstMedal));
    }

    /**
     * Bottom dialog offering the rrl_tuwen and phone consult options with their coin prices. The
     * binding class fills its annotated fields and routes clicks to onViewClicked when getView
     * binds the inflated layout.
     */
    class SelectDialog extends BaseAlertDialog {
        @BindView(R.id.tuwenImg)
        ImageView tuwenImg;
        @BindView(R.id.tuwenPrise)
        TextView tuwenPrise;
        @BindView(R.id.goConsult) 
        TextView goConsult;
        @BindView(R.id.tuwenPrePrise)
        TextView tuwenPrePrise;
        @BindView(R.id.tuwenFlag)
        ImageView tuwenFlag;
        @BindView(R.id.dianhuaImg)
        ImageView dianhuaImg;
        @BindView(R.id.phonePrise)
        TextView phonePrise;
        @BindView(R.id.phonePrePrise)
        TextView phonePrePrise;
        @BindView(R.id.phoneFlag)
        ImageView phoneFlag;
        @BindView(R.id.tuwenDesc)
        RTextView tuwenDesc;
        @BindView(R.id.phoneDesc)
        RTextView phoneDesc;
        @BindView(R.id.rrl_phone)
        RRelativeLayout rrlPhone;

        public SelectDialog(Context context) {
            super(context);
        }

        /**
         * Inflates the layout with no parent, binds the fields, sets the price font and strikes
         * through both original prices, then starts the price request. Binding must come first
         * because the request's callback writes into these fields.
         */
        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_zixun_type, null);
            ButterKnife.bind(this, view);
            this.tuwenPrise.setTypeface(Typeface.createFromAsset(mContext.getResources().getAssets(), "DIN-Medium.otf"));
            this.phonePrise.setTypeface(Typeface.createFromAsset(mContext.getResources().getAssets(), "DIN-Medium.otf"));
            this.tuwenPrePrise.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            this.phonePrePrise.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            loadCoinPrices();
            return view;
        }

        /**
         * 加载币的价格
         */
        private void loadCoinPrices() {
            // Asks UserInfoService for the coin product list with the argument "10". Each reply
            // path either fills the price views or shows a service-error toast.
            HttpClientManager.getInstance().createService(UserInfoService.class)
                    .queryCoinProductList("10")
                    .compose(RxTransformers.singleIoToMain())
                    .subscribe(new HttpObserver<ArrayList<WinCoinProductBean>>() {

                        @Override
                        public void onDataCallback(ArrayList<WinCoinProductBean> data) {
                            // An empty or missing list leaves the layout's default texts in place
                            // and shows no toast.
                            if (StringUtils.isListEmpty(data)) {
                                return;
                            }
                            // Only a list with two or more items is applied, so a single product
                            // is ignored. Items are matched by product code, unknown codes are
                            // skipped, and a later item with the same code overwrites an earlier
                            // one.
                            if (data.size() > 1) {
                                for (WinCoinProductBean _item : data) {
                                    if ("picture_consult".equals(_item.getProductCode())) {
                                        // The price is the text of costAmt passed through
                                        // AppHelper.trimTrailingZeros, shown without a currency
                                        // sign. The description joins the unit and the total sale
                                        // count.
                                        tuwenPrise.setText("" + AppHelper.trimTrailingZeros(String.valueOf((_item.getCostAmt()))));
                                        tuwenDesc.setText(_item.getServiceModeUnit() + " · 已服务" + _item.getTotalSaleNum() + "次");
                                        // A null preCost hides the original price. Otherwise it is
                                        // shown with a "¥" prefix and the strike-through set in
                                        // getView.
                                        if (_item.getPreCost() == null) {
                                            tuwenPrePrise.setVisibility(View.GONE);
                                        } else {
                                            tuwenPrePrise.setText("¥" + _item.getPreCost());
                                            tuwenPrePrise.setVisibility(View.VISIBLE);
                                        }
                                        // The promotion tag is treated as an image address and
                                        // loaded into the flag view. An empty tag hides the flag.
                                        if (StringUtils.isStringEmpty(_item.getPromotionTag())) {
                                            tuwenFlag.setVisibility(View.GONE);
                                        } else {
                                            ImageLoader2.loadImageWithDefaultPlaceholder(activity,_item.getPromotionTag(),tuwenFlag);
                                            tuwenFlag.setVisibility(View.VISIBLE);
                                        }
                                    } else if ("phone_consult".equals(_item.getProductCode())) {
                                        phonePrise.setText("" + AppHelper.trimTrailingZeros(String.valueOf((_item.getCostAmt()))));
                                        phoneDesc.setText(_item.getServiceModeUnit() + " · 已服务" + _item.getTotalSaleNum() + "次");
                                        if (_item.getPreCost() == null) {
                                            phonePrePrise.setVisibility(View.GONE);
                                        } else {
                                            phonePrePrise.setText("¥" + _item.getPreCost());
                                            phonePrePrise.setVisibility(View.VISIBLE);
                                        }
                                        if (StringUtils.isStringEmpty(_item.getPromotionTag())) {
                                            phoneFlag.setVisibility(View.GONE);
                                        } else {
                                            ImageLoader2.loadImageWithDefaultPlaceholder(activity,_item.getPromotionTag(),phoneFlag);
                                            phoneFlag.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }

                        }

                        // onError first lets HttpObserver handle the error, then shows the toast.
                        // onFailure and onNullDataCallBack below only show the toast.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastHelper2.showToast(activity.getString(R.string.service_error));
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMessage) {
                            ToastHelper2.showToast(activity.getString(R.string.service_error));
                        }

                        @Override
                        public void onNullDataCallBack() {
                            ToastHelper2.showToast(activity.getString(R.string.service_error));
                        }


                    });
        }

        @Override
        protected void setWindow() {
            super.setWindow();
        }

        /**
         * Anchors the dialog to the bottom of the window, and the next method supplies the
         * matching slide animation style.
         */
        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }

        @OnClick({R.id.goConsult, com.netease.nim.uikit.R.id.close, R.id.rrl_phone,R.id.rrl_tuwen})
        public void onViewClicked(View view) {
            // Clicks rejected by ClickThrottle.isSlowClick do nothing. Every accepted click first
            // cancels the dialog, including close, which has no case below.
            if (ClickThrottle.isSlowClick()) {
                cancel();
                Bundle bundle = new Bundle();
                Intent zixun = new Intent(activity, PublishConsultAcy.class);
                switch (view.getId()) {
                    // goConsult opens the publish page with no extras, leaving the consult type to
                    // that page.
                    case R.id.goConsult:
                        activity.startActivity(zixun);
                        break;
                    case R.id.rrl_tuwen:
                        // The rrl_tuwen row sends type 1 with sub-type 101, and the phone row
                        // below sends 102. Each also logs the matching analytics label.
                        bundle.putInt("LAWYER_SERVICE_TYPE", 1);
                        bundle.putInt("LAWYER_SERVICE_SUB_TYPE", 101);
                        zixun.putExtras(bundle);
                        activity.startActivity(zixun);
                        AnalyticsEvents.trackQuickPageBrowsing("律师列表页", "图文咨询");
                        break;
                    case R.id.rrl_phone:
                        bundle.putInt("LAWYER_SERVICE_TYPE", 1);
                        bundle.putInt("LAWYER_SERVICE_SUB_TYPE", 102);
                        zixun.putExtras(bundle);
                        activity.startActivity(zixun);
                        AnalyticsEvents.trackQuickPageBrowsing("律师列表页", "电话咨询");
                        break;

                }
            }

        }
    }

}
