/*
 * Lays out avatar items in rows that wrap. Each item is inflated from a layout, its image is
 * loaded with Glide, and a VIP badge is shown for type 0. setUrls, setOneUrls and removeItem
 * change the item list and then rebuild every child. onMeasure computes the wrapped size, and
 * onLayout places children row by row, advancing each item by its width minus `spacing`,
 * optionally in reverse order within a row.
 */
package com.ixtevo.mobile.app.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.FlowVipBean;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VipFlowLayout extends ViewGroup {

    private  Context context;

    private List<FlowVipBean> items = new ArrayList<>();

    /**
     * When true, children in each row are placed in reverse order.
     */
    private boolean reversed = false;

    /**
     * In px, subtracted from each item's advance, so positive values make neighbors overlap. Two
     * 100 px items with spacing 14 place the second at 86.
     */
    private int spacing = 14;

    public VipFlowLayout(Context context){
        this(context,null);

    }

    public VipFlowLayout(Context context,AttributeSet attrs){
        this(context,attrs,0);
    }

    public VipFlowLayout(Context context,AttributeSet attrs,int devStyleAttr){
        super(context,attrs,devStyleAttr);
        this.context = context;
    }

    /**
     * Sizes in dp, converted with dip2px when applied. While itemWidth is 0 the inflated layout
     * keeps its own size.
     */
    private int itemHeight;
    private int itemWidth;//VipFlowLayout里面item的宽高

    public void setSpWidth(int width){
        spacing = width;
    }
    public void setFlag(boolean flag){
        reversed = flag;
    }

    public void setvWidth(int width){
        itemWidth = width ;
    }

    public void setvHeight(int Height){
        itemHeight = Height ;
    }
    public int getvHeight(){
        return itemHeight;
    }
    public int getvWidth(){
        return itemWidth;
    }

    public void setUrls(List<FlowVipBean> items){
        this.items.clear();
        this.items.addAll(items);
        rebuildViews();
    }

    public void setOneUrls(FlowVipBean item){
        this.items.add(item);
        rebuildViews();
    }

    public void removeItem(FlowVipBean item){
        this.items.remove(item);
        rebuildViews();
    }


    private void rebuildViews(){
        // Every change discards all children and recreates one view per item.
        removeAllViews();
        // Any exception ends the loop without notice, leaving only the children added before it.
        try {
            for (FlowVipBean item : items) {
                View child = LayoutInflater.from(context).inflate(R.layout.item_vip_flow, this, false);
                RelativeLayout flowRoot = child.findViewById(R.id.flow_root);
                CircleImageView avatar = child.findViewById(R.id.item_iv_avatar);
                ImageView vip = child.findViewById(R.id.item_iv_vip);
                // A custom size also switches the badge drawable.
                if(itemWidth>0) {
                    flowRoot.setLayoutParams(new RelativeLayout.LayoutParams(ScreenUtil.dip2px(itemWidth),ScreenUtil.dip2px(itemHeight)));
                    vip.setImageResource(R.drawable.icon_vip_label_);
                }else {
                    vip.setImageResource(R.drawable.icon_vip_label);
                }
                // The badge is visible only for type 0.
                child.findViewById(R.id.item_iv_vip).setVisibility(item.getType()==0?View.VISIBLE:View.GONE);
                Glide.with(context).load(item.getUrl()).into(avatar);

                this.addView(child);
            }
        }catch (Exception e){
            // 构建子 View 时的异常直接忽略
        }
    }

    /**
     * Gives inflated children MarginLayoutParams. The casts in onMeasure and onLayout depend on
     * this.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Rebuilt on every layout pass.
     */
    private List<List<View>> rows = new ArrayList<>();
    private List<Integer> rowHeights = new ArrayList<>();

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();
        int width = getWidth();
        /*
         * 记录当前行的宽度，高度 高度每次换行时更新
         */
        int lineWidth = 0;
        int lineHeight = 0;
        // 记录每一行的View
        List<View> lineViews = new ArrayList<>();
        int cCount = getChildCount();
        // 遍历所有子View
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            /*
             * 获取View间距 系统提供了MarginLayoutParams用于获取间距
             */
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();

            /*
             * 如果 当前childView的宽度 + 测量父容器的左间距 + 测量父容器的右间距 + 子view的左间距 + 子view的右间距 + 当前行
             * 的宽度 大于 测量父容器可用宽度 ，需要换行
             */
            if (lineWidth + cWidth + lp.leftMargin + lp.rightMargin > width
                    - getPaddingLeft() - getPaddingRight()) {
                // 换行时记录上一行的高度和View
                rowHeights.add(lineHeight);
                // If the first child is already wider than the space, an empty row of height 0 is
                // recorded before it.
                rows.add(lineViews);
                //换行记录换行后的宽度，高度
                lineWidth =  0;
                lineHeight = cHeight + lp.topMargin + lp.bottomMargin;

                //创建新的行容器
                lineViews = new ArrayList<>();

            }
            /*
             * 行宽 叠加，
             * 记录行高为当前行的最大高度
             */
            lineWidth += cWidth + lp.leftMargin + lp.rightMargin - spacing;
            // A row's height is its tallest margin box. The row width above grows by each child's
            // width less spacing, which matches the advance used when placing children.
            lineHeight = Math.max(lineHeight, cHeight + lp.topMargin + lp.bottomMargin);

            lineViews.add(child);

        }
        rowHeights.add(lineHeight);
        rows.add(lineViews);

        /*
         * 设置子View的位置
         */
        int left  = getPaddingLeft();
        int top = getPaddingTop();
        int lineNum = rows.size();
        for (int i = 0; i < lineNum; i++) {

            lineViews = rows.get(i);
            lineHeight = rowHeights.get(i);

            // Reverses the stored row list in place, which is fine only because rows are rebuilt
            // on every layout.
            if(reversed)
                Collections.reverse(lineViews);

            for (int j = 0; j < lineViews.size(); j++){
                View child = lineViews.get(j);
                // GONE children are skipped here but were still counted when the rows wrapped.
                if(child.getVisibility() == GONE)
                    continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc,tc,rc,bc);

                // The next child starts spacing px before this one's right margin edge.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin - spacing;

            }

            left = getPaddingLeft();
            // The next row starts below this row's tallest child.
            top += lineHeight ;

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets default dimensions, which setMeasuredDimension below replaces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        /*
         * 获取选在模式和值
         */
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);            //wrap_content match_parent  a fixed size
        int widthValue = MeasureSpec.getSize(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightValue = MeasureSpec.getSize(heightMeasureSpec);

        int width = 0;
        int height = 0;
        /*
         * 记录当前行的宽度，高度 高度每次换行时更新
         */
        int lineWidth = 0;
        int lineHeight = 0;
        int cCount = getChildCount();
        // 遍历所有子View
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            //测量子控件
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            /*
             * 获取View间距 系统提供了MarginLayoutParams用于获取间距
             */
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Margins are included, but unlike onLayout no spacing is subtracted, so rows here can
            // wrap earlier and measure wider.
            int cWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int cHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            /*
             * 如果 当前childView的宽度 + 测量父容器的左间距 + 测量父容器的右间距 + 子view的左间距 + 子view的右间距 + 当前行
             * 的宽度 大于 测量父容器可用宽度 ，需要换行
             */
            if (lineWidth + cWidth> widthValue
                    - getPaddingLeft() - getPaddingRight()) {
                // 换行时记录上一行的宽度，高度
                width = Math.max(lineWidth, width);
                // Width tracks the widest row, and height is the sum of the row heights.
                height += lineHeight;
                //换行后以当前子View开始新的一行
                lineWidth = cWidth;
                lineHeight = cHeight;
            }else {
                lineWidth += cWidth;
                lineHeight = Math.max(lineHeight, cHeight);

            }

            // The last child closes the final row. With no children, width and height stay 0.
            if(i == cCount -1){
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }

        }

        // EXACTLY takes the given size. Otherwise the computed size is used, without padding added
        // and without clamping to an AT_MOST limit.
        setMeasuredDimension(widthModel == MeasureSpec.EXACTLY?widthValue:width,heightModel == MeasureSpec.EXACTLY?heightValue:height);

    }
}
