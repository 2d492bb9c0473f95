package com.garnora.granifysdk.featureTracking

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper

import com.garnora.granifysdk.helpers.BaseIntentHandler

/**
 * Used to track visitor's activity state based on click events.
 * Counts seconds elapsed since last tap. Sets default state in "ACTIVE" on tap.
 * Will set visitor's activity state in "INACTIVE" if there was no activity
 * for a certain amount of time.
 *
 * @param inactivityThreshold - number of seconds after which the application will consider the user inactive
 */
class ActivityTracker(private val inactivityThreshold: Int, context: Context) :
    BaseIntentHandler(context, IntentFilter(ACTION_ON_TAP)) {
    companion object {
        const val ACTION_ON_TAP = "com.garnora.granifysdk.activityTrackerTap"
    }

    /**
     * Counted in seconds, one per tick. Reset to 0 by onTap.
     */
    var timeSinceLastActivity: Int = 0

    var currentActivityState = ActivityState.ACTIVE

    init {
        // Ticks run on the main looper, the same thread as the touch dispatch that calls onTap, so
        // the counter is not shared across threads.
        val timerIncrementHandler = Handler(Looper.getMainLooper())

        // The first tick runs right away, then every 1000 ms. The runnable re-posts itself and is
        // never removed, so it keeps running for as long as the process does.
        timerIncrementHandler.post(object : Runnable {
            override fun run() {
                onTick()
                timerIncrementHandler.postDelayed(this, 1000)
            }
        })
    }

    override fun onEventReceived(intent: Intent?) {
        val action = intent?.action ?: return
        // Taps that arrive while the listener is unregistered are ignored.
        if (action == ACTION_ON_TAP && isRegistered) {
            onTap()
        }
    }

    fun onTap() {
        timeSinceLastActivity = 0
        currentActivityState = ActivityState.ACTIVE
    }

    fun onTick() {
        timeSinceLastActivity += 1

        // With a threshold of 30, the state turns INACTIVE on the 30th tick with no tap. A
        // threshold of 0 or less gives INACTIVE on the first tick.
        if (timeSinceLastActivity >= inactivityThreshold) {
            currentActivityState = ActivityState.INACTIVE
        }
    }

    /**
     * Unregisters first so that a second registration does not deliver each tap twice.
     */
    fun resetIntentListener() {
        unregisterIntentListener()
        registerIntentListener()
    }
}
