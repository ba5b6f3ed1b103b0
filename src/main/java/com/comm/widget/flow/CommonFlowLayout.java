/*
 * Lays out children left to right and wraps to a new line whenever the next child, with its
 * margins, would pass the available width. onMeasure walks the children once to measure them and
 * add up the widest line and the summed line heights. onLayout then groups the children into lines
 * by the same rule, using getWidth(), and places each line below the one before. Children must
 * carry MarginLayoutParams, which both passes cast to.
 */
package com.comm.widget.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局
 */

public class CommonFlowLayout extends ViewGroup {


    public CommonFlowLayout(Context context) {
        this(context, null);
    }

    /**
     * Children inflated from XML get MarginLayoutParams, so the margin casts in onMeasure and
     * onLayout hold for them.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    //记录每行的view
    public List<List<View>> lines = new ArrayList<List<View>>();
    //记录每行最高度
    public List<Integer> lineHeights = new ArrayList<Integer>();

    /**
     * Depends on onMeasure having run, since grouping and placement use each child's measured
     * size.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        //清楚每行
        lines.clear();
        lineHeights.clear();
        //当前ViewGroup宽/可使用
        int width = getWidth();
        //记录每行的宽度。
        int lineWidth = 0;
        //记录每行的最高度
        int lineHeight = 0;
        // 存储每一行(按行)
        List<View> lineViews = new ArrayList<View>();
        //子view总数
        int cCount = getChildCount();
        //子view宽高
        int cWidth = 0;
        int cHeight = 0;
        // 将子控件按行分组
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams clp = (MarginLayoutParams) child.getLayoutParams();
            cWidth = child.getMeasuredWidth();
            cHeight = child.getMeasuredHeight();

            //如果已经需要换行
            if (cWidth + clp.leftMargin + clp.rightMargin + lineWidth > width) {
                //记录这一行 最高的viewGroup高度。
                lineHeights.add(lineHeight);
                //记录每一行view
                lines.add(lineViews);
                //重新创建
                lineWidth = 0;
                lineHeight = 0;
                lineViews = new ArrayList<View>();
            }
            //记录当前行的宽度
            lineWidth += cWidth + clp.leftMargin + clp.rightMargin;
            //记录此行高度
            lineHeight = Math.max(lineHeight, cHeight + clp.topMargin + clp.bottomMargin);
            //记录某一行所有view
            lineViews.add(child);
        }
        //记录到列表中
        lineHeights.add(lineHeight);
        lines.add(lineViews);
        int left = 0;
        int top = 0;
        //lines行数
        int lineNums = lines.size();
        for (int i = 0; i < lineNums; i++) {
            lineViews = lines.get(i);
            lineHeight = lineHeights.get(i);
            // set the location of the view in the viewgroup
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                // GONE children are skipped only at placement; they still count toward line
                // grouping above.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);
                // Advances by the child's full width including both margins, matching the width
                // the grouping step added.
                left += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }
            left = 0;
            // Each line starts at x 0 and moves down by its tallest child plus that child's
            // vertical margins.
            top += lineHeight;
        }

    }


    public CommonFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Measures every child with this view's own specs, then decides line breaks from those sizes
     * with margins added.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        //子原素个数
        int cCount = getChildCount();
        int cWidth = 0;
        int cHeight = 0;
        //ViewGroup总高度与最大宽度
        int parentTotalLineHeight = 0;
        int parentTotalLineWidth = 0;
        //当前行的高度与宽度
        int currentLineHeight = 0;
        int currentLineWidth = 0;
        //遍历每一个view值
        for (int i = 0; i < cCount; i++) {
            //获取当前子View并测量
            View childView = getChildAt(i);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) childView.getLayoutParams();
            //获得子原素的宽度
            cWidth = childView.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            //获得子原素的高度
            cHeight = childView.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            //判断当前是否换行
            if (currentLineWidth + cWidth > sizeWidth) {//应该换行了 新建更高
                //取目前最宽的行
                parentTotalLineWidth = Math.max(parentTotalLineWidth, currentLineWidth);
                //更新高度以及当前行高
                parentTotalLineHeight += currentLineHeight;
                //更新当前行高度
                currentLineHeight = cHeight;
                //新建一行
                currentLineWidth = cWidth;
            } else {
                //累加总宽度
                currentLineWidth += cWidth;
                //取当前行的最高高度
                currentLineHeight = Math.max(currentLineHeight, cHeight);
            }
            //已经到了最后一行
            if (i == cCount - 1) {
                //更新ViewGroup宽度
                parentTotalLineWidth = Math.max(parentTotalLineWidth, currentLineWidth);
                //更新ViewGroup高度
                parentTotalLineHeight += currentLineHeight;
            }
        }
        //wrap_content
        if (modeWidth != MeasureSpec.EXACTLY) {
            sizeWidth = parentTotalLineWidth;
        }
        if (modeHeight != MeasureSpec.EXACTLY) {
            sizeHeight = parentTotalLineHeight;
        }
        //设置该view的宽高
        setMeasuredDimension(sizeWidth, sizeHeight);
    }
}
