/*
 * Binds one RelationshipConditionReq to a recycler row that can show up to three sections: a
 * company, a legal entity and a typed entry, each with its own monitor button. setData decides
 * each section's visibility, text and button state from the bound item, the enterType given at
 * construction and the selectedIds list. The constructor must call initViews before any bind,
 * because setData writes to the view fields it fills. Button taps go to OnMonitorListener with
 * monitorType 1, 2 or 3 for the three sections. A tap on the company row opens
 * RelationshipComDetailAcy.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter.relationship;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship.RelationshipComDetailAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.app.AppConfig;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;

/**
 * One holder is reused for many items, so each bind has to set every visibility, text, color and
 * click listener again.
 */
public class RelationshipResultViewHolder extends BaseViewHolder<RelationshipConditionReq> {
    private Activity activity;
    /**
     * Compared against 1 and 9 in setData: only those two values let the server's monitor ids mark
     * a section as monitored.
     */
    private int enterType;

    private ImageView companyImage, legalImage;
    private TextView companyNameText, tzrText, legalNameText;
    private RTextView legalImageText, addCompanyButton, addLegalButton, addTzrButton;
    private LinearLayout companyLayout, legalLayout, tzrLayout;
    private View divider1, divider2;
    /**
     * May be null; every click lambda checks it before calling it.
     */
    private OnMonitorListener listener;
    /**
     * Ids already chosen outside this row. setData only reads the list, but it iterates it without
     * a null check, so it must be non-null. The company click passes this same list to the detail
     * screen.
     */
    private ArrayList<String> selectedIds;

    /**
     * The activity is stored in initViews rather than here. It is used to build the company detail
     * Intent and as the Glide context for the legal entity image.
     */
    public RelationshipResultViewHolder(ViewGroup parent, ArrayList<String> selectedIds, int type, Activity activity, OnMonitorListener listener) {
        super(parent, R.layout.item_result_relationship);
        this.enterType = type;
        this.listener = listener;
        this.selectedIds = selectedIds;
        initViews(activity);
    }

    /**
     * Looks up every child view once. The $ helper of the easyrecyclerview BaseViewHolder finds
     * views inside this row's item layout.
     */
    private void initViews(Activity activity) {
        this.activity = activity;
        companyImage = $(R.id.companyImg);
        legalImage = $(R.id.legalImg);
        legalImageText = $(R.id.legalImage);
        companyNameText = $(R.id.companyName);
        addCompanyButton = $(R.id.add_company);

        legalNameText = $(R.id.legalName);
        addLegalButton = $(R.id.add_legal);

        tzrText = $(R.id.tzrTv);
        addTzrButton = $(R.id.add_tzr);

        companyLayout = $(R.id.ll_company);
        legalLayout = $(R.id.ll_legal);
        tzrLayout = $(R.id.ll_tzr);

        divider1 = $(R.id.xian1);
        divider2 = $(R.id.xian2);
    }

