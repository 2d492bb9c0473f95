/*
 * Resolves pixel sizes against the given Context's resources and display metrics.
 */
package com.evtetra.common.utils.converters.dimen;

import android.content.Context;
import android.util.TypedValue;

public class DimensionConverterImpl implements DimensionConverter {
    private final Context context;

    public DimensionConverterImpl(Context context) {
        this.context = context;
    }

    @Override
    public int dpToPixels(int dp) {
        // The float result is truncated by the cast; for example, 3 dp at density 1.5 gives 4.5
        // and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public int getResourcePixelSize(int dimensionResourceId) {
        return context.getResources().getDimensionPixelSize(dimensionResourceId);
    }
}
