package com.raltetia.roktsdk

/**
 * Legacy callback interface for widget dimension changes.
 *
 * Provides callbacks for height and margin changes of the RoktWidget.
 */
interface RoktWidgetLegacyDimensionCallBack {
    /**
     * Called when the height of the RoktWidget changes.
     *
     * @param height The new height of the widget.
     */
    fun onHeightChanged(height: Int)

    /**
     * Called when the margins of the RoktWidget changes.
     *
     * @param start The new start margin.
     * @param top The new top margin.
     * @param end The new end margin.
     * @param bottom The new bottom margin.
     */
    fun onMarginChanged(start: Int, top: Int, end: Int, bottom: Int)
}
