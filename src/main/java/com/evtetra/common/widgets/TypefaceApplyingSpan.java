package com.evtetra.common.widgets;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws and measures the spanned text in the given typeface (for example a font resource).
 */
public class TypefaceApplyingSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public TypefaceApplyingSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(TextPaint paint) {
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
    }
}
