/*
 * Sizes an image view so its height is a fraction of its width. The fraction comes from the same
 * height_in_percent attribute as SquareGridLayout. A positive fraction fixes both dimensions
 * directly, and any other value falls back to normal image view measurement.
 */
package com.evtetra.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evtetra.common.R;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class SquareImageView extends AppCompatImageView {
    /**
     * Defaults to 1, a square, when the attribute is absent. It stays 0 when attrs is null, and
     * then the normal measurement is used.
     */
    private float heightInPercent;

    public SquareImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(final AttributeSet attrs) {
        if (ReferenceCheckerHelper.isNotNull(attrs)) {
            // Reads the SquareGridLayout styleable, so this view takes the same attribute name and
            // default as that layout.
            final TypedArray attributesArray = getContext().obtainStyledAttributes(attrs, R.styleable.SquareGridLayout);
            this.heightInPercent = attributesArray.getFloat(R.styleable.SquareGridLayout_height_in_percent, 1f);
            attributesArray.recycle();
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        if (heightInPercent > 0) {
            final int width = MeasureSpec.getSize(widthMeasureSpec);
            // The cast cuts off the fraction instead of rounding it: a width of 333 with 0.5 gives
            // 166.5, which becomes 166.
            setMeasuredDimension(width, (int) (width * heightInPercent));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
