/*
 * Wraps the foreground activity's window callback in a TouchDetectorWindowCallback so touches and
 * scrolls reach the feature tracker, and restores the saved original callback when the activity
 * changes. setUpFeatureTracking drives this under state.runSynced. A new activity gets wrapped,
 * while the same activity only has its scroll callback swapped and its safe-area margins reapplied
 * to active offers.
 */
package com.garnora.granifysdk.state

import androidx.fragment.app.FragmentActivity

import com.garnora.granifysdk.featureTracking.ActivityTracker
import com.garnora.granifysdk.featureTracking.FeatureTracker
import com.garnora.granifysdk.featureTracking.TouchDetectorWindowCallback
import com.garnora.granifysdk.models.ScrollableView
import com.garnora.granifysdk.models.SliderMargins
import com.garnora.granifysdk.util.ThreadDispatcher

class StateActivityHandler(
    val state: State,
    private val featureTracker: FeatureTracker,
    private val activityTracker: ActivityTracker
) {
    private fun removeOutgoingOnScrollCallback(
        outgoingActivity: FragmentActivity
    ) {
        // Clears the scroll hook only if the window still holds a TouchDetectorWindowCallback; any
        // other callback is left alone.
        if (outgoingActivity.window.callback is TouchDetectorWindowCallback) {
            (outgoingActivity.window.callback as TouchDetectorWindowCallback)
                .setOnScrollCallback(null)
        }
    }

    private fun setTouchDetectorWindowCallback(
        currentActivity: FragmentActivity,
        scrollableView: ScrollableView?
    ) {
        val window = currentActivity.window
        window.callback = TouchDetectorWindowCallback(
            window.callback,
            currentActivity,
            featureTracker.touchStatistics::update,
            activityTracker,
            {
                // scrollableView is captured when the wrapper is built; if it was null, scrolls
                // update nothing until updateOnScrollCallback installs a new hook.
                if (scrollableView != null) {
                    state.runSynced {
                        featureTracker.scrollStatistics.update(
                            scrollableView
                        )
                    }
                }
            }
        )
    }

    private fun updateOnScrollCallback(
        activity: FragmentActivity,
        scrollableView: ScrollableView?
    ) {
        if (activity.window.callback is TouchDetectorWindowCallback) {
            val windowCallback = activity.window.callback as TouchDetectorWindowCallback
            if (scrollableView == null) {
                // remove callback
                windowCallback.setOnScrollCallback(null)
            } else {
                // add callback
                windowCallback.setOnScrollCallback {
                    state.runSynced {
                        featureTracker.scrollStatistics.update(
                            scrollableView
                        )
                    }
                }
            }
        }
    }

    internal fun reapplySafeArea(safeAreaCallback: (() -> SliderMargins?)?) {
        // The work is posted to the main thread and then synchronized, and every active offer
        // receives the same safeAreaCallback, which may be null, through onLayoutChange.
        ThreadDispatcher().runOnMain {
            state.runSynced {
                session?.activeOffers?.let { activeOffers ->
                    safeAreaCallback.let { safeArea ->
                        activeOffers.forEach {
                            it.value.onLayoutChange(safeArea)
                        }
                    }
                }
            }
        }
    }

    fun setUpFeatureTracking(
        newActivity: FragmentActivity,
        safeAreaCallback: (() -> SliderMargins?)?,
        scrollableView: ScrollableView?
    ) {
        state.runSynced {

            // Remove the activity-scoped OnScroll callback from the outgoing activity
            page?.currentActivity?.let { removeOutgoingOnScrollCallback(it) }

            if (newActivity != page?.currentActivity) {
                activityTracker.resetIntentListener()
                // Puts the outgoing activity's unwrapped callback back; the null check keeps the
                // first setup from assigning a null callback.
                if (originalWindowCallback != null) {
                    page?.currentActivity?.window?.callback = originalWindowCallback
                }
                // This must be read before the wrapper is installed below, so that the saved
                // callback is the unwrapped one.
                originalWindowCallback = newActivity.window.callback
                setTouchDetectorWindowCallback(newActivity, scrollableView)
            } else {
                // The same activity keeps its existing wrapper; only the scroll hook and the offer
                // layouts are refreshed.
                updateOnScrollCallback(newActivity, scrollableView)
                reapplySafeArea(safeAreaCallback)
            }
        }
    }
}
