/*
 * Decides whether a touch landed on any view of a given type in an activity. It flattens the
 * window's view tree and keeps the views of that type. It then tests the event's raw screen
 * coordinates against each view's on-screen bounds. The first view that contains the point ends
 * the search.
 */
package com.garnora.granifysdk.featureTracking

import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.garnora.granifysdk.extensions.allViews
import com.garnora.granifysdk.extensions.boundingBox

/**
 * Detector is used in [TouchDetectorWindowCallback] upon touch interaction in order
 * to determine witch exactly view was clicked
 */
class HitDetector(val activity: FragmentActivity) {
    @PublishedApi
    internal fun <T : View> detectHit(list: List<T>, event: MotionEvent): Boolean {
        var containsView = false
        if (list.isEmpty()) {
            return false
        }

        for (view in list) {
            if (hitTest(view, event)) {
                containsView = true
                break
            }
        }

        return containsView
    }

    private fun hitTest(view: View, event: MotionEvent): Boolean {
        val x = event.rawX
        val y = event.rawY
        // Raw coordinates are screen-based, like boundingBox, and toInt truncates their fractions.
        val hit = view.boundingBox.contains(x.toInt(), y.toInt())
        return hit
    }

    inline fun <reified T : View> isViewTypeTapped(event: MotionEvent): Boolean {
        val views = activity.allViews.filterIsInstance<T>()
        return detectHit(views, event)
    }
}
