/*
 * Builds each case card row from a WaterListRes. The card has a title with a highlighted keyword
 * and an optional prefix, a flow of colored tags, case numbers, court names and a progress block.
 * convert sets the plain fields itself, gets the title from the static highlightTitle, and passes
 * a tag list it builds to bindTags, which sorts the tags and installs a fresh TagAdapter. The
 * progress block shows either two steps (first and last) or one step (last only), chosen by which
 * info object carries a non-empty detailId.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WatcherHighlightBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WaterListRes;
import com.ixtevo.mobile.app.utils.AppBusinessUtil;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.app.AppConfig;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BdCaseAdapter extends BaseQuickAdapter<WaterListRes, BaseViewHolder> {

    public BdCaseAdapter(@Nullable List<WaterListRes> list) {
        // Every row inflates item_watcher_view, so convert can look up the same view ids for every
        // item.
        super(R.layout.item_watcher_view, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WaterListRes item) {
        //案件标题
        helper.setText(R.id.tvCaseTitle, highlightTitle(item.getTitle(), AppConfig.appChannel, item.getCaseEnd()));
        //标签
        TagFlowLayout label = helper.getView(R.id.label);
        // The list is rebuilt on every bind. Case types come first, in fixed grey colors, and then
        // labels, with colors looked up per text. Insertion order does not decide display order,
        // because bindTags re-sorts any list with more than one tag.
        List<WatcherHighlightBean> labelList = new ArrayList<>();
        if (!StringUtils.isListEmpty(item.getCaseType())) {
            for (String value : item.getCaseType()) {
                labelList.add(new WatcherHighlightBean(value, "#64696E", "#F2F2F2"));
            }
        }
        if (!StringUtils.isListEmpty(item.getLable())) {
            for (String value : item.getLable()) {
                // Any label containing "失信人" is shown as the fixed text "失信被执行人", and both its
                // colors are looked up by that replaced text. Variant labels therefore collapse to
                // one name and one color pair.
                final String history = value.contains("失信人") ? "失信被执行人" : value;
                labelList.add(new WatcherHighlightBean(history, AppBusinessUtil.getValueColor(history), AppBusinessUtil.getBackColor(history)));
            }
        }
        bindTags(label, labelList);
        //案件编号
        helper.setText(R.id.caseNo, item.getCaseNo() == null || item.getCaseNo().isEmpty() ? "--" : TextUtils.join("、", item.getCaseNo()));
        // Court names are joined with a line break, so each court sits on its own line in the
        // card.
        helper.setText(R.id.tv_count, AppBusinessUtil.joinWithSeparator(item.getCourtName(), "\n"));
        //单次动态
        LinearLayout llSingleAction = helper.getView(R.id.ll_card);
        TextView tvSingleAction = helper.getView(R.id.tvStepText);
        TextView tvSingleTime = helper.getView(R.id.tvStepDate);

        //多次动态
        ConstraintLayout clManyAction = helper.getView(R.id.cl_card);
        TextView tv1ActionDesc = helper.getView(R.id.tvStep1Text);
        TextView tv2ActionDesc = helper.getView(R.id.tvStep2Text);
        TextView tv1DelStatus = helper.getView(R.id.tvStep1Status);
        TextView tv2DelStatus = helper.getView(R.id.tvStep2Status);
        TextView tv1ActionTime = helper.getView(R.id.tvStep1Date);
        TextView tv2ActionTime = helper.getView(R.id.tvStep2Date);

        // Holders are recycled, so both delete markers and both progress containers are hidden
        // first. Without this reset, a row with no progress, or with undeleted steps, would keep
        // the previous row's visible state.
        tv1DelStatus.setVisibility(View.GONE);
        tv2DelStatus.setVisibility(View.GONE);

        llSingleAction.setVisibility(View.GONE);
        clManyAction.setVisibility(View.GONE);

        // The two-step layout is picked whenever firstInfo exists and has a non-empty detailId.
        // The second step is then filled from lastInfo.
        if (StringUtils.isNotNull(item.getFirstInfo()) && !StringUtils.isStringEmpty(item.getFirstInfo().getDetailId())) {
            //多次动态
            clManyAction.setVisibility(View.VISIBLE);
            tv1ActionDesc.setText(item.getFirstInfo().getCaseStage() + "·" + item.getFirstInfo().getFlagName());
            // Dates arrive as "yyyy-MM-dd HH:mm:ss" and are shown date-only by reformatting to
            // "yyyy-MM-dd".
            tv1ActionTime.setText(DateUtils.reformatDate(item.getFirstInfo().getDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            tv2ActionDesc.setText(item.getLastInfo().getCaseStage() + "·" + item.getLastInfo().getFlagName());
            tv2ActionTime.setText(DateUtils.reformatDate(item.getLastInfo().getDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            // The deleted flag is a string: only "1" reveals the status marker next to that step.
            if ("1".equals(item.getFirstInfo().getDeleted())) {
                tv1DelStatus.setVisibility(View.VISIBLE);
            }
            if ("1".equals(item.getLastInfo().getDeleted())) {
                tv2DelStatus.setVisibility(View.VISIBLE);
            }
        } else if (StringUtils.isNotNull(item.getLastInfo()) && !StringUtils.isStringEmpty(item.getLastInfo().getDetailId())) {
            //单次动态
            llSingleAction.setVisibility(View.VISIBLE);
            // The single-step layout is used only when firstInfo is unusable and lastInfo has a
            // detailId. If neither qualifies, both containers stay hidden from the reset above.
            tvSingleAction.setText(item.getLastInfo().getCaseStage() + "·" + item.getLastInfo().getFlagName());
            tvSingleTime.setText(DateUtils.reformatDate(item.getLastInfo().getDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        }


    }

    /**
     * 给命中内容高亮
     */
    public static SpannableString highlightTitle(String title, String keyWord, String isMightEnd) {
        // A null or empty title returns null instead of a span, and that null is what convert sets
        // as the title text.
        if (TextUtils.isEmpty(title)) {
            return null;
        }
        // When isMightEnd is "1", the prefix "[疑似结案]" is prepended before any span is computed.
        // Keyword offsets are therefore measured in the prefixed string.
        if ("1".equals(isMightEnd)) {
            title = "[疑似结案]" + title;
        }
        SpannableString s = new SpannableString(title);
        SpannableStringBuilder spb = new SpannableStringBuilder();
        spb.append(title);
        if (!StringUtils.isStringEmpty(keyWord)) {
            // Only the first occurrence of the keyword is colored. For example, with the prefix
            // added and the keyword at index 3 of the raw title, the span runs from 9 to 9 +
            // keyword length.
            if (title.contains(keyWord)) {
                int start = title.indexOf(keyWord);
                int end = start + keyWord.length();
                s.setSpan(new ForegroundColorSpan(-1228749), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if ("1".equals(isMightEnd)) {
            // The range 0 to 6 is exactly the six characters of "[疑似结案]", so the green covers the
            // prefix alone. This must change if the prefix text changes.
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#2AAA00")), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return s;
    }

    private void bindTags(final TagFlowLayout tagLayout, List<WatcherHighlightBean> tags) {
        // With no tags, the layout is hidden and no adapter is set, so the row shows no tag area
        // at all.
        if (StringUtils.isListEmpty(tags)) {
            tagLayout.setVisibility(View.GONE);
            return;
        }
        tagLayout.setVisibility(View.VISIBLE);
        // Sorting works on the list passed in, in place. Tags are ordered by the rank
        // AppBusinessUtil gives their text color, and tags of equal rank are ordered by string
        // comparison of their text.
        if (tags.size() > 1) {
            // 先按颜色顺序排，颜色相同再按文字排
            Collections.sort(tags, new Comparator<WatcherHighlightBean>() {
                @Override
                public int compare(WatcherHighlightBean watcherHighlightBean, WatcherHighlightBean watcherHighlightBean2) {
                    int watcherHighlightBeanValue1 = AppBusinessUtil.getColorSortOrder(watcherHighlightBean.getValueColor());
                    int watcherHighlightBeanValue2 = AppBusinessUtil.getColorSortOrder(watcherHighlightBean2.getValueColor());
                    if (watcherHighlightBeanValue1 != watcherHighlightBeanValue2) {
                        return Integer.compare(watcherHighlightBeanValue1, watcherHighlightBeanValue2);
                    } else {
                        return watcherHighlightBean.getValue().compareTo(watcherHighlightBean2.getValue());
                    }
                }
            });
        }
        // The 4dp corner radius is converted to pixels once per bind and shared by every tag view.
        int dip2px = ScreenUtil.dip2px(4.0F);
        TagAdapter<WatcherHighlightBean> tagAdapter = new TagAdapter<WatcherHighlightBean>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, WatcherHighlightBean tag) {
                // attachToRoot is false because the flow layout adds the returned view itself.
                RTextView tv = (RTextView) LayoutInflater.from(tagLayout.getContext()).inflate(R.layout.tag_flow_justizsache_layout, tagLayout, false);
                tv.setText(tag.getValue());
                tv.setTextSize(10.0F);
                RTextViewHelper delegate = tv.getHelper();
                // Color.parseColor throws IllegalArgumentException on an unrecognized color
                // string, so every tag color must be a valid color literal.
                delegate.setTextColorNormal(Color.parseColor(tag.getValueColor()));
                delegate.setBackgroundColorNormal(Color.parseColor(tag.getBackColor()));
                delegate.setCornerRadius((float) dip2px);
                return tv;
            }
        };

        // A new adapter is set on every bind, which replaces whatever tags the recycled layout
        // showed before.
        tagLayout.setAdapter(tagAdapter);
    }
}
