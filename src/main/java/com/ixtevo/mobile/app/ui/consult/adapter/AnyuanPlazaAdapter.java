/*
 * Renders ConsultAnyuanParentBean.ConsultAnyuanBean items as one of four row layouts. The layout
 * is chosen once per adapter by the viewType passed to the constructor, not per item.
 * createItemViewHolder inflates the layout for that value and bindDataViewHolder casts the holder
 * to the matching class, so both methods depend on the same field and must be changed together
 * when a value is added. Binding sets text and toggles visibility of optional views from bean
 * fields such as service status, applicant avatars, protect flag and intention money. Headers come
 * from the base class's headerList, and a blank fixed-height view serves as the footer.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.ixtevo.mobile.app.ui.home.bean.AvatarVipBean;
import com.ixtevo.mobile.app.ui.home.bean.FlowVipBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.FlowLayout;
import com.ixtevo.mobile.app.widget.view.VipFlowLayout;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.TextViewHelper;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class stores items as Object. bindDataViewHolder casts every position to
 * ConsultAnyuanBean, so the list must hold only that type or binding throws ClassCastException.
 */
public class AnyuanPlazaAdapter extends BaseSimpleAdapt<Object> {

    //列表样式：3 合同文书，6 专家解答，7 多位律师回答，其余为广场条目
    private int viewType;

