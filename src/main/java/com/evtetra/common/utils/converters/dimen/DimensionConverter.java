/*
 * Converts density-independent sizes and dimension resources into whole pixel counts.
 */
package com.evtetra.common.utils.converters.dimen;

public interface DimensionConverter {
    int dpToPixels(int dp);

    int getResourcePixelSize(int dimensionResourceId);
}
