/*
 * Binds one lawyer search result into a recycled list row. setData fills the avatar, two badges,
 * the name, a composed experience line, the region and a tag row, and then wires the consult
 * button. Depending on the user's role and the lawyer's enter flag, that button shows a toast,
 * opens a matching-detail screen, opens the consult form directly, or shows a bottom SelectDialog.
 * The dialog is created lazily, cached on the holder, and uses the holder's activity for
 * navigation. When its view is built, it fetches coin product prices for its two consult options,
 * and any accepted option click closes it and opens the consult form.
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
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerListRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerTagItem;
import com.ixtevo.mobile.app.ui.main.adapter.LawyerTagAdapter;
import com.ixtevo.mobile.app.ui.me.bean.MedalRecordBean;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.utils.AppBusinessUtil;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.HttpClientManager;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.model.WinCoinProductBean;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *律师列表结果条目
 */

public class LawyerListResultNewVH extends BaseViewHolder<LawyerListRes> {

    private CircleImageView avatarView;
    private ImageView authenImg;
    private ImageView onlineImg;

    private TextView nameText;
    private TextView locationText;
    private TextView contentText;

    private TagFlowLayout tagLayout;
    private RTextView consultButton;

    /**
     * The activity passed to the constructor. It starts every screen opened from this row and its
     * dialog, and it supplies strings for toasts.
     */
    private Activity activity;

    /**
     * Stays null until the first tap that needs the dialog. Because it lives on the holder, later
     * rows bound into this holder reuse the same instance.
     */
    private SelectDialog selectDialog;

    public LawyerListResultNewVH(ViewGroup parent, Activity context) {
        super(parent, R.layout.item_lawyer_list_result_new);
        this.activity =context;
        // $ looks up child views inside the item layout inflated by the superclass. The avatar id
        // comes from another module's R class.
        avatarView = (CircleImageView) $(com.netease.nim.uikit.R.id.avatar);
        authenImg = (ImageView) $(R.id.isAuthen);
        onlineImg = (ImageView) $(R.id.ivZaixian);
        nameText = (TextView) $(R.id.lawyerName);
        contentText = (TextView) $(R.id.lawyerContent);
        locationText = (TextView) $(R.id.lawyerTvLocation);
        tagLayout = (TagFlowLayout) $(R.id.tagList);
        consultButton = (RTextView) $(R.id.consultBtn);
    }

