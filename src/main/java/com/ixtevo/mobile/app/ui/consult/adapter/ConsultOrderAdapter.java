/*
 * Fills consult order rows in a RecyclerView list. createItemViewHolder inflates each row, and
 * bindDataViewHolder fills it from a ConsultAnyuanParentBean.ConsultAnyuanBean in three stages.
 * First bindStatus sets the status text, the action buttons and the payment countdown; then a
 * switch on lawyer service type sets the title, icons and content lines; finally, when pageType is
 * 8, a block overrides the status, the buttons and the timer row with a grab countdown. Both
 * countdown stages share countDownTimers, keyed by each row's tvTime view, so a new timer for a
 * row first cancels the old one. Button clicks are throttled and forwarded to an
 * OrderActionListener with the row index, the bean and the button's current label.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.enums.LegalServiceEnums;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class ConsultOrderAdapter extends BaseSimpleAdapt<Object> {
    /**
     * Chooses page-specific variants. With 8, bindDataViewHolder overrides the status, buttons and
     * timer row, and the empty-list message changes. With 2, bindStatus hides priceStr and
     * tvFunction at its end. Other values add nothing.
     */
    private int pageType;
    /**
     * Receives button clicks. It stays null when the three-argument constructor is used, and both
     * click handlers check for that.
     */
    private OrderActionListener actionListener;
    /**
     * Running countdowns keyed by the hash code of a row's tvTime view, so each row has at most
     * one entry; putting a new timer under the same key replaces the cancelled old one.
     */
    private SparseArray<CountDownTimer> countDownTimers;

    /**
     * Callbacks for the row's two buttons. text is the button label at click time, which
     * bindStatus and the pageType 8 block change per order status, so one callback serves several
     * actions.
     */
    public interface OrderActionListener {
        void onFunction2Click(int index, ConsultAnyuanParentBean.ConsultAnyuanBean item, String text);

        void onFunction1Click(int index, ConsultAnyuanParentBean.ConsultAnyuanBean item, String text);
    }

    public ConsultOrderAdapter(Context context, List items, int pageType, OrderActionListener actionListener) {
        super(context, items);
        this.pageType = pageType;
        this.actionListener = actionListener;
        countDownTimers = new SparseArray<>();
    }

    /**
     * Variant without a listener: clicks on either button are throttled and then ignored.
     */
    public ConsultOrderAdapter(Context context, List items, int pageType) {
        super(context, items);
        this.pageType = pageType;
        countDownTimers = new SparseArray<>();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Every data row uses the same layout and holder type whatever viewType is. attachToRoot
        // is false because RecyclerView attaches the view itself.
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consult_order, parent, false);
        return new AnyuanPlazaViewHolder(itemview);
    }

    /**
     * Cancels every stored timer but leaves the entries in the map. A later bind of the same row
     * still finds its old timer, cancels it again and replaces it.
     */
    public void cancelAllTimers() {
        if (countDownTimers == null)
            return;
        int size = countDownTimers.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer cdt = countDownTimers.get(countDownTimers.keyAt(i));
            if (cdt != null)
                cdt.cancel();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to BaseSimpleAdapt unchanged; createItemViewHolder ignores the type anyway.
        int viewType = super.getItemViewType(position);

        return viewType;
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks the holder non-recyclable, so RecyclerView never moves this view to another
        // position, and a countdown keyed by its tvTime stays tied to the row it was started for.
        holder.setIsRecyclable(false);
        final AnyuanPlazaViewHolder viewHolder = (AnyuanPlazaViewHolder) holder;
        // Assumes every data item is a ConsultAnyuanBean; any other object in dataList throws
        // ClassCastException here.
        final ConsultAnyuanParentBean.ConsultAnyuanBean item = (ConsultAnyuanParentBean.ConsultAnyuanBean) dataList.get(position);
        // Plain publish time by default; the pageType 8 block below may replace it with the area
        // plus the time.
        viewHolder.tvdesc.setText(item.getPublishTime());
        viewHolder.tvContent.setText(item.getServiceDesc());
        // Status binding runs first, so the type switch and the pageType 8 block below can
        // override the button visibility, text and styles it sets.
        bindStatus(viewHolder, item);
        // The whole type layout is skipped when the sub-type has no description. The row then
        // keeps whatever title, icons and content visibility the layout or an earlier bind left.
        if (!TextUtils.isEmpty(LawyerServiceSubTypeEnum.getDescCode(item.getLawyerServiceSubType()))) {
            // Default sub-type line for every type. Case 3, case 9 and the default branch below
            // change it again.
            if (item.getServiceType() != null && item.getServiceType() > 0) {
                viewHolder.tvSubType.setVisibility(View.VISIBLE);
                viewHolder.tvSubType.setText(AppHelper.getServiceTypeName(item.getServiceType()));
            } else {
                viewHolder.tvSubType.setVisibility(View.GONE);
            }
            // Chooses the content layout: types 6 and 3 hide tvContent and show the two contract
            // lines, while every other type shows tvContent and hides the contract lines.
            switch (item.getLawyerServiceType()) {
                case 6:
                    viewHolder.tvFunction.setVisibility(View.GONE);
                    viewHolder.tvType.setText(LawyerServiceSubTypeEnum.getDescCode(item.getLawyerServiceSubType()));
                    viewHolder.tvTransAmt.setVisibility(View.GONE);
                    viewHolder.tvContractAmt.setVisibility(View.VISIBLE);
                    viewHolder.tvContractContent.setVisibility(View.VISIBLE);
                    viewHolder.tvContent.setVisibility(View.GONE);
                    // Each identity fills both contract lines but then hides one. A lawyer sees
                    // tvContractAmt with the service description; anyone else sees
                    // tvContractContent with fixed text. The service money plus mode goes into
                    // whichever line is hidden.
                    if (UserStatusHelper.isLawyerIdentity()) {
                        viewHolder.tvContractContent.setText(Html.fromHtml("服务费&emsp <font color='#242A32'>" + item.getServiceMoney() + item.getServiceMode() + "</font>"));
                        viewHolder.tvContractAmt.setText(Html.fromHtml("客户名称&emsp <font color='#242A32'>" + item.getServiceDesc() + "</font>"));
                        viewHolder.tvContractContent.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvContractContent.setText(Html.fromHtml("服务内容&emsp <font color='#242A32'>" + "咨询、律师函、合同文书等" + "</font>"));
                        viewHolder.tvContractAmt.setText(Html.fromHtml("服务费&emsp&emsp <font color='#242A32'>" + item.getServiceMoney() + item.getServiceMode() + "</font>"));
                        viewHolder.tvContractAmt.setVisibility(View.GONE);
                    }
                    // Clears any icons an earlier bind left on tvType; type 6 shows no icon or
                    // separator dot.
                    viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null,null);
                    break;
                case 3:
                    viewHolder.tvType.setText(LawyerServiceSubTypeEnum.getDescCode(item.getLawyerServiceSubType()));
                    viewHolder.tvTransAmt.setVisibility(View.GONE);
                    viewHolder.tvContractAmt.setVisibility(View.VISIBLE);
                    viewHolder.tvContractContent.setVisibility(View.VISIBLE);
                    viewHolder.tvContent.setVisibility(View.GONE);
                    // Content line is the draft type name directly followed by the order content,
                    // and the fee line appends the yuan unit to the service money.
                    viewHolder.tvContractContent.setText(Html.fromHtml("服务内容&emsp <font color='#242A32'>" + AppHelper.getDraftTypeName(item.getServiceType()) + item.getOrderContent() + "</font>"));
                    viewHolder.tvContractAmt.setText(Html.fromHtml("服务费用&emsp <font color='#242A32'>" + item.getServiceMoney() + "元</font>"));
                    viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null,null);
                    // Unlike type 6, type 3 always hides the sub-type line, whatever service type
                    // the earlier check found.
                    viewHolder.tvSubType.setVisibility(View.GONE);
                    break;
                case 1:
                case 10:
                    viewHolder.tvContractAmt.setVisibility(View.GONE);
                    viewHolder.tvContractContent.setVisibility(View.GONE);
                    viewHolder.tvContent.setVisibility(View.VISIBLE);

                    // Matches on the description string itself, so a sub-type whose description is
                    // not listed here goes to the default branch.
                    switch (LawyerServiceSubTypeEnum.getDescCode(item.getLawyerServiceSubType())) {
                        case "图文咨询":
                            viewHolder.tvType.setText("图文咨询");
                            viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    ContextCompat.getDrawable(getContext(), R.drawable.icon_consult_word_small), null,
                                    ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                            break;
                        case "电话咨询":
                            viewHolder.tvType.setText("电话咨询");
                            viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    ContextCompat.getDrawable(getContext(), R.drawable.icon_consult_phone_small), null,
                                    ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                            break;
                        case "语音咨询":
                            viewHolder.tvType.setText("语音咨询");
                            viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    ContextCompat.getDrawable(getContext(), R.drawable.icon_consult_voice), null,
                                    ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                            break;
                        case "视频咨询":
                            viewHolder.tvType.setText("视频咨询");
                            viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    ContextCompat.getDrawable(getContext(), R.drawable.icon_consult_video), null,
                                    ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                            break;
                        case "呼叫律师":
                            viewHolder.tvType.setText("呼叫律师");
                            viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    null, null,
                                    ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                            break;
                        case "免费咨询":
                        case "公开咨询":
                            // Both free-consult descriptions share one icon. The label depends
                            // only on whether the current user is a lawyer, not on which
                            // description matched.
                            if (UserStatusHelper.isLawyerIdentity()) {
                                viewHolder.tvType.setText("公开咨询");
                            } else {
                                viewHolder.tvType.setText("免费咨询");
                            }
                            viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    ContextCompat.getDrawable(getContext(), R.drawable.icon_qa_type_free), null,
                                    ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                            break;
                        case "公益咨询":
                            viewHolder.tvType.setText("公益咨询");
                                viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        ContextCompat.getDrawable(getContext(), R.drawable.ic_order_gongyizixun), null,
                                        ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                            break;
                        // Any other description falls back to the first consult label and its
                        // icon.
                        default:
                            viewHolder.tvType.setText("图文咨询");
                            viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_consult_word_small), null,
                                    ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                            break;
                    }
                    viewHolder.tvTransAmt.setVisibility(View.GONE);
                    break;
                case 9:
                    //问答
                    viewHolder.tvType.setText(LawyerServiceSubTypeEnum.getDescCode(item.getLawyerServiceSubType()));
                    viewHolder.tvContractAmt.setVisibility(View.GONE);
                    viewHolder.tvContractContent.setVisibility(View.GONE);
                    viewHolder.tvContent.setVisibility(View.VISIBLE);
                    viewHolder.tvTransAmt.setVisibility(View.GONE);
                    // Multi-answer questions get their own icon and leave tvSubType as it was.
                    // Other sub-types use the expert icon, and the separator dot and tvSubType
                    // appear only when a service type name exists.
                    if (LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode() == item.getLawyerServiceSubType()) {
                        viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ContextCompat.getDrawable(getContext(), R.drawable.icon_consul_multi_small), null,
                                ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                    } else {
                        if (!TextUtils.isEmpty(AppHelper.getServiceTypeName(item.getServiceType()))) {
                            viewHolder.tvSubType.setVisibility(View.VISIBLE);
                            viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    ContextCompat.getDrawable(getContext(), R.drawable.icon_consul_expert_small), null,
                                    ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                        } else {
                            viewHolder.tvSubType.setVisibility(View.GONE);
                            viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    ContextCompat.getDrawable(getContext(), R.drawable.icon_consul_expert_small), null,
                                    null, null);
                        }

                    }
                    // For type 9 the secondary button shows only in service status 1, overriding
                    // what bindStatus set for statuses such as 0, 3 and 4.
                    viewHolder.tvFunction.setVisibility(View.GONE);
                    if (1 == item.getServiceStatus()) {
                        viewHolder.tvFunction2.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tvFunction2.setVisibility(View.GONE);
                    }
                    break;
                // Any other type shows tvContent and an optional case amount line. For example, a
                // case amount of "50" becomes the sub-type's amount label, a colon, 50 and the
                // ten-thousand-yuan unit.
                default:
                    viewHolder.tvType.setText(LawyerServiceSubTypeEnum.getDescCode(item.getLawyerServiceSubType()));
                    viewHolder.tvContractAmt.setVisibility(View.GONE);
                    viewHolder.tvContractContent.setVisibility(View.GONE);
                    viewHolder.tvContent.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(item.getCaseAmt())) {
                        viewHolder.tvTransAmt.setVisibility(View.VISIBLE);
                        viewHolder.tvTransAmt.setText(LawyerServiceSubTypeEnum.getCaseAmt(item.getLawyerServiceSubType()) + ":" + item.getCaseAmt() + "万元");
                    } else {
                        viewHolder.tvTransAmt.setVisibility(View.GONE);
                    }
                    viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                    // With a service type, the sub-type line is shown. For type 8 the lookup
                    // depends on sub-type 801, 802 or 803, and any other type 8 sub-type keeps the
                    // text set earlier.
                    if (item.getServiceType() != null) {
                        viewHolder.tvSubType.setVisibility(View.VISIBLE);
                        if (item.getLawyerServiceType() == 8) {
                            switch (item.getLawyerServiceSubType()) {
                                case 801:
                                    viewHolder.tvSubType.setText(LegalServiceEnums.ArchivesEnum.get(item.getServiceType()));
                                    break;
                                case 802:
                                    viewHolder.tvSubType.setText(AppHelper.getServiceTypeName(item.getServiceType()));
                                    break;
                                case 803:
                                    viewHolder.tvSubType.setText(LegalServiceEnums.CoopEnum.get(item.getServiceType()));
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            viewHolder.tvSubType.setText(AppHelper.getServiceTypeName(item.getServiceType()));
                        }
                        viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                    } else {
                        // Without a service type, the sub-type line and separator are dropped.
                        // Sub-types 205 and 203 are the exception: they may still show the case
                        // stage description when one exists and the stage is positive.
                        viewHolder.tvSubType.setVisibility(View.GONE);
                        viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        if (item.getLawyerServiceSubType() == 205 || item.getLawyerServiceSubType() == 203) {
                            if (TextUtils.isEmpty(LawyerServiceSubTypeEnum.getCaseStage(item.getCaseStage()))) {
                                if (item.getServiceType() != null && item.getServiceType() > 0) {
                                    viewHolder.tvSubType.setVisibility(View.VISIBLE);
                                    viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                            ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                                    viewHolder.tvSubType.setText(AppHelper.getServiceTypeName(item.getServiceType()));
                                } else {
                                    viewHolder.tvSubType.setVisibility(View.GONE);
                                }
                            } else {
                                if (item.getCaseStage() > 0) {
                                    viewHolder.tvSubType.setVisibility(View.VISIBLE);
                                    viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                            ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                                    viewHolder.tvSubType.setText(LawyerServiceSubTypeEnum.getCaseStage(item.getCaseStage()));
                                }
                            }
                        }
                    }
                    break;
            }
        }
        // Runs after the status and type bindings and overrides both: it sets a fixed status text,
        // a single outlined detail button, and the badge or timer row.
        if (pageType == 8) {
            viewHolder.tvStatus.setText("待接单");
            // Type 1 rows prefix the publish area and get a location icon. Other types get the
            // plain time with their icons cleared.
            if (1 == item.getLawyerServiceType()) {
                viewHolder.tvdesc.setText(item.getPublishArea() + "  " + item.getPublishTime());
                viewHolder.tvdesc.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_add_work_location), null, null, null);
            } else {
                viewHolder.tvdesc.setText(item.getPublishTime());
                viewHolder.tvdesc.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
            viewHolder.tvFunction.setVisibility(View.GONE);
            viewHolder.tvFunction2.setVisibility(View.VISIBLE);
            viewHolder.tvFunction2.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
            viewHolder.tvFunction2.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));
            viewHolder.tvFunction2.getHelper().setBorderWidthNormal(1);
            viewHolder.tvFunction2.getHelper().setBorderColorNormal(Color.parseColor("#0265D9"));
            viewHolder.tvFunction2.setText("查看详情");
            // First choice between badge and timer row. Distribute type 2 shows the timer row.
            // Case-VIP users see the badge when there is no waiting time and the timer otherwise.
            // Everyone else sees neither.
            if (item.getDistributeType() == 2) {
                viewHolder.vipIv.setVisibility(View.GONE);
                viewHolder.rl_time.setVisibility(View.VISIBLE);
            } else if (UserStatusHelper.isCaseVip()) {
                if (item.getWaitDealWithSecond() == 0) {
                    viewHolder.vipIv.setVisibility(View.VISIBLE);
                    viewHolder.rl_time.setVisibility(View.GONE);
                } else {
                    viewHolder.rl_time.setVisibility(View.VISIBLE);
                    viewHolder.vipIv.setVisibility(View.GONE);
                }
            } else {
                viewHolder.vipIv.setVisibility(View.GONE);
                viewHolder.rl_time.setVisibility(View.GONE);
            }

            // No waiting time or sub-type 106 then hides the timer row, whatever was chosen above.
            // Otherwise the countdown colour follows service origin 11, then distribute type 2,
            // then a grey default. Only origin 11 forces the row visible here.
            if (item.getWaitDealWithSecond() == 0 || item.getLawyerServiceSubType() == 106) {
                viewHolder.rl_time.setVisibility(View.GONE);
            } else {
                if (11 == item.getServiceOrigin()) {
                    viewHolder.tvTime.getHelper().setBackgroundColorNormal(Color.parseColor("#E25A4A"));
                    viewHolder.ivTime.setImageResource(R.drawable.icon_adapter_red_down);
                    viewHolder.rl_time.setVisibility(View.VISIBLE);
                } else if (item.getDistributeType() == 2) {
                    viewHolder.tvTime.getHelper().setBackgroundColorNormal(Color.parseColor("#4A90E2"));
                    viewHolder.ivTime.setImageResource(R.drawable.icon_adapter_blue_down);
                } else {
                    viewHolder.tvTime.getHelper().setBackgroundColorNormal(Color.parseColor("#999999"));
                    viewHolder.ivTime.setImageResource(R.drawable.icon_grey_down);
                }

                // bindStatus already cancelled this row's timer, but a status 1 bind may have
                // started a payment countdown since then, so it is cancelled again before being
                // replaced.
                CountDownTimer cdt = countDownTimers.get(viewHolder.tvTime.hashCode());
                if (cdt != null) {
                    cdt.cancel();
                }
                // Counts waitDealWithSecond down once per second. For example, 90 becomes 90000
                // ms; the first tick shows formatSeconds of about 90, then 89, and so on. onFinish
                // hides the time text and arrow but leaves rl_time's own visibility unchanged.
                cdt = new CountDownTimer(item.getWaitDealWithSecond() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The prefix is chosen again at every tick from the captured item, in the
                        // same order as the colours above: origin 11, then distribute type 2, then
                        // the default.
                        if (11 == item.getServiceOrigin()) {
                            viewHolder.tvTime.setText("银行渠道 " + DateUtils.formatSeconds((int) (millisUntilFinished / 1000), false));
                        } else {
                            if (item.getDistributeType() == 2) {
                                viewHolder.tvTime.setText("定向订单 " + DateUtils.formatSeconds((int) (millisUntilFinished / 1000), false));
                            } else {
                                viewHolder.tvTime.setText("建议立即抢单 " + DateUtils.formatSeconds((int) (millisUntilFinished / 1000), false));
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        viewHolder.tvTime.setVisibility(View.GONE);
                        viewHolder.ivTime.setVisibility(View.GONE);
                        this.cancel();
                    }
                };
                // Stored under the row's key so that the next bind of this row, bindStatus or
                // cancelAllTimers can stop it.
                countDownTimers.put(viewHolder.tvTime.hashCode(), cdt);
                cdt.start();
            }
            // Origin 11 never shows the badge, even for case-VIP users with no waiting time.
            if (item.getServiceOrigin() == 11) {
                viewHolder.vipIv.setVisibility(View.GONE);
            }
            // Sub-type 106 fills the timer row with a fixed label, colour and arrow. The
            // waiting-time check above skipped creating a grab countdown for 106.
            if (item.getLawyerServiceSubType() == 106) {
                viewHolder.vipIv.setVisibility(View.GONE);
                viewHolder.tvTime.setText("合作商案件协作");
                viewHolder.tvTime.getHelper().setBackgroundColorNormal(Color.parseColor("#FA884F"));
                viewHolder.ivTime.setImageResource(R.drawable.icon_adapter_orange_down);
                viewHolder.rl_time.setVisibility(View.VISIBLE);
            }
        }

        // The listener captures position and item at bind time. ClickThrottle.isSlowClick filters
        // rapid repeat taps, and the current label is passed along so the listener can tell which
        // action the status binding assigned.
        viewHolder.tvFunction2.setOnClickListener(v -> {
            if(ClickThrottle.isSlowClick()){
                if (actionListener != null)
                    actionListener.onFunction2Click(position, item, viewHolder.tvFunction2.getText().toString());
            }
        });

        viewHolder.tvFunction.setOnClickListener(v -> {
            if(ClickThrottle.isSlowClick()){
                if (actionListener != null)
                    actionListener.onFunction1Click(position, item, viewHolder.tvFunction.getText().toString());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        // Supports only the first header, and only when it is a View; in every other case null is
        // returned to the base adapter.
        if (headerList.get(0) instanceof View)
            return new SimpleViewHolder((View) headerList.get(0));
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        // The footer is an empty spacer view. setMinimumHeight takes pixels, so its height varies
        // with screen density.
        View view = new View(getContext());
        view.setMinimumHeight(60);//设置最小高度 可以看到底端
        return new SimpleViewHolder(view);
    }

    /**
     * Sets the status text, the two action buttons, the price line and the payment countdown from
     * getServiceStatus. The price and tvFunction start hidden, and each case re-shows what it
     * needs. The row's existing timer is cancelled first, so a new status never leaves an old
     * countdown writing into tvTime.
     */
    private void bindStatus(final AnyuanPlazaViewHolder viewHolder, final ConsultAnyuanParentBean.ConsultAnyuanBean item) {
        viewHolder.priceStr.setVisibility(View.GONE);
        viewHolder.tvFunction.setVisibility(View.GONE);

        CountDownTimer cdt = countDownTimers.get(viewHolder.tvTime.hashCode());
        if (cdt != null) {
            cdt.cancel();
        }
        switch (item.getServiceStatus()) {
            case 0://申请中
                viewHolder.tvStatus.setText("申请中");
                viewHolder.tvFunction.setVisibility(View.GONE);
                viewHolder.tvFunction2.setVisibility(View.VISIBLE);
                viewHolder.tvFunction2.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                viewHolder.tvFunction2.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));
                viewHolder.tvFunction2.getHelper().setBorderWidthNormal(1);
                viewHolder.tvFunction2.getHelper().setBorderColorNormal(Color.parseColor("#0265D9"));
                viewHolder.tvFunction2.setText("取消申请");
                break;
            case 1://待支付
                viewHolder.tvStatus.setText("待支付");
                viewHolder.tvFunction2.getHelper().setBackgroundColorNormal(Color.parseColor("#FE7431"));
                viewHolder.tvFunction2.getHelper().setTextColorNormal(Color.parseColor("#ffffff"));
                viewHolder.tvFunction2.getHelper().setBorderWidthNormal(0);
                viewHolder.tvFunction2.setText("立即支付");
                viewHolder.tvFunction2.setVisibility(View.VISIBLE);

                // The price line shows the transaction amount after the yuan sign. A positive
                // waitPaySecond starts a countdown: for example, 125 becomes 125000 ms ticking
                // once per second, after which tvTime is hidden. Zero or less starts no timer and
                // leaves rl_time as it was.
                viewHolder.priceStr.setVisibility(View.VISIBLE);
                viewHolder.priceStr.setText(Html.fromHtml("待付款：<font color='#FE7431'>¥" + item.getTramsAmt() + "</font>"));
                if (item.getWaitPaySecond() > 0) {
                    viewHolder.rl_time.setVisibility(View.VISIBLE);
                    cdt = new CountDownTimer(item.getWaitPaySecond() * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            viewHolder.tvTime.setText(DateUtils.formatSeconds((int) (millisUntilFinished / 1000), false));
                        }

                        @Override
                        public void onFinish() {
                            viewHolder.tvTime.setVisibility(View.GONE);
                            this.cancel();
                        }
                    };
                    countDownTimers.put(viewHolder.tvTime.hashCode(), cdt);
                    cdt.start();
                }
                break;
            case 2:
                // Status text priority: distribute type 2 first, then applyFull 1, then the
                // default text. The type 6 and type 9 checks run afterwards and overwrite it; type
                // 9 shows the answer count, so applyNum 3 puts 3 into the count sentence.
                if (2 == item.getDistributeType()) {
                    viewHolder.tvStatus.setText("正在等待律师接单");
                } else if (1 == item.getApplyFull()) {
                    viewHolder.tvStatus.setText("待确认");
                } else {
                    viewHolder.tvStatus.setText("正在匹配律师");
                }
                if (6 == item.getLawyerServiceType()) {
                    viewHolder.tvStatus.setText("进行中");
                }
                if (9 == item.getLawyerServiceType()) {
                    if (item.getApplyNum() == 0) {
                        viewHolder.tvStatus.setText("正在等待回答");
                    } else {
                        viewHolder.tvStatus.setText("已有" + item.getApplyNum() + "人回答");
                    }
                }
                viewHolder.tvFunction2.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                viewHolder.tvFunction2.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));
                viewHolder.tvFunction2.getHelper().setBorderWidthNormal(1);
                viewHolder.tvFunction2.getHelper().setBorderColorNormal(Color.parseColor("#0265D9"));
                viewHolder.tvFunction2.setVisibility(View.GONE);
                viewHolder.rl_time.setVisibility(View.GONE);
                break;
            case 3://进行中
                viewHolder.tvStatus.setText("进行中");
                if (9 == item.getLawyerServiceType()) {
                    if (item.getApplyNum() == 0) {
                        viewHolder.tvStatus.setText("正在等待回答");
                    } else {
                        viewHolder.tvStatus.setText("已有" + item.getApplyNum() + "人回答");
                    }
                }
                // In progress shows both buttons: tvFunction2 in the outlined style and tvFunction
                // with a grey border and grey text.
                viewHolder.tvFunction2.setVisibility(View.VISIBLE);
                viewHolder.tvFunction2.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                viewHolder.tvFunction2.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));
                viewHolder.tvFunction2.getHelper().setBorderWidthNormal(1);
                viewHolder.tvFunction2.getHelper().setBorderColorNormal(Color.parseColor("#0265D9"));
                viewHolder.tvFunction2.setText("在线沟通");
                viewHolder.rl_time.setVisibility(View.GONE);

                viewHolder.tvFunction.setVisibility(View.VISIBLE);
                viewHolder.tvFunction.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                viewHolder.tvFunction.getHelper().setTextColorNormal(Color.parseColor("#64696E"));
                viewHolder.tvFunction.getHelper().setBorderWidthNormal(1);
                viewHolder.tvFunction.getHelper().setBorderColorNormal(Color.parseColor("#919498"));
                viewHolder.tvFunction.setText("完成服务");
                // Sub-type 103 hides both buttons here, as it does in the completed and closed
                // cases.
                if (103 == item.getLawyerServiceSubType()) {
                    viewHolder.tvFunction.setVisibility(View.GONE);
                    viewHolder.tvFunction2.setVisibility(View.GONE);
                }
                break;
            case 4://已完成
                viewHolder.tvStatus.setText("已完成");
                viewHolder.tvFunction2.setVisibility(View.VISIBLE);
                viewHolder.tvFunction2.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
                viewHolder.tvFunction.getHelper().setBorderWidthNormal(0);
                viewHolder.tvFunction2.setText("查看对话");
                viewHolder.rl_time.setVisibility(View.GONE);
                // The review button appears only when there is no assessment id and the type is
                // not 9.
                if (item.getLawyerServiceAssessId() != null) {
                    viewHolder.tvFunction.setVisibility(View.GONE);
                } else {
                    if (9 == item.getLawyerServiceType()) {
                        viewHolder.tvFunction.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvFunction.setVisibility(View.VISIBLE);
                        viewHolder.tvFunction.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
                        viewHolder.tvFunction.setText("评价得赢币");
                    }
                }
                if (103 == item.getLawyerServiceSubType()) {
                    viewHolder.tvFunction.setVisibility(View.GONE);
                    viewHolder.tvFunction2.setVisibility(View.GONE);
                }
                break;
            case 7://未合作
                viewHolder.tvStatus.setText("未合作");
                viewHolder.tvFunction2.setVisibility(View.GONE);
                viewHolder.tvFunction.setVisibility(View.GONE);
                viewHolder.rl_time.setVisibility(View.GONE);
                break;
            case 5://已关闭
            case 6:
                viewHolder.tvStatus.setText("已关闭");
                // Type 1 keeps a grey reorder button next to delete. Other types hide it and move
                // tvFunction to the end of the row at 72 by 28 dp with a right margin of 12
                // (setMargins takes pixels). These params replace the layout's own and stay on the
                // view for later binds of this holder.
                if (1 == item.getLawyerServiceType()) {
                    viewHolder.tvFunction2.setVisibility(View.VISIBLE);
                    viewHolder.tvFunction2.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
                    viewHolder.tvFunction2.getHelper().setTextColorNormal(Color.parseColor("#64696E"));
                    viewHolder.tvFunction2.getHelper().setBorderWidthNormal(0);
                    viewHolder.tvFunction2.setText("重新下单");
                } else {
                    viewHolder.tvFunction2.setVisibility(View.GONE);
                    //重置位置
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtil.dip2px(72), ScreenUtil.dip2px(28));
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                    layoutParams.setMargins(0, 0, 12, 0);
                    viewHolder.tvFunction.setLayoutParams(layoutParams);
                }
                viewHolder.tvFunction.setVisibility(View.VISIBLE);
                viewHolder.tvFunction.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
                viewHolder.tvFunction.getHelper().setTextColorNormal(Color.parseColor("#64696E"));
                viewHolder.tvFunction.getHelper().setBorderWidthNormal(0);
                viewHolder.tvFunction.setText("删除订单");
                viewHolder.rl_time.setVisibility(View.GONE);
                if (103 == item.getLawyerServiceSubType()) {
                    viewHolder.tvFunction.setVisibility(View.GONE);
                    viewHolder.tvFunction2.setVisibility(View.GONE);
                }
                break;

            // An unknown status blanks the status text and keeps the price and tvFunction hidden;
            // tvFunction2's visibility is left as it was.
            default:
                viewHolder.tvStatus.setText("");
                break;
        }
        // Applied after the switch, so on page 2 the price and tvFunction are hidden whatever the
        // status.
        if (pageType == 2) {
            viewHolder.priceStr.setVisibility(View.GONE);
            viewHolder.tvFunction.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_simple_empty, parent, false);
        // Page 8 swaps the empty message for a two-line styled one; every other page keeps the
        // layout's own text.
        if (8 == pageType) {
            TextView tv_emtry = (TextView) view.findViewById(R.id.tv_empty);
            tv_emtry.setText(Html.fromHtml("<strong><font color='#242A32'>暂无派单<br></font></strong><font color='#8B97A4'>或已被其他律师抢单</font>"));
        }
        return new SimpleViewHolder(view);
    }

    /**
     * Holds the row's views. The fields are package-private so that
     * ConsultOrderAdapter$AnyuanPlazaViewHolder_ViewBinding can assign them directly.
     */
    static class AnyuanPlazaViewHolder extends BaseViewHolder {

        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvSubType)
        TextView tvSubType;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.priceStr)
        TextView priceStr;
        @BindView(R.id.tvdesc)
        TextView tvdesc;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvFunction2)
        RTextView tvFunction2;
        @BindView(R.id.tvFunction)
        RTextView tvFunction;
        @BindView(R.id.rl_time)
        RelativeLayout rl_time;
        @BindView(R.id.tvTime)
        RTextView tvTime;
        @BindView(R.id.ivTime)
        ImageView ivTime;
        @BindView(R.id.vipIv)
        ImageView vipIv;
        @BindView(R.id.tvTransAmt)
        RTextView tvTransAmt;
        @BindView(R.id.tvContractContent)
        TextView tvContractContent;
        @BindView(R.id.tvContractAmt)
        TextView tvContractAmt;

        AnyuanPlazaViewHolder(View view) {
            super(view);
            // Fills every @BindView field from the row view; a missing or mistyped id throws here
            // instead of leaving a null field.
            ButterKnife.bind(this, view);
        }
    }


}
