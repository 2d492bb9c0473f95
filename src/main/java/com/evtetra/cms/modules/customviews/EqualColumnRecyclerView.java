package com.evtetra.cms.modules.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with a GridLayoutManager that sizes itself to a multiple of the span count,
 * centring the content by adding the leftover space as padding on both ends.
 */
public class EqualColumnRecyclerView extends RecyclerView {

	private int addedEndPadding = 0;

	public EqualColumnRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * For example, value 1085 with multiple 4 gives 1084; multiple must be nonzero.
	 */
	private int floorToMultiple(int value, int multiple) {
		int remainder = value % multiple;
		return value - remainder;
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		// Throws unless the layout manager is a GridLayoutManager, and requires a span count above
		// zero.
		int spanCount = ((GridLayoutManager)getLayoutManager()).getSpanCount();
		int orientation = ((GridLayoutManager)getLayoutManager()).getOrientation();

		int sizeToSplitOn;
		int padding;
		if (orientation == GridLayoutManager.VERTICAL) {
			sizeToSplitOn = MeasureSpec.getSize(widthSpec);
			padding = getPaddingLeft() + getPaddingRight() - addedEndPadding * 2;
		}
		else { // Orientation.HORIZONTAL
			sizeToSplitOn = MeasureSpec.getSize(heightSpec);
			padding = getPaddingTop() + getPaddingBottom() - addedEndPadding * 2;
		}

			// Only the content area is floored, for example 1100 minus 16 padding with 4 spans
			// gives 1084 plus 16, so 1100 and leftover 0; 1101 leaves 1, halved to 0.
			int newSize = floorToMultiple(sizeToSplitOn - padding, spanCount) + padding;
			// An odd leftover loses one pixel to integer division, so the final size can be one
			// below the spec.
			int endPadding = (sizeToSplitOn - newSize ) / 2;

		if (orientation == GridLayoutManager.VERTICAL) {
			// The padding added by the previous pass is replaced, so it does not grow across
			// measure passes.
			if (endPadding != addedEndPadding) {
				this.setPadding(this.getPaddingLeft() - addedEndPadding + endPadding,
						this.getPaddingTop(),
						this.getPaddingRight() - addedEndPadding + endPadding,
						this.getPaddingBottom());
				addedEndPadding = endPadding;
			}
			//Cap width to multiple of span count
			widthSpec = MeasureSpec.makeMeasureSpec(newSize + endPadding * 2, MeasureSpec.EXACTLY);
		}
		else {
			if (endPadding != addedEndPadding) {
				this.setPadding(this.getPaddingLeft(),
						this.getPaddingTop() - addedEndPadding + endPadding,
						this.getPaddingRight(),
						this.getPaddingBottom() - addedEndPadding + endPadding);
				addedEndPadding = endPadding;
			}
			//Cap height to multiple of span count
			heightSpec = MeasureSpec.makeMeasureSpec(newSize + endPadding * 2, MeasureSpec.EXACTLY);
		}

		//Continue with the normal-measuring
		super.onMeasure(widthSpec, heightSpec);
	}
}
