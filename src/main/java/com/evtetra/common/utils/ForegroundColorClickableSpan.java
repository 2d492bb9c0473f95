package com.evtetra.common.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.ColorInt;

/**
 * A clickable span drawn in the given colour, without the default underline; subclasses handle the click.
 */
public abstract class ForegroundColorClickableSpan extends ClickableSpan {

    @ColorInt
    private final int color;

    public ForegroundColorClickableSpan(@ColorInt int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
