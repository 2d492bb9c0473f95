/*
 * Lays out a FrameLayout whose height is a fraction of its width, taken from the height_in_percent
 * attribute. onMeasure rewrites only the height spec and then lets the normal FrameLayout
 * measurement size the layout and its children.
 */
package com.evtetra.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evtetra.common.R;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class SquareGridLayout extends FrameLayout {
    /**
     * Height as a fraction of width. It defaults to 1, a square, when the attribute is missing,
     * but stays 0 when attrs is null.
     */
    private float heightInPercent;

    public SquareGridLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(final AttributeSet attrs) {
        if (ReferenceCheckerHelper.isNotNull(attrs)) {

            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SquareGridLayout);
            this.heightInPercent = a.getFloat(R.styleable.SquareGridLayout_height_in_percent, 1f);
            a.recycle();
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final Float height;
        // A value of 0 leaves the height spec from the parent as it is.
        if(heightInPercent != 0) {
            // For example, a width of 400 with a value of 0.75 gives 300.0.
            height = (width * heightInPercent);
        } else {
            height = null;
        }

        // The derived height becomes an EXACTLY spec, and intValue cuts off any fraction, so 300.9
        // becomes 300. The children are then measured against that height.
        super.onMeasure(widthMeasureSpec, height==null?heightMeasureSpec:MeasureSpec.makeMeasureSpec(height.intValue(), MeasureSpec.EXACTLY));
    }
}