    /**
     * viewType is assigned only here, so every row of one adapter uses the same layout for its
     * whole life. The raw List goes to BaseSimpleAdapt with no element check.
     */
    public AnyuanPlazaAdapter(Context context, List data, int viewType) {
        super(context, data);
        this.viewType = viewType;
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int itemView) {

        // The itemView argument is ignored and the layout depends only on the adapter's viewType.
        // Values 1, 2, 4, 5, 1111 and any unlisted value all get the plaza layout and are told
        // apart later in bindDataViewHolder's switch.
        if (viewType == 3) {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params without adding it to the parent, since RecyclerView attaches holder views
            // itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_contract_documents, viewGroup, false);
            return new ContractdocumentsViewHolder(view);
        } else if (viewType == 6) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_expert_answer, viewGroup, false);
            return new ExpertAnswerViewHolder(view);

        } else if (viewType == 7) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_multians_answer, viewGroup, false);
            return new MultiansAnswerViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_plaza_word, viewGroup, false);
            return new AnyuanPlazaViewHolder(view);
        }
    }

    /**
     * Only the first registered header is used, and only when it is a View. This assumes
     * headerList is non-empty whenever a header holder is requested.
     */
    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        if (headerList.get(0) instanceof View) {
            View view = (View) headerList.get(0);
            return new SimpleViewHolder(view);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        // Each footer request creates a plain View with a 60-pixel minimum height, which leaves
        // blank space after the last row. setMinimumHeight takes pixels, not dp, so the gap's
        // physical size varies with screen density.
        View view = new View(getContext());
        view.setMinimumHeight(60);
        return new SimpleViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {

        // Returns the base class's type unchanged. The choice between the four item layouts is not
        // made here but from the viewType field.
        return super.getItemViewType(position);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast happens before any branch, so every view type expects the same bean class. A
        // position holding another type fails here.
        ConsultAnyuanParentBean.ConsultAnyuanBean bean = (ConsultAnyuanParentBean.ConsultAnyuanBean) dataList.get(i);
        // View type 3 sets the title from the subtype through
        // LawyerServiceSubTypeEnum.getDescCode. It then builds two HTML snippets, each a label
        // followed by the value in colour #242A32. The content snippet prefixes getOrderContent()
        // with AppHelper.getDraftTypeName of the service type, and the fee snippet appends the 元
        // unit to getServiceMoney().
        if (viewType == 3) {
            ((ContractdocumentsViewHolder) holder).tvTime.setText(bean.getPublishTime());
            ((ContractdocumentsViewHolder) holder).tvTittle.setText(LawyerServiceSubTypeEnum.getDescCode(Integer.valueOf
                    (bean.getLawyerServiceSubType())));
            ((ContractdocumentsViewHolder) holder).tvContent.setText(Html.fromHtml("服务内容&emsp <font " +
                    "color='#242A32'>" + AppHelper.getDraftTypeName(bean.getServiceType()) + bean.getOrderContent() +
                    "</font>"));
            ((ContractdocumentsViewHolder) holder).tvAmt.setText(Html.fromHtml("服务费用&emsp <font " +
                    "color='#242A32'>" + bean.getServiceMoney() + "元</font>"));
            // Status 3 or 4 hides applyNum and shows ivFinish. The applicant block below runs
            // afterwards and sets applyNum visible again whenever the avatar list is non-empty, so
            // a finished item with applicants shows both the badge and the count.
            if (bean.getServiceStatus() == 4 || bean.getServiceStatus() == 3) {
                ((ContractdocumentsViewHolder) holder).applyNum.setVisibility(View.GONE);
                ((ContractdocumentsViewHolder) holder).ivFinish.setVisibility(View.VISIBLE);
            } else {
                ((ContractdocumentsViewHolder) holder).ivFinish.setVisibility(View.GONE);
            }

            // The VIP tip shows only when the protect flag equals 1 and the applicant list is
            // empty. A flag of 1 with applicants, any other flag, or no flag all hide it.
            if (StringUtils.isNotNull(bean.getProtectTimeFlag()) && bean.getProtectTimeFlag() == 1) {
                if (!StringUtils.isListEmpty(bean.getApplyAvatarExtList())) {
                    ((ContractdocumentsViewHolder) holder).iv_vip_tip.setVisibility(View.GONE);
                } else {
                    ((ContractdocumentsViewHolder) holder).iv_vip_tip.setVisibility(View.VISIBLE);
                }
            } else {
                ((ContractdocumentsViewHolder) holder).iv_vip_tip.setVisibility(View.GONE);
            }

            // With no applicants, both the count and the avatar strip are hidden, whatever the
            // status.
            if (!StringUtils.isListEmpty(bean.getApplyAvatarExtList())) {
                ((ContractdocumentsViewHolder) holder).applyNum.setVisibility(View.VISIBLE);
                // applyFull == 1 replaces the count with a "full" message. Otherwise an applyNum
                // of 3 gives "已有3人申请".
                if (bean.getApplyFull() == 1) {
                    ((ContractdocumentsViewHolder) holder).applyNum.setText("申请人数已满");
                } else {
                    ((ContractdocumentsViewHolder) holder).applyNum.setText("已有" + bean.getApplyNum() + "人申请");
                }

                // Each AvatarVipBean becomes a FlowVipBean made from its avatar and its VIP sign,
                // converted by NumberUtil.parseIntOr with 1 as the alternative value. A new list
                // is built on each bind, so rows never share one.
                List<FlowVipBean> urls = new ArrayList<>();
                for (AvatarVipBean vb : bean.getApplyAvatarExtList()) {
                    urls.add(new FlowVipBean(vb.getAvatar(), NumberUtil.parseIntOr(vb.getCaseVipSign(), 1)));
                }
                ((ContractdocumentsViewHolder) holder).imageFlow.setVisibility(View.VISIBLE);
                ((ContractdocumentsViewHolder) holder).imageFlow.setUrls(urls);

            } else {
                ((ContractdocumentsViewHolder) holder).applyNum.setVisibility(View.GONE);
                ((ContractdocumentsViewHolder) holder).imageFlow.setVisibility(View.GONE);
            }
            // Intention money arrives as text. Empty hides ivChengdan. Otherwise it is parsed:
            // "200" shows the badge, and "0" or "-5" hide it. A non-numeric value such as "abc"
            // throws NumberFormatException, which is caught and also hides the badge.
            if (!TextUtils.isEmpty(bean.getIntentionMoney())) {
                try {
                    if (Double.parseDouble(bean.getIntentionMoney()) > 0) {
                        ((ContractdocumentsViewHolder) holder).ivChengdan.setVisibility(View.VISIBLE);
                    } else {
                        ((ContractdocumentsViewHolder) holder).ivChengdan.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    ((ContractdocumentsViewHolder) holder).ivChengdan.setVisibility(View.GONE);
                }
            } else {
                ((ContractdocumentsViewHolder) holder).ivChengdan.setVisibility(View.GONE);
            }
        } else if (viewType == 6) {
            ((ExpertAnswerViewHolder) holder).tvAmt.setText("    悬赏¥" + bean.getTramsAmt());
            ((ExpertAnswerViewHolder) holder).tvTime.setText(bean.getPublishTime());
            ((ExpertAnswerViewHolder) holder).tvContent.setText(bean.getServiceDesc());

            // Status 4 takes precedence over applicants: the row shows the ended text and no
            // avatars even when getApplyAvatarList() is non-empty. Status 3 is not treated as
            // ended in this branch, unlike the contract and plaza branches. Otherwise a non-empty
            // list gives a count such as "已有2人回答" with avatars, and an empty one gives a prompt.
            if (4 == (bean.getServiceStatus())) {
                ((ExpertAnswerViewHolder) holder).applyNum.setVisibility(View.VISIBLE);
                ((ExpertAnswerViewHolder) holder).applyNum.setText("已结束");
                ((ExpertAnswerViewHolder) holder).imageFlow.setVisibility(View.GONE);
            } else if (!StringUtils.isListEmpty(bean.getApplyAvatarList())) {
                ((ExpertAnswerViewHolder) holder).applyNum.setVisibility(View.VISIBLE);
                ((ExpertAnswerViewHolder) holder).applyNum.setText("已有" + bean.getApplyNum() + "人回答");
                ((ExpertAnswerViewHolder) holder).imageFlow.setUrls(bean.getApplyAvatarList());
                ((ExpertAnswerViewHolder) holder).imageFlow.setVisibility(View.VISIBLE);
            } else {
                ((ExpertAnswerViewHolder) holder).applyNum.setVisibility(View.VISIBLE);
                ((ExpertAnswerViewHolder) holder).applyNum.setText("试试帮他解答~");
                ((ExpertAnswerViewHolder) holder).imageFlow.setVisibility(View.GONE);
            }

            // The latest-answer block is shown as one unit only when an answer object exists. Its
            // avatar goes through ImageLoader2 into the rounded image view, and its name and text
            // are copied directly.
            if (bean.getLatestAnswer() != null) {
                ((ExpertAnswerViewHolder) holder).rlAns.setVisibility(View.VISIBLE);
                ImageLoader2.loadRoundedImageWithDefaultRadius(getContext(), bean.getLatestAnswer().getAvatar(), ((ExpertAnswerViewHolder) holder).ivImage);
                ((ExpertAnswerViewHolder) holder).tvLawyerName.setText(bean.getLatestAnswer().getLawyerName());
                ((ExpertAnswerViewHolder) holder).tvAns.setText(bean.getLatestAnswer().getAnswerContent());
            } else {
                ((ExpertAnswerViewHolder) holder).rlAns.setVisibility(View.GONE);
            }

            // getServiceType() is compared with null, so it returns a reference type, and testing
            // null first keeps "> 0" from unboxing a null. Zero or a negative value hides the
            // label, and a positive one shows AppHelper.getCaseTypeTitle of it.
            if (bean.getServiceType() != null && bean.getServiceType() > 0) {
                ((ExpertAnswerViewHolder) holder).tvType.setVisibility(View.VISIBLE);
                ((ExpertAnswerViewHolder) holder).tvType.setText(AppHelper.getCaseTypeTitle(bean.getServiceType()));
            } else {
                ((ExpertAnswerViewHolder) holder).tvType.setVisibility(View.GONE);
            }

            // Industry text is optional. TextUtils.isEmpty treats null and "" alike, and both hide
            // the label.
            if (TextUtils.isEmpty(bean.getIndustry())) {
                ((ExpertAnswerViewHolder) holder).tvIndust.setVisibility(View.GONE);
            } else {
                ((ExpertAnswerViewHolder) holder).tvIndust.setVisibility(View.VISIBLE);
                ((ExpertAnswerViewHolder) holder).tvIndust.setText(bean.getIndustry());
            }
        } else if (viewType == 7) {

            ((MultiansAnswerViewHolder) holder).tvTime.setText(bean.getPublishTime());
            ((MultiansAnswerViewHolder) holder).tvContent.setText(bean.getServiceDesc());

            // The flow layout's children are removed before new urls are set, and also when it is
            // hidden. A recycled holder therefore starts this row with no child views left from an
            // earlier item.
            if (!StringUtils.isListEmpty(bean.getApplyAvatarList())) {
                ((MultiansAnswerViewHolder) holder).applyNum.setVisibility(View.VISIBLE);
                ((MultiansAnswerViewHolder) holder).applyNum.setText("有" + bean.getApplyNum() + "位律师回答");
                ((MultiansAnswerViewHolder) holder).imageFlow.removeAllViews();
                ((MultiansAnswerViewHolder) holder).imageFlow.setUrls(bean.getApplyAvatarList());
                ((MultiansAnswerViewHolder) holder).imageFlow.setVisibility(View.VISIBLE);
            } else {
                ((MultiansAnswerViewHolder) holder).applyNum.setVisibility(View.GONE);
                ((MultiansAnswerViewHolder) holder).imageFlow.removeAllViews();
                ((MultiansAnswerViewHolder) holder).imageFlow.setVisibility(View.GONE);
            }
            if (bean.getLatestAnswer() != null) {
                ((MultiansAnswerViewHolder) holder).rlAns.setVisibility(View.VISIBLE);
                ImageLoader2.loadRoundedImageWithDefaultRadius(getContext(), bean.getLatestAnswer().getAvatar(), ((MultiansAnswerViewHolder) holder).ivImage);
                ((MultiansAnswerViewHolder) holder).tvLawyerName.setText(bean.getLatestAnswer().getLawyerName());
                ((MultiansAnswerViewHolder) holder).tvAns.setText(bean.getLatestAnswer().getAnswerContent());
            } else {
                ((MultiansAnswerViewHolder) holder).rlAns.setVisibility(View.GONE);
            }
        } else {
            ((AnyuanPlazaViewHolder) holder).tvContent.setText(bean.getServiceDesc());
            // This is the common part for every remaining view type. Status 3 or 4 shows ivFinish
            // here, but cases 5 and 1111 hide it again unconditionally at their end.
            if (bean.getServiceStatus() == 4 || bean.getServiceStatus() == 3) {
                ((AnyuanPlazaViewHolder) holder).applyNum.setVisibility(View.GONE);
                ((AnyuanPlazaViewHolder) holder).ivFinish.setVisibility(View.VISIBLE);
            } else {
                ((AnyuanPlazaViewHolder) holder).ivFinish.setVisibility(View.GONE);
            }
            // At first tvSubType depends on serviceType alone. For subtypes 203 and 205 in cases 2
            // and 4 it is overridden further down.
            if (bean.getServiceType() != null) {
                ((AnyuanPlazaViewHolder) holder).tvSubType.setVisibility(View.VISIBLE);
                ((AnyuanPlazaViewHolder) holder).tvSubType.setText(AppHelper.getCaseTypeTitle(bean.getServiceType()));
            } else {
                ((AnyuanPlazaViewHolder) holder).tvSubType.setVisibility(View.GONE);
            }
            // getSoldierDiscount() is checked for null before the comparison with 1 so no null is
            // unboxed. Any value other than 1 hides the badge.
            if (bean.getSoldierDiscount() != null && bean.getSoldierDiscount() == 1) {
                ((AnyuanPlazaViewHolder) holder).ivJunRen.setVisibility(View.VISIBLE);
            } else {
                ((AnyuanPlazaViewHolder) holder).ivJunRen.setVisibility(View.GONE);
            }
            ((AnyuanPlazaViewHolder) holder).iv_vip_tip.setVisibility(View.GONE);
            ((AnyuanPlazaViewHolder) holder).item_ll_vip_flow.setVisibility(View.GONE);
            ((AnyuanPlazaViewHolder) holder).item_ll_imageFlow.setVisibility(View.GONE);
            // The switch is on the adapter-wide viewType, so a holder only ever goes through one
            // case. Views hidden in one case, such as tvType in 5 and 1111, never need showing
            // again in another. A viewType without a case, such as 0, gets only the common
            // settings above.
            switch (viewType) {
                case 2:
                case 4:
                    ((AnyuanPlazaViewHolder) holder).tvType.setText(LawyerServiceSubTypeEnum.getDescCode(Integer.valueOf(bean.getLawyerServiceSubType())));

                    // Without a publish area, the location icon is removed and only the time is
                    // shown. With area "X" and time "T", the text becomes "X  T" with the icon at
                    // the start. Clearing the drawable in the empty branch stops a recycled row
                    // from keeping the icon.
                    if (StringUtils.isStringEmpty(bean.getPublishArea())) {
                        ((AnyuanPlazaViewHolder) holder).tvdesc.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                null, null);
                        ((AnyuanPlazaViewHolder) holder).tvdesc.setText(bean.getPublishTime());
                    } else {
                        ((AnyuanPlazaViewHolder) holder).tvdesc.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_add_work_location),
                                null, null, null);
                        ((AnyuanPlazaViewHolder) holder).tvdesc.setText(bean.getPublishArea() + "  " + bean.getPublishTime());
                    }
                    // Only otherArea equal to 2 shows plazaXian. Every other value hides it.
                    if (bean.getOtherArea()==2) {
                        ((AnyuanPlazaViewHolder) holder).plazaXian.setVisibility(View.VISIBLE);
                    }else {
                        ((AnyuanPlazaViewHolder) holder).plazaXian.setVisibility(View.GONE);
                    }
                    // With a case amount such as "50", the text is the subtype's amount label from
                    // LawyerServiceSubTypeEnum.getCaseAmt, a colon, "50" and the 万元 unit. Without
                    // an amount the view goes INVISIBLE rather than GONE, so it keeps its space in
                    // the row.
                    if (!TextUtils.isEmpty(bean.getCaseAmt())) {
                        ((AnyuanPlazaViewHolder) holder).tvTransAmt.setVisibility(View.VISIBLE);
                        ((AnyuanPlazaViewHolder) holder).tvTransAmt.setText(LawyerServiceSubTypeEnum.getCaseAmt(Integer.valueOf(bean.getLawyerServiceSubType())) + ":" + bean.getCaseAmt() + "万元");

                    } else {
                        ((AnyuanPlazaViewHolder) holder).tvTransAmt.setVisibility(View.INVISIBLE);
                    }
                    // A trailing dot drawable on tvType separates it from tvSubType when a service
                    // type exists. Without one, all of tvType's compound drawables are cleared.
                    if (bean.getServiceType() != null) {
                        ((AnyuanPlazaViewHolder) holder).tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                    } else {
                        ((AnyuanPlazaViewHolder) holder).tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    }
                    // For subtypes 203 and 205, a case stage label takes priority over the service
                    // type in tvSubType. If getCaseStage resolves to empty text, the service type
                    // title is used instead, or tvSubType is hidden when that type is null or not
                    // positive. If the stage text is non-empty but getCaseStage() is 0 or less,
                    // nothing changes and tvSubType keeps what the common part set.
                    if (bean.getLawyerServiceSubType() == 205 || bean.getLawyerServiceSubType() == 203) {
                        if (TextUtils.isEmpty(LawyerServiceSubTypeEnum.getCaseStage(bean.getCaseStage()))) {
                            if (bean.getServiceType() != null && bean.getServiceType() > 0) {
                                ((AnyuanPlazaViewHolder) holder).tvSubType.setVisibility(View.VISIBLE);
                                ((AnyuanPlazaViewHolder) holder).tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                                ((AnyuanPlazaViewHolder) holder).tvSubType.setText(AppHelper.getCaseTypeTitle(bean.getServiceType()));
                            } else {
                                ((AnyuanPlazaViewHolder) holder).tvSubType.setVisibility(View.GONE);
                            }

                        } else {
                            if (bean.getCaseStage() > 0) {
                                ((AnyuanPlazaViewHolder) holder).tvSubType.setVisibility(View.VISIBLE);
                                ((AnyuanPlazaViewHolder) holder).tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                                ((AnyuanPlazaViewHolder) holder).tvSubType.setText(LawyerServiceSubTypeEnum.getCaseStage(bean.getCaseStage()));
                            }
                        }
                    }

                    // Protect flag 1 switches the applicant display to the VIP strip. With
                    // applicants, item_ll_vip_flow shows their avatars and the tag's compound
                    // drawables are cleared. Without applicants, the tip icon shows instead. Any
                    // other flag hides both and falls back to the ordinary avatar row.
                    if (StringUtils.isNotNull(bean.getProtectTimeFlag()) && bean.getProtectTimeFlag() == 1) {
                        if (!StringUtils.isListEmpty(bean.getApplyAvatarExtList())) {
                            ((AnyuanPlazaViewHolder) holder).item_ll_vip_flow.setVisibility(View.VISIBLE);
                            TextViewHelper.clearDrawables(((AnyuanPlazaViewHolder) holder).item_tv_vip_tag);

                            List<FlowVipBean> urls = new ArrayList<>();
                            for (AvatarVipBean vb : bean.getApplyAvatarExtList()) {
                                urls.add(new FlowVipBean(vb.getAvatar(), NumberUtil.parseIntOr(vb.getCaseVipSign(), 1)));
                            }

                            ((AnyuanPlazaViewHolder) holder).item_fl_vip_avatar.setUrls(urls);
                        } else {
                            ((AnyuanPlazaViewHolder) holder).iv_vip_tip.setVisibility(View.VISIBLE);
                            ((AnyuanPlazaViewHolder) holder).item_ll_vip_flow.setVisibility(View.GONE);
                        }
                    } else {
                        ((AnyuanPlazaViewHolder) holder).item_ll_vip_flow.setVisibility(View.GONE);
                        ((AnyuanPlazaViewHolder) holder).iv_vip_tip.setVisibility(View.GONE);

                        // The ordinary applicant row appears only when the protect flag is not 1.
                        // Its count text follows the same full-or-count rule as the contract
                        // branch, and it is fed the same kind of FlowVipBean list.
                        if (!StringUtils.isListEmpty(bean.getApplyAvatarExtList())) {
                            ((AnyuanPlazaViewHolder) holder).item_ll_imageFlow.setVisibility(View.VISIBLE);
                            ((AnyuanPlazaViewHolder) holder).applyNum.setVisibility(View.VISIBLE);
                            if (bean.getApplyFull() == 1) {
                                ((AnyuanPlazaViewHolder) holder).applyNum.setText("申请人数已满");
                            } else {
                                ((AnyuanPlazaViewHolder) holder).applyNum.setText("已有" + bean.getApplyNum() + "人申请");
                            }
                            List<FlowVipBean> urls = new ArrayList<>();
                            for (AvatarVipBean vb : bean.getApplyAvatarExtList()) {
                                urls.add(new FlowVipBean(vb.getAvatar(), NumberUtil.parseIntOr(vb.getCaseVipSign(), 1)));

                            }

                            ((AnyuanPlazaViewHolder) holder).imageFlow.setVisibility(View.VISIBLE);
                            ((AnyuanPlazaViewHolder) holder).imageFlow.setUrls(urls);
                        } else {
                            ((AnyuanPlazaViewHolder) holder).item_ll_imageFlow.setVisibility(View.GONE);
                        }
                    }
                    // Same intention-money rule as the contract branch: empty, zero, negative or
                    // unparsable text hides ivChengdan, and only a positive number shows it.
                    if (!TextUtils.isEmpty(bean.getIntentionMoney())) {
                        try {
                            if (Double.parseDouble(bean.getIntentionMoney()) > 0) {
                                ((AnyuanPlazaViewHolder) holder).ivChengdan.setVisibility(View.VISIBLE);
                            } else {
                                ((AnyuanPlazaViewHolder) holder).ivChengdan.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            ((AnyuanPlazaViewHolder) holder).ivChengdan.setVisibility(View.GONE);
                        }
                    } else {
                        ((AnyuanPlazaViewHolder) holder).ivChengdan.setVisibility(View.GONE);
                    }

                    break;
                // In case 5, tvType and ivChengdan are always hidden and item_ll_imageFlow is
                // always shown. Only the inner imageFlow and applyNum change with status and
                // applicants.
                case 5:
                    ((AnyuanPlazaViewHolder) holder).tvType.setVisibility(View.GONE);
                    ((AnyuanPlazaViewHolder) holder).ivChengdan.setVisibility(View.GONE);

                    ((AnyuanPlazaViewHolder) holder).item_ll_imageFlow.setVisibility(View.VISIBLE);

                    ((AnyuanPlazaViewHolder) holder).tvdesc.setText(bean.getPublishTime());
                    // Status 4 shows the ended text with no avatars. Otherwise, applicants give a
                    // count such as "已有2人回答" with their avatars, and no applicants give a prompt
                    // with the strip hidden. ivFinish is then hidden last, overriding the status 3
                    // or 4 badge set before the switch, because this case reports the end through
                    // applyNum.
                    if (bean.getServiceStatus() == 4) {
                        ((AnyuanPlazaViewHolder) holder).applyNum.setVisibility(View.VISIBLE);
                        ((AnyuanPlazaViewHolder) holder).applyNum.setText("已结束");
                        ((AnyuanPlazaViewHolder) holder).imageFlow.setVisibility(View.GONE);
                    } else if (!StringUtils.isListEmpty(bean.getApplyAvatarExtList())) {
                        ((AnyuanPlazaViewHolder) holder).applyNum.setVisibility(View.VISIBLE);
                        ((AnyuanPlazaViewHolder) holder).applyNum.setText("已有" + bean.getApplyNum() + "人回答");
                        List<FlowVipBean> urls = new ArrayList<>();
                        for (AvatarVipBean vb : bean.getApplyAvatarExtList()) {
                            urls.add(new FlowVipBean(vb.getAvatar(), NumberUtil.parseIntOr(vb.getCaseVipSign(), 1)));
                        }
                        ((AnyuanPlazaViewHolder) holder).imageFlow.setUrls(urls);
                        ((AnyuanPlazaViewHolder) holder).imageFlow.setVisibility(View.VISIBLE);
                    } else {
                        ((AnyuanPlazaViewHolder) holder).applyNum.setText("试试帮他解答~");
                        ((AnyuanPlazaViewHolder) holder).imageFlow.setVisibility(View.GONE);
                        ((AnyuanPlazaViewHolder) holder).applyNum.setVisibility(View.VISIBLE);

                    }
                    ((AnyuanPlazaViewHolder) holder).ivFinish.setVisibility(View.GONE);
                    break;

                // Case 1111 follows the same shape as case 5. The differences are the area
                // separator, a formatted amount line and a cap on the responder count.
                case 1111:
                    ((AnyuanPlazaViewHolder) holder).tvType.setVisibility(View.GONE);
                    ((AnyuanPlazaViewHolder) holder).ivChengdan.setVisibility(View.GONE);

                    ((AnyuanPlazaViewHolder) holder).item_ll_imageFlow.setVisibility(View.VISIBLE);

                    // Area and time are joined with " · ", and the location icon gets 2 dp of
                    // padding converted to pixels by ScreenUtil.dip2px. The empty branch removes
                    // the icon but leaves any earlier padding set, which has no visible effect
                    // without a drawable.
                    if (TextUtils.isEmpty(bean.getPublishArea())) {
                        ((AnyuanPlazaViewHolder) holder).tvdesc.setText(bean.getPublishTime());
                        ((AnyuanPlazaViewHolder) holder).tvdesc.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    } else {
                        ((AnyuanPlazaViewHolder) holder).tvdesc.setText(bean.getPublishArea() + " · " + bean.getPublishTime());
                        ((AnyuanPlazaViewHolder) holder).tvdesc.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_add_work_location),
                                null, null, null);
                        ((AnyuanPlazaViewHolder) holder).tvdesc.setCompoundDrawablePadding(ScreenUtil.dip2px(2));
                    }


                    // serviceExtDesc is shown through NumberUtil.formatThousands. When it is empty
                    // the view goes INVISIBLE, so the row keeps its spacing.
                    if (!StringUtils.isStringEmpty(bean.getServiceExtDesc())) {
                        ((AnyuanPlazaViewHolder) holder).tvTransAmt.setVisibility(View.VISIBLE);
                        ((AnyuanPlazaViewHolder) holder).tvTransAmt.setText(NumberUtil.formatThousands(bean.getServiceExtDesc()));
                    } else {
                        ((AnyuanPlazaViewHolder) holder).tvTransAmt.setVisibility(View.INVISIBLE);
                    }

                    if (bean.getServiceStatus() == 4) {
                        ((AnyuanPlazaViewHolder) holder).applyNum.setVisibility(View.VISIBLE);
                        ((AnyuanPlazaViewHolder) holder).applyNum.setText("已结束");
                        ((AnyuanPlazaViewHolder) holder).imageFlow.setVisibility(View.GONE);
                    } else if (!StringUtils.isListEmpty(bean.getApplyAvatarExtList())) {
                        ((AnyuanPlazaViewHolder) holder).applyNum.setVisibility(View.VISIBLE);
                        // Five or more responders show a "full" message, so an applyNum of 5 or 7
                        // gives "回答人数已满". An applyNum of 3 gives "已有3人抢答".
                        if (bean.getApplyNum() >= 5) {
                            ((AnyuanPlazaViewHolder) holder).applyNum.setText("回答人数已满");
                        } else {
                            ((AnyuanPlazaViewHolder) holder).applyNum.setText("已有" + bean.getApplyNum() + "人抢答");
                        }
                        List<FlowVipBean> urls = new ArrayList<>();
                        for (AvatarVipBean vb : bean.getApplyAvatarExtList()) {
                            urls.add(new FlowVipBean(vb.getAvatar(), NumberUtil.parseIntOr(vb.getCaseVipSign(), 1)));

                        }
                        ((AnyuanPlazaViewHolder) holder).imageFlow.setUrls(urls);
                        ((AnyuanPlazaViewHolder) holder).imageFlow.setVisibility(View.VISIBLE);
                    } else {
                        ((AnyuanPlazaViewHolder) holder).applyNum.setText("暂无人回复");
                        ((AnyuanPlazaViewHolder) holder).imageFlow.setVisibility(View.GONE);
                        ((AnyuanPlazaViewHolder) holder).applyNum.setVisibility(View.VISIBLE);
                    }
                    ((AnyuanPlazaViewHolder) holder).ivFinish.setVisibility(View.GONE);

                    break;
                // Case 1 labels the consultation kind from the subtype. 102 gets the phone text
                // and icon, while 101 and every other value get the word-consult text and icon.
                // Each variant has the trailing dot drawable.
                case 1:
                    if (101 == bean.getLawyerServiceSubType()) {
                        ((AnyuanPlazaViewHolder) holder).tvType.setText("图文咨询");
                        ((AnyuanPlazaViewHolder) holder).tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_consult_word_small),
                                null, ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                    } else if (102 == bean.getLawyerServiceSubType()) {
                        ((AnyuanPlazaViewHolder) holder).tvType.setText("电话咨询");
                        ((AnyuanPlazaViewHolder) holder).tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_consult_phone_small),
                                null, ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                    } else {
                        ((AnyuanPlazaViewHolder) holder).tvType.setText("图文咨询");
                        ((AnyuanPlazaViewHolder) holder).tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_consult_word_small),
                                null, ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                    }
                    // Uses the same area-and-time rule as cases 2 and 4, with the location icon
                    // only when an area is present.
                    if (StringUtils.isStringEmpty(bean.getPublishArea())) {
                        ((AnyuanPlazaViewHolder) holder).tvdesc.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        ((AnyuanPlazaViewHolder) holder).tvdesc.setText(bean.getPublishTime());
                    } else {
                        ((AnyuanPlazaViewHolder) holder).tvdesc.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_add_work_location),
                                null, null, null);
                        ((AnyuanPlazaViewHolder) holder).tvdesc.setText(bean.getPublishArea() + "  " + bean.getPublishTime());
                    }
                    ((AnyuanPlazaViewHolder) holder).ivChengdan.setVisibility(View.GONE);
                    ((AnyuanPlazaViewHolder) holder).plazaXian.setVisibility(View.GONE);
                    // The VIP tip is turned on here only for protect flag 1. Otherwise it stays
                    // hidden by the reset before the switch.
                    if (StringUtils.isNotNull(bean.getProtectTimeFlag()) && bean.getProtectTimeFlag()==1){
                        ((AnyuanPlazaViewHolder) holder).iv_vip_tip.setVisibility(View.VISIBLE);
                    }
                    break;

            }
        }
    }

    /**
     * Holder for view type 7. Its fields are package-private and annotated so that its ViewBinding
     * class can assign them.
     */
    static class MultiansAnswerViewHolder extends BaseViewHolder {
        @BindView(R.id.applyNum)
        TextView applyNum;
        @BindView(R.id.imageFlow)
        FlowLayout imageFlow;
        @BindView(R.id.ivImage)
        RoundedImageView ivImage;
        @BindView(R.id.rlAns)
        RRelativeLayout rlAns;
        @BindView(R.id.tvAns)
        TextView tvAns;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvLawyerName)
        TextView tvLawyerName;
        @BindView(R.id.tvTime)
        TextView tvTime;

        MultiansAnswerViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the binding class for this holder and runs its constructor,
            // which fills every field or throws if a view is missing. The returned Unbinder is not
            // stored here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for view type 6. tvType, tvIndust and tvAmt are RTextView to match the layout, and
     * imageFlow is a FlowLayout fed directly with the bean's avatar list.
     */
    static class ExpertAnswerViewHolder extends BaseViewHolder {
        @BindView(R.id.applyNum)
        TextView applyNum;
        @BindView(R.id.imageFlow)
        FlowLayout imageFlow;
        @BindView(R.id.ivImage)
        RoundedImageView ivImage;
        @BindView(R.id.rlAns)
        RRelativeLayout rlAns;
        @BindView(R.id.tvAmt)
        RTextView tvAmt;
        @BindView(R.id.tvAns)
        TextView tvAns;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvIndust)
        RTextView tvIndust;
        @BindView(R.id.tvLawyerName)
        TextView tvLawyerName;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvType)
        RTextView tvType;

        ExpertAnswerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder shared by every plaza view type: 1, 2, 4, 5, 1111 and any unlisted value. Not every
     * field is used by every case.
     */
    static class AnyuanPlazaViewHolder extends BaseViewHolder {
        @BindView(R.id.applyNum)
        TextView applyNum;
        /**
         * imageFlow and item_fl_vip_avatar are both VipFlowLayout and receive FlowVipBean lists.
         * In cases 2 and 4, at most one of their containers is visible at a time.
         */
        @BindView(R.id.imageFlow)
        VipFlowLayout imageFlow;
        @BindView(R.id.item_fl_vip_avatar)
        VipFlowLayout item_fl_vip_avatar;
        @BindView(R.id.item_ll_imageFlow)
        LinearLayout item_ll_imageFlow;
        @BindView(R.id.item_ll_vip_flow)
        LinearLayout item_ll_vip_flow;
        @BindView(R.id.item_tv_vip_tag)
        TextView item_tv_vip_tag;
        @BindView(R.id.ivChengdan)
        ImageView ivChengdan;
        @BindView(R.id.ivFinish)
        ImageView ivFinish;
        @BindView(R.id.ivJunRen)
        ImageView ivJunRen;
        @BindView(R.id.iv_vip_tip)
        ImageView iv_vip_tip;
        @BindView(R.id.plaza_xian)
        ImageView plazaXian;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvSubType)
        TextView tvSubType;
        @BindView(R.id.tvTransAmt)
        TextView tvTransAmt;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvdesc)
        TextView tvdesc;

        AnyuanPlazaViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for view type 3. It has no vip-strip container, so applicant avatars always go into
     * imageFlow.
     */
    static class ContractdocumentsViewHolder extends BaseViewHolder {
        @BindView(R.id.applyNum)
        TextView applyNum;
        @BindView(R.id.imageFlow)
        VipFlowLayout imageFlow;
        @BindView(R.id.ivChengdan)
        ImageView ivChengdan;
        @BindView(R.id.ivFinish)
        ImageView ivFinish;
        @BindView(R.id.iv_vip_tip)
        ImageView iv_vip_tip;
        @BindView(R.id.tvAmt)
        TextView tvAmt;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvTittle)
        TextView tvTittle;

        ContractdocumentsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
