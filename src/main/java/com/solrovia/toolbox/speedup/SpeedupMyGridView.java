/*
 * A GridView that draws its own cell separators after the children have been painted. Each cell
 * gets a right-hand line and a bottom line, depending on whether it sits in the last column or in
 * a partly filled last row. Empty slots in that row get right-hand lines so the grid looks
 * complete. The column count is derived from the first child's width.
 */
package com.solrovia.toolbox.speedup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.solrovia.toolbox.R;

public class SpeedupMyGridView extends GridView {

    public SpeedupMyGridView(Context context) {
        super(context);
    }

    public SpeedupMyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedupMyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        View localView1 = getChildAt(0);
        // Assumes all cells have the same width; for example, a 1080 px grid with 360 px cells
        // gives 3 columns.
        int column = getWidth() / localView1.getWidth();// 获取列数
        int childCount = getChildCount();
        Paint localPaint;
        localPaint = new Paint();
        localPaint.setStyle(Paint.Style.STROKE);
        localPaint.setColor(getContext().getResources().getColor(R.color.common_list_view_divider));
        for (int i = 0; i < childCount; i++) {
            View cellView = getChildAt(i);
            // 绘制右边和底部两条分隔线
            if ((i + 1) % column == 0) {// 最后一列、不需要绘制右边
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(),
                        cellView.getBottom(), localPaint);
            } else if ((i + 1) > (childCount - (childCount % column))) {// 最后一行、不需要绘制底部
                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(),
                        cellView.getBottom(), localPaint);
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), this.getWidth(),
                        cellView.getBottom(), localPaint);
            } else {// 中间的大部分Item需要绘制右边和底部
                canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(),
                        cellView.getBottom(), localPaint);
                canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(),
                        cellView.getBottom(), localPaint);
            }

        }

        // 处理最后一行有空格的情况，为空格绘制右边分隔线
        if (childCount % column != 0) {
            // Draws one vertical line per empty slot, starting at the last cell's right edge and
            // stepping one cell width to the right each time; with 7 cells in 3 columns, j runs
            // over 0 and 1.
            for (int j = 0; j < column - (childCount % column); j++) {
                View cellView = getChildAt(childCount - 1);
                canvas.drawLine(cellView.getRight() + cellView.getWidth() * j,
                        cellView.getTop(), cellView.getRight() + cellView.getWidth() * j,
                        cellView.getBottom(), localPaint);
            }
        }
    }

}
