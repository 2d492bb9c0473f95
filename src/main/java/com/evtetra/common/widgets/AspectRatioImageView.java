/*
 * Sizes an image view so its height follows its width by a fixed ratio read from the ratio XML
 * attribute or set with setRatio. While the ratio is positive, onMeasure uses the width it is
 * offered and derives the height; otherwise the normal image view measurement applies. A changed
 * ratio triggers a new layout pass.
 */
package com.evtetra.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evtetra.common.R;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class AspectRatioImageView extends AppCompatImageView {
    /**
     * Width divided by height; 0 when attrs is null or the attribute is absent, which turns the
     * fixed-ratio sizing off.
     */
    private float aspectRatio;

    public AspectRatioImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(final AttributeSet attrs) {
        if (ReferenceCheckerHelper.isNotNull(attrs)) {

            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
            this.aspectRatio = a.getFloat(R.styleable.AspectRatioImageView_ratio, 0f);
            // The TypedArray has to be recycled once the value is read.
            a.recycle();
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        if (aspectRatio > 0f) {
            // Uses the spec's size whatever its mode, so the width is the size offered by the
            // parent.
            final int width = MeasureSpec.getSize(widthMeasureSpec);
            // Height is rounded to the nearest pixel: a width of 300 with a ratio of 1.5 gives
            // 200, and 301 with 1.5 gives 200.67, which rounds to 201.
            setMeasuredDimension(width, Math.round(width / aspectRatio));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setRatio(float value) {
        // An unchanged ratio returns early, so no extra layout pass is requested.
        if (value == this.aspectRatio) {
            return;
        }
        this.aspectRatio = value;
        requestLayout();
    }

}
