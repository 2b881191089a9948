/*
 * Binds a two-sided vote topic item in the discover list. Before the user votes, it shows both
 * sides as tappable panels; after voting, it shows per-side counts, tinted backgrounds and
 * animated bars. setData picks the layout from the topic's userOption by toggling two pairs of
 * text views that always receive the same text: content1/content2 are shown after voting and
 * content11/content22 before. Panel taps go to the listener given by the adapter, with side 1 or
 * 2, the current adapter position and the item. animateProgress turns each side's vote share into
 * a bar width.
 */
package com.ixtevo.mobile.app.ui.main.adapter.discover;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.utils.ViewResizeAnimation;
import com.ixtevo.mobile.app.widget.view.FlowLayout;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

import java.math.BigDecimal;

/**
 * Each bind sets visibility, colors and clickability in both branches, so a recycled holder does
 * not keep the state of the item it showed before.
 */
public class DiscoverViewHolder4 extends BaseViewHolder<DiscoverReps> {
    
    
    @BindView(R.id.imageFlow)
    FlowLayout imageFlow;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.applyNum)
    TextView applyNum;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.content1)
    TextView content1;
    @BindView(R.id.content11)
    TextView content11;
    @BindView(R.id.content2)
    TextView content2;
    @BindView(R.id.content22)
    TextView content22;
    @BindView(R.id.counts1)
    TextView counts1;
    @BindView(R.id.counts2)
    TextView counts2;
    @BindView(R.id.goPinglun)
    TextView goPinglun;
    @BindView(R.id.rrl1)
    RRelativeLayout rrl1;
    @BindView(R.id.rrl2)
    RRelativeLayout rrl2;
    @BindView(R.id.progress1)
    RLinearLayout progress1;
    @BindView(R.id.progress2)
    RLinearLayout progress2;
    
    /**
     * May be null; both click handlers check it before calling, so a missing listener just makes
     * taps do nothing.
     */
    private DiscoverAdapter.OnDiscoverActionListener listener;
    
    public DiscoverViewHolder4(View view, DiscoverAdapter.OnDiscoverActionListener listener) {
        super(view);
        this.listener = listener;
        // Binding happens after super(view) so the annotated fields are filled before setData can
        // run.
        ButterKnife.bind(this, view);
    }
    
    @Override
    public void setData(DiscoverReps data) {
        super.setData(data);
        // With null data nothing below runs, so the views keep whatever an earlier bind put in
        // them.
        if (data != null) {
            
            title.setText(data.getArticleTitle());
            
            // Without topic content only the title is refreshed; avatars, counts and panels stay
            // as they were.
            if (data.getTopicContent() != null) {
                
                imageFlow.setUrls(data.getTopicContent().getAvatars());
                applyNum.setText(data.getTopicContent().getPartiNumber() + "人参与PK");
                
                // Both text pairs get identical text, so switching between the voted and unvoted
                // layouts only needs visibility changes.
                content1.setText(data.getTopicContent().getProsName() + "。" + data.getTopicContent().getProsDesc());
                content2.setText(data.getTopicContent().getConsName() + "。" + data.getTopicContent().getConsDesc());
                
                content11.setText(data.getTopicContent().getProsName() + "。" + data.getTopicContent().getProsDesc());
                content22.setText(data.getTopicContent().getConsName() + "。" + data.getTopicContent().getConsDesc());
                
                tag.setText("#" + data.getTopicContent().getTopicName());
                
                //判断投票状况 0未投票 1支持1观点 其他支持2观点
                if (data.getTopicContent().getUserOption() == 0) {
                    // Unvoted state: counts, bars and the comment prompt are hidden, and the
                    // panels become the vote buttons.
                    content1.setVisibility(View.GONE);
                    content2.setVisibility(View.GONE);
                    
                    content11.setVisibility(View.VISIBLE);
                    content22.setVisibility(View.VISIBLE);
                    
                    counts1.setVisibility(View.GONE);
                    counts2.setVisibility(View.GONE);
                    
                    progress1.setVisibility(View.GONE);
                    progress2.setVisibility(View.GONE);
                    
                    goPinglun.setVisibility(View.GONE);
                    
                    // Clickability is set explicitly because the voted branch turns it off, and
                    // this holder may be reused for an unvoted item.
                    rrl1.setClickable(true);
                    rrl2.setClickable(true);
                    
                    rrl1.setOnClickListener(view -> {
                        if(listener != null){
                            // The position is read when the tap happens, not at bind time, so it
                            // follows later list changes.
                            listener.onItemClick2(1, getAdapterPosition(), data);
                        }
                    });
                    
                    rrl2.setOnClickListener(view -> {
                        if(listener != null){
                            listener.onItemClick2(2, getAdapterPosition(), data);
                        }
                    });
                    
                    // All six views get one color here, which replaces the per-side coloring left
                    // by an earlier voted bind.
                    content1.setTextColor(Color.parseColor("#0265D9"));
                    content11.setTextColor(Color.parseColor("#0265D9"));
                    counts1.setTextColor(Color.parseColor("#0265D9"));
                    content2.setTextColor(Color.parseColor("#0265D9"));
                    content22.setTextColor(Color.parseColor("#0265D9"));
                    counts2.setTextColor(Color.parseColor("#0265D9"));
                    
                } else {
                    
                    // Counts are only filled in the voted branch because they are only visible
                    // there.
                    counts1.setText(data.getTopicContent().getProsNumber() + "人");
                    counts2.setText(data.getTopicContent().getConsNumber() + "人");
    
                    counts1.setVisibility(View.VISIBLE);
                    counts2.setVisibility(View.VISIBLE);
    
                    progress1.setVisibility(View.VISIBLE);
                    progress2.setVisibility(View.VISIBLE);
                    
                    content1.setVisibility(View.VISIBLE);
                    content2.setVisibility(View.VISIBLE);
    
                    content11.setVisibility(View.GONE);
                    content22.setVisibility(View.GONE);
    
                    // The side matching userOption gets the first color set (#E8F2FF background,
                    // #0265D9 text) and the other side gets #EEF0F2 and #64696E. Any value other
                    // than 1 counts as side 2.
                    if (data.getTopicContent().getUserOption() == 1) {
                        progress1.getHelper().setBackgroundColorNormal(Color.parseColor("#E8F2FF"));
                        progress2.getHelper().setBackgroundColorNormal(Color.parseColor("#EEF0F2"));
                        
                        content1.setTextColor(Color.parseColor("#0265D9"));
                        content11.setTextColor(Color.parseColor("#0265D9"));
                        counts1.setTextColor(Color.parseColor("#0265D9"));
                        content2.setTextColor(Color.parseColor("#64696E"));
                        content22.setTextColor(Color.parseColor("#64696E"));
                        counts2.setTextColor(Color.parseColor("#64696E"));
                        
                    } else {
                        
                        progress2.getHelper().setBackgroundColorNormal(Color.parseColor("#E8F2FF"));
                        progress1.getHelper().setBackgroundColorNormal(Color.parseColor("#EEF0F2"));
                        
                        content1.setTextColor(Color.parseColor("#64696E"));
                        content11.setTextColor(Color.parseColor("#64696E"));
                        counts1.setTextColor(Color.parseColor("#64696E"));
                        content2.setTextColor(Color.parseColor("#0265D9"));
                        content22.setTextColor(Color.parseColor("#0265D9"));
                        counts2.setTextColor(Color.parseColor("#0265D9"));
                    }
                    
                    // The prompt is hidden once the user has commented; otherwise its text depends
                    // on whether anyone else has commented.
                    if (data.getTopicContent().isMyCommented()) { //我发表了
                        goPinglun.setVisibility(View.GONE);
                    } else {
                        if (data.getTopicContent().isAllCommented()) { //别人发表了
                            goPinglun.setText("有人发表了其他看法，去查看 ›");
                        } else { //还没有人发表
                            goPinglun.setText("发表您的看法 ›");
                        }
                        goPinglun.setVisibility(View.VISIBLE);
                    }
                    // The vote share divides by the topic's participant count shown in applyNum;
                    // when it is zero, animateProgress leaves the bars at their current width.
                    animateProgress(progress1, data.getTopicContent().getProsNumber(), data.getTopicContent().getPartiNumber());
                    animateProgress(progress2, data.getTopicContent().getConsNumber(), data.getTopicContent().getPartiNumber());
                    
                    // setOnClickListener from an earlier unvoted bind may still be attached, but
                    // with clickable false, taps on the panels no longer reach it.
                    rrl1.setClickable(false);
                    rrl2.setClickable(false);
                }
            }
        }
    }
    
    // Animates the bar width from 40dp to the share of votes times 332dp
    private void animateProgress(RLinearLayout progress, int contents1, int parti) {
        
        // BigDecimal.divide would throw ArithmeticException on a zero divisor, so the method
        // returns before dividing.
        if(parti == 0){
            return;
        }
        
        try {
            // The share is rounded to two decimals with half-up rounding; for example, 3 of 7
            // gives 0.428… and becomes 0.43.
            float i = new BigDecimal(contents1).divide(new BigDecimal(parti), 2, BigDecimal.ROUND_HALF_UP).floatValue();
            
            // Every run starts from 40dp, not from the current width, so each rebind replays the
            // growth. A 0.43 share ends at 0.43 × 332 = 142.76dp before dip2px converts it to
            // pixels.
            ViewResizeAnimation anim = new ViewResizeAnimation(progress,
                    ScreenUtil.dip2px(40.0f),
                    ScreenUtil.dip2px(i * 332.0f)
            );
            anim.setDuration(500);
            progress.startAnimation(anim);
        } catch (Exception e) {
            // On any failure only the message is logged, and the bar keeps its current width.
            Logger2.error(e.getMessage());
        }
    }
}
