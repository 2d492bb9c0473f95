package com.garnora.granifysdk.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Size

/**
 * The width and height of the activity window's decor view, in pixels; null when the context
 * belongs to no activity or the decor view is not laid out yet.
 */
internal object DecorViewHelper {

    fun getDecorViewWidthHeight(context: Context): Size? {
        val activity = findActivity(context) ?: return null
        val decorView = activity.window?.decorView ?: return null
        if (decorView.width <= 0 || decorView.height <= 0) return null
        return Size(decorView.width, decorView.height)
    }

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
