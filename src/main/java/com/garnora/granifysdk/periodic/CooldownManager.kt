/*
 * Gates an action behind an escalating cooldown. performActionWithCooldown runs the action only
 * when no intervals are configured or no timer is pending, and setCooldownTimer starts the next
 * timer on the main looper.
 */
package com.garnora.granifysdk.periodic

import android.os.Handler
import android.os.Looper

class CooldownManager(private val cooldownIntervals: ArrayList<Int>) {
    internal var cooldownTimer: (() -> Unit)? = null
    private val cooldownHandler: Handler = Handler(Looper.getMainLooper())
    internal var currentCooldownIndex = 0

    fun performActionWithCooldown(action: () -> Unit) {
        if (cooldownIntervals.isEmpty() || cooldownTimer == null) {
            action()
        }
    }

    fun setCooldownTimer() {
        // A pending timer is neither restarted nor extended.
        if (cooldownTimer != null) return

        cooldownTimer = {
            // Once cooldown timer expires, reset its value to be ready to fire again.
            cooldownTimer = null
        }

        // With no intervals the timer stays set, which performActionWithCooldown ignores because
        // the list is empty. Intervals are in seconds, and the index stops at the last entry: [5,
        // 30] gives 5 s, then 30 s for every later cooldown.
        if (cooldownIntervals.isNotEmpty()) {
            val cooldownTimer = this.cooldownTimer ?: return // Check if cooldownTimer is not null
            cooldownHandler.postDelayed({ cooldownTimer() }, cooldownIntervals[currentCooldownIndex].toLong() * 1000)

            if (currentCooldownIndex < cooldownIntervals.size - 1) {
                currentCooldownIndex++
            }
        }
    }
}
