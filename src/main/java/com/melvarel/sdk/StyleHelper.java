package com.melvarel.sdk;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Reads one dimension attribute of a style (a margin, a padding, a width).
 */
class StyleHelper {

    /** The attribute's size in pixels, or defaultValue when the style does not set it. */
    int getDimensionPixelSize(Context context, int attr, int styleId, int defaultValue) {
        TypedArray array = context.obtainStyledAttributes(styleId, new int[]{attr});
        try {
            return array.getDimensionPixelSize(0, defaultValue);
        } finally {
            array.recycle();
        }
    }

    /** Like getDimensionPixelSize, but also takes match_parent and wrap_content. */
    int getLayoutDimension(Context context, int attr, int styleId, int defaultValue) {
        TypedArray array = context.obtainStyledAttributes(styleId, new int[]{attr});
        try {
            return array.getLayoutDimension(0, defaultValue);
        } finally {
            array.recycle();
        }
    }
}
