/*
 * Fills a list of reminder rows for account books, one row per RemindBean, with a header, a footer
 * and an empty-state view. The holder's views are found through its ButterKnife binding.
 * bindDataViewHolder picks how to lay out each row from the reminder's type label. It can show a
 * red-tinted overdue line, key:value trend lines parsed from JSON, a rich-text risk list, or a
 * block comparing the current and previous grade and score. formatGradeScore builds the grade text
 * and showTrendList builds the trend text. Any other type label keeps the row's existing
 * visibilities and only shows the type and title text.
 */
package com.ixtevo.mobile.app.ui.accountwizard.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.accountwizard.bean.MultiWizardDynamicReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.TrendType;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.view.SuperClickAndColorTextView;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.JsonUtils;
import com.ruffian.library.widget.RTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 账本动态
 */
public class AccountBookDynamicAdapter extends BaseSimpleAdapt<RemindBean> {


    /**
     * The adapter always asks for a header, and createHeaderViewHolder supplies it from the first
     * entry of headerList.
     */
    @Override
    protected boolean shouldShowHeader() {
        return true;
    }

    private int mode;

    public AccountBookDynamicAdapter(Context context, List<RemindBean> list, int mode) {
        super(context, list);
        this.mode = mode;
    }


    /**
     * Every data row uses the same layout and holder, so bindDataViewHolder can cast any data
     * holder to AccountBookDynamicViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_book_dynamic, parent, false);
        return new AccountBookDynamicViewHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        // Only the first header entry is used, and only when it is already a View; in any other
        // case this returns null.
        if (headerList.get(0) instanceof View) {
            return new SimpleViewHolder((View) headerList.get(0));
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {

        // The footer is a blank view used only as trailing space; setMinimumHeight takes pixels,
        // so 60 is not scaled by screen density.
        View view = new View(getContext());
        view.setMinimumHeight(60);
        return new SimpleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        // Inflated with the parent so the layout params from account_dynamic_empty apply, but not
        // attached, as RecyclerView requires.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_dynamic_empty, parent, false);
        return new SimpleViewHolder(itemView);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder viewHolder, final int viewType) {
        // The int parameter, though named viewType, is used as the index into dataList.
        final RemindBean item = dataList.get(viewType);
        AccountBookDynamicViewHolder viewHolder1 = (AccountBookDynamicViewHolder) viewHolder;
        // A null entry leaves the recycled holder exactly as its previous row left it.
        if (null != item) {
            // The logo address is built from the company id, with icon_company_default shown while
            // loading or when no image comes back.
            ImageLoader2.loadImage(getContext(), "https://cdn.example/bigdata/companyLogo/" + item.getCompanyId() + ".jpg", viewHolder1.img, R.drawable.icon_company_default);
            viewHolder1.companyName.setText(item.getCompanyName());
            // The type switch runs only after this emptiness check, so the string switch never
            // sees a null label. The plain type and title set first stay visible for labels with
            // no case below.
            if (!StringUtils.isStringEmpty(item.getRemindType())) {
                viewHolder1.remindType.setText(item.getRemindType());
                viewHolder1.remindTitle.setText(item.getRemindTitle());

                // Each case sets remindTitle, desc and rlPingji visibility itself, because holders
                // are reused and would otherwise keep the previous row's layout.
                switch (item.getRemindType()) {
                    // Overdue reminders relabel the chip, hide the title chip and fold the title
                    // into desc instead.
                    case "逾期提醒":
                        viewHolder1.remindType.setText("逾期动态");
                        viewHolder1.remindTitle.setVisibility(View.GONE);
                        viewHolder1.desc.setVisibility(View.VISIBLE);
                        viewHolder1.rlPingji.setVisibility(View.GONE);
                        // The #AARRGGBB form with alpha 0x1a, about 10% opacity, gives the chip a
                        // faint background in the same colour as its text.
                        viewHolder1.remindType.getHelper().setBackgroundColorNormal(Color.parseColor("#1aFF533F"));
                        viewHolder1.remindTitle.getHelper().setBackgroundColorNormal(Color.parseColor("#1aFF533F"));
                        viewHolder1.remindType.setTextColor(Color.parseColor("#FF533F"));
                        viewHolder1.remindTitle.setTextColor(Color.parseColor("#FF533F"));

                        // The title is wrapped in a coloured font tag and followed by the end
                        // date. A title of "30天" with end date 2020-01-01 would render as the
                        // coloured title, then the receivable-date label and the date.
                        viewHolder1.desc.setText(Html.fromHtml("<font color='#FF533F'>" + item.getRemindTitle() + "</font>，应收账款日期：" + item.getEndDate()));
                        break;
                    // Property-clue rows keep the title chip and list the trend entries in desc in
                    // blue tones.
                    case "财产线索":
                        viewHolder1.remindTitle.setVisibility(View.VISIBLE);
                        viewHolder1.desc.setVisibility(View.VISIBLE);
                        viewHolder1.rlPingji.setVisibility(View.GONE);
                        viewHolder1.remindType.getHelper().setBackgroundColorNormal(Color.parseColor("#1a298CC6"));
                        viewHolder1.remindTitle.getHelper().setBackgroundColorNormal(Color.parseColor("#1a298CC6"));
                        viewHolder1.remindType.setTextColor(Color.parseColor("#298CC6"));
                        viewHolder1.remindTitle.setTextColor(Color.parseColor("#298CC6"));

                        // trendContent holds a JSON array of TrendType objects; a null or empty
                        // result makes showTrendList hide desc.
                        ArrayList<TrendType> trendTypes = JsonUtils.getGson().fromJson(item.getTrendContent(), new TypeToken<ArrayList<TrendType>>() {
                        }.getType());
                        showTrendList(viewHolder1.desc, trendTypes);
                        break;
                    // Risk-warning rows parse newTrendContent into MultiWizardDynamicReps and hand
                    // the list to the custom text view.
                    case "风险预警":
                        viewHolder1.remindTitle.setVisibility(View.VISIBLE);
                        viewHolder1.desc.setVisibility(View.VISIBLE);
                        viewHolder1.rlPingji.setVisibility(View.GONE);
                        viewHolder1.remindType.getHelper().setBackgroundColorNormal(Color.parseColor("#1aFF533F"));
                        viewHolder1.remindTitle.getHelper().setBackgroundColorNormal(Color.parseColor("#1aFF533F"));
                        viewHolder1.remindType.setTextColor(Color.parseColor("#FF533F"));
                        viewHolder1.remindTitle.setTextColor(Color.parseColor("#FF533F"));

                        ArrayList<MultiWizardDynamicReps> newTrends = JsonUtils.getGson().fromJson(item.getNewTrendContent(), new TypeToken<ArrayList<MultiWizardDynamicReps>>() {
                        }.getType());


                        // setList only stores the entries; buildText must follow to render them
                        // into the view.
                        viewHolder1.desc.setList(newTrends);
                        viewHolder1.desc.buildText();
                        break;
                    // Rating rows replace desc with the rlPingji block and choose one of three
                    // layouts from which grades are present.
                    case "账款评级":
                        viewHolder1.remindType.setText("评级变更");
                        viewHolder1.remindTitle.setVisibility(View.GONE);
                        viewHolder1.desc.setVisibility(View.GONE);
                        viewHolder1.rlPingji.setVisibility(View.VISIBLE);
                        viewHolder1.remindType.getHelper().setBackgroundColorNormal(Color.parseColor("#1aFF533F"));
                        viewHolder1.remindTitle.getHelper().setBackgroundColorNormal(Color.parseColor("#1aFF533F"));
                        viewHolder1.remindType.setTextColor(Color.parseColor("#FF533F"));
                        viewHolder1.remindTitle.setTextColor(Color.parseColor("#FF533F"));
                        //TODO 只要改动有值就展示
                        if (!TextUtils.isEmpty(item.getPreDiagnosisGrade()) && !TextUtils.isEmpty(item.getDiagnosisGrade())) {
                            //展示评级模块
                            viewHolder1.rlPingji.setVisibility(View.VISIBLE);
                            // In this layout date1 and newestScore hold the current diagnosis, and
                            // date2 and lastScore hold the previous one.
                            viewHolder1.date1.setText(item.getDiagnosisDatetime());
                            viewHolder1.date2.setText(item.getPreDiagnosisDatetime());
                            // A null score shows the grade alone; stripTrailingZeros plus
                            // toPlainString turns 85.50 into "85.5" and 80.0 into "80" without
                            // exponent notation.
                            viewHolder1.newestScore.setText(formatGradeScore(item.getDiagnosisGrade(), item.getDiagnosisScore()));
                            viewHolder1.lastScore.setText(formatGradeScore(item.getPreDiagnosisGrade(), item.getPreDiagnosisScore()));
                            // Grades A to D each get their own text colour; any other grade keeps
                            // whatever colour the view already had.
                            switch (item.getDiagnosisGrade()) {
                                case "A":
                                    viewHolder1.newestScore.setTextColor(Color.parseColor("#4DBE28"));
                                    break;
                                case "B":
                                    viewHolder1.newestScore.setTextColor(Color.parseColor("#3D63FB"));
                                    break;
                                case "C":
                                    viewHolder1.newestScore.setTextColor(Color.parseColor("#EC7D15"));
                                    break;
                                case "D":
                                    viewHolder1.newestScore.setTextColor(Color.parseColor("#EC2B15"));
                                    break;
                            }
                            switch (item.getPreDiagnosisGrade()) {
                                case "A":
                                    viewHolder1.lastScore.setTextColor(Color.parseColor("#4DBE28"));
                                    break;
                                case "B":
                                    viewHolder1.lastScore.setTextColor(Color.parseColor("#3D63FB"));
                                    break;
                                case "C":
                                    viewHolder1.lastScore.setTextColor(Color.parseColor("#EC7D15"));
                                    break;
                                case "D":
                                    viewHolder1.lastScore.setTextColor(Color.parseColor("#EC2B15"));
                                    break;
                            }
                            //如果两次分数一样，就展示第一个，第二个部分（上一次评级）进行隐藏
                            if (null != item.getPreDiagnosisScore() && null != item.getDiagnosisScore()) {
                                // BigDecimal.equals also compares scale, so 80.0 and 80.00 count
                                // as different and both sides stay shown. 80.0 and 80.0 hide the
                                // previous side with INVISIBLE, which keeps the block's spacing.
                                if (item.getPreDiagnosisScore().equals(item.getDiagnosisScore())) {
                                    //说明两个评级分数有一样的
                                    viewHolder1.iv1.setVisibility(View.INVISIBLE);
                                    viewHolder1.date2.setVisibility(View.INVISIBLE);
                                    viewHolder1.t2.setVisibility(View.INVISIBLE);
                                    viewHolder1.lastScore.setVisibility(View.INVISIBLE);

                                } else {
                                    viewHolder1.iv1.setVisibility(View.VISIBLE);
                                    viewHolder1.date2.setVisibility(View.VISIBLE);
                                    viewHolder1.t2.setVisibility(View.VISIBLE);
                                    viewHolder1.lastScore.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (!TextUtils.isEmpty(item.getDiagnosisGrade())) {
                            //展示评级模块
                            viewHolder1.rlPingji.setVisibility(View.VISIBLE);
                            //前一次评级为空，只展示当前评级
                            viewHolder1.iv1.setVisibility(View.INVISIBLE);
                            viewHolder1.date2.setVisibility(View.INVISIBLE);
                            viewHolder1.t2.setVisibility(View.INVISIBLE);
                            viewHolder1.lastScore.setVisibility(View.INVISIBLE);
                            viewHolder1.t1.setText("当前账款评级:");
                            viewHolder1.date1.setText(item.getDiagnosisDatetime());
                            viewHolder1.newestScore.setText(formatGradeScore(item.getDiagnosisGrade(), item.getDiagnosisScore()));
                            switch (item.getDiagnosisGrade()) {
                                case "A":
                                    viewHolder1.newestScore.setTextColor(Color.parseColor("#4DBE28"));
                                    break;
                                case "B":
                                    viewHolder1.newestScore.setTextColor(Color.parseColor("#3D63FB"));
                                    break;
                                case "C":
                                    viewHolder1.newestScore.setTextColor(Color.parseColor("#EC7D15"));
                                    break;
                                case "D":
                                    viewHolder1.newestScore.setTextColor(Color.parseColor("#EC2B15"));
                                    break;
                            }
                        } else {
                            // Without a current grade there is nothing to show, so the whole
                            // rating block is removed.
                            viewHolder1.rlPingji.setVisibility(View.GONE);
                        }
                        break;
                }
                // Any non-empty type makes the chip visible again, including label values that
                // matched no case.
                viewHolder1.remindType.setVisibility(View.VISIBLE);
            } else {
                // An empty type hides both chips with INVISIBLE, so they still take up space,
                // while desc and the rating block are removed entirely.
                viewHolder1.remindType.setVisibility(View.INVISIBLE);
                viewHolder1.remindTitle.setVisibility(View.INVISIBLE);
                viewHolder1.desc.setVisibility(View.GONE);
                viewHolder1.rlPingji.setVisibility(View.GONE);
            }
            // A read status of 1 hides the new-item marker; every other value, including 0, shows
            // it.
            if (1 == item.getReadStatus()) {
                viewHolder1.isNew.setVisibility(View.GONE);
            } else {
                viewHolder1.isNew.setVisibility(View.VISIBLE);
            }
            viewHolder1.time.setText(item.getRemindTime());
        }
    }

    /**
     * Extends the easyrecyclerview BaseViewHolder, but this adapter fills it through
     * bindDataViewHolder, not through setData.
     */
    static class AccountBookDynamicViewHolder extends BaseViewHolder {

