package com.garnora.granifysdk.util

import android.content.Context

/**
 * The height of the system status bar, read from the platform's status_bar_height dimension;
 * 0 where the platform defines none.
 */
internal object StatusBarHelper {

    /** In pixels. */
    fun getStatusBarOffsetHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    /** In device-independent pixels (dp). */
    fun getStatusBarOffsetHeightInDp(context: Context): Float =
        getStatusBarOffsetHeight(context) / context.resources.displayMetrics.density
}