    @Override
    public void setData(RelationshipConditionReq data) {
        super.setData(data);
        // A null item is skipped entirely, so the row keeps whatever the previous bind left on
        // screen.
        if (null != data) {
            // 公司
            if (!StringUtils.isStringEmpty(data.getCompanyName())) {
                setHighlightedText(data.getCompanyName(), companyNameText);
                // The logo URL comes from the company id alone. ImageLoader2 gets a default
                // company icon for the image view as well.
                String url = "https://cdn.example/bigdata/companyLogo/" + data.getCompanyId() + ".jpg";
                // 加载图片
                ImageLoader2.loadImage(companyImage.getContext(), url, companyImage, R.drawable.icon_company_default);
                companyLayout.setVisibility(View.VISIBLE);
                divider1.setVisibility(View.VISIBLE);

                // 判断是否已选定
                boolean isSelected = false;
                // This is a linear scan of selectedIds. A null company id can never match, so such
                // a row counts as not selected.
                for (String id : selectedIds) {
                    if (null != data.getCompanyId() && data.getCompanyId().equals(id)) {
                        // 有该ID存在
                        isSelected = true;
                        break;
                    }
                }
                // 新增的项不存在在已选项中
                if (!isSelected) {
                    // Decision order: a company id found in selectedIds always wins. Otherwise,
                    // when enterType is 1 or 9, a non-null server monitorId shows the monitored
                    // label with the onMonitoredClick callback. All other cases show the
                    // add-monitor label with onMonitorClick.
                    if (enterType == 1 || enterType == 9) {
                        // 再判断服务端返回的监控对象是否存在，存在的话设置已监控
                        if (null != data.getMonitorId()) {
                            addCompanyButton.getHelper().setBorderColorNormal(Color.parseColor("#A7AAAD"));
                            addCompanyButton.setTextColor(Color.parseColor("#A7AAAD"));
                            addCompanyButton.setText("已监控");
                            // getAdapterPosition is read when the user taps, not at bind time, so
                            // the listener gets the row's current position.
                            addCompanyButton.setOnClickListener((view)->{
                                if(null != listener){
                                    listener.onMonitoredClick(getAdapterPosition(), 1, data, addCompanyButton);
                                }
                            });
                        } else {
                            addCompanyButton.getHelper().setBorderColorNormal(Color.parseColor("#4A90E2"));
                            addCompanyButton.setTextColor(Color.parseColor("#4A90E2"));
                            addCompanyButton.setText("+监控");
                            addCompanyButton.setOnClickListener((view)->{
                                if(null != listener){
                                    listener.onMonitorClick(getAdapterPosition(), 1, data, addCompanyButton);
                                }
                            });
                        }
                    } else {
                        // For enterType values other than 1 and 9, the server monitorId is ignored
                        // and the button always offers monitoring.
                        addCompanyButton.getHelper().setBorderColorNormal(Color.parseColor("#4A90E2"));
                        addCompanyButton.setTextColor(Color.parseColor("#4A90E2"));
                        addCompanyButton.setText("+监控");
                        addCompanyButton.setOnClickListener((view)->{
                            if(null != listener){
                                listener.onMonitorClick(getAdapterPosition(), 1, data, addCompanyButton);
                            }
                        });
                    }
                } else {
                    // Locally selected ids use the monitored look. The empty listener still
                    // replaces the one from an earlier bind, so a recycled row cannot fire a stale
                    // callback.
                    addCompanyButton.getHelper().setBorderColorNormal(Color.parseColor("#A7AAAD"));
                    addCompanyButton.setTextColor(Color.parseColor("#A7AAAD"));
                    addCompanyButton.setText("已监控");
                    addCompanyButton.setOnClickListener((view)->{
                        // do nothing
                    });
                }

                // Re-set on each bind so the Intent holds this item's id and name. outerPos is
                // read at tap time.
                companyLayout.setOnClickListener((view) -> {
                    Intent intent = new Intent(activity, RelationshipComDetailAcy.class);
                    intent.putExtra("companyId", data.getCompanyId());
                    intent.putExtra("enterType", enterType);
                    intent.putExtra("outerPos", getAdapterPosition());
                    intent.putExtra("companyName", data.getCompanyName());
                    intent.putStringArrayListExtra("selectData", selectedIds);
                    activity.startActivity(intent);
                });

                // The row can show a company name without an id. In that case the button is
                // hidden, because its callbacks and the selection check both depend on the id.
                if (StringUtils.isStringEmpty(data.getCompanyId())) {
                    addCompanyButton.setVisibility(View.GONE);
                } else {
                    addCompanyButton.setVisibility(View.VISIBLE);
                }
            } else {
                // Both the company layout and its divider are hidden, so a recycled row does not
                // keep the previous company.
                companyLayout.setVisibility(View.GONE);
                divider1.setVisibility(View.GONE);
            }

            // 法人
            if (!StringUtils.isStringEmpty(data.getLegalEntityName())) {
                // The letter shown when no image loads is the first UTF-16 character of the legal
                // entity name.
                if (!TextUtils.isEmpty(data.getLegalEntityName())) {
                    legalImageText.setText(data.getLegalEntityName().substring(0, 1));
                } else {
                    legalImageText.setText("");
                }
                // 加载图片
                Glide.with(activity).load("https://cdn.example/bigdata/humanLogo/" +  data.getLegalEntityId() + ".jpg").apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide go on with its normal failure handling. This code
                    // also swaps in the text letter in place of the image.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        legalImage.setVisibility(View.GONE);
                        legalImageText.setVisibility(View.VISIBLE);
                        return false;
                    }

                    // Returning true tells Glide the resource was handled here, so the drawable is
                    // set on legalImage by hand and the letter is hidden.
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource d, boolean b) {
                        legalImage.setVisibility(View.VISIBLE);
                        legalImageText.setVisibility(View.GONE);
                        legalImage.setImageDrawable(drawable);
                        return true;
                    }
                }).into(legalImage);

                // The name and its description are joined in full-width parentheses before
                // highlighting, so the channel text can match inside either part.
                setHighlightedText(data.getLegalEntityName() + "（" + data.getLegalEntityDesc() + "）", legalNameText);
                legalLayout.setVisibility(View.VISIBLE);
                divider2.setVisibility(View.VISIBLE);

                // 已被监控
                boolean isSelected = false;
                // Same selection check as for the company, keyed on the legal entity id.
                for (String id : selectedIds) {
                    if (null != data.getLegalEntityId() && data.getLegalEntityId().equals(id)) {
                        // 有该ID存在
                        isSelected = true;
                        break;
                    }
                }
                // Same decision order as the company button, using getLegalEntityMonitorId and
                // monitorType 2.
                if (!isSelected) {
                    if (enterType == 1 || enterType == 9) {
                        if (null != data.getLegalEntityMonitorId()) {
                            addLegalButton.getHelper().setBorderColorNormal(Color.parseColor("#A7AAAD"));
                            addLegalButton.setTextColor(Color.parseColor("#A7AAAD"));
                            addLegalButton.setText("已监控");
                            addLegalButton.setOnClickListener((view)->{
                                if(null != listener){
                                    listener.onMonitoredClick(getAdapterPosition(), 2, data, addLegalButton);
                                }
                            });
                        } else {
                            addLegalButton.getHelper().setBorderColorNormal(Color.parseColor("#4A90E2"));
                            addLegalButton.setTextColor(Color.parseColor("#4A90E2"));
                            addLegalButton.setText("+监控");
                            addLegalButton.setOnClickListener((view)->{
                                if(null != listener){
                                    listener.onMonitorClick(getAdapterPosition(), 2, data, addLegalButton);
                                }
                            });
                        }
                    } else {
                        addLegalButton.getHelper().setBorderColorNormal(Color.parseColor("#4A90E2"));
                        addLegalButton.setTextColor(Color.parseColor("#4A90E2"));
                        // This else branch is taken when enterType is neither 1 nor 9. The server
                        // monitor id is not consulted.
                        addLegalButton.setText("﹢监控");
                        addLegalButton.setOnClickListener((view)->{
                            if(null != listener){
                                listener.onMonitorClick(getAdapterPosition(), 2, data, addLegalButton);
                            }
                        });
                    }
                } else {
                    // An id found in selectedIds shows the monitored state with an empty listener,
                    // so no callback fires.
                    addLegalButton.getHelper().setBorderColorNormal(Color.parseColor("#A7AAAD"));
                    addLegalButton.setTextColor(Color.parseColor("#A7AAAD"));
                    addLegalButton.setText("已监控");
                    addLegalButton.setOnClickListener((view)->{
                        // do nothing
                    });
                }

                // With no legal entity id there is nothing to monitor or match, so only the button
                // is hidden and the section stays visible.
                if (StringUtils.isStringEmpty(data.getLegalEntityId())) {
                    addLegalButton.setVisibility(View.GONE);
                } else {
                    addLegalButton.setVisibility(View.VISIBLE);
                }
            } else {
                // Only the legal layout and divider2 are reset. The image and letter views keep
                // their last state until the next load.
                legalLayout.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);
            }

            // The third section is shown only when the item has a type description. Its text is
            // the description, a full-width colon, then the type name.
            if (!StringUtils.isStringEmpty(data.getTypeDesc())) {
                setHighlightedText(data.getTypeDesc() + "：" + data.getTypeName(), tzrText);
                tzrLayout.setVisibility(View.VISIBLE);

                // Matched against selectedIds by type id, the same way as the other two sections.
                boolean isSelected = false;
                for (String id : selectedIds) {
                    if (null != data.getTypeId() && data.getTypeId().equals(id)) {
                        // 有该ID存在
                        isSelected = true;
                        break;
                    }
                }
                // 不存在已选项中
                if (!isSelected) {
                    // Same rule as the other sections, with getTypeMonitorId and monitorType 3.
                    if (enterType == 1 || enterType == 9) {
                        if (null != data.getTypeMonitorId()) {
                            addTzrButton.getHelper().setBorderColorNormal(Color.parseColor("#A7AAAD"));
                            addTzrButton.setTextColor(Color.parseColor("#A7AAAD"));
                            addTzrButton.setText("已监控");
                            addTzrButton.setOnClickListener((view)->{
                                if(null != listener){
                                    listener.onMonitoredClick(getAdapterPosition(), 3, data, addTzrButton);
                                }
                            });
                        } else {
                            addTzrButton.getHelper().setBorderColorNormal(Color.parseColor("#4A90E2"));
                            addTzrButton.setTextColor(Color.parseColor("#4A90E2"));
                            addTzrButton.setText("+监控");
                            addTzrButton.setOnClickListener((view)->{
                                if(null != listener){
                                    listener.onMonitorClick(getAdapterPosition(), 3, data, addTzrButton);
                                }
                            });
                        }
                    } else {
                        addTzrButton.getHelper().setBorderColorNormal(Color.parseColor("#4A90E2"));
                        addTzrButton.setTextColor(Color.parseColor("#4A90E2"));
                        addTzrButton.setText("﹢监控");
                        addTzrButton.setOnClickListener((view)->{
                            if(null != listener){
                                listener.onMonitorClick(getAdapterPosition(), 3, data, addTzrButton);
                            }
                        });
                    }
                } else {
                    // The monitored look is used for an id found in selectedIds. The empty
                    // listener drops any callback left from an earlier bind.
                    addTzrButton.getHelper().setBorderColorNormal(Color.parseColor("#A7AAAD"));
                    addTzrButton.setTextColor(Color.parseColor("#A7AAAD"));
                    addTzrButton.setText("已监控");
                    addTzrButton.setOnClickListener((view)->{
                        // do nothing
                    });
                }

                // A type entry without an id keeps its text but loses its button.
                if (StringUtils.isStringEmpty(data.getTypeId())) {
                    addTzrButton.setVisibility(View.GONE);
                } else {
                    addTzrButton.setVisibility(View.VISIBLE);
                }
            } else {
                // No divider goes with this section, so hiding the layout is the only reset.
                tzrLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Implemented by the list's owner. position is the adapter position at tap time, monitorType
     * is 1 for company, 2 for legal entity and 3 for type entry, and button lets the caller
     * restyle the tapped RTextView.
     */
    public interface OnMonitorListener{
        // 监控功能
        void onMonitorClick(int position, int monitorType, RelationshipConditionReq bean, RTextView button);
        // 已监控项的点击
        void onMonitoredClick(int position, int monitorType, RelationshipConditionReq bean, RTextView button);
    }

    /**
     * Colors only the first match of AppConfig.appChannel in text. For example, with text "ABCD"
     * and a channel value of "BC", indexOf gives 1 and the span covers indices 1 to 3, so only
     * "BC" is recolored.
     */
    private void setHighlightedText(String text, TextView textView) {
        try {
            SpannableStringBuilder style = new SpannableStringBuilder();
            style.append(text);
            // indexOf returns -1 when there is no match, which sends control to the plain-text
            // branch.
            int start = text.indexOf(AppConfig.appChannel);
            Logger2.error("start: " + start);
            // The bounds check keeps setSpan inside the built text. setSpan throws when the end
            // index passes the length.
            if(start >= 0 && start <= text.length() && start + AppConfig.appChannel.length() <= text.length()){
                // 设置文本高亮
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#FC322F")), start,
                        start + AppConfig.appChannel.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(style);
            } else {
                // With no match, the plain string is set, so no span from an earlier bind remains
                // on the view.
                textView.setText(text);
            }
        }catch (Exception e){
            // Any exception, including a null text or a null channel value, is logged. The raw
            // text is then set so the row still shows something.
            Logger2.error(e.getMessage());
            textView.setText(text);
        }
    }
}