        @BindView(R.id.img)
        CircleImageView img;
        @BindView(R.id.companyName)
        TextView companyName;
        @BindView(R.id.remindTitle)
        RTextView remindTitle;
        @BindView(R.id.remindType)
        RTextView remindType;
        @BindView(R.id.isNew)
        ImageView isNew;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.desc)
        SuperClickAndColorTextView desc;
        @BindView(R.id.rlPingji)
        RelativeLayout rlPingji;
        @BindView(R.id.date1)
        TextView date1;
        @BindView(R.id.date2)
        TextView date2;
        @BindView(R.id.t1)
        TextView t1;
        @BindView(R.id.t2)
        TextView t2;
        @BindView(R.id.iv1)
        ImageView iv1;
        @BindView(R.id.newestScore)
        TextView newestScore;
        @BindView(R.id.lastScore)
        TextView lastScore;

        AccountBookDynamicViewHolder(View view) {
            super(view);
            // Binding here fills every annotated field before the adapter first touches the
            // holder.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * A grade with its score, or the grade alone when the score is missing. RemindAdapter uses it
     * too.
     */
    static String formatGradeScore(String grade, BigDecimal score) {
        // A grade of "A" with score 90.00 gives "A（90分）", and a score of 1E+2 also prints "100"
        // because toPlainString avoids exponent form.
        if (score == null) {
            return grade;
        }
        return grade + "（" + score.stripTrailingZeros().toPlainString() + "分）";
    }

    /**
     * Renders each trend as key:value on its own line. Two entries, key "x" with value "1" and key
     * "y" with value "2", give the two lines x:1 and y:2.
     */
    private void showTrendList(TextView desc, ArrayList<TrendType> trendTypes) {
        if (!StringUtils.isListEmpty(trendTypes)) {
            desc.setVisibility(View.VISIBLE);
            List<String> trendLists = new ArrayList<>();
            for (int i = 0; i < trendTypes.size(); i++) {
                trendLists.add(trendTypes.get(i).getKey() + ":" + trendTypes.get(i).getValue());
            }
            desc.setText(com.minevan.base.util.StringUtils.join(trendLists, "\n"));
        } else {
            desc.setVisibility(View.GONE);
        }
    }
}