    @Override
    public void setData(LawyerListRes data) {
        // When data is null no view is touched, so the row keeps whatever an earlier bind put into
        // it.
        if(!StringUtils.isNull(data)){
            // A null or empty image URL shows the default lawyer drawable directly. Otherwise
            // ImageLoader2 loads the URL and is given the same drawable.
            if(TextUtils.isEmpty(data.getLawyerImg())){
                Glide.with(avatarView.getContext()).load(R.drawable.icon_default_lawyer).into(avatarView);
            }else {
                ImageLoader2.loadImage(avatarView.getContext(), data.getLawyerImg(), avatarView, R.drawable.icon_default_lawyer);
            }
            // The null check runs first because comparing 2 with a null boxed flag would throw on
            // unboxing. The badge shows only for auth flag 2.
            if(StringUtils.isNotNull(data.getAuthFlag())&& 2 == data.getAuthFlag()){
                authenImg.setVisibility(View.VISIBLE);
            }else {
                authenImg.setVisibility(View.GONE);
            }

            // The same guard applies here: enter flag 1 shows the online icon, and the consult
            // button below uses that same value to choose a route.
            if(StringUtils.isNotNull(data.getEnterFlag())&&1 == data.getEnterFlag()){
                onlineImg.setVisibility(View.VISIBLE);
            }else {
                onlineImg.setVisibility(View.GONE);
            }

            // Name and appellation are joined with no separator.
            nameText.setText(data.getLawyerName()+data.getLawyerAppellation());
            // Tags are collected in display order: the single flag tag when getLawyerFlag is
            // non-empty, then each qualifying medal, then every grey tag. The integer 0, 1 or 2
            // records which of these sources produced the tag.
            List<LawyerTagItem> tagList=new ArrayList<LawyerTagItem>();
            if(!StringUtils.isStringEmpty(data.getLawyerFlag())){
                tagList.add(new LawyerTagItem("萤火优选",0));
            }

            if(!StringUtils.isListEmpty(data.getMedalList())){
                for(MedalRecordBean medal:data.getMedalList()){
                    // Only medals whose status is 1 become tags, and each label is looked up from
                    // the medal type.
                    if(1==medal.getMedalStatus()){
                        tagList.add(new LawyerTagItem(AppBusinessUtil.Companion.getMedalName(medal.getMedalType()),1));
                    }
                }
            }


            if(!StringUtils.isListEmpty(data.getGreyTagList())){
                for(String greyTag:data.getGreyTagList()){
                    tagList.add(new LawyerTagItem(greyTag,2));
                }
            }


            // Builds the experience line. For example, work year 5 and field "X" give "执业5年，擅长：X".
            // Without a work year the text starts at "擅长：" with no leading comma, and when both
            // parts are missing the view is hidden.
            StringBuilder content=new StringBuilder();

            if(StringUtils.isNotNull(data.getWorkYear())){
                content.append(String.format("执业%d年",data.getWorkYear()));
            }

            if(!StringUtils.isStringEmpty(data.getAdvFieldDisplay())){
                if(StringUtils.isStringEmpty(content.toString())){
                    content.append("擅长：");
                }else {
                    content.append("，擅长：");
                }
                content.append(data.getAdvFieldDisplay());
            }

            if(StringUtils.isStringEmpty(content.toString())){
                contentText.setVisibility(View.GONE);
            }else {
                contentText.setText(content);
                contentText.setVisibility(View.VISIBLE);
            }

            String region=AppBusinessUtil.Companion.formatRegion(data.getCity(),data.getConfirmRegion());
            // An empty region makes the view INVISIBLE, not GONE as the content line uses, so the
            // location keeps its space in the row layout.
            if(StringUtils.isStringEmpty(region)){
                locationText.setVisibility(View.INVISIBLE);
            }else {
                locationText.setText(region);
                locationText.setVisibility(View.VISIBLE);
            }



            // The listener is replaced on every bind, and the lambda captures this bind's data, so
            // a tap always acts on the lawyer currently shown. The branch order matters: lawyer
            // accounts get only a toast, and company or agency accounts always go to the matching
            // screen, even for entered lawyers.
            consultButton.setOnClickListener(view -> {
                if(UserStatusHelper.isLawyerIdentity()){
                    ToastHelper2.showToast("暂未开通律师之间快速咨询业务");
                }else if(UserStatusHelper.isCompanyOrAgency()){
                    Bundle b=new Bundle();
                    b.putString("lawyerName",data.getLawyerName());
                    b.putString("lawyerType","search");
                    b.putString("lawyerId",data.getId());
                    // These flags repeat the badge rules above: auth flag 2 and enter flag 1.
                    b.putBoolean("isAuthen",StringUtils.isNotNull(data.getAuthFlag())&&2==data.getAuthFlag().intValue());
                    b.putBoolean("isSettleStatus",StringUtils.isNotNull(data.getEnterFlag())&&1==data.getEnterFlag().intValue());
                    Intent intent =new Intent(activity,LawyerMatchDetailActivity.class);
                    intent.putExtras(b);
                    activity.startActivity(intent);
                }else if(StringUtils.isNotNull(data.getEnterFlag())&&1 == data.getEnterFlag()){
                    Bundle bundle=new Bundle();
                    bundle.putString("lawyerUserId",data.getId());
                    bundle.putString("lawyerName",data.getLawyerName());
                    // For an entered lawyer, the form opens with service type 1 and sub type 101.
                    // These are the same values the dialog's rrl_tuwen option sends, with the
                    // lawyer's id and name added here.
                    bundle.putInt("LAWYER_SERVICE_TYPE", 1);
                    bundle.putInt("LAWYER_SERVICE_SUB_TYPE", 101);
                    Intent intent=new Intent(activity, PublishConsultAcy.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    AnalyticsEvents.trackQuickPageBrowsing("律师列表页","");
                }else {
                    // Both branches show the dialog. The first branch also creates it, so only the
                    // first such tap on this holder pays for construction.
                    if(selectDialog==null){
                        selectDialog=new SelectDialog(activity);
                        selectDialog.show();
                    }else {
                        selectDialog.show();
                    }
                }
            });

            // With no tags the layout is only hidden, and the previous row's adapter stays
            // attached to it. Otherwise a fresh adapter is set before the layout is shown.
            if(StringUtils.isListEmpty(tagList)){
                tagLayout.setVisibility(View.GONE);
            }else {
                bindTags(activity,tagList);
                tagLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * A bottom-anchored dialog that offers two paid consult options and a plain consult entry. It
     * is an inner class, so it reads the holder's activity.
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


        @Override
        public View getView(Context context) {
            // ButterKnife must bind before the lines below, because the view fields are null until
            // then.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_zixun_type, null);
            ButterKnife.bind(this, view);
            tuwenPrise.setTypeface(Typeface.createFromAsset(mContext.getResources().getAssets(), "DIN-Medium.otf"));
            phonePrise.setTypeface(Typeface.createFromAsset(mContext.getResources().getAssets(), "DIN-Medium.otf"));
            // setFlags replaces every paint flag with these two, which strikes through the old
            // prices and keeps anti-aliasing.
            tuwenPrePrise.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            phonePrePrise.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The request starts only after binding, because its callback writes into the bound
            // fields.
            loadCoinProducts();
            return view;
        }

        @Override
        protected void setWindow() {
            super.setWindow();
        }

        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }


        @OnClick({R.id.rrl_tuwen, R.id.rrl_phone,R.id.close,R.id.goConsult})
        public void onViewClicked(View view) {
            // A click that ClickThrottle rejects does nothing, and the dialog stays open. An
            // accepted click always cancels the dialog first. The close id matches no case, so it
            // only closes.
            if (ClickThrottle.isSlowClick()) {
                cancel();
                Bundle bundle=new Bundle();
                Intent intent=new Intent(activity, PublishConsultAcy.class);
                switch (view.getId()) {
                    case R.id.rrl_tuwen:
                        bundle.putInt("LAWYER_SERVICE_TYPE", 1);
                        bundle.putInt("LAWYER_SERVICE_SUB_TYPE", 101);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        AnalyticsEvents.trackQuickPageBrowsing("律师列表页","图文咨询");
                        break;
                    case R.id.rrl_phone:
                        bundle.putInt("LAWYER_SERVICE_TYPE", 1);
                        bundle.putInt("LAWYER_SERVICE_SUB_TYPE", 102);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        AnalyticsEvents.trackQuickPageBrowsing("律师列表页","电话咨询");
                        break;
                    case R.id.goConsult:
                        // goConsult opens the form with no extras, unlike the two options above.
                        activity.startActivity(intent);
                        break;
                }
            }
        }


        private void loadCoinProducts(){
            // Requests the product list with the argument "10" and delivers the result on the main
            // thread through HttpObserver.
            HttpClientManager.getInstance().createService(UserInfoService.class).queryCoinProductList("10")
                    .compose(RxTransformers.singleIoToMain())
                    .subscribe(new HttpObserver<ArrayList<WinCoinProductBean>>() {
                        @Override
                        public void onDataCallback(ArrayList<WinCoinProductBean> data) {
                            // Fields are filled only when the list has at least two entries. Only
                            // the codes picture_consult and phone_consult are read, and a code
                            // that appears twice is overwritten by its later entry.
                            if(!StringUtils.isListEmpty(data)&&data.size()>1){
                                for(WinCoinProductBean product:data){
                                    if("picture_consult".equals(product.getProductCode())){
                                        // The cost amount is turned into a string and has its
                                        // trailing zeros trimmed by AppHelper before it is shown.
                                        tuwenPrise.setText(""+ AppHelper.trimTrailingZeros(String.valueOf(product.getCostAmt())));
                                        // For example, unit "U" with 12 sales gives "U · 已服务12次".
                                        tuwenDesc.setText((product.getServiceModeUnit()+" · 已服务"+product.getTotalSaleNum()+"次"));
                                        // A null pre-cost hides the struck-through price.
                                        // Otherwise it is shown with a ¥ prefix.
                                        if(product.getPreCost()==null){
                                            tuwenPrePrise.setVisibility(View.GONE);
                                        }else {
                                            tuwenPrePrise.setText("¥"+product.getPreCost());
                                            tuwenPrePrise.setVisibility(View.VISIBLE);
                                        }
                                        // A non-empty promotion tag is loaded into the flag image.
                                        // An empty one hides the flag.
                                        if(StringUtils.isStringEmpty(product.getPromotionTag())){
                                            tuwenFlag.setVisibility(View.GONE);
                                        }else {
                                            ImageLoader2.loadImageWithDefaultPlaceholder(activity,product.getPromotionTag(),tuwenFlag);
                                            tuwenFlag.setVisibility(View.VISIBLE);
                                        }
                                    }else if("phone_consult".equals(product.getProductCode())){
                                        phonePrise.setText(""+AppHelper.trimTrailingZeros(String.valueOf(product.getCostAmt())));
                                        phoneDesc.setText((product.getServiceModeUnit()+" · 已服务"+product.getTotalSaleNum()+"次"));
                                        if(product.getPreCost()==null){
                                            phonePrePrise.setVisibility(View.GONE);
                                        }else {
                                            phonePrePrise.setText("¥"+product.getPreCost());
                                            phonePrePrise.setVisibility(View.VISIBLE);
                                        }
                                        if(StringUtils.isStringEmpty(product.getPromotionTag())){
                                            phoneFlag.setVisibility(View.GONE);
                                        }else {
                                            ImageLoader2.loadImageWithDefaultPlaceholder(activity,product.getPromotionTag(),phoneFlag);
                                            phoneFlag.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onNullDataCallBack() {
                            // Empty data, an error and a failure all show the same service-error
                            // toast and leave the price views as the layout set them. onError also
                            // runs the base handling first.
                            ToastHelper2.showToast(activity.getString(R.string.service_error));
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastHelper2.showToast(activity.getString(R.string.service_error));
                        }

                        @Override
                        public void onFailure(Throwable e, String msg) {
                            ToastHelper2.showToast(activity.getString(R.string.service_error));
                        }
                    });
        }

    }



    /**
     * A new adapter is created from the tag list on every bind and set on the flow layout.
     */
    private void bindTags(Activity context, List<LawyerTagItem> tags) {

        LawyerTagAdapter adapter = new LawyerTagAdapter(context, tags);
        tagLayout.setAdapter(adapter);
    }

}
