/*
 * A GridView that, after drawing its children, strokes divider lines between cells in the common
 * list divider color. It uses the first child's width to work out how many cells fit on a line and
 * pads out an incomplete last line.
 */
package com.solrovia.mobowifi.toolbox.speedup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.solrovia.mobowifi.R;

public class MyGridView extends GridView {


		public MyGridView(Context context) {
		super(context);
		}

		public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		}

		public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		}

	@Override
	protected void dispatchDraw(Canvas canvas) {
	super.dispatchDraw(canvas);

	View child = getChildAt(0);
	// nothing to divide when the grid is empty or not laid out yet
	if (child == null || child.getWidth() == 0) {
		return;
	}

	// row is the number of cells per line: a 300 px grid with 100 px cells gives 3, and a cell
	// wider than the grid gives 0, so no lines are drawn.
	int row = this.getWidth() / child.getWidth();
	if (row == 0) {
		return;
	}

	int col = this.getChildCount();

	Paint paint = new Paint();
	paint.setStyle(Paint.Style.STROKE);
	paint.setColor(getContext().getResources().getColor(
				R.color.common_list_view_divider));
	// With row 3 and 7 children, indices 2 and 5 end a line and get only a bottom line, index 6
	// sits in the incomplete last line (7 > 7 - 1) and gets only a right line, and the rest get
	// both.
	for (int i = 0; i < col; i++) {
		View view = this.getChildAt(i);
		if ((i + 1) % row == 0) {
			canvas.drawLine(view.getLeft(), view.getBottom(), view
						.getRight(), view.getBottom(), paint);
		} else if ((i + 1) > (col - col % row)) {
			canvas.drawLine(view.getRight(), view.getTop(), view
						.getRight(), view.getBottom(), paint);
		} else {
			canvas.drawLine(view.getRight(), view.getTop(), view
						.getRight(), view.getBottom(), paint);
			canvas.drawLine(view.getLeft(), view.getBottom(), view
						.getRight(), view.getBottom(), paint);
		}
	}
	if (col % row != 0) {

		// In that case, row - col % row = 2 vertical lines are drawn from the last child's right
		// edge, stepping one cell width each, at offsets 0 and 100 px.
		for (int j = 0; j < (row - col % row); j++) {

			View lastView = this.getChildAt(col - 1);
			canvas.drawLine(lastView.getRight() + lastView.getWidth() * j,
						lastView.getTop(), lastView.getRight()
									+ lastView.getWidth() * j,
						lastView.getBottom(), paint);
		}
	}

	}

}
